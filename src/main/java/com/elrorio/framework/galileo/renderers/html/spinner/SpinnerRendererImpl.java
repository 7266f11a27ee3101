/*
 * Renders a spinner: a span with up and down buttons whose clicks call up() and down() on the
 * script object, followed by the init call that links the spinner to its input field and passes
 * min, max and step.
 */
package com.elrorio.framework.galileo.renderers.html.spinner;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.spinner.Spinner;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.util.Arrays;

/**
 * The up and down buttons and the script object new Spinner(id, inputFieldId, min, max, step).
 */
public class SpinnerRendererImpl extends Renderer {

    public SpinnerRendererImpl(Component aComponent) {
        setComponent(aComponent);
    }

    public String doRender() {
        Spinner spinner = (Spinner) getComponent();
        String id = spinner.getId();
        // An explicit var name wins; otherwise one is derived from the type name and the id. The
        // buttons' onclick handlers use this same name.
        String varName = spinner.getVarName() != null ? spinner.getVarName()
            : RenderingUtils.createJScriptVariableName(spinner.getComponentTypeName(), id);
        StringBuffer sb = new StringBuffer(RenderingUtils.createJScriptTag(RenderingUtils.getPathToJavaScripts() + "spinner.js"));
        sb.append("<span").append(RenderingUtils.getProperty("id", id));
        sb.append(RenderingUtils.getProperty("class", spinner.getStyleClass()));
        sb.append(RenderingUtils.getProperty("style", spinner.getStyle())).append('>');
        // The buttons are labelled with the HTML entities for an up and a down triangle; their ids
        // are the spinner id plus "_up" and "_down".
        sb.append("<input type=\"button\" id=\"").append(id).append("_up\" value=\"&#9650;\" onclick=\"");
        sb.append(varName).append(".up()\"/><input type=\"button\" id=\"").append(id);
        sb.append("_down\" value=\"&#9660;\" onclick=\"").append(varName).append(".down()\"/></span>\n");
        // Only the id is quoted; the input field id, min, max and step go through bracketString.
        sb.append(StringUtils.getInitString(varName, "Spinner", Arrays.asList(new String[] {StringUtils.getSurrounded(id),
            RenderingUtils.bracketString(spinner.getInputFieldId()), RenderingUtils.bracketString(spinner.getMin()),
            RenderingUtils.bracketString(spinner.getMax()), RenderingUtils.bracketString(spinner.getStep())})));
        return sb.toString();
    }
}
