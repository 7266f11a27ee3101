/*
 * Wraps a framework SpinnerImpl as a JSF component of family WebGalileoSpinner. The input field
 * id, min, max and step strings are forwarded to the wrapped spinner. The input-component value
 * binding is kept on this wrapper alone.
 */
package com.elrorio.faces.galileo.components.spinner;

import com.elrorio.faces.galileo.components.base.FacesComponentImpl;
import com.elrorio.faces.galileo.components.base.FacesPropertiesStorageImpl;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.spinner.Spinner;
import com.elrorio.framework.galileo.components.spinner.SpinnerImpl;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

import javax.faces.el.ValueBinding;

public class FacesSpinnerImpl
        extends FacesComponentImpl
        implements FacesSpinner {

    /**
     * Held only in this field and never handed to the wrapped spinner, so it is not part of the
     * spinner's properties storage.
     */
    private ValueBinding inputComponent;

    public FacesSpinnerImpl() {
        // The spinner is first built with an unbound storage and then given a
        // FacesPropertiesStorageImpl bound to this component. The bound storage needs this, which
        // cannot be referenced inside the super call.
        super(new SpinnerImpl(new FacesPropertiesStorageImpl()));
        ((ComponentBase) getComponent()).setPropertiesStorage(new FacesPropertiesStorageImpl(this));
        setServerSideAction(true);
        // SpinnerRenderer is chosen only when RendererUtils reports a web environment; otherwise
        // the renderer type stays as the superclass left it.
        if (RendererUtils.hasWebEnvironment()) {
            setRendererType("SpinnerRenderer");
        }
    }

    public String getFamily() {
        return "WebGalileoSpinner";
    }

    private Spinner getComponent() {
        return (Spinner) component;
    }

    public void setInputFieldId(final String inputFieldId) {
        getComponent().setInputFieldId(inputFieldId);
    }
    
    public String getInputFieldId() {
        return getComponent().getInputFieldId();
    }

    public String getMin() {
        return getComponent().getMin();
    }

    public void setMin(final String min) {
        getComponent().setMin(min);
    }

    public String getMax() {
        return getComponent().getMax();
    }

    public void setMax(final String max) {
        getComponent().setMax(max);
    }
    
    public String getStep() {
        return getComponent().getStep();
    }

    public void setStep(final String step) {
        getComponent().setStep(step);
    }
    
    public void setInputComponent(ValueBinding vb){
        this.inputComponent=vb;
    }
    
    public ValueBinding getInputComponent(){
        return this.inputComponent;
    }
    
}
