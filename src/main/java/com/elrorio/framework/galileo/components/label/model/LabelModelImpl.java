/*
 * Field-backed LabelModel: each setter overwrites one field and each getter returns it unchanged,
 * with no checks or conversions. The only derived results are imagesIterator, which gathers the
 * non-null image paths in a fixed order, and hasImages, which asks that iterator whether it has
 * anything. Being Serializable, it can be written out with its owner as long as the two Object
 * slots hold serializable values.
 */
package com.elrorio.framework.galileo.components.label.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A label model kept in fields; every property is unset (null) at first.
 */
public class LabelModelImpl implements LabelModel, Serializable {
    /**
     * Payload slot of any type; if it holds an object that is not Serializable, serializing the
     * label fails with NotSerializableException.
     */
    private Object data;
    /**
     * Second free slot, filled only through setAssosiatedObject; the same serialization rule as
     * data applies.
     */
    private Object assosiatedObject;
    private String text;
    private String hintText;
    /**
     * The eight image paths are the only inputs to imagesIterator; a null path means that image is
     * absent.
     */
    private String defaultImage;
    private String defaultSmallImage;
    private String disabledImage;
    private String disabledSmallImage;
    private String activeImage;
    private String activeSmallImage;
    private String hightLightImage;
    private String hightLightSmallImage;
    private String fontColor;
    private String fontColorHilite;
    private String fontFamily;
    private String fontWeight;
    private String fontStyle;
    private String fontSize;
    private String backgroundColor;
    private String selectedTextColor;
    /**
     * Stored as given; the model neither runs nor validates it.
     */
    private String navigationAction;
    private String onContextMenu;

    public void setData(Object aData) {
        data = aData;
    }

    public Object getData() {
        return data;
    }

    public void setText(String aText) {
        text = aText;
    }

    public String getText() {
        return text;
    }

    public void setHintText(String aHintText) {
        hintText = aHintText;
    }

    public String getHintText() {
        return hintText;
    }

    public void setDefaultImage(String aDefaultImage) {
        defaultImage = aDefaultImage;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public void setDefaultSmallImage(String aDefaultSmallImage) {
        defaultSmallImage = aDefaultSmallImage;
    }

    public String getDefaultSmallImage() {
        return defaultSmallImage;
    }

    public void setDisabledImage(String aDisabledImage) {
        disabledImage = aDisabledImage;
    }

    public String getDisabledImage() {
        return disabledImage;
    }

    public void setDisabledSmallImage(String aDisabledSmallImage) {
        disabledSmallImage = aDisabledSmallImage;
    }

    public String getDisabledSmallImage() {
        return disabledSmallImage;
    }

    public void setActiveImage(String aActiveImage) {
        activeImage = aActiveImage;
    }

    public String getActiveImage() {
        return activeImage;
    }

    public void setActiveSmallImage(String aActiveSmallImage) {
        activeSmallImage = aActiveSmallImage;
    }

    public String getActiveSmallImage() {
        return activeSmallImage;
    }

    public void setHightLightImage(String aHightLightImage) {
        hightLightImage = aHightLightImage;
    }

    public String getHightLightImage() {
        return hightLightImage;
    }

    public void setHightLightSmallImage(String aHightLightSmallImage) {
        hightLightSmallImage = aHightLightSmallImage;
    }

    public String getHightLightSmallImage() {
        return hightLightSmallImage;
    }

    /**
     * Builds the full list of paths on every call just to test for one; any non-null path, even
     * blank text, counts as an image because only null is skipped.
     */
    public boolean hasImages() {
        return imagesIterator().hasNext();
    }

    /**
     * Gathers paths into a new list each call, large images before small ones and, within each
     * size, default, disabled, active then highlight. With only activeImage and defaultSmallImage
     * set, the iterator yields activeImage first, then defaultSmallImage. Removing through the
     * returned iterator changes only that throwaway list, never the fields.
     */
    public Iterator imagesIterator() {
        String[] images = {defaultImage, disabledImage, activeImage, hightLightImage,
            defaultSmallImage, disabledSmallImage, activeSmallImage, hightLightSmallImage};
        List result = new ArrayList();
        // Nulls are skipped, so the iterator yields zero to eight paths and a path's position does
        // not tell which state it belongs to.
        for (int i = 0; i < images.length; i++) {
            if (images[i] != null) {
                result.add(images[i]);
            }
        }
        return result.iterator();
    }

    public void setFontColor(String aColor) {
        fontColor = aColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColorHilite(String aColor) {
        fontColorHilite = aColor;
    }

    public String getFontColorHilite() {
        return fontColorHilite;
    }

    public void setFontFamily(String aFontFamily) {
        fontFamily = aFontFamily;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public void setFontWeight(String aFontWeight) {
        fontWeight = aFontWeight;
    }

    public String getFontWeight() {
        return fontWeight;
    }

    public void setFontStyle(String aFontStyle) {
        fontStyle = aFontStyle;
    }

    public String getFontStyle() {
        return fontStyle;
    }

    public void setFontSize(String aFontSize) {
        fontSize = aFontSize;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setBackgroundColor(String aColor) {
        backgroundColor = aColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setSelectedTextColor(String aColor) {
        selectedTextColor = aColor;
    }

    public String getSelectedTextColor() {
        return selectedTextColor;
    }

    public void setNavigationAction(String aNavigationAction) {
        navigationAction = aNavigationAction;
    }

    public String getNavigationAction() {
        return navigationAction;
    }

    public void setOnContextMenu(String aOnContextMenu) {
        onContextMenu = aOnContextMenu;
    }

    public String getOnContextMenu() {
        return onContextMenu;
    }

    /**
     * Returned as stored; the model never inspects the object.
     */
    public Object getAssosiatedObject() {
        return assosiatedObject;
    }

    public void setAssosiatedObject(Object aObject) {
        assosiatedObject = aObject;
    }
}
