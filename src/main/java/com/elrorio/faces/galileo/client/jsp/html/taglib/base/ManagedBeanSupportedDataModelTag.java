/*
 * Extends the inner path of the hierarchical data model tag so that a bean name written as a value
 * expression is resolved through a JSF ValueBinding. The result is handed straight to the
 * enclosing tag and the body is skipped. Plain names fall back to the scoped-bean lookup, and on
 * the expression path the tag's own model field stays unset.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.base;

import com.elrorio.framework.galileo.components.base.DataModel;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.webapp.UIComponentTag;
import javax.servlet.jsp.JspException;

public abstract class ManagedBeanSupportedDataModelTag
    extends FacesBaseHierarchicalDataModelTag {

    protected int processStartTagIfInner() throws JspException {
        if (getBeanName() != null &&
            UIComponentTag.isValueReference(getBeanName())) {
            ValueBinding vb =
                FacesContext.getCurrentInstance().getApplication().
                createValueBinding(getBeanName());
            DataModel dataModel =
                (DataModel)vb.getValue(FacesContext.getCurrentInstance());
            this.getDataModelSupportedTag().setDataModel(dataModel);
            return SKIP_BODY;
        } else {
            return super.processStartTagIfInner();
        }
    }
}
