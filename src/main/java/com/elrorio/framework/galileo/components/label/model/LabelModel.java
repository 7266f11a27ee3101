/*
 * Contract for the presentation state of a single label: text and hint, eight image paths
 * (default, disabled, active and highlight, each large and small), font and colour settings, a
 * navigation action, a context-menu handler and two free-form object slots. LabelModelImpl in this
 * document keeps each value in its own field, returns exactly what was set, and derives hasImages
 * and imagesIterator from the image paths.
 */
package com.elrorio.framework.galileo.components.label.model;

import java.util.Iterator;

/**
 * Text, hint, images, font and colours of one label, such as a tab.
 */
public interface LabelModel {

    /**
     * Arbitrary payload for the caller; LabelModelImpl only stores and returns it, apart from the
     * associated object.
     */
    public void setData(Object aData);

    public Object getData();

    public void setText(String aText);

    public String getText();

    public void setHintText(String aHintText);

    public String getHintText();

    public void setDefaultImage(String aDefaultImage);

    public String getDefaultImage();

    public void setDefaultSmallImage(String aDefaultSmallImage);

    public String getDefaultSmallImage();

    public void setDisabledImage(String aDisabledImage);

    public String getDisabledImage();

    public void setDisabledSmallImage(String aDisabledSmallImage);

    public String getDisabledSmallImage();

    public void setActiveImage(String aActiveImage);

    public String getActiveImage();

    public void setActiveSmallImage(String aActiveSmallImage);

    public String getActiveSmallImage();

    public void setHightLightImage(String aHightLightImage);

    public String getHightLightImage();

    public void setHightLightSmallImage(String aHightLightSmallImage);

    public String getHightLightSmallImage();

    /**
     * In LabelModelImpl this is true exactly when imagesIterator yields at least one path, that is
     * when any of the eight image setters stored a non-null value.
     */
    public boolean hasImages();

    /**
     * The images that are set, large ones first.
     */
    public Iterator imagesIterator();

    public void setFontColor(String aColor);

    public String getFontColor();

    public void setFontColorHilite(String aColor);

    public String getFontColorHilite();

    public void setFontFamily(String aFontFamily);

    public String getFontFamily();

    public void setFontWeight(String aFontWeight);

    public String getFontWeight();

    public void setFontStyle(String aFontStyle);

    public String getFontStyle();

    public void setFontSize(String aFontSize);

    public String getFontSize();

    public void setBackgroundColor(String aColor);

    public String getBackgroundColor();

    public void setSelectedTextColor(String aColor);

    public String getSelectedTextColor();

    public void setNavigationAction(String aNavigationAction);

    public String getNavigationAction();

    public void setOnContextMenu(String aOnContextMenu);

    public String getOnContextMenu();

    public Object getAssosiatedObject();

    public void setAssosiatedObject(Object aObject);
}
