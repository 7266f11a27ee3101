/*
 * Keeps the calendar's data settings in the properties storage passed to the constructor and its
 * look settings in a CalendarInterfaceManagerImpl created there. getMask, getLocale and
 * getMultiSelectSeparator fill in their defaults only when the stored value is null. Every look
 * accessor goes through im(), which casts the current interface manager on each call. getDateValue
 * turns text into a Date with a SimpleDateFormat built from getMask() and getLocale(), so its
 * result depends on both at the moment of the read. getAttribute and setAttribute reach the same
 * storage under any property name.
 */
package com.elrorio.framework.galileo.components.calendar;

import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.components.base.PropertiesStorage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Defaults: mask "MM/dd/yyyy", the default locale, multi-select separator ";". The look settings
 * are read from and written to the interface manager.
 */
public class CalendarImpl extends ComponentImpl implements Calendar {

    /**
     * The caller chooses the storage; the data accessors below read and write through it, while
     * the look accessors go to the interface manager instead.
     */
    public CalendarImpl(PropertiesStorage aPropertiesStorage) {
        super(aPropertiesStorage);
        // im() casts whatever getComponentInterfaceManager returns, so any manager set later must
        // also implement CalendarInterfaceManager, or every look accessor throws
        // ClassCastException.
        setComponentInterfaceManager(new CalendarInterfaceManagerImpl());
    }

    /**
     * Re-reads the manager on every call instead of caching it, so a replaced manager is used by
     * the very next accessor.
     */
    private CalendarInterfaceManager im() {
        return (CalendarInterfaceManager) getComponentInterfaceManager();
    }

    public String getMask() {
        // Only null falls back to "MM/dd/yyyy"; an empty mask set on purpose is returned as is and
        // reaches the SimpleDateFormat in getDateValue.
        String mask = getPropertyAsString("mask");
        return mask == null ? "MM/dd/yyyy" : mask;
    }

    public void setMask(String aMask) {
        setProperty("mask", aMask);
    }

    public Locale getLocale() {
        // Read as a raw object and cast, because the value is a Locale rather than text; null
        // falls back to the JVM default locale as it is at the time of the call, so changing that
        // default changes the result.
        Locale locale = (Locale) getPropertiesStorage().getPropertyValue("locale");
        return locale == null ? Locale.getDefault() : locale;
    }

    public void setLocale(Locale aLocale) {
        setProperty("locale", aLocale);
    }

    public Object getValue() {
        // Returns the stored object without conversion, so a Date, a text in the mask or several
        // texts joined by the multi-select separator come back in the form they were stored.
        return getPropertiesStorage().getPropertyValue("value");
    }

    public void setValue(Object aValue) {
        setProperty("value", aValue);
    }

    /**
     * Writes the same "value" key as the Object overload, so whichever setter runs last decides
     * the value.
     */
    public void setValue(String aValue) {
        setProperty("value", aValue);
    }

    public String getInitialValue() {
        return getPropertyAsString("initialValue");
    }

    public void setInitialValue(String aValue) {
        setProperty("initialValue", aValue);
    }

    public String getSeparator() {
        return getPropertyAsString("separator");
    }

    public void setSeparator(String aSeparator) {
        setProperty("separator", aSeparator);
    }

    public String getAttribute(String aName) {
        return getPropertyAsString(aName);
    }

    /**
     * Same storage as the named accessors, so setAttribute("mask", "dd.MM.yyyy") changes what
     * getMask returns and what getDateValue parses with.
     */
    public void setAttribute(String aName, String aValue) {
        setProperty(aName, aValue);
    }

    public boolean isWeekSelection() {
        return getPropertyAsBoolean("weekSelection", false);
    }

    /**
     * The String overload stores the text as given, while the boolean overload stores a Boolean;
     * both use the "weekSelection" key, so the last call wins. The emptyValueEnabled and
     * multiSelectEnable setter pairs follow the same rule.
     */
    public void setWeekSelection(String aValue) {
        setProperty("weekSelection", aValue);
    }

    public void setWeekSelection(boolean aValue) {
        setProperty("weekSelection", Boolean.valueOf(aValue));
    }

    public boolean getEmptyValueEnabled() {
        // Passes true as the second argument, unlike the other two flags of this class, which pass
        // false.
        return getPropertyAsBoolean("emptyValueEnabled", true);
    }

