/*
 * Keeps a tree's display settings (colours, fonts, node images, sizes, open and visible flags, key
 * bindings, lazy-load timeouts and CSS styles) by forwarding each accessor except the variable
 * name to a TreeInterfaceManagerImpl created with the object, while inheriting the faces component
 * model from FacesComponentModelBaseImpl. All forwarding goes through getComponent, so the
 * delegate is the single shared state behind nearly every property. The boolean isX methods call
 * this class's own getX, and the style methods cast the same delegate to TreeCss or TreeItemCss.
 * Because the delegate is built during field initialization, no setup call is needed before any
 * accessor.
 */
package com.elrorio.faces.galileo.components.tree;

import com.elrorio.faces.galileo.components.base.FacesComponentModelBaseImpl;
import com.elrorio.framework.galileo.components.tree.TreeCss;
import com.elrorio.framework.galileo.components.tree.TreeInterfaceManager;
import com.elrorio.framework.galileo.components.tree.TreeInterfaceManagerImpl;
import com.elrorio.framework.galileo.components.tree.TreeItemCss;

import java.util.ArrayList;

/**
 * Implements the FacesTreeInterfaceManager.
 */
public class FacesTreeInterfaceManagerImpl
        extends
        FacesComponentModelBaseImpl implements FacesTreeInterfaceManager {
    /**
     * Delegate holding almost all state; one is made per instance before any constructor body
     * runs, so accessors never see it unset. It is package-private and not final, so same-package
     * code could replace it, and every accessor would then follow the replacement because each one
     * reads it through getComponent.
     */
    TreeInterfaceManager component = new TreeInterfaceManagerImpl();
    /**
     * The only property this class stores itself; it stays null until setVarName is called and is
     * never passed to the delegate.
     */
    String varName;


    /**
     * The list comes entirely from the delegate, so only changes made through setters that reach
     * the delegate can appear in it; setVarName does not, since it writes only the local field.
     */
    public java.util.ArrayList getModifiedPropertiesList() {
        return getComponent().getModifiedPropertiesList();
    }


    /**
     * Single access point for the delegate, typed as the interface; the style methods below cast
     * its result, so they depend on the runtime class of the object behind it, not on this
     * declared type.
     */
    private com.elrorio.framework.galileo.components.tree.TreeInterfaceManager getComponent() {
        return component;
    }


    /**
     * Colour strings pass through unchecked and unconverted, so any value, including null or an
     * empty string, reaches the delegate as given.
     */
    public String getBgColorHilite() {
        return getComponent().getBgColorHilite();
    }


    public void setBgColorHilite(String aBgColorHilite) {
        getComponent().setBgColorHilite(aBgColorHilite);
    }


    public String getBgColor() {
        return getComponent().getBgColor();
    }


    public void setBgColor(String aBgColor) {
        getComponent().setBgColor(aBgColor);
    }


    public String getFontSize() {
        return getComponent().getFontSize();
    }


    public void setFontSize(String aFontSize) {
        getComponent().setFontSize(aFontSize);
    }


    /**
     * The int overload hands the number to the delegate's own int setter, so turning 12 into the
     * string later returned by getFontSize happens there, not here.
     */
    public void setFontSize(int aFontSize) {
        getComponent().setFontSize(aFontSize);
    }


    public String getFontWeight() {
        return getComponent().getFontWeight();
    }


    public void setFontWeight(String aFontWeight) {
        getComponent().setFontWeight(aFontWeight);
    }


    public String getFontStyle() {
        return getComponent().getFontStyle();
    }


    public void setFontStyle(String aFontStyle) {
        getComponent().setFontStyle(aFontStyle);
    }


    public String getFontFamily() {
        return getComponent().getFontFamily();
    }


    public void setFontFamily(String aFontFamily) {
        getComponent().setFontFamily(aFontFamily);
    }


    public String getFontColorHilite() {
        return getComponent().getFontColorHilite();
    }


    public void setFontColorHilite(String aFontColorHilite) {
        getComponent().setFontColorHilite(aFontColorHilite);
    }


    public String getFontColor() {
        return getComponent().getFontColor();
    }


    public void setFontColor(String aFontColor) {
        getComponent().setFontColor(aFontColor);
    }


    /**
     * Image properties are plain strings with no local copy, so a get always reads whatever the
     * delegate holds at that moment, including changes made to the delegate directly.
     */
    public String getItemNodeImage() {
        return getComponent().getItemNodeImage();
    }


    public void setItemNodeImage(String aItemNodeImage) {
        getComponent().setItemNodeImage(aItemNodeImage);
    }


    public String getItemTopNodeImage() {
        return getComponent().getItemTopNodeImage();
    }


    public void setItemTopNodeImage(String aItemTopNodeImage) {
        getComponent().setItemTopNodeImage(aItemTopNodeImage);
    }


    public String getItemLastNodeImage() {
        return getComponent().getItemLastNodeImage();
    }


    public void setItemLastNodeImage(String aItemLastNodeImage) {
        getComponent().setItemLastNodeImage(aItemLastNodeImage);
    }


    public String getVerticalLineImage() {
        return getComponent().getVerticalLineImage();
    }


    public void setVerticalLineImage(String aVerticalLineImage) {
        getComponent().setVerticalLineImage(aVerticalLineImage);
    }


    public String getFolderClosedNodeImage() {
        return getComponent().getFolderClosedNodeImage();
    }


    public void setFolderClosedNodeImage(String aFolderClosedNodeImage) {
        getComponent().setFolderClosedNodeImage(aFolderClosedNodeImage);
    }


    public String getFolderClosedTopNodeImage() {
        return getComponent().getFolderClosedTopNodeImage();
    }


    public void setFolderClosedTopNodeImage(String aFolderClosedTopNodeImage) {
        getComponent().setFolderClosedTopNodeImage(aFolderClosedTopNodeImage);
    }


    public String getBlankImage() {
        return getComponent().getBlankImage();
    }


    public void setBlankImage(String aBlankImage) {
        getComponent().setBlankImage(aBlankImage);
    }


    public String getFolderClosedLastNodeImage() {
        return getComponent().getFolderClosedLastNodeImage();
    }


    public void setFolderClosedLastNodeImage(String aFolderClosedLastNodeImage) {
        getComponent().setFolderClosedLastNodeImage(aFolderClosedLastNodeImage);
    }


    public String getFolderOpenedNodeImage() {
        return getComponent().getFolderOpenedNodeImage();
    }


    public void setFolderOpenedNodeImage(String aFolderOpenedNodeImage) {
        getComponent().setFolderOpenedNodeImage(aFolderOpenedNodeImage);
    }


    public String getFolderOpenedTopNodeImage() {
        return getComponent().getFolderOpenedTopNodeImage();
    }


    public void setFolderOpenedTopNodeImage(String aFolderOpenedTopNodeImage) {
        getComponent().setFolderOpenedTopNodeImage(aFolderOpenedTopNodeImage);
    }


    public String getFolderOpenedLastNodeImage() {
        return getComponent().getFolderOpenedLastNodeImage();
    }


    public void setFolderOpenedLastNodeImage(String aFolderOpenedLastNodeImage) {
        getComponent().setFolderOpenedLastNodeImage(aFolderOpenedLastNodeImage);
    }


    /**
     * Sizes are always read back as strings even though int setters exist; after
     * setNodeImageHeight(16), getNodeImageHeight returns the delegate's string form of 16.
     */
    public String getNodeImageHeight() {
        return getComponent().getNodeImageHeight();
    }


    public void setNodeImageHeight(String aNodeImageHeight) {
        getComponent().setNodeImageHeight(aNodeImageHeight);
    }


    public void setNodeImageHeight(int aNodeImageHeight) {
        getComponent().setNodeImageHeight(aNodeImageHeight);
    }


    public String getNodeImageWidth() {
        return getComponent().getNodeImageWidth();
    }


    public void setNodeImageWidth(String aNodeImageWidth) {
        getComponent().setNodeImageWidth(aNodeImageWidth);
    }


    public void setNodeImageWidth(int aNodeImageWidth) {
        getComponent().setNodeImageWidth(aNodeImageWidth);
    }


    public String getImageHeight() {
        return getComponent().getImageHeight();
    }


    public void setImageHeight(String aImageHeight) {
        getComponent().setImageHeight(aImageHeight);
    }


    public void setImageHeight(int aImageHeight) {
        getComponent().setImageHeight(aImageHeight);
    }


    public String getImageWidth() {
        return getComponent().getImageWidth();
    }


    public void setImageWidth(String aImageWidth) {
        getComponent().setImageWidth(aImageWidth);
    }


    public void setImageWidth(int aImageWidth) {
        getComponent().setImageWidth(aImageWidth);
    }


    /**
     * The get form queries the delegate; the is form below is a bean-style alias built on it.
     */
    public boolean getRootNodeOpened() {
        return getComponent().getRootNodeOpened();
    }


    /**
     * Calls this class's getRootNodeOpened rather than the delegate, so a subclass that overrides
     * the get method changes the is method too; every isX method here follows the same pattern.
     */
    public boolean isRootNodeOpened() {
        return getRootNodeOpened();
    }


    /**
     * A text value such as "true" is forwarded unparsed, so turning it into the boolean that
     * getRootNodeOpened returns is left to the delegate.
     */
    public void setRootNodeOpened(String aRootNodeOpened) {
        getComponent().setRootNodeOpened(aRootNodeOpened);
    }


    public void setRootNodeOpened(boolean aRootNodeOpened) {
        getComponent().setRootNodeOpened(aRootNodeOpened);
    }


    public boolean getRootNodeVisible() {
        return getComponent().getRootNodeVisible();
    }


    public boolean isRootNodeVisible() {
        return getRootNodeVisible();
    }


    public void setRootNodeVisible(String aRootNodeVisible) {
        getComponent().setRootNodeVisible(aRootNodeVisible);
    }


    public void setRootNodeVisible(boolean aRootNodeVisible) {
        getComponent().setRootNodeVisible(aRootNodeVisible);
    }


    public boolean getAllNodesExpanded() {
        return getComponent().getAllNodesExpanded();
    }


    public boolean isAllNodesExpanded() {
        return getAllNodesExpanded();
    }


    public void setAllNodesExpanded(String aAllNodesExpanded) {
        getComponent().setAllNodesExpanded(aAllNodesExpanded);
    }


    public void setAllNodesExpanded(boolean aAllNodesExpanded) {
        getComponent().setAllNodesExpanded(aAllNodesExpanded);
    }


    public boolean getNoTreeIcons() {
        return getComponent().getNoTreeIcons();
    }


    public boolean isNoTreeIcons() {
        return getNoTreeIcons();
    }


    public void setNoTreeIcons(String aNoTreeIcons) {
        getComponent().setNoTreeIcons(aNoTreeIcons);
    }


    public void setNoTreeIcons(boolean aNoTreeIcons) {
        getComponent().setNoTreeIcons(aNoTreeIcons);
    }


    public boolean getNodesVisibility() {
        return getComponent().getNodesVisibility();
    }


    public boolean isNodesVisibility() {
        return getNodesVisibility();
    }


    public void setNodesVisibility(String aNodesVisibility) {
        getComponent().setNodesVisibility(aNodesVisibility);
    }


    public void setNodesVisibility(boolean aNodesVisibility) {
        getComponent().setNodesVisibility(aNodesVisibility);
    }


    public boolean getTextWrap() {
        return getComponent().getTextWrap();
    }


    public boolean isTextWrap() {
        return getTextWrap();
    }


    public void setTextWrap(String aTextWrap) {
        getComponent().setTextWrap(aTextWrap);
    }


    public void setTextWrap(boolean aTextWrap) {
        getComponent().setTextWrap(aTextWrap);
    }


    /**
     * Like the other flags, this has a String setter for textual input and a boolean setter for
     * typed input, both ending in the delegate.
     */
    public boolean getRootNodeImagePresent() {
        return getComponent().getRootNodeImagePresent();
    }


    public boolean isRootNodeImagePresent() {
        return getRootNodeImagePresent();
    }


    public void setRootNodeImagePresent(String aRootNodeImagePresent) {
        getComponent().setRootNodeImagePresent(aRootNodeImagePresent);
    }


    public void setRootNodeImagePresent(boolean aRootNodeImagePresent) {
        getComponent().setRootNodeImagePresent(aRootNodeImagePresent);
    }


    public String getRootNodeOpenedImage() {
        return getComponent().getRootNodeOpenedImage();
    }


    public void setRootNodeOpenedImage(String aRootNodeOpenedImage) {
        getComponent().setRootNodeOpenedImage(aRootNodeOpenedImage);
    }


    public String getRootNodeClosedImage() {
        return getComponent().getRootNodeClosedImage();
    }


    public void setRootNodeClosedImage(String aRootNodeClosedImage) {
        getComponent().setRootNodeClosedImage(aRootNodeClosedImage);
    }


    public boolean getUseImageScaling() {
        return getComponent().getUseImageScaling();
    }


    public boolean isUseImageScaling() {
        return getUseImageScaling();
    }


    public void setUseImageScaling(String aUseImageScaling) {
        getComponent().setUseImageScaling(aUseImageScaling);
    }


    public void setUseImageScaling(boolean aUseImageScaling) {
        getComponent().setUseImageScaling(aUseImageScaling);
    }


    public String getContainerBg() {
        return getComponent().getContainerBg();
    }


    public void setContainerBg(String aContainerBg) {
        getComponent().setContainerBg(aContainerBg);
    }


    /**
     * Key settings are strings passed through unchanged; this class does not check whether they
     * are empty or duplicated across expand, collapse and the all-nodes variants.
     */
    public String getKeyExpand() {
        return getComponent().getKeyExpand();
    }


    public void setKeyExpand(String keyExpand) {
        getComponent().setKeyExpand(keyExpand);
    }


    public String getKeyCollapse() {
        return getComponent().getKeyCollapse();
    }


    public void setKeyCollapse(String keyCollapse) {
        getComponent().setKeyCollapse(keyCollapse);
    }


    public String getKeyExpandAll() {
        return getComponent().getKeyExpandAll();
    }


    public void setKeyExpandAll(String keyExpandAll) {
        getComponent().setKeyExpandAll(keyExpandAll);
    }


    public String getKeyCollapseAll() {
        return getComponent().getKeyCollapseAll();
    }


    public void setKeyCollapseAll(String keyCollapseAll) {
        getComponent().setKeyCollapseAll(keyCollapseAll);
    }


    /**
     * Timeouts are kept as strings with no numeric check here, so a value such as "abc" reaches
     * the delegate as it is.
     */
    public String getLazyLoadTimeout() {
        return getComponent().getLazyLoadTimeout();
    }


    public void setLazyLoadTimeout(String aLazyLoadTimeout) {
        getComponent().setLazyLoadTimeout(aLazyLoadTimeout);
    }


    public String getLazyLoadHideTimeout() {
        return getComponent().getLazyLoadHideTimeout();
    }


    public void setLazyLoadHideTimeout(String aLazyLoadHideTimeout) {
        getComponent().setLazyLoadHideTimeout(aLazyLoadHideTimeout);
    }


    /**
     * Read from this object's own field, not from the delegate, so it returns null until
     * setVarName has been called.
     */
    public String getVarName() {
        return varName;
    }


    /**
     * Stores only locally, so the delegate's modified-properties list is unaffected by this call.
     */
    public void setVarName(String varName) {
        this.varName = varName;
    }



    /**
     * The cast compiles because TreeCss is an interface; at run time it succeeds only if the
     * delegate object implements TreeCss, otherwise a ClassCastException is thrown on this call.
     */
    public void setDefaultTreeStyle(String val) {
        ((TreeCss)getComponent()).setDefaultTreeStyle(val);
    }


    /**
     * The cast is repeated on each call instead of cached, so it always applies to the delegate
     * currently returned by getComponent.
     */
    public String getDefaultTreeStyle() {
        return ((TreeCss)getComponent()).getDefaultTreeStyle();
    }

    public void setDefaultTreeStyleClass(String val) {
        ((TreeCss)getComponent()).setDefaultTreeStyleClass(val);
    }

    public String getDefaultTreeStyleClass() {
        return ((TreeCss)getComponent()).getDefaultTreeStyleClass();
    }

    /**
     * For these item-style methods to work, the same delegate must also implement TreeItemCss; the
     * tree-level and item-level styles are then held by one object.
     */
    public void setDefaultTreeItemStyle(String val) {
        ((TreeItemCss)getComponent()).setDefaultTreeItemStyle(val);
    }


    public String getDefaultTreeItemStyle() {
        return ((TreeItemCss)getComponent()).getDefaultTreeItemStyle();
    }

    public void setDefaultTreeItemStyleClass(String val) {
        ((TreeItemCss)getComponent()).setDefaultTreeItemStyleClass(val);
    }

    public String getDefaultTreeItemStyleClass() {
        return ((TreeItemCss)getComponent()).getDefaultTreeItemStyleClass();
    }

    /**
     * Style for a selected item, kept apart from the default item style and the highlight style,
     * each with its own inline-style and class-name pair.
     */
    public void setSelectedTreeItemStyle(String val) {
        ((TreeItemCss)getComponent()).setSelectedTreeItemStyle(val);
    }


    public String getSelectedTreeItemStyle() {
        return ((TreeItemCss)getComponent()).getSelectedTreeItemStyle();
    }

    public void setSelectedTreeItemStyleClass(String val) {
        ((TreeItemCss)getComponent()).setSelectedTreeItemStyleClass(val);
    }

    public String getSelectedTreeItemStyleClass() {
        return ((TreeItemCss)getComponent()).getSelectedTreeItemStyleClass();
    }

    /**
     * Highlight item style, separate from the bgColorHilite and fontColorHilite values, which go
     * through TreeInterfaceManager methods rather than a TreeItemCss cast.
     */
    public void setHighlightTreeItemStyle(String val) {
        ((TreeItemCss)getComponent()).setHighlightTreeItemStyle(val);
    }


    public String getHighlightTreeItemStyle() {
        return ((TreeItemCss)getComponent()).getHighlightTreeItemStyle();
    }

    public void setHighlightTreeItemStyleClass(String val) {
        ((TreeItemCss)getComponent()).setHighlightTreeItemStyleClass(val);
    }

    public String getHighlightTreeItemStyleClass() {
        return ((TreeItemCss)getComponent()).getHighlightTreeItemStyleClass();
    }

}
