/*
 * Implements the tree on the hierarchical base component, created with no data model and with its
 * own interface manager. Every setter of a stored property goes through set, which stores the
 * value and records the property's name in modifiedProperties, so callers can later ask which
 * properties changed. Getters read the storage back, with no default for text and false for
 * booleans. updateSelectionModelFromRequest turns a leaf or branch selection action from the
 * request into the current selection. clear empties whichever of the two models exist.
 */
package com.elrorio.framework.galileo.components.tree;

import com.elrorio.framework.galileo.components.base.HierarchicalComponentImpl;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/**
 * The tree. Its models and interface manager are kept in fields, its other properties in the
 * properties storage. The selection holds paths of the data model ("0,2,1").
 */
public class TreeImpl extends HierarchicalComponentImpl implements Tree {
    /**
     * Each tree starts with its own TreeInterfaceManagerImpl. setTreeInterfaceManager replaces it
     * without a null check, so callers may get null afterwards.
     */
    private TreeInterfaceManager treeInterfaceManager = new TreeInterfaceManagerImpl();
    /**
     * Holds the names of properties changed through set, each once, in order of first change.
     * Nothing in this class ever removes an entry.
     */
    private ArrayList modifiedProperties = new ArrayList();

    public TreeImpl() {
        // Passes null, so the tree has no data model until one is set elsewhere; clear checks for
        // this case.
        super(null);
    }

    /**
     * Every property setter below goes through here: the value is stored, then its name is added
     * once. For example, setHeader("a") followed by setHeader("b") leaves the list as ["header"],
     * with "b" stored. A null value is passed on, and its name is recorded like any other.
     */
    private void set(String aName, Object aValue) {
        setProperty(aName, aValue);
        // contains scans the list, which stays short because it only grows by distinct property
        // names.
        if (!modifiedProperties.contains(aName)) {
            modifiedProperties.add(aName);
        }
    }

    /**
     * Returns the live list, not a copy, so a caller that clears or edits it changes what later
     * calls see.
     */
    public ArrayList getModifiedPropertiesList() {
        return modifiedProperties;
    }

    /**
     * "tree_" and the id when no name is set.
     */
    public String getVarName() {
        // A name already set on the component wins. Only a null from super falls back to a name
        // built from "tree" and getId().
        String name = super.getVarName();
        return name != null ? name : RenderingUtils.createJScriptVariableName("tree", getId());
    }

    public TreeInterfaceManager getTreeInterfaceManager() {
        return treeInterfaceManager;
    }

    public void setTreeInterfaceManager(TreeInterfaceManager aInterfaceManager) {
        treeInterfaceManager = aInterfaceManager;
    }

    /**
     * A selection action makes its path (the action data) the current selection.
     */
    public void updateSelectionModelFromRequest(HttpServletRequest aRequest) {
        // Request parameters are keyed by the component id; for the id "nav", the action is read
        // from "nav_action".
        String action = aRequest.getParameter(getId() + "_action");
        String path = RendererUtils.getActionDataFromRequest(aRequest, getId());
        // equals is called on the literals, so a missing action parameter (null) simply fails the
        // test. Any other action, a missing path or a missing selection model leaves the selection
        // unchanged.
        if (path != null && selectionModel != null
                && ("onTreeLeafSelected".equals(action) || "onTreeBranchSelected".equals(action))) {
            // The path is used as sent, for example "0,2,1", with no check against the data model
            // here.
            selectionModel.setCurrentSelection(path);
        }
    }

    /**
     * Only the two models are emptied; the properties and the modified-properties list stay as
     * they are. A null model is skipped.
     */
    public void clear() {
        if (dataModel != null) {
            dataModel.clear();
        }
        if (selectionModel != null) {
            selectionModel.clear();
        }
    }


    /**
     * String getters pass no default; they return whatever the matching setter stored.
     */
    public String getServerSideOnBeforeItemSelectTrigger() {
        return getPropertyAsString("serverSideOnBeforeItemSelectTrigger");
    }

