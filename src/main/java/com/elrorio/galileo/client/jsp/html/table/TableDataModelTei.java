package com.elrorio.galileo.client.jsp.html.table;

import com.elrorio.framework.galileo.components.table.DataModel;

/**
 * The page variable of a table data model tag.
 */
public class TableDataModelTei extends ModelVariableTei {

    public TableDataModelTei() {
        super(DataModel.class);
    }
}
