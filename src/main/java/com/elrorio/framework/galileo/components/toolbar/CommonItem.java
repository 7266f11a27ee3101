package com.elrorio.framework.galileo.components.toolbar;

/**
 * Text, hint, image and alignment of a toolbar header or item.
 */
public interface CommonItem {

    public String getText();

    public void setText(String aText);

    public String getHintText();

    public void setHintText(String aHintText);

    public String getDefaultImage();

    public void setDefaultImage(String aDefaultImage);

    /**
     * The SupportUtils align code, 0 when unset.
     */
    public int getAlign();

    public void setAlign(String aAlign);
}
