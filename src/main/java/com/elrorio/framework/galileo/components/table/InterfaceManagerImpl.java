/*
 * Stores every setting in one map keyed by property name, read through small helpers that supply
 * defaults: str for text, bool and num for flags and numbers, code and color for colours. Colours
 * are kept as Integer RGB values; text colours are converted through ColorFactory when set and
 * converted back when read. code falls back to DEFAULT_COLORS only for keys never set, and only
 * while useDefaultColors is on. pick walks a list of states in priority order to resolve header
 * and cell colours, and isAlt marks alternate cells from the step and type. Alignment, hints and
 * row height are read from the table given to setTable, so those getters need a table.
 */
package com.elrorio.framework.galileo.components.table;

import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.internationalization.Localizable;
import com.elrorio.framework.galileo.internationalization.LocalizationManager;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.renderers.html.table.TableRenderer;
import com.elrorio.framework.galileo.support.renderers.ColorFactory;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Settings kept in a map under their property names. With useDefaultColors (the default) the
 * header, alternate and selected colours have defaults. Per-cell and per-column values
 * come from the table set with setTable.
 */
public class InterfaceManagerImpl implements InterfaceManager, Localizable, Serializable {
    /**
     * Priority order for cell colours: Alt comes last, so the other states win over alternate
     * colouring.
     */
    private static final String[] CELL_STATES = {"Selected", "Focused", "Edited", "Alt"};
    /**
     * Priority order for header colours.
     */
    private static final String[] HEADER_STATES = {"Selected", "Sorted", "Focused"};
    /**
     * Shared by all instances and filled once when the class loads.
     */
    private static final Map DEFAULT_COLORS = new HashMap();

    static {
        // Only these four keys have built-in values; any other colour resolves to -1 until it is
        // set.
        DEFAULT_COLORS.put("headerDefaultBackground", new Integer(0xDDDDDD));
        DEFAULT_COLORS.put("headerSortedBackground", new Integer(0xC8C8E8));
        DEFAULT_COLORS.put("cellAltBackground", new Integer(0xF2F2F2));
        DEFAULT_COLORS.put("cellSelectedBackground", new Integer(0xC8D8F8));
    }

    /**
     * Holds colours as Integer, flags as Boolean or text, and list models under the renderer and
     * editor keys.
     */
    private Map props = new HashMap();
    private Table table;
    /**
     * Transient, so after deserialization this is null until setRenderer is called again.
     */
    private transient TableRenderer renderer;
    private LocalizationManager localizationManager = new LocalizationManager();

    /**
     * Storing null still leaves the key present, which matters where code and the alt-text getters
     * test containsKey.
     */
    private void set(String aKey, Object aValue) {
        props.put(aKey, aValue);
    }

    private String str(String aKey) {
        Object value = props.get(aKey);
        // Any stored value comes back as text, so an Integer reads as its decimal digits.
        return value == null ? null : value.toString();
    }

    private boolean bool(String aKey, boolean aDefault) {
        Object value = props.get(aKey);
        // Parsed with Boolean.valueOf, so only "true" in any letter case reads as true; "yes" or
        // "1" read as false.
        return value == null ? aDefault : Boolean.valueOf(value.toString()).booleanValue();
    }

    private int num(String aKey, int aDefault) {
        Object value = props.get(aKey);
        // The text is trimmed before parsing, so " 3 " gives 3; non-numeric text makes the read
        // throw NumberFormatException.
        return value == null ? aDefault : Integer.parseInt(value.toString().trim());
    }

    /**
     * Converts at set time so that code can cast the stored value to Integer. Null is stored as
     * null, which then turns the colour off even where a default exists.
     */
    private void setColor(String aKey, String aColor) {
        set(aKey, aColor == null ? null : new Integer(ColorFactory.convertColorFromHtmlToInt(aColor)));
    }

    private int code(String aKey) {
        // A present key, even one holding null, or defaults switched off means the stored value is
        // used. With nothing set, headerSortedBackground resolves to its DEFAULT_COLORS entry, but
        // after setHeaderSortedBackground((String) null) it resolves to -1.
        Object value = props.containsKey(aKey) || !isUseDefaultColors() ? props.get(aKey) : DEFAULT_COLORS.get(aKey);
        return value == null ? -1 : ((Integer) value).intValue();
    }

    private String color(String aKey) {
        // -1 maps to null, so an unset colour reads as null text.
        return code(aKey) < 0 ? null : ColorFactory.convertColorFromIntToHtml(code(aKey));
    }

