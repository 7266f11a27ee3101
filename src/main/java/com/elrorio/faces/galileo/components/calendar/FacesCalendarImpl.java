/*
 * Serves as a JSF input component for a date picker whose value, mask, locale and parsed Date are
 * kept in a wrapped framework Calendar, while display settings go to a calendar interface manager.
 * During decode the submitted text is taken only from a "changeValue" request action. validate
 * then checks the required rule, runs the Validator objects and the validator method binding,
 * stores the text and queues a ValueChangeEvent when it differs from the old value. Immediate
 * components validate in the decode phase and others in the validation phase, after which
 * processUpdates reparses the stored text with the mask and locale into the Date view. The
 * submitted value, validity and local-value flag are fields that these phases set, read and reset
 * in that order, and broadcast hands each ValueChangeEvent to the listener binding.
 */
package com.elrorio.faces.galileo.components.calendar;

import com.elrorio.faces.galileo.components.base.FacesComponentImpl;
import com.elrorio.faces.galileo.components.base.FacesPropertiesStorageImpl;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.calendar.Calendar;
import com.elrorio.framework.galileo.components.calendar.CalendarImpl;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.faces.application.FacesMessage;
import javax.faces.component.EditableValueHolder;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesEvent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.event.ValueChangeListener;
import javax.faces.validator.Validator;
import javax.faces.validator.ValidatorException;

/**
 * Acts as an EditableValueHolder: the value itself lives in the wrapped Calendar, while the
 * submitted value, validity, local-value flag, Validator list, converter and method bindings are
 * fields of this class.
 */
public class FacesCalendarImpl extends FacesComponentImpl implements FacesCalendar, EditableValueHolder {

  /**
   * Casts whatever was set as the component interface manager. The constructor installs a
   * FacesCalendarInterfaceManagerImpl, and every display accessor below goes through this cast, so
   * installing a manager of another type would make them throw ClassCastException.
   */
  private FacesCalendarInterfaceManager getInterfaceManager() {
    return (FacesCalendarInterfaceManager)getComponentInterfaceManager();
  }

  /**
   * Fixed family string, the same for every instance; JSF uses it together with the renderer type
   * to pick a renderer.
   */
  public String getFamily() {
    return "WebGalileoCalendar";
  }


  /**
   * The inherited component field holds the CalendarImpl created in the constructor. All value,
   * mask, locale, Date and multi-select accessors delegate to it through this cast.
   */
  private Calendar getComponent() {
    return (Calendar)component;
  }

  /**
   * CalendarImpl needs a properties storage when it is built, so it first gets a standalone one,
   * which the next line replaces with a storage created with this JSF component. Later property
   * reads and writes go through that bound storage. The renderer type is set only when
   * RendererUtils reports a web environment and stays unset otherwise.
   */
  public FacesCalendarImpl() {
    super(new CalendarImpl(new FacesPropertiesStorageImpl()));
    ((ComponentBase)getComponent()).setPropertiesStorage(new FacesPropertiesStorageImpl(this));
    this.setComponentInterfaceManager(new FacesCalendarInterfaceManagerImpl());
    setServerSideAction(true);
    if (RendererUtils.hasWebEnvironment()) setRendererType("CalendarRenderer");
  }

  /**
   * The mask is the SimpleDateFormat pattern that updateModel and validate use to turn the stored
   * text into a Date.
   */
  public String getMask() {
    return getComponent().getMask();
  }

  /**
   * This Calendar locale, not the view root locale, is what both parsing steps hand to
   * SimpleDateFormat; the required message in validate uses the view root locale instead.
   */
  public Locale getLocale() {
    return getComponent().getLocale();
  }

  public void setLocale(Locale locale) {
    getComponent().setLocale(locale);
  }

  /**
   * There is no separate local value: local value and value are the same object held by the
   * Calendar, and setLocalValue also raises the local-value flag because it goes through
   * setValue(Object).
   */
  public Object getLocalValue() {
    return getValue();
  }

  public void setLocalValue(Object o) {
    setValue(o);
  }

  /**
   * Holds the raw text from the last "changeValue" request until validate either stores it and
   * clears it to null or leaves it in place after a failed check.
   */
  public Object getSubmittedValue() {
    return this._submittedValue;
  }

  public void setSubmittedValue(Object submittedValue) {
    this._submittedValue = submittedValue;
  }

  /**
   * Raising the flag is what tells updateModel there is work to do. This is the Object overload,
   * so a call whose argument has static type Object, such as the one in validate, lands here.
   */
  public void setValue(Object value) {
    setLocalValueSet(true);
    getComponent().setValue(value);
  }

  public Object getValue() {
    return getComponent().getValue();
  }

  public boolean isLocalValueSet() {
    return this._localValueSet;
  }

  public void setLocalValueSet(boolean localValueSet) {
    this._localValueSet = localValueSet;
  }

  /**
   * Set to true by decode and to false by validate on a failed required check or validator. The
   * phase methods call renderResponse when it is false, and updateModel does nothing.
   */
  public boolean isValid() {
    return valid;
  }

  public void setValid(boolean valid) {
    this.valid = valid;
  }

  /**
   * Invoked by validate with (context, this, value) after all Validator objects have run, and kept
   * across requests by saveState.
   */
  public MethodBinding getValidator() {
    return this._validator;
  }

  public void setValidator(MethodBinding methodBinding) {
    this._validator = methodBinding;
  }

  /**
   * Invoked by broadcast with the ValueChangeEvent as its only argument.
   */
  public MethodBinding getValueChangeListener() {
    return this._valueChangeListener;
  }

  public void setValueChangeListener(MethodBinding methodBinding) {
    this._valueChangeListener = methodBinding;
  }

  /**
   * The String and boolean overloads both pass straight to the Calendar; getEmptyValueEnabled
   * reads the flag back as a boolean through isEmptyValueEnabled.
   */
  public void setEmptyValueEnabled(String property) {
    getComponent().setEmptyValueEnabled(property);
  }

  public boolean getEmptyValueEnabled() {
    return isEmptyValueEnabled();
  }

  /**
   * Unlike setValue(Object), this overload does not raise the local-value flag, so a value set
   * only through it is not reparsed by updateModel. Java picks it whenever the argument's static
   * type is String.
   */
  public void setValue(String property) {
    getComponent().setValue(property);
  }

  public void setMask(String property) {
    getComponent().setMask(property);
  }

  public String getInitialValue() {
    return getComponent().getInitialValue();
  }