    public void setEmptyValueEnabled(String aValue) {
        setProperty("emptyValueEnabled", aValue);
    }

    public void setEmptyValueEnabled(boolean aValue) {
        setProperty("emptyValueEnabled", Boolean.valueOf(aValue));
    }

    public boolean isMultiSelectEnable() {
        return getPropertyAsBoolean("multiSelectEnable", false);
    }

    public boolean getMultiSelectEnable() {
        // Same result as isMultiSelectEnable under the get prefix; both are declared by Calendar,
        // so keep this one delegating rather than reading the key a second time.
        return isMultiSelectEnable();
    }

    public void setMultiSelectEnable(String aValue) {
        setProperty("multiSelectEnable", aValue);
    }

    public void setMultiSelectEnable(boolean aValue) {
        setProperty("multiSelectEnable", Boolean.valueOf(aValue));
    }

    public String getMultiSelectSeparator() {
        // Only null falls back to ";"; an empty separator set on purpose is kept. With the
        // default, two dates in the mask are joined as first;second.
        String separator = getPropertyAsString("multiSelectSeparator");
        return separator == null ? ";" : separator;
    }

    public void setMultiSelectSeparator(String aSeparator) {
        setProperty("multiSelectSeparator", aSeparator);
    }

    /**
     * A date set as text (the dateValue tag attribute) is read in the mask; null if it does not parse.
     */
    public Date getDateValue() {
        // The key is "dateValue", apart from "value", so setValue and getValue never touch what is
        // read here.
        Object value = getPropertiesStorage().getPropertyValue("dateValue");
        try {
            // A new SimpleDateFormat is built on each call from the current getMask() and
            // getLocale(), so a changed mask or locale applies to the next read. parse(String)
            // accepts text that only begins with a date and ignores the rest, and the formatter is
            // lenient by default, so a month field of 13 rolls into the next year instead of
            // failing. A value that is neither String nor Date throws ClassCastException; null
            // passes the cast and is returned.
            return value instanceof String ? new SimpleDateFormat(getMask(), getLocale()).parse((String) value) : (Date) value;
        } catch (ParseException e) {
            // Only a ParseException is caught: text "abc" against "MM/dd/yyyy" ends here with
            // null.
            return null;
        }
    }

    public void setDateValue(Date aDate) {
        // The Date itself is stored; getDateValue returns it unformatted, since the instanceof
        // String test fails for it.
        setProperty("dateValue", aDate);
    }

    public String getOnChange() {
        return getPropertyAsString("onChange");
    }

    public void setOnChange(String aOnChange) {
        setProperty("onChange", aOnChange);
    }

    /**
     * From here on each look setting is forwarded to im() unchanged, keeping it on the interface
     * manager rather than under this class's property keys, so getAttribute does not see it.
     */
    public void setOffsetX(String aValue) {
        im().setOffsetX(aValue);
    }

    public void setOffsetY(String aValue) {
        im().setOffsetY(aValue);
    }

    /**
     * Offsets are text, so a value with units is forwarded as written, without any parsing here.
     */
    public String getOffsetX() {
        return im().getOffsetX();
    }

    public String getOffsetY() {
        return im().getOffsetY();
    }

    public void setDayWeekClass(String aValue) {
        im().setDayWeekClass(aValue);
    }

    public String getDayWeekClass() {
        return im().getDayWeekClass();
    }

    public void setDayWeekStyle(String aValue) {
        im().setDayWeekStyle(aValue);
    }

    public String getDayWeekStyle() {
        return im().getDayWeekStyle();
    }

    /**
     * The year and month input classes are set here; the month input style pair follows, and the
     * year input style pair sits at the end of the class, all reaching the same manager.
     */
    public void setYearInputClass(String aValue) {
        im().setYearInputClass(aValue);
    }

    public void setMonthInputClass(String aValue) {
        im().setMonthInputClass(aValue);
    }

    public String getYearInputClass() {
        return im().getYearInputClass();
    }

    public String getMonthInputClass() {
        return im().getMonthInputClass();
    }

    public void setMonthInputStyle(String aValue) {
        im().setMonthInputStyle(aValue);
    }

    public String getMonthInputStyle() {
        return im().getMonthInputStyle();
    }

