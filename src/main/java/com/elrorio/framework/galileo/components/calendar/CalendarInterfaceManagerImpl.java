/*
 * Implements the calendar look settings as a thin layer over a PropertiesStorage. Each setter
 * writes one value under a fixed key, which is the property name with a lower-case first letter
 * (setTodayButtonHintText writes "todayButtonHintText"). Each getter reads that key back as a
 * String. Three private helpers carry all access: get and set go through getPropertiesStorage,
 * which creates a DefaultPropertiesStorageImpl on first use, and is turns stored text into a
 * boolean with a default. Visibility reads default to true and the read-only flag defaults to
 * false, so a fresh object reports every button visible and the field editable.
 */
package com.elrorio.framework.galileo.components.calendar;

import com.elrorio.framework.galileo.components.base.DefaultPropertiesStorageImpl;
import com.elrorio.framework.galileo.components.base.PropertiesStorage;

import java.io.Serializable;

/**
 * Keeps the look settings in a properties storage under their property names. Buttons are
 * visible and the input field is editable unless set otherwise.
 */
public class CalendarInterfaceManagerImpl implements CalendarInterfaceManager, Serializable {
    /**
     * It is protected so a subclass can assign its own storage. While it stays null, the first
     * accessor call fills it, and from then on every getter and setter shares that one instance.
     */
    protected PropertiesStorage propertiesStorage;

    /**
     * Every get, set and is call goes through here, so no constructor setup is needed. The
     * instance is returned as is, which lets callers read or write any property by name and bypass
     * the typed methods.
     */
    public PropertiesStorage getPropertiesStorage() {
        if (propertiesStorage == null) {
            propertiesStorage = new DefaultPropertiesStorageImpl();
        }
        return propertiesStorage;
    }

    /**
     * Every getter and the is helper go through this method. The storage's string conversion
     * therefore decides what comes back, including for values the boolean setters stored as
     * Boolean objects.
     */
    private String get(String aName) {
        return getPropertiesStorage().getPropertyValueAsString(aName);
    }

    /**
     * The value object is passed on as given. String setters pass text and boolean setters pass a
     * Boolean, both under the same key, so the last write of either kind wins.
     */
    private void set(String aName, Object aValue) {
        getPropertiesStorage().setPropertyValue(aName, aValue);
    }

    /**
     * A null result means unset and yields aDefault. Otherwise Boolean.valueOf, applied after
     * trim, gives true only for "true" in any case. For example, " TRUE " reads true, while "yes",
     * "1" and "" all read false, never the default.
     */
    private boolean is(String aName, boolean aDefault) {
        String value = get(aName);
        return value == null ? aDefault : Boolean.valueOf(value.trim()).booleanValue();
    }

    /**
     * Offsets are kept exactly as given, so "10" and "10px" are both stored unchanged, with no
     * check here.
     */
    public void setOffsetX(String aValue) {
        set("offsetX", aValue);
    }

    public void setOffsetY(String aValue) {
        set("offsetY", aValue);
    }

    public String getOffsetX() {
        return get("offsetX");
    }

    public String getOffsetY() {
        return get("offsetY");
    }

    /**
     * Each setter and its getter must use the same key literal. Otherwise the getter silently
     * returns whatever the storage holds for its own key and never sees the setter's value.
     */
    public void setDayWeekClass(String aValue) {
        set("dayWeekClass", aValue);
    }

    public String getDayWeekClass() {
        return get("dayWeekClass");
    }

    public void setDayWeekStyle(String aValue) {
        set("dayWeekStyle", aValue);
    }

    public String getDayWeekStyle() {
        return get("dayWeekStyle");
    }

    /**
     * The year and month input classes have distinct keys, so setting one leaves the other as it
     * was.
     */
    public void setYearInputClass(String aValue) {
        set("yearInputClass", aValue);
    }

    public void setMonthInputClass(String aValue) {
        set("monthInputClass", aValue);
    }

    public String getYearInputClass() {
        return get("yearInputClass");
    }

    public String getMonthInputClass() {
        return get("monthInputClass");
    }

    public void setMonthInputStyle(String aValue) {
        set("monthInputStyle", aValue);
    }

    public String getMonthInputStyle() {
        return get("monthInputStyle");
    }

    /**
     * The input field's class and style are stored separately from its read-only flag and its
     * script hooks.
     */
    public void setInputFieldClass(String aValue) {
        set("inputFieldClass", aValue);
    }

