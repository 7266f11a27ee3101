/*
 * Renders a design-time preview of a progress bar as three nested div elements, and only when
 * RendererUtils reports no web environment and the component has an id. The outer div takes the
 * background style and class from the progress bar's interface manager, with top, left, width and
 * height appended as inline CSS. The middle div takes the progress style and class. The inner div
 * takes the font style and class and holds the value text followed by the unit. Before any output,
 * a single child that is a ProgressBarInterfaceManager is installed as the component's manager, so
 * a manager given as nested markup is the one rendered.
 */
package com.elrorio.faces.galileo.designtime.renderers.progressbar;

import com.elrorio.faces.galileo.components.base.FacesComponentImpl;
import com.elrorio.faces.galileo.components.progressbar.FacesProgressBarImpl;
import com.elrorio.faces.galileo.renderers.base.AbstractRenderer;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarInterfaceManager;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/**
 * ProgressBarRendererDT.java
 */
public class ProgressBarRendererDT extends AbstractRenderer {
    /**
     * Writes nothing when a web environment is present, when the component is null or when its id
     * is null.
     */
    public void render(FacesContext context, UIComponent component, ResponseWriter writer) throws IOException {
        //only for using at design component
        if (!RendererUtils.hasWebEnvironment()) {
            if (component != null && component.getId() != null) {
                // The cast requires a FacesProgressBarImpl; any other component type throws
                // ClassCastException out of render.
                FacesProgressBarImpl fpb = (FacesProgressBarImpl) component;
                //if progress bar is used as html facets then process the facets info
                try {
                    // Only exactly one child of the manager type is picked up; with zero or
                    // several children the current manager stays, and any exception raised by this
                    // check is swallowed so rendering continues.
                    if (fpb.getChildren() != null && fpb.getChildren().size() == 1 && fpb.getChildren().get(0) instanceof ProgressBarInterfaceManager) {
                        fpb.setProgressBarInterfaceManager((ProgressBarInterfaceManager) fpb.getChildren().get(0));
                    }
                } catch (Exception ex) {
                }

                // The outer div is started before its attributes because ResponseWriter attaches
                // writeAttribute calls to the most recently started element.
                writer.startElement("div", component);
                //render id
                String id = component.getId();
                // Ids starting with "_id" get no id attribute, so only ids that do not start with
                // "_id" produce one, written as the client id.
                if (context != null && id != null && !id.startsWith("_id")) {
                    writer.writeAttribute("id", component.getClientId(context), "id");
                }


                // The background style comes first and each coordinate is appended with a leading
                // semicolon; bgStyle "color:red" with top "10px" and width "50%" gives
                // "color:red;top:10px;width:50%", and with no bgStyle the result starts with
                // ";top:10px".
                StringBuffer coordinatesBuf = new StringBuffer();
                if (fpb.getProgressBarInterfaceManager().getBgStyle() != null) {
                    coordinatesBuf.append(fpb.getProgressBarInterfaceManager().getBgStyle());
                }

                if (fpb.getProgressBarInterfaceManager().getBgStyleClass() != null) {
                    writer.writeAttribute("class", fpb.getProgressBarInterfaceManager().getBgStyleClass(), "class");
                }

                //render top
                if (((FacesComponentImpl) fpb).getTop() != null) {
                    coordinatesBuf.append(";top:").append(((FacesComponentImpl) fpb).getTop());
                }
                //render left
                if (((FacesComponentImpl) fpb).getLeft() != null) {
                    coordinatesBuf.append(";left:").append(((FacesComponentImpl) fpb).getLeft());
                }
                //render width
                if (((FacesComponentImpl) fpb).getWidth() != null) {
                    coordinatesBuf.append(";width:").append(((FacesComponentImpl) fpb).getWidth());
                }
                //render height
                if (((FacesComponentImpl) fpb).getHeight() != null) {
                    coordinatesBuf.append(";height:").append(((FacesComponentImpl) fpb).getHeight());
                }
                // The style attribute is written only when at least one part was appended.
                if (coordinatesBuf.length() > 0) {
                    writer.writeAttribute("style", coordinatesBuf.toString(), "style");
                }

                //render progress div
                writer.startElement("div", component);
                if (fpb.getProgressBarInterfaceManager().getProgressStyle() != null) {
                    writer.writeAttribute("style", fpb.getProgressBarInterfaceManager().getProgressStyle(), "style");
                }
                if (fpb.getProgressBarInterfaceManager().getProgressStyleClass() != null) {
                    writer.writeAttribute("class", fpb.getProgressBarInterfaceManager().getProgressStyleClass(), "class");
                }

                //render progress value
                writer.startElement("div", component);
                if (fpb.getProgressBarInterfaceManager().getFontStyle() != null) {
                    writer.writeAttribute("style", fpb.getProgressBarInterfaceManager().getFontStyle(), "style");
                }
                if (fpb.getProgressBarInterfaceManager().getFontStyleClass() != null) {
                    writer.writeAttribute("class", fpb.getProgressBarInterfaceManager().getFontStyleClass(), "class");
                }

                // A null value is shown as "0" so the preview always has a number.
                if (fpb.getValue() != null) {
                    writer.write(String.valueOf(fpb.getValue()));
                } else {
                    writer.write("0");
                }

                //render unit
                if (fpb.getUnit() != null) {
                    // The unit follows a space, so value 40 with unit "%" shows "40 %".
                    writer.write(new StringBuffer().append(" ").append(fpb.getUnit()).toString());
                }
                // The closing tags run innermost first, value div, then progress div, then outer
                // div, matching the three startElement calls in reverse.
                writer.endElement("div");
                writer.endElement("div");

                writer.endElement("div");
            }
        }
    }
}