    public void setInputFieldClass(String aValue) {
        im().setInputFieldClass(aValue);
    }

    public void setInputFieldStyle(String aValue) {
        im().setInputFieldStyle(aValue);
    }

    public String getInputFieldClass() {
        return im().getInputFieldClass();
    }

    /**
     * Boolean overload; the String overload comes later, and both forward to the manager's
     * matching overload, leaving any conversion of text to it.
     */
    public void setInputFieldReadOnly(boolean aValue) {
        im().setInputFieldReadOnly(aValue);
    }

    public String getInputFieldStyle() {
        return im().getInputFieldStyle();
    }

    public void setWeekNumberStyle(String aValue) {
        im().setWeekNumberStyle(aValue);
    }

    public void setWeekNumberClass(String aValue) {
        im().setWeekNumberClass(aValue);
    }

    public String getWeekNumberStyle() {
        return im().getWeekNumberStyle();
    }

    public String getWeekNumberClass() {
        return im().getWeekNumberClass();
    }

    public void setSelectedWeekStyle(String aValue) {
        im().setSelectedWeekStyle(aValue);
    }

    public void setSelectedWeekClass(String aValue) {
        im().setSelectedWeekClass(aValue);
    }

    public String getSelectedWeekStyle() {
        return im().getSelectedWeekStyle();
    }

    public String getSelectedWeekClass() {
        return im().getSelectedWeekClass();
    }

    /**
     * Drag-and-drop is a text setting, not a boolean, and is forwarded without interpretation.
     */
    public String getDragAndDrop() {
        return im().getDragAndDrop();
    }

    public void setDragAndDrop(String aValue) {
        im().setDragAndDrop(aValue);
    }

    /**
     * Text form of the read-only flag; isInputFieldReadOnly reads back a boolean from the manager
     * whichever overload was used.
     */
    public void setInputFieldReadOnly(String aValue) {
        im().setInputFieldReadOnly(aValue);
    }

    public boolean isInputFieldReadOnly() {
        return im().isInputFieldReadOnly();
    }

    /**
     * The three user functions are text settings on the manager, apart from the onChange property
     * above, which lives in the properties storage; setting one does not change the other.
     */
    public String getUserFunctionOnChange() {
        return im().getUserFunctionOnChange();
    }

    public void setUserFunctionOnChange(String aValue) {
        im().setUserFunctionOnChange(aValue);
    }

    public String getUserFunctionOnBlur() {
        return im().getUserFunctionOnBlur();
    }

    public void setUserFunctionOnBlur(String aValue) {
        im().setUserFunctionOnBlur(aValue);
    }

    public String getUserFunctionOnFocus() {
        return im().getUserFunctionOnFocus();
    }

    public void setUserFunctionOnFocus(String aValue) {
        im().setUserFunctionOnFocus(aValue);
    }

    /**
     * Height and width are text, so a value such as "200px" is forwarded exactly as written.
     */
    public String getCalendarHeight() {
        return im().getCalendarHeight();
    }

    public void setCalendarHeight(String aValue) {
        im().setCalendarHeight(aValue);
    }

    public String getCalendarWidth() {
        return im().getCalendarWidth();
    }

    public void setCalendarWidth(String aValue) {
        im().setCalendarWidth(aValue);
    }

    /**
     * Four day kinds (workday, selected workday, holiday, selected holiday) each have a class and
     * a style pair, all forwarded unchanged to the manager method of the same name.
     */
    public String getSelectedWorkdayClass() {
        return im().getSelectedWorkdayClass();
    }

    public String getSelectedWorkdayStyle() {
        return im().getSelectedWorkdayStyle();
    }

    public void setSelectedWorkdayClass(String aValue) {
        im().setSelectedWorkdayClass(aValue);
    }

    public void setSelectedWorkdayStyle(String aValue) {
        im().setSelectedWorkdayStyle(aValue);
    }

    public String getWorkdayClass() {
        return im().getWorkdayClass();
    }

    public String getWorkdayStyle() {
        return im().getWorkdayStyle();
    }

    public void setWorkdayClass(String aValue) {
        im().setWorkdayClass(aValue);
    }

    public void setWorkdayStyle(String aValue) {
        im().setWorkdayStyle(aValue);
    }

    public String getHolidayClass() {
        return im().getHolidayClass();
    }

