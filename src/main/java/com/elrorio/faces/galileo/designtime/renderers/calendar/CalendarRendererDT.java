/*
 * Writes a static HTML preview of a Calendar component, but only when
 * RendererUtils.hasWebEnvironment() reports false. render builds a one-row table whose first cell
 * always holds the input from renderEditField. A second cell, holding the img from
 * renderOpenerButton, is added only when the opener button is visible. Both helpers read their
 * settings by casting the Calendar to CalendarInterfaceManager. They write each attribute only
 * when its getter returns non-null, so unset properties are left out of the markup.
 */
package com.elrorio.faces.galileo.designtime.renderers.calendar;

import com.elrorio.faces.galileo.renderers.base.AbstractRenderer;
import com.elrorio.framework.galileo.components.calendar.Calendar;
import com.elrorio.framework.galileo.components.calendar.CalendarInterfaceManager;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

public class CalendarRendererDT extends AbstractRenderer {

    public void render(FacesContext context, UIComponent component, ResponseWriter writer) throws IOException {
        // When a web environment is present the method writes nothing; a null component, or a
        // component without an id, also produces no output.
        if (!RendererUtils.hasWebEnvironment()) {
            if (component == null || component.getId() == null)
                return;
            // The cast throws ClassCastException if this renderer is given a component that is not
            // a Calendar.
            Calendar calendar = (Calendar) component;
            writer.startElement("table", component);
            writer.startElement("tr", component);
            writer.startElement("td", component);
                renderEditField(calendar, component, writer);
            writer.endElement("td");
            // Without a visible opener button the row has a single cell; the td pair is written
            // only around the button.
            if(((CalendarInterfaceManager)calendar).isOpenerButtonVisible()) {
                writer.startElement("td", component);
                    renderOpenerButton(calendar, component, writer);
                writer.endElement("td");
            }
            writer.endElement("tr");
            writer.endElement("table");
        }
    }

    private void renderEditField(Calendar calendar, UIComponent component, ResponseWriter writer) throws IOException {
        writer.startElement("input", component);
        // The third writeAttribute argument names the component property the attribute comes from,
        // as ResponseWriter defines it.
        if(((CalendarInterfaceManager)calendar).getInputFieldStyle() != null) {
            writer.writeAttribute("style", ((CalendarInterfaceManager)calendar).getInputFieldStyle(), "inputFieldStyle"); //NOI18N
        }
        if (((CalendarInterfaceManager)calendar).getInputFieldClass() != null) {
        	writer.writeAttribute("class", ((CalendarInterfaceManager)calendar).getInputFieldClass(), "inputFieldClass"); //NOI18N
        }
        // The value attribute is written only when an initial value is set, and it holds
        // getInitialValue().
        if (calendar.getInitialValue() != null) {
        	writer.writeAttribute("value", calendar.getInitialValue(), "initialValue"); //NOI18N
        }
        writer.endElement("input");
    }

    private void renderOpenerButton(Calendar calendar, UIComponent component, ResponseWriter writer) throws IOException {
        writer.startElement("img", component);
        if (((CalendarInterfaceManager)calendar).getOpenerButtonImg() != null) {
            // The image path is passed through RenderingUtils.prepareHtmlSetParams before it is
            // written, unlike the other attributes, which are written exactly as the getters
            // return them.
            writer.writeAttribute("src", RenderingUtils.prepareHtmlSetParams(((CalendarInterfaceManager)calendar).getOpenerButtonImg()), "openerButtonImg");
        }
        if (((CalendarInterfaceManager)calendar).getOpenerButtonStyle() != null) {
            writer.writeAttribute("style", ((CalendarInterfaceManager)calendar).getOpenerButtonStyle(), "openerButtonStyle");
        }
        if(((CalendarInterfaceManager)calendar).getOpenerButtonClass() != null) {
            writer.writeAttribute("class", ((CalendarInterfaceManager)calendar).getOpenerButtonClass(), "openerButtonClass");
        }
        if(((CalendarInterfaceManager)calendar).getOpenerButtonHeight() != null) {
            writer.writeAttribute("height", ((CalendarInterfaceManager)calendar).getOpenerButtonHeight(), "openerButtonHeight");
        }
        if(((CalendarInterfaceManager)calendar).getOpenerButtonWidth() != null) {
            writer.writeAttribute("width", ((CalendarInterfaceManager)calendar).getOpenerButtonWidth(), "openerButtonWidth");
        }
        writer.endElement("img");
    }
}
