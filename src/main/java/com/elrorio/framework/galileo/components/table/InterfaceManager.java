/*
 * Declares the settings a table renderer asks about: colours, styles and images for header and
 * cell states, and client-side script function names for header, cell and edit events. It also
 * covers navigation keys, navigation bar options, and list data models for cell renderers and
 * editors. Each colour comes as a text setter, an int setter, a text getter and a Code getter.
 * Getters that take a row or column let an implementation vary a value by cell. Getters that take
 * the current states work out which colour, image or alt text applies.
 */
package com.elrorio.framework.galileo.components.table;

import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.renderers.html.table.TableRenderer;

import java.util.Locale;

/**
 * How a table looks and reacts: colours (HTML text or int RGB, -1 unset), styles, sort images,
 * client script hooks, keys, navigation bar position (1 top, 2 bottom, 3 both), alternate
 * colouring (cellAltType 1 rows, 2 columns, every cellAltStep) and editor lists.
 */
public interface InterfaceManager {

    /**
     * Text name for the code that getNavigationBarPositionCode returns; the implementation here
     * looks it up in the RendererUtils position table.
     */
    public String getNavigationBarPosition();

    public int getNavigationBarPositionCode();

    /**
     * Both overloads set the same position; the String form is first turned into a code.
     */
    public void setNavigationBarPosition(int navigationBarPosition);

    public void setNavigationBarPosition(String navigationBarPosition);

    /**
     * The table from which the implementation here reads per-column hints, alignment, editor mode
     * and row height.
     */
    public Table getTable();

    public void setTable(Table aTable);

    public void setLocale(Locale aLocale);

    public Locale getLocale();

    /**
     * The implementation here holds the renderer in a transient field, so it does not survive
     * serialization.
     */
    public TableRenderer getRenderer();

    public void setRenderer(TableRenderer aInterfaceManagerRenderer);

    /**
     * The implementation here returns the table's editor mode for every cell, or 2 when no table
     * is set.
     */
    public int getEditorMode(int aRowIndex, int aColumnIndex);

    /**
     * The header's own align code wins; a -1 there falls back to the column's code.
     */
    public int getHeaderAlignMode(int aColumnIndex);

    public int getHeaderValignMode(int aColumnIndex);

    public String getHeaderHintText(int aColumnIndex);

    /**
     * The row index allows per-cell variation, but the implementation here uses only the column.
     */
    public String getCellHintText(int aRowIndex, int aColumnIndex);

    public int getCellAlignMode(int aRowIndex, int aColumnIndex);

    public int getCellValignMode(int aRowIndex, int aColumnIndex);

    public void setHeaderSortedAscImage(String aHeaderSortedAscImage);

    public String getHeaderSortedAscImage();

    public void setHeaderSortedDscImage(String aHeaderSortedDscImage);

    public String getHeaderSortedDscImage();

    public void setHeaderUnSortedImage(String aImage);

    public String getHeaderUnSortedImage();

    public void setHeaderUnSortedAltText(String aImage);

    public String getHeaderUnSortedAltText();

    /**
     * The row index is accepted, but the implementation here returns the table's single row
     * height.
     */
    public String getRowHeight(int aRowIndex);

    public void setHeaderSortedAscAltText(String aHeaderSortedAscAltText);

    public String getHeaderSortedAscAltText();

    public void setHeaderSortedDscAltText(String aHeaderSortedDscAltText);

    public String getHeaderSortedDscAltText();

    /**
     * A column that is not sorted gets the unsorted image whatever aAsc says. A sorted column gets
     * the ascending or descending image.
     */
    public String getHeaderImage(boolean aSorted, boolean aAsc, int aColumnIndex);

    /**
     * Makes the same choice as getHeaderImage, applied to the alt texts.
     */
    public String getHeaderAltText(boolean aSorted, boolean aAsc, int aColumnIndex);

    /**
     * The number of rows or columns per alternating block; the implementation here keeps the text
     * form and parses it when read.
     */
    public void setCellAltStep(String aCellAltStep);

    public void setCellAltStep(int aCellAltStep);

    public int getCellAltStep();

    public void setCellAltType(int aCellAltType);

    public void setCellAltType(String aCellAltType);

