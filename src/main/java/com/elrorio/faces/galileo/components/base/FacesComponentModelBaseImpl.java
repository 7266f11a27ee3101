package com.elrorio.faces.galileo.components.base;

import java.io.Serializable;

/**
 * Base of the Faces wrappers around framework models, interface managers, constraints and layout
 * managers.
 */
public class FacesComponentModelBaseImpl implements Serializable {

    /** The wrapped framework model; subclasses narrow the type. */
    public Object getModel() {
        return null;
    }
}
