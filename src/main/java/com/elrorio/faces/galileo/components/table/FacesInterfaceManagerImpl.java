/*
 * Adapts a table interface-manager model to the faces component layer. The class inherits its
 * component plumbing from FacesComponentModelBaseImpl and owns one InterfaceManagerImpl, created
 * with the instance, which holds every table presentation setting: positions, colours, images,
 * styles, script hooks, key bindings and per-cell list models. Each method forwards its arguments
 * unchanged to that model through getModel() and returns the model's answer, so the only state
 * kept here is the model reference. A few aliases go through sibling methods of this class instead
 * of the model directly: the get-style boolean readers call their is-style twins, and the
 * edit-changed script accessors call the edit-data-changed ones.
 */
package com.elrorio.faces.galileo.components.table;

import com.elrorio.faces.galileo.components.base.FacesComponentModelBaseImpl;
import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.components.table.InterfaceManagerImpl;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.internationalization.LocalizationManager;
import com.elrorio.framework.galileo.renderers.html.table.TableRenderer;

import java.util.Locale;

/**
 * Java allows only one superclass, and that slot holds FacesComponentModelBaseImpl, so the
 * InterfaceManagerImpl behaviour is reached through the held model rather than inherited. Adding a
 * method to FacesInterfaceManager means adding another forwarder here.
 */
public class FacesInterfaceManagerImpl extends FacesComponentModelBaseImpl implements FacesInterfaceManager {
    /**
     * Built once when the instance is constructed and never reassigned by this class. It is
     * package-private and not final, so code in the same package can replace it. After a
     * replacement every forwarder below talks to the new object, and settings written before the
     * swap stay with the old one.
     */
    InterfaceManagerImpl dataModel = new InterfaceManagerImpl();

    /**
     * All other methods reach the model only through this call, never through the field, so a
     * subclass that overrides getModel redirects every getter and setter at once. The field itself
     * is returned, so changes made on the returned object show up in this wrapper's getters.
     */
    @Override
    public InterfaceManagerImpl getModel() {
        return dataModel;
    }

    /**
     * Nothing is cached here: each read calls getModel() again, so it reflects whatever the model
     * holds at that moment, including changes made directly on the model.
     */
    @Override
    public String getNavigationBarPosition() {
        return getModel().getNavigationBarPosition();
    }

    /**
     * Numeric form of the navigation bar position, paired with the String form above. The mapping
     * between the two forms lives in the model.
     */
    @Override
    public int getNavigationBarPositionCode() {
        return getModel().getNavigationBarPositionCode();
    }

    /**
     * The two overloads take the position as a number or as text. Java picks the overload from the
     * static argument type, so setNavigationBarPosition(2) goes to the int form and
     * setNavigationBarPosition("2") to the String form.
     */
    @Override
    public void setNavigationBarPosition(int navigationBarPosition) {
        getModel().setNavigationBarPosition(navigationBarPosition);
    }

    /**
     * A null literal fits only this String overload, because the int overload cannot take null.
     * How the model handles null is decided there.
     */
    @Override
    public void setNavigationBarPosition(String navigationBarPosition) {
        getModel().setNavigationBarPosition(navigationBarPosition);
    }

    /**
     * The Table is passed to and from the model as is; this wrapper adds no null check and makes
     * no copy.
     */
    @Override
    public Table getTable() {
        return getModel().getTable();
    }

    @Override
    public void setTable(Table aTable) {
        getModel().setTable(aTable);
    }

    /**
     * setLocale and getLocale both go to the model's locale. getLocalizationManager near the end
     * of the class also comes from the model, and this wrapper offers no setter for it.
     */
    @Override
    public void setLocale(Locale aLocale) {
        getModel().setLocale(aLocale);
    }

    @Override
    public Locale getLocale() {
        return getModel().getLocale();
    }

    /**
     * The renderer is read from the model. Swapping it through setRenderer affects every later
     * call that fetches it, because the reference lives on the shared model.
     */
    @Override
    public TableRenderer getRenderer() {
        return getModel().getRenderer();
    }

    @Override
    public void setRenderer(TableRenderer aInterfaceManagerRenderer) {
        getModel().setRenderer(aInterfaceManagerRenderer);
    }

    /**
     * Row and column indices are forwarded exactly as given. No range check happens here, so
     * negative or out-of-range indices reach the model unchanged, and any failure for them comes
     * from the model.
     */
    @Override
    public int getEditorMode(int aRowIndex, int aColumnIndex) {
        return getModel().getEditorMode(aRowIndex, aColumnIndex);
    }

    /**
     * Header lookups are keyed by column alone, unlike the cell lookups, which take row and
     * column. The same unchecked forwarding as getEditorMode applies.
     */
    @Override
    public int getHeaderAlignMode(int aColumnIndex) {
        return getModel().getHeaderAlignMode(aColumnIndex);
    }

    @Override
    public int getHeaderValignMode(int aColumnIndex) {
        return getModel().getHeaderValignMode(aColumnIndex);
    }

    /**
     * Returns the model's hint text for the header of one column. A null or empty result passes
     * through unchanged.
     */
    @Override
    public String getHeaderHintText(int aColumnIndex) {
        return getModel().getHeaderHintText(aColumnIndex);
    }

    /**
     * Cell-level hint text keyed by row then column. Callers must keep that argument order,
     * because both are int and swapped values still compile.
     */
    @Override
    public String getCellHintText(int aRowIndex, int aColumnIndex) {
        return getModel().getCellHintText(aRowIndex, aColumnIndex);
    }

