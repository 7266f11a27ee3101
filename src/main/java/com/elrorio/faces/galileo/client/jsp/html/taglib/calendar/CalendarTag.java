/*
 * Binds a JSP tag to the Calendar component, requesting CalendarRenderer when RendererUtils
 * reports a web environment and DefaultRenderer otherwise. Every setter except
 * setValueChangeListener hands its string unchanged to the inherited setAttribute under a key
 * named after the property. These cover the mask and separator, styles and classes for days, weeks
 * and inputs, and the size, style, image and hint settings of the today, apply, cancel, opener and
 * month and year navigation buttons. The value change listener is kept in a field instead and is
 * turned into a MethodBinding only in processAtributes, after the inherited processAtributes has
 * run. That conversion needs the ValueChangeEvent class, which classForName loads once and a
 * static field caches.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.calendar;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.BaseTag;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

import javax.faces.FacesException;
import javax.faces.component.EditableValueHolder;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.webapp.UIComponentTag;

/**
 * Client tag used to include Calendar on JSP page.
 */
public class CalendarTag extends BaseTag {

  public CalendarTag() {
    super();
  }

  /**
   * In JSF tag handling this type names the component the tag creates, so it has to match the type
   * under which the Calendar component is registered.
   */
  public String getComponentType() {
    return "Calendar";
  }

  public String getRendererType() {
    // The choice is made on every call rather than stored, so the same tag class can yield either
    // renderer depending on what RendererUtils reports at that moment.
    if (RendererUtils.hasWebEnvironment()) {
      return "CalendarRenderer";
    }
    else {
      return "DefaultRenderer";
    }
  }

  /**
   * Stored as a raw string: the tag does no parsing or checking, so how the mask is read is up to
   * whatever consumes the mask attribute.
   */
  public void setMask(String mask) {
    setAttribute("mask", mask);
  }

  public void setCalendarHeight(String calendarHeight) {
    setAttribute("calendarHeight", calendarHeight);
  }

  public void setCalendarWidth(String calendarWidth) {
    setAttribute("calendarWidth", calendarWidth);
  }

  /**
   * Writes the same value key as setValue, so initialValue and value are two tag attribute names
   * for one component attribute; if a page sets both, both strings are sent to setAttribute under
   * that key.
   */
  public void setInitialValue(String initialValue) {
    setAttribute("value", initialValue);
  }

  public void setValue(String value) {
    setAttribute("value", value);
  }

  public void setSelectedWorkdayClass(String selectedWorkdayClass) {
    setAttribute("selectedWorkdayClass", selectedWorkdayClass);
  }

  public void setSelectedWorkdayStyle(String selectedWorkdayStyle) {
    setAttribute("selectedWorkdayStyle", selectedWorkdayStyle);
  }

  public void setDayWeekClass(String dayWeekClass) {
    setAttribute("dayWeekClass", dayWeekClass);
  }

  public void setDayWeekStyle(String dayWeekStyle) {
    setAttribute("dayWeekStyle", dayWeekStyle);
  }

  public void setWorkdayClass(String workdayClass) {
    setAttribute("workdayClass", workdayClass);
  }

  public void setWorkdayStyle(String workdayStyle) {
    setAttribute("workdayStyle", workdayStyle);
  }

  public void setHolidayClass(String holidayClass) {
    setAttribute("holidayClass", holidayClass);
  }

  public void setHolidayStyle(String holidayStyle) {
    setAttribute("holidayStyle", holidayStyle);
  }

  public void setSelectedHolidayClass(String selectedHolidayClass) {
    setAttribute("selectedHolidayClass", selectedHolidayClass);
  }

  public void setSelectedHolidayStyle(String selectedHolidayStyle) {
    setAttribute("selectedHolidayStyle", selectedHolidayStyle);
  }

  public void setMainContainerStyle(String mainContainerStyle) {
    setAttribute("mainContainerStyle", mainContainerStyle);
  }

  public void setMainContainerClass(String mainContainerClass) {
    setAttribute("mainContainerClass", mainContainerClass);
  }

