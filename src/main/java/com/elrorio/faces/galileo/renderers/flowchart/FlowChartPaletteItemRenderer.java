/*
 * Renders one flow chart palette item as a wrapper div followed by a script that creates its
 * client-side PaletteItem object. encodeBegin writes the div with its style, class, hint and title
 * text and closes it at once, so children written by encodeChildren land after the div, not inside
 * it. encodeEnd then writes the empty header and content, each followed by a newline, and then the
 * init script built from the item's id and type. The two public static helpers return the same div
 * and script strings and can be called without a renderer instance.
 */
package com.elrorio.faces.galileo.renderers.flowchart;

import com.elrorio.faces.galileo.components.base.WGFUIComponentBase;
import com.elrorio.faces.galileo.components.flowchart.palette.FlowChartPaletteItem;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class FlowChartPaletteItemRenderer extends FacesFlowChartBaseRenderer {
    public static String getPaletteItemBeginRenderer(FlowChartPaletteItem item) {
        StringBuffer buf = new StringBuffer();

        // The wrapper id is the item id plus "_wrapper", e.g. item1 gives item1_wrapper.
        buf.append("<div").append(RenderingUtils.getProperty("id", item.getId() + "_wrapper"));
        String style = ((WGFUIComponentBase) item).getStyle();
        if (item.getImage() != null) {
            // The background image goes into the same style attribute, written before the
            // rules from getStyle.
            String background = "background:url('" + item.getImage() + "') no-repeat center;";
            // Image icons/start.png with style width:40px gives background:url('icons/start.png')
            // no-repeat center;width:40px; with no style, the background rule alone is used.
            style = style == null ? background : background + style;
        }
        buf.append(RenderingUtils.getProperty("style", style));
        buf.append(RenderingUtils.getProperty("class", ((WGFUIComponentBase) item).getStyleClass()));
        if (item.getHint() != null) {
            // The hint is written into a title attribute as given, without going through
            // getProperty.
            buf.append(" title=\"").append(item.getHint()).append("\"");
        }
        buf.append(" >");
        // The title text follows the opening tag; the closing tag is left to the caller, as
        // encodeBegin does.
        buf.append(item.getTitle());

        return RenderingUtils.prepareHtmlSetParams(buf.toString());
    }

    /**
     * Produces the PaletteItem constructor call with the quoted id and the quoted type as its two
     * arguments.
     */
    public static String getPaletteItemEndRenderer(FlowChartPaletteItem paletteItem) {
        List params = new ArrayList();
        String contructorName = "PaletteItem";
        String id = paletteItem.getId();

        params.add(StringUtils.getSurrounded(id));
        params.add(StringUtils.getSurrounded(paletteItem.getType()));

        return StringUtils.getInitString(id, contructorName, params);
    }

    public void encodeBegin(FacesContext facesContext, UIComponent uiComponent) throws IOException {
        Writer out = facesContext.getResponseWriter();
        //write begin tag and params
        out.write(getPaletteItemBeginRenderer((FlowChartPaletteItem) uiComponent));
        //close tag
        out.write("</div>\n");
    }

    public void encodeEnd(FacesContext facesContext, UIComponent uiComponent) throws IOException {
        Writer out = facesContext.getResponseWriter();
        //write header
        out.write(getHeader(uiComponent) + "\n");
        //write  content
        out.write(getContent(uiComponent) + "\n");
        //write init string
        out.write(getInitString(uiComponent) + "\n");
    }

    protected String getInitString(UIComponent uiComponent) {
        return getPaletteItemEndRenderer((FlowChartPaletteItem) uiComponent);
    }

    protected String getHeader(UIComponent uiComponent) {
        return "";
    }

    protected String getContent(UIComponent uiComponent) {
        return "";
    }

    public boolean getRendersChildren() {
        return true;
    }


    /**
     * Each rendered child gets begin, then children only if it renders its own, then end; an
     * unrendered child is skipped together with its subtree.
     */
    public void encodeChildren(FacesContext facesContext, UIComponent uiComponent) throws IOException {
        if (facesContext == null || uiComponent == null)
            throw new NullPointerException();

        for (Iterator kids = uiComponent.getChildren().iterator(); kids.hasNext();) {
            UIComponent kid = (UIComponent) kids.next();
            if (kid.isRendered()) {
                kid.encodeBegin(facesContext);
                if (kid.getRendersChildren()) {
                    kid.encodeChildren(facesContext);
                }
                kid.encodeEnd(facesContext);
            }
        }
    }
}