    @Override
    public int getCellAlignMode(int aRowIndex, int aColumnIndex) {
        return getModel().getCellAlignMode(aRowIndex, aColumnIndex);
    }

    /**
     * Vertical alignment per cell. It mirrors getCellAlignMode, with the same row-then-column
     * order and no bounds checking here.
     */
    @Override
    public int getCellValignMode(int aRowIndex, int aColumnIndex) {
        return getModel().getCellValignMode(aRowIndex, aColumnIndex);
    }

    /**
     * The ascending, descending and unsorted header images are three separate settings on the
     * model. Each has its own setter and getter here, and none of them writes another.
     */
    @Override
    public void setHeaderSortedAscImage(String aHeaderSortedAscImage) {
        getModel().setHeaderSortedAscImage(aHeaderSortedAscImage);
    }

    @Override
    public String getHeaderSortedAscImage() {
        return getModel().getHeaderSortedAscImage();
    }

    @Override
    public void setHeaderSortedDscImage(String aHeaderSortedDscImage) {
        getModel().setHeaderSortedDscImage(aHeaderSortedDscImage);
    }

    /**
     * Reads back the descending-sort image setting from the model. It is independent of the
     * ascending one above.
     */
    @Override
    public String getHeaderSortedDscImage() {
        return getModel().getHeaderSortedDscImage();
    }

    @Override
    public void setHeaderUnSortedImage(String aImage) {
        getModel().setHeaderUnSortedImage(aImage);
    }

    @Override
    public String getHeaderUnSortedImage() {
        return getModel().getHeaderUnSortedImage();
    }

    /**
     * The parameter holds alt text despite its name. It is forwarded as given to the model's
     * unsorted alt text setting.
     */
    @Override
    public void setHeaderUnSortedAltText(String aImage) {
        getModel().setHeaderUnSortedAltText(aImage);
    }

    @Override
    public String getHeaderUnSortedAltText() {
        return getModel().getHeaderUnSortedAltText();
    }

    /**
     * Row height is returned as a String for a single row index. Any unit or format in it comes
     * from the model untouched.
     */
    @Override
    public String getRowHeight(int aRowIndex) {
        return getModel().getRowHeight(aRowIndex);
    }

    /**
     * Alt text for the ascending sort state. Like the images, each sort state keeps its own alt
     * text value.
     */
    @Override
    public void setHeaderSortedAscAltText(String aHeaderSortedAscAltText) {
        getModel().setHeaderSortedAscAltText(aHeaderSortedAscAltText);
    }

    @Override
    public String getHeaderSortedAscAltText() {
        return getModel().getHeaderSortedAscAltText();
    }

    @Override
    public void setHeaderSortedDscAltText(String aHeaderSortedDscAltText) {
        getModel().setHeaderSortedDscAltText(aHeaderSortedDscAltText);
    }

    @Override
    public String getHeaderSortedDscAltText() {
        return getModel().getHeaderSortedDscAltText();
    }

    /**
     * The two booleans are forwarded sorted first, ascending second. Both are boolean, so swapped
     * arguments at a call site compile silently and ask the model for the wrong state.
     */
    @Override
    public String getHeaderImage(boolean aSorted, boolean aAsc, int aColumnIndex) {
        return getModel().getHeaderImage(aSorted, aAsc, aColumnIndex);
    }

    /**
     * Same argument order as getHeaderImage: sorted, then ascending, then column. The two lookups
     * are separate model calls and share no result.
     */
    @Override
    public String getHeaderAltText(boolean aSorted, boolean aAsc, int aColumnIndex) {
        return getModel().getHeaderAltText(aSorted, aAsc, aColumnIndex);
    }

    /**
     * Text overload of the alternating-cell step. For example, setCellAltStep("2") lands here and
     * setCellAltStep(2) lands on the int overload below, so parsing of the text is up to the
     * model.
     */
    @Override
    public void setCellAltStep(String aCellAltStep) {
        getModel().setCellAltStep(aCellAltStep);
    }

    @Override
    public void setCellAltStep(int aCellAltStep) {
        getModel().setCellAltStep(aCellAltStep);
    }

    /**
     * Only an int getter exists for the step, so however the value was set, it is read back in
     * numeric form.
     */
    @Override
    public int getCellAltStep() {
        return getModel().getCellAltStep();
    }

    /**
     * The alternating type has int and String setters, plus a String getter and an int Code
     * getter, all forwarded separately to the model.
     */
    @Override
    public void setCellAltType(int aCellAltType) {
        getModel().setCellAltType(aCellAltType);
    }

    @Override
    public void setCellAltType(String aCellAltType) {
        getModel().setCellAltType(aCellAltType);
    }

    @Override
    public String getCellAltType() {
        return getModel().getCellAltType();
    }

    /**
     * Numeric counterpart of getCellAltType. Both read the model at call time, so they follow
     * whichever setter ran last, as the model records it.
     */
    @Override
    public int getCellAltTypeCode() {
        return getModel().getCellAltTypeCode();
    }

    /**
     * Every header colour state (default, sorted, focused and selected) follows the same
     * four-method shape: int and String setters, a String getter and an int Code getter. All of
     * them forward to the model.
     */
    @Override
    public void setHeaderDefaultBackground(int aHeaderDefaultBackground) {
        getModel().setHeaderDefaultBackground(aHeaderDefaultBackground);
    }

