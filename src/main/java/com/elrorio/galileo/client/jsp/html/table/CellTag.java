package com.elrorio.galileo.client.jsp.html.table;

import javax.servlet.jsp.tagext.TagSupport;

/**
 * One cell of a table, by row and view column: the nested editor and renderer list tags apply
 * to it.
 */
public class CellTag extends TagSupport {

    private int fRow = -1;
    private int fColumn = -1;

    public void setRow(String aRow) {
        fRow = Integer.parseInt(aRow.trim());
    }

    public int getRowIndex() {
        return fRow;
    }

    public void setColumn(String aColumn) {
        fColumn = Integer.parseInt(aColumn.trim());
    }

    public int getColumnIndex() {
        return fColumn;
    }

    public int doStartTag() {
        return EVAL_BODY_INCLUDE;
    }
}