    public void setInputFieldStyle(String aValue) {
        set("inputFieldStyle", aValue);
    }

    public String getInputFieldClass() {
        return get("inputFieldClass");
    }

    /**
     * This stores a Boolean object rather than text under the same key as the String overload
     * below. isInputFieldReadOnly reads it back only through the storage's string conversion.
     */
    public void setInputFieldReadOnly(boolean aValue) {
        set("inputFieldReadOnly", Boolean.valueOf(aValue));
    }

    public String getInputFieldStyle() {
        return get("inputFieldStyle");
    }

    public void setWeekNumberStyle(String aValue) {
        set("weekNumberStyle", aValue);
    }

    public void setWeekNumberClass(String aValue) {
        set("weekNumberClass", aValue);
    }

    public String getWeekNumberStyle() {
        return get("weekNumberStyle");
    }

    public String getWeekNumberClass() {
        return get("weekNumberClass");
    }

    /**
     * The selected week's style and class are kept apart from the plain week number settings
     * above, so each can change alone.
     */
    public void setSelectedWeekStyle(String aValue) {
        set("selectedWeekStyle", aValue);
    }

    public void setSelectedWeekClass(String aValue) {
        set("selectedWeekClass", aValue);
    }

    public String getSelectedWeekStyle() {
        return get("selectedWeekStyle");
    }

    public String getSelectedWeekClass() {
        return get("selectedWeekClass");
    }

    /**
     * Drag and drop stays raw text, and unlike the visibility flags no method here parses it.
     */
    public String getDragAndDrop() {
        return get("dragAndDrop");
    }

    public void setDragAndDrop(String aValue) {
        set("dragAndDrop", aValue);
    }

    /**
     * The text is stored untrimmed and unchecked. Trimming and parsing happen only on read, so "
     * true" stored here later reads true.
     */
    public void setInputFieldReadOnly(String aValue) {
        set("inputFieldReadOnly", aValue);
    }

    /**
     * With nothing stored this returns false, so the field counts as editable. For example, after
     * setInputFieldReadOnly("TRUE") it returns true, and after setInputFieldReadOnly("on") it
     * returns false.
     */
    public boolean isInputFieldReadOnly() {
        return is("inputFieldReadOnly", false);
    }

    /**
     * The change, blur and focus hooks each have their own key. This class only stores and returns
     * them.
     */
    public String getUserFunctionOnChange() {
        return get("userFunctionOnChange");
    }

    public void setUserFunctionOnChange(String aValue) {
        set("userFunctionOnChange", aValue);
    }

    public String getUserFunctionOnBlur() {
        return get("userFunctionOnBlur");
    }

    public void setUserFunctionOnBlur(String aValue) {
        set("userFunctionOnBlur", aValue);
    }

    public String getUserFunctionOnFocus() {
        return get("userFunctionOnFocus");
    }

    public void setUserFunctionOnFocus(String aValue) {
        set("userFunctionOnFocus", aValue);
    }

    /**
     * The popup height and width are plain text, independent of the main container settings and
     * the offsets.
     */
    public String getCalendarHeight() {
        return get("calendarHeight");
    }

    public void setCalendarHeight(String aValue) {
        set("calendarHeight", aValue);
    }

    public String getCalendarWidth() {
        return get("calendarWidth");
    }

    public void setCalendarWidth(String aValue) {
        set("calendarWidth", aValue);
    }

    /**
     * The selected and plain workday settings use distinct keys, so styling the selected cell
     * leaves the plain one unchanged.
     */
    public String getSelectedWorkdayClass() {
        return get("selectedWorkdayClass");
    }

    public String getSelectedWorkdayStyle() {
        return get("selectedWorkdayStyle");
    }

    public void setSelectedWorkdayClass(String aValue) {
        set("selectedWorkdayClass", aValue);
    }

    public void setSelectedWorkdayStyle(String aValue) {
        set("selectedWorkdayStyle", aValue);
    }

    public String getWorkdayClass() {
        return get("workdayClass");
    }

    public String getWorkdayStyle() {
        return get("workdayStyle");
    }

    public void setWorkdayClass(String aValue) {
        set("workdayClass", aValue);
    }

    public void setWorkdayStyle(String aValue) {
        set("workdayStyle", aValue);
    }

