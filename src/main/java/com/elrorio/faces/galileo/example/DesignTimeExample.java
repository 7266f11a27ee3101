package com.elrorio.faces.galileo.example;

import com.elrorio.faces.galileo.designtime.utils.DtUtils;
import com.elrorio.faces.galileo.renderers.base.AbstractRenderer;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.sun.faces.renderkit.html_basic.HtmlResponseWriter;

import java.io.StringWriter;
import java.util.Arrays;

import javax.faces.component.UIComponent;
import javax.faces.context.ResponseWriter;

/**
 * Stand-in for the visual page designer: asks DtUtils for each tag's namespace, child tags and
 * design-time renderer, and draws that renderer's preview of a new component, outside the web
 * environment.
 */
public class DesignTimeExample {

    /** The tags DtUtils names a namespace for, with the component a designer drops for each. */
    public static final String[][] TAGS = {{"calcdialog", "calcdialog.FacesCalcDialogImpl"},
        {"calendar", "calendar.FacesCalendarImpl"}, {"colordialog", "colordialog.FacesColorDialogImpl"},
        {"container", "container.FacesContainerImpl"}, {"dualList", "duallist.DualList"},
        {"flexMenu", "flexmenu.FlexMenu"}, {"htmleditor", "htmleditor.FacesHtmlEditorImpl"},
        {"menu", "menu.FacesMenuImpl"}, {"panelBar", "panelbar.FacesPanelBarImpl"},
        {"popupdialog", "popupdialog.FacesPopupDialogImpl"}, {"popupWindow", "popupwindow.PopupWindowImpl"},
        {"progressbar", "progressbar.FacesProgressBarImpl"}, {"tabbedPanel", "tabbedpanel.FacesTabbedPanelImpl"},
        {"timepicker", "timepicker.FacesTimePickerImpl"}, {"table", "table.FacesTableImpl"},
        {"toolbar", "toolbar.FacesToolbarImpl"}, {"tree", "tree.FacesTreeImpl"},
        {"treetable", "treetable.FacesTreeTableImpl"}, {"upload", "upload.UploadComponent"}};

    /**
     * The preview the tag's design-time renderer draws of a new component with the id tag + "1",
     * or null when the tag has no design-time renderer.
     */
    public static String preview(String aTag) throws Exception {
        String renderer = DtUtils.getDTRenderer(aTag);
        if (renderer == null) {
            return null;
        }
        String component = null;
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i][0].equalsIgnoreCase(aTag)) {
                component = "com.elrorio.faces.galileo.components." + TAGS[i][1];
            }
        }
        UIComponent comp = (UIComponent) Class.forName(component).newInstance();
        comp.setId(aTag + "1");
        StringWriter out = new StringWriter();
        ResponseWriter writer = new HtmlResponseWriter(out, "text/html", "UTF-8");
        RenderingUtils.setParamsDefaultIfNeed("");
        RendererUtils.setWebEnvironment(false);
        try {
            ((AbstractRenderer) Class.forName(renderer).newInstance()).render(null, comp, writer);
            writer.flush();
        } finally {
            RendererUtils.setWebEnvironment(true);
        }
        return out.toString();
    }

    /** Prints what the designer learns of each tag and the preview it draws. */
    public static void main(String[] aArgs) throws Exception {
        for (int i = 0; i < TAGS.length; i++) {
            String tag = TAGS[i][0];
            System.out.println(tag + " " + DtUtils.getURIbyTag(tag) + " " + Arrays.asList(DtUtils.getChildTags(tag))
                + " " + DtUtils.getDTRenderer(tag));
            System.out.println(preview(tag));
        }
    }
}