  public void setInitialValue(String property) {
    getComponent().setInitialValue(property);
  }


  /**
   * The separator is only stored on the Calendar; nothing in this class reads it.
   */
  public String getSeparator() {
    return getComponent().getSeparator();
  }

  public void setSeparator(String property) {
    getComponent().setSeparator(property);
  }

  /**
   * Generic name/value pair for the Calendar; setDateValue(String) uses the same path with the
   * name "dateValue".
   */
  public void setAttribute(String property, String property1) {
    getComponent().setAttribute(property, property1);
  }

  public String getAttribute(String property) {
    return getComponent().getAttribute(property);
  }

  /**
   * getWeekSelection and isWeekSelection both read the Calendar's flag, so the bean-style and
   * boolean-style property names always give the same value.
   */
  public boolean getWeekSelection() {
    return isWeekSelection();
  }

  public boolean isWeekSelection() {
    return getComponent().isWeekSelection();
  }

  /**
   * The String and boolean overloads both pass their argument to the Calendar unchanged.
   */
  public void setWeekSelection(String property) {
    getComponent().setWeekSelection(property);
  }

  public void setWeekSelection(boolean property) {
    getComponent().setWeekSelection(property);
  }

  /**
   * Only resets validity; the submitted value is read in processDecodes, not here. Throws
   * NullPointerException when the context is null or no Calendar is attached.
   */
  public void decode(FacesContext context) {
    if (context == null || component == null) throw new NullPointerException();
    setValid(true);
  }


  /**
   * Runs in the apply-request-values phase. super.processDecodes runs first and the submitted
   * value is picked up afterwards, so this request's text is in place before an immediate
   * component validates.
   */
  public void processDecodes(FacesContext context) {
    if (context == null) {
      throw new NullPointerException("context");
    }

    // An unrendered component returns before any decoding, so neither super.processDecodes nor the
    // submitted-value pickup runs.
    if (!isRendered()) return;
    super.processDecodes(context);

    // The submitted value is taken only when the request action is exactly "changeValue"; missing
    // action data counts as an empty value. Other requests leave any earlier submitted value
    // untouched, and with none, validate does nothing.
    if (EVENT_CALENDAR_VALUE_CHANGED_ACTION.equals(getActionFromRequest())) {
      // Example: action "changeValue" with no action data stores "", which validate treats as
      // empty for the required check. With data present, getActionDataFromRequest is called a
      // second time to fetch the stored value.
      setSubmittedValue(getActionDataFromRequest() == null ? "" : getActionDataFromRequest());
    }

    // Process our local decode(), if required
    if (isImmediate()) {
      // Immediate components validate here, one phase early, so their value and any
      // ValueChangeEvent exist before other components are validated. processValidators skips them
      // through the opposite check.
      try {
        //
        // Perform conversion and validation
        //
        validate(context);
      } catch (RuntimeException e) {
        // renderResponse is requested before the exception is rethrown, so the lifecycle goes on
        // to rendering rather than running later phases on a half-processed value.
        context.renderResponse();
        throw e;
      }

      // Render the response if we have been marked as invalid
      if (!isValid()) {
        // A failed validation moves straight to rendering, so updateModel does not run for this
        // request.
        context.renderResponse();
      }
    }
  }

  /**
   * Validation phase for components that are not immediate. Together with processDecodes, this
   * makes validate run in at most one of the two phases for a rendered component.
   */
  public void processValidators(FacesContext context) {
    if (context == null) {
      throw new NullPointerException("context");
    }

    if (!isRendered()) return;
    super.processValidators(context);

    // Process our local validate(), if required
    if (!isImmediate()) {
      try {
        //
        // Perform conversion and validation
        //
        validate(context);
      } catch (RuntimeException e) {
        context.renderResponse();
        throw e;
      }

      // Render the response if we have been marked as invalid
      if (!isValid()) {
        context.renderResponse();
      }
    }
  }

  /**
   * Runs updateModel for every rendered component, immediate or not, and requests renderResponse
   * if the component ends up invalid.
   */
  public void processUpdates(FacesContext context) {
    if (context == null) {
      throw new NullPointerException("context");
    }

    if (!isRendered()) return;
    super.processUpdates(context);

    // Perform local model update
    try {
      //
      // Perform model updates for this component
      //
      updateModel(context);
    } catch (RuntimeException e) {
      context.renderResponse();
      throw e;
    }

    // Render the response if we have been marked as invalid
    if (!isValid()) {
      context.renderResponse();
    }
  }

  /**
   * Only a valid component with the local-value flag up does any work. It then parses the stored
   * text with the mask and the Calendar locale into the Date view. Example: with mask
   * "dd.MM.yyyy", the text "abc" throws ParseException and leaves the Date null, and a null value
   * also gives a null Date.
   */
  public void updateModel(FacesContext context) {
    if (!isValid()) return;
    if (!isLocalValueSet()) return;
    setValue(getLocalValue());
    // This must come after setValue, which raises the flag again. Swapping the two lines would
    // leave the flag up, and the next updateModel would reparse.
    setLocalValueSet(false);
    try {
      DateFormat df = new SimpleDateFormat(getMask(), getLocale());
      // A non-String value is parsed from its toString form. DateFormat.parse reads from the start
      // of the text and ignores anything left over, so trailing characters after a full match
      // still give a Date.
      setDateValue(getValue() == null ? null : df.parse(getValue().toString()));
    } catch (ParseException ex1) {
      // The cast picks the Date overload; a bare null would match both setDateValue(String) and
      // setDateValue(Date) and would not compile.
      setDateValue((Date) null);
    }
  }

  /**
   * A converter set directly wins. Otherwise the "converter" value binding is evaluated on each
   * call, and with neither the result is null.
   */
  public Converter getConverter() {
    if (this._converter != null) return this._converter;

    ValueBinding vb = getValueBinding("converter");
    return (vb != null) ? (Converter)vb.getValue(getFacesContext()) : null;
  }

  public void setConverter(Converter converter) {
    this._converter = converter;
  }

