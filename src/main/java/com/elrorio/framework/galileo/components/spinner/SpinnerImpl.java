/*
 * Keeps a spinner's target input id, along with its min, max and step as strings, in the
 * properties storage passed to the constructor, each under its own property name.
 */
package com.elrorio.framework.galileo.components.spinner;

import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.components.base.PropertiesStorage;

public class SpinnerImpl extends ComponentImpl implements Spinner {

    /**
     * The caller supplies the storage, unlike the components here that build a default one.
     */
    public SpinnerImpl(PropertiesStorage aPropertiesStorage) {
        super(aPropertiesStorage);
    }

    public String getInputFieldId() {
        return getPropertyAsString("inputFieldId");
    }

    public void setInputFieldId(String aInputFieldId) {
        setProperty("inputFieldId", aInputFieldId);
    }

    /**
     * The bounds and step stay strings; nothing here parses them or checks that min is below max.
     */
    public String getMin() {
        return getPropertyAsString("min");
    }

    public void setMin(String aMin) {
        setProperty("min", aMin);
    }

    public String getMax() {
        return getPropertyAsString("max");
    }

    public void setMax(String aMax) {
        setProperty("max", aMax);
    }

    public String getStep() {
        return getPropertyAsString("step");
    }

    public void setStep(String aStep) {
        setProperty("step", aStep);
    }
}
