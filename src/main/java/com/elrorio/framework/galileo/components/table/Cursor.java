package com.elrorio.framework.galileo.components.table;

import java.io.Serializable;

/**
 * The page of a data model shown at a time. Pages count from 0; a page size of 0 is unset,
 * -1 shows all rows.
 */
public class Cursor implements Serializable {
    private int pageSize = 0;
    private int currentPage = 0;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int aPageSize) {
        pageSize = aPageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int aCurrentPage) {
        currentPage = aCurrentPage;
    }
}
