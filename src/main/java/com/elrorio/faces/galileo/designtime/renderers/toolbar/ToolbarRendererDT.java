/*
 * Renders a design-time HTML preview of a toolbar as one table inside a div. render stops early
 * when a web environment is detected or the component has no id, runs the SSC checks when they
 * apply, then swaps in the sample model and lets setupData adjust it. Each page becomes a styled
 * header row, and only the first page also lists its items. The markup is built in a buffer and
 * written in one go, and exceptions are printed to standard error.
 */
package com.elrorio.faces.galileo.designtime.renderers.toolbar;

import com.elrorio.faces.galileo.renderers.base.AbstractRenderer;
import com.elrorio.framework.galileo.components.base.HierarchicalComponent;
import com.elrorio.framework.galileo.components.toolbar.CommonItem;
import com.elrorio.framework.galileo.components.toolbar.Page;
import com.elrorio.framework.galileo.components.toolbar.PageItem;
import com.elrorio.framework.galileo.components.toolbar.Toolbar;
import com.elrorio.framework.galileo.components.toolbar.ToolbarImpl;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

public class ToolbarRendererDT extends AbstractRenderer {
    /**
     * Class objects cached on first use in render and reused on later calls.
     */
    static Class baseTreeDataModelClass;
    static Class baseTreeSelectionModelClass;

    public ToolbarRendererDT() {
    }

