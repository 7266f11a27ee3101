package com.elrorio.framework.galileo.components.calendar;

import com.elrorio.framework.galileo.components.base.Component;

import java.util.Date;
import java.util.Locale;

/**
 * A date input with an opener button and a popup month view. The value is text in the mask (a
 * SimpleDateFormat pattern); several dates are joined by the multi-select separator. The look
 * settings are those of its interface manager.
 */
public interface Calendar extends Component, CalendarInterfaceManager {

    public String getMask();

    public void setMask(String aMask);

    public Locale getLocale();

    public void setLocale(Locale aLocale);

    public Object getValue();

    public void setValue(Object aValue);

    public void setValue(String aValue);

    public String getInitialValue();

    public void setInitialValue(String aValue);

    public String getSeparator();

    public void setSeparator(String aSeparator);

    public String getAttribute(String aName);

    public void setAttribute(String aName, String aValue);

    public boolean isWeekSelection();

    public void setWeekSelection(String aValue);

    public void setWeekSelection(boolean aValue);

    public boolean getEmptyValueEnabled();

    public void setEmptyValueEnabled(String aValue);

    public void setEmptyValueEnabled(boolean aValue);

    public boolean isMultiSelectEnable();

    public boolean getMultiSelectEnable();

    public void setMultiSelectEnable(String aValue);

    public void setMultiSelectEnable(boolean aValue);

    public String getMultiSelectSeparator();

    public void setMultiSelectSeparator(String aSeparator);

    public Date getDateValue();

    public void setDateValue(Date aDate);

    public String getOnChange();

    public void setOnChange(String aOnChange);
}