    @Override
    public void setHeaderDefaultBackground(String aHeaderDefaultBackground) {
        getModel().setHeaderDefaultBackground(aHeaderDefaultBackground);
    }

    @Override
    public String getHeaderDefaultBackground() {
        return getModel().getHeaderDefaultBackground();
    }

    /**
     * The Code getter returns an int while the plain getter returns a String. Callers that need a
     * numeric colour should use this one rather than parse the String.
     */
    @Override
    public int getHeaderDefaultBackgroundCode() {
        return getModel().getHeaderDefaultBackgroundCode();
    }

    @Override
    public void setHeaderSortedBackground(int aHeaderSortedBackground) {
        getModel().setHeaderSortedBackground(aHeaderSortedBackground);
    }

    @Override
    public void setHeaderSortedBackground(String aHeaderSortedBackground) {
        getModel().setHeaderSortedBackground(aHeaderSortedBackground);
    }

    @Override
    public String getHeaderSortedBackground() {
        return getModel().getHeaderSortedBackground();
    }

    @Override
    public int getHeaderSortedBackgroundCode() {
        return getModel().getHeaderSortedBackgroundCode();
    }

    /**
     * The focused header colour setters follow the same overload rule as the other colour setters:
     * an int literal picks this form, text picks the String form.
     */
    @Override
    public void setHeaderFocusedBackground(int aHeaderFocusedBackground) {
        getModel().setHeaderFocusedBackground(aHeaderFocusedBackground);
    }

    @Override
    public void setHeaderFocusedBackground(String aHeaderFocusedBackground) {
        getModel().setHeaderFocusedBackground(aHeaderFocusedBackground);
    }

    @Override
    public String getHeaderFocusedBackground() {
        return getModel().getHeaderFocusedBackground();
    }

    @Override
    public int getHeaderFocusedBackgroundCode() {
        return getModel().getHeaderFocusedBackgroundCode();
    }

    /**
     * Selected header background, in the same four-method colour pattern as the default, sorted
     * and focused states above.
     */
    @Override
    public void setHeaderSelectedBackground(int aHeaderSelectedBackground) {
        getModel().setHeaderSelectedBackground(aHeaderSelectedBackground);
    }

    @Override
    public void setHeaderSelectedBackground(String aHeaderSelectedBackground) {
        getModel().setHeaderSelectedBackground(aHeaderSelectedBackground);
    }

    @Override
    public String getHeaderSelectedBackground() {
        return getModel().getHeaderSelectedBackground();
    }

    @Override
    public int getHeaderSelectedBackgroundCode() {
        return getModel().getHeaderSelectedBackgroundCode();
    }

    /**
     * The flag order is selected, sorted, focused, then column. The cell colour lookup further
     * down uses selected, focused, edited instead, so the two methods are not interchangeable when
     * arguments are moved between them.
     */
    @Override
    public int getHeaderBackground(boolean aSelected, boolean aSorted, boolean aFocused, int aColumnIndex) {
        return getModel().getHeaderBackground(aSelected, aSorted, aFocused, aColumnIndex);
    }

    /**
     * Header foreground colours repeat the background pattern for the same four states. Here the
     * String setter is declared before the int one, which changes nothing about overload choice.
     */
    @Override
    public void setHeaderDefaultForeground(String aHeaderDefaultForeground) {
        getModel().setHeaderDefaultForeground(aHeaderDefaultForeground);
    }

    @Override
    public void setHeaderDefaultForeground(int aHeaderDefaultForeground) {
        getModel().setHeaderDefaultForeground(aHeaderDefaultForeground);
    }

    @Override
    public String getHeaderDefaultForeground() {
        return getModel().getHeaderDefaultForeground();
    }

    @Override
    public int getHeaderDefaultForegroundCode() {
        return getModel().getHeaderDefaultForegroundCode();
    }

    @Override
    public void setHeaderSortedForeground(String aHeaderSortedForeground) {
        getModel().setHeaderSortedForeground(aHeaderSortedForeground);
    }

    @Override
    public void setHeaderSortedForeground(int aHeaderSortedForeground) {
        getModel().setHeaderSortedForeground(aHeaderSortedForeground);
    }

    @Override
    public String getHeaderSortedForeground() {
        return getModel().getHeaderSortedForeground();
    }

    @Override
    public int getHeaderSortedForegroundCode() {
        return getModel().getHeaderSortedForegroundCode();
    }

    @Override
    public void setHeaderFocusedForeground(String aHeaderFocusedForeground) {
        getModel().setHeaderFocusedForeground(aHeaderFocusedForeground);
    }

    @Override
    public void setHeaderFocusedForeground(int aHeaderFocusedForeground) {
        getModel().setHeaderFocusedForeground(aHeaderFocusedForeground);
    }

    @Override
    public String getHeaderFocusedForeground() {
        return getModel().getHeaderFocusedForeground();
    }

    @Override
    public int getHeaderFocusedForegroundCode() {
        return getModel().getHeaderFocusedForegroundCode();
    }

    @Override
    public void setHeaderSelectedForeground(String aHeaderSelectedForeground) {
        getModel().setHeaderSelectedForeground(aHeaderSelectedForeground);
    }

    @Override
    public void setHeaderSelectedForeground(int aHeaderSelectedForeground) {
        getModel().setHeaderSelectedForeground(aHeaderSelectedForeground);
    }

    @Override
    public String getHeaderSelectedForeground() {
        return getModel().getHeaderSelectedForeground();
    }

    @Override
    public int getHeaderSelectedForegroundCode() {
        return getModel().getHeaderSelectedForegroundCode();
    }