    /** The colour of the first state that is on and has one, else the default colour. */
    private int pick(String aPrefix, String aSuffix, String[] aStates, boolean[] aOn) {
        for (int i = 0; i < aStates.length; i++) {
            // States that are off are skipped without a lookup, and a state that is on but has
            // colour -1 falls through to the next state.
            int color = aOn[i] ? code(aPrefix + aStates[i] + aSuffix) : -1;
            if (color >= 0) {
                return color;
            }
        }
        // For example, a focused header with nothing set has no focused colour, so it gets the
        // headerDefaultBackground default.
        return code(aPrefix + "Default" + aSuffix);
    }

    private boolean isAlt(int aRowIndex, int aColumnIndex) {
        int step = getCellAltStep();
        // Counts in blocks of step: with step 2 and type 1, rows 2, 3, 6 and 7 alternate while
        // rows 0, 1, 4 and 5 do not. Step 1 makes every odd row alternate. Type 2 uses the column
        // index instead, and a step of 0 or less turns alternation off.
        return step > 0 && ((getCellAltTypeCode() == 2 ? aColumnIndex : aRowIndex) / step) % 2 == 1;
    }

    /** The value set for the cell, else the one set for its column. */
    private Object cellValue(String aKind, int aRowIndex, int aColumnIndex) {
        // The comma keeps cell keys apart from column keys: cell (1, 2) is "renderer1,2", while
        // column 12 is "renderer12".
        Object value = props.get(aKind + aRowIndex + "," + aColumnIndex);
        // A null cell entry counts as unset, so the column value applies.
        return value != null ? value : props.get(aKind + aColumnIndex);
    }

    public LocalizationManager getLocalizationManager() {
        return localizationManager;
    }

    public String getNavigationBarPosition() {
        // Returns null when the code has no entry in the position table.
        return (String) RendererUtils.getTableNavigationPosition().get(new Integer(getNavigationBarPositionCode()));
    }

    public int getNavigationBarPositionCode() {
        // Defaults to 2 when unset.
        return num("navigationBarPosition", 2);
    }

    public void setNavigationBarPosition(int navigationBarPosition) {
        set("navigationBarPosition", new Integer(navigationBarPosition));
    }

    public void setNavigationBarPosition(String navigationBarPosition) {
        // Converts the name to a code against the same position table that the getter reads.
        setNavigationBarPosition(TableImpl.getCode(RendererUtils.getTableNavigationPosition(), navigationBarPosition));
    }

    public Table getTable() {
        return table;
    }

    public void setTable(Table aTable) {
        table = aTable;
    }

    public void setLocale(Locale aLocale) {
        set("locale", aLocale);
    }

    public Locale getLocale() {
        // Uses containsKey, so after setLocale(null) this returns null rather than the JVM
        // default.
        return props.containsKey("locale") ? (Locale) props.get("locale") : Locale.getDefault();
    }

    public TableRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(TableRenderer aInterfaceManagerRenderer) {
        renderer = aInterfaceManagerRenderer;
    }

    public int getEditorMode(int aRowIndex, int aColumnIndex) {
        // Without a table the mode is 2; the row and column are not used.
        return table == null ? 2 : table.getEditorModeCode();
    }

    public int getHeaderAlignMode(int aColumnIndex) {
        // A header mode of -1 means the column's mode applies.
        return table.getHeaderAlignMode() != -1 ? table.getHeaderAlignMode() : table.getColumnAlignMode(aColumnIndex);
    }

    public int getHeaderValignMode(int aColumnIndex) {
        // Uses the same fallback as getHeaderAlignMode, for vertical alignment.
        return table.getHeaderValignMode() != -1 ? table.getHeaderValignMode() : table.getColumnValignMode(aColumnIndex);
    }

    public String getHeaderHintText(int aColumnIndex) {
        return table.getHeaderHintText(aColumnIndex);
    }

    public String getCellHintText(int aRowIndex, int aColumnIndex) {
        // Only the column's hint is used; the row is ignored.
        return table.getColumnHintText(aColumnIndex);
    }

    public int getCellAlignMode(int aRowIndex, int aColumnIndex) {
        // Cell alignment is set per column.
        return table.getColumnAlignMode(aColumnIndex);
    }

    public int getCellValignMode(int aRowIndex, int aColumnIndex) {
        return table.getColumnValignMode(aColumnIndex);
    }

    public void setHeaderSortedAscImage(String aHeaderSortedAscImage) {
        set("headerSortedAscImage", aHeaderSortedAscImage);
    }

    public String getHeaderSortedAscImage() {
        return str("headerSortedAscImage");
    }

