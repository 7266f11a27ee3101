/*
 * Declares the settings of a table's header row: the column model it shows, its renderer,
 * visibility, hint, wrapping, alignment, height, highlighting and style. Several settings have
 * both a String and a typed overload, so a value can be given either as text or as a value. The
 * Mode alignment methods work with codes, while setAlign and setValign take text.
 */
package com.elrorio.framework.galileo.components.table;

import com.elrorio.framework.galileo.renderers.html.table.HeaderRenderer;

/**
 * The header row of a table. Align codes as SupportUtils, -1 unset.
 */
public interface Header {

    public void setTableColumnModel(ColumnModel aTableColumnModel);

    public ColumnModel getTableColumnModel();

    public void setShowHeader(String aShowHeader);

    public void setShowHeader(boolean aShowHeader);

    public boolean isShowHeader();

    public void setDefaultTableHeaderRenderer(HeaderRenderer aTableHeaderRenderer);

    public HeaderRenderer getDefaultHeaderRenderer();

    public void setHintText(String aHintText);

    public String getHintText();

    public void setNoWrapMode(String aNoWrap);

    public void setNoWrapMode(boolean aNoWrap);

    public boolean isNoWrapMode();

    public void setAlignMode(String aAlign);

    public void setAlignMode(int aAlign);

    /**
     * In HeaderImpl this reads the same setting that setAlign writes, in code form.
     */
    public int getAlignMode();

    public void setAlign(String aAlign);

    public String getAlign();

    public void setValign(String aValign);

    public String getValign();

    public void setValignMode(String aValign);

    public void setValignMode(int aValign);

    public int getValignMode();

    public void setHeight(String aHeight);

    public String getHeight();

    public void setHighLightAllowed(String aHighLightAllowed);

    public void setHighLightAllowed(boolean aHighLightAllowed);

    public boolean isHighLightAllowed();

    public void setStyle(String aStyle);

    public String getStyle();

    public void setStyleClass(String aStyleClass);

    public String getStyleClass();
}
