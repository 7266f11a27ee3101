package com.elrorio.framework.galileo.components.table;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

/**
 * The parameters of a change request: name to a String or a String[] (first value used).
 */
public class ModifyCommand implements Serializable {
    private Map parameters;

    public ModifyCommand(Map aParameters) {
        parameters = aParameters;
    }

    public Iterator getParameterNames() {
        return parameters.keySet().iterator();
    }

    /** The value, null when absent or empty. */
    public String getParameter(String aName) {
        Object value = parameters.get(aName);
        if (value instanceof String[]) {
            value = ((String[]) value).length > 0 ? ((String[]) value)[0] : null;
        }
        return value == null || "".equals(value) ? null : value.toString();
    }
}
