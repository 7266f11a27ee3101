/*
 * JSP tree item tag that creates FacesTreeItemImpl items and adds a navigationAction attribute to
 * those of its base tag. setItemModifiedProperties casts getItem to FacesTreeItem, matching the
 * type this tag creates, and clear resets the action before delegating.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.tree;

import com.elrorio.faces.galileo.components.tree.FacesTreeItem;
import com.elrorio.faces.galileo.components.tree.FacesTreeItemImpl;
import com.elrorio.framework.galileo.components.tree.TreeItem;
import com.elrorio.galileo.client.jsp.html.tree.TreeItemSupportTag;

public class TreeItemTag extends TreeItemSupportTag
{
    private String navigationAction;

    public TreeItemTag()
    {
    }

    protected TreeItem  getNewTreeItemInstance()
    {
        return new FacesTreeItemImpl();
    }

    public void setNavigationAction(String navigationAction)
    {
      this.navigationAction = navigationAction;
    }

    public String getNavigationAction()
    {
      return navigationAction;
    }

    protected void  setItemModifiedProperties()
    {
      // Only a non-null action is copied, so an absent attribute leaves the item's action as it
      // was; the base properties are applied afterwards.
      if (getNavigationAction() != null)
          ((FacesTreeItem)getItem()).setNavigationAction(getNavigationAction());
      super.setItemModifiedProperties();
    }

    protected void clear()
    {
      navigationAction = null;
      super.clear();
    }


}