  public void setSeparator(String separator) {
    setAttribute("separator", separator);
  }

  /**
   * The today, apply, cancel, opener and four navigation buttons each take the same eight
   * properties (height, width, style, class, visible, image, rollover image and hint text), each
   * stored under its own prefixed key so each button is configured independently.
   */
  public void setTodayButtonHeight(String todayButtonHeight) {
    setAttribute("todayButtonHeight", todayButtonHeight);
  }

  public void setTodayButtonWidth(String todayButtonWidth) {
    setAttribute("todayButtonWidth", todayButtonWidth);
  }

  public void setTodayButtonStyle(String todayButtonStyle) {
    setAttribute("todayButtonStyle", todayButtonStyle);
  }

  /**
   * Visibility arrives as a string and is not converted to a boolean here; any interpretation
   * happens wherever the todayButtonVisible attribute is read.
   */
  public void setTodayButtonVisible(String todayButtonVisible) {
    setAttribute("todayButtonVisible", todayButtonVisible);
  }

  public void setTodayButtonClass(String todayButtonClass) {
    setAttribute("todayButtonClass", todayButtonClass);
  }

  public void setTodayButtonImg(String todayButtonImg) {
    setAttribute("todayButtonImg", todayButtonImg);
  }

  public void setTodayButtonRollOverImg(String todayButtonRollOverImg) {
    setAttribute("todayButtonRollOverImg", todayButtonRollOverImg);
  }

  public void setTodayButtonHintText(String todayButtonHintText) {
    setAttribute("todayButtonHintText", todayButtonHintText);
  }

  public void setApplyButtonHeight(String applyButtonHeight) {
    setAttribute("applyButtonHeight", applyButtonHeight);
  }

  public void setApplyButtonWidth(String applyButtonWidth) {
    setAttribute("applyButtonWidth", applyButtonWidth);
  }

  public void setApplyButtonStyle(String applyButtonStyle) {
    setAttribute("applyButtonStyle", applyButtonStyle);
  }

  public void setApplyButtonClass(String applyButtonClass) {
    setAttribute("applyButtonClass", applyButtonClass);
  }

  public void setApplyButtonVisible(String applyButtonVisible) {
    setAttribute("applyButtonVisible", applyButtonVisible);
  }

  public void setApplyButtonImg(String applyButtonImg) {
    setAttribute("applyButtonImg", applyButtonImg);
  }

  public void setApplyButtonRollOverImg(String applyButtonRollOverImg) {
    setAttribute("applyButtonRollOverImg", applyButtonRollOverImg);
  }

  public void setApplyButtonHintText(String applyButtonHintText) {
    setAttribute("applyButtonHintText", applyButtonHintText);
  }

  public void setCancelButtonHeight(String cancelButtonHeight) {
    setAttribute("cancelButtonHeight", cancelButtonHeight);
  }

  public void setCancelButtonWidth(String cancelButtonWidth) {
    setAttribute("cancelButtonWidth", cancelButtonWidth);
  }

  public void setCancelButtonStyle(String cancelButtonStyle) {
    setAttribute("cancelButtonStyle", cancelButtonStyle);
  }

  public void setCancelButtonClass(String cancelButtonClass) {
    setAttribute("cancelButtonClass", cancelButtonClass);
  }

  public void setCancelButtonVisible(String cancelButtonVisible) {
    setAttribute("cancelButtonVisible", cancelButtonVisible);
  }

  public void setCancelButtonImg(String cancelButtonImg) {
    setAttribute("cancelButtonImg", cancelButtonImg);
  }

  public void setCancelButtonRollOverImg(String cancelButtonRollOverImg) {
    setAttribute("cancelButtonRollOverImg", cancelButtonRollOverImg);
  }

  public void setCancelButtonHintText(String cancelButtonHintText) {
    setAttribute("cancelButtonHintText", cancelButtonHintText);
  }

