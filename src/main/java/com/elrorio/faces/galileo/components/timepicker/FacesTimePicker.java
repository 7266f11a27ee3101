/*
 * Faces-side name for the framework time picker contract, adding no members.
 */
package com.elrorio.faces.galileo.components.timepicker;

import com.elrorio.framework.galileo.components.timepicker.TimePicker;

public interface FacesTimePicker extends TimePicker
{
}
