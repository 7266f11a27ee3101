package com.elrorio.faces.galileo.components.treetable;

import com.elrorio.faces.galileo.components.table.FacesTable;
import com.elrorio.framework.galileo.components.treetable.TreeTable;

import javax.servlet.jsp.PageContext;

/**
 * This joins the Faces table contract with the tree-table contract and adds access to the JSP
 * PageContext.
 */
public interface FacesTreeTable extends FacesTable, TreeTable {

    /**
     * this is setter for attribute <code>pageContext</code>, that keeps the PageContext
     */
    void setPageContext(PageContext pageContext);

    /**
     * this is getter for attribute <code>pageContext</code>, that keeps the PageContext
     */
    PageContext getPageContext();

}