    /**
     * Takes the same flags in the same order as getHeaderBackground and returns an int colour from
     * the model.
     */
    @Override
    public int getHeaderForeground(boolean aSelected, boolean aSorted, boolean aFocused, int aColumnIndex) {
        return getModel().getHeaderForeground(aSelected, aSorted, aFocused, aColumnIndex);
    }

    /**
     * Cell background colours cover five states: default, alternating, focused, selected and
     * edited. Each has String and int setters, a String getter and an int Code getter.
     */
    @Override
    public void setCellDefaultBackground(String aCellDefaultBackground) {
        getModel().setCellDefaultBackground(aCellDefaultBackground);
    }

    @Override
    public void setCellDefaultBackground(int aCellDefaultBackground) {
        getModel().setCellDefaultBackground(aCellDefaultBackground);
    }

    @Override
    public String getCellDefaultBackground() {
        return getModel().getCellDefaultBackground();
    }

    @Override
    public int getCellDefaultBackgroundCode() {
        return getModel().getCellDefaultBackgroundCode();
    }

    /**
     * Alternating-row background. Which rows use it depends on the model's step and type settings
     * set through setCellAltStep and setCellAltType above.
     */
    @Override
    public void setCellAltBackground(String aCellAltBackground) {
        getModel().setCellAltBackground(aCellAltBackground);
    }

    @Override
    public void setCellAltBackground(int aCellAltBackground) {
        getModel().setCellAltBackground(aCellAltBackground);
    }

    @Override
    public String getCellAltBackground() {
        return getModel().getCellAltBackground();
    }

    @Override
    public int getCellAltBackgroundCode() {
        return getModel().getCellAltBackgroundCode();
    }

    @Override
    public void setCellFocusedBackground(String aCellFocusedBackground) {
        getModel().setCellFocusedBackground(aCellFocusedBackground);
    }

    @Override
    public void setCellFocusedBackground(int aCellFocusedBackground) {
        getModel().setCellFocusedBackground(aCellFocusedBackground);
    }

    @Override
    public String getCellFocusedBackground() {
        return getModel().getCellFocusedBackground();
    }

    @Override
    public int getCellFocusedBackgroundCode() {
        return getModel().getCellFocusedBackgroundCode();
    }

    @Override
    public void setCellSelectedBackground(String aCellSelectedBackground) {
        getModel().setCellSelectedBackground(aCellSelectedBackground);
    }

    @Override
    public void setCellSelectedBackground(int aCellSelectedBackground) {
        getModel().setCellSelectedBackground(aCellSelectedBackground);
    }

    @Override
    public String getCellSelectedBackground() {
        return getModel().getCellSelectedBackground();
    }

    @Override
    public int getCellSelectedBackgroundCode() {
        return getModel().getCellSelectedBackgroundCode();
    }

    /**
     * Edited-cell background. Edited is a cell-only state; the header colour lookups take no
     * edited flag.
     */
    @Override
    public void setCellEditedBackground(String aCellEditedBackground) {
        getModel().setCellEditedBackground(aCellEditedBackground);
    }

    @Override
    public void setCellEditedBackground(int aCellEditedBackground) {
        getModel().setCellEditedBackground(aCellEditedBackground);
    }

    @Override
    public String getCellEditedBackground() {
        return getModel().getCellEditedBackground();
    }

    @Override
    public int getCellEditedBackgroundCode() {
        return getModel().getCellEditedBackgroundCode();
    }

    /**
     * Five arguments: the flags selected, focused and edited, then row and column. All are
     * forwarded unchanged, and the model picks the colour from the state settings above.
     */
    @Override
    public int getCellBackground(boolean aSelected, boolean aFocused, boolean aEdited, int aRowIndex, int aColumnIndex) {
        return getModel().getCellBackground(aSelected, aFocused, aEdited, aRowIndex, aColumnIndex);
    }

    /**
     * Cell foreground colours repeat the five-state background pattern with the same overloads.
     */
    @Override
    public void setCellDefaultForeground(String aCellDefaultForeground) {
        getModel().setCellDefaultForeground(aCellDefaultForeground);
    }

    @Override
    public void setCellDefaultForeground(int aCellDefaultForeground) {
        getModel().setCellDefaultForeground(aCellDefaultForeground);
    }

    @Override
    public String getCellDefaultForeground() {
        return getModel().getCellDefaultForeground();
    }

    @Override
    public int getCellDefaultForegroundCode() {
        return getModel().getCellDefaultForegroundCode();
    }

    @Override
    public void setCellAltForeground(String aCellAltForeground) {
        getModel().setCellAltForeground(aCellAltForeground);
    }

    @Override
    public void setCellAltForeground(int aCellAltForeground) {
        getModel().setCellAltForeground(aCellAltForeground);
    }

    @Override
    public String getCellAltForeground() {
        return getModel().getCellAltForeground();
    }

    @Override
    public int getCellAltForegroundCode() {
        return getModel().getCellAltForegroundCode();
    }

    @Override
    public void setCellFocusedForeground(String aCellFocusedForeground) {
        getModel().setCellFocusedForeground(aCellFocusedForeground);
    }

    @Override
    public void setCellFocusedForeground(int aCellFocusedForeground) {
        getModel().setCellFocusedForeground(aCellFocusedForeground);
    }

    @Override
    public String getCellFocusedForeground() {
        return getModel().getCellFocusedForeground();
    }