  /**
   * Requires a non-null context. With no submitted value it returns without touching validity or
   * the stored value.
   */
  public void validate(FacesContext context) {
    if (context == null) throw new NullPointerException("context");

    // Obtained the submitted value that we need to validate
    // (If there is none, there is nothing to do)
    Object submittedValue = getSubmittedValue();
    if (submittedValue == null) {
      return;
    }

    // Convert the user-specified value
    Object newValue = submittedValue;
    // getConvertedValue returns its argument, so the raw submitted object is what the validators
    // see and what gets stored.
    newValue = getConvertedValue(context, newValue);
    if (!isValid()) {
      return;
    }

    // Check all of our validators (if any)
    boolean valueIsNull = (newValue == null) || (newValue instanceof String) && (((String)newValue).length() == 0);
    if (isRequired() && valueIsNull) {
      // A required field with no value becomes invalid with the standard required message.
      setValid(false);
      context.addMessage(getClientId(context), new FacesMessage(FacesMessage.SEVERITY_ERROR, java.util.ResourceBundle.getBundle(
        FacesMessage.FACES_MESSAGES, context.getViewRoot().getLocale()).getString(javax.faces.component.UIInput.REQUIRED_MESSAGE_ID), null));

      return;
    }

    // An empty value that is not required skips every validator and is still stored, so "" can
    // replace an earlier value.
    if (!valueIsNull) {
      Validator[] validators = getValidators();
      // The loop does not stop at the first failure: every validator runs, and each failing one
      // adds its own message under this component's client id.
      for (int i = 0; i < validators.length; i++) {
        Validator validator = validators[i];

        try {
          validator.validate(context, this, newValue);
        } catch (ValidatorException e) {
          setValid(false);

          // Add a message for this failure if needed
          FacesMessage message = e.getFacesMessage();
          if (message != null) context.addMessage(getClientId(context), message);
        }
      }

      MethodBinding mb = getValidator();

      if (mb != null) {
        try {
          // The binding receives the same three arguments that Validator.validate gets.
          mb.invoke(context, new Object[]{context, this, newValue});
        } catch (EvaluationException ee) {
          setValid(false);

          Throwable cause = ee.getCause();

          // Only a ValidatorException cause becomes a message. Any other cause is rethrown with
          // validity already false, and the phase methods then request renderResponse before
          // passing it on.
          if (cause instanceof ValidatorException) {
            FacesMessage message = ((ValidatorException)cause).getFacesMessage();

            if (message != null) context.addMessage(getClientId(context), message);
          } else {
            throw ee;
          }
        }
      }
    }

    // If our value is valid, store the new value, erase the
    // "submitted" value, and emit a ValueChangeEvent if appropriate
    if (!isValid()) {
      return;
    }

    // previous is read before setValue replaces it. setValue also raises the local-value flag that
    // updateModel needs later in the request.
    Object previous = getValue();
    setValue(newValue);

    if (getDateValue() != null) {
      previous = getDateValue();

      try {
        // This branch runs only when a Date was already stored. It reparses the new text with the
        // mask and getLocale(), as updateModel does. On success,
        // both previous and newValue are Dates, so the change event compares Date to Date. The
        // cast assumes the submitted value is a String.
        newValue = new SimpleDateFormat(getMask(), getLocale()).parse((String)newValue);
        setDateValue((Date)newValue);
      } catch (ParseException e) {
        // Text that does not parse clears the Date view. previous keeps the old Date, so
        // compareValues returns true and the change is still reported.
        setDateValue((Date) null);
      }
    }

    // The submitted value is cleared only on success. A failed value stays submitted and is
    // validated again on a later request, unless a new "changeValue" action replaces it.
    setSubmittedValue(null);
    // Example: previous "x" and new "x" are equal, so no event is queued; previous null and new ""
    // differ, so an event is queued and later reaches broadcast.
    if (compareValues(previous, newValue)) {
      queueEvent(new ValueChangeEvent(this, previous, newValue));
    }
  }

  /**
   * The array order is the contract with restoreState: index 0 holds the superclass state, then
   * the change-listener binding, the validator binding and the Validator list. The converter,
   * submitted value, validity and local-value flag are not part of it.
   */
  public Object saveState(FacesContext context) {
    return new Object[] {super.saveState(context), saveAttachedState(context, _valueChangeListener),
      saveAttachedState(context, _validator), saveAttachedState(context, _validatorList)};
  }

  /**
   * Reads the four entries at the same indices that saveState writes. A state array with another
   * layout would fail on the casts or the index access.
   */
  public void restoreState(FacesContext context, Object state) {
    Object[] values = (Object[])state;
    super.restoreState(context, values[0]);
    _valueChangeListener = (MethodBinding)restoreAttachedState(context, values[1]);
    _validator = (MethodBinding)restoreAttachedState(context, values[2]);
    _validatorList = (List)restoreAttachedState(context, values[3]);
  }

  /**
   * super.broadcast runs first. The listener binding is then invoked only for a ValueChangeEvent,
   * with the event as its one argument and the current FacesContext.
   */
  public void broadcast(FacesEvent event)
      throws AbortProcessingException {
    // Perform standard superclass event processing
    super.broadcast(event);

    if (event instanceof ValueChangeEvent) {
      MethodBinding mb = getValueChangeListener();

      if (mb != null) {
        FacesContext context = getFacesContext();
        mb.invoke(context, new Object[]{event});
      }
    }
  }

  /**
   * Returns the submitted object unchanged, without consulting getConverter.
   */
  private Object getConvertedValue(FacesContext context, Object newValue) {
    return newValue;
  }

  /**
   * true means "changed": two nulls count as equal, a single null counts as a change, and
   * otherwise equals decides.
   */
  protected boolean compareValues(Object previous, Object value) {
    if ((previous == null) && (value == null)) return (false);
    if (previous == null || value == null) return (true);

    return (!previous.equals(value));
  }

  private static final Validator[] EMPTY_VALIDATOR_ARRAY = new Validator[0];
  private MethodBinding _validator = null;
  private MethodBinding _valueChangeListener = null;
  private List _validatorList = null;
  /**
   * Raised by setValue(Object) and lowered by updateModel; it gates whether updateModel reparses
   * the value into a Date.
   */
  private boolean _localValueSet = false;
  private Converter _converter = null;
  private Object localValue = null;
  /**
   * Starts true, and decode sets it back to true at the start of each decode.
   */
  private boolean valid = true;
  /**
   * Raw request text; null means validate has nothing to do.
   */
  private Object _submittedValue = null;

  /**
   * processDecodes compares the request action with this name using equals, so any other action,
   * including null, leaves the submitted value as it was.
   */
  protected static final String EVENT_CALENDAR_VALUE_CHANGED_ACTION = "changeValue";