    public void setHolidayClass(String aValue) {
        im().setHolidayClass(aValue);
    }

    public String getHolidayStyle() {
        return im().getHolidayStyle();
    }

    public void setHolidayStyle(String aValue) {
        im().setHolidayStyle(aValue);
    }

    public String getSelectedHolidayClass() {
        return im().getSelectedHolidayClass();
    }

    public void setSelectedHolidayClass(String aValue) {
        im().setSelectedHolidayClass(aValue);
    }

    public String getSelectedHolidayStyle() {
        return im().getSelectedHolidayStyle();
    }

    public void setSelectedHolidayStyle(String aValue) {
        im().setSelectedHolidayStyle(aValue);
    }

    /**
     * Main container class and style reach the manager like the other look settings; nothing in
     * this class combines them with any other style property.
     */
    public String getMainContainerStyle() {
        return im().getMainContainerStyle();
    }

    public void setMainContainerStyle(String aValue) {
        im().setMainContainerStyle(aValue);
    }

    public String getMainContainerClass() {
        return im().getMainContainerClass();
    }

    public void setMainContainerClass(String aValue) {
        im().setMainContainerClass(aValue);
    }

    /**
     * Each of the eight buttons, starting with this one, has the same eight settings: height,
     * width, style, class, visibility, image, roll-over image and hint text, each forwarded to the
     * manager method of the same name.
     */
    public String getTodayButtonHeight() {
        return im().getTodayButtonHeight();
    }

    public void setTodayButtonHeight(String aValue) {
        im().setTodayButtonHeight(aValue);
    }

    public String getTodayButtonWidth() {
        return im().getTodayButtonWidth();
    }

    public void setTodayButtonWidth(String aValue) {
        im().setTodayButtonWidth(aValue);
    }

    public String getTodayButtonStyle() {
        return im().getTodayButtonStyle();
    }

    public void setTodayButtonStyle(String aValue) {
        im().setTodayButtonStyle(aValue);
    }

    public boolean isTodayButtonVisible() {
        return im().isTodayButtonVisible();
    }

    /**
     * Visibility has a String and a boolean setter but a single boolean getter; both setters
     * forward to the manager's matching overload, so turning text such as "false" into a boolean
     * is left to it.
     */
    public void setTodayButtonVisible(String aValue) {
        im().setTodayButtonVisible(aValue);
    }

    public void setTodayButtonVisible(boolean aValue) {
        im().setTodayButtonVisible(aValue);
    }

    public String getTodayButtonClass() {
        return im().getTodayButtonClass();
    }

    public void setTodayButtonClass(String aValue) {
        im().setTodayButtonClass(aValue);
    }

    public String getTodayButtonImg() {
        return im().getTodayButtonImg();
    }

    public void setTodayButtonImg(String aValue) {
        im().setTodayButtonImg(aValue);
    }

    /**
     * The roll-over image is a setting of its own, apart from the image above; setting one leaves
     * the other as the manager holds it.
     */
    public String getTodayButtonRollOverImg() {
        return im().getTodayButtonRollOverImg();
    }

    public void setTodayButtonRollOverImg(String aValue) {
        im().setTodayButtonRollOverImg(aValue);
    }

    public String getTodayButtonHintText() {
        return im().getTodayButtonHintText();
    }

    public void setTodayButtonHintText(String aValue) {
        im().setTodayButtonHintText(aValue);
    }

    /**
     * Every accessor in this block must call the apply-button method of the manager; pointing one
     * at another button's method would change the wrong button without any error.
     */
    public String getApplyButtonHeight() {
        return im().getApplyButtonHeight();
    }

    public void setApplyButtonHeight(String aValue) {
        im().setApplyButtonHeight(aValue);
    }

    public String getApplyButtonWidth() {
        return im().getApplyButtonWidth();
    }

    public void setApplyButtonWidth(String aValue) {
        im().setApplyButtonWidth(aValue);
    }

    public String getApplyButtonStyle() {
        return im().getApplyButtonStyle();
    }

    public void setApplyButtonStyle(String aValue) {
        im().setApplyButtonStyle(aValue);
    }

    public String getApplyButtonClass() {
        return im().getApplyButtonClass();
    }

    public void setApplyButtonClass(String aValue) {
        im().setApplyButtonClass(aValue);
    }

