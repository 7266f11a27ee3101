package com.elrorio.galileo.client.jsp.html.table;

import com.elrorio.framework.galileo.components.table.Table;

/**
 * A tag that holds a table; its nested model tags attach to it.
 */
public interface TableSupported {

    public Table getTableComponent();
}
