/*
 * Stores each tree look as a String under its property name in a per-instance map, and falls back
 * to a shared static table of defaults when a name has never been set. Every public getter and
 * setter goes through three private helpers: set turns the value into text and records the name,
 * get looks the name up in the instance map and then in the defaults, and is parses that text as a
 * boolean. Int and boolean overloads therefore store the same text a string setter would.
 * getModifiedPropertiesList reports the names set, in the order first set.
 */
package com.elrorio.framework.galileo.components.tree;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the tree looks by property name. Unset properties take the defaults: the gray line and
 * node images, 16 px images, a white background, a visible and opened root node with its image,
 * lines shown.
 */
public class TreeInterfaceManagerImpl implements TreeInterfaceManager, TreeCss, TreeItemCss, Serializable {
    /**
     * Common prefix of every default tree-line image; the {pathToImages} part is kept as literal
     * text and this class does not replace it.
     */
    private static final String TREE = "{pathToImages}tree/gray_4/";
    /**
     * Shared by all instances and filled once in the static block; nothing in this class writes to
     * it afterwards, so each instance's changes go to values instead.
     */
    private static final Map DEFAULTS = new HashMap();

    static {
        // Alternating pairs: property name, then image file stem, so "verticalLineImage" becomes
        // TREE + "vertline.gif". The array length must stay even or images[i + 1] runs past the
        // end.
        String[] images = {"folderClosedLastNodeImage", "pluslastnode", "folderClosedNodeImage", "plusnode",
            "folderClosedTopNodeImage", "plustopnode", "folderOpenedLastNodeImage", "minuslastnode",
            "folderOpenedNodeImage", "minusnode", "folderOpenedTopNodeImage", "minustopnode",
            "itemLastNodeImage", "itemlastnode", "itemNodeImage", "itemnode", "itemTopNodeImage", "itemtopnode",
            "rootNodeClosedImage", "plusonly", "rootNodeOpenedImage", "minusonly", "verticalLineImage", "vertline"};
        for (int i = 0; i < images.length; i += 2) {
            DEFAULTS.put(images[i], TREE + images[i + 1] + ".gif");
        }
        // The blank image sits under common/ rather than the tree line folder, so it is added
        // outside the loop.
        DEFAULTS.put("blankImage", "{pathToImages}common/blank.gif");
        // Same name/value pairing as above; values are text because get returns String, so sizes
        // are "16" and switches "true". Names absent here, such as fontSize or textWrap, have no
        // default: their getters return null, or false through is.
        String[] values = {"nodeImageHeight", "16", "nodeImageWidth", "16", "imageHeight", "16", "imageWidth", "16",
            "rootNodeOpened", "true", "rootNodeVisible", "true", "nodesVisibility", "true", "rootNodeImagePresent", "true",
            "bgColor", "white"};
        for (int i = 0; i < values.length; i += 2) {
            DEFAULTS.put(values[i], values[i + 1]);
        }
    }

    /**
     * May hold a key mapped to null, which differs from an absent key (see get).
     */
    private Map values = new HashMap();
    /**
     * Each name at most once, in the order first set; the same list object is handed out by
     * getModifiedPropertiesList.
     */
    private ArrayList modifiedProperties = new ArrayList();

    /**
     * Uses containsKey rather than a null check, so an explicit null hides the default: after
     * setBgColor(null), getBgColor returns null, not "white".
     */
    private String get(String aName) {
        return values.containsKey(aName) ? (String) values.get(aName) : (String) DEFAULTS.get(aName);
    }

    /**
     * Converts any value with toString, so Integer 16 is stored as "16" and Boolean.TRUE as
     * "true", while null stays null. The name is recorded even when the value equals the default,
     * and setting it again does not move it in the list.
     */
    private void set(String aName, Object aValue) {
        values.put(aName, aValue == null ? null : aValue.toString());
        if (!modifiedProperties.contains(aName)) {
            modifiedProperties.add(aName);
        }
    }

