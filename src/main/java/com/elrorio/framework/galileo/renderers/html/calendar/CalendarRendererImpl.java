/*
 * Builds the HTML for a date picker in one pass: the input field and opener button, a hidden popup
 * with navigation controls and buttons, the action fields, and a script call that creates the
 * client object with an options literal. Every control calls a method of the script variable var,
 * so the markup and the options object must use the same name. Month and weekday names come from
 * the calendar locale, and the initially selected dates are parsed from the field text with the
 * component's mask.
 */
package com.elrorio.framework.galileo.renderers.html.calendar;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.calendar.Calendar;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.text.DateFormatSymbols;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * The input field and the opener button in a span (id), the hidden popup month view (id_popup:
 * year and month buttons, month list and year field, the days drawn by the script in id_days,
 * today, apply and cancel buttons), the action fields and the script object
 * new Calendar(id, options).
 */
public class CalendarRendererImpl extends Renderer {

    public CalendarRendererImpl(Component aComponent) {
        setComponent(aComponent);
    }

    public String doRender() {
        Calendar cal = (Calendar) getComponent();
        String id = cal.getId();
        // An explicit variable name wins; otherwise one is derived from the type name and the id.
        String var = cal.getVarName() != null ? cal.getVarName()
            : RenderingUtils.createJScriptVariableName(cal.getComponentTypeName(), id);
        Object value = cal.getValue();
        // The current value's text takes precedence over the initial value; when both are null the
        // field is written empty.
        String text = value != null ? value.toString() : cal.getInitialValue();
        // One symbols object supplies both the month select and the name arrays in the options, so
        // the two always agree.
        DateFormatSymbols symbols = new DateFormatSymbols(cal.getLocale());
        StringBuffer sb = new StringBuffer(RenderingUtils.createJScriptTag(RenderingUtils.getPathToJavaScripts() + "calendar.js"));
        sb.append("<span").append(RenderingUtils.getProperty("id", id)).append(RenderingUtils.getProperty("class", cal.getStyleClass()));
        sb.append(RenderingUtils.getProperty("style", cal.getStyle())).append(RenderingUtils.getProperty("title", cal.getTitle()));
        sb.append("><input type=\"text\"").append(RenderingUtils.getProperty("id", id + "_input"));
        sb.append(RenderingUtils.getProperty("value", text == null ? "" : text));
        sb.append(RenderingUtils.getProperty("class", cal.getInputFieldClass())).append(RenderingUtils.getProperty("style", cal.getInputFieldStyle()));
        sb.append(RenderingUtils.getProperty("title", cal.getHintText()));
        sb.append(RenderingUtils.getProperty("tabindex", cal.getTabIndex() > 0 ? String.valueOf(cal.getTabIndex()) : null));
        sb.append(cal.isInputFieldReadOnly() ? " readonly=\"readonly\"" : "").append(cal.isEnabled() ? "" : " disabled=\"disabled\"");
        sb.append(RenderingUtils.getProperty("onchange", cal.getOnChange()));
        // User focus and blur functions are called with the field's value, e.g. check becomes
        // check(this.value).
        sb.append(RenderingUtils.getProperty("onfocus", call(cal.getUserFunctionOnFocus())));
        sb.append(RenderingUtils.getProperty("onblur", call(cal.getUserFunctionOnBlur()))).append("/>");
        // The opener shows only when it is visible and the calendar is enabled; clicking it
        // toggles the popup.
        button(sb, id + "_opener", var + ".toggle()", "...", cal.isOpenerButtonVisible() && cal.isEnabled(), cal.getOpenerButtonImg(),
            cal.getOpenerButtonRollOverImg(), cal.getOpenerButtonHintText(), cal.getOpenerButtonWidth(), cal.getOpenerButtonHeight(),
            cal.getOpenerButtonStyle(), cal.getOpenerButtonClass());
        sb.append("</span>\n<div").append(RenderingUtils.getProperty("id", id + "_popup"));
        sb.append(RenderingUtils.getProperty("class", cal.getMainContainerClass()));
        // The popup starts hidden and absolutely positioned; the script shows and places it.
        sb.append(" style=\"display:none;position:absolute;z-index:1000;background:#fff;border:1px solid #999;padding:2px;");
        // Width and height are written before the main container style, so that style can override
        // them.
        sb.append(size("width", cal.getCalendarWidth())).append(size("height", cal.getCalendarHeight()));
        sb.append(cal.getMainContainerStyle() == null ? "" : cal.getMainContainerStyle()).append("\"><div style=\"white-space:nowrap\">");
        // Navigation buttons call show with the script object's y and m fields shifted by one year
        // or one month; wrapping past December or January is left to the script.
        button(sb, id + "_yearBack", var + ".show(" + var + ".y - 1, " + var + ".m)", "&lt;&lt;", cal.isYearBackButtonVisible(),
            cal.getYearBackButtonImg(), cal.getYearBackButtonRollOverImg(), cal.getYearBackButtonHintText(), cal.getYearBackButtonWidth(),
            cal.getYearBackButtonHeight(), cal.getYearBackButtonStyle(), cal.getYearBackButtonClass());
        button(sb, id + "_monthBack", var + ".show(" + var + ".y, " + var + ".m - 1)", "&lt;", cal.isMonthBackButtonVisible(),
            cal.getMonthBackButtonImg(), cal.getMonthBackButtonRollOverImg(), cal.getMonthBackButtonHintText(),
            cal.getMonthBackButtonWidth(), cal.getMonthBackButtonHeight(), cal.getMonthBackButtonStyle(), cal.getMonthBackButtonClass());
        sb.append("<select").append(RenderingUtils.getProperty("id", id + "_month"));
        sb.append(RenderingUtils.getProperty("class", cal.getMonthInputClass())).append(RenderingUtils.getProperty("style", cal.getMonthInputStyle()));
        // The month select and the year field feed the same show call, each replacing one of its
        // two arguments.
        sb.append(" onchange=\"").append(var).append(".show(").append(var).append(".y, this.value)\">");
        for (int i = 0; i < 12; i++) {
            // Option values run 0 to 11, the same month numbering used in the selected dates.
            sb.append("<option value=\"").append(i).append("\">").append(symbols.getMonths()[i]).append("</option>");
        }
        sb.append("</select><input type=\"text\" size=\"4\"").append(RenderingUtils.getProperty("id", id + "_year"));
        sb.append(RenderingUtils.getProperty("class", cal.getYearInputClass())).append(RenderingUtils.getProperty("style", cal.getYearInputStyle()));
        sb.append(" onchange=\"").append(var).append(".show(this.value, ").append(var).append(".m)\"/>");
        button(sb, id + "_monthForward", var + ".show(" + var + ".y, " + var + ".m + 1)", "&gt;", cal.isMonthForwardButtonVisible(),
            cal.getMonthForwardButtonImg(), cal.getMonthForwardButtonRollOverImg(), cal.getMonthForwardButtonHintText(),
            cal.getMonthForwardButtonWidth(), cal.getMonthForwardButtonHeight(), cal.getMonthForwardButtonStyle(),
            cal.getMonthForwardButtonClass());
        button(sb, id + "_yearForward", var + ".show(" + var + ".y + 1, " + var + ".m)", "&gt;&gt;", cal.isYearForwardButtonVisible(),
            cal.getYearForwardButtonImg(), cal.getYearForwardButtonRollOverImg(), cal.getYearForwardButtonHintText(),
            cal.getYearForwardButtonWidth(), cal.getYearForwardButtonHeight(), cal.getYearForwardButtonStyle(),
            cal.getYearForwardButtonClass());
        // The days container is left empty for the script to fill.
        sb.append("</div><div").append(RenderingUtils.getProperty("id", id + "_days")).append("></div><div>");
        button(sb, id + "_today", var + ".today()", "Today", cal.isTodayButtonVisible(), cal.getTodayButtonImg(),
            cal.getTodayButtonRollOverImg(), cal.getTodayButtonHintText(), cal.getTodayButtonWidth(), cal.getTodayButtonHeight(),
            cal.getTodayButtonStyle(), cal.getTodayButtonClass());
        button(sb, id + "_apply", var + ".apply()", "OK", cal.isApplyButtonVisible(), cal.getApplyButtonImg(),
            cal.getApplyButtonRollOverImg(), cal.getApplyButtonHintText(), cal.getApplyButtonWidth(), cal.getApplyButtonHeight(),
            cal.getApplyButtonStyle(), cal.getApplyButtonClass());
        button(sb, id + "_cancel", var + ".cancel()", "Cancel", cal.isCancelButtonVisible(), cal.getCancelButtonImg(),
            cal.getCancelButtonRollOverImg(), cal.getCancelButtonHintText(), cal.getCancelButtonWidth(), cal.getCancelButtonHeight(),
            cal.getCancelButtonStyle(), cal.getCancelButtonClass());
        // The action field and the hidden submit button carry the calendar's actions back to the
        // server.
        sb.append("</div></div>\n").append(RenderingUtils.actionFieldRender(id)).append(RenderingUtils.submitHiddenButtonRender(id));
        // The options object is built separately and passed as the second constructor argument.
        StringBuffer o = new StringBuffer("{varName:").append(StringUtils.getSurrounded(var));
        o.append(",mask:").append(StringUtils.getSurrounded(cal.getMask()));
        o.append(",separator:").append(StringUtils.getSurrounded(cal.getMultiSelectSeparator()));
        o.append(",multi:").append(cal.isMultiSelectEnable()).append(",week:").append(cal.isWeekSelection());
        // Calendar weekday constants start at 1 for Sunday, so subtracting 1 gives Sunday as 0 and
        // Monday as 1.
        o.append(",first:").append(java.util.Calendar.getInstance(cal.getLocale()).getFirstDayOfWeek() - 1);
        // Offsets that are missing or not integers become 0.
        o.append(",offsetX:").append(number(cal.getOffsetX())).append(",offsetY:").append(number(cal.getOffsetY()));
        // Only the text true, in any letter case, turns drag and drop on.
        o.append(",dragAndDrop:").append("true".equalsIgnoreCase(cal.getDragAndDrop()));
        o.append(",userOnChange:").append(RenderingUtils.bracketString(cal.getUserFunctionOnChange()));
        // Month arrays take indices 0 to 11 and weekday arrays 1 to 7, the ranges
        // DateFormatSymbols fills; month index 12 and weekday index 0 are skipped.
        o.append(",months:").append(array(symbols.getMonths(), 0)).append(",shortMonths:").append(array(symbols.getShortMonths(), 0));
        o.append(",days:").append(array(symbols.getWeekdays(), 1)).append(",shortDays:").append(array(symbols.getShortWeekdays(), 1));
        // Each style key gets a [class, style] pair.
        o.append(",selected:[").append(selected(cal, text)).append("],styles:{");
        o.append("dayWeek:").append(pair(cal.getDayWeekClass(), cal.getDayWeekStyle()));
        o.append(",workday:").append(pair(cal.getWorkdayClass(), cal.getWorkdayStyle()));
        o.append(",selectedWorkday:").append(pair(cal.getSelectedWorkdayClass(), cal.getSelectedWorkdayStyle()));
        o.append(",holiday:").append(pair(cal.getHolidayClass(), cal.getHolidayStyle()));
        o.append(",selectedHoliday:").append(pair(cal.getSelectedHolidayClass(), cal.getSelectedHolidayStyle()));
        o.append(",weekNumber:").append(pair(cal.getWeekNumberClass(), cal.getWeekNumberStyle()));
        o.append(",selectedWeek:").append(pair(cal.getSelectedWeekClass(), cal.getSelectedWeekStyle())).append("}}");
        // The script object is created with the quoted id and the options literal.
        sb.append(StringUtils.getInitString(var, "Calendar", Arrays.asList(new String[] {StringUtils.getSurrounded(id), o.toString()})));
        return sb.toString();
    }

