package com.elrorio.framework.galileo.components.spinner;

import com.elrorio.framework.galileo.components.base.Component;

/**
 * Up and down buttons stepping the HTML input inputFieldId between min and max by step.
 */
public interface Spinner extends Component {

    public String getInputFieldId();

    public void setInputFieldId(String aInputFieldId);

    public String getMin();

    public void setMin(String aMin);

    public String getMax();

    public void setMax(String aMax);

    public String getStep();

    public void setStep(String aStep);
}
