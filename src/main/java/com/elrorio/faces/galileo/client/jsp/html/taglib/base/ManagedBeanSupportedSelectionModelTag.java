/*
 * Lets the selection model tag resolve a bean name written as a JSF value expression. When nested,
 * the ValueBinding result goes directly to the enclosing tag, without applying the selection type
 * or current selection. Other names, and every outer use, follow the inherited scoped-bean
 * handling, whose return code still governs the body.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.base;

import com.elrorio.framework.galileo.components.base.SelectionModel;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.webapp.UIComponentTag;
import javax.servlet.jsp.JspException;

public class ManagedBeanSupportedSelectionModelTag
    extends FacesBaseHierarchicalSelectionModelTag {

    public ManagedBeanSupportedSelectionModelTag() {
        super();
    }

    protected void processTagIfInner() throws JspException {
        if (getBeanName() != null &&
            UIComponentTag.isValueReference(getBeanName())) {
            ValueBinding vb =
                FacesContext.getCurrentInstance().getApplication().
                createValueBinding(getBeanName());
            SelectionModel selectionModel =
                (SelectionModel)vb.getValue(FacesContext.getCurrentInstance());
            this.fSelectionModelSupportTag.setSelectionModel(selectionModel);
        } else {
            super.processTagIfInner();
        }
    }
}