  /**
   * Null validators are rejected. The list is created on first use and keeps duplicates, so adding
   * the same validator twice makes it run twice in validate.
   */
  public void addValidator(Validator validator) {
    if (validator == null) {
      throw new NullPointerException("validator");
    }

    if (_validatorList == null) {
      _validatorList = new ArrayList();
    }

    _validatorList.add(validator);

  }

  /**
   * Returns a new array on each call, empty when nothing was added, so changing the returned array
   * does not affect the stored list.
   */
  public Validator[] getValidators() {
    if (_validatorList == null)
      return (new Validator[0]);

    return (Validator[])_validatorList.toArray(new Validator[_validatorList.size()]);
  }

  /**
   * Removes the first entry that equals the argument, if there is one; with no list yet it does
   * nothing.
   */
  public void removeValidator(Validator validator) {
    if (validator == null) {
      throw new NullPointerException("validator");
    }

    if (_validatorList != null) {
      _validatorList.remove(validator);
    }
  }

  /**
   * Listener objects go to the inherited faces-listener storage, which is separate from the method
   * binding that broadcast invokes.
   */
  public void addValueChangeListener(ValueChangeListener valueChangeListener) {
    addFacesListener(valueChangeListener);
  }

  /**
   * The listener Class is looked up by name on first use and cached in a static field shared by
   * all instances. The inherited lookup result is cast to a ValueChangeListener array.
   */
  public ValueChangeListener[] getValueChangeListeners() {
    return (ValueChangeListener[])getFacesListeners(cachedValueChangeListenerClass == null ?
      (cachedValueChangeListenerClass = classForName("javax.faces.event.ValueChangeListener"))
      : cachedValueChangeListenerClass);

  }

  public void removeValueChangeListener(ValueChangeListener valueChangeListener) {
    removeFacesListener(valueChangeListener);
  }

  public void setEmptyValueEnabled(boolean property) {
    getComponent().setEmptyValueEnabled(property);
  }

  public boolean isEmptyValueEnabled() {
    return getComponent().getEmptyValueEnabled();
  }

  /**
   * A missing class is rethrown as NoClassDefFoundError, an Error rather than a checked exception,
   * so callers need no throws clause.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  static Class cachedValueChangeListenerClass;

  /**
   * From here on, the display accessors pass straight to the interface manager and keep no state
   * in this class.
   */
  public void setOffsetX(String offset) {
    getInterfaceManager().setOffsetX(offset);
  }

  public void setOffsetY(String offset) {
    getInterfaceManager().setOffsetY(offset);
  }

  public String getOffsetX() {
    return getInterfaceManager().getOffsetX();
  }

  public String getOffsetY() {
    return getInterfaceManager().getOffsetY();
  }

  public void setDayWeekClass(String dayWeekClass) {
    getInterfaceManager().setDayWeekClass(dayWeekClass);
  }

  public String getDayWeekClass() {
    return getInterfaceManager().getDayWeekClass();
  }

  public void setDayWeekStyle(String dayWeekStyle) {
    getInterfaceManager().setDayWeekStyle(dayWeekStyle);
  }

  public String getDayWeekStyle() {
    return getInterfaceManager().getDayWeekStyle();
  }

  public void setYearInputClass(String year) {
    getInterfaceManager().setYearInputClass(year);
  }

  public void setMonthInputClass(String month) {
    getInterfaceManager().setMonthInputClass(month);
  }

  public String getYearInputClass() {
    return getInterfaceManager().getYearInputClass();
  }

  public String getMonthInputClass() {
    return getInterfaceManager().getMonthInputClass();
  }

  public void setMonthInputStyle(String style) {
    getInterfaceManager().setMonthInputStyle(style);
  }

  public String getMonthInputStyle() {
    return getInterfaceManager().getMonthInputStyle();
  }

  public void setInputFieldClass(String fieldClass) {
    getInterfaceManager().setInputFieldClass(fieldClass);
  }

  public void setInputFieldStyle(String fieldStyle) {
    getInterfaceManager().setInputFieldStyle(fieldStyle);
  }

  public String getInputFieldClass() {
    return getInterfaceManager().getInputFieldClass();
  }

  /**
   * The boolean and String overloads of the read-only flag both go to the interface manager;
   * getInputFieldReadOnly reads the flag back through isInputFieldReadOnly.
   */
  public void setInputFieldReadOnly(boolean value) {
    getInterfaceManager().setInputFieldReadOnly(value);
  }

  public String getInputFieldStyle() {
    return getInterfaceManager().getInputFieldStyle();
  }


  public void setWeekNumberStyle(String weekNumberStyle) {
    getInterfaceManager().setWeekNumberStyle(weekNumberStyle);
  }

  public void setWeekNumberClass(String weekNumberClass) {
    getInterfaceManager().setWeekNumberClass(weekNumberClass);
  }

  public String getWeekNumberStyle() {
    return getInterfaceManager().getWeekNumberStyle();
  }

  public String getWeekNumberClass() {
    return getInterfaceManager().getWeekNumberClass();
  }

  public void setSelectedWeekStyle(String weekStyle) {
    getInterfaceManager().setSelectedWeekStyle(weekStyle);
  }

  public void setSelectedWeekClass(String weekClass) {
    getInterfaceManager().setSelectedWeekClass(weekClass);
  }

  public String getSelectedWeekStyle() {
    return getInterfaceManager().getSelectedWeekStyle();
  }

  public String getSelectedWeekClass() {
    return getInterfaceManager().getSelectedWeekClass();
  }

  public String getDragAndDrop() {
    return getInterfaceManager().getDragAndDrop();
  }

  public void setDragAndDrop(String dnd) {
    getInterfaceManager().setDragAndDrop(dnd);
  }

  public void setInputFieldReadOnly(String value) {
    getInterfaceManager().setInputFieldReadOnly(value);
  }

  public boolean getInputFieldReadOnly() {
    return isInputFieldReadOnly();
  }

  public boolean isInputFieldReadOnly() {
    return getInterfaceManager().isInputFieldReadOnly();
  }

  /**
   * The on-change, on-blur and on-focus user function names are passed through as plain strings.
   */
  public String getUserFunctionOnChange() {
    return getInterfaceManager().getUserFunctionOnChange();
  }

  public void setUserFunctionOnChange(String onChange) {
    getInterfaceManager().setUserFunctionOnChange(onChange);
  }

  public String getUserFunctionOnBlur() {
    return getInterfaceManager().getUserFunctionOnBlur();
  }

  public void setUserFunctionOnBlur(String onBlur) {
    getInterfaceManager().setUserFunctionOnBlur(onBlur);
  }