    /**
     * Boolean.valueOf(String) is true only for "true" ignoring case; null, "yes" or "1" give
     * false. Unset rootNodeOpened reads the default "true" and gives true, while unset textWrap
     * has no default and gives false.
     */
    private boolean is(String aName) {
        return Boolean.valueOf(get(aName)).booleanValue();
    }

    /**
     * Returns the field itself, not a copy: changes made by the caller change what later calls
     * see, and later set calls show up in a list already handed out.
     */
    public ArrayList getModifiedPropertiesList() {
        return modifiedProperties;
    }


    public String getBgColorHilite() {
        return get("bgColorHilite");
    }

    public void setBgColorHilite(String aValue) {
        set("bgColorHilite", aValue);
    }

    /**
     * Reads "white" until set, the only colour with a default.
     */
    public String getBgColor() {
        return get("bgColor");
    }

    public void setBgColor(String aValue) {
        set("bgColor", aValue);
    }

    public String getFontWeight() {
        return get("fontWeight");
    }

    public void setFontWeight(String aValue) {
        set("fontWeight", aValue);
    }

    public String getFontStyle() {
        return get("fontStyle");
    }

    public void setFontStyle(String aValue) {
        set("fontStyle", aValue);
    }

    public String getFontFamily() {
        return get("fontFamily");
    }

    public void setFontFamily(String aValue) {
        set("fontFamily", aValue);
    }

    public String getFontColorHilite() {
        return get("fontColorHilite");
    }

    public void setFontColorHilite(String aValue) {
        set("fontColorHilite", aValue);
    }

    public String getFontColor() {
        return get("fontColor");
    }

    public void setFontColor(String aValue) {
        set("fontColor", aValue);
    }

    public String getItemNodeImage() {
        return get("itemNodeImage");
    }

    public void setItemNodeImage(String aValue) {
        set("itemNodeImage", aValue);
    }

    public String getItemTopNodeImage() {
        return get("itemTopNodeImage");
    }

    public void setItemTopNodeImage(String aValue) {
        set("itemTopNodeImage", aValue);
    }

    public String getItemLastNodeImage() {
        return get("itemLastNodeImage");
    }

    public void setItemLastNodeImage(String aValue) {
        set("itemLastNodeImage", aValue);
    }

    public String getVerticalLineImage() {
        return get("verticalLineImage");
    }

    public void setVerticalLineImage(String aValue) {
        set("verticalLineImage", aValue);
    }

    public String getFolderClosedNodeImage() {
        return get("folderClosedNodeImage");
    }

    public void setFolderClosedNodeImage(String aValue) {
        set("folderClosedNodeImage", aValue);
    }

    public String getFolderClosedTopNodeImage() {
        return get("folderClosedTopNodeImage");
    }

    public void setFolderClosedTopNodeImage(String aValue) {
        set("folderClosedTopNodeImage", aValue);
    }

    public String getFolderClosedLastNodeImage() {
        return get("folderClosedLastNodeImage");
    }

    public void setFolderClosedLastNodeImage(String aValue) {
        set("folderClosedLastNodeImage", aValue);
    }

    public String getFolderOpenedNodeImage() {
        return get("folderOpenedNodeImage");
    }

    public void setFolderOpenedNodeImage(String aValue) {
        set("folderOpenedNodeImage", aValue);
    }

    public String getFolderOpenedTopNodeImage() {
        return get("folderOpenedTopNodeImage");
    }

    public void setFolderOpenedTopNodeImage(String aValue) {
        set("folderOpenedTopNodeImage", aValue);
    }

    public String getFolderOpenedLastNodeImage() {
        return get("folderOpenedLastNodeImage");
    }

    public void setFolderOpenedLastNodeImage(String aValue) {
        set("folderOpenedLastNodeImage", aValue);
    }

    /**
     * Defaults to the common blank image rather than one under TREE.
     */
    public String getBlankImage() {
        return get("blankImage");
    }

