package com.elrorio.faces.galileo.renderers.chart;

import com.elrorio.faces.galileo.components.base.WGFUIComponent;
import com.elrorio.faces.galileo.components.base.WGFUIComponentBase;
import com.elrorio.faces.galileo.components.chart.FacesBaseChartImpl;
import com.elrorio.faces.galileo.components.chart.FacesChart;
import com.elrorio.faces.galileo.support.FacesUtil;
import com.elrorio.faces.galileo.support.ajax.AjaxUtils;
import com.elrorio.framework.galileo.support.chart.JFreeChartAdapter;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.renderers.tag.Tag;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.render.Renderer;
import javax.servlet.http.HttpServletRequest;

import org.jfree.chart.ChartRenderingInfo;

/**
 * Renderer for {@link FacesChart} components.
 */
public class FacesChartRenderer extends Renderer {
    /**
     * Builds the img onClick script with the component's own handler first, then the AJAX update
     * call. Returns an empty string when neither is set.
     */
    private String compileOnClickHandler(FacesChart component) {
        StringBuffer buffer = new StringBuffer();
        if (((FacesBaseChartImpl) component).getOnClick() != null) {
            // The trailing ';' keeps the user handler and the AJAX call as separate statements,
            // e.g. "doIt()" becomes "doIt();chart1.ajaxUpdate(event);".
            buffer.append(((FacesBaseChartImpl) component).getOnClick()).append(';');
        }
        if (((FacesBaseChartImpl) component).isAjaxEnabled()) {
            // Relies on the var name set in encodeContainerBegin, so this must run after it.
            buffer.append(((WGFUIComponent) component).getVarName());
            buffer.append(".ajaxUpdate(event);");
        }
        return buffer.toString();
    }

    /**
     * Generates html code for chart container beginning
     *
     * @param context   facesContext
     * @param component object for render
     */
    private void encodeContainerBegin(FacesContext context, FacesChart component) throws IOException {
        StringBuffer buffer = new StringBuffer();
        buffer.append(RenderingUtils.createJScriptBeginTag(new StringBuffer()
            .append(RenderingUtils.getPathToJavaScripts()).append("chart.js").toString()));
        buffer.append(RenderingUtils.createJScriptEndTag()).append('\n');
        buffer.append(RenderingUtils.createJScriptBeginTag()).append('\n');
        // The JS variable and the stored var name use the plain id, while the Chart object and div
        // use the client id.
        buffer.append("var ").append(component.getId());//get id attribute
        //generate js var name for component
        ((WGFUIComponent) component).setVarName(component.getId());
        buffer.append(" = new Chart(").append('"');
        buffer.append(component.getClientId(context));//identifiers for component
        buffer.append('"').append(");\n");
        buffer.append(RenderingUtils.createJScriptEndTag());
        //create div tag for chart container
        buffer.append("<div id=").append('"');
        buffer.append(component.getClientId(context)).append('"');
        //compile styleclass or style attribute 
        if (((WGFUIComponentBase) component).getStyleClass() != null) {
            buffer.append(" class=").append('"');
            buffer.append(((WGFUIComponentBase) component).getStyleClass()).append('"');
        } else if (((WGFUIComponentBase) component).getStyle() != null) {
            buffer.append(" style=").append('"');
            buffer.append(((WGFUIComponentBase) component).getStyle()).append('"');
        }
        buffer.append('>');
        //write result html code
        context.getResponseWriter().write(buffer.toString());
    }

    /**
     * Generates html code for chart container end
     *
     * @param context   facesContext
     * @param component object for render
     */
    private void encodeContainerEnd(FacesContext context, FacesChart component) throws IOException {
        //set up ajax support for component
        AjaxUtils.renderAjaxEventSupport(context, component);
        // AJAX support is rendered after the image and before the div closes, so its output stays
        // inside the container.
        context.getResponseWriter().write("</div>");//close div tag
    }

    /**
     * Adapts chart architecture for render using tags
     *
     * @param context   facesContext
     * @param component object for render
     */
    private void encodeInternals(FacesContext context, FacesChart component) throws IOException {
        //validate component that is used for render 
        ((FacesBaseChartImpl) component).validate();
        //create an adapter for the chart
        JFreeChartAdapter adapter = new JFreeChartAdapter(component);
        //compile html tag for rendering
        Tag img = new Tag("img");//apply img tag
        //set up attributes
        //attributes of javascript events
        img.addAttribute("onClick", compileOnClickHandler(component));
        img.addAttribute("onDblClick", ((FacesBaseChartImpl) component).getOnDblClick());
        img.addAttribute("onMouseDown", ((FacesBaseChartImpl) component).getOnMouseDown());
        img.addAttribute("onMouseUp", ((FacesBaseChartImpl) component).getOnMouseUp());
        img.addAttribute("onMouseOver", ((FacesBaseChartImpl) component).getOnMouseOver());
        img.addAttribute("onMouseMove", ((FacesBaseChartImpl) component).getOnMouseMove());
        img.addAttribute("onMouseOut", ((FacesBaseChartImpl) component).getOnMouseOut());
        img.addAttribute("onKeyPress", ((FacesBaseChartImpl) component).getOnKeyPress());
        img.addAttribute("onKeyDown", ((FacesBaseChartImpl) component).getOnKeyDown());
        img.addAttribute("onKeyUp", ((FacesBaseChartImpl) component).getOnKeyUp());
        //height and width attributes
        img.addAttribute("height", ((FacesBaseChartImpl) component).getHeight());
        img.addAttribute("width", ((FacesBaseChartImpl) component).getWidth());
        img.addAttribute("alt", ((FacesBaseChartImpl) component).getAlt());
        img.addAttribute("usemap", ((FacesBaseChartImpl) component).getUsemap());
        //set attribute src
        HttpServletRequest request = FacesUtil.getHttpServletRequest(context);
        // The context path is the base for the image src, so the URL resolves within this web
        // application.
        String baseURI = request.getContextPath();
        String src = null;
        ChartRenderingInfo info = new ChartRenderingInfo();
        // info starts empty and is passed into the image source call before it is stored on the
        // component.
        src = adapter.getFreeChartImageSrc(baseURI, info);
        component.setRendering(info);
        img.addAttribute("src", src);
        //write html code to the responce writer
        context.getResponseWriter().write(img.toString());
    }//end of encodeInternal method

    /**
     * Does nothing; the whole chart is rendered in encodeEnd.
     *
     * @param context   facesContext.
     * @param component object for render.
     */
    public void encodeBegin(FacesContext context, UIComponent component) {
    }//end of encodeBegin method

    /**
     * Generates html code for the chart container and the chart image.
     *
     * @param context
     * @param component object for render.
     */
    public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
        FacesChart chart = (FacesChart) component;

        // Order matters: the begin step sets the var name that the onClick handler needs, and the
        // end step closes the div opened by the begin step.
        encodeContainerBegin(context, chart);
        encodeInternals(context, chart);
        encodeContainerEnd(context, chart);

    }//end of encodeEnd method

    /**
     * @see javax.faces.render.Renderer#getRendersChildren()
     */
    public boolean getRendersChildren() {
        // false leaves the rendering of any children to JSF rather than to this renderer.
        return false;
    }
}