    public void setHeaderSortedDscImage(String aHeaderSortedDscImage) {
        set("headerSortedDscImage", aHeaderSortedDscImage);
    }

    public String getHeaderSortedDscImage() {
        return str("headerSortedDscImage");
    }

    public void setHeaderUnSortedImage(String aImage) {
        set("headerUnSortedImage", aImage);
    }

    public String getHeaderUnSortedImage() {
        return str("headerUnSortedImage");
    }

    public void setHeaderUnSortedAltText(String aImage) {
        set("headerUnSortedAltText", aImage);
    }

    public String getHeaderUnSortedAltText() {
        return str("headerUnSortedAltText");
    }

    public String getRowHeight(int aRowIndex) {
        // Every row gets the table's single row height.
        return table.getRowHeight();
    }

    public void setHeaderSortedAscAltText(String aHeaderSortedAscAltText) {
        set("headerSortedAscAltText", aHeaderSortedAscAltText);
    }

    public String getHeaderSortedAscAltText() {
        // Uses containsKey, so the fixed character applies only until a value is set; an explicit
        // null then reads as null.
        return props.containsKey("headerSortedAscAltText") ? str("headerSortedAscAltText") : "\u25B2";
    }

    public void setHeaderSortedDscAltText(String aHeaderSortedDscAltText) {
        set("headerSortedDscAltText", aHeaderSortedDscAltText);
    }

    public String getHeaderSortedDscAltText() {
        // Follows the same rule as the ascending alt text.
        return props.containsKey("headerSortedDscAltText") ? str("headerSortedDscAltText") : "\u25BC";
    }

    public String getHeaderImage(boolean aSorted, boolean aAsc, int aColumnIndex) {
        // The column index is not used.
        return !aSorted ? getHeaderUnSortedImage() : aAsc ? getHeaderSortedAscImage() : getHeaderSortedDscImage();
    }

    public String getHeaderAltText(boolean aSorted, boolean aAsc, int aColumnIndex) {
        return !aSorted ? getHeaderUnSortedAltText() : aAsc ? getHeaderSortedAscAltText() : getHeaderSortedDscAltText();
    }

    /**
     * Kept as text and parsed by num when read.
     */
    public void setCellAltStep(String aCellAltStep) {
        set("cellAltStep", aCellAltStep);
    }

    public void setCellAltStep(int aCellAltStep) {
        set("cellAltStep", new Integer(aCellAltStep));
    }

    public int getCellAltStep() {
        // Defaults to a step of 1, so every other row or column alternates.
        return num("cellAltStep", 1);
    }

    public void setCellAltType(int aCellAltType) {
        set("cellAltType", new Integer(aCellAltType));
    }

    public void setCellAltType(String aCellAltType) {
        // RendererUtils converts the name to its code.
        setCellAltType(RendererUtils.getAltTypeCode(aCellAltType));
    }

    public String getCellAltType() {
        return RendererUtils.getAltTypeValue(getCellAltTypeCode());
    }

    public int getCellAltTypeCode() {
        // Defaults to type 1; isAlt treats any code other than 2 as rows.
        return num("cellAltType", 1);
    }

    /**
     * Int setters store the Integer directly, so a negative value acts as no colour in pick and
     * color.
     */
    public void setHeaderDefaultBackground(int aHeaderDefaultBackground) {
        set("headerDefaultBackground", new Integer(aHeaderDefaultBackground));
    }

    /**
     * Writes the same key as the int form; the HTML text is converted once, here.
     */
    public void setHeaderDefaultBackground(String aHeaderDefaultBackground) {
        setColor("headerDefaultBackground", aHeaderDefaultBackground);
    }

    public String getHeaderDefaultBackground() {
        return color("headerDefaultBackground");
    }

    public int getHeaderDefaultBackgroundCode() {
        return code("headerDefaultBackground");
    }

    public void setHeaderSortedBackground(int aHeaderSortedBackground) {
        set("headerSortedBackground", new Integer(aHeaderSortedBackground));
    }

    public void setHeaderSortedBackground(String aHeaderSortedBackground) {
        setColor("headerSortedBackground", aHeaderSortedBackground);
    }

    public String getHeaderSortedBackground() {
        return color("headerSortedBackground");
    }

    public int getHeaderSortedBackgroundCode() {
        return code("headerSortedBackground");
    }

    public void setHeaderFocusedBackground(int aHeaderFocusedBackground) {
        set("headerFocusedBackground", new Integer(aHeaderFocusedBackground));
    }

    public void setHeaderFocusedBackground(String aHeaderFocusedBackground) {
        setColor("headerFocusedBackground", aHeaderFocusedBackground);
    }

