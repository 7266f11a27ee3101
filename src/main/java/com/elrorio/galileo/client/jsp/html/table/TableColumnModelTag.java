package com.elrorio.galileo.client.jsp.html.table;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.FacesTagBeanManagerImpl;
import com.elrorio.framework.galileo.components.table.ColumnModel;
import com.elrorio.framework.galileo.components.table.ColumnModelImpl;
import com.elrorio.framework.galileo.components.table.Table;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

/**
 * Column model tag: its nested column tags fill the model. Inside a table it gives the table the
 * named bean or keeps the table's own model; outside one it saves its model as the named bean.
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
        } else if (getBeanName() == null) {
            bean = reuseColumnModel(parent.getTableComponent());
        } else {
            bean = loadBean();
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

    /**
     * The table's own model, so its sorted column and direction survive a render, or a new one if it
     * has none. It takes the tag's columnSelectionAllowed as a new model would, and its columns are
     * removed for the nested column tags to add again.
     */
    private ColumnModel reuseColumnModel(Table aTable) {
        ColumnModel model = aTable.getTableColumnModel();
        if (model == null) {
            return getColumnModel();
        }
        model.setColumnSelectionAllowed(getColumnModel().isColumnSelectionAllowed());
        while (model.getColumnCount() > 0) {
            model.removeColumn(0);
        }
        return model;
    }

    public void release() {
        super.release();
        fColumnModel = null;
        fVariable = null;
    }
}