    public void setServerSideOnBeforeItemSelectTrigger(String aValue) {
        set("serverSideOnBeforeItemSelectTrigger", aValue);
    }

    public String getServerSideOnAfterItemSelectTrigger() {
        return getPropertyAsString("serverSideOnAfterItemSelectTrigger");
    }

    public void setServerSideOnAfterItemSelectTrigger(String aValue) {
        set("serverSideOnAfterItemSelectTrigger", aValue);
    }

    /**
     * Script properties like this one are stored as text, and this class neither parses nor checks
     * them.
     */
    public String getUserOnItemSelect() {
        return getPropertyAsString("userOnItemSelect");
    }

    public void setUserOnItemSelect(String aValue) {
        set("userOnItemSelect", aValue);
    }

    public String getUserOnClearSelection() {
        return getPropertyAsString("userOnClearSelection");
    }

    public void setUserOnClearSelection(String aValue) {
        set("userOnClearSelection", aValue);
    }

    public String getUserAddToFolder() {
        return getPropertyAsString("userAddToFolder");
    }

    public void setUserAddToFolder(String aValue) {
        set("userAddToFolder", aValue);
    }

    public String getUserOnContextMenu() {
        return getPropertyAsString("userOnContextMenu");
    }

    public void setUserOnContextMenu(String aValue) {
        set("userOnContextMenu", aValue);
    }

    public String getUserFunctionOnRightClick() {
        return getPropertyAsString("userFunctionOnRightClick");
    }

    public void setUserFunctionOnRightClick(String aValue) {
        set("userFunctionOnRightClick", aValue);
    }

    public String getUserFunctionAfterLazyLoading() {
        return getPropertyAsString("userFunctionAfterLazyLoading");
    }

    public void setUserFunctionAfterLazyLoading(String aValue) {
        set("userFunctionAfterLazyLoading", aValue);
    }

    public String getUserFunctionOnDblClick() {
        return getPropertyAsString("userFunctionOnDblClick");
    }

    public void setUserFunctionOnDblClick(String aValue) {
        set("userFunctionOnDblClick", aValue);
    }

    /**
     * Levels, timeouts and heights are also plain Strings, so numeric values arrive as text and
     * are not validated when set.
     */
    public String getLazyLoadLevel() {
        return getPropertyAsString("lazyLoadLevel");
    }

    public void setLazyLoadLevel(String aValue) {
        set("lazyLoadLevel", aValue);
    }

    public String getNodeStatusText() {
        return getPropertyAsString("nodeStatusText");
    }

    public void setNodeStatusText(String aValue) {
        set("nodeStatusText", aValue);
    }

    public String getWhenLoadingText() {
        return getPropertyAsString("whenLoadingText");
    }

    public void setWhenLoadingText(String aValue) {
        set("whenLoadingText", aValue);
    }

    public String getWhenLazyLoadingText() {
        return getPropertyAsString("whenLazyLoadingText");
    }

    public void setWhenLazyLoadingText(String aValue) {
        set("whenLazyLoadingText", aValue);
    }

    public String getStatusMode() {
        return getPropertyAsString("statusMode");
    }

    public void setStatusMode(String aValue) {
        set("statusMode", aValue);
    }

    public String getHeader() {
        return getPropertyAsString("header");
    }

    public void setHeader(String aValue) {
        set("header", aValue);
    }

    public String getFooter() {
        return getPropertyAsString("footer");
    }

    public void setFooter(String aValue) {
        set("footer", aValue);
    }

    public String getOnMouseOverExpandCollapse() {
        return getPropertyAsString("onMouseOverExpandCollapse");
    }

    public void setOnMouseOverExpandCollapse(String aValue) {
        set("onMouseOverExpandCollapse", aValue);
    }

    public String getOnMouseOverExpandCollapseTimeout() {
        return getPropertyAsString("onMouseOverExpandCollapseTimeout");
    }

    public void setOnMouseOverExpandCollapseTimeout(String aValue) {
        set("onMouseOverExpandCollapseTimeout", aValue);
    }

