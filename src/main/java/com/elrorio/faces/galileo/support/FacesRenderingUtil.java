package com.elrorio.faces.galileo.support;

import com.elrorio.faces.galileo.support.ajax.AjaxPhaseListenerPlugin;
import com.elrorio.faces.galileo.support.ajax.BaseAjaxPhaseListener;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResource;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResourceProviderBase;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.io.IOException;
import java.io.Writer;

import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.servlet.http.HttpServletRequest;

public class FacesRenderingUtil {

    /**
     * Suffix of the request attribute that marks a script as written, e.g. "PROTOTYPE
     * SCRIPT_WAS_LOADED" for resource "PROTOTYPE".
     */
    public static final String SCRIPT_WAS_LOADED = " SCRIPT_WAS_LOADED";

    /**
     * Looked up once, then shared by all requests and threads through this static field.
     */
    private static AjaxPhaseListenerPlugin ajaxPhaseListenerPlugin = null;

    public static void renderAdditionalFields(FacesContext context, String containerName) {
        ResponseWriter writer = context.getResponseWriter();

        try {
			writer.write(RenderingUtils.actionFieldRender(containerName));
			writer.write(RenderingUtils.submitHiddenButtonRender(containerName));
		} catch (IOException e) {
			// The IOException is rethrown unchecked; only its text is kept, not the exception
			// itself as cause.
			throw new IllegalStateException(e.toString());
		}
    }

	/**
	 * Render base scripts.
	 * 
	 * @throws IOException
	 */
	public static void renderCommonScripts(FacesContext context) throws IOException {
	    // Load Prototype library
	    FacesRenderingUtil.renderScriptInclude(context, "PROTOTYPE");
	    // Load extended DOM methods
	    FacesRenderingUtil.renderScriptInclude(context, "TYPE_DDI_DOM_EXTENSIONS");
	    // Load main DDI extension
	    FacesRenderingUtil.renderScriptInclude(context, "TYPE_DDI_DDI");
	    // Load DDI plugin - Drag state as cursor
	    FacesRenderingUtil.renderScriptInclude(context, "TYPE_DDI_PLUGIN_DRAG_STATE_AS_CURSOR");
	    // Load DDI plugin - Dragged element tip
	    FacesRenderingUtil.renderScriptInclude(context, "TYPE_DDI_PLUGIN_DRAGGED_ELEMENT_TIP");
	    // Load DDI plugin - Lock cursor as default
	    FacesRenderingUtil.renderScriptInclude(context, "TYPE_DDI_PLUGIN_LOCK_CURSOR_AS_DEFAULT");
	    // Load DDI plugin - fix drag in MZ
	    FacesRenderingUtil.renderScriptInclude(context, "TYPE_DDI_PLUGIN_FIX_DRAG_IN_MZ");
	    // Load DDI plugin - fix drag in IE
	    FacesRenderingUtil.renderScriptInclude(context, "TYPE_DDI_PLUGIN_FIX_DRAG_IN_IE");
	    // Load DDI plugin - fix no mouse select
	    FacesRenderingUtil.renderScriptInclude(context, "TYPE_DDI_PLUGIN_FIX_NO_MOUSE_SELECT");
	    // Load DDI plugin - Move it
	    FacesRenderingUtil.renderScriptInclude(context, "TYPE_DDI_PLUGIN_MOVE_IT");
	    // Load DDI plugin - Resize it
	    FacesRenderingUtil.renderScriptInclude(context, "TYPE_DDI_PLUGIN_RESIZE_IT");
	    // Load DDI plugin - Adjust z-index
	    FacesRenderingUtil.renderScriptInclude(context, "TYPE_DDI_PLUGIN_AJUST_Z_INDEX");
	
	    // Load object-oriented component wrapper library
	    FacesRenderingUtil.renderScriptInclude(context, "BASE_COMPONENT");
	    // Plugin scripts are written after every base script above.
	    renderPluginsScripts(context);
	}


    public static void renderPluginsScripts(FacesContext context) throws IOException {
        // The plugin lookup runs only on the first call; later calls reuse the cached plugin.
        if (ajaxPhaseListenerPlugin == null) {
            ajaxPhaseListenerPlugin = BaseAjaxPhaseListener.findPhaseListenerPlugin(null);
        }
        String pluginScripts = ajaxPhaseListenerPlugin.renderCustomScripts();
        // A null or empty result from the plugin writes nothing.
        if (!StringUtils.isEmpty(pluginScripts)) {
            context.getResponseWriter().write(pluginScripts);
        }
    }

    /**
     * Renders JavaScript resource if it wasn't previously rendered.
     * 
     * @param context JSF context
     * @param resourceName name of resource
     * @throws IOException
     */
	public static void renderScriptInclude(FacesContext context, String resourceName)
	        throws IOException {
        // A null or empty name writes nothing and sets no marker.
        if (StringUtils.isEmpty(resourceName)) {
            return;
        }
        String scriptParamName = resourceName + FacesRenderingUtil.SCRIPT_WAS_LOADED;
        HttpServletRequest request = FacesUtil.getHttpServletRequest(context);

        // The marker is request-scoped, so each resource is written at most once per request
        // however many components ask for it.
        Object scriptLoaded = request.getAttribute(scriptParamName);
        if (scriptLoaded == null) {
            Writer out = context.getResponseWriter();
            JavaScriptResource javaScriptResource = new JavaScriptResourceProviderBase()
                    .getJavaScriptResource(request);
            out.write(RenderingUtils.createJScriptTag(javaScriptResource
                    .getComponentJavaScriptSource(resourceName)));
            // Marks the resource as written; only whether the value is non-null is ever tested.
            request.setAttribute(scriptParamName, scriptParamName);
        }
    }
}
