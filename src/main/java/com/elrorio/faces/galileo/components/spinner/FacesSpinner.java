/*
 * Spinner contract extended with a JSF value binding for the spinner's input component.
 */
package com.elrorio.faces.galileo.components.spinner;

import com.elrorio.framework.galileo.components.spinner.Spinner;

import javax.faces.el.ValueBinding;

public interface FacesSpinner extends Spinner {
    void setInputComponent(ValueBinding vb);
    ValueBinding getInputComponent();
}