    /**
     * The text name of the code from getCellAltTypeCode.
     */
    public String getCellAltType();

    public int getCellAltTypeCode();

    /**
     * Each header and cell colour has two setters and two getters like these, all backed by one
     * stored value.
     */
    public void setHeaderDefaultBackground(int aHeaderDefaultBackground);

    public void setHeaderDefaultBackground(String aHeaderDefaultBackground);

    public String getHeaderDefaultBackground();

    public int getHeaderDefaultBackgroundCode();

    public void setHeaderSortedBackground(int aHeaderSortedBackground);

    public void setHeaderSortedBackground(String aHeaderSortedBackground);

    public String getHeaderSortedBackground();

    public int getHeaderSortedBackgroundCode();

    public void setHeaderFocusedBackground(int aHeaderFocusedBackground);

    public void setHeaderFocusedBackground(String aHeaderFocusedBackground);

    public String getHeaderFocusedBackground();

    public int getHeaderFocusedBackgroundCode();

    public void setHeaderSelectedBackground(int aHeaderSelectedBackground);

    public void setHeaderSelectedBackground(String aHeaderSelectedBackground);

    public String getHeaderSelectedBackground();

    public int getHeaderSelectedBackgroundCode();

    /**
     * Checks the states in the order selected, sorted, focused. The first state that is on and has
     * a colour wins; otherwise the default colour is used. -1 means no colour.
     */
    public int getHeaderBackground(boolean aSelected, boolean aSorted, boolean aFocused, int aColumnIndex);

    public void setHeaderDefaultForeground(String aHeaderDefaultForeground);

    public void setHeaderDefaultForeground(int aHeaderDefaultForeground);

    public String getHeaderDefaultForeground();

    public int getHeaderDefaultForegroundCode();

    public void setHeaderSortedForeground(String aHeaderSortedForeground);

    public void setHeaderSortedForeground(int aHeaderSortedForeground);

    public String getHeaderSortedForeground();

    public int getHeaderSortedForegroundCode();

    public void setHeaderFocusedForeground(String aHeaderFocusedForeground);

    public void setHeaderFocusedForeground(int aHeaderFocusedForeground);

    public String getHeaderFocusedForeground();

    public int getHeaderFocusedForegroundCode();

    public void setHeaderSelectedForeground(String aHeaderSelectedForeground);

    public void setHeaderSelectedForeground(int aHeaderSelectedForeground);

    public String getHeaderSelectedForeground();

    public int getHeaderSelectedForegroundCode();

    /**
     * Uses the same order as getHeaderBackground, applied to text colours.
     */
    public int getHeaderForeground(boolean aSelected, boolean aSorted, boolean aFocused, int aColumnIndex);

    public void setCellDefaultBackground(String aCellDefaultBackground);

    public void setCellDefaultBackground(int aCellDefaultBackground);

    public String getCellDefaultBackground();

    public int getCellDefaultBackgroundCode();

    public void setCellAltBackground(String aCellAltBackground);

    public void setCellAltBackground(int aCellAltBackground);

    public String getCellAltBackground();

    public int getCellAltBackgroundCode();

    public void setCellFocusedBackground(String aCellFocusedBackground);

    public void setCellFocusedBackground(int aCellFocusedBackground);

    public String getCellFocusedBackground();

    public int getCellFocusedBackgroundCode();

    public void setCellSelectedBackground(String aCellSelectedBackground);

    public void setCellSelectedBackground(int aCellSelectedBackground);

    public String getCellSelectedBackground();

    public int getCellSelectedBackgroundCode();

    public void setCellEditedBackground(String aCellEditedBackground);

    public void setCellEditedBackground(int aCellEditedBackground);

    public String getCellEditedBackground();

    public int getCellEditedBackgroundCode();

    /**
     * Checks selected, focused, edited, then alternate, and falls back to the default. -1 means no
     * colour.
     */
    public int getCellBackground(boolean aSelected, boolean aFocused, boolean aEdited, int aRowIndex, int aColumnIndex);

    public void setCellDefaultForeground(String aCellDefaultForeground);

    public void setCellDefaultForeground(int aCellDefaultForeground);

    public String getCellDefaultForeground();

