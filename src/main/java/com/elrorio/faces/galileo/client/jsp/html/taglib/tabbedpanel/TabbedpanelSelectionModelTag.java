/*
 * Selection model tag for the tabbed panel. The constructor gives the superclass the
 * TabbedpanelTag class, loaded on first construction and then cached. loadBean resolves JSF
 * value-reference bean names itself and leaves every other bean name to the superclass.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.tabbedpanel;

import com.elrorio.faces.galileo.client.jsp.html.taglib.listmodel.FacesListSelectionModelSupportedImpl;
import com.elrorio.framework.galileo.components.base.SelectionModel;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModelImpl;

import javax.faces.context.FacesContext;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.el.ValueBinding;
import javax.faces.webapp.UIComponentTag;

public class TabbedpanelSelectionModelTag extends FacesListSelectionModelSupportedImpl {

    public TabbedpanelSelectionModelTag() {
        // The class is looked up by name only when the cached field is still null, and later
        // instances reuse it.
        super((tabbedpanelTagClass == null) ? (tabbedpanelTagClass = classForName("com.elrorio.faces.galileo.client.jsp.html.taglib.tabbedpanel.TabbedpanelTag")) : tabbedpanelTagClass);
    }

    public Object loadBean(){
        if (getBeanName() != null && UIComponentTag.isValueReference(getBeanName())) {
            ValueBinding vb = null;
            try {
                vb = FacesContext.getCurrentInstance().getApplication()
                .createValueBinding(getBeanName());
                // A binding that resolves to something other than a SelectionModel fails with
                // ClassCastException here. A null value is returned as null.
                return (SelectionModel) vb.getValue(FacesContext.getCurrentInstance());
            } catch (PropertyNotFoundException e) {
                // A property missing from the expression is not an error: the caller gets a new,
                // empty ListSelectionModelImpl.
                return new ListSelectionModelImpl();

            }
        } else {
            return super.loadBean();
        }
    }

    static Class tabbedpanelTagClass;

    /**
     * Loads a class by name, turning a missing class into a linkage error.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