    @Override
    public int getCellFocusedForegroundCode() {
        return getModel().getCellFocusedForegroundCode();
    }

    @Override
    public void setCellSelectedForeground(String aCellSelectedForeground) {
        getModel().setCellSelectedForeground(aCellSelectedForeground);
    }

    @Override
    public void setCellSelectedForeground(int aCellSelectedForeground) {
        getModel().setCellSelectedForeground(aCellSelectedForeground);
    }

    @Override
    public String getCellSelectedForeground() {
        return getModel().getCellSelectedForeground();
    }

    @Override
    public int getCellSelectedForegroundCode() {
        return getModel().getCellSelectedForegroundCode();
    }

    @Override
    public void setCellEditedForeground(String aCellEditedForeground) {
        getModel().setCellEditedForeground(aCellEditedForeground);
    }

    @Override
    public void setCellEditedForeground(int aCellEditedForeground) {
        getModel().setCellEditedForeground(aCellEditedForeground);
    }

    @Override
    public String getCellEditedForeground() {
        return getModel().getCellEditedForeground();
    }

    @Override
    public int getCellEditedForegroundCode() {
        return getModel().getCellEditedForegroundCode();
    }

    /**
     * Mirrors getCellBackground argument for argument and returns the model's int foreground
     * colour for that cell.
     */
    @Override
    public int getCellForeground(boolean aSelected, boolean aFocused, boolean aEdited, int aRowIndex, int aColumnIndex) {
        return getModel().getCellForeground(aSelected, aFocused, aEdited, aRowIndex, aColumnIndex);
    }

    /**
     * Each cell script hook has a setter, a no-argument getter that reads the model's table-wide
     * value, and a row/column getter whose per-cell answer comes from the model. The wrapper
     * forwards the coordinates without checks.
     */
    @Override
    public void setCellJScriptFunctionOnMouseOver(String aJScriptFunction) {
        getModel().setCellJScriptFunctionOnMouseOver(aJScriptFunction);
    }

    @Override
    public String getCellJScriptFunctionOnMouseOver() {
        return getModel().getCellJScriptFunctionOnMouseOver();
    }

    @Override
    public String getCellJScriptFunctionOnMouseOver(int aRow, int aColumn) {
        return getModel().getCellJScriptFunctionOnMouseOver(aRow, aColumn);
    }

    /**
     * The mouse-out hook follows the mouse-over pattern. Here the indexed getter is declared
     * before the no-argument one, which makes no difference to callers.
     */
    @Override
    public void setCellJScriptFunctionOnMouseOut(String aJScriptFunction) {
        getModel().setCellJScriptFunctionOnMouseOut(aJScriptFunction);
    }

    @Override
    public String getCellJScriptFunctionOnMouseOut(int aRow, int aColumn) {
        return getModel().getCellJScriptFunctionOnMouseOut(aRow, aColumn);
    }

    @Override
    public String getCellJScriptFunctionOnMouseOut() {
        return getModel().getCellJScriptFunctionOnMouseOut();
    }

    /**
     * Click hook. The stored script text is forwarded without any parsing or validation in this
     * class.
     */
    @Override
    public void setCellJScriptFunctionOnClick(String aJScriptFunction) {
        getModel().setCellJScriptFunctionOnClick(aJScriptFunction);
    }

    @Override
    public String getCellJScriptFunctionOnClick() {
        return getModel().getCellJScriptFunctionOnClick();
    }

    @Override
    public String getCellJScriptFunctionOnClick(int aRow, int aColumn) {
        return getModel().getCellJScriptFunctionOnClick(aRow, aColumn);
    }

    /**
     * Double-click hook, kept separate from the click hook. Setting one does not touch the other
     * here.
     */
    @Override
    public void setCellJScriptFunctionOnDblClick(String aJScriptFunction) {
        getModel().setCellJScriptFunctionOnDblClick(aJScriptFunction);
    }

    @Override
    public String getCellJScriptFunctionOnDblClick() {
        return getModel().getCellJScriptFunctionOnDblClick();
    }

    @Override
    public String getCellJScriptFunctionOnDblClick(int aRow, int aColumn) {
        return getModel().getCellJScriptFunctionOnDblClick(aRow, aColumn);
    }

    /**
     * Header script hooks take only a column in their indexed getters, matching the other header
     * lookups.
     */
    @Override
    public void setHeaderJScriptFunctionOnMouseOver(String aJScriptFunction) {
        getModel().setHeaderJScriptFunctionOnMouseOver(aJScriptFunction);
    }

    @Override
    public String getHeaderJScriptFunctionOnMouseOver() {
        return getModel().getHeaderJScriptFunctionOnMouseOver();
    }

    @Override
    public String getHeaderJScriptFunctionOnMouseOver(int aColumn) {
        return getModel().getHeaderJScriptFunctionOnMouseOver(aColumn);
    }

    /**
     * Header mouse-out hook, with the same setter and two-getter pattern as mouse-over.
     */
    @Override
    public void setHeaderJScriptFunctionOnMouseOut(String aJScriptFunction) {
        getModel().setHeaderJScriptFunctionOnMouseOut(aJScriptFunction);
    }

    @Override
    public String getHeaderJScriptFunctionOnMouseOut() {
        return getModel().getHeaderJScriptFunctionOnMouseOut();
    }

    @Override
    public String getHeaderJScriptFunctionOnMouseOut(int aColumn) {
        return getModel().getHeaderJScriptFunctionOnMouseOut(aColumn);
    }

