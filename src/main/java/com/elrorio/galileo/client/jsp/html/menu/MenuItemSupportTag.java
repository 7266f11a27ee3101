package com.elrorio.galileo.client.jsp.html.menu;

import com.elrorio.framework.galileo.components.menu.MenuItem;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.galileo.client.jsp.html.base.BaseHierarchicalDataModelTagInt;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Adds its item to the enclosing item tag, else to the model of the enclosing data model tag;
 * nested item tags fill the item's submenu. The attribute setters write to the current item, and
 * a new item is made at the end of each use, as the handler may be reused.
 */
public abstract class MenuItemSupportTag extends TagSupport {
    protected MenuItem fItem;

    public MenuItemSupportTag(MenuItem aItem) {
        fItem = aItem;
    }

    protected abstract MenuItem getNewMenuItemInstance();

    public void setText(String aText) {
        fItem.setText(aText);
    }

    public void setData(String aData) {
        fItem.setData(aData);
    }

    public void setWidth(String aWidth) {
        fItem.setWidth(aWidth);
    }

    public void setEnabled(String aEnabled) {
        fItem.setEnabled(aEnabled);
    }

    public int doStartTag() throws JspException {
        MenuItemSupportTag parentItem = (MenuItemSupportTag) findAncestorWithClass(this, MenuItemSupportTag.class);
        BaseHierarchicalDataModelTagInt modelTag = (BaseHierarchicalDataModelTagInt) findAncestorWithClass(this, BaseHierarchicalDataModelTagInt.class);
        if (parentItem != null) {
            ((BaseTreeDataModel) parentItem.fItem).addElement(fItem);
        } else if (modelTag != null) {
            ((BaseTreeDataModel) modelTag.getDataModel()).addElement(fItem);
        } else {
            throw new JspException("Menu item: no enclosing menu item or data model tag.");
        }
        return EVAL_BODY_INCLUDE;
    }

    public int doEndTag() throws JspException {
        fItem = getNewMenuItemInstance();
        return EVAL_PAGE;
    }
}