    public boolean isApplyButtonVisible() {
        return im().isApplyButtonVisible();
    }

    public void setApplyButtonVisible(String aValue) {
        im().setApplyButtonVisible(aValue);
    }

    public void setApplyButtonVisible(boolean aValue) {
        im().setApplyButtonVisible(aValue);
    }

    public String getApplyButtonImg() {
        return im().getApplyButtonImg();
    }

    public void setApplyButtonImg(String aValue) {
        im().setApplyButtonImg(aValue);
    }

    public String getApplyButtonRollOverImg() {
        return im().getApplyButtonRollOverImg();
    }

    public void setApplyButtonRollOverImg(String aValue) {
        im().setApplyButtonRollOverImg(aValue);
    }

    public String getApplyButtonHintText() {
        return im().getApplyButtonHintText();
    }

    public void setApplyButtonHintText(String aValue) {
        im().setApplyButtonHintText(aValue);
    }

    /**
     * Cancel button block, same eight settings; as with the other buttons, its class and style are
     * independent of the main container's.
     */
    public String getCancelButtonHeight() {
        return im().getCancelButtonHeight();
    }

    public void setCancelButtonHeight(String aValue) {
        im().setCancelButtonHeight(aValue);
    }

    public String getCancelButtonWidth() {
        return im().getCancelButtonWidth();
    }

    public void setCancelButtonWidth(String aValue) {
        im().setCancelButtonWidth(aValue);
    }

    public String getCancelButtonStyle() {
        return im().getCancelButtonStyle();
    }

    public void setCancelButtonStyle(String aValue) {
        im().setCancelButtonStyle(aValue);
    }

    public String getCancelButtonClass() {
        return im().getCancelButtonClass();
    }

    public void setCancelButtonClass(String aValue) {
        im().setCancelButtonClass(aValue);
    }

    public boolean isCancelButtonVisible() {
        return im().isCancelButtonVisible();
    }

    public void setCancelButtonVisible(String aValue) {
        im().setCancelButtonVisible(aValue);
    }

    public void setCancelButtonVisible(boolean aValue) {
        im().setCancelButtonVisible(aValue);
    }

    public String getCancelButtonImg() {
        return im().getCancelButtonImg();
    }

    public void setCancelButtonImg(String aValue) {
        im().setCancelButtonImg(aValue);
    }

    public String getCancelButtonRollOverImg() {
        return im().getCancelButtonRollOverImg();
    }

    public void setCancelButtonRollOverImg(String aValue) {
        im().setCancelButtonRollOverImg(aValue);
    }

    public String getCancelButtonHintText() {
        return im().getCancelButtonHintText();
    }

    public void setCancelButtonHintText(String aValue) {
        im().setCancelButtonHintText(aValue);
    }

    /**
     * The opener button is the one that opens the popup month view, per the Calendar interface;
     * its settings follow the same eight-setting pattern.
     */
    public String getOpenerButtonHeight() {
        return im().getOpenerButtonHeight();
    }

    public void setOpenerButtonHeight(String aValue) {
        im().setOpenerButtonHeight(aValue);
    }

    public String getOpenerButtonWidth() {
        return im().getOpenerButtonWidth();
    }

    public void setOpenerButtonWidth(String aValue) {
        im().setOpenerButtonWidth(aValue);
    }

    public String getOpenerButtonStyle() {
        return im().getOpenerButtonStyle();
    }

    public void setOpenerButtonStyle(String aValue) {
        im().setOpenerButtonStyle(aValue);
    }

    public String getOpenerButtonClass() {
        return im().getOpenerButtonClass();
    }

    public void setOpenerButtonClass(String aValue) {
        im().setOpenerButtonClass(aValue);
    }

    public boolean isOpenerButtonVisible() {
        return im().isOpenerButtonVisible();
    }

    public void setOpenerButtonVisible(String aValue) {
        im().setOpenerButtonVisible(aValue);
    }

    public void setOpenerButtonVisible(boolean aValue) {
        im().setOpenerButtonVisible(aValue);
    }

    public String getOpenerButtonImg() {
        return im().getOpenerButtonImg();
    }

    public void setOpenerButtonImg(String aValue) {
        im().setOpenerButtonImg(aValue);
    }

    public String getOpenerButtonRollOverImg() {
        return im().getOpenerButtonRollOverImg();
    }