    /**
     * Header click hook, stored separately from the cell click hook above.
     */
    @Override
    public void setHeaderJScriptFunctionOnClick(String aJScriptFunction) {
        getModel().setHeaderJScriptFunctionOnClick(aJScriptFunction);
    }

    @Override
    public String getHeaderJScriptFunctionOnClick() {
        return getModel().getHeaderJScriptFunctionOnClick();
    }

    @Override
    public String getHeaderJScriptFunctionOnClick(int aColumn) {
        return getModel().getHeaderJScriptFunctionOnClick(aColumn);
    }

    /**
     * Header double-click hook; it completes the four header hooks, each forwarded independently
     * to the model.
     */
    @Override
    public void setHeaderJScriptFunctionOnDblClick(String aJScriptFunction) {
        getModel().setHeaderJScriptFunctionOnDblClick(aJScriptFunction);
    }

    @Override
    public String getHeaderJScriptFunctionOnDblClick() {
        return getModel().getHeaderJScriptFunctionOnDblClick();
    }

    @Override
    public String getHeaderJScriptFunctionOnDblClick(int aColumn) {
        return getModel().getHeaderJScriptFunctionOnDblClick(aColumn);
    }

    /**
     * The data-model-changed hook has only table-wide accessors; no per-cell getter is offered for
     * it.
     */
    @Override
    public void setJScriptFunctionOnDataModelChanged(String aJScriptFunction) {
        getModel().setJScriptFunctionOnDataModelChanged(aJScriptFunction);
    }

    @Override
    public String getJScriptFunctionOnDataModelChanged() {
        return getModel().getJScriptFunctionOnDataModelChanged();
    }

    /**
     * This property can also be reached under the EditChanged name at the end of the class. Both
     * names end at the model's edit-data-changed accessors.
     */
    @Override
    public void setJScriptFunctionOnEditDataChanged(String aJScriptFunction) {
        getModel().setJScriptFunctionOnEditDataChanged(aJScriptFunction);
    }

    @Override
    public String getJScriptFunctionOnEditDataChanged() {
        return getModel().getJScriptFunctionOnEditDataChanged();
    }

    /**
     * Per-cell variant of the edit-data-changed hook. The EditChanged alias has no such variant,
     * so per-cell reads must use this method.
     */
    @Override
    public String getJScriptFunctionOnEditDataChanged(int aRow, int aColumn) {
        return getModel().getJScriptFunctionOnEditDataChanged(aRow, aColumn);
    }

    /**
     * Edit-focus hook, with a setter, a table-wide getter and a per-cell getter.
     */
    @Override
    public void setJScriptFunctionOnEditFocus(String aJScriptFunction) {
        getModel().setJScriptFunctionOnEditFocus(aJScriptFunction);
    }

    @Override
    public String getJScriptFunctionOnEditFocus() {
        return getModel().getJScriptFunctionOnEditFocus();
    }

    @Override
    public String getJScriptFunctionOnEditFocus(int aRow, int aColumn) {
        return getModel().getJScriptFunctionOnEditFocus(aRow, aColumn);
    }

    /**
     * Edit-blur hook, the counterpart of edit focus, in the same three-method shape.
     */
    @Override
    public void setJScriptFunctionOnEditBlur(String aJScriptFunction) {
        getModel().setJScriptFunctionOnEditBlur(aJScriptFunction);
    }

    @Override
    public String getJScriptFunctionOnEditBlur() {
        return getModel().getJScriptFunctionOnEditBlur();
    }

    @Override
    public String getJScriptFunctionOnEditBlur(int aRow, int aColumn) {
        return getModel().getJScriptFunctionOnEditBlur(aRow, aColumn);
    }

    /**
     * Two setters exist: one for a single cell and one taking only a column. The column-only form
     * is a separate model call; this wrapper does not loop over rows.
     */
    @Override
    public void setRendererDataModel(int aRow, int aColumn, ListDataModel aDataModel) {
        getModel().setRendererDataModel(aRow, aColumn, aDataModel);
    }

    @Override
    public void setRendererDataModel(int aColumn, ListDataModel aDataModel) {
        getModel().setRendererDataModel(aColumn, aDataModel);
    }

    /**
     * Only a row/column getter exists, so a list model set for a whole column is read back by
     * asking for one cell in it. How the model resolves that is decided by the model.
     */
    @Override
    public ListDataModel getRendererDataModel(int aRow, int aColumn) {
        return getModel().getRendererDataModel(aRow, aColumn);
    }

    /**
     * Editor list models follow the same per-cell and per-column setter pair as the renderer ones,
     * stored separately from them.
     */
    @Override
    public void setEditorDataModel(int aRow, int aColumn, ListDataModel aDataModel) {
        getModel().setEditorDataModel(aRow, aColumn, aDataModel);
    }

    @Override
    public void setEditorDataModel(int aColumn, ListDataModel aDataModel) {
        getModel().setEditorDataModel(aColumn, aDataModel);
    }

    /**
     * Reads the editor list model for one cell. It is independent of getRendererDataModel even for
     * the same coordinates.
     */
    @Override
    public ListDataModel getEditorDataModel(int aRow, int aColumn) {
        return getModel().getEditorDataModel(aRow, aColumn);
    }

    /**
     * Boolean flag forwarded both ways. Its default is whatever the model starts with, since this
     * class sets nothing at construction.
     */
    @Override
    public void setPageContextRendering(boolean flag) {
        getModel().setPageContextRendering(flag);
    }