  public String getUserFunctionOnFocus() {
    return getInterfaceManager().getUserFunctionOnFocus();
  }

  public void setUserFunctionOnFocus(String onFocus) {
    getInterfaceManager().setUserFunctionOnFocus(onFocus);
  }

  /**
   * Height and width are strings handed on without any checks in this class.
   */
  public String getCalendarHeight() {
    return getInterfaceManager().getCalendarHeight();
  }

  public void setCalendarHeight(String height) {
    getInterfaceManager().setCalendarHeight(height);
  }

  public String getCalendarWidth() {
    return getInterfaceManager().getCalendarWidth();
  }

  public void setCalendarWidth(String width) {
    getInterfaceManager().setCalendarWidth(width);
  }

  public String getSelectedWorkdayClass() {
    return getInterfaceManager().getSelectedWorkdayClass();
  }

  public String getSelectedWorkdayStyle() {
    return getInterfaceManager().getSelectedWorkdayStyle();
  }

  public void setSelectedWorkdayClass(String workdayClass) {
    getInterfaceManager().setSelectedWorkdayClass(workdayClass);
  }

  public void setSelectedWorkdayStyle(String workdayStyle) {
    getInterfaceManager().setSelectedWorkdayStyle(workdayStyle);
  }

  public String getWorkdayClass() {
    return getInterfaceManager().getWorkdayClass();
  }

  public String getWorkdayStyle() {
    return getInterfaceManager().getWorkdayStyle();
  }

  public void setWorkdayClass(String workdayClass) {
    getInterfaceManager().setWorkdayClass(workdayClass);
  }

  public void setWorkdayStyle(String workdayStyle) {
    getInterfaceManager().setWorkdayStyle(workdayStyle);
  }


  public String getHolidayClass() {
    return getInterfaceManager().getHolidayClass();
  }

  public void setHolidayClass(String holidayClass) {
    getInterfaceManager().setHolidayClass(holidayClass);
  }

  public String getHolidayStyle() {
    return getInterfaceManager().getHolidayStyle();
  }

  public void setHolidayStyle(String holidayStyle) {
    getInterfaceManager().setHolidayStyle(holidayStyle);
  }


  public String getSelectedHolidayClass() {
    return getInterfaceManager().getSelectedHolidayClass();
  }

  public void setSelectedHolidayClass(String holidayClass) {
    getInterfaceManager().setSelectedHolidayClass(holidayClass);
  }

  public String getSelectedHolidayStyle() {
    return getInterfaceManager().getSelectedHolidayStyle();
  }

  public void setSelectedHolidayStyle(String selectedHolidayStyle) {
    getInterfaceManager().setSelectedHolidayStyle(selectedHolidayStyle);
  }

  public String getMainContainerStyle() {
    return getInterfaceManager().getMainContainerStyle();
  }

  public void setMainContainerStyle(String mainContainerStyle) {
    getInterfaceManager().setMainContainerStyle(mainContainerStyle);
  }

  public String getMainContainerClass() {
    return getInterfaceManager().getMainContainerClass();
  }

  public void setMainContainerClass(String mainContainerClass) {
    getInterfaceManager().setMainContainerClass(mainContainerClass);
  }

  public String getTodayButtonHeight() {
    return getInterfaceManager().getTodayButtonHeight();
  }

  public void setTodayButtonHeight(String todayButtonHeight) {
    getInterfaceManager().setTodayButtonHeight(todayButtonHeight);
  }

  public String getTodayButtonWidth() {
    return getInterfaceManager().getTodayButtonWidth();
  }

  public void setTodayButtonWidth(String todayButtonWidth) {
    getInterfaceManager().setTodayButtonWidth(todayButtonWidth);
  }

  public String getTodayButtonStyle() {
    return getInterfaceManager().getTodayButtonStyle();
  }

  public void setTodayButtonStyle(String todayButtonStyle) {
    getInterfaceManager().setTodayButtonStyle(todayButtonStyle);
  }

  /**
   * getTodayButtonVisible is the bean-style alias of isTodayButtonVisible, and visibility can be
   * set from a String or a boolean; the same pattern repeats for every button group below.
   */
  public boolean isTodayButtonVisible() {
    return getInterfaceManager().isTodayButtonVisible();
  }

  public boolean getTodayButtonVisible() {
    return isTodayButtonVisible();
  }

  public void setTodayButtonVisible(String todayButtonVisible) {
    getInterfaceManager().setTodayButtonVisible(todayButtonVisible);
  }

  public void setTodayButtonVisible(boolean todayButtonVisible) {
    getInterfaceManager().setTodayButtonVisible(todayButtonVisible);
  }


  public String getTodayButtonClass() {
    return getInterfaceManager().getTodayButtonClass();
  }

  public void setTodayButtonClass(String todayButtonClass) {
    getInterfaceManager().setTodayButtonClass(todayButtonClass);
  }


  public String getTodayButtonImg() {
    return getInterfaceManager().getTodayButtonImg();
  }

  public void setTodayButtonImg(String todayButtonImg) {
    getInterfaceManager().setTodayButtonImg(todayButtonImg);
  }

  public String getTodayButtonRollOverImg() {
    return getInterfaceManager().getTodayButtonRollOverImg();
  }

  public void setTodayButtonRollOverImg(String todayButtonRollOverImg) {
    getInterfaceManager().setTodayButtonRollOverImg(todayButtonRollOverImg);
  }

  public String getTodayButtonHintText() {
    return getInterfaceManager().getTodayButtonHintText();
  }

  public void setTodayButtonHintText(String todayButtonHintText) {
    getInterfaceManager().setTodayButtonHintText(todayButtonHintText);
  }


  /**
   * The apply button properties mirror the today button group one to one, all held by the
   * interface manager.
   */
  public String getApplyButtonHeight() {
    return getInterfaceManager().getApplyButtonHeight();
  }

  public void setApplyButtonHeight(String applyButtonHeight) {
    getInterfaceManager().setApplyButtonHeight(applyButtonHeight);
  }

  public String getApplyButtonWidth() {
    return getInterfaceManager().getApplyButtonWidth();
  }

  public void setApplyButtonWidth(String applyButtonWidth) {
    getInterfaceManager().setApplyButtonWidth(applyButtonWidth);
  }

  public String getApplyButtonStyle() {
    return getInterfaceManager().getApplyButtonStyle();
  }

