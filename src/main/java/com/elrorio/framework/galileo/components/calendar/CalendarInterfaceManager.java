/*
 * Declares how a calendar's look settings are read and written, on top of the base component
 * contract. Almost every setting is a String setter and getter pair, grouped by part: offsets, day
 * and week cells, month and year inputs, the input field and its script hooks, workday and holiday
 * cells, popup size, the main container, and eight buttons. Each button repeats the same eight
 * settings: height, width, style, class, visibility, image, rollover image and hint text. The
 * input field's read-only flag and the button visibilities are the only boolean reads. Each of
 * them can be set from either a String or a boolean. CalendarInterfaceManagerImpl, the
 * implementation shown, keeps no state outside its storage, so there any setting may be set or
 * read in any order.
 */
package com.elrorio.framework.galileo.components.calendar;

import com.elrorio.framework.galileo.components.base.ComponentInterfaceManager;

/**
 * Look of a calendar: styles of its parts, its buttons (size, style, images, hint, visibility),
 * popup size and offset, drag and drop and the input field's script hooks.
 */
public interface CalendarInterfaceManager extends ComponentInterfaceManager {

    /**
     * Offsets are text, not numbers. The shown implementation stores and returns them without
     * parsing, so the caller must keep the unit and format consistent.
     */
    public void setOffsetX(String aValue);

    public void setOffsetY(String aValue);

    public String getOffsetX();

    public String getOffsetY();

    /**
     * Most parts come with a Class and a Style pair. The shown implementation keeps them under
     * separate keys, so setting one never clears the other.
     */
    public void setDayWeekClass(String aValue);

    public String getDayWeekClass();

    public void setDayWeekStyle(String aValue);

    public String getDayWeekStyle();

    /**
     * The year input's style pair is declared at the end of the interface, while the month input's
     * style pair follows just below.
     */
    public void setYearInputClass(String aValue);

    public void setMonthInputClass(String aValue);

    public String getYearInputClass();

    public String getMonthInputClass();

    public void setMonthInputStyle(String aValue);

    public String getMonthInputStyle();

    /**
     * The input field has a class, a style, a read-only flag and three script hooks. In the shown
     * implementation each of these is stored under its own key.
     */
    public void setInputFieldClass(String aValue);

    public void setInputFieldStyle(String aValue);

    public String getInputFieldClass();

    /**
     * This boolean overload shares one setting with the String overload further down. In the shown
     * implementation, whichever is called last decides what isInputFieldReadOnly returns.
     */
    public void setInputFieldReadOnly(boolean aValue);

    public String getInputFieldStyle();

    public void setWeekNumberStyle(String aValue);

    public void setWeekNumberClass(String aValue);

    public String getWeekNumberStyle();

    public String getWeekNumberClass();

    public void setSelectedWeekStyle(String aValue);

    public void setSelectedWeekClass(String aValue);

    public String getSelectedWeekStyle();

    public String getSelectedWeekClass();

    /**
     * Drag and drop is plain text with no boolean reader, so callers get the raw stored value.
     */
    public String getDragAndDrop();

    public void setDragAndDrop(String aValue);

    /**
     * In the shown implementation the text is stored as given. It reads as true only when it trims
     * to "true", ignoring case, so "yes" or "1" reads as false.
     */
    public void setInputFieldReadOnly(String aValue);

    /**
     * The shown implementation returns false when nothing is stored, while the button visibility
     * reads return true when unset.
     */
    public boolean isInputFieldReadOnly();

    /**
     * The change, blur and focus hooks are kept as plain strings. Nothing in the shown
     * implementation runs or checks them.
     */
    public String getUserFunctionOnChange();

    public void setUserFunctionOnChange(String aValue);

    public String getUserFunctionOnBlur();

    public void setUserFunctionOnBlur(String aValue);

    public String getUserFunctionOnFocus();

    public void setUserFunctionOnFocus(String aValue);

    /**
     * The popup's height and width are text, kept apart from the offsets and from the main
     * container's style.
     */
    public String getCalendarHeight();

    public void setCalendarHeight(String aValue);

    public String getCalendarWidth();

    public void setCalendarWidth(String aValue);

    /**
     * Workday and holiday cells each have a plain and a selected variant, each with its own Class
     * and Style, which gives eight independent settings.
     */
    public String getSelectedWorkdayClass();

