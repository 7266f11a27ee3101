/*
 * Implements the header on top of ComponentImpl's property storage. The show, no-wrap and
 * highlight flags are stored as properties under fixed names, while the column model and default
 * renderer are plain fields. The align and valign mode methods forward to the inherited align
 * methods, so the mode form and the text form are a single setting.
 */
package com.elrorio.framework.galileo.components.table;

import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.components.base.DefaultPropertiesStorageImpl;
import com.elrorio.framework.galileo.renderers.html.table.HeaderRenderer;

/**
 * A header, shown by default; align, valign, height, hint and style are the component's own.
 */
public class HeaderImpl extends ComponentImpl implements Header {
    private ColumnModel tableColumnModel;
    private HeaderRenderer defaultHeaderRenderer;

    public HeaderImpl() {
        // Gives the header its own property store, which setProperty and getPropertyAsBoolean use.
        super(new DefaultPropertiesStorageImpl());
    }

    public void setTableColumnModel(ColumnModel aTableColumnModel) {
        tableColumnModel = aTableColumnModel;
    }

    public ColumnModel getTableColumnModel() {
        return tableColumnModel;
    }

    public void setShowHeader(String aShowHeader) {
        // Stored as text, and read back through getPropertyAsBoolean just like the boolean form.
        setProperty("showHeader", aShowHeader);
    }

    public void setShowHeader(boolean aShowHeader) {
        setProperty("showHeader", Boolean.valueOf(aShowHeader));
    }

    public boolean isShowHeader() {
        // The header is shown unless this is set otherwise.
        return getPropertyAsBoolean("showHeader", true);
    }

    public void setDefaultTableHeaderRenderer(HeaderRenderer aTableHeaderRenderer) {
        defaultHeaderRenderer = aTableHeaderRenderer;
    }

    public HeaderRenderer getDefaultHeaderRenderer() {
        return defaultHeaderRenderer;
    }

    public void setNoWrapMode(String aNoWrap) {
        setProperty("noWrapMode", aNoWrap);
    }

    public void setNoWrapMode(boolean aNoWrap) {
        setProperty("noWrapMode", Boolean.valueOf(aNoWrap));
    }

    public boolean isNoWrapMode() {
        // Wrapping stays allowed unless this is set.
        return getPropertyAsBoolean("noWrapMode", false);
    }

    public void setAlignMode(String aAlign) {
        // Both overloads forward to the inherited setAlign, so getAlign and getAlignMode read one
        // value.
        setAlign(aAlign);
    }

    public void setAlignMode(int aAlign) {
        setAlign(aAlign);
    }

    public int getAlignMode() {
        return getAlignCode();
    }

    public void setValignMode(String aValign) {
        setValign(aValign);
    }

    public void setValignMode(int aValign) {
        setValign(aValign);
    }

    public int getValignMode() {
        return getValignCode();
    }

    public void setHighLightAllowed(String aHighLightAllowed) {
        setProperty("highLightAllowed", aHighLightAllowed);
    }

    public void setHighLightAllowed(boolean aHighLightAllowed) {
        setProperty("highLightAllowed", Boolean.valueOf(aHighLightAllowed));
    }

    public boolean isHighLightAllowed() {
        // Highlighting is on unless this is set.
        return getPropertyAsBoolean("highLightAllowed", true);
    }
}