  public void setApplyButtonStyle(String applyButtonStyle) {
    getInterfaceManager().setApplyButtonStyle(applyButtonStyle);
  }

  public String getApplyButtonClass() {
    return getInterfaceManager().getApplyButtonClass();
  }

  public void setApplyButtonClass(String applyButtonClass) {
    getInterfaceManager().setApplyButtonClass(applyButtonClass);
  }

  public boolean isApplyButtonVisible() {
    return getInterfaceManager().isApplyButtonVisible();
  }

  public boolean getApplyButtonVisible() {
    return isApplyButtonVisible();
  }

  public void setApplyButtonVisible(String applyButtonVisible) {
    getInterfaceManager().setApplyButtonVisible(applyButtonVisible);
  }

  public void setApplyButtonVisible(boolean applyButtonVisible) {
    getInterfaceManager().setApplyButtonVisible(applyButtonVisible);
  }


  public String getApplyButtonImg() {
    return getInterfaceManager().getApplyButtonImg();
  }

  public void setApplyButtonImg(String applyButtonImg) {
    getInterfaceManager().setApplyButtonImg(applyButtonImg);
  }

  public String getApplyButtonRollOverImg() {
    return getInterfaceManager().getApplyButtonRollOverImg();
  }

  public void setApplyButtonRollOverImg(String applyButtonRollOverImg) {
    getInterfaceManager().setApplyButtonRollOverImg(applyButtonRollOverImg);
  }

  public String getApplyButtonHintText() {
    return getInterfaceManager().getApplyButtonHintText();
  }

  public void setApplyButtonHintText(String applyButtonHintText) {
    getInterfaceManager().setApplyButtonHintText(applyButtonHintText);
  }


  /**
   * The cancel button group has the same shape: size, style, class, visibility, images and hint
   * text.
   */
  public String getCancelButtonHeight() {
    return getInterfaceManager().getCancelButtonHeight();
  }

  public void setCancelButtonHeight(String cancelButtonHeight) {
    getInterfaceManager().setCancelButtonHeight(cancelButtonHeight);
  }

  public String getCancelButtonWidth() {
    return getInterfaceManager().getCancelButtonWidth();
  }

  public void setCancelButtonWidth(String cancelButtonWidth) {
    getInterfaceManager().setCancelButtonWidth(cancelButtonWidth);
  }

  public String getCancelButtonStyle() {
    return getInterfaceManager().getCancelButtonStyle();
  }

  public void setCancelButtonStyle(String cancelButtonStyle) {
    getInterfaceManager().setCancelButtonStyle(cancelButtonStyle);
  }

  public String getCancelButtonClass() {
    return getInterfaceManager().getCancelButtonClass();
  }

  public void setCancelButtonClass(String cancelButtonClass) {
    getInterfaceManager().setCancelButtonClass(cancelButtonClass);
  }

  public boolean isCancelButtonVisible() {
    return getInterfaceManager().isCancelButtonVisible();
  }

  public boolean getCancelButtonVisible() {
    return isCancelButtonVisible();
  }

  public void setCancelButtonVisible(String cancelButtonVisible) {
    getInterfaceManager().setCancelButtonVisible(cancelButtonVisible);
  }

  public void setCancelButtonVisible(boolean cancelButtonVisible) {
    getInterfaceManager().setCancelButtonVisible(cancelButtonVisible);
  }

  public String getCancelButtonImg() {
    return getInterfaceManager().getCancelButtonImg();
  }

  public void setCancelButtonImg(String cancelButtonImg) {
    getInterfaceManager().setCancelButtonImg(cancelButtonImg);
  }

  public String getCancelButtonRollOverImg() {
    return getInterfaceManager().getCancelButtonRollOverImg();
  }

  public void setCancelButtonRollOverImg(String cancelButtonRollOverImg) {
    getInterfaceManager().setCancelButtonRollOverImg(cancelButtonRollOverImg);
  }

  public String getCancelButtonHintText() {
    return getInterfaceManager().getCancelButtonHintText();
  }

  public void setCancelButtonHintText(String cancelButtonHintText) {
    getInterfaceManager().setCancelButtonHintText(cancelButtonHintText);
  }

  /**
   * The opener button group follows the same per-button property layout.
   */
  public String getOpenerButtonHeight() {
    return getInterfaceManager().getOpenerButtonHeight();
  }

  public void setOpenerButtonHeight(String openerButtonHeight) {
    getInterfaceManager().setOpenerButtonHeight(openerButtonHeight);
  }

  public String getOpenerButtonWidth() {
    return getInterfaceManager().getOpenerButtonWidth();
  }

  public void setOpenerButtonWidth(String openerButtonWidth) {
    getInterfaceManager().setOpenerButtonWidth(openerButtonWidth);
  }

  public String getOpenerButtonStyle() {
    return getInterfaceManager().getOpenerButtonStyle();
  }

  public void setOpenerButtonStyle(String openerButtonStyle) {
    getInterfaceManager().setOpenerButtonStyle(openerButtonStyle);
  }

  public String getOpenerButtonClass() {
    return getInterfaceManager().getOpenerButtonClass();
  }

  public void setOpenerButtonClass(String openerButtonClass) {
    getInterfaceManager().setOpenerButtonClass(openerButtonClass);
  }

  public boolean isOpenerButtonVisible() {
    return getInterfaceManager().isOpenerButtonVisible();
  }

  public boolean getOpenerButtonVisible() {
    return isOpenerButtonVisible();
  }

  public void setOpenerButtonVisible(String openerButtonVisible) {
    getInterfaceManager().setOpenerButtonVisible(openerButtonVisible);
  }

  public void setOpenerButtonVisible(boolean openerButtonVisible) {
    getInterfaceManager().setOpenerButtonVisible(openerButtonVisible);
  }


  public String getOpenerButtonImg() {
    return getInterfaceManager().getOpenerButtonImg();
  }

  public void setOpenerButtonImg(String openerButtonImg) {
    getInterfaceManager().setOpenerButtonImg(openerButtonImg);
  }

  public String getOpenerButtonRollOverImg() {
    return getInterfaceManager().getOpenerButtonRollOverImg();
  }

  public void setOpenerButtonRollOverImg(String openerButtonRollOverImg) {
    getInterfaceManager().setOpenerButtonRollOverImg(openerButtonRollOverImg);
  }

  public String getOpenerButtonHintText() {
    return getInterfaceManager().getOpenerButtonHintText();
  }