    public void setOpenerButtonRollOverImg(String aValue) {
        im().setOpenerButtonRollOverImg(aValue);
    }

    public String getOpenerButtonHintText() {
        return im().getOpenerButtonHintText();
    }

    public void setOpenerButtonHintText(String aValue) {
        im().setOpenerButtonHintText(aValue);
    }

    /**
     * Back and forward buttons for months and for years form four blocks with identical settings;
     * only the manager method names differ between them.
     */
    public String getMonthBackButtonHeight() {
        return im().getMonthBackButtonHeight();
    }

    public void setMonthBackButtonHeight(String aValue) {
        im().setMonthBackButtonHeight(aValue);
    }

    public String getMonthBackButtonWidth() {
        return im().getMonthBackButtonWidth();
    }

    public void setMonthBackButtonWidth(String aValue) {
        im().setMonthBackButtonWidth(aValue);
    }

    public String getMonthBackButtonStyle() {
        return im().getMonthBackButtonStyle();
    }

    public void setMonthBackButtonStyle(String aValue) {
        im().setMonthBackButtonStyle(aValue);
    }

    /**
     * The visibility getter uses the is prefix and returns boolean, while every other setting of
     * the button is text.
     */
    public boolean isMonthBackButtonVisible() {
        return im().isMonthBackButtonVisible();
    }

    public void setMonthBackButtonVisible(String aValue) {
        im().setMonthBackButtonVisible(aValue);
    }

    public void setMonthBackButtonVisible(boolean aValue) {
        im().setMonthBackButtonVisible(aValue);
    }

    public String getMonthBackButtonClass() {
        return im().getMonthBackButtonClass();
    }

    public void setMonthBackButtonClass(String aValue) {
        im().setMonthBackButtonClass(aValue);
    }

    public String getMonthBackButtonImg() {
        return im().getMonthBackButtonImg();
    }

    public void setMonthBackButtonImg(String aValue) {
        im().setMonthBackButtonImg(aValue);
    }

    public String getMonthBackButtonRollOverImg() {
        return im().getMonthBackButtonRollOverImg();
    }

    public void setMonthBackButtonRollOverImg(String aValue) {
        im().setMonthBackButtonRollOverImg(aValue);
    }

    public String getMonthBackButtonHintText() {
        return im().getMonthBackButtonHintText();
    }

    public void setMonthBackButtonHintText(String aValue) {
        im().setMonthBackButtonHintText(aValue);
    }

    /**
     * Month forward block; keep it in step with the month back block above when a setting is added
     * or renamed.
     */
    public String getMonthForwardButtonHeight() {
        return im().getMonthForwardButtonHeight();
    }

    public void setMonthForwardButtonHeight(String aValue) {
        im().setMonthForwardButtonHeight(aValue);
    }

    public String getMonthForwardButtonWidth() {
        return im().getMonthForwardButtonWidth();
    }

    public void setMonthForwardButtonWidth(String aValue) {
        im().setMonthForwardButtonWidth(aValue);
    }

    public String getMonthForwardButtonStyle() {
        return im().getMonthForwardButtonStyle();
    }

    public void setMonthForwardButtonStyle(String aValue) {
        im().setMonthForwardButtonStyle(aValue);
    }

    public boolean isMonthForwardButtonVisible() {
        return im().isMonthForwardButtonVisible();
    }

    public void setMonthForwardButtonVisible(String aValue) {
        im().setMonthForwardButtonVisible(aValue);
    }

    public void setMonthForwardButtonVisible(boolean aValue) {
        im().setMonthForwardButtonVisible(aValue);
    }

    public String getMonthForwardButtonClass() {
        return im().getMonthForwardButtonClass();
    }

    public void setMonthForwardButtonClass(String aValue) {
        im().setMonthForwardButtonClass(aValue);
    }

    public String getMonthForwardButtonImg() {
        return im().getMonthForwardButtonImg();
    }

    public void setMonthForwardButtonImg(String aValue) {
        im().setMonthForwardButtonImg(aValue);
    }

    public String getMonthForwardButtonRollOverImg() {
        return im().getMonthForwardButtonRollOverImg();
    }

    public void setMonthForwardButtonRollOverImg(String aValue) {
        im().setMonthForwardButtonRollOverImg(aValue);
    }

