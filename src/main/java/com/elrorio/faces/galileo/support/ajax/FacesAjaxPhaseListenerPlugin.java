/*
 * Default Ajax plugin. After the restore-view phase it prepares the HTTP response, makes sure a
 * JSF response writer exists, lets the owning AjaxPhaseListener write the Ajax response, and then
 * ends the JSF lifecycle. BaseAjaxPhaseListener forwards phases here only for requests it
 * recognises as Ajax, so ordinary requests keep the normal lifecycle. Any writer it creates
 * forwards each write straight to the servlet response writer.
 */
package com.elrorio.faces.galileo.support.ajax;

import com.elrorio.faces.galileo.support.FacesUtil;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;
import java.io.Writer;

import javax.faces.FactoryFinder;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.event.PhaseEvent;
import javax.faces.event.PhaseId;
import javax.faces.render.RenderKit;
import javax.faces.render.RenderKitFactory;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FacesAjaxPhaseListenerPlugin implements AjaxPhaseListenerPlugin {
    static Class pluginClass;

    /**
     * The class object is cached in the static field and used as the logger category.
     */
    private static Log log = LogFactory.getLog(pluginClass == null ? (pluginClass = classForName("com.elrorio.faces.galileo.support.ajax.FacesAjaxPhaseListenerPlugin")) : pluginClass);
    /**
     * Receives the handleAjaxRequest callback; BaseAjaxPhaseListener resets it through the setter
     * on each plugin lookup.
     */
    private AjaxPhaseListener baseAjaxPhaseListener;

    public FacesAjaxPhaseListenerPlugin(AjaxPhaseListener baseAjaxPhaseListener) {
        this.baseAjaxPhaseListener = baseAjaxPhaseListener;
    }


    public AjaxPhaseListener getBaseAjaxPhaseListener() {
        return baseAjaxPhaseListener;
    }

    public void setBaseAjaxPhaseListener(AjaxPhaseListener baseAjaxPhaseListener) {
        this.baseAjaxPhaseListener = baseAjaxPhaseListener;
    }

    /**
     * Nothing is done before restore view; all work happens once the view has been restored.
     */
    public void beforePhase(PhaseEvent phaseEvent) {
    }


    public PhaseId getPhaseId() {
        // Listening after restore view means the component tree is available while the later
        // phases, including rendering, have not yet run.
        return PhaseId.RESTORE_VIEW;
    }

    public void afterPhase(PhaseEvent event) {
        try {
            FacesContext context = event.getFacesContext();
            HttpServletRequest request = FacesUtil.getHttpServletRequest(context);
            HttpServletResponse response = FacesUtil.getHttpServletResponse(context);
            // Headers and content type are set before the Ajax handler writes anything to the
            // response.
            BaseAjaxPhaseListener.setResponseParams(request, response);
            setupResponseWriter(context, request, response);
            baseAjaxPhaseListener.handleAjaxRequest(context, request, response);
            context.getResponseWriter().flush();
            // Marks the response complete so JSF skips the remaining phases, including its own
            // render response, and only the Ajax output is sent.
            context.responseComplete();
        } catch (IOException e) {
            log.error("Ajax response afterPhase handler error", e);
            // The IOException is logged and rethrown unchecked because phase listener methods
            // cannot throw checked exceptions.
            throw new IllegalStateException(e.getMessage());
        }
    }

    /**
     * Prepare component for response render
     *
     * @param context   Faces Context
     * @param request   Current HTTP Request
     * @param response  Current HTTP Response
     */
    protected static void setupResponseWriter(FacesContext context, HttpServletRequest request, final HttpServletResponse response) {
        ResponseWriter writer = context.getResponseWriter();
        // An existing writer is kept; a new one is created only when none is set.
        if (writer == null) {
            RenderKitFactory renderFactory = (RenderKitFactory) FactoryFinder.getFactory("javax.faces.render.RenderKitFactory");
            // The render kit is chosen by the restored view's render kit id, so the writer matches
            // the render kit the view uses.
            RenderKit renderKit = renderFactory.getRenderKit(context, context.getViewRoot().getRenderKitId());
            // Each method fetches response.getWriter() at call time rather than holding a
            // reference. The null content type leaves the choice to the render kit, and the
            // character encoding is taken from the request.
            writer = renderKit.createResponseWriter(new Writer() {
                public void write(char[] cbuf, int off, int len) throws IOException {
                    response.getWriter().write(cbuf, off, len);
                }

                // Flushing this wrapper does nothing, so flushing the JSF writer does not flush
                // the servlet writer.
                public void flush() throws IOException {
                }

                public void close() throws IOException {
                    response.getWriter().close();
                }

                public void write(String str, int off, int len) throws IOException {
                    response.getWriter().write(str, off, len);
                }

                public void write(int c) throws IOException {
                    response.getWriter().write(c);
                }

                public void write(char cbuf) throws IOException {
                    response.getWriter().write(cbuf);
                }

                public void write(String str) throws IOException {
                    response.getWriter().write(str);
                }
            }, null, request.getCharacterEncoding());
            context.setResponseWriter(writer);
        }
    }

    /**
     * Returns a script tag that loads ajax/common_webapp.js from the Javascript path given by
     * RenderingUtils.
     */
    public String renderCustomScripts() {
        StringBuffer result = new StringBuffer();
        String includeScriptsPath = new StringBuffer()
                .append(RenderingUtils.getPathToJavaScriptsExplorer())
                .append("ajax/common_webapp.js").toString();
        result.append(RenderingUtils.createJScriptTag(includeScriptsPath));
        return result.toString();
    }

    /**
     * ClassNotFoundException becomes NoClassDefFoundError, so a failure here while initialising
     * the log field surfaces as a class initialisation error.
     */
    static Class classForName(String param) {
        try {
            return Class.forName(param);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
