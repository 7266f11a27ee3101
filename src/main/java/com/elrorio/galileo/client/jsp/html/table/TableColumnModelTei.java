package com.elrorio.galileo.client.jsp.html.table;

import com.elrorio.framework.galileo.components.table.ColumnModel;

/**
 * The page variable of a column model tag.
 */
public class TableColumnModelTei extends ModelVariableTei {

    public TableColumnModelTei() {
        super(ColumnModel.class);
    }
}
