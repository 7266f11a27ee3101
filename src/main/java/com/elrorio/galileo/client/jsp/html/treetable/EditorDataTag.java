package com.elrorio.galileo.client.jsp.html.treetable;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.FacesTagBeanManagerImpl;
import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.components.listmodel.ListDataModelImpl;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.components.treetable.TreeTable;
import com.elrorio.galileo.client.jsp.html.listmodel.ListDataModelSupported;
import com.elrorio.galileo.client.jsp.html.table.TableSupported;

import javax.servlet.jsp.JspException;

/**
 * Collects a list of values and makes it the editor data model of the tree column (column 0 of a
 * plain table) of the enclosing table tag. Nested data item tags fill it.
 */
public class EditorDataTag extends FacesTagBeanManagerImpl implements ListDataModelSupported {
    private ListDataModel listDataModel;

    public ListDataModel getListDataModel() {
        return listDataModel;
    }

    public void setListDataModel(ListDataModel aListDataModel) {
        listDataModel = aListDataModel;
    }

    public int doStartTag() throws JspException {
        listDataModel = new ListDataModelImpl();
        return EVAL_BODY_INCLUDE;
    }

    public int doEndTag() throws JspException {
        TableSupported tag = (TableSupported) findAncestorWithClass(this, TableSupported.class);
        if (tag == null) {
            throw new JspException("EditorDataTag: must be inside a table tag.");
        }
        Table table = tag.getTableComponent();
        table.getInterfaceManager().setEditorDataModel(table instanceof TreeTable ? ((TreeTable) table).getTreeColumnIndex() : 0, listDataModel);
        return EVAL_PAGE;
    }
}