  public void setOpenerButtonHeight(String openerButtonHeight) {
    setAttribute("openerButtonHeight", openerButtonHeight);
  }

  public void setOpenerButtonWidth(String openerButtonWidth) {
    setAttribute("openerButtonWidth", openerButtonWidth);
  }

  public void setOpenerButtonStyle(String openerButtonStyle) {
    setAttribute("openerButtonStyle", openerButtonStyle);
  }

  public void setOpenerButtonClass(String openerButtonClass) {
    setAttribute("openerButtonClass", openerButtonClass);
  }

  public void setOpenerButtonVisible(String openerButtonVisible) {
    setAttribute("openerButtonVisible", openerButtonVisible);
  }

  public void setOpenerButtonImg(String openerButtonImg) {
    setAttribute("openerButtonImg", openerButtonImg);
  }

  public void setOpenerButtonRollOverImg(String openerButtonRollOverImg) {
    setAttribute("openerButtonRollOverImg", openerButtonRollOverImg);
  }

  public void setOpenerButtonHintText(String openerButtonHintText) {
    setAttribute("openerButtonHintText", openerButtonHintText);
  }

  public void setMonthBackButtonHeight(String monthBackButtonHeight) {
    setAttribute("monthBackButtonHeight", monthBackButtonHeight);
  }

  public void setMonthBackButtonWidth(String monthBackButtonWidth) {
    setAttribute("monthBackButtonWidth", monthBackButtonWidth);
  }

  public void setMonthBackButtonStyle(String monthBackButtonStyle) {
    setAttribute("monthBackButtonStyle", monthBackButtonStyle);
  }

  public void setMonthBackButtonVisible(String monthBackButtonVisible) {
    setAttribute("monthBackButtonVisible", monthBackButtonVisible);
  }

  public void setMonthBackButtonClass(String monthBackButtonClass) {
    setAttribute("monthBackButtonClass", monthBackButtonClass);
  }

  public void setMonthBackButtonImg(String monthBackButtonImg) {
    setAttribute("monthBackButtonImg", monthBackButtonImg);
  }

  public void setMonthBackButtonRollOverImg(String monthBackButtonRollOverImg) {
    setAttribute("monthBackButtonRollOverImg", monthBackButtonRollOverImg);
  }

  public void setMonthBackButtonHintText(String monthBackButtonHintText) {
    setAttribute("monthBackButtonHintText", monthBackButtonHintText);
  }

  public void setMonthForwardButtonHeight(String monthForwardButtonHeight) {
    setAttribute("monthForwardButtonHeight", monthForwardButtonHeight);
  }

  public void setMonthForwardButtonWidth(String monthForwardButtonWidth) {
    setAttribute("monthForwardButtonWidth", monthForwardButtonWidth);
  }

  public void setMonthForwardButtonStyle(String monthForwardButtonStyle) {
    setAttribute("monthForwardButtonStyle", monthForwardButtonStyle);
  }

  public void setMonthForwardButtonVisible(String monthForwardButtonVisible) {
    setAttribute("monthForwardButtonVisible", monthForwardButtonVisible);
  }

  public void setMonthForwardButtonClass(String monthForwardButtonClass) {
    setAttribute("monthForwardButtonClass", monthForwardButtonClass);
  }

  public void setMonthForwardButtonImg(String monthForwardButtonImg) {
    setAttribute("monthForwardButtonImg", monthForwardButtonImg);
  }

  public void setMonthForwardButtonRollOverImg(String monthForwardButtonRollOverImg) {
    setAttribute("monthForwardButtonRollOverImg", monthForwardButtonRollOverImg);
  }

  public void setMonthForwardButtonHintText(String monthForwardButtonHintText) {
    setAttribute("monthForwardButtonHintText", monthForwardButtonHintText);
  }

  public void setYearBackButtonHeight(String yearBackButtonHeight) {
    setAttribute("yearBackButtonHeight", yearBackButtonHeight);
  }

  public void setYearBackButtonWidth(String yearBackButtonWidth) {
    setAttribute("yearBackButtonWidth", yearBackButtonWidth);
  }