    /**
     * The holiday settings mirror the workday ones: plain and selected, each with its own Class
     * and Style key.
     */
    public String getHolidayClass() {
        return get("holidayClass");
    }

    public void setHolidayClass(String aValue) {
        set("holidayClass", aValue);
    }

    public String getHolidayStyle() {
        return get("holidayStyle");
    }

    public void setHolidayStyle(String aValue) {
        set("holidayStyle", aValue);
    }

    public String getSelectedHolidayClass() {
        return get("selectedHolidayClass");
    }

    public void setSelectedHolidayClass(String aValue) {
        set("selectedHolidayClass", aValue);
    }

    public String getSelectedHolidayStyle() {
        return get("selectedHolidayStyle");
    }

    public void setSelectedHolidayStyle(String aValue) {
        set("selectedHolidayStyle", aValue);
    }

    /**
     * The main container's style and class are read back as stored, with no merging with the
     * calendar width or height.
     */
    public String getMainContainerStyle() {
        return get("mainContainerStyle");
    }

    public void setMainContainerStyle(String aValue) {
        set("mainContainerStyle", aValue);
    }

    public String getMainContainerClass() {
        return get("mainContainerClass");
    }

    public void setMainContainerClass(String aValue) {
        set("mainContainerClass", aValue);
    }

    /**
     * The today button group starts here. Every button group below repeats this set of keys with
     * its own prefix: height, width, style, class, visibility, image, rollover image and hint
     * text.
     */
    public String getTodayButtonHeight() {
        return get("todayButtonHeight");
    }

    public void setTodayButtonHeight(String aValue) {
        set("todayButtonHeight", aValue);
    }

    public String getTodayButtonWidth() {
        return get("todayButtonWidth");
    }

    public void setTodayButtonWidth(String aValue) {
        set("todayButtonWidth", aValue);
    }

    public String getTodayButtonStyle() {
        return get("todayButtonStyle");
    }

    public void setTodayButtonStyle(String aValue) {
        set("todayButtonStyle", aValue);
    }

    /**
     * This defaults to true, so the button counts as visible until something is stored. Storing
     * false or "false" hides it, and so does unrecognised text such as "no".
     */
    public boolean isTodayButtonVisible() {
        return is("todayButtonVisible", true);
    }

    /**
     * This text overload stores the value as given and leaves parsing to the is helper at read
     * time.
     */
    public void setTodayButtonVisible(String aValue) {
        set("todayButtonVisible", aValue);
    }

    /**
     * This writes the same todayButtonVisible key as the String overload, so the later of the two
     * calls decides the result.
     */
    public void setTodayButtonVisible(boolean aValue) {
        set("todayButtonVisible", Boolean.valueOf(aValue));
    }

    public String getTodayButtonClass() {
        return get("todayButtonClass");
    }

    public void setTodayButtonClass(String aValue) {
        set("todayButtonClass", aValue);
    }

    /**
     * The image and the rollover image are independent keys; setting one does not fill in the
     * other.
     */
    public String getTodayButtonImg() {
        return get("todayButtonImg");
    }

    public void setTodayButtonImg(String aValue) {
        set("todayButtonImg", aValue);
    }

    public String getTodayButtonRollOverImg() {
        return get("todayButtonRollOverImg");
    }

    public void setTodayButtonRollOverImg(String aValue) {
        set("todayButtonRollOverImg", aValue);
    }

    public String getTodayButtonHintText() {
        return get("todayButtonHintText");
    }

    public void setTodayButtonHintText(String aValue) {
        set("todayButtonHintText", aValue);
    }

    /**
     * The apply button group has the same key layout as the today group, with the "applyButton"
     * prefix.
     */
    public String getApplyButtonHeight() {
        return get("applyButtonHeight");
    }

    public void setApplyButtonHeight(String aValue) {
        set("applyButtonHeight", aValue);
    }

    public String getApplyButtonWidth() {
        return get("applyButtonWidth");
    }

    public void setApplyButtonWidth(String aValue) {
        set("applyButtonWidth", aValue);
    }

    public String getApplyButtonStyle() {
        return get("applyButtonStyle");
    }

    public void setApplyButtonStyle(String aValue) {
        set("applyButtonStyle", aValue);
    }

    public String getApplyButtonClass() {
        return get("applyButtonClass");
    }

    public void setApplyButtonClass(String aValue) {
        set("applyButtonClass", aValue);
    }

