package com.elrorio.galileo.client.jsp.html.table.uidata;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.FacesTagBeanManagerImpl;
import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.components.listmodel.ListDataModelImpl;
import com.elrorio.framework.galileo.components.table.InterfaceManager;
import com.elrorio.galileo.client.jsp.html.listmodel.ListDataModelSupported;
import com.elrorio.galileo.client.jsp.html.table.CellTag;
import com.elrorio.galileo.client.jsp.html.table.InterfaceManagerSupported;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

/**
 * The list of values offered when editing the cells of a column (or one cell, given a row) of
 * the enclosing interface manager tag; row and column default to those of an enclosing cell tag.
 * Nested data item tags fill it; outside an interface manager it is saved as the named bean.
 */
public class EditorDataModelTag extends FacesTagBeanManagerImpl implements ListDataModelSupported {

    private ListDataModel fListDataModel = null;
    private int fRow = -1;
    private int fColumn = -1;

    public void setPageContext(PageContext aContext) {
        super.setPageContext(aContext);
        fListDataModel = null;
        fRow = -1;
        fColumn = -1;
    }

    public ListDataModel getListDataModel() {
        if (fListDataModel == null) fListDataModel = new ListDataModelImpl();
        return fListDataModel;
    }

    public void setListDataModel(ListDataModel aListDataModel) {
        validateValue("ListDataModel", aListDataModel, "List data model");
        fListDataModel = aListDataModel;
    }

    public void setRow(String aRow) {
        fRow = Integer.parseInt(aRow.trim());
    }

    public void setColumn(String aColumn) {
        fColumn = Integer.parseInt(aColumn.trim());
    }

    /** Gives the list to the interface manager; a row of -1 means every row. */
    protected void setDataModel(InterfaceManager aManager, int aRow, int aColumn, ListDataModel aList) {
        if (aRow == -1) {
            aManager.setEditorDataModel(aColumn, aList);
        } else {
            aManager.setEditorDataModel(aRow, aColumn, aList);
        }
    }

    public int doStartTag() throws JspException {
        InterfaceManagerSupported parent = (InterfaceManagerSupported) findAncestorWithClass(this, InterfaceManagerSupported.class);
        Object bean;
        if (parent == null) {
            validateBeanName("ListDataModel", "InterfaceManager");
            bean = saveBean(getListDataModel());
        } else {
            bean = getBeanName() == null ? getListDataModel() : loadBean();
        }
        if (!(bean instanceof ListDataModel)) {
            throw new JspException("ListDataModel: " + (bean == null ? "Bean not found." : "Illegal bean type."));
        }
        setListDataModel((ListDataModel) bean);
        if (parent != null) {
            CellTag cell = (CellTag) findAncestorWithClass(this, CellTag.class);
            int row = fRow == -1 && cell != null ? cell.getRowIndex() : fRow;
            int column = fColumn == -1 && cell != null ? cell.getColumnIndex() : fColumn;
            if (column == -1) {
                throw new JspException("ListDataModel: Must specify 'column'.");
            }
            setDataModel(parent.getInterfaceManager(), row, column, getListDataModel());
        }
        return getReturnCode();
    }

    public void release() {
        super.release();
        fListDataModel = null;
        fRow = -1;
        fColumn = -1;
    }
}