  public void setYearBackButtonStyle(String yearBackButtonStyle) {
    setAttribute("yearBackButtonStyle", yearBackButtonStyle);
  }

  public void setYearBackButtonVisible(String yearBackButtonVisible) {
    setAttribute("yearBackButtonVisible", yearBackButtonVisible);
  }

  public void setYearBackButtonClass(String yearBackButtonClass) {
    setAttribute("yearBackButtonClass", yearBackButtonClass);
  }

  public void setYearBackButtonImg(String yearBackButtonImg) {
    setAttribute("yearBackButtonImg", yearBackButtonImg);
  }

  public void setYearBackButtonRollOverImg(String yearBackButtonRollOverImg) {
    setAttribute("yearBackButtonRollOverImg", yearBackButtonRollOverImg);
  }

  public void setYearBackButtonHintText(String yearBackButtonHintText) {
    setAttribute("yearBackButtonHintText", yearBackButtonHintText);
  }

  public void setYearForwardButtonHeight(String yearForwardButtonHeight) {
    setAttribute("yearForwardButtonHeight", yearForwardButtonHeight);
  }

  public void setYearForwardButtonWidth(String yearForwardButtonWidth) {
    setAttribute("yearForwardButtonWidth", yearForwardButtonWidth);
  }

  public void setYearForwardButtonStyle(String yearForwardButtonStyle) {
    setAttribute("yearForwardButtonStyle", yearForwardButtonStyle);
  }

  public void setYearForwardButtonVisible(String yearForwardButtonVisible) {
    setAttribute("yearForwardButtonVisible", yearForwardButtonVisible);
  }

  public void setYearForwardButtonClass(String yearForwardButtonClass) {
    setAttribute("yearForwardButtonClass", yearForwardButtonClass);
  }

  public void setYearForwardButtonImg(String yearForwardButtonImg) {
    setAttribute("yearForwardButtonImg", yearForwardButtonImg);
  }

  public void setYearForwardButtonRollOverImg(String yearForwardButtonRollOverImg) {
    setAttribute("yearForwardButtonRollOverImg", yearForwardButtonRollOverImg);
  }

  public void setYearForwardButtonHintText(String yearForwardButtonHintText) {
    setAttribute("yearForwardButtonHintText", yearForwardButtonHintText);
  }

  /**
   * Year and month inputs have separate style and class keys, so styling one never changes the
   * other.
   */
  public void setYearInputStyle(String yearInputStyle) {
    setAttribute("yearInputStyle", yearInputStyle);
  }

  /**
   * Offsets stay strings; no numeric check happens here, so a non-numeric value is passed on
   * rather than rejected by the tag.
   */
  public void setOffsetX(String offsetX) {
    setAttribute("offsetX", offsetX);
  }

  public void setOffsetY(String offsetY) {
    setAttribute("offsetY", offsetY);
  }

  /**
   * Like the other flags, emptyValueEnabled is stored as the given string with no default applied
   * by this tag when the attribute is absent.
   */
  public void setEmptyValueEnabled(String emptyValueEnabled) {
    setAttribute("emptyValueEnabled", emptyValueEnabled);
  }

  public void setYearInputClass(String yearInputClass) {
    setAttribute("yearInputClass", yearInputClass);
  }

  public void setMonthInputClass(String monthInputClass) {
    setAttribute("monthInputClass", monthInputClass);
  }

  public void setMonthInputStyle(String monthInputStyle) {
    setAttribute("monthInputStyle", monthInputStyle);
  }

  public void setInputFieldClass(String inputFieldClass) {
    setAttribute("inputFieldClass", inputFieldClass);
  }

  public void setInputFieldStyle(String inputFieldStyle) {
    setAttribute("inputFieldStyle", inputFieldStyle);
  }

  /**
   * The argument is stored under the inputFieldReadOnly key, separate from the inputFieldStyle key
   * written by setInputFieldStyle.
   */
  public void setInputFieldReadOnly(String inputFieldStyle) {
    setAttribute("inputFieldReadOnly", inputFieldStyle);
  }