    /**
     * The default here is also true, so the apply button is reported visible unless false or other
     * non-"true" text has been stored.
     */
    public boolean isApplyButtonVisible() {
        return is("applyButtonVisible", true);
    }

    public void setApplyButtonVisible(String aValue) {
        set("applyButtonVisible", aValue);
    }

    public void setApplyButtonVisible(boolean aValue) {
        set("applyButtonVisible", Boolean.valueOf(aValue));
    }

    public String getApplyButtonImg() {
        return get("applyButtonImg");
    }

    public void setApplyButtonImg(String aValue) {
        set("applyButtonImg", aValue);
    }

    public String getApplyButtonRollOverImg() {
        return get("applyButtonRollOverImg");
    }

    public void setApplyButtonRollOverImg(String aValue) {
        set("applyButtonRollOverImg", aValue);
    }

    public String getApplyButtonHintText() {
        return get("applyButtonHintText");
    }

    public void setApplyButtonHintText(String aValue) {
        set("applyButtonHintText", aValue);
    }

    /**
     * The cancel button group mirrors the apply group, with the "cancelButton" prefix.
     */
    public String getCancelButtonHeight() {
        return get("cancelButtonHeight");
    }

    public void setCancelButtonHeight(String aValue) {
        set("cancelButtonHeight", aValue);
    }

    public String getCancelButtonWidth() {
        return get("cancelButtonWidth");
    }

    public void setCancelButtonWidth(String aValue) {
        set("cancelButtonWidth", aValue);
    }

    public String getCancelButtonStyle() {
        return get("cancelButtonStyle");
    }

    public void setCancelButtonStyle(String aValue) {
        set("cancelButtonStyle", aValue);
    }

    public String getCancelButtonClass() {
        return get("cancelButtonClass");
    }

    public void setCancelButtonClass(String aValue) {
        set("cancelButtonClass", aValue);
    }

    /**
     * The cancel button is visible by default, read through the same trimmed, case-insensitive
     * check.
     */
    public boolean isCancelButtonVisible() {
        return is("cancelButtonVisible", true);
    }

    public void setCancelButtonVisible(String aValue) {
        set("cancelButtonVisible", aValue);
    }

    public void setCancelButtonVisible(boolean aValue) {
        set("cancelButtonVisible", Boolean.valueOf(aValue));
    }

    public String getCancelButtonImg() {
        return get("cancelButtonImg");
    }

    public void setCancelButtonImg(String aValue) {
        set("cancelButtonImg", aValue);
    }

    public String getCancelButtonRollOverImg() {
        return get("cancelButtonRollOverImg");
    }

    public void setCancelButtonRollOverImg(String aValue) {
        set("cancelButtonRollOverImg", aValue);
    }

    public String getCancelButtonHintText() {
        return get("cancelButtonHintText");
    }

    public void setCancelButtonHintText(String aValue) {
        set("cancelButtonHintText", aValue);
    }

    /**
     * The opener button group has the same eight keys as the other buttons, with the
     * "openerButton" prefix.
     */
    public String getOpenerButtonHeight() {
        return get("openerButtonHeight");
    }

    public void setOpenerButtonHeight(String aValue) {
        set("openerButtonHeight", aValue);
    }

    public String getOpenerButtonWidth() {
        return get("openerButtonWidth");
    }

    public void setOpenerButtonWidth(String aValue) {
        set("openerButtonWidth", aValue);
    }

    public String getOpenerButtonStyle() {
        return get("openerButtonStyle");
    }

    public void setOpenerButtonStyle(String aValue) {
        set("openerButtonStyle", aValue);
    }

    public String getOpenerButtonClass() {
        return get("openerButtonClass");
    }

    public void setOpenerButtonClass(String aValue) {
        set("openerButtonClass", aValue);
    }

    /**
     * The opener button is visible until a value that does not read as "true" is stored.
     */
    public boolean isOpenerButtonVisible() {
        return is("openerButtonVisible", true);
    }

    public void setOpenerButtonVisible(String aValue) {
        set("openerButtonVisible", aValue);
    }

    public void setOpenerButtonVisible(boolean aValue) {
        set("openerButtonVisible", Boolean.valueOf(aValue));
    }

    public String getOpenerButtonImg() {
        return get("openerButtonImg");
    }

    public void setOpenerButtonImg(String aValue) {
        set("openerButtonImg", aValue);
    }

