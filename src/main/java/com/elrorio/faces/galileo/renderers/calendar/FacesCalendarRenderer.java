package com.elrorio.faces.galileo.renderers.calendar;

import com.elrorio.faces.galileo.renderers.base.FacesRenderer;
import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.calendar.Calendar;
import com.elrorio.framework.galileo.renderers.html.calendar.CalendarRendererImpl;

import java.util.Locale;

import javax.faces.context.FacesContext;

/**
 * <code>FacesCalendarRenderer</code> is used for render calendar component.
 */
public class FacesCalendarRenderer extends FacesRenderer {

	/**
	 * Set html renderer and locale for component
	 * 
	 * @param component - component that should be rendered
	 */
	protected void setRenderer(Component component) {
		((ComponentBase) component).setRenderer(new CalendarRendererImpl(component));
		// The locale comes from the current view root, so this needs an active FacesContext with a
		// view. The component must also be a Calendar.
		Locale locale = FacesContext.getCurrentInstance().getViewRoot().getLocale();
		((Calendar) component).setLocale(locale);
	}
}
