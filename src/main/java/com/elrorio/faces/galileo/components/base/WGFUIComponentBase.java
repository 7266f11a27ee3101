package com.elrorio.faces.galileo.components.base;

import com.elrorio.framework.galileo.components.base.PropertiesStorage;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;

/**
 * Base of the Faces components that keep their properties in a PropertiesStorage bound to the
 * component, so that a property may also be a "#{...}" value binding.
 */
public abstract class WGFUIComponentBase extends UIComponentBase {

    // created lazily on first access
    private PropertiesStorage propertiesStorage = null;

    public PropertiesStorage getPropertiesStorage() {
        if (propertiesStorage == null) {
            propertiesStorage = new FacesPropertiesStorageImpl(this);
        }
        return propertiesStorage;
    }

    public void setPropertiesStorage(PropertiesStorage propertiesStorage) {
        this.propertiesStorage = propertiesStorage;
    }

    public String getStyle() {
        return getPropertiesStorage().getPropertyValueAsString("style");
    }

    public void setStyle(String style) {
        getPropertiesStorage().setPropertyValue("style", style);
    }

    public String getStyleClass() {
        return getPropertiesStorage().getPropertyValueAsString("styleClass");
    }

    public void setStyleClass(String styleClass) {
        getPropertiesStorage().setPropertyValue("styleClass", styleClass);
    }

    /**
     * The storage is kept with the state, so its plain values survive a postback; value bindings
     * are kept by the superclass.
     */
    public Object saveState(FacesContext context) {
        return new Object[] {super.saveState(context), getPropertiesStorage()};
    }

    public void restoreState(FacesContext context, Object state) {
        Object[] values = (Object[]) state;
        super.restoreState(context, values[0]);
        PropertiesStorage storage = (PropertiesStorage) values[1];
        if (storage instanceof FacesPropertiesStorageImpl) {
            ((FacesPropertiesStorageImpl) storage).setComponent(this);
        }
        setPropertiesStorage(storage);
    }
}
