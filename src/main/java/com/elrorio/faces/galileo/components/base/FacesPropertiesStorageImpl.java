/*
 * Stores component properties with JSF value bindings taking priority over the inherited local
 * map. Setting a "#{...}" string installs a binding on the UI component and drops any local copy.
 * Other values are written through an existing binding, or stored locally if there is none or the
 * write fails. Reads follow the same order: the binding first, then the local map.
 */
package com.elrorio.faces.galileo.components.base;

import com.elrorio.faces.galileo.support.FacesUtil;
import com.elrorio.framework.galileo.components.base.DefaultPropertiesStorageImpl;
import com.elrorio.framework.galileo.components.base.PropertiesStorage;

import javax.faces.component.UIComponent;
import javax.faces.component.UIOutput;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.ValueBinding;
import javax.faces.webapp.UIComponentTag;

public class FacesPropertiesStorageImpl extends DefaultPropertiesStorageImpl implements PropertiesStorage {
      public FacesPropertiesStorageImpl() {
        super();
        // A fresh UIOutput keeps getComponent non-null for the no-argument constructor; the
        // one-argument constructor replaces it.
        setComponent(new UIOutput());
    }

    public FacesPropertiesStorageImpl(UIComponent component) {
        this();
        setComponent(component);
    }
    private UIComponent uIcomponent = null;

    public void setComponent(UIComponent uIcomponent) {
        this.uIcomponent = uIcomponent;
    }

    public UIComponent getComponent() {
        return uIcomponent;
    }

    public void setPropertyValue(String propertyName, Object propertyValue) {
        // For example, "#{bean.flag}" becomes a binding under propertyName, and the local entry is
        // removed so reads cannot return a stale value.
        if (propertyValue != null && UIComponentTag.isValueReference(propertyValue.toString())) {
          // Saving ValueBinding property in component level
            ValueBinding vb = FacesUtil.getValueBinding((String) propertyValue);
            getComponent().setValueBinding(propertyName, vb);
            // The locally stored value is no longer relevant
            if (super.properties.containsKey(propertyName)) {
                super.properties.remove(propertyName);
            }
        } else {
            // An existing binding gets the new value; if it throws EvaluationException, the
            // binding is dropped and the value kept locally.
            if (getComponent().getValueBinding(propertyName) != null) {
                // against ValueBinding exception
                try {
                    // Try saving property in component level
                    getComponent().getValueBinding(propertyName).setValue( FacesContext.getCurrentInstance(),  propertyValue);
                } catch (EvaluationException e) {
                    // If it can't be saved there, fall back to the standard storage
                    getComponent().setValueBinding(propertyName, null);
                    super.setPropertyValue(propertyName, propertyValue);
                }

            } else {
                super.setPropertyValue(propertyName, propertyValue);
            }
        }
    }


    public Object getPropertyValue(String propertyName) {
        Object result = null;
        // A binding wins over the local map; with neither present, the result is null.
        ValueBinding vb = getComponent().getValueBinding(propertyName);
        if (vb != null) {
            result = vb.getValue(FacesContext.getCurrentInstance());
        } else if (super.properties.containsKey(propertyName)) {
            result = super.properties.get(propertyName);
        }
        return result;
    }

    public String getPropertyValueOriginal(String propertyName) {
        ValueBinding vb = getComponent().getValueBinding(propertyName);
        if (vb != null) {
            // Returns the expression text, such as "#{bean.flag}", rather than its evaluated
            // value.
            return vb.getExpressionString();
      } else  
          return super.getPropertyValueOriginal(propertyName);
  }
}
