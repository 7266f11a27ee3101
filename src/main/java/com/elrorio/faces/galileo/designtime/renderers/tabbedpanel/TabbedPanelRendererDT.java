/*
 * Renders a design-time preview of a tabbed panel as a div wrapping an HTML table of tabs, built
 * as one string and written in one call. In an SSC environment checkBean must first accept the
 * component for the DataModel class; outside it the rendering always proceeds. setupDefaultData
 * fills the panel with three sample labels and a selection, and setupData, an empty hook, runs
 * after it so a subclass can replace them. Each tab is produced by a TabRenderer working on the
 * panel's single tab component, which is re-parented, renamed and given the current item's label
 * before each render.
 */
package com.elrorio.faces.galileo.designtime.renderers.tabbedpanel;

import com.elrorio.faces.galileo.renderers.base.AbstractRenderer;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.label.model.LabelModel;
import com.elrorio.framework.galileo.components.tabbedpanel.TabbedPanel;
import com.elrorio.framework.galileo.renderers.html.tabbedpanel.tab.TabRenderer;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/**
 * TabbedPanelRendererDT.java
 *
 * Tabbed panel html renderer
 */
public class TabbedPanelRendererDT extends AbstractRenderer {

    /**
     * Renders the tabbed panel
     *
     * @param context   the FacesContext for the current request
     * @param component the component to be rendered.
     * @param writer    the Response Writer
     * @throws IOException in case of IO problems
     */
    public void render(FacesContext context, UIComponent component, ResponseWriter writer) throws IOException {

        //only for using at design component
        if (!RendererUtils.hasWebEnvironment()) {
            // Nothing is rendered for a null component or one without an id.
            if (component != null && component.getId() != null) {
                try {
                    TabbedPanel tabbedPanel = (TabbedPanel) component;

                    // dataModelClass is loaded by name on first use and cached in the static
                    // field; when isSSCEnvironment is false the check is short-circuited and
                    // checkBean is never called.
                    if (!RendererUtils.isSSCEnvironment() || checkBean(context, component, new Class[]{dataModelClass == null ? (dataModelClass = loadClass("com.elrorio.framework.galileo.components.base.DataModel")) : dataModelClass}, writer)) {
                        // Default data is set before setupData so that an override of setupData
                        // sees it and may replace it.
                        setupDefaultData(component);
                        setupData(component);

                        writer.startElement("div", component);
                        renderCoreAttributes(context, component, writer, "");


                        StringBuffer result = new StringBuffer();
                        result.append("<table cellspacing=\"0\" width=\"100%\">");
                        // isOrientation true means horizontal, with all tabs in one row; false
                        // gives each tab its own row.
                        boolean horizontal = tabbedPanel.isOrientation() == true;
                        if (horizontal) {
                            result.append("<tr>");
                        }
                        // With the default data the size is 3, so three tab cells are produced.
                        for (int i = 0; i < tabbedPanel.getListDataModel().getSize(); i++) {
                            if (!horizontal) {
                                result.append("<tr>");
                            }
                            result.append("<td ");
                            result.append(">");
                            ((ComponentBase) tabbedPanel.getTabComponent()).setParentComponent(tabbedPanel);
                            ((ComponentBase) tabbedPanel.getTabComponent()).setId(((ComponentBase) tabbedPanel).getId() + "_" + String.valueOf(i));
                            // The same tab component object is reused for every tab, so its
                            // parent, id and label must be set before each TabRenderer runs; for a
                            // panel with id "tabs" the ids become "tabs_0", "tabs_1" and "tabs_2".
                            tabbedPanel.getTabComponent().setLabelModel((LabelModel) tabbedPanel.getListDataModel().getValuetAt(i));
                            TabRenderer renderer = new TabRenderer(tabbedPanel.getTabComponent());
                            // JavaScript use is turned off for the tab renderer in this preview.
                            renderer.setUseJS(false);
                            // prepareHtmlSetParams is applied to each tab's markup here and again
                            // to the whole table string before writing.
                            result.append(RenderingUtils.prepareHtmlSetParams(renderer.doRender()));
                            result.append("</td>");

                            if (!horizontal) {
                                result.append("</tr>");
                            }
                        }
                        if (horizontal) {
                            result.append("</tr>");
                        }
                        result.append("</table>");
                        writer.write(RenderingUtils.prepareHtmlSetParams(result.toString()));

                        writer.endElement("div");
                    }
                } catch (Exception e) {
                    // Any exception is printed to standard error and render returns normally,
                    // ending output at the point of failure.
                    e.printStackTrace(System.err);
                }
            }
        }
    }

    /**
     * Replaces whatever models the panel had with fresh ones: three labels "Sample data 1" to
     * "Sample data 3" and a selection of index 1.
     */
    protected void setupDefaultData(UIComponent component) {
        ((TabbedPanel) component).setListDataModel(DefaultTabbedPanelData.getDataModel());
        ((TabbedPanel) component).setListSelectionModel(DefaultTabbedPanelData.getSelectionModel());
    }

    /**
     * Empty hook called after setupDefaultData, for subclasses that supply their own data.
     */
    protected void setupData(UIComponent component) {
    }

    /**
     * A missing class becomes NoClassDefFoundError, which is an Error and so is not caught by the
     * catch of Exception in render.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Static cache shared by all instances; null until the first SSC check loads it.
     */
    static Class dataModelClass;
}