    public int getCellDefaultForegroundCode();

    public void setCellAltForeground(String aCellAltForeground);

    public void setCellAltForeground(int aCellAltForeground);

    public String getCellAltForeground();

    public int getCellAltForegroundCode();

    public void setCellFocusedForeground(String aCellFocusedForeground);

    public void setCellFocusedForeground(int aCellFocusedForeground);

    public String getCellFocusedForeground();

    public int getCellFocusedForegroundCode();

    public void setCellSelectedForeground(String aCellSelectedForeground);

    public void setCellSelectedForeground(int aCellSelectedForeground);

    public String getCellSelectedForeground();

    public int getCellSelectedForegroundCode();

    public void setCellEditedForeground(String aCellEditedForeground);

    public void setCellEditedForeground(int aCellEditedForeground);

    public String getCellEditedForeground();

    public int getCellEditedForegroundCode();

    /**
     * Uses the same order as getCellBackground, applied to text colours.
     */
    public int getCellForeground(boolean aSelected, boolean aFocused, boolean aEdited, int aRowIndex, int aColumnIndex);

    /**
     * Each cell event has a no-argument getter and a row and column getter; the implementation
     * here returns the same function from both.
     */
    public void setCellJScriptFunctionOnMouseOver(String aJScriptFunction);

    public String getCellJScriptFunctionOnMouseOver();

    public String getCellJScriptFunctionOnMouseOver(int aRow, int aColumn);

    public void setCellJScriptFunctionOnMouseOut(String aJScriptFunction);

    public String getCellJScriptFunctionOnMouseOut(int aRow, int aColumn);

    public String getCellJScriptFunctionOnMouseOut();

    public void setCellJScriptFunctionOnClick(String aJScriptFunction);

    public String getCellJScriptFunctionOnClick();

    public String getCellJScriptFunctionOnClick(int aRow, int aColumn);

    public void setCellJScriptFunctionOnDblClick(String aJScriptFunction);

    public String getCellJScriptFunctionOnDblClick();

    public String getCellJScriptFunctionOnDblClick(int aRow, int aColumn);

    /**
     * Header event getters likewise come with and without a column index.
     */
    public void setHeaderJScriptFunctionOnMouseOver(String aJScriptFunction);

    public String getHeaderJScriptFunctionOnMouseOver();

    public String getHeaderJScriptFunctionOnMouseOver(int aColumn);

    public void setHeaderJScriptFunctionOnMouseOut(String aJScriptFunction);

    public String getHeaderJScriptFunctionOnMouseOut();

    public String getHeaderJScriptFunctionOnMouseOut(int aColumn);

    public void setHeaderJScriptFunctionOnClick(String aJScriptFunction);

    public String getHeaderJScriptFunctionOnClick();

    public String getHeaderJScriptFunctionOnClick(int aColumn);

    public void setHeaderJScriptFunctionOnDblClick(String aJScriptFunction);

    public String getHeaderJScriptFunctionOnDblClick();

    public String getHeaderJScriptFunctionOnDblClick(int aColumn);

    public void setJScriptFunctionOnDataModelChanged(String aJScriptFunction);

    public String getJScriptFunctionOnDataModelChanged();

    public void setJScriptFunctionOnEditDataChanged(String aJScriptFunction);

    public String getJScriptFunctionOnEditDataChanged();

    public String getJScriptFunctionOnEditDataChanged(int aRow, int aColumn);

    public void setJScriptFunctionOnEditFocus(String aJScriptFunction);

    public String getJScriptFunctionOnEditFocus();

    public String getJScriptFunctionOnEditFocus(int aRow, int aColumn);

    public void setJScriptFunctionOnEditBlur(String aJScriptFunction);

    public String getJScriptFunctionOnEditBlur();

    public String getJScriptFunctionOnEditBlur(int aRow, int aColumn);

    /**
     * A row and a column set the model for one cell, while a column alone sets it for every cell
     * of that column. The cell entry wins when both are set.
     */
    public void setRendererDataModel(int aRow, int aColumn, ListDataModel aDataModel);

    public void setRendererDataModel(int aColumn, ListDataModel aDataModel);

