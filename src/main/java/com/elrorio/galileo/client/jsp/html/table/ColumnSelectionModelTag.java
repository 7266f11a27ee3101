/*
 * Directs the inherited TableSelectionModelTag behaviour at the table's column selection model by
 * overriding the two hooks that read and replace the model.
 */
package com.elrorio.galileo.client.jsp.html.table;

import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;
import com.elrorio.framework.galileo.components.table.Table;

/**
 * The column selection model of the enclosing table.
 */
public class ColumnSelectionModelTag extends TableSelectionModelTag {

    protected ListSelectionModel getModel(Table aTable) {
        return aTable.getColumnSelectionModel();
    }

    protected void setModel(Table aTable, ListSelectionModel aModel) {
        aTable.setColumnSelectionModel(aModel);
    }
}