  /**
   * Week selection and its week-number and selected-week styling are separate keys; setting a
   * style does not switch weekSelection on.
   */
  public void setWeekSelection(String weekSelection) {
    setAttribute("weekSelection", weekSelection);
  }

  public void setWeekNumberStyle(String weekNumberStyle) {
    setAttribute("weekNumberStyle", weekNumberStyle);
  }

  public void setWeekNumberClass(String weekNumberClass) {
    setAttribute("weekNumberClass", weekNumberClass);
  }

  public void setSelectedWeekStyle(String selectedWeekStyle) {
    setAttribute("selectedWeekStyle", selectedWeekStyle);
  }

  public void setSelectedWeekClass(String selectedWeekClass) {
    setAttribute("selectedWeekClass", selectedWeekClass);
  }

  /**
   * multiSelectEnable and multiSelectSeparator are stored independently, so a separator supplied
   * without enabling multi-select is still passed on.
   */
  public void setMultiSelectEnable(String val) {
    setAttribute("multiSelectEnable", val);
  }

  public void setMultiSelectSeparator(String val) {
    setAttribute("multiSelectSeparator", val);
  }

  /**
   * Uses its own dateValue key, distinct from the value key written by setValue and
   * setInitialValue.
   */
  public void setDateValue(String val) {
    setAttribute("dateValue", val);
  }

  public void setDragAndDrop(String dragAndDrop) {
    setAttribute("dragAndDrop", dragAndDrop);
  }

  /**
   * Extends the inherited attribute processing with the one property that needs a method binding
   * instead of a plain stored string.
   */
  protected void processAtributes(UIComponent component) {
    // The inherited processing runs first, so the listener below is attached after whatever the
    // base class does with the component.
    super.processAtributes(component);

    // A null field means the page gave no valueChangeListener attribute, and then no binding is
    // created.
    if (valueChangeListener != null) {
      // Only an expression is accepted: a string such as #{bean.dateChanged} passes, while a plain
      // name such as dateChanged makes this throw a FacesException that includes the offending
      // string.
      if (!UIComponentTag.isValueReference(valueChangeListener)) {
        throw new FacesException("Unable to instantiate value change listener: "
                               + valueChangeListener);
      }

      // The bound method must take a single ValueChangeEvent; the class is looked up on the first
      // listener and then reused, because the assignment inside the conditional stores it in the
      // static field.
      Class[] args = new Class[] {
          valueChangeEventClass != null ? valueChangeEventClass :
                                          (valueChangeEventClass = classForName(
          "javax.faces.event.ValueChangeEvent"))};

      // The application turns the expression and parameter types into a MethodBinding that can
      // later be invoked with a ValueChangeEvent; the cast that follows requires the component to
      // implement EditableValueHolder, otherwise a ClassCastException is thrown.
      MethodBinding vb = FacesContext.getCurrentInstance()
          .getApplication()
          .createMethodBinding(valueChangeListener, args);

      ( (EditableValueHolder) component).setValueChangeListener(vb);
    }
  }

  /**
   * Kept on the tag rather than passed to setAttribute because it has to become a MethodBinding in
   * processAtributes; null means no listener was set.
   */
  private String valueChangeListener = null;

  public void setValueChangeListener(String valueChangeListener) {
    this.valueChangeListener = valueChangeListener;
  }

  /**
   * Unlike valueChangeListener, onChange is stored as a plain attribute string and no method
   * binding is made for it.
   */
  public void setOnChange(String onChange) {
    setAttribute("onChange", onChange);
  }




  /**
   * Shared by all CalendarTag instances; null until the first processAtributes call that has a
   * listener fills it.
   */
  static Class valueChangeEventClass;

  /**
   * Wraps the checked ClassNotFoundException in a NoClassDefFoundError, so the array initializer
   * in processAtributes needs no try block and a missing class surfaces as an Error rather than a
   * FacesException.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);

    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }




}