    public String getHeaderFocusedBackground() {
        return color("headerFocusedBackground");
    }

    public int getHeaderFocusedBackgroundCode() {
        return code("headerFocusedBackground");
    }

    public void setHeaderSelectedBackground(int aHeaderSelectedBackground) {
        set("headerSelectedBackground", new Integer(aHeaderSelectedBackground));
    }

    public void setHeaderSelectedBackground(String aHeaderSelectedBackground) {
        setColor("headerSelectedBackground", aHeaderSelectedBackground);
    }

    public String getHeaderSelectedBackground() {
        return color("headerSelectedBackground");
    }

    public int getHeaderSelectedBackgroundCode() {
        return code("headerSelectedBackground");
    }

    public int getHeaderBackground(boolean aSelected, boolean aSorted, boolean aFocused, int aColumnIndex) {
        // The column index is not used. With defaults on and nothing set, a selected, sorted
        // header has no selected colour, so the sorted default applies.
        return pick("header", "Background", HEADER_STATES, new boolean[] {aSelected, aSorted, aFocused});
    }

    public void setHeaderDefaultForeground(String aHeaderDefaultForeground) {
        setColor("headerDefaultForeground", aHeaderDefaultForeground);
    }

    public void setHeaderDefaultForeground(int aHeaderDefaultForeground) {
        set("headerDefaultForeground", new Integer(aHeaderDefaultForeground));
    }

    public String getHeaderDefaultForeground() {
        return color("headerDefaultForeground");
    }

    public int getHeaderDefaultForegroundCode() {
        return code("headerDefaultForeground");
    }

    public void setHeaderSortedForeground(String aHeaderSortedForeground) {
        setColor("headerSortedForeground", aHeaderSortedForeground);
    }

    public void setHeaderSortedForeground(int aHeaderSortedForeground) {
        set("headerSortedForeground", new Integer(aHeaderSortedForeground));
    }

    public String getHeaderSortedForeground() {
        return color("headerSortedForeground");
    }

    public int getHeaderSortedForegroundCode() {
        return code("headerSortedForeground");
    }

    public void setHeaderFocusedForeground(String aHeaderFocusedForeground) {
        setColor("headerFocusedForeground", aHeaderFocusedForeground);
    }

    public void setHeaderFocusedForeground(int aHeaderFocusedForeground) {
        set("headerFocusedForeground", new Integer(aHeaderFocusedForeground));
    }

    public String getHeaderFocusedForeground() {
        return color("headerFocusedForeground");
    }

    public int getHeaderFocusedForegroundCode() {
        return code("headerFocusedForeground");
    }

    public void setHeaderSelectedForeground(String aHeaderSelectedForeground) {
        setColor("headerSelectedForeground", aHeaderSelectedForeground);
    }

    public void setHeaderSelectedForeground(int aHeaderSelectedForeground) {
        set("headerSelectedForeground", new Integer(aHeaderSelectedForeground));
    }

    public String getHeaderSelectedForeground() {
        return color("headerSelectedForeground");
    }

    public int getHeaderSelectedForegroundCode() {
        return code("headerSelectedForeground");
    }

    public int getHeaderForeground(boolean aSelected, boolean aSorted, boolean aFocused, int aColumnIndex) {
        // No foreground has a built-in value, so with nothing set this returns -1.
        return pick("header", "Foreground", HEADER_STATES, new boolean[] {aSelected, aSorted, aFocused});
    }

    public void setCellDefaultBackground(String aCellDefaultBackground) {
        setColor("cellDefaultBackground", aCellDefaultBackground);
    }

    public void setCellDefaultBackground(int aCellDefaultBackground) {
        set("cellDefaultBackground", new Integer(aCellDefaultBackground));
    }

    public String getCellDefaultBackground() {
        return color("cellDefaultBackground");
    }

    public int getCellDefaultBackgroundCode() {
        return code("cellDefaultBackground");
    }

    public void setCellAltBackground(String aCellAltBackground) {
        setColor("cellAltBackground", aCellAltBackground);
    }

    public void setCellAltBackground(int aCellAltBackground) {
        set("cellAltBackground", new Integer(aCellAltBackground));
    }

    public String getCellAltBackground() {
        return color("cellAltBackground");
    }

    public int getCellAltBackgroundCode() {
        return code("cellAltBackground");
    }

    public void setCellFocusedBackground(String aCellFocusedBackground) {
        setColor("cellFocusedBackground", aCellFocusedBackground);
    }

