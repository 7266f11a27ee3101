package com.elrorio.framework.galileo.components.toolbar;

import com.elrorio.framework.galileo.components.treemodel.TreeEntity;

import java.util.List;

/**
 * A toolbar page: its header, then its items.
 */
public interface Page {

    public String getPageId();

    public void setPageId(String aPageId);

    /**
     * The first element, null for an empty page.
     */
    public TreeEntity getHeaderElement();

    /**
     * The elements after the header.
     */
    public List getItemElements();
}