    public void setBlankImage(String aValue) {
        set("blankImage", aValue);
    }

    public String getRootNodeOpenedImage() {
        return get("rootNodeOpenedImage");
    }

    public void setRootNodeOpenedImage(String aValue) {
        set("rootNodeOpenedImage", aValue);
    }

    public String getRootNodeClosedImage() {
        return get("rootNodeClosedImage");
    }

    public void setRootNodeClosedImage(String aValue) {
        set("rootNodeClosedImage", aValue);
    }

    public String getContainerBg() {
        return get("containerBg");
    }

    public void setContainerBg(String aValue) {
        set("containerBg", aValue);
    }

    public String getKeyExpand() {
        return get("keyExpand");
    }

    public void setKeyExpand(String aValue) {
        set("keyExpand", aValue);
    }

    public String getKeyCollapse() {
        return get("keyCollapse");
    }

    public void setKeyCollapse(String aValue) {
        set("keyCollapse", aValue);
    }

    public String getKeyExpandAll() {
        return get("keyExpandAll");
    }

    public void setKeyExpandAll(String aValue) {
        set("keyExpandAll", aValue);
    }

    public String getKeyCollapseAll() {
        return get("keyCollapseAll");
    }

    public void setKeyCollapseAll(String aValue) {
        set("keyCollapseAll", aValue);
    }

    public String getLazyLoadTimeout() {
        return get("lazyLoadTimeout");
    }

    public void setLazyLoadTimeout(String aValue) {
        set("lazyLoadTimeout", aValue);
    }

    public String getLazyLoadHideTimeout() {
        return get("lazyLoadHideTimeout");
    }

    public void setLazyLoadHideTimeout(String aValue) {
        set("lazyLoadHideTimeout", aValue);
    }

    /**
     * No default here, unlike the image sizes, so this reads null until set.
     */
    public String getFontSize() {
        return get("fontSize");
    }

    public void setFontSize(String aValue) {
        set("fontSize", aValue);
    }

    public String getNodeImageHeight() {
        return get("nodeImageHeight");
    }

    public void setNodeImageHeight(String aValue) {
        set("nodeImageHeight", aValue);
    }

    public String getNodeImageWidth() {
        return get("nodeImageWidth");
    }

    public void setNodeImageWidth(String aValue) {
        set("nodeImageWidth", aValue);
    }

    public String getImageHeight() {
        return get("imageHeight");
    }

    public void setImageHeight(String aValue) {
        set("imageHeight", aValue);
    }

    public String getImageWidth() {
        return get("imageWidth");
    }

    public void setImageWidth(String aValue) {
        set("imageWidth", aValue);
    }

    /**
     * None of the tree and item style properties has a default, so each reads null until set.
     */
    public String getDefaultTreeStyle() {
        return get("defaultTreeStyle");
    }

    public void setDefaultTreeStyle(String aValue) {
        set("defaultTreeStyle", aValue);
    }

    public String getDefaultTreeStyleClass() {
        return get("defaultTreeStyleClass");
    }

    public void setDefaultTreeStyleClass(String aValue) {
        set("defaultTreeStyleClass", aValue);
    }

    public String getDefaultTreeItemStyle() {
        return get("defaultTreeItemStyle");
    }

    public void setDefaultTreeItemStyle(String aValue) {
        set("defaultTreeItemStyle", aValue);
    }

    public String getDefaultTreeItemStyleClass() {
        return get("defaultTreeItemStyleClass");
    }

    public void setDefaultTreeItemStyleClass(String aValue) {
        set("defaultTreeItemStyleClass", aValue);
    }

    public String getSelectedTreeItemStyle() {
        return get("selectedTreeItemStyle");
    }

    public void setSelectedTreeItemStyle(String aValue) {
        set("selectedTreeItemStyle", aValue);
    }

    public String getSelectedTreeItemStyleClass() {
        return get("selectedTreeItemStyleClass");
    }