    public void setCellFocusedBackground(int aCellFocusedBackground) {
        set("cellFocusedBackground", new Integer(aCellFocusedBackground));
    }

    public String getCellFocusedBackground() {
        return color("cellFocusedBackground");
    }

    public int getCellFocusedBackgroundCode() {
        return code("cellFocusedBackground");
    }

    public void setCellSelectedBackground(String aCellSelectedBackground) {
        setColor("cellSelectedBackground", aCellSelectedBackground);
    }

    public void setCellSelectedBackground(int aCellSelectedBackground) {
        set("cellSelectedBackground", new Integer(aCellSelectedBackground));
    }

    public String getCellSelectedBackground() {
        return color("cellSelectedBackground");
    }

    public int getCellSelectedBackgroundCode() {
        return code("cellSelectedBackground");
    }

    public void setCellEditedBackground(String aCellEditedBackground) {
        setColor("cellEditedBackground", aCellEditedBackground);
    }

    public void setCellEditedBackground(int aCellEditedBackground) {
        set("cellEditedBackground", new Integer(aCellEditedBackground));
    }

    public String getCellEditedBackground() {
        return color("cellEditedBackground");
    }

    public int getCellEditedBackgroundCode() {
        return code("cellEditedBackground");
    }

    public int getCellBackground(boolean aSelected, boolean aFocused, boolean aEdited, int aRowIndex, int aColumnIndex) {
        // Alt is computed from the cell position and checked last. A selected cell on an alternate
        // row therefore gets the selected colour, which has a built-in value.
        return pick("cell", "Background", CELL_STATES, new boolean[] {aSelected, aFocused, aEdited, isAlt(aRowIndex, aColumnIndex)});
    }

    public void setCellDefaultForeground(String aCellDefaultForeground) {
        setColor("cellDefaultForeground", aCellDefaultForeground);
    }

    public void setCellDefaultForeground(int aCellDefaultForeground) {
        set("cellDefaultForeground", new Integer(aCellDefaultForeground));
    }

    public String getCellDefaultForeground() {
        return color("cellDefaultForeground");
    }

    public int getCellDefaultForegroundCode() {
        return code("cellDefaultForeground");
    }

    public void setCellAltForeground(String aCellAltForeground) {
        setColor("cellAltForeground", aCellAltForeground);
    }

    public void setCellAltForeground(int aCellAltForeground) {
        set("cellAltForeground", new Integer(aCellAltForeground));
    }

    public String getCellAltForeground() {
        return color("cellAltForeground");
    }

    public int getCellAltForegroundCode() {
        return code("cellAltForeground");
    }

    public void setCellFocusedForeground(String aCellFocusedForeground) {
        setColor("cellFocusedForeground", aCellFocusedForeground);
    }

    public void setCellFocusedForeground(int aCellFocusedForeground) {
        set("cellFocusedForeground", new Integer(aCellFocusedForeground));
    }

    public String getCellFocusedForeground() {
        return color("cellFocusedForeground");
    }

    public int getCellFocusedForegroundCode() {
        return code("cellFocusedForeground");
    }

    public void setCellSelectedForeground(String aCellSelectedForeground) {
        setColor("cellSelectedForeground", aCellSelectedForeground);
    }

    public void setCellSelectedForeground(int aCellSelectedForeground) {
        set("cellSelectedForeground", new Integer(aCellSelectedForeground));
    }

    public String getCellSelectedForeground() {
        return color("cellSelectedForeground");
    }

    public int getCellSelectedForegroundCode() {
        return code("cellSelectedForeground");
    }

    public void setCellEditedForeground(String aCellEditedForeground) {
        setColor("cellEditedForeground", aCellEditedForeground);
    }

    public void setCellEditedForeground(int aCellEditedForeground) {
        set("cellEditedForeground", new Integer(aCellEditedForeground));
    }

    public String getCellEditedForeground() {
        return color("cellEditedForeground");
    }

    public int getCellEditedForegroundCode() {
        return code("cellEditedForeground");
    }

    public int getCellForeground(boolean aSelected, boolean aFocused, boolean aEdited, int aRowIndex, int aColumnIndex) {
        // Works like the background, but with no built-in foregrounds, so unset states fall
        // through to cellDefaultForeground or -1.
        return pick("cell", "Foreground", CELL_STATES, new boolean[] {aSelected, aFocused, aEdited, isAlt(aRowIndex, aColumnIndex)});
    }

    public void setCellJScriptFunctionOnMouseOver(String aJScriptFunction) {
        set("cellJScriptFunctionOnMouseOver", aJScriptFunction);
    }

