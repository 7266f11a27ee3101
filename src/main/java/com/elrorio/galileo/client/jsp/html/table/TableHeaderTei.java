package com.elrorio.galileo.client.jsp.html.table;

import com.elrorio.framework.galileo.components.table.Header;

/**
 * The page variable of a table header tag.
 */
public class TableHeaderTei extends ModelVariableTei {

    public TableHeaderTei() {
        super(Header.class);
    }
}