    public String getTreeHeight() {
        return getPropertyAsString("treeHeight");
    }

    public void setTreeHeight(String aValue) {
        set("treeHeight", aValue);
    }

    public String getContainerBg() {
        return getPropertyAsString("containerBg");
    }

    public void setContainerBg(String aValue) {
        set("containerBg", aValue);
    }

    public String getLazyLoadTimeout() {
        return getPropertyAsString("lazyLoadTimeout");
    }

    public void setLazyLoadTimeout(String aValue) {
        set("lazyLoadTimeout", aValue);
    }

    public String getLazyLoadHideTimeout() {
        return getPropertyAsString("lazyLoadHideTimeout");
    }

    public void setLazyLoadHideTimeout(String aValue) {
        set("lazyLoadHideTimeout", aValue);
    }

    /**
     * dataModelName is only a stored name and does not change the dataModel field.
     */
    public String getDataModelName() {
        return getPropertyAsString("dataModelName");
    }

    public void setDataModelName(String aValue) {
        set("dataModelName", aValue);
    }

    public String getLazyLoadingListener() {
        return getPropertyAsString("lazyLoadingListener");
    }

    public void setLazyLoadingListener(String aValue) {
        set("lazyLoadingListener", aValue);
    }

    /**
     * clientId is an ordinary property, separate from getId, which keys the request parameters and
     * the default variable name.
     */
    public String getClientId() {
        return getPropertyAsString("clientId");
    }

    public void setClientId(String aValue) {
        set("clientId", aValue);
    }

    /**
     * The style getters below implement TreeCss and TreeItemCss, which Tree extends. Each style
     * comes as an inline style and a class name, for the tree and for default, selected and
     * highlighted items.
     */
    public String getDefaultTreeStyle() {
        return getPropertyAsString("defaultTreeStyle");
    }

    public void setDefaultTreeStyle(String aValue) {
        set("defaultTreeStyle", aValue);
    }

    public String getDefaultTreeStyleClass() {
        return getPropertyAsString("defaultTreeStyleClass");
    }

    public void setDefaultTreeStyleClass(String aValue) {
        set("defaultTreeStyleClass", aValue);
    }

    public String getDefaultTreeItemStyle() {
        return getPropertyAsString("defaultTreeItemStyle");
    }

    public void setDefaultTreeItemStyle(String aValue) {
        set("defaultTreeItemStyle", aValue);
    }

    public String getDefaultTreeItemStyleClass() {
        return getPropertyAsString("defaultTreeItemStyleClass");
    }

    public void setDefaultTreeItemStyleClass(String aValue) {
        set("defaultTreeItemStyleClass", aValue);
    }

    public String getSelectedTreeItemStyle() {
        return getPropertyAsString("selectedTreeItemStyle");
    }

    public void setSelectedTreeItemStyle(String aValue) {
        set("selectedTreeItemStyle", aValue);
    }

    public String getSelectedTreeItemStyleClass() {
        return getPropertyAsString("selectedTreeItemStyleClass");
    }

    public void setSelectedTreeItemStyleClass(String aValue) {
        set("selectedTreeItemStyleClass", aValue);
    }

    public String getHighlightTreeItemStyle() {
        return getPropertyAsString("highlightTreeItemStyle");
    }

    public void setHighlightTreeItemStyle(String aValue) {
        set("highlightTreeItemStyle", aValue);
    }

    public String getHighlightTreeItemStyleClass() {
        return getPropertyAsString("highlightTreeItemStyleClass");
    }

    public void setHighlightTreeItemStyleClass(String aValue) {
        set("highlightTreeItemStyleClass", aValue);
    }

    /**
     * Boolean options default to false. The String setter stores the raw text and the boolean
     * setter stores a Boolean, and both record the name as modified.
     */
    public boolean getUseLazyLoad() {
        return getPropertyAsBoolean("useLazyLoad", false);
    }

    public void setUseLazyLoad(String aValue) {
        set("useLazyLoad", aValue);
    }

