/*
 * Renders a flow chart canvas as client script and markup. encodeBegin lets the base renderer
 * start the markup, except when the canvas is answering an AJAX request. It then writes the script
 * that creates the client-side Canvas object. Building that script also stores the FlexMenu found
 * among the nearest enclosing FlowChart's children as the canvas drop-down menu. encodeChildren
 * renders each visible child. encodeEnd then uses the stored menu to wire up the canvas menu in
 * script, closes the wrapper outside AJAX responses, and emits a function that draws every arrow.
 */
package com.elrorio.faces.galileo.renderers.flowchart;

import com.elrorio.faces.galileo.components.base.WGFUIComponent;
import com.elrorio.faces.galileo.components.flexmenu.FlexMenu;
import com.elrorio.faces.galileo.components.flowchart.FlowChart;
import com.elrorio.faces.galileo.components.flowchart.FlowChartCanvas;
import com.elrorio.faces.galileo.components.flowchart.canvas.FlowChartCanvasArrow;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class FlowChartCanvasRenderer extends FacesFlowChartBaseRenderer {

    /**
     * Returning true makes JSF hand child rendering to encodeChildren below.
     */
    public boolean getRendersChildren() {
        return true;
    }

    public void encodeBegin(FacesContext facesContext, UIComponent uiComponent) throws IOException {
        // For AJAX responses only the init script is written here; encodeEnd skips the closing div
        // under the same test, so the two stay paired.
        if (uiComponent instanceof FlowChartCanvas && !((FlowChartCanvas) uiComponent).isAjaxResponse()) {
            super.encodeBegin(facesContext, uiComponent);
        }

        Writer out = facesContext.getResponseWriter();
        // getInitString also stores the drop-down menu on the canvas, so encodeBegin must run
        // before encodeEnd reads that menu.
        out.write(getInitString(uiComponent));
    }

    public void encodeChildren(FacesContext facesContext, UIComponent uiComponent) throws IOException {
        if (facesContext == null || uiComponent == null)
            throw new NullPointerException();

        // Each rendered child gets begin, then children only if it renders its own, then end; an
        // unrendered child is skipped together with its whole subtree.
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

    public void encodeEnd(FacesContext facesContext, UIComponent uiComponent) throws IOException {
        Writer out = facesContext.getResponseWriter();
        FlowChartCanvas comp = (FlowChartCanvas) uiComponent;

        //write header
        out.write(getHeader(uiComponent) + "\n");
        //write  content
        out.write(getContent(uiComponent) + "\n");

        StringBuffer result = new StringBuffer();
        result.append(RenderingUtils.createJScriptBeginTag());
        // With a menu, the client canvas named by its id receives the menu's script variable, e.g.
        // canvas1.initCanvasMenu('menu1');. Without one, an empty script block is still written.
        if (comp.getDropDownMenu() != null) {
            result.append(comp.getId()).append(".initCanvasMenu('").append(((WGFUIComponent) comp.getDropDownMenu()).getVarName()).append("');\n");
        }
        result.append(RenderingUtils.createJScriptEndTag());
        out.write(result.toString());

        if (uiComponent instanceof FlowChartCanvas && !((FlowChartCanvas) uiComponent).isAjaxResponse()) {
            //close div
            out.write("&nbsp;</div>\n");
        }

        //draw all flowchart arrows
        out.write(drawAllArrows(uiComponent));
    }

    protected String getInitString(UIComponent uiComponent) {
        StringBuffer result = new StringBuffer();
        setMenuComponent(uiComponent);

        FlowChartCanvas canvas = (FlowChartCanvas) uiComponent;

        String id = canvas.getId(),
               contructorName = "Canvas";
        List params = new ArrayList();

        params.add(StringUtils.getSurrounded(id));
        result.append(StringUtils.getInitString(id, contructorName, params));

        return result.toString();
    }

    protected String getHeader(UIComponent uiComponent) {
        return "";
    }

    protected String getContent(UIComponent uiComponent) {
        return "";
    }

    /**
     * Returns an empty string when the canvas has no visual items. Otherwise it defines a global
     * drawAllArrows function that calls draw() on the window variable named by each arrow's id
     * plus "a", so arrow arr1 gives window.arr1a.draw();. Other items are skipped, so items
     * without arrows yield an empty function. The function is attached to page load only when the
     * client-side isExplorer flag is true.
     */
    private String drawAllArrows(UIComponent component) {
        StringBuffer buf = new StringBuffer();
        FlowChartCanvas canvas = (FlowChartCanvas) component;

        Iterator iterator = canvas.getVisualItems().iterator();
        if (iterator.hasNext()) {
            buf.append(RenderingUtils.createJScriptBeginTag());
            buf.append("function drawAllArrows(){\n");
            Object obj;
            while (iterator.hasNext()) {
                obj = iterator.next();
                if (obj instanceof FlowChartCanvasArrow) {
                    buf.append("window.").append(((FlowChartCanvasArrow) obj).getId()).append("a").append(".draw();\n");
                }
            }
            buf.append("}\n");
            buf.append("if(isExplorer)\n  attachOnLoad(drawAllArrows);\n");
            buf.append(RenderingUtils.createJScriptEndTag());
        }

        return buf.toString();
    }

    // attaches the FlexMenu found among the enclosing FlowChart's children to the canvas
    private void setMenuComponent(UIComponent uiComponent) {
        // With no enclosing FlowChart the canvas keeps any menu it already had; with several
        // FlexMenu children the last one assigned wins.
        FlowChart fc = getFlowChart(uiComponent);
        if (fc == null) {
            return;
        }
        Iterator iterator = fc.getChildren().iterator();
        Object obj;
        while (iterator.hasNext()) {
            obj = iterator.next();
            if (obj instanceof FlexMenu) {
                ((FlowChartCanvas) uiComponent).setDropDownMenu((FlexMenu) obj);
            }
        }
    }

    /**
     * Walks up the parent chain recursively and returns the nearest FlowChart, the component
     * itself included, or null once it passes the root.
     */
    private FlowChart getFlowChart(UIComponent uiComponent) {
        if (uiComponent == null) {
            return null;
        }
        if (uiComponent instanceof FlowChart) {
            return (FlowChart) uiComponent;
        }
        FlowChart fc = getFlowChart(uiComponent.getParent());
        if (fc != null) {
            return fc;
        }
        return null;
    }
}
