package com.elrorio.framework.galileo.components.toolbar;

import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A page is a tree data model whose first element is the header, so "2,0" is the header of the
 * third page and "2,1" its first item.
 */
public class PageImpl extends BaseTreeDataModelImpl implements Page {
    private String pageId;

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String aPageId) {
        pageId = aPageId;
    }

    public TreeEntity getHeaderElement() {
        return isEmpty() ? null : getElementAt(0);
    }

    public List getItemElements() {
        return isEmpty() ? new ArrayList() : new ArrayList(list.subList(1, list.size()));
    }
}