    public String getOpenerButtonRollOverImg() {
        return get("openerButtonRollOverImg");
    }

    public void setOpenerButtonRollOverImg(String aValue) {
        set("openerButtonRollOverImg", aValue);
    }

    public String getOpenerButtonHintText() {
        return get("openerButtonHintText");
    }

    public void setOpenerButtonHintText(String aValue) {
        set("openerButtonHintText", aValue);
    }

    /**
     * The month back button group has the same key layout, but its class accessors come after its
     * visibility ones.
     */
    public String getMonthBackButtonHeight() {
        return get("monthBackButtonHeight");
    }

    public void setMonthBackButtonHeight(String aValue) {
        set("monthBackButtonHeight", aValue);
    }

    public String getMonthBackButtonWidth() {
        return get("monthBackButtonWidth");
    }

    public void setMonthBackButtonWidth(String aValue) {
        set("monthBackButtonWidth", aValue);
    }

    public String getMonthBackButtonStyle() {
        return get("monthBackButtonStyle");
    }

    public void setMonthBackButtonStyle(String aValue) {
        set("monthBackButtonStyle", aValue);
    }

    /**
     * This defaults to true, like every button visibility read.
     */
    public boolean isMonthBackButtonVisible() {
        return is("monthBackButtonVisible", true);
    }

    public void setMonthBackButtonVisible(String aValue) {
        set("monthBackButtonVisible", aValue);
    }

    public void setMonthBackButtonVisible(boolean aValue) {
        set("monthBackButtonVisible", Boolean.valueOf(aValue));
    }

    public String getMonthBackButtonClass() {
        return get("monthBackButtonClass");
    }

    public void setMonthBackButtonClass(String aValue) {
        set("monthBackButtonClass", aValue);
    }

    public String getMonthBackButtonImg() {
        return get("monthBackButtonImg");
    }

    public void setMonthBackButtonImg(String aValue) {
        set("monthBackButtonImg", aValue);
    }

    public String getMonthBackButtonRollOverImg() {
        return get("monthBackButtonRollOverImg");
    }

    public void setMonthBackButtonRollOverImg(String aValue) {
        set("monthBackButtonRollOverImg", aValue);
    }

    public String getMonthBackButtonHintText() {
        return get("monthBackButtonHintText");
    }

    public void setMonthBackButtonHintText(String aValue) {
        set("monthBackButtonHintText", aValue);
    }

    /**
     * The month forward group is independent of month back; hiding one leaves the other visible.
     */
    public String getMonthForwardButtonHeight() {
        return get("monthForwardButtonHeight");
    }

    public void setMonthForwardButtonHeight(String aValue) {
        set("monthForwardButtonHeight", aValue);
    }

    public String getMonthForwardButtonWidth() {
        return get("monthForwardButtonWidth");
    }

    public void setMonthForwardButtonWidth(String aValue) {
        set("monthForwardButtonWidth", aValue);
    }

    public String getMonthForwardButtonStyle() {
        return get("monthForwardButtonStyle");
    }

    public void setMonthForwardButtonStyle(String aValue) {
        set("monthForwardButtonStyle", aValue);
    }

    /**
     * This defaults to true. Storing "False " also hides the button, because the text is trimmed
     * and compared ignoring case.
     */
    public boolean isMonthForwardButtonVisible() {
        return is("monthForwardButtonVisible", true);
    }

    public void setMonthForwardButtonVisible(String aValue) {
        set("monthForwardButtonVisible", aValue);
    }

    public void setMonthForwardButtonVisible(boolean aValue) {
        set("monthForwardButtonVisible", Boolean.valueOf(aValue));
    }

    public String getMonthForwardButtonClass() {
        return get("monthForwardButtonClass");
    }

    public void setMonthForwardButtonClass(String aValue) {
        set("monthForwardButtonClass", aValue);
    }

    public String getMonthForwardButtonImg() {
        return get("monthForwardButtonImg");
    }

    public void setMonthForwardButtonImg(String aValue) {
        set("monthForwardButtonImg", aValue);
    }

    public String getMonthForwardButtonRollOverImg() {
        return get("monthForwardButtonRollOverImg");
    }

    public void setMonthForwardButtonRollOverImg(String aValue) {
        set("monthForwardButtonRollOverImg", aValue);
    }

    public String getMonthForwardButtonHintText() {
        return get("monthForwardButtonHintText");
    }