    public String getCellJScriptFunctionOnMouseOver() {
        return str("cellJScriptFunctionOnMouseOver");
    }

    public String getCellJScriptFunctionOnMouseOver(int aRow, int aColumn) {
        // The row and column are ignored; one function serves every cell.
        return str("cellJScriptFunctionOnMouseOver");
    }

    public void setCellJScriptFunctionOnMouseOut(String aJScriptFunction) {
        set("cellJScriptFunctionOnMouseOut", aJScriptFunction);
    }

    public String getCellJScriptFunctionOnMouseOut(int aRow, int aColumn) {
        return str("cellJScriptFunctionOnMouseOut");
    }

    public String getCellJScriptFunctionOnMouseOut() {
        return str("cellJScriptFunctionOnMouseOut");
    }

    public void setCellJScriptFunctionOnClick(String aJScriptFunction) {
        set("cellJScriptFunctionOnClick", aJScriptFunction);
    }

    public String getCellJScriptFunctionOnClick() {
        return str("cellJScriptFunctionOnClick");
    }

    public String getCellJScriptFunctionOnClick(int aRow, int aColumn) {
        return str("cellJScriptFunctionOnClick");
    }

    public void setCellJScriptFunctionOnDblClick(String aJScriptFunction) {
        set("cellJScriptFunctionOnDblClick", aJScriptFunction);
    }

    public String getCellJScriptFunctionOnDblClick() {
        return str("cellJScriptFunctionOnDblClick");
    }

    public String getCellJScriptFunctionOnDblClick(int aRow, int aColumn) {
        return str("cellJScriptFunctionOnDblClick");
    }

    public void setHeaderJScriptFunctionOnMouseOver(String aJScriptFunction) {
        set("headerJScriptFunctionOnMouseOver", aJScriptFunction);
    }

    public String getHeaderJScriptFunctionOnMouseOver() {
        return str("headerJScriptFunctionOnMouseOver");
    }

    public String getHeaderJScriptFunctionOnMouseOver(int aColumn) {
        // The column is ignored.
        return str("headerJScriptFunctionOnMouseOver");
    }

    public void setHeaderJScriptFunctionOnMouseOut(String aJScriptFunction) {
        set("headerJScriptFunctionOnMouseOut", aJScriptFunction);
    }

    public String getHeaderJScriptFunctionOnMouseOut() {
        return str("headerJScriptFunctionOnMouseOut");
    }

    public String getHeaderJScriptFunctionOnMouseOut(int aColumn) {
        return str("headerJScriptFunctionOnMouseOut");
    }

    public void setHeaderJScriptFunctionOnClick(String aJScriptFunction) {
        set("headerJScriptFunctionOnClick", aJScriptFunction);
    }

    public String getHeaderJScriptFunctionOnClick() {
        return str("headerJScriptFunctionOnClick");
    }

    public String getHeaderJScriptFunctionOnClick(int aColumn) {
        return str("headerJScriptFunctionOnClick");
    }

    public void setHeaderJScriptFunctionOnDblClick(String aJScriptFunction) {
        set("headerJScriptFunctionOnDblClick", aJScriptFunction);
    }

    public String getHeaderJScriptFunctionOnDblClick() {
        return str("headerJScriptFunctionOnDblClick");
    }

    public String getHeaderJScriptFunctionOnDblClick(int aColumn) {
        return str("headerJScriptFunctionOnDblClick");
    }

    public void setJScriptFunctionOnDataModelChanged(String aJScriptFunction) {
        set("jScriptFunctionOnDataModelChanged", aJScriptFunction);
    }

    public String getJScriptFunctionOnDataModelChanged() {
        return str("jScriptFunctionOnDataModelChanged");
    }

    public void setJScriptFunctionOnEditDataChanged(String aJScriptFunction) {
        set("jScriptFunctionOnEditDataChanged", aJScriptFunction);
    }

    public String getJScriptFunctionOnEditDataChanged() {
        return str("jScriptFunctionOnEditDataChanged");
    }

    public String getJScriptFunctionOnEditDataChanged(int aRow, int aColumn) {
        // The row and column are ignored.
        return str("jScriptFunctionOnEditDataChanged");
    }

    public void setJScriptFunctionOnEditFocus(String aJScriptFunction) {
        set("jScriptFunctionOnEditFocus", aJScriptFunction);
    }

    public String getJScriptFunctionOnEditFocus() {
        return str("jScriptFunctionOnEditFocus");
    }

    public String getJScriptFunctionOnEditFocus(int aRow, int aColumn) {
        return str("jScriptFunctionOnEditFocus");
    }