    public void setSelectedTreeItemStyleClass(String aValue) {
        set("selectedTreeItemStyleClass", aValue);
    }

    public String getHighlightTreeItemStyle() {
        return get("highlightTreeItemStyle");
    }

    public void setHighlightTreeItemStyle(String aValue) {
        set("highlightTreeItemStyle", aValue);
    }

    public String getHighlightTreeItemStyleClass() {
        return get("highlightTreeItemStyleClass");
    }

    public void setHighlightTreeItemStyleClass(String aValue) {
        set("highlightTreeItemStyleClass", aValue);
    }

    /**
     * setFontSize(12) followed by getFontSize() returns "12", the same state setFontSize("12")
     * leaves.
     */
    public void setFontSize(int aValue) {
        set("fontSize", new Integer(aValue));
    }

    public void setNodeImageHeight(int aValue) {
        set("nodeImageHeight", new Integer(aValue));
    }

    public void setNodeImageWidth(int aValue) {
        set("nodeImageWidth", new Integer(aValue));
    }

    public void setImageHeight(int aValue) {
        set("imageHeight", new Integer(aValue));
    }

    public void setImageWidth(int aValue) {
        set("imageWidth", new Integer(aValue));
    }

    public boolean getRootNodeOpened() {
        return is("rootNodeOpened");
    }

    public void setRootNodeOpened(String aValue) {
        set("rootNodeOpened", aValue);
    }

    /**
     * Stores "true" or "false", which is parses back to the same boolean.
     */
    public void setRootNodeOpened(boolean aValue) {
        set("rootNodeOpened", Boolean.valueOf(aValue));
    }

    public boolean getRootNodeVisible() {
        return is("rootNodeVisible");
    }

    public void setRootNodeVisible(String aValue) {
        set("rootNodeVisible", aValue);
    }

    public void setRootNodeVisible(boolean aValue) {
        set("rootNodeVisible", Boolean.valueOf(aValue));
    }

    /**
     * No default, so this reads false until set.
     */
    public boolean getAllNodesExpanded() {
        return is("allNodesExpanded");
    }

    public void setAllNodesExpanded(String aValue) {
        set("allNodesExpanded", aValue);
    }

    public void setAllNodesExpanded(boolean aValue) {
        set("allNodesExpanded", Boolean.valueOf(aValue));
    }

    public boolean getNoTreeIcons() {
        return is("noTreeIcons");
    }

    public void setNoTreeIcons(String aValue) {
        set("noTreeIcons", aValue);
    }

    public void setNoTreeIcons(boolean aValue) {
        set("noTreeIcons", Boolean.valueOf(aValue));
    }

    /**
     * Reads true until set, from the default "true".
     */
    public boolean getNodesVisibility() {
        return is("nodesVisibility");
    }

    public void setNodesVisibility(String aValue) {
        set("nodesVisibility", aValue);
    }

    public void setNodesVisibility(boolean aValue) {
        set("nodesVisibility", Boolean.valueOf(aValue));
    }

    public boolean getTextWrap() {
        return is("textWrap");
    }

    public void setTextWrap(String aValue) {
        set("textWrap", aValue);
    }

    public void setTextWrap(boolean aValue) {
        set("textWrap", Boolean.valueOf(aValue));
    }

    /**
     * Reads true until set, from the default "true".
     */
    public boolean getRootNodeImagePresent() {
        return is("rootNodeImagePresent");
    }

    public void setRootNodeImagePresent(String aValue) {
        set("rootNodeImagePresent", aValue);
    }

    public void setRootNodeImagePresent(boolean aValue) {
        set("rootNodeImagePresent", Boolean.valueOf(aValue));
    }

    /**
     * No default, so this reads false until set.
     */
    public boolean getUseImageScaling() {
        return is("useImageScaling");
    }

    public void setUseImageScaling(String aValue) {
        set("useImageScaling", aValue);
    }

    public void setUseImageScaling(boolean aValue) {
        set("useImageScaling", Boolean.valueOf(aValue));
    }
}
