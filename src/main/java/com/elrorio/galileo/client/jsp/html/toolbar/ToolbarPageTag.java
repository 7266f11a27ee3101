/*
 * Makes one page for each use of the tag, gives it the pageId attribute, and adds it to the data
 * model of the nearest enclosing hierarchical data model tag before the body runs. Nested header
 * and item tags reach that same page through getPage and add their elements to it, so the page is
 * already part of the model while they fill it.
 */
package com.elrorio.galileo.client.jsp.html.toolbar;

import com.elrorio.framework.galileo.components.toolbar.PageImpl;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.galileo.client.jsp.html.base.BaseHierarchicalDataModelTagInt;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Adds a new page to the data model of the enclosing data model tag; its header and item tags
 * fill it.
 */
public class ToolbarPageTag extends TagSupport {
    private String pageId;
    private PageImpl page;

    public void setPageId(String aPageId) {
        pageId = aPageId;
    }

    public PageImpl getPage() {
        return page;
    }

    public int doStartTag() throws JspException {
        BaseHierarchicalDataModelTagInt modelTag = (BaseHierarchicalDataModelTagInt) findAncestorWithClass(this, BaseHierarchicalDataModelTagInt.class);
        page = new PageImpl();
        page.setPageId(pageId);
        ((BaseTreeDataModel) modelTag.getDataModel()).addElement(page);
        // The body runs only after the page has been added, so child element tags find a page that
        // is already attached.
        return EVAL_BODY_INCLUDE;
    }

    /**
     * Drops the page id and the page, so a released handler holds nothing from its last use.
     */
    public void release() {
        super.release();
        pageId = null;
        page = null;
    }
}
