/*
 * Evaluates a bean name written as a "#{...}" expression in the current Faces request and returns
 * the resulting object, or null when the name is null or is not an expression.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.base;

import com.elrorio.faces.galileo.support.FacesUtil;
import com.elrorio.galileo.client.jsp.html.base.BeanPreprocessor;

import javax.faces.context.FacesContext;
import javax.faces.webapp.UIComponentTag;

/**
 * Resolves a "#{...}" bean name through JSF; any other name gives null.
 */
public class ManagedBeanPreprocessor implements BeanPreprocessor {
    public Object preprocessBean(String beanName) {
        if (beanName == null || !UIComponentTag.isValueReference(beanName)) {
            return null;
        }
        // The binding is evaluated against FacesContext.getCurrentInstance(), so this call needs
        // an active Faces request.
        return FacesUtil.getValueBinding(beanName).getValue(FacesContext.getCurrentInstance());
    }
}
