package com.elrorio.galileo.client.jsp.html.table;

import com.elrorio.framework.galileo.components.table.Header;

/**
 * A tag that holds a table header.
 */
public interface TableHeaderSupported {

    public Header getTableHeader();

    public void setTableHeader(Header aTableHeader);
}
