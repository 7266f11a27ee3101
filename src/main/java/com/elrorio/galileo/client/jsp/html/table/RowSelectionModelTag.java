/*
 * Points the shared selection model tag logic at the table's row selection model, which the base
 * start tag reads from and then writes back to.
 */
package com.elrorio.galileo.client.jsp.html.table;

import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;
import com.elrorio.framework.galileo.components.table.Table;

/**
 * The row selection model of the enclosing table.
 */
public class RowSelectionModelTag extends TableSelectionModelTag {

    protected ListSelectionModel getModel(Table aTable) {
        return aTable.getRowSelectionModel();
    }

    protected void setModel(Table aTable, ListSelectionModel aModel) {
        aTable.setRowSelectionModel(aModel);
    }
}
