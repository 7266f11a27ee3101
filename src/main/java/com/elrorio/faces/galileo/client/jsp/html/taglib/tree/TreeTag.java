/*
 * Configures a tree UI component from JSP tag attributes. The tag reports the component type
 * "Tree" and picks a renderer type depending on whether a web environment is present. Nearly every
 * setter hands its raw string value to the inherited setAttribute under a fixed key, and two of
 * them also pass the Boolean class. The four branch and leaf listener setters go through
 * addListener instead. The interface-manager accessors keep no state in the tag: they read and
 * write through the component returned by getComponent(), so that component must already exist
 * when they are called.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.tree;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.BaseHierarchicalComponentTag;
import com.elrorio.faces.galileo.components.tree.FacesTree;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarIMSupported;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarInterfaceManager;
import com.elrorio.framework.galileo.components.tree.Tree;
import com.elrorio.framework.galileo.components.tree.TreeIMSupported;
import com.elrorio.framework.galileo.components.tree.TreeInterfaceManager;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.galileo.client.jsp.html.base.DataModelSupported;
import com.elrorio.galileo.client.jsp.html.base.SelectionModelSupported;
import com.elrorio.galileo.client.jsp.html.metamodel.MetaModelSupported;

/**
 * The TreeIMSupported and ProgressBarIMSupported contracts are met only by forwarding to the
 * underlying component, so the tag itself holds no manager references.
 */