  public void setOpenerButtonHintText(String openerButtonHintText) {
    getInterfaceManager().setOpenerButtonHintText(openerButtonHintText);
  }

  /**
   * The month-back button group follows the same pattern, with its class accessors placed after
   * the visibility pair.
   */
  public String getMonthBackButtonHeight() {
    return getInterfaceManager().getMonthBackButtonHeight();
  }

  public void setMonthBackButtonHeight(String monthBackButtonHeight) {
    getInterfaceManager().setMonthBackButtonHeight(monthBackButtonHeight);
  }

  public String getMonthBackButtonWidth() {
    return getInterfaceManager().getMonthBackButtonWidth();
  }

  public void setMonthBackButtonWidth(String monthBackButtonWidth) {
    getInterfaceManager().setMonthBackButtonWidth(monthBackButtonWidth);
  }

  public String getMonthBackButtonStyle() {
    return getInterfaceManager().getMonthBackButtonStyle();
  }

  public void setMonthBackButtonStyle(String monthBackButtonStyle) {
    getInterfaceManager().setMonthBackButtonStyle(monthBackButtonStyle);
  }

  public boolean isMonthBackButtonVisible() {
    return getInterfaceManager().isMonthBackButtonVisible();
  }

  public boolean getMonthBackButtonVisible() {
    return isMonthBackButtonVisible();
  }

  public void setMonthBackButtonVisible(String monthBackButtonVisible) {
    getInterfaceManager().setMonthBackButtonVisible(monthBackButtonVisible);
  }

  public void setMonthBackButtonVisible(boolean monthBackButtonVisible) {
    getInterfaceManager().setMonthBackButtonVisible(monthBackButtonVisible);
  }


  public String getMonthBackButtonClass() {
    return getInterfaceManager().getMonthBackButtonClass();
  }

  public void setMonthBackButtonClass(String monthBackButtonClass) {
    getInterfaceManager().setMonthBackButtonClass(monthBackButtonClass);
  }


  public String getMonthBackButtonImg() {
    return getInterfaceManager().getMonthBackButtonImg();
  }

  public void setMonthBackButtonImg(String monthBackButtonImg) {
    getInterfaceManager().setMonthBackButtonImg(monthBackButtonImg);
  }

  public String getMonthBackButtonRollOverImg() {
    return getInterfaceManager().getMonthBackButtonRollOverImg();
  }

  public void setMonthBackButtonRollOverImg(String monthBackButtonRollOverImg) {
    getInterfaceManager().setMonthBackButtonRollOverImg(monthBackButtonRollOverImg);
  }

  public String getMonthBackButtonHintText() {
    return getInterfaceManager().getMonthBackButtonHintText();
  }

  public void setMonthBackButtonHintText(String monthBackButtonHintText) {
    getInterfaceManager().setMonthBackButtonHintText(monthBackButtonHintText);
  }


  /**
   * The month-forward group mirrors the month-back group.
   */
  public String getMonthForwardButtonHeight() {
    return getInterfaceManager().getMonthForwardButtonHeight();
  }

  public void setMonthForwardButtonHeight(String monthForwardButtonHeight) {
    getInterfaceManager().setMonthForwardButtonHeight(monthForwardButtonHeight);
  }

  public String getMonthForwardButtonWidth() {
    return getInterfaceManager().getMonthForwardButtonWidth();
  }

  public void setMonthForwardButtonWidth(String monthForwardButtonWidth) {
    getInterfaceManager().setMonthForwardButtonWidth(monthForwardButtonWidth);
  }

  public String getMonthForwardButtonStyle() {
    return getInterfaceManager().getMonthForwardButtonStyle();
  }

  public void setMonthForwardButtonStyle(String monthForwardButtonStyle) {
    getInterfaceManager().setMonthForwardButtonStyle(monthForwardButtonStyle);
  }

  public boolean isMonthForwardButtonVisible() {
    return getInterfaceManager().isMonthForwardButtonVisible();
  }

  public boolean getMonthForwardButtonVisible() {
    return isMonthForwardButtonVisible();
  }

  public void setMonthForwardButtonVisible(String monthForwardButtonVisible) {
    getInterfaceManager().setMonthForwardButtonVisible(monthForwardButtonVisible);
  }

  public void setMonthForwardButtonVisible(boolean monthForwardButtonVisible) {
    getInterfaceManager().setMonthForwardButtonVisible(monthForwardButtonVisible);
  }


  public String getMonthForwardButtonClass() {
    return getInterfaceManager().getMonthForwardButtonClass();
  }

  public void setMonthForwardButtonClass(String monthForwardButtonClass) {
    getInterfaceManager().setMonthForwardButtonClass(monthForwardButtonClass);
  }


  public String getMonthForwardButtonImg() {
    return getInterfaceManager().getMonthForwardButtonImg();
  }

  public void setMonthForwardButtonImg(String monthForwardButtonImg) {
    getInterfaceManager().setMonthForwardButtonImg(monthForwardButtonImg);
  }

  public String getMonthForwardButtonRollOverImg() {
    return getInterfaceManager().getMonthForwardButtonRollOverImg();
  }

  public void setMonthForwardButtonRollOverImg(String monthForwardButtonRollOverImg) {
    getInterfaceManager().setMonthForwardButtonRollOverImg(monthForwardButtonRollOverImg);
  }

  public String getMonthForwardButtonHintText() {
    return getInterfaceManager().getMonthForwardButtonHintText();
  }

  public void setMonthForwardButtonHintText(String monthForwardButtonHintText) {
    getInterfaceManager().setMonthForwardButtonHintText(monthForwardButtonHintText);
  }


  /**
   * The year-back group mirrors the month navigation groups.
   */
  public String getYearBackButtonHeight() {
    return getInterfaceManager().getYearBackButtonHeight();
  }

  public void setYearBackButtonHeight(String yearBackButtonHeight) {
    getInterfaceManager().setYearBackButtonHeight(yearBackButtonHeight);
  }

  public String getYearBackButtonWidth() {
    return getInterfaceManager().getYearBackButtonWidth();
  }

  public void setYearBackButtonWidth(String yearBackButtonWidth) {
    getInterfaceManager().setYearBackButtonWidth(yearBackButtonWidth);
  }

  public String getYearBackButtonStyle() {
    return getInterfaceManager().getYearBackButtonStyle();
  }

  public void setYearBackButtonStyle(String yearBackButtonStyle) {
    getInterfaceManager().setYearBackButtonStyle(yearBackButtonStyle);
  }

