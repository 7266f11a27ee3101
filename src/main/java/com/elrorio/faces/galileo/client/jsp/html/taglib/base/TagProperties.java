package com.elrorio.faces.galileo.client.jsp.html.taglib.base;

import com.elrorio.faces.galileo.support.FacesUtil;
import com.elrorio.framework.galileo.support.beans.BeanUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

/**
 * Tag attributes kept with their target class until they are applied to the component.
 */
public class TagProperties {
    private Map attributes = new HashMap();
    private Map classes = new HashMap();

    public String getAttribute(String name) {
        Object value = attributes.get(name);
        return value == null ? null : value.toString();
    }

    /**
     * The target class is the class of the value itself.
     */
    public void setAttribute(String name, Object value) {
        setAttribute(name, value, value == null ? String.class : value.getClass());
    }

    public void setAttribute(String name, Object value, Class type) {
        attributes.put(name, value);
        classes.put(name, type);
    }

    public void processAtributes(UIComponent component) {
        Iterator it = attributes.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            processAttribute(component, (String) entry.getKey(), entry.getValue());
        }
    }

    /**
     * A null value is skipped. A value expression becomes only a ValueBinding; text is converted
     * to the Boolean, Integer or Float class registered for the name; other objects pass as they
     * are.
     */
    public void processAttribute(UIComponent component, String name, Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof String) {
            String text = (String) value;
            Class type = (Class) classes.get(name);
            if (UIComponentTag.isValueReference(text)) {
                component.setValueBinding(name, FacesUtil.getValueBinding(text));
                return;
            } else if (type == Boolean.class) {
                value = Boolean.valueOf(text);
            } else if (type == Integer.class) {
                value = Integer.valueOf(text);
            } else if (type == Float.class) {
                value = Float.valueOf(text);
            }
        }
        BeanUtils.invokeMethod(component, StringUtils.getSetterMethod(name), new Object[] {value});
    }

    public void clear() {
        attributes.clear();
        classes.clear();
    }
}