    public String getSelectedWorkdayStyle();

    public void setSelectedWorkdayClass(String aValue);

    public void setSelectedWorkdayStyle(String aValue);

    public String getWorkdayClass();

    public String getWorkdayStyle();

    public void setWorkdayClass(String aValue);

    public void setWorkdayStyle(String aValue);

    public String getHolidayClass();

    public void setHolidayClass(String aValue);

    public String getHolidayStyle();

    public void setHolidayStyle(String aValue);

    public String getSelectedHolidayClass();

    public void setSelectedHolidayClass(String aValue);

    public String getSelectedHolidayStyle();

    public void setSelectedHolidayStyle(String aValue);

    /**
     * The main container's style and class are separate from the calendar height and width above.
     */
    public String getMainContainerStyle();

    public void setMainContainerStyle(String aValue);

    public String getMainContainerClass();

    public void setMainContainerClass(String aValue);

    /**
     * The eight button groups start here: today, apply, cancel, opener, month back and forward,
     * year back and forward. Because each group repeats the same eight settings, a new button
     * setting has to be added to every group and to the implementation.
     */
    public String getTodayButtonHeight();

    public void setTodayButtonHeight(String aValue);

    public String getTodayButtonWidth();

    public void setTodayButtonWidth(String aValue);

    public String getTodayButtonStyle();

    public void setTodayButtonStyle(String aValue);

    /**
     * In the shown implementation this reads true while unset; passing false or "false" hides the
     * button.
     */
    public boolean isTodayButtonVisible();

    /**
     * This text overload is for values that arrive as strings. The text is parsed only when
     * isTodayButtonVisible reads it back.
     */
    public void setTodayButtonVisible(String aValue);

    public void setTodayButtonVisible(boolean aValue);

    public String getTodayButtonClass();

    public void setTodayButtonClass(String aValue);

    /**
     * The image and the rollover image are two separate settings. None of a button's settings has
     * to be set for the others to work.
     */
    public String getTodayButtonImg();

    public void setTodayButtonImg(String aValue);

    public String getTodayButtonRollOverImg();

    public void setTodayButtonRollOverImg(String aValue);

    public String getTodayButtonHintText();

    public void setTodayButtonHintText(String aValue);

    /**
     * The apply group mirrors the today group setting for setting.
     */
    public String getApplyButtonHeight();

    public void setApplyButtonHeight(String aValue);

    public String getApplyButtonWidth();

    public void setApplyButtonWidth(String aValue);

    public String getApplyButtonStyle();

    public void setApplyButtonStyle(String aValue);

    public String getApplyButtonClass();

    public void setApplyButtonClass(String aValue);

    public boolean isApplyButtonVisible();

    public void setApplyButtonVisible(String aValue);

    public void setApplyButtonVisible(boolean aValue);

    public String getApplyButtonImg();

    public void setApplyButtonImg(String aValue);

    public String getApplyButtonRollOverImg();

    public void setApplyButtonRollOverImg(String aValue);

    public String getApplyButtonHintText();

    public void setApplyButtonHintText(String aValue);

    public String getCancelButtonHeight();

    public void setCancelButtonHeight(String aValue);

    public String getCancelButtonWidth();

    public void setCancelButtonWidth(String aValue);

    public String getCancelButtonStyle();

    public void setCancelButtonStyle(String aValue);

    public String getCancelButtonClass();

    public void setCancelButtonClass(String aValue);

    public boolean isCancelButtonVisible();

    public void setCancelButtonVisible(String aValue);

    public void setCancelButtonVisible(boolean aValue);

    public String getCancelButtonImg();

    public void setCancelButtonImg(String aValue);

    public String getCancelButtonRollOverImg();

    public void setCancelButtonRollOverImg(String aValue);

    public String getCancelButtonHintText();

    public void setCancelButtonHintText(String aValue);

    /**
     * The opener group has the same eight settings as the other buttons.
     */
    public String getOpenerButtonHeight();

    public void setOpenerButtonHeight(String aValue);

    public String getOpenerButtonWidth();

    public void setOpenerButtonWidth(String aValue);

    public String getOpenerButtonStyle();

    public void setOpenerButtonStyle(String aValue);

    public String getOpenerButtonClass();

    public void setOpenerButtonClass(String aValue);