    public void setJScriptFunctionOnEditBlur(String aJScriptFunction) {
        set("jScriptFunctionOnEditBlur", aJScriptFunction);
    }

    public String getJScriptFunctionOnEditBlur() {
        return str("jScriptFunctionOnEditBlur");
    }

    public String getJScriptFunctionOnEditBlur(int aRow, int aColumn) {
        return str("jScriptFunctionOnEditBlur");
    }

    /**
     * The per-cell key, which cellValue checks before the column key.
     */
    public void setRendererDataModel(int aRow, int aColumn, ListDataModel aDataModel) {
        set("renderer" + aRow + "," + aColumn, aDataModel);
    }

    /**
     * The column-wide entry, used for any cell that has no entry of its own.
     */
    public void setRendererDataModel(int aColumn, ListDataModel aDataModel) {
        set("renderer" + aColumn, aDataModel);
    }

    public ListDataModel getRendererDataModel(int aRow, int aColumn) {
        // Resolved by cellValue; null when neither a cell nor a column model is set.
        return (ListDataModel) cellValue("renderer", aRow, aColumn);
    }

    public void setEditorDataModel(int aRow, int aColumn, ListDataModel aDataModel) {
        set("editor" + aRow + "," + aColumn, aDataModel);
    }

    public void setEditorDataModel(int aColumn, ListDataModel aDataModel) {
        set("editor" + aColumn, aDataModel);
    }

    public ListDataModel getEditorDataModel(int aRow, int aColumn) {
        // Uses the same lookup as getRendererDataModel, with the editor keys.
        return (ListDataModel) cellValue("editor", aRow, aColumn);
    }

    public void setPageContextRendering(boolean flag) {
        set("pageContextRendering", Boolean.valueOf(flag));
    }

    public boolean isPageContextRendering() {
        // True unless set.
        return bool("pageContextRendering", true);
    }

    public String getKeyUp() {
        // Null until set.
        return str("keyUp");
    }

    public void setKeyUp(String keyUp) {
        set("keyUp", keyUp);
    }

    public String getKeyDown() {
        return str("keyDown");
    }

    public void setKeyDown(String keyDown) {
        set("keyDown", keyDown);
    }

    public String getKeyLeft() {
        return str("keyLeft");
    }

    public void setKeyLeft(String keyLeft) {
        set("keyLeft", keyLeft);
    }

    public String getKeyRight() {
        return str("keyRight");
    }

    public void setKeyRight(String keyRight) {
        set("keyRight", keyRight);
    }

    public String getKeySort() {
        return str("keySort");
    }

    public void setKeySort(String keySort) {
        set("keySort", keySort);
    }

    public String getKeyNavigationFirst() {
        return str("keyNavigationFirst");
    }

    public void setKeyNavigationFirst(String keyNavigationFirst) {
        set("keyNavigationFirst", keyNavigationFirst);
    }

    public String getKeyNavigationLast() {
        return str("keyNavigationLast");
    }

    public void setKeyNavigationLast(String keyNavigationLast) {
        set("keyNavigationLast", keyNavigationLast);
    }

    public String getKeyNavigationNext() {
        return str("keyNavigationNext");
    }

    public void setKeyNavigationNext(String keyNavigationNext) {
        set("keyNavigationNext", keyNavigationNext);
    }

    public String getKeyNavigationPrev() {
        return str("keyNavigationPrev");
    }

    public void setKeyNavigationPrev(String keyNavigationPrev) {
        set("keyNavigationPrev", keyNavigationPrev);
    }

    public String getKeyClick() {
        return str("keyClick");
    }

    public void setKeyClick(String keyClick) {
        set("keyClick", keyClick);
    }

    public String getKeyDblClick() {
        return str("keyDblClick");
    }

    public void setKeyDblClick(String keyDblClick) {
        set("keyDblClick", keyDblClick);
    }

    public String getKeyEdit() {
        return str("keyEdit");
    }

    public void setKeyEdit(String keyEdit) {
        set("keyEdit", keyEdit);
    }

    public String getKeyContextMenu() {
        return str("keyContextMenu");
    }

    public void setKeyContextMenu(String keyContextMenu) {
        set("keyContextMenu", keyContextMenu);
    }

    public void setCellFocusedStyle(String value) {
        set("cellFocusedStyle", value);
    }

    public String getCellFocusedStyle() {
        return str("cellFocusedStyle");
    }

    public void setCellFocusedStyleClass(String value) {
        set("cellFocusedStyleClass", value);
    }