    public void setMonthForwardButtonHintText(String aValue) {
        set("monthForwardButtonHintText", aValue);
    }

    /**
     * The year back button group has the same key layout as the month back group, with the
     * "yearBackButton" prefix.
     */
    public String getYearBackButtonHeight() {
        return get("yearBackButtonHeight");
    }

    public void setYearBackButtonHeight(String aValue) {
        set("yearBackButtonHeight", aValue);
    }

    public String getYearBackButtonWidth() {
        return get("yearBackButtonWidth");
    }

    public void setYearBackButtonWidth(String aValue) {
        set("yearBackButtonWidth", aValue);
    }

    public String getYearBackButtonStyle() {
        return get("yearBackButtonStyle");
    }

    public void setYearBackButtonStyle(String aValue) {
        set("yearBackButtonStyle", aValue);
    }

    /**
     * This defaults to true, read through the shared is helper.
     */
    public boolean isYearBackButtonVisible() {
        return is("yearBackButtonVisible", true);
    }

    public void setYearBackButtonVisible(String aValue) {
        set("yearBackButtonVisible", aValue);
    }

    public void setYearBackButtonVisible(boolean aValue) {
        set("yearBackButtonVisible", Boolean.valueOf(aValue));
    }

    public String getYearBackButtonClass() {
        return get("yearBackButtonClass");
    }

    public void setYearBackButtonClass(String aValue) {
        set("yearBackButtonClass", aValue);
    }

    public String getYearBackButtonImg() {
        return get("yearBackButtonImg");
    }

    public void setYearBackButtonImg(String aValue) {
        set("yearBackButtonImg", aValue);
    }

    public String getYearBackButtonRollOverImg() {
        return get("yearBackButtonRollOverImg");
    }

    public void setYearBackButtonRollOverImg(String aValue) {
        set("yearBackButtonRollOverImg", aValue);
    }

    public String getYearBackButtonHintText() {
        return get("yearBackButtonHintText");
    }

    public void setYearBackButtonHintText(String aValue) {
        set("yearBackButtonHintText", aValue);
    }

    /**
     * The year forward group is the last button group, with its own "yearForwardButton" keys.
     */
    public String getYearForwardButtonHeight() {
        return get("yearForwardButtonHeight");
    }

    public void setYearForwardButtonHeight(String aValue) {
        set("yearForwardButtonHeight", aValue);
    }

    public String getYearForwardButtonWidth() {
        return get("yearForwardButtonWidth");
    }

    public void setYearForwardButtonWidth(String aValue) {
        set("yearForwardButtonWidth", aValue);
    }

    public String getYearForwardButtonStyle() {
        return get("yearForwardButtonStyle");
    }

    public void setYearForwardButtonStyle(String aValue) {
        set("yearForwardButtonStyle", aValue);
    }

    /**
     * This defaults to true. Any stored text other than "true" (trimmed, case ignored) reads
     * false.
     */
    public boolean isYearForwardButtonVisible() {
        return is("yearForwardButtonVisible", true);
    }

    public void setYearForwardButtonVisible(String aValue) {
        set("yearForwardButtonVisible", aValue);
    }

    public void setYearForwardButtonVisible(boolean aValue) {
        set("yearForwardButtonVisible", Boolean.valueOf(aValue));
    }

    public String getYearForwardButtonClass() {
        return get("yearForwardButtonClass");
    }

    public void setYearForwardButtonClass(String aValue) {
        set("yearForwardButtonClass", aValue);
    }

    public String getYearForwardButtonImg() {
        return get("yearForwardButtonImg");
    }

    public void setYearForwardButtonImg(String aValue) {
        set("yearForwardButtonImg", aValue);
    }

    public String getYearForwardButtonRollOverImg() {
        return get("yearForwardButtonRollOverImg");
    }

    public void setYearForwardButtonRollOverImg(String aValue) {
        set("yearForwardButtonRollOverImg", aValue);
    }

    public String getYearForwardButtonHintText() {
        return get("yearForwardButtonHintText");
    }

    public void setYearForwardButtonHintText(String aValue) {
        set("yearForwardButtonHintText", aValue);
    }

    /**
     * This key sits apart from yearInputClass near the top but follows the same naming as every
     * other String setting.
     */
    public String getYearInputStyle() {
        return get("yearInputStyle");
    }

    public void setYearInputStyle(String aValue) {
        set("yearInputStyle", aValue);
    }
}
