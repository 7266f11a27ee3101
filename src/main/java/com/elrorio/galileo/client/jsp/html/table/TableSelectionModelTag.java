/*
 * Subclasses pick which of the table's selection models is read and written, through getModel and
 * setModel. The model is resolved at the start tag, then given the selection type if one is set.
 * Inside a table the result is written back to it; outside one the lazily made model is saved
 * under the bean name. Both setPageContext and release clear the state, so a reused instance
 * starts fresh.
 */
package com.elrorio.galileo.client.jsp.html.table;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.FacesTagBeanManagerImpl;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModelImpl;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.galileo.client.jsp.html.listmodel.ListSelectionModelSupported;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

/**
 * Base of the row and column selection model tags. Inside a table it takes the named bean, else
 * the table's own model, applies the selection type and gives the model to the table; outside
 * one it saves its model as the named bean.
 */
public abstract class TableSelectionModelTag extends FacesTagBeanManagerImpl implements ListSelectionModelSupported {

    /**
     * Made lazily as a ListSelectionModelImpl when first read. The start tag replaces it with the
     * resolved model.
     */
    private ListSelectionModel fListSelectionModel = null;
    /**
     * Null leaves the model's selection type unchanged.
     */
    private String fType = null;

    public void setPageContext(PageContext aContext) {
        super.setPageContext(aContext);
        fListSelectionModel = null;
        fType = null;
    }

    public ListSelectionModel getListSelectionModel() {
        if (fListSelectionModel == null) fListSelectionModel = new ListSelectionModelImpl();
        return fListSelectionModel;
    }

    public void setListSelectionModel(ListSelectionModel aListSelectionModel) {
        validateValue("TableSelectionModel", aListSelectionModel, "Selection model");
        fListSelectionModel = aListSelectionModel;
    }

    public void setSelectionType(String aType) {
        fType = aType;
    }

    protected abstract ListSelectionModel getModel(Table aTable);

    protected abstract void setModel(Table aTable, ListSelectionModel aModel);

    public int doStartTag() throws JspException {
        validateBeanAttribute("TableSelectionModel");
        TableSupported parent = (TableSupported) findAncestorWithClass(this, TableSupported.class);
        Object bean;
        if (parent == null) {
            validateBeanName("TableSelectionModel", "Table");
            bean = saveBean(getListSelectionModel());
        } else {
            // With no bean name the table's existing model is taken. If the table has none,
            // getModel returns null and the check below reports "Bean not found." No new model is
            // made here, unlike the column model tag.
            bean = getBeanName() == null ? getModel(parent.getTableComponent()) : loadBean();
        }
        if (!(bean instanceof ListSelectionModel)) {
            throw new JspException("TableSelectionModel: " + (bean == null ? "Bean not found." : "Illegal bean type."));
        }
        setListSelectionModel((ListSelectionModel) bean);
        // The type is applied after the model is resolved, so it also changes a loaded bean or the
        // table's existing model.
        if (fType != null) {
            getListSelectionModel().setSelectionType(fType);
        }
        if (parent != null) {
            setModel(parent.getTableComponent(), getListSelectionModel());
        }
        return getReturnCode();
    }

    public void release() {
        super.release();
        fListSelectionModel = null;
        fType = null;
    }
}
