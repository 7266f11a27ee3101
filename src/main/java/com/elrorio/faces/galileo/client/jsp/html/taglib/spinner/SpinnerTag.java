/*
 * Spinner tag: it reports the Spinner component type and passes min, max, step and inputFieldId to
 * the inherited setAttribute as strings. Any conversion to numbers happens elsewhere.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.spinner;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.BaseTag;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

public class SpinnerTag extends BaseTag {

    @Override
    public String getComponentType() {
        return "Spinner";
    }

    @Override
    public String getRendererType() {
        // SpinnerRenderer is used only when RendererUtils reports a web environment. Otherwise the
        // generic DefaultRenderer is used.
        if (RendererUtils.hasWebEnvironment()) {
            return "SpinnerRenderer";
        } else {
            return "DefaultRenderer";
        }
    }

    @SuppressWarnings("unused")
	public void setMin(String min) {
        setAttribute("min", min);
    }

    @SuppressWarnings("unused")
	public void setMax(String max) {
        setAttribute("max", max);
    }

    @SuppressWarnings("unused")
	public void setStep(String step) {
        setAttribute("step", step);
    }

    @SuppressWarnings("unused")
	public void setInputFieldId(String inputFieldId) {
        setAttribute("inputFieldId", inputFieldId);
    }

}