    public String getMonthForwardButtonHintText() {
        return im().getMonthForwardButtonHintText();
    }

    public void setMonthForwardButtonHintText(String aValue) {
        im().setMonthForwardButtonHintText(aValue);
    }

    /**
     * Year back block, same shape as the two month blocks.
     */
    public String getYearBackButtonHeight() {
        return im().getYearBackButtonHeight();
    }

    public void setYearBackButtonHeight(String aValue) {
        im().setYearBackButtonHeight(aValue);
    }

    public String getYearBackButtonWidth() {
        return im().getYearBackButtonWidth();
    }

    public void setYearBackButtonWidth(String aValue) {
        im().setYearBackButtonWidth(aValue);
    }

    public String getYearBackButtonStyle() {
        return im().getYearBackButtonStyle();
    }

    public void setYearBackButtonStyle(String aValue) {
        im().setYearBackButtonStyle(aValue);
    }

    public boolean isYearBackButtonVisible() {
        return im().isYearBackButtonVisible();
    }

    public void setYearBackButtonVisible(String aValue) {
        im().setYearBackButtonVisible(aValue);
    }

    public void setYearBackButtonVisible(boolean aValue) {
        im().setYearBackButtonVisible(aValue);
    }

    public String getYearBackButtonClass() {
        return im().getYearBackButtonClass();
    }

    public void setYearBackButtonClass(String aValue) {
        im().setYearBackButtonClass(aValue);
    }

    public String getYearBackButtonImg() {
        return im().getYearBackButtonImg();
    }

    public void setYearBackButtonImg(String aValue) {
        im().setYearBackButtonImg(aValue);
    }

    public String getYearBackButtonRollOverImg() {
        return im().getYearBackButtonRollOverImg();
    }

    public void setYearBackButtonRollOverImg(String aValue) {
        im().setYearBackButtonRollOverImg(aValue);
    }

    public String getYearBackButtonHintText() {
        return im().getYearBackButtonHintText();
    }

    public void setYearBackButtonHintText(String aValue) {
        im().setYearBackButtonHintText(aValue);
    }

    /**
     * Year forward block, the last of the eight button blocks.
     */
    public String getYearForwardButtonHeight() {
        return im().getYearForwardButtonHeight();
    }

    public void setYearForwardButtonHeight(String aValue) {
        im().setYearForwardButtonHeight(aValue);
    }

    public String getYearForwardButtonWidth() {
        return im().getYearForwardButtonWidth();
    }

    public void setYearForwardButtonWidth(String aValue) {
        im().setYearForwardButtonWidth(aValue);
    }

    public String getYearForwardButtonStyle() {
        return im().getYearForwardButtonStyle();
    }

    public void setYearForwardButtonStyle(String aValue) {
        im().setYearForwardButtonStyle(aValue);
    }

    public boolean isYearForwardButtonVisible() {
        return im().isYearForwardButtonVisible();
    }

    public void setYearForwardButtonVisible(String aValue) {
        im().setYearForwardButtonVisible(aValue);
    }

    public void setYearForwardButtonVisible(boolean aValue) {
        im().setYearForwardButtonVisible(aValue);
    }

    public String getYearForwardButtonClass() {
        return im().getYearForwardButtonClass();
    }

    public void setYearForwardButtonClass(String aValue) {
        im().setYearForwardButtonClass(aValue);
    }

    public String getYearForwardButtonImg() {
        return im().getYearForwardButtonImg();
    }

    public void setYearForwardButtonImg(String aValue) {
        im().setYearForwardButtonImg(aValue);
    }

    public String getYearForwardButtonRollOverImg() {
        return im().getYearForwardButtonRollOverImg();
    }

    public void setYearForwardButtonRollOverImg(String aValue) {
        im().setYearForwardButtonRollOverImg(aValue);
    }

    public String getYearForwardButtonHintText() {
        return im().getYearForwardButtonHintText();
    }

    public void setYearForwardButtonHintText(String aValue) {
        im().setYearForwardButtonHintText(aValue);
    }

    /**
     * Style half of the year input pair; its class half is near the top, and both reach the same
     * manager.
     */
    public String getYearInputStyle() {
        return im().getYearInputStyle();
    }

    public void setYearInputStyle(String aValue) {
        im().setYearInputStyle(aValue);
    }
}