    /**
     * Looks up the cell entry first, then the column entry; returns null if neither is set.
     */
    public ListDataModel getRendererDataModel(int aRow, int aColumn);

    public void setEditorDataModel(int aRow, int aColumn, ListDataModel aDataModel);

    public void setEditorDataModel(int aColumn, ListDataModel aDataModel);

    public ListDataModel getEditorDataModel(int aRow, int aColumn);

    /**
     * The implementation here defaults this to true.
     */
    public void setPageContextRendering(boolean flag);

    public boolean isPageContextRendering();

    /**
     * Keys are kept as the text given and are null until set.
     */
    public String getKeyUp();

    public void setKeyUp(String keyUp);

    public String getKeyDown();

    public void setKeyDown(String keyDown);

    public String getKeyLeft();

    public void setKeyLeft(String keyLeft);

    public String getKeyRight();

    public void setKeyRight(String keyRight);

    public String getKeySort();

    public void setKeySort(String keySort);

    public String getKeyNavigationFirst();

    public void setKeyNavigationFirst(String keyNavigationFirst);

    public String getKeyNavigationLast();

    public void setKeyNavigationLast(String keyNavigationLast);

    public String getKeyNavigationNext();

    public void setKeyNavigationNext(String keyNavigationNext);

    public String getKeyNavigationPrev();

    public void setKeyNavigationPrev(String keyNavigationPrev);

    public String getKeyClick();

    public void setKeyClick(String keyClick);

    public String getKeyDblClick();

    public void setKeyDblClick(String keyDblClick);

    public String getKeyEdit();

    public void setKeyEdit(String keyEdit);

    public String getKeyContextMenu();

    public void setKeyContextMenu(String keyContextMenu);

    /**
     * Style and style-class pairs exist for focused, default, selected and edited cells.
     */
    public void setCellFocusedStyle(String value);

    public String getCellFocusedStyle();

    public void setCellFocusedStyleClass(String value);

    public String getCellFocusedStyleClass();

    public void setCellDefaultStyle(String value);

    public String getCellDefaultStyle();

    public void setCellDefaultStyleClass(String value);

    public String getCellDefaultStyleClass();

    public void setCellSelectedStyle(String value);

    public String getCellSelectedStyle();

    public void setCellSelectedStyleClass(String value);

    public String getCellSelectedStyleClass();

    public void setCellEditedStyle(String value);

    public String getCellEditedStyle();

    public void setCellEditedStyleClass(String value);

    public String getCellEditedStyleClass();

    /**
     * Whether built-in colours fill in unset header, alternate and selected colours; both getters
     * return the same flag.
     */
    public boolean isUseDefaultColors();

    public boolean getUseDefaultColors();

    public void setUseDefaultColors(boolean useDefaultColors);

    public String getHeaderSelectedStyle();

    public void setHeaderSelectedStyle(String style);

    public String getHeaderSelectedStyleClass();

    public void setHeaderSelectedStyleClass(String style);

    public String getHeaderFocusedStyle();

    public void setHeaderFocusedStyle(String style);

    public String getHeaderFocusedStyleClass();

    public void setHeaderFocusedStyleClass(String style);

    public String getHeaderSortedStyle();

    public void setHeaderSortedStyle(String style);

    public String getHeaderSortedStyleClass();

    public void setHeaderSortedStyleClass(String style);

    public String getHeaderDefaultStyle();

    public void setHeaderDefaultStyle(String style);

    public String getHeaderDefaultStyleClass();

    public void setHeaderDefaultStyleClass(String style);

    /**
     * Both forms return the same flag, which is on by default in the implementation here.
     */
    public boolean isRenderRowsPerPageCombo();

    public boolean getRenderRowsPerPageCombo();

    public void setRenderRowsPerPageCombo(boolean render);

    public boolean isRenderTotalLabel();

    public boolean getRenderTotalLabel();

    public void setRenderTotalLabel(boolean render);

    public String getNavigationBarRenderer();

    public void setNavigationBarRenderer(String navigationBarRenderer);

    /**
     * An alias for the edit-data-changed function; both names read and write one setting.
     */
    public void setJScriptFunctionOnEditChanged(String aJScriptFunction);

    public String getJScriptFunctionOnEditChanged();
}