    public void render(FacesContext context, UIComponent component, ResponseWriter writer) throws IOException {
        // Nothing is written when a web environment is detected or the component is missing or has
        // no id.
        if ((RendererUtils.hasWebEnvironment()) || (component == null) || (component.getId() == null)){
            return;
        }
        try {
            // A component that is not a Toolbar throws ClassCastException here, which the catch
            // below prints before returning without output.
            Toolbar toolbar = (Toolbar)component;
            if (RendererUtils.isSSCEnvironment()) {
                // In the SSC environment the component must pass both checks, against the data
                // model type and the selection model type; a failure returns before anything is
                // written.
                if (!checkBean(context, component, new Class[]{baseTreeDataModelClass == null ? (baseTreeDataModelClass = classForName("com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel")) : baseTreeDataModelClass}, writer)) return;
                if (!checkExists(context, component, new Class[]{baseTreeSelectionModelClass == null ? (baseTreeSelectionModelClass = classForName("com.elrorio.framework.galileo.components.treemodel.BaseTreeSelectionModel")) : baseTreeSelectionModelClass}, writer)) return;
            }

            // The sample model always replaces the component's own model first, and setupData runs
            // after it so a subclass can change or override that sample.
            setupDefaultData(component);
            setupData(component);

            writer.startElement("div", component);
            writer.writeAttribute("bgcolor", toolbar.getBgColor(), null);
            renderCoreAttributes(context, component, writer, "");
            // Collects the whole table so it can pass through prepareHtmlSetParams as one string.
            StringBuffer result = new StringBuffer();
            result.append("<table cellspacing=\"0\" width=\"100%\" bgcolor=\"").append(toolbar.getBgColor()).append("\">");

            // Text orientation code 2 uses the large icon size, any other the small one
            String itemIconWidth, itemIconHeight;
            if (toolbar.getItemTextOrientation() == 2) {
                itemIconWidth = toolbar.getIconSizeWidth();
                itemIconHeight = toolbar.getIconSizeHeight();
            } else {
                itemIconWidth = toolbar.getSmallIconSizeWidth();
                itemIconHeight = toolbar.getSmallIconSizeHeight();
            }

            for (int i = 0; i < ((HierarchicalComponent)toolbar).getDataModel().getSize(); i++) {
                result.append("<tr>");
                Page item = (Page)((HierarchicalComponent)toolbar).getDataModel().getElementAt(i);
                result.append("<td ");
                // White left and top borders with black right and bottom ones, each 2px, frame
                // every header cell.
                String borderColor = "black";
                // The header align code is boxed into a Short, mapped to a name by ToolbarImpl and
                // lower-cased; addProperty drops the attribute if the result is empty.
                addProperty(result, "align", ToolbarImpl.getHeaderAlignValue(new Short(toolbar.getHeaderAlignCode())).toLowerCase());
                result.append(" style=\"border-left:2px solid white;").append("border-top:2px solid white;border-right:2px solid ").append(borderColor).append(";border-bottom:2px solid ").append(borderColor).append(";background:").append(toolbar.getPageHeaderBgColor());
                result.append(";font-family:").append(toolbar.getFontFamily()).append(";font-weight:").append(toolbar.getFontWeight()).append(";font-style:").append(toolbar.getFontStyle()).append(";color:").append(toolbar.getFontColor()).append(";font-size:").append(toolbar.getFontSize()).append("\" ");
                result.append(">");
                // The header icon is drawn only when the header has a default image, at the size
                // chosen above and bordered in the header background colour.
                if (((CommonItem)item.getHeaderElement()).getDefaultImage() != null) {
                    result.append("<img src=\"").append(((CommonItem)item.getHeaderElement()).getDefaultImage()).append("\" style=\"border:1px solid ").append(toolbar.getPageHeaderBgColor()).append("\" width=\"").append(itemIconWidth).append("\" height=\"").append(itemIconHeight).append("\"/>");
                }
                result.append(((CommonItem)item.getHeaderElement()).getText());
                result.append("</td>");
                result.append("</tr>");
                // Only the first page shows its items
                if (i == 0) {
                    List pageItems = item.getItemElements();
                    for (int j = 0; j < pageItems.size(); j++) {
                        // Each item yields two rows: the first holds its icon, or stays empty when
                        // it has none, and the second its text, both aligned from the item's own
                        // align value.
                        PageItem childItem = (PageItem)pageItems.get(j);
                        result.append("<tr>");
                        result.append("<td ");
                        addProperty(result, "align", SupportUtils.getAlignValue(((CommonItem)childItem).getAlign()));
                        result.append(" style=\"width:1;cursor:default;font-family:").append(toolbar.getFontFamily()).append(";font-weight:").append(toolbar.getFontWeight()).append(";font-style:").append(toolbar.getFontStyle()).append(";font-size:").append(toolbar.getFontSize()).append(";color:").append(toolbar.getItemFontColor()).append("\" ");
                        result.append(">");
                        if (((CommonItem)childItem).getDefaultImage() != null) {
                            result.append("<img src=\"").append(((CommonItem)childItem).getDefaultImage()).append("\" style=\"border:1px solid ").append(toolbar.getPageBgColor()).append("\" width=\"").append(itemIconWidth).append("\" height=\"").append(itemIconHeight).append("\"/>");
                        }
                        result.append("</td>");
                        result.append("</tr>");
                        result.append("<tr>");
                        result.append("<td ");
                        addProperty(result, "align", SupportUtils.getAlignValue(((CommonItem)childItem).getAlign()));
                        result.append(" style=\"width:1;cursor:default;font-family:").append(toolbar.getFontFamily()).append(";font-weight:").append(toolbar.getFontWeight()).append(";font-style:").append(toolbar.getFontStyle()).append(";font-size:").append(toolbar.getFontSize()).append(";color:").append(toolbar.getItemFontColor()).append("\" ");
                        result.append(">");
                        result.append(((CommonItem)childItem).getText());
                        result.append("</td>");
                        result.append("</tr>");
                    }
                }
            }
            result.append("</table>");
            // The table markup goes out as raw text, after prepareHtmlSetParams, between the div's
            // start and end tags.
            writer.write(RenderingUtils.prepareHtmlSetParams(result.toString()));
            writer.endElement("div");
            return;
        } catch(Exception e) {
            e.printStackTrace(System.err);
            return;
        }
    }

    /**
     * Appends a space-led attribute only for a non-null, non-empty value; for example align
     * "center" adds align="center", while "" adds nothing.
     */
    private void addProperty(StringBuffer result, String attrName, String attrValue) {
        if (attrValue != null && attrValue.length() > 0) {
            result.append(" ").append(attrName).append("=\"").append(attrValue).append("\"");
        }
    }

    /**
     * Replaces whatever data model the toolbar had with a fresh sample from DefaultToolbarData.
     */
    protected void setupDefaultData(UIComponent component) {
        ((Toolbar)component).setDataModel(DefaultToolbarData.getDataModel());
    }

    /**
     * Hook for subclasses, called right after setupDefaultData; empty here, so the sample model is
     * drawn unchanged.
     */
    protected void setupData(UIComponent component) {
    }

    /**
     * Turns a checked ClassNotFoundException into NoClassDefFoundError, which escapes render's
     * catch because it is an Error and not an Exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