    @Override
    public boolean isPageContextRendering() {
        return getModel().isPageContextRendering();
    }

    /**
     * The key settings from here on (arrows, sort, navigation, click, double click, edit and
     * context menu) are plain String pairs. The key text is neither parsed nor checked in this
     * class.
     */
    @Override
    public String getKeyUp() {
        return getModel().getKeyUp();
    }

    @Override
    public void setKeyUp(String keyUp) {
        getModel().setKeyUp(keyUp);
    }

    @Override
    public String getKeyDown() {
        return getModel().getKeyDown();
    }

    @Override
    public void setKeyDown(String keyDown) {
        getModel().setKeyDown(keyDown);
    }

    @Override
    public String getKeyLeft() {
        return getModel().getKeyLeft();
    }

    @Override
    public void setKeyLeft(String keyLeft) {
        getModel().setKeyLeft(keyLeft);
    }

    @Override
    public String getKeyRight() {
        return getModel().getKeyRight();
    }

    @Override
    public void setKeyRight(String keyRight) {
        getModel().setKeyRight(keyRight);
    }

    @Override
    public String getKeySort() {
        return getModel().getKeySort();
    }

    @Override
    public void setKeySort(String keySort) {
        getModel().setKeySort(keySort);
    }

    /**
     * The navigation keys (first, last, next, previous) are four independent strings on the model.
     * Setting one does not affect the others.
     */
    @Override
    public String getKeyNavigationFirst() {
        return getModel().getKeyNavigationFirst();
    }

    @Override
    public void setKeyNavigationFirst(String keyNavigationFirst) {
        getModel().setKeyNavigationFirst(keyNavigationFirst);
    }

    @Override
    public String getKeyNavigationLast() {
        return getModel().getKeyNavigationLast();
    }

    @Override
    public void setKeyNavigationLast(String keyNavigationLast) {
        getModel().setKeyNavigationLast(keyNavigationLast);
    }

    @Override
    public String getKeyNavigationNext() {
        return getModel().getKeyNavigationNext();
    }

    @Override
    public void setKeyNavigationNext(String keyNavigationNext) {
        getModel().setKeyNavigationNext(keyNavigationNext);
    }

    @Override
    public String getKeyNavigationPrev() {
        return getModel().getKeyNavigationPrev();
    }

    @Override
    public void setKeyNavigationPrev(String keyNavigationPrev) {
        getModel().setKeyNavigationPrev(keyNavigationPrev);
    }

    /**
     * Click and double-click keys are separate from the click script hooks above, which hold
     * script text rather than key text.
     */
    @Override
    public String getKeyClick() {
        return getModel().getKeyClick();
    }

    @Override
    public void setKeyClick(String keyClick) {
        getModel().setKeyClick(keyClick);
    }

    @Override
    public String getKeyDblClick() {
        return getModel().getKeyDblClick();
    }

    @Override
    public void setKeyDblClick(String keyDblClick) {
        getModel().setKeyDblClick(keyDblClick);
    }

    @Override
    public String getKeyEdit() {
        return getModel().getKeyEdit();
    }

    @Override
    public void setKeyEdit(String keyEdit) {
        getModel().setKeyEdit(keyEdit);
    }

    /**
     * Context-menu key, the last of the key bindings, forwarded like the rest.
     */
    @Override
    public String getKeyContextMenu() {
        return getModel().getKeyContextMenu();
    }

    @Override
    public void setKeyContextMenu(String keyContextMenu) {
        getModel().setKeyContextMenu(keyContextMenu);
    }

    /**
     * Cell styles come in style and style-class pairs for the focused, default, selected and
     * edited states. Each String is stored as given, with no merging or trimming here.
     */
    @Override
    public void setCellFocusedStyle(String value) {
        getModel().setCellFocusedStyle(value);
    }

    @Override
    public String getCellFocusedStyle() {
        return getModel().getCellFocusedStyle();
    }

    @Override
    public void setCellFocusedStyleClass(String value) {
        getModel().setCellFocusedStyleClass(value);
    }

    @Override
    public String getCellFocusedStyleClass() {
        return getModel().getCellFocusedStyleClass();
    }

    @Override
    public void setCellDefaultStyle(String value) {
        getModel().setCellDefaultStyle(value);
    }

    @Override
    public String getCellDefaultStyle() {
        return getModel().getCellDefaultStyle();
    }

    @Override
    public void setCellDefaultStyleClass(String value) {
        getModel().setCellDefaultStyleClass(value);
    }

    @Override
    public String getCellDefaultStyleClass() {
        return getModel().getCellDefaultStyleClass();
    }

    @Override
    public void setCellSelectedStyle(String value) {
        getModel().setCellSelectedStyle(value);
    }

    @Override
    public String getCellSelectedStyle() {
        return getModel().getCellSelectedStyle();
    }

    @Override
    public void setCellSelectedStyleClass(String value) {
        getModel().setCellSelectedStyleClass(value);
    }

    @Override
    public String getCellSelectedStyleClass() {
        return getModel().getCellSelectedStyleClass();
    }

    /**
     * Edited-cell inline style. Alongside the edited colours above, the edited state has colour,
     * style and style-class settings.
     */
    @Override
    public void setCellEditedStyle(String value) {
        getModel().setCellEditedStyle(value);
    }

    @Override
    public String getCellEditedStyle() {
        return getModel().getCellEditedStyle();
    }

    @Override
    public void setCellEditedStyleClass(String value) {
        getModel().setCellEditedStyleClass(value);
    }

