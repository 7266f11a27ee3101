/*
 * Marker interface tying the calendar interface manager to faces.
 */
package com.elrorio.faces.galileo.components.calendar;

import com.elrorio.framework.galileo.components.calendar.CalendarInterfaceManager;

public interface FacesCalendarInterfaceManager extends CalendarInterfaceManager {
}