    /** An image (with its roll-over image) if one is given, else a button labelled aLabel; nothing if not visible. */
    private static void button(StringBuffer aSb, String aId, String aCall, String aLabel, boolean aVisible, String aImg,
        String aRollOverImg, String aHint, String aWidth, String aHeight, String aStyle, String aClass) {
        if (!aVisible) {
            return;
        }
        String img = RenderingUtils.prepareHtmlSetParams(aImg);
        String over = RenderingUtils.prepareHtmlSetParams(aRollOverImg);
        // An image replaces the plain button when an image path is given; the hint, or failing
        // that the label, becomes its alt text.
        aSb.append(img == null ? "<input type=\"button\"" : "<img").append(RenderingUtils.getProperty("id", aId));
        aSb.append(img == null ? " value=\"" + aLabel + "\"" : " src=\"" + img + "\" alt=\"" + (aHint == null ? aLabel : aHint) + "\"");
        aSb.append(RenderingUtils.getProperty("title", aHint)).append(RenderingUtils.getProperty("class", aClass));
        aSb.append(" style=\"cursor:pointer;").append(size("width", aWidth)).append(size("height", aHeight));
        aSb.append(aStyle == null ? "" : aStyle).append("\" onclick=\"").append(aCall).append('"');
        // The roll-over swap is added only when both images exist, and mouse-out restores the
        // normal image.
        if (img != null && over != null) {
            aSb.append(" onmouseover=\"this.src='").append(over).append("'\" onmouseout=\"this.src='").append(img).append("'\"");
        }
        aSb.append("/>");
    }

