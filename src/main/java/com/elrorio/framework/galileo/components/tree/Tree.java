/*
 * Declares the tree component's contract: a hierarchical component that also holds an interface
 * manager (TreeIMSupported) and whole-tree and item styles (TreeCss, TreeItemCss). Most members
 * are getter and setter pairs over text properties such as scripts, texts, timeouts and sizes. Six
 * boolean options have both a String and a boolean setter, so a value can arrive as text or as a
 * flag. The other options and the four listener flags take only booleans.
 */
package com.elrorio.framework.galileo.components.tree;

import com.elrorio.framework.galileo.components.base.HierarchicalComponent;

import java.util.ArrayList;

/**
 * A tree component: an image tree of folders and items, lazy loading, scripts to call, and flags
 * telling which server listeners wait for the tree's events.
 */
public interface Tree extends HierarchicalComponent, TreeIMSupported, TreeCss, TreeItemCss {

    /**
     * Returns the names of the properties changed since creation. In TreeImpl each name appears
     * once, in order of first change, and the list returned is the live one.
     */
    public ArrayList getModifiedPropertiesList();

    /**
     * Empties the data and selection models.
     */
    public void clear();


    /**
     * The server-side triggers run before and after an item is selected; they are held as text,
     * and no format is fixed here.
     */
    public String getServerSideOnBeforeItemSelectTrigger();

    public void setServerSideOnBeforeItemSelectTrigger(String aValue);

    public String getServerSideOnAfterItemSelectTrigger();

    public void setServerSideOnAfterItemSelectTrigger(String aValue);

    public String getUserOnItemSelect();

    public void setUserOnItemSelect(String aValue);

    public String getUserOnClearSelection();

    public void setUserOnClearSelection(String aValue);

    public String getUserAddToFolder();

    public void setUserAddToFolder(String aValue);

    public String getUserOnContextMenu();

    public void setUserOnContextMenu(String aValue);

    public String getUserFunctionOnRightClick();

    public void setUserFunctionOnRightClick(String aValue);

    public String getUserFunctionAfterLazyLoading();

    public void setUserFunctionAfterLazyLoading(String aValue);

    public String getUserFunctionOnDblClick();

    public void setUserFunctionOnDblClick(String aValue);

    /**
     * The lazy loading level and the timeouts below are Strings, so numeric values arrive as text.
     */
    public String getLazyLoadLevel();

    public void setLazyLoadLevel(String aValue);

    public String getNodeStatusText();

    public void setNodeStatusText(String aValue);

    public String getWhenLoadingText();

    public void setWhenLoadingText(String aValue);

    public String getWhenLazyLoadingText();

    public void setWhenLazyLoadingText(String aValue);

    public String getStatusMode();

    public void setStatusMode(String aValue);

    public String getHeader();

    public void setHeader(String aValue);

    public String getFooter();

    public void setFooter(String aValue);

    public String getOnMouseOverExpandCollapse();

    public void setOnMouseOverExpandCollapse(String aValue);

    public String getOnMouseOverExpandCollapseTimeout();

    public void setOnMouseOverExpandCollapseTimeout(String aValue);

    public String getTreeHeight();

    public void setTreeHeight(String aValue);

    public String getContainerBg();

    public void setContainerBg(String aValue);

    public String getLazyLoadTimeout();

    public void setLazyLoadTimeout(String aValue);

    public String getLazyLoadHideTimeout();

    public void setLazyLoadHideTimeout(String aValue);

    /**
     * The data model's name, as text; setting it does not replace the data model in TreeImpl.
     */
    public String getDataModelName();

    public void setDataModelName(String aValue);

    public String getLazyLoadingListener();

    public void setLazyLoadingListener(String aValue);

    /**
     * A property of its own, apart from the component id that TreeImpl uses for request parameter
     * names.
     */
    public String getClientId();

    public void setClientId(String aValue);

    /**
     * The getters of these six options use the get prefix, while the boolean-only options below
     * use is, so code that finds them by name must allow for both.
     */
    public boolean getUseLazyLoad();

    public void setUseLazyLoad(String aValue);

    public void setUseLazyLoad(boolean aValue);

    public boolean getAdvancedSelection();

    public void setAdvancedSelection(String aValue);

    public void setAdvancedSelection(boolean aValue);

    public boolean getMultipleOpenedBranches();

    public void setMultipleOpenedBranches(String aValue);

    public void setMultipleOpenedBranches(boolean aValue);

    public boolean getFrameless();

    public void setFrameless(String aValue);

    public void setFrameless(boolean aValue);

    public boolean getMixedStatusMode();

    public void setMixedStatusMode(String aValue);

    public void setMixedStatusMode(boolean aValue);

    public boolean getUseServerSideLazyLoad();

    public void setUseServerSideLazyLoad(String aValue);

    public void setUseServerSideLazyLoad(boolean aValue);

    public boolean isDblClickAction();

    public void setDblClickAction(boolean aValue);

    public boolean isItemSelectOnRightClick();

    public void setItemSelectOnRightClick(boolean aValue);

    public boolean isUseMetaModel();

    public void setUseMetaModel(boolean aValue);

    /**
     * One flag per event: branch selected, opened, closed and leaf selected. In TreeImpl each is
     * false unless set.
     */
    public boolean isTreeBranchSelectedListener();

    public void setTreeBranchSelectedListener(boolean aValue);

    public boolean isTreeBranchOpenedListener();

    public void setTreeBranchOpenedListener(boolean aValue);

    public boolean isTreeBranchClosedListener();

    public void setTreeBranchClosedListener(boolean aValue);

    public boolean isTreeLeafSelectedListener();

    public void setTreeLeafSelectedListener(boolean aValue);
}