    public String getCellFocusedStyleClass() {
        return str("cellFocusedStyleClass");
    }

    public void setCellDefaultStyle(String value) {
        set("cellDefaultStyle", value);
    }

    public String getCellDefaultStyle() {
        return str("cellDefaultStyle");
    }

    public void setCellDefaultStyleClass(String value) {
        set("cellDefaultStyleClass", value);
    }

    public String getCellDefaultStyleClass() {
        return str("cellDefaultStyleClass");
    }

    public void setCellSelectedStyle(String value) {
        set("cellSelectedStyle", value);
    }

    public String getCellSelectedStyle() {
        return str("cellSelectedStyle");
    }

    public void setCellSelectedStyleClass(String value) {
        set("cellSelectedStyleClass", value);
    }

    public String getCellSelectedStyleClass() {
        return str("cellSelectedStyleClass");
    }

    public void setCellEditedStyle(String value) {
        set("cellEditedStyle", value);
    }

    public String getCellEditedStyle() {
        return str("cellEditedStyle");
    }

    public void setCellEditedStyleClass(String value) {
        set("cellEditedStyleClass", value);
    }

    public String getCellEditedStyleClass() {
        return str("cellEditedStyleClass");
    }

    public boolean isUseDefaultColors() {
        // On unless set. code reads this flag on every call, so turning it off removes the
        // built-in colours from every colour getter at once.
        return bool("useDefaultColors", true);
    }

    public boolean getUseDefaultColors() {
        // Returns the same flag as isUseDefaultColors.
        return isUseDefaultColors();
    }

    public void setUseDefaultColors(boolean useDefaultColors) {
        set("useDefaultColors", Boolean.valueOf(useDefaultColors));
    }

    public String getHeaderSelectedStyle() {
        return str("headerSelectedStyle");
    }

    public void setHeaderSelectedStyle(String style) {
        set("headerSelectedStyle", style);
    }

    public String getHeaderSelectedStyleClass() {
        return str("headerSelectedStyleClass");
    }

    public void setHeaderSelectedStyleClass(String style) {
        set("headerSelectedStyleClass", style);
    }

    public String getHeaderFocusedStyle() {
        return str("headerFocusedStyle");
    }

    public void setHeaderFocusedStyle(String style) {
        set("headerFocusedStyle", style);
    }

    public String getHeaderFocusedStyleClass() {
        return str("headerFocusedStyleClass");
    }

    public void setHeaderFocusedStyleClass(String style) {
        set("headerFocusedStyleClass", style);
    }

    public String getHeaderSortedStyle() {
        return str("headerSortedStyle");
    }

    public void setHeaderSortedStyle(String style) {
        set("headerSortedStyle", style);
    }

    public String getHeaderSortedStyleClass() {
        return str("headerSortedStyleClass");
    }

    public void setHeaderSortedStyleClass(String style) {
        set("headerSortedStyleClass", style);
    }

    public String getHeaderDefaultStyle() {
        return str("headerDefaultStyle");
    }

    public void setHeaderDefaultStyle(String style) {
        set("headerDefaultStyle", style);
    }

    public String getHeaderDefaultStyleClass() {
        return str("headerDefaultStyleClass");
    }

    public void setHeaderDefaultStyleClass(String style) {
        set("headerDefaultStyleClass", style);
    }

    public boolean isRenderRowsPerPageCombo() {
        // Shown unless set.
        return bool("renderRowsPerPageCombo", true);
    }

    public boolean getRenderRowsPerPageCombo() {
        return isRenderRowsPerPageCombo();
    }

    public void setRenderRowsPerPageCombo(boolean render) {
        set("renderRowsPerPageCombo", Boolean.valueOf(render));
    }

    public boolean isRenderTotalLabel() {
        // Shown unless set.
        return bool("renderTotalLabel", true);
    }

    public boolean getRenderTotalLabel() {
        return isRenderTotalLabel();
    }

    public void setRenderTotalLabel(boolean render) {
        set("renderTotalLabel", Boolean.valueOf(render));
    }

    public String getNavigationBarRenderer() {
        return str("navigationBarRenderer");
    }

    public void setNavigationBarRenderer(String navigationBarRenderer) {
        set("navigationBarRenderer", navigationBarRenderer);
    }

    public void setJScriptFunctionOnEditChanged(String aJScriptFunction) {
        // Writes the edit-data-changed key, so both names share one value.
        setJScriptFunctionOnEditDataChanged(aJScriptFunction);
    }

    public String getJScriptFunctionOnEditChanged() {
        return getJScriptFunctionOnEditDataChanged();
    }
}
