/*
 * Walks up from this tag to the nearest ancestor that holds a table model, then calls a
 * one-argument setter on that model, with the setter's name built from the "name" attribute and
 * the "value" text as its argument. The ancestor's model must already exist when this start tag
 * runs. Text is converted with Commons BeanUtils ConvertUtils to the setter's parameter type.
 */
package com.elrorio.galileo.client.jsp.html.table;

import java.lang.reflect.Method;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.beanutils.ConvertUtils;

/**
 * Sets one property, by name and text value, of the model of the nearest enclosing column,
 * column model, header or interface manager tag, through the model's setter (one taking text
 * if there is one, else the value converted to the setter's type).
 */
public class ParameterTag extends TagSupport {

    private String fName;
    private String fValue;

    public void setName(String aName) {
        fName = aName;
    }

    public void setValue(String aValue) {
        fValue = aValue;
    }

    private Object findModel() {
        // For each ancestor, the four kinds are tried in this order and the first match wins.
        // Ancestors of any other kind are passed over, and null comes back when none matches.
        for (Tag tag = getParent(); tag != null; tag = tag.getParent()) {
            if (tag instanceof TableColumnTag) return ((TableColumnTag) tag).getColumn();
            if (tag instanceof TableColumnModelTag) return ((TableColumnModelTag) tag).getColumnModel();
            if (tag instanceof TableHeaderSupported) return ((TableHeaderSupported) tag).getTableHeader();
            if (tag instanceof InterfaceManagerSupported) return ((InterfaceManagerSupported) tag).getInterfaceManager();
        }
        return null;
    }

    public int doStartTag() throws JspException {
        Object model = findModel();
        if (model == null) {
            throw new JspException("Parameter: Can't find an enclosing table model tag.");
        }
        // Example: name "maxLength" gives "setMaxLength". An empty name fails here, at charAt(0).
        String setter = "set" + Character.toUpperCase(fName.charAt(0)) + fName.substring(1);
        Method method = null;
        Method[] methods = model.getClass().getMethods();
        for (int i = 0; i < methods.length; i++) {
            Class[] types = methods[i].getParameterTypes();
            // The first one-argument setter found is kept, but a later overload taking String
            // replaces it, so a String setter is preferred over the others.
            if (methods[i].getName().equals(setter) && types.length == 1 && (method == null || types[0] == String.class)) {
                method = methods[i];
            }
        }
        if (method == null) {
            throw new JspException("Parameter: " + model.getClass().getName() + " has no property " + fName + ".");
        }
        try {
            method.invoke(model, new Object[] {ConvertUtils.convert(fValue, method.getParameterTypes()[0])});
        } catch (Exception e) {
            // Conversion and invocation failures, including an exception thrown by the setter, are
            // all reported as one JspException.
            throw new JspException("Parameter " + fName + ": " + e, e);
        }
        return SKIP_BODY;
    }
}