    @Override
    public String getCellEditedStyleClass() {
        return getModel().getCellEditedStyleClass();
    }

    /**
     * The boolean readers come in is and get forms. The is form reads the model, and the get form
     * below goes through it.
     */
    @Override
    public boolean isUseDefaultColors() {
        return getModel().isUseDefaultColors();
    }

    /**
     * Calls isUseDefaultColors on this object rather than on the model, so a subclass override of
     * isUseDefaultColors is picked up by both readers.
     */
    @Override
    public boolean getUseDefaultColors() {
        return isUseDefaultColors();
    }

    /**
     * A single setter serves both readers, because they end at the same model value.
     */
    @Override
    public void setUseDefaultColors(boolean useDefaultColors) {
        getModel().setUseDefaultColors(useDefaultColors);
    }

    /**
     * Header styles repeat the cell pattern: style and style-class pairs for the selected,
     * focused, sorted and default states, forwarded as plain strings.
     */
    @Override
    public String getHeaderSelectedStyle() {
        return getModel().getHeaderSelectedStyle();
    }

    @Override
    public void setHeaderSelectedStyle(String style) {
        getModel().setHeaderSelectedStyle(style);
    }

    @Override
    public String getHeaderSelectedStyleClass() {
        return getModel().getHeaderSelectedStyleClass();
    }

    @Override
    public void setHeaderSelectedStyleClass(String style) {
        getModel().setHeaderSelectedStyleClass(style);
    }

    @Override
    public String getHeaderFocusedStyle() {
        return getModel().getHeaderFocusedStyle();
    }

    @Override
    public void setHeaderFocusedStyle(String style) {
        getModel().setHeaderFocusedStyle(style);
    }

    @Override
    public String getHeaderFocusedStyleClass() {
        return getModel().getHeaderFocusedStyleClass();
    }

    @Override
    public void setHeaderFocusedStyleClass(String style) {
        getModel().setHeaderFocusedStyleClass(style);
    }

    @Override
    public String getHeaderSortedStyle() {
        return getModel().getHeaderSortedStyle();
    }

    @Override
    public void setHeaderSortedStyle(String style) {
        getModel().setHeaderSortedStyle(style);
    }

    @Override
    public String getHeaderSortedStyleClass() {
        return getModel().getHeaderSortedStyleClass();
    }

    @Override
    public void setHeaderSortedStyleClass(String style) {
        getModel().setHeaderSortedStyleClass(style);
    }

    /**
     * Default header style. The header has no edited state, so there are four header style pairs
     * against the cells' four, and edited appears only on the cell side.
     */
    @Override
    public String getHeaderDefaultStyle() {
        return getModel().getHeaderDefaultStyle();
    }

    @Override
    public void setHeaderDefaultStyle(String style) {
        getModel().setHeaderDefaultStyle(style);
    }

    @Override
    public String getHeaderDefaultStyleClass() {
        return getModel().getHeaderDefaultStyleClass();
    }

    @Override
    public void setHeaderDefaultStyleClass(String style) {
        getModel().setHeaderDefaultStyleClass(style);
    }

    /**
     * Flag read from the model; getRenderRowsPerPageCombo below delegates here.
     */
    @Override
    public boolean isRenderRowsPerPageCombo() {
        return getModel().isRenderRowsPerPageCombo();
    }

    /**
     * Like getUseDefaultColors, this routes through the is-method of this object, so an override
     * of the is-method changes both.
     */
    @Override
    public boolean getRenderRowsPerPageCombo() {
        return isRenderRowsPerPageCombo();
    }

    @Override
    public void setRenderRowsPerPageCombo(boolean render) {
        getModel().setRenderRowsPerPageCombo(render);
    }

    /**
     * Total-label flag, in the same is/get/set triple as the rows-per-page flag.
     */
    @Override
    public boolean isRenderTotalLabel() {
        return getModel().isRenderTotalLabel();
    }

    /**
     * Routes through isRenderTotalLabel on this object, not directly through the model.
     */
    @Override
    public boolean getRenderTotalLabel() {
        return isRenderTotalLabel();
    }

    @Override
    public void setRenderTotalLabel(boolean render) {
        getModel().setRenderTotalLabel(render);
    }

    /**
     * The navigation bar renderer is named by a String here, separate from the TableRenderer set
     * through setRenderer.
     */
    @Override
    public String getNavigationBarRenderer() {
        return getModel().getNavigationBarRenderer();
    }

    @Override
    public void setNavigationBarRenderer(String navigationBarRenderer) {
        getModel().setNavigationBarRenderer(navigationBarRenderer);
    }

    /**
     * Read-only on this wrapper: the localization manager comes straight from the model.
     */
    @Override
    public LocalizationManager getLocalizationManager() {
        return getModel().getLocalizationManager();
    }

    /**
     * Writes through setJScriptFunctionOnEditDataChanged on this object, so both names share one
     * value. After setJScriptFunctionOnEditChanged("f"), getJScriptFunctionOnEditDataChanged()
     * reads the same model property that just received "f".
     */
    @Override
    public void setJScriptFunctionOnEditChanged(String aJScriptFunction) {
        setJScriptFunctionOnEditDataChanged(aJScriptFunction);
    }

    /**
     * Reads through the no-argument edit-data-changed getter of this object, so a subclass
     * override of that getter also changes what this alias returns.
     */
    @Override
    public String getJScriptFunctionOnEditChanged() {
        return getJScriptFunctionOnEditDataChanged();
    }
}