    public boolean isOpenerButtonVisible();

    public void setOpenerButtonVisible(String aValue);

    public void setOpenerButtonVisible(boolean aValue);

    public String getOpenerButtonImg();

    public void setOpenerButtonImg(String aValue);

    public String getOpenerButtonRollOverImg();

    public void setOpenerButtonRollOverImg(String aValue);

    public String getOpenerButtonHintText();

    public void setOpenerButtonHintText(String aValue);

    /**
     * The month navigation buttons, back and forward, are two independent groups with no shared
     * keys.
     */
    public String getMonthBackButtonHeight();

    public void setMonthBackButtonHeight(String aValue);

    public String getMonthBackButtonWidth();

    public void setMonthBackButtonWidth(String aValue);

    public String getMonthBackButtonStyle();

    public void setMonthBackButtonStyle(String aValue);

    public boolean isMonthBackButtonVisible();

    public void setMonthBackButtonVisible(String aValue);

    public void setMonthBackButtonVisible(boolean aValue);

    public String getMonthBackButtonClass();

    public void setMonthBackButtonClass(String aValue);

    public String getMonthBackButtonImg();

    public void setMonthBackButtonImg(String aValue);

    public String getMonthBackButtonRollOverImg();

    public void setMonthBackButtonRollOverImg(String aValue);

    public String getMonthBackButtonHintText();

    public void setMonthBackButtonHintText(String aValue);

    public String getMonthForwardButtonHeight();

    public void setMonthForwardButtonHeight(String aValue);

    public String getMonthForwardButtonWidth();

    public void setMonthForwardButtonWidth(String aValue);

    public String getMonthForwardButtonStyle();

    public void setMonthForwardButtonStyle(String aValue);

    public boolean isMonthForwardButtonVisible();

    public void setMonthForwardButtonVisible(String aValue);

    public void setMonthForwardButtonVisible(boolean aValue);

    public String getMonthForwardButtonClass();

    public void setMonthForwardButtonClass(String aValue);

    public String getMonthForwardButtonImg();

    public void setMonthForwardButtonImg(String aValue);

    public String getMonthForwardButtonRollOverImg();

    public void setMonthForwardButtonRollOverImg(String aValue);

    public String getMonthForwardButtonHintText();

    public void setMonthForwardButtonHintText(String aValue);

    /**
     * The year navigation buttons follow the same pattern as the month ones.
     */
    public String getYearBackButtonHeight();

    public void setYearBackButtonHeight(String aValue);

    public String getYearBackButtonWidth();

    public void setYearBackButtonWidth(String aValue);

    public String getYearBackButtonStyle();

    public void setYearBackButtonStyle(String aValue);

    public boolean isYearBackButtonVisible();

    public void setYearBackButtonVisible(String aValue);

    public void setYearBackButtonVisible(boolean aValue);

    public String getYearBackButtonClass();

    public void setYearBackButtonClass(String aValue);

    public String getYearBackButtonImg();

    public void setYearBackButtonImg(String aValue);

    public String getYearBackButtonRollOverImg();

    public void setYearBackButtonRollOverImg(String aValue);

    public String getYearBackButtonHintText();

    public void setYearBackButtonHintText(String aValue);

    public String getYearForwardButtonHeight();

    public void setYearForwardButtonHeight(String aValue);

    public String getYearForwardButtonWidth();

    public void setYearForwardButtonWidth(String aValue);

    public String getYearForwardButtonStyle();

    public void setYearForwardButtonStyle(String aValue);

    public boolean isYearForwardButtonVisible();

    public void setYearForwardButtonVisible(String aValue);

    public void setYearForwardButtonVisible(boolean aValue);

    public String getYearForwardButtonClass();

    public void setYearForwardButtonClass(String aValue);

    public String getYearForwardButtonImg();

    public void setYearForwardButtonImg(String aValue);

    public String getYearForwardButtonRollOverImg();

    public void setYearForwardButtonRollOverImg(String aValue);

    public String getYearForwardButtonHintText();

    public void setYearForwardButtonHintText(String aValue);

    /**
     * This pair is declared apart from setYearInputClass and getYearInputClass near the top, but
     * it is an ordinary String setting like the others.
     */
    public String getYearInputStyle();

    public void setYearInputStyle(String aValue);
}
