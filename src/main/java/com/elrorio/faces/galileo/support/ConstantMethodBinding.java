/*
 * Method binding that ignores its context and arguments and returns a fixed outcome wherever a
 * method binding is expected.
 */
package com.elrorio.faces.galileo.support;

import java.io.Serializable;

import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;

/**
 * A method binding that always returns the given outcome.
 */
public class ConstantMethodBinding extends MethodBinding implements Serializable {
    private String outcome;

    public ConstantMethodBinding(String outcome) {
        this.outcome = outcome;
    }

    public Object invoke(FacesContext context, Object[] params) {
        // The params are never read; a null outcome is returned as null.
        return outcome;
    }

    public Class getType(FacesContext context) {
        return String.class;
    }
}