    /** name:value; with px added to a plain number; "" for null. */
    private static String size(String aName, String aValue) {
        // For example, "200" becomes width:200px; while "50%" stays width:50%;.
        return aValue == null ? "" : aName + ":" + aValue + (aValue.matches("\\d+") ? "px;" : ";");
    }

    /**
     * Null stays null, so no call text is produced for a missing function.
     */
    private static String call(String aFunction) {
        return aFunction == null ? null : aFunction + "(this.value)";
    }

    private static int number(String aValue) {
        try {
            // For example, " 12" gives 12 and "abc" gives 0.
            return aValue == null ? 0 : Integer.parseInt(aValue.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String array(String[] aValues, int aFrom) {
        StringBuffer sb = new StringBuffer("[");
        // A start of 0 reads 12 entries; any other start reads 7.
        for (int i = aFrom; i < aFrom + (aFrom == 0 ? 12 : 7); i++) {
            sb.append(i > aFrom ? "," : "").append(StringUtils.getSurrounded(aValues[i]));
        }
        return sb.append(']').toString();
    }

    private static String pair(String aClass, String aStyle) {
        return "[" + RenderingUtils.bracketString(aClass) + "," + RenderingUtils.bracketString(aStyle) + "]";
    }

    /** The dates of the text as [year,month from 0,day] script arrays; text that does not parse is left out. */
    private static String selected(Calendar aCal, String aText) {
        // Without text no date is selected.
        if (aText == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        // Only multi selection or week selection splits the text on the separator, quoted so
        // characters such as | or . match literally; otherwise the whole text is one date.
        String[] parts = aCal.isMultiSelectEnable() || aCal.isWeekSelection()
            ? aText.split(Pattern.quote(aCal.getMultiSelectSeparator())) : new String[] {aText};
        SimpleDateFormat format = new SimpleDateFormat(aCal.getMask(), aCal.getLocale());
        java.util.Calendar c = java.util.Calendar.getInstance();
        for (int i = 0; i < parts.length; i++) {
            // Parsing with a ParsePosition returns null instead of throwing, so a part that does
            // not start with a date is skipped; text after the date is ignored.
            Date date = format.parse(parts[i].trim(), new ParsePosition(0));
            if (date != null) {
                c.setTime(date);
                // Calendar months are 0-based, so March is written as 2, matching the month
                // select's option values.
                sb.append(sb.length() > 0 ? "," : "").append('[').append(c.get(java.util.Calendar.YEAR)).append(',');
                sb.append(c.get(java.util.Calendar.MONTH)).append(',').append(c.get(java.util.Calendar.DATE)).append(']');
            }
        }
        return sb.toString();
    }
}