    public void setUseLazyLoad(boolean aValue) {
        set("useLazyLoad", Boolean.valueOf(aValue));
    }

    public boolean getAdvancedSelection() {
        return getPropertyAsBoolean("advancedSelection", false);
    }

    public void setAdvancedSelection(String aValue) {
        set("advancedSelection", aValue);
    }

    public void setAdvancedSelection(boolean aValue) {
        set("advancedSelection", Boolean.valueOf(aValue));
    }

    public boolean getMultipleOpenedBranches() {
        return getPropertyAsBoolean("multipleOpenedBranches", false);
    }

    public void setMultipleOpenedBranches(String aValue) {
        set("multipleOpenedBranches", aValue);
    }

    public void setMultipleOpenedBranches(boolean aValue) {
        set("multipleOpenedBranches", Boolean.valueOf(aValue));
    }

    public boolean getFrameless() {
        return getPropertyAsBoolean("frameless", false);
    }

    public void setFrameless(String aValue) {
        set("frameless", aValue);
    }

    public void setFrameless(boolean aValue) {
        set("frameless", Boolean.valueOf(aValue));
    }

    public boolean getMixedStatusMode() {
        return getPropertyAsBoolean("mixedStatusMode", false);
    }

    public void setMixedStatusMode(String aValue) {
        set("mixedStatusMode", aValue);
    }

    public void setMixedStatusMode(boolean aValue) {
        set("mixedStatusMode", Boolean.valueOf(aValue));
    }

    public boolean getUseServerSideLazyLoad() {
        return getPropertyAsBoolean("useServerSideLazyLoad", false);
    }

    public void setUseServerSideLazyLoad(String aValue) {
        set("useServerSideLazyLoad", aValue);
    }

    public void setUseServerSideLazyLoad(boolean aValue) {
        set("useServerSideLazyLoad", Boolean.valueOf(aValue));
    }

    /**
     * From here on, each option takes only a boolean.
     */
    public boolean isDblClickAction() {
        return getPropertyAsBoolean("dblClickAction", false);
    }

    public void setDblClickAction(boolean aValue) {
        set("dblClickAction", Boolean.valueOf(aValue));
    }

    public boolean isItemSelectOnRightClick() {
        return getPropertyAsBoolean("itemSelectOnRightClick", false);
    }

    public void setItemSelectOnRightClick(boolean aValue) {
        set("itemSelectOnRightClick", Boolean.valueOf(aValue));
    }

    public boolean isUseMetaModel() {
        return getPropertyAsBoolean("useMetaModel", false);
    }

    public void setUseMetaModel(boolean aValue) {
        set("useMetaModel", Boolean.valueOf(aValue));
    }

    /**
     * Listener flags for branch selection, opening and closing and for leaf selection; each stays
     * false until set true.
     */
    public boolean isTreeBranchSelectedListener() {
        return getPropertyAsBoolean("treeBranchSelectedListener", false);
    }

    public void setTreeBranchSelectedListener(boolean aValue) {
        set("treeBranchSelectedListener", Boolean.valueOf(aValue));
    }

    public boolean isTreeBranchOpenedListener() {
        return getPropertyAsBoolean("treeBranchOpenedListener", false);
    }

    public void setTreeBranchOpenedListener(boolean aValue) {
        set("treeBranchOpenedListener", Boolean.valueOf(aValue));
    }

    public boolean isTreeBranchClosedListener() {
        return getPropertyAsBoolean("treeBranchClosedListener", false);
    }

    public void setTreeBranchClosedListener(boolean aValue) {
        set("treeBranchClosedListener", Boolean.valueOf(aValue));
    }

    /**
     * As with the other flags, setting it to false still records it as modified.
     */
    public boolean isTreeLeafSelectedListener() {
        return getPropertyAsBoolean("treeLeafSelectedListener", false);
    }

    public void setTreeLeafSelectedListener(boolean aValue) {
        set("treeLeafSelectedListener", Boolean.valueOf(aValue));
    }
}