public class TreeTag extends BaseHierarchicalComponentTag
                  implements DataModelSupported, 
                             SelectionModelSupported,
                             MetaModelSupported,
                             TreeIMSupported,
                             ProgressBarIMSupported
{
  
  /**
   * Cache for the Boolean Class object, null until setItemSelectOnRightClick or setUseMetaModel
   * first runs. Two threads racing on first use would each resolve the same class, so the cached
   * result is identical either way.
   */
  static Class booleanClass;
  
  /**
   * No tag-specific state is set up here; all configuration arrives later through the attribute
   * setters.
   */
  public TreeTag() {
    super();
  }
  
  /**
   * getTreeComponent casts the created component to Tree, and the progress-bar accessors cast it
   * to FacesTree. This type name must therefore correspond to a component class that is both.
   */
  public String getComponentType() {
    return "Tree";
  }

  /**
   * Chosen on every call. For example, when RendererUtils.hasWebEnvironment() returns false, the
   * tag asks for "DefaultRenderer" instead of "TreeRenderer".
   */
  public String getRendererType() {
    return RendererUtils.hasWebEnvironment() ? "TreeRenderer" : "DefaultRenderer";
  }
  

  /**
   * The four tree listener setters pass only the listener string to addListener, without any event
   * kind. Which event a listener answers to is therefore not decided by this tag.
   */
  public void setTreeBranchSelectedListener(String listener) {
    addListener(listener);
  }

  public void setTreeBranchOpenedListener(String listener) {
    addListener(listener);
  }

  public void setTreeBranchClosedListener(String listener) {
    addListener(listener);
  }

  public void setTreeLeafSelectedListener(String listener) {
    addListener(listener);
  }

  /**
   * The attribute key is "jsVarName", not "varName", so code reading the attribute must use that
   * key.
   */
  public void setVarName(String varName) {
    setAttribute("jsVarName", varName);
  }

  /**
   * Values are forwarded unparsed. A JSP value such as "true" reaches setAttribute as the string
   * "true".
   */
  public void setAllNodesExpanded(String allNodesExpanded) {
    setAttribute("allNodesExpanded", allNodesExpanded);
  }

  public void setDblClickAction(String dblClickAction) {
    setAttribute("dblClickAction", dblClickAction);
  }
  

  public void setNoTreeIcons(String noTreeIcons) {
    setAttribute("noTreeIcons", noTreeIcons);
  }

  public void setBgColorHilite(String bgColorHilite) {
    setAttribute("bgColorHilite", bgColorHilite);
  }

  /**
   * Unlike most setters, this one supplies the Boolean Class as a third argument. The class is
   * resolved once through classForName and cached in booleanClass.
   */
  public void setItemSelectOnRightClick(String itemSelectOnRightClick) {
    setAttribute("itemSelectOnRightClick", itemSelectOnRightClick, (booleanClass == null ? booleanClass = classForName("java.lang.Boolean") : booleanClass));
  }

  public void setUserFunctionOnRightClick(String userFunctionOnRightClick) {
    setAttribute("userFunctionOnRightClick", userFunctionOnRightClick);
  }
  
  /**
   * The parameter name differs from the key; the key used is "userFunctionAfterLazyLoading".
   */
  public void setUserFunctionAfterLazyLoading(String userFunctionAfterLazyLoad) {
    setAttribute("userFunctionAfterLazyLoading", userFunctionAfterLazyLoad);
  }

  public void setUserFunctionOnDblClick(String userFunctionOnDblClick) {
    setAttribute("userFunctionOnDblClick", userFunctionOnDblClick);
  }

  /**
   * Together with setItemSelectOnRightClick, this is one of only two setters here that pass the
   * Boolean class; other flag-like attributes such as allNodesExpanded or useLazyLoad are passed
   * without it.
   */
  public void setUseMetaModel(String useMetaModel) {
    setAttribute("useMetaModel", useMetaModel, (booleanClass == null ? booleanClass = classForName("java.lang.Boolean") : booleanClass));
  }

  public void setServerSideOnBeforeItemSelectTrigger(String serverSideOnBeforeItemSelectTrigger) {
    setAttribute("serverSideOnBeforeItemSelectTrigger", serverSideOnBeforeItemSelectTrigger);
  }

  public void setServerSideOnAfterItemSelectTrigger(String serverSideOnAfterItemSelectTrigger) {
    setAttribute("serverSideOnAfterItemSelectTrigger", serverSideOnAfterItemSelectTrigger);
  }

  /**
   * The color and font setters from here through setFontColor each forward their string under a
   * key equal to the property name.
   */
  public void setBgColor(String bgColor) {
    setAttribute("bgColor", bgColor);
  }

  public void setFontSize(String fontSize) {
    setAttribute("fontSize", fontSize);
  }

  public void setFontWeight(String fontWeight) {
    setAttribute("fontWeight", fontWeight);
  }

  public void setFontFamily(String fontFamily) {
    setAttribute("fontFamily", fontFamily);
  }

  public void setFontStyle(String fontStyle) {
    setAttribute("fontStyle", fontStyle);
  }

  public void setFontColorHilite(String fontColorHilite) {
    setAttribute("fontColorHilite", fontColorHilite);
  }

  public void setFontColor(String fontColor) {
    setAttribute("fontColor", fontColor);
  }

  /**
   * The node, folder, root and blank image setters below forward each image value as given. The
   * top, last, opened and closed variants each get their own key.
   */
  public void setItemNodeImage(String itemNodeImage) {
    setAttribute("itemNodeImage", itemNodeImage);
  }

  public void setItemTopNodeImage(String itemTopNodeImage) {
    setAttribute("itemTopNodeImage", itemTopNodeImage);
  }

  public void setItemLastNodeImage(String itemLastNodeImage) {
    setAttribute("itemLastNodeImage", itemLastNodeImage);
  }

  public void setVerticalLineImage(String verticalLineImage) {
    setAttribute("verticalLineImage", verticalLineImage);
  }

  public void setFolderClosedNodeImage(String folderClosedNodeImage) {
    setAttribute("folderClosedNodeImage", folderClosedNodeImage);
  }

  public void setFolderClosedTopNodeImage(String folderClosedTopNodeImage) {
    setAttribute("folderClosedTopNodeImage", folderClosedTopNodeImage);
  }

  public void setBlankImage(String blankImage) {
    setAttribute("blankImage", blankImage);
  }

  public void setFolderClosedLastNodeImage(String folderClosedLastNodeImage) {
    setAttribute("folderClosedLastNodeImage", folderClosedLastNodeImage);
  }

  public void setFolderOpenedNodeImage(String folderOpenedNodeImage) {
    setAttribute("folderOpenedNodeImage", folderOpenedNodeImage);
  }

  public void setFolderOpenedTopNodeImage(String folderOpenedTopNodeImage) {
    setAttribute("folderOpenedTopNodeImage", folderOpenedTopNodeImage);
  }

  public void setFolderOpenedLastNodeImage(String folderOpenedLastNodeImage) {
    setAttribute("folderOpenedLastNodeImage", folderOpenedLastNodeImage);
  }

  /**
   * Dimensions are forwarded as strings. A value like "16" is not converted to a number in this
   * tag.
   */
  public void setNodeImageHeight(String nodeImageHeight) {
    setAttribute("nodeImageHeight", nodeImageHeight);
  }

  public void setNodeImageWidth(String nodeImageWidth) {
    setAttribute("nodeImageWidth", nodeImageWidth);
  }

  public void setImageHeight(String imageHeight) {
    setAttribute("imageHeight", imageHeight);
  }

  public void setImageWidth(String imageWidth) {
    setAttribute("imageWidth", imageWidth);
  }

  public void setUserOnItemSelect(String userOnItemSelect) {
    setAttribute("userOnItemSelect", userOnItemSelect);
  }

  public void setUserAddToFolder(String userAddToFolder) {
    setAttribute("userAddToFolder", userAddToFolder);
  }

  /**
   * The lazy-loading level, flags, timeouts and loading texts are independent keys. No relation
   * between useLazyLoad and useServerSideLazyLoad is enforced here.
   */
  public void setLazyLoadLevel(String lazyLoadLevel) {
    setAttribute("lazyLoadLevel", lazyLoadLevel);
  }

  public void setUseLazyLoad(String useLazyLoad) {
    setAttribute("useLazyLoad", useLazyLoad);
  }
  
  public void setUseServerSideLazyLoad(String useServerSideLazyLoad) {
    setAttribute("useServerSideLazyLoad", useServerSideLazyLoad);
  }
  
  public void setLazyLoadTimeout(String lazyLoadTimeout) {
    setAttribute("lazyLoadTimeout", lazyLoadTimeout);
  }
  
  public void setLazyLoadHideTimeout(String lazyLoadHideTimeout) {
    setAttribute("lazyLoadHideTimeout", lazyLoadHideTimeout);
  }


  public void setMixedStatusMode(String mixedStatusMode) {
    setAttribute("mixedStatusMode", mixedStatusMode);
  }

  public void setRootNodeImagePresent(String rootNodeImagePresent) {
    setAttribute("rootNodeImagePresent", rootNodeImagePresent);
  }

  public void setRootNodeOpenedImage(String rootNodeOpenedImage) {
    setAttribute("rootNodeOpenedImage", rootNodeOpenedImage);
  }
  
  public void setRootNodeClosedImage(String rootNodeClosedImage) {
    setAttribute("rootNodeClosedImage", rootNodeClosedImage);
  }
  
  public void setUserOnClearSelection(String userOnClearSelection) {
    setAttribute("userOnClearSelection", userOnClearSelection);
  }
  
  public void setNodeStatusText(String nodeStatusText) {
    setAttribute("nodeStatusText", nodeStatusText);
  }
  
  public void setWhenLoadingText(String whenLoadingText) {
    setAttribute("whenLoadingText", whenLoadingText);
  }
  
  public void setWhenLazyLoadingText(String whenLazyLoadingText) {
    setAttribute("whenLazyLoadingText", whenLazyLoadingText);
  }

  public void setAdvancedSelection(String advancedSelection) {
    setAttribute("advancedSelection", advancedSelection);
  }

  public void setRootNodeOpened(String rootNodeOpened) {
    setAttribute("rootNodeOpened", rootNodeOpened);
  }

  public void setRootNodeVisible(String rootNodeVisible) {
    setAttribute("rootNodeVisible", rootNodeVisible);
  }
  
  public void setMultipleOpenedBranches(String multipleOpenedBranches) {
    setAttribute("multipleOpenedBranches", multipleOpenedBranches);
  }
  
  public void setNodesVisibility(String nodesVisibility) {
    setAttribute("nodesVisibility", nodesVisibility);
  }
  
  public void setStatusMode(String statusMode) {
    setAttribute("statusMode", statusMode);
  }
  
  public void setHeader(String header) {
    setAttribute("header", header);
  }
  
  public void setFooter(String footer) {
    setAttribute("footer", footer);
  }
  
  public void setOnMouseOverExpandCollapse(String onMouseOverExpandCollapse) {
    setAttribute("onMouseOverExpandCollapse", onMouseOverExpandCollapse);
  }
  
  public void setOnMouseOverExpandCollapseTimeout(String onMouseOverExpandCollapseTimeout) {
    setAttribute("onMouseOverExpandCollapseTimeout", onMouseOverExpandCollapseTimeout);
  }
  
  public void setTextWrap(String textWrap) {
    setAttribute("textWrap", textWrap);
  }
  
  public void setFrameless(String frameless) {
    setAttribute("frameless", frameless);
  }
  
  public void setUseImageScaling(String useImageScaling) {
    setAttribute("useImageScaling", useImageScaling);
  }
  
  public void setTreeHeight(String treeHeight) {
    setAttribute("treeHeight", treeHeight);
  }
  
  public void setContainerBg(String containerBg) {
    setAttribute("containerBg", containerBg);
  }

  /**
   * Unlike the four tree branch and leaf listeners, this listener is set as a plain attribute
   * rather than through addListener.
   */
  public void setTreeLazyLoadingListener(String treeLazyLoadingListener) {
    setAttribute("treeLazyLoadingListener", treeLazyLoadingListener);
  }
  
  /**
   * Throws ClassCastException if the component from getComponent() is not a Tree. Every
   * interface-manager accessor below depends on this cast.
   */
  public Tree getTreeComponent() {
    return (Tree) getComponent();
  }
  
  /**
   * The manager is set on the component itself through a TreeIMSupported cast. A component that
   * does not implement TreeIMSupported fails with ClassCastException.
   */
  public void setTreeInterfaceManager(TreeInterfaceManager aInterfaceManager) {
    ((TreeIMSupported)getTreeComponent()).setTreeInterfaceManager(aInterfaceManager);
  }

  /**
   * Returns whatever manager the component currently holds, so the result matches what
   * setTreeInterfaceManager last stored there.
   */
  public TreeInterfaceManager getTreeInterfaceManager() {
    return ((TreeIMSupported)getTreeComponent()).getTreeInterfaceManager();
  }
  
  /**
   * This cast targets the concrete FacesTree class, which is stricter than the Tree cast: a Tree
   * component of any other class fails here with ClassCastException.
   */
  public void setProgressBarInterfaceManager(ProgressBarInterfaceManager man) {
    ((FacesTree)getTreeComponent()).setProgressBarInterfaceManager(man);
  }

  public ProgressBarInterfaceManager getProgressBarInterfaceManager() {
    return ((FacesTree)getTreeComponent()).getProgressBarInterfaceManager();
  }

  /**
   * The style and style-class setters for the default, selected and highlighted states each use
   * their own key. Setting a style does not clear the matching style class.
   */
  public void setDefaultTreeStyle(String val) {
    setAttribute("defaultTreeStyle", val);
  }
 
  public void setDefaultTreeStyleClass(String val) {
    setAttribute("defaultTreeStyleClass", val);
  }

  public void setDefaultTreeItemStyle(String val) {
    setAttribute("defaultTreeItemStyle", val);
  }
  
  public void setDefaultTreeItemStyleClass(String val) {
    setAttribute("defaultTreeItemStyleClass", val);
  }
  
  public void setSelectedTreeItemStyle(String val) {
    setAttribute("selectedTreeItemStyle", val);
  }
  
  public void setSelectedTreeItemStyleClass(String val) {
    setAttribute("selectedTreeItemStyleClass", val);
  }

  public void setHighlightTreeItemStyle(String val) {
    setAttribute("highlightTreeItemStyle", val);
  }

  public void setHighlightTreeItemStyleClass(String val) {
    setAttribute("highlightTreeItemStyleClass", val);
  }
  
  /**
   * The drag and drop flags, drop callback, drop listener and strategy are separate keys. Enabling
   * drag here does not also enable drop.
   */
  public void setDragEnabled(String dragEnabled) {
    setAttribute("dragEnabled", dragEnabled);
  }

  public void setDropEnabled(String dropEnabled) {
    setAttribute("dropEnabled", dropEnabled);
  }
  
  public void setUserFunctionOnDrop(String userFunctionOnDrop) {
    setAttribute("userFunctionOnDrop", userFunctionOnDrop);
  }

  public void setOnDropListener(String onDropListener) {
    setAttribute("onDropListener", onDropListener);
  }  
  
  public void setDnDStrategy(String dnDStrategy) {
    setAttribute("dnDStrategy", dnDStrategy);
  }
  
  /**
   * The AJAX listener, client handler, target element and enable flag are forwarded separately;
   * nothing here checks that they are set together.
   */
  public void setAjaxListener(String ajaxListener) {
    setAttribute("ajaxListener", ajaxListener);
  }
  
  public void setAjaxClientHandler(String ajaxClientHandler) {
    setAttribute("ajaxClientHandler", ajaxClientHandler);
  }

  public void setAjaxTargetElement(String ajaxTargetElement) {
    setAttribute("ajaxTargetElement", ajaxTargetElement);
  }
  
  public void setAjaxEnabled(String ajaxEnabled) {
    setAttribute("ajaxEnabled", ajaxEnabled);
  }

  public void setUserOnContextMenu(String userOnContextMenu) {
    setAttribute("userOnContextMenu", userOnContextMenu);
  }  
  
    
  /**
   * Converts the checked ClassNotFoundException into the unchecked NoClassDefFoundError, keeping
   * the message. This lets the setters call it inline in a conditional expression without a try
   * block.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
