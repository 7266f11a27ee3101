/*
 * Specializes the calendar interface manager so that its properties storage is the faces
 * implementation.
 */
package com.elrorio.faces.galileo.components.calendar;

import com.elrorio.faces.galileo.components.base.FacesPropertiesStorageImpl;
import com.elrorio.framework.galileo.components.base.PropertiesStorage;
import com.elrorio.framework.galileo.components.calendar.CalendarInterfaceManagerImpl;

public class FacesCalendarInterfaceManagerImpl extends CalendarInterfaceManagerImpl implements FacesCalendarInterfaceManager {

  /**
   * Creates the faces storage on the first call when the field is null, then returns that same
   * instance on later calls.
   */
  @Override
  public PropertiesStorage getPropertiesStorage() {
    if (propertiesStorage == null) {
      propertiesStorage = new FacesPropertiesStorageImpl();
    }

    return propertiesStorage;
  }
}
