/*
 * Declares the get and set pairs through which a tree's appearance is read and changed: colours,
 * font, the images drawn for item, folder and root nodes, image sizes, key settings, lazy-load
 * timeouts and boolean display switches. Every getter returns text except the switches, which
 * return boolean. The font size, the four image sizes and every switch can also be set from an int
 * or a boolean beside the text setter. Properties can be set in any order, and
 * getModifiedPropertiesList reports which names have been set.
 */
package com.elrorio.framework.galileo.components.tree;

import java.util.ArrayList;

/**
 * Looks of a tree: colours, font, node and line images, image sizes, root node and key settings.
 * Boolean properties also take the text "true"/"false".
 */
public interface TreeInterfaceManager {

    public String getBgColorHilite();

    public void setBgColorHilite(String aValue);

    public String getBgColor();

    public void setBgColor(String aValue);

    public String getFontWeight();

    public void setFontWeight(String aValue);

    public String getFontStyle();

    public void setFontStyle(String aValue);

    public String getFontFamily();

    public void setFontFamily(String aValue);

    public String getFontColorHilite();

    public void setFontColorHilite(String aValue);

    public String getFontColor();

    public void setFontColor(String aValue);

    /**
     * Item node images come in plain, top and last variants, each read and set on its own; in
     * TreeInterfaceManagerImpl each has a default gif until set.
     */
    public String getItemNodeImage();

    public void setItemNodeImage(String aValue);

    public String getItemTopNodeImage();

    public void setItemTopNodeImage(String aValue);

    public String getItemLastNodeImage();

    public void setItemLastNodeImage(String aValue);

    public String getVerticalLineImage();

    public void setVerticalLineImage(String aValue);

    public String getFolderClosedNodeImage();

    public void setFolderClosedNodeImage(String aValue);

    public String getFolderClosedTopNodeImage();

    public void setFolderClosedTopNodeImage(String aValue);

    public String getFolderClosedLastNodeImage();

    public void setFolderClosedLastNodeImage(String aValue);

    public String getFolderOpenedNodeImage();

    public void setFolderOpenedNodeImage(String aValue);

    public String getFolderOpenedTopNodeImage();

    public void setFolderOpenedTopNodeImage(String aValue);

    public String getFolderOpenedLastNodeImage();

    public void setFolderOpenedLastNodeImage(String aValue);

    public String getBlankImage();

    public void setBlankImage(String aValue);

    public String getRootNodeOpenedImage();

    public void setRootNodeOpenedImage(String aValue);

    public String getRootNodeClosedImage();

    public void setRootNodeClosedImage(String aValue);

    public String getContainerBg();

    public void setContainerBg(String aValue);

    public String getKeyExpand();

    public void setKeyExpand(String aValue);

    public String getKeyCollapse();

    public void setKeyCollapse(String aValue);

    public String getKeyExpandAll();

    public void setKeyExpandAll(String aValue);

    public String getKeyCollapseAll();

    public void setKeyCollapseAll(String aValue);

    /**
     * Timeouts are plain text and no number format is checked; TreeInterfaceManagerImpl gives them
     * no default, so they read null until set.
     */
    public String getLazyLoadTimeout();

    public void setLazyLoadTimeout(String aValue);

    public String getLazyLoadHideTimeout();

    public void setLazyLoadHideTimeout(String aValue);

    public String getFontSize();

    public void setFontSize(String aValue);

    /**
     * Size getters return text even after an int setter was used; in TreeInterfaceManagerImpl
     * setNodeImageHeight(20) reads back as "20", and an unset image size reads "16".
     */
    public String getNodeImageHeight();

    public void setNodeImageHeight(String aValue);

    public String getNodeImageWidth();

    public void setNodeImageWidth(String aValue);

    public String getImageHeight();

    public void setImageHeight(String aValue);

    public String getImageWidth();

    public void setImageWidth(String aValue);

    /**
     * The int overloads store the decimal text of the number, so they end in the same state as the
     * String setter given that text.
     */
    public void setFontSize(int aValue);

    public void setNodeImageHeight(int aValue);

    public void setNodeImageWidth(int aValue);

    public void setImageHeight(int aValue);

    public void setImageWidth(int aValue);

    /**
     * Boolean getters parse the stored text; in TreeInterfaceManagerImpl only "true", in any
     * letter case, reads as true, so setRootNodeOpened("yes") makes this return false.
     */
    public boolean getRootNodeOpened();

    public void setRootNodeOpened(String aValue);

    public void setRootNodeOpened(boolean aValue);

    public boolean getRootNodeVisible();

    public void setRootNodeVisible(String aValue);

    public void setRootNodeVisible(boolean aValue);

    public boolean getAllNodesExpanded();

    public void setAllNodesExpanded(String aValue);

    public void setAllNodesExpanded(boolean aValue);

    /**
     * Switches without a default in TreeInterfaceManagerImpl, such as this one, read false until
     * set.
     */
    public boolean getNoTreeIcons();

    public void setNoTreeIcons(String aValue);

    public void setNoTreeIcons(boolean aValue);

    public boolean getNodesVisibility();

    public void setNodesVisibility(String aValue);

    public void setNodesVisibility(boolean aValue);

    public boolean getTextWrap();

    public void setTextWrap(String aValue);

    public void setTextWrap(boolean aValue);

    public boolean getRootNodeImagePresent();

    public void setRootNodeImagePresent(String aValue);

    public void setRootNodeImagePresent(boolean aValue);

    public boolean getUseImageScaling();

    public void setUseImageScaling(String aValue);

    public void setUseImageScaling(boolean aValue);

    /**
     * Names of the properties set so far.
     */
    public ArrayList getModifiedPropertiesList();
}
