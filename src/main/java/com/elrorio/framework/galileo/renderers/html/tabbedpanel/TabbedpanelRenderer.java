/*
 * Renders a tabbed panel. doRender writes the script tag at most once per request when a request
 * exists, then the panel div with its style and event attributes. It follows with the init call
 * and a script block that sets the class, style and image arrays. It then renders each list entry
 * through one shared tab component, rewiring that component's id and label model per index. The
 * action field goes last, inside the div.
 */
package com.elrorio.framework.galileo.renderers.html.tabbedpanel;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.PresentationEvent;
import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.label.model.LabelModel;
import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.components.tabbedpanel.TabbedPanel;
import com.elrorio.framework.galileo.components.tabbedpanel.tab.Tab;
import com.elrorio.framework.galileo.renderers.html.tabbedpanel.tab.TabRenderer;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * Renders a tabbed panel: a div (id = the panel id) with the script object
 * (new TabbedPanel(id, selected index)), a table of the tabs in one row or one per row, each drawn
 * by the tab component, and the action fields through which a click posts "onTabSelected" with
 * the tab index.
 */
public class TabbedpanelRenderer extends Renderer {
    /**
     * Request attribute key; once it is set, later panels in the same request skip the script tag.
     */
    private static final String SCRIPT = "TABBEDPANEL SCRIPT_WAS_LOADED";

    public TabbedpanelRenderer(Component aComponent) {
        setComponent(aComponent);
    }

    public String doRender() throws RendererException {
        TabbedPanel panel = (TabbedPanel) getComponent();
        String id = panel.getId();
        // Unlike the other renderers, a missing var name falls back to the panel id itself.
        String var = panel.getVarName() == null ? id : panel.getVarName();
        ListDataModel data = panel.getListDataModel();
        int count = data == null ? 0 : data.getSize();
        boolean horizontal = panel.isOrientation();
        StringBuffer sb = new StringBuffer();

        HttpServletRequest request = panel.getPresentationContext() == null ? null : panel.getPresentationContext().getRequest();
        // Without a request nothing can be marked, so the tag is written on every render.
        if (request == null || request.getAttribute(SCRIPT) == null) {
            sb.append(RenderingUtils.createJScriptTag(RenderingUtils.getPathToJavaScripts() + "tabbedpanel.js"));
            if (request != null) {
                request.setAttribute(SCRIPT, SCRIPT);
            }
        }
        StringBuffer style = new StringBuffer();
        // The parts are joined with ";" and null parts are skipped. Example: no style, width
        // "200px", no height, invisible gives "width:200px;display:none".
        String[] styles = {panel.getStyle(), panel.getWidth() == null ? null : "width:" + panel.getWidth(),
            panel.getHeight() == null ? null : "height:" + panel.getHeight(), panel.isVisible() ? null : "display:none"};
        for (int i = 0; i < styles.length; i++) {
            if (styles[i] != null) {
                style.append(style.length() > 0 ? ";" : "").append(styles[i]);
            }
        }
        sb.append("<div id=\"").append(id).append('"').append(RenderingUtils.getProperty("class", panel.getStyleClass()));
        // Passes null when no part was set.
        sb.append(RenderingUtils.getProperty("style", style.length() == 0 ? null : style.toString()));
        sb.append(RenderingUtils.getProperty("title", panel.getHintText()));
        sb.append(RenderingUtils.getProperty("oncontextmenu", panel.getPropertiesStorage().getPropertyValueAsString("onContextMenu")));
        for (Iterator it = panel.getPresentationEvents(); it.hasNext();) {
            PresentationEvent event = (PresentationEvent) it.next();
            String name = RenderingUtils.getPresentationEventName(event.getType());
            // Event types that map to no attribute name are skipped.
            if (name != null) {
                sb.append(RenderingUtils.getProperty(name, event.getValue()));
            }
        }
        sb.append(">\n");

        List params = new ArrayList();
        params.add(StringUtils.getSurrounded(id));
        // -1 when there is no selection model.
        params.add(String.valueOf(panel.getListSelectionModel() == null ? -1 : panel.getListSelectionModel().getLastSelection()));
        sb.append(StringUtils.getInitString(var, "TabbedPanel", params));
        sb.append(RenderingUtils.createJScriptBeginTag());
        // Each triple holds the normal, active and highlight values, in that order.
        sb.append(var).append(".cls=").append(array(panel.getTabComponentStyleClass(), panel.getTabComponentActiveStyleClass(), panel.getTabComponentHLightStyleClass())).append(";\n");
        sb.append(var).append(".sty=").append(array(panel.getTabComponentStyle(), panel.getTabComponentActiveStyle(), panel.getTabComponentHLightStyle())).append(";\n");
        // side holds the inactive triple, then the active triple, each as left, center, right.
        sb.append(var).append(".side=[").append(array(panel.getLeftInactiveImage(), panel.getCenterInactiveImage(), panel.getRightInactiveImage()));
        sb.append(',').append(array(panel.getLeftActiveImage(), panel.getCenterActiveImage(), panel.getRightActiveImage())).append("];\n");
        sb.append(RenderingUtils.getVarPropertyBracket(var, "userOnItemSelect", panel.getUserOnItemSelect()));
        sb.append(RenderingUtils.createJScriptEndTag());

        sb.append("<table id=\"").append(id).append("_table\" cellspacing=\"0\" cellpadding=\"0\"");
        sb.append(panel.isFixedItemWidth() ? " width=\"100%\">" : ">").append(horizontal ? "<tr>" : "");
        Tab tab = panel.getTabComponent();
        // A single tab component serves every index; its id and label model are reset before each
        // render, and its output is appended at once, before the next index overwrites them.
        tab.setParentComponent(panel);
        for (int i = 0; i < count; i++) {
            tab.setId(id + "_" + i);
            tab.setLabelModel((LabelModel) data.getValuetAt(i));
            sb.append(horizontal ? "<td" : "<tr><td");
            if (horizontal && panel.isFixedItemWidth()) {
                // Fixed widths split 100% by integer division; for example, 3 tabs get 33% each.
                // count is at least 1 inside the loop, so the division is by a positive number.
                sb.append(" width=\"").append(100 / count).append("%\"");
            }
            sb.append('>').append(tab.render()).append(horizontal ? "</td>" : "</td></tr>");
        }
        sb.append(horizontal ? "</tr></table>\n" : "</table>\n");
        // The hidden action field through which a tab click posts its action.
        sb.append(RenderingUtils.actionFieldRender(id));
        sb.append("</div>\n");
        return RenderingUtils.prepareHtmlSetParams(sb.toString());
    }

    private static String array(String aFirst, String aSecond, String aThird) {
        return TabRenderer.array(new String[] {aFirst, aSecond, aThird});
    }
}
