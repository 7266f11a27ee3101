package com.elrorio.faces.galileo.components.calendar;

import com.elrorio.framework.galileo.components.calendar.Calendar;

/**
 * Galileo extension for the Calendar component.
 */
public interface FacesCalendar extends Calendar {
}