  public boolean isYearBackButtonVisible() {
    return getInterfaceManager().isYearBackButtonVisible();
  }

  public boolean getYearBackButtonVisible() {
    return isYearBackButtonVisible();
  }

  public void setYearBackButtonVisible(String yearBackButtonVisible) {
    getInterfaceManager().setYearBackButtonVisible(yearBackButtonVisible);
  }

  public void setYearBackButtonVisible(boolean yearBackButtonVisible) {
    getInterfaceManager().setYearBackButtonVisible(yearBackButtonVisible);
  }


  public String getYearBackButtonClass() {
    return getInterfaceManager().getYearBackButtonClass();
  }

  public void setYearBackButtonClass(String yearBackButtonClass) {
    getInterfaceManager().setYearBackButtonClass(yearBackButtonClass);
  }


  public String getYearBackButtonImg() {
    return getInterfaceManager().getYearBackButtonImg();
  }

  public void setYearBackButtonImg(String yearBackButtonImg) {
    getInterfaceManager().setYearBackButtonImg(yearBackButtonImg);
  }

  public String getYearBackButtonRollOverImg() {
    return getInterfaceManager().getYearBackButtonRollOverImg();
  }

  public void setYearBackButtonRollOverImg(String yearBackButtonRollOverImg) {
    getInterfaceManager().setYearBackButtonRollOverImg(yearBackButtonRollOverImg);
  }

  public String getYearBackButtonHintText() {
    return getInterfaceManager().getYearBackButtonHintText();
  }

  public void setYearBackButtonHintText(String yearBackButtonHintText) {
    getInterfaceManager().setYearBackButtonHintText(yearBackButtonHintText);
  }


  /**
   * The year-forward group completes the set of navigation buttons with the same property layout.
   */
  public String getYearForwardButtonHeight() {
    return getInterfaceManager().getYearForwardButtonHeight();
  }

  public void setYearForwardButtonHeight(String yearForwardButtonHeight) {
    getInterfaceManager().setYearForwardButtonHeight(yearForwardButtonHeight);
  }

  public String getYearForwardButtonWidth() {
    return getInterfaceManager().getYearForwardButtonWidth();
  }

  public void setYearForwardButtonWidth(String yearForwardButtonWidth) {
    getInterfaceManager().setYearForwardButtonWidth(yearForwardButtonWidth);
  }

  public String getYearForwardButtonStyle() {
    return getInterfaceManager().getYearForwardButtonStyle();
  }

  public void setYearForwardButtonStyle(String yearForwardButtonStyle) {
    getInterfaceManager().setYearForwardButtonStyle(yearForwardButtonStyle);
  }

  public boolean isYearForwardButtonVisible() {
    return getInterfaceManager().isYearForwardButtonVisible();
  }

  public boolean getYearForwardButtonVisible() {
    return isYearForwardButtonVisible();
  }

  public void setYearForwardButtonVisible(String yearForwardButtonVisible) {
    getInterfaceManager().setYearForwardButtonVisible(yearForwardButtonVisible);
  }

  public void setYearForwardButtonVisible(boolean yearForwardButtonVisible) {
    getInterfaceManager().setYearForwardButtonVisible(yearForwardButtonVisible);
  }


  public String getYearForwardButtonClass() {
    return getInterfaceManager().getYearForwardButtonClass();
  }

  public void setYearForwardButtonClass(String yearForwardButtonClass) {
    getInterfaceManager().setYearForwardButtonClass(yearForwardButtonClass);
  }


  public String getYearForwardButtonImg() {
    return getInterfaceManager().getYearForwardButtonImg();
  }

  public void setYearForwardButtonImg(String yearForwardButtonImg) {
    getInterfaceManager().setYearForwardButtonImg(yearForwardButtonImg);
  }

  public String getYearForwardButtonRollOverImg() {
    return getInterfaceManager().getYearForwardButtonRollOverImg();
  }

  public void setYearForwardButtonRollOverImg(String yearForwardButtonRollOverImg) {
    getInterfaceManager().setYearForwardButtonRollOverImg(yearForwardButtonRollOverImg);
  }

  public String getYearForwardButtonHintText() {
    return getInterfaceManager().getYearForwardButtonHintText();
  }

  public void setYearForwardButtonHintText(String yearForwardButtonHintText) {
    getInterfaceManager().setYearForwardButtonHintText(yearForwardButtonHintText);
  }

  /**
   * The year input style pairs with setYearInputClass above; both are held by the interface
   * manager.
   */
  public String getYearInputStyle() {
    return getInterfaceManager().getYearInputStyle();
  }

  public void setYearInputStyle(String yearInputStyle) {
    getInterfaceManager().setYearInputStyle(yearInputStyle);
  }


  /**
   * Multi-select settings live on the Calendar, unlike the display properties above, which go to
   * the interface manager.
   */
  public void setMultiSelectEnable(String val) {
    getComponent().setMultiSelectEnable(val);
  }

  public void setMultiSelectEnable(boolean val) {
    getComponent().setMultiSelectEnable(val);
  }

  public boolean isMultiSelectEnable() {
    return getComponent().isMultiSelectEnable();
  }

  /**
   * Reads the Calendar's getMultiSelectEnable directly rather than going through
   * isMultiSelectEnable.
   */
  public boolean getMultiSelectEnable() {
    return getComponent().getMultiSelectEnable();
  }

  /**
   * The multi-select separator is a distinct property from the one read by getSeparator.
   */
  public void setMultiSelectSeparator(String val) {
    getComponent().setMultiSelectSeparator(val);
  }

  public String getMultiSelectSeparator() {
    return getComponent().getMultiSelectSeparator();
  }

  /**
   * The String overload writes the "dateValue" attribute on the Calendar, while the Date overload
   * calls the Calendar's setDateValue. A caller passing null must cast to choose between them.
   */
  public void setDateValue(String val) {
    getComponent().setAttribute("dateValue", val);
  }

  public void setDateValue(Date val) {
    getComponent().setDateValue(val);
  }

  /**
   * validate reads this to decide whether to reparse the submitted text into a Date and report
   * Date values in the change event.
   */
  public Date getDateValue() {
    return getComponent().getDateValue();
  }

  /**
   * Stored on the Calendar, separately from the interface manager's user on-change function.
   */
  public void setOnChange(String onChange) {
    getComponent().setOnChange(onChange);
  }

  public String getOnChange() {
    return getComponent().getOnChange();
  }
}
