package com.elrorio.faces.galileo.example;

import com.elrorio.faces.galileo.designtime.propertyeditors.map.MapPropertyEditor;
import com.elrorio.faces.galileo.designtime.utils.DefaultValues;
import com.elrorio.faces.galileo.designtime.utils.DtUtils;
import com.elrorio.faces.galileo.renderers.base.AbstractRenderer;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.sun.faces.renderkit.html_basic.HtmlResponseWriter;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

import javax.faces.component.UIComponent;
import javax.faces.context.ResponseWriter;

import org.apache.commons.beanutils.ConvertUtils;

/**
 * Stand-in for the visual page designer: asks DtUtils for each tag's namespace, child tags and
 * design-time renderer, sets the design-time defaults on a new component, draws that renderer's
 * preview of it outside the web environment, and lists the choices of its map properties' editors.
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
     * A new component of the tag with the id tag + "1" and the DefaultValues of its class set,
     * {pathToImages} resolved.
     */
    public static UIComponent newComponent(String aTag) throws Exception {
        String component = null;
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i][0].equalsIgnoreCase(aTag)) {
                component = "com.elrorio.faces.galileo.components." + TAGS[i][1];
            }
        }
        UIComponent comp = (UIComponent) Class.forName(component).newInstance();
        comp.setId(aTag + "1");
        RenderingUtils.setParamsDefaultIfNeed("");
        HashMap defaults = DefaultValues.getComponentProperties(comp.getClass());
        PropertyDescriptor[] properties = Introspector.getBeanInfo(comp.getClass()).getPropertyDescriptors();
        for (int i = 0; i < properties.length; i++) {
            String value = (String) DtUtils.getFromMapIgnoreCase(defaults, properties[i].getName());
            Method setter = properties[i].getWriteMethod();
            if (value != null && setter != null) {
                setter.invoke(comp, new Object[] {ConvertUtils.convert(RenderingUtils.prepareHtmlSetParams(value),
                    setter.getParameterTypes()[0])});
            }
        }
        return comp;
    }

    /**
     * The preview the tag's design-time renderer draws of a new component (see newComponent), or
     * null when the tag has no design-time renderer.
     */
    public static String preview(String aTag) throws Exception {
        String renderer = DtUtils.getDTRenderer(aTag);
        if (renderer == null) {
            return null;
        }
        UIComponent comp = newComponent(aTag);
        StringWriter out = new StringWriter();
        ResponseWriter writer = new HtmlResponseWriter(out, "text/html", "UTF-8");
        RendererUtils.setWebEnvironment(false);
        try {
            ((AbstractRenderer) Class.forName(renderer).newInstance()).render(null, comp, writer);
            writer.flush();
        } finally {
            RendererUtils.setWebEnvironment(true);
        }
        return out.toString();
    }

    /**
     * Prints what the designer learns of each tag, the preview it draws and the choices of the
     * editor of each property that MapPropertyEditor has one for.
     */
    public static void main(String[] aArgs) throws Exception {
        for (int i = 0; i < TAGS.length; i++) {
            String tag = TAGS[i][0];
            System.out.println(tag + " " + DtUtils.getURIbyTag(tag) + " " + Arrays.asList(DtUtils.getChildTags(tag))
                + " " + DtUtils.getDTRenderer(tag));
            System.out.println(preview(tag));
            PropertyDescriptor[] properties = Introspector.getBeanInfo(newComponent(tag).getClass()).getPropertyDescriptors();
            for (int j = 0; j < properties.length; j++) {
                MapPropertyEditor editor = (MapPropertyEditor) MapPropertyEditor.getPropertyEditor(properties[j]);
                if (editor != null) {
                    System.out.println("  " + properties[j].getName() + ": " + Arrays.asList(editor.getTags()));
                }
            }
        }
    }
}
