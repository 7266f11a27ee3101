package com.elrorio.galileo.client.jsp.html.table;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.FacesTagBeanManagerImpl;
import com.elrorio.framework.galileo.components.table.ColumnModel;
import com.elrorio.framework.galileo.components.table.ColumnModelImpl;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

/**
 * Column model tag: its nested column tags fill the model. Inside a table it gives the table its
 * own model or the named bean; outside one it saves its model as the named bean.
 */
public class TableColumnModelTag extends FacesTagBeanManagerImpl {

    private ColumnModel fColumnModel = null;
    private String fVariable = null;

    public void setPageContext(PageContext aContext) {
        super.setPageContext(aContext);
        fColumnModel = null;
        fVariable = null;
    }

    public ColumnModel getColumnModel() {
        if (fColumnModel == null) fColumnModel = new ColumnModelImpl();
        return fColumnModel;
    }

    public void setColumnModel(ColumnModel aColumnModel) {
        validateValue("TableColumnModel", aColumnModel, "Column model");
        fColumnModel = aColumnModel;
    }

    public String getVariable() {
        return fVariable;
    }

    public void setVariable(String aVariable) {
        validateVariableName(aVariable);
        fVariable = aVariable;
    }

    public void setColumnSelectionAllowed(String aColumnSelectionAllowed) {
        getColumnModel().setColumnSelectionAllowed(aColumnSelectionAllowed);
    }

    public int doStartTag() throws JspException {
        TableSupported parent = (TableSupported) findAncestorWithClass(this, TableSupported.class);
        Object bean;
        if (parent == null) {
            validateBeanName("TableColumnModel", "Table");
            bean = saveBean(getColumnModel());
        } else {
            bean = getBeanName() == null ? getColumnModel() : loadBean();
        }
        if (!(bean instanceof ColumnModel)) {
            throw new JspException("TableColumnModel: " + (bean == null ? "Bean not found." : "Illegal bean type."));
        }
        setColumnModel((ColumnModel) bean);
        if (parent != null) {
            parent.getTableComponent().setTableColumnModel(getColumnModel());
        }
        if (getVariable() != null) {
            pageContext.setAttribute(getVariable(), getColumnModel(), PageContext.PAGE_SCOPE);
        }
        return getReturnCode();
    }

    public void release() {
        super.release();
        fColumnModel = null;
        fVariable = null;
    }
}
