/*
 * Abstract JSF phase listener that reacts only to requests a subclass recognises as Ajax and hands
 * the phase work to a pluggable AjaxPhaseListenerPlugin. The plugin is discovered lazily on first
 * use, with FacesAjaxPhaseListenerPlugin as the fallback. The plugin decides which phase is
 * listened to and calls back into handleAjaxRequest. Static helpers set no-cache response headers
 * with a charset chosen by the request.
 */
package com.elrorio.faces.galileo.support.ajax;

import com.elrorio.faces.galileo.support.FacesUtil;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.charset.Charset;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.event.PhaseEvent;
import javax.faces.event.PhaseId;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.discovery.tools.DiscoverClass;

public abstract class BaseAjaxPhaseListener implements AjaxPhaseListener {
    /**
     * Created on first use by getPhaseListenerPlugin and reused by every later call on this
     * listener instance.
     */
    AjaxPhaseListenerPlugin phaseListenerPlugin;

    protected boolean isAjaxEvent(PhaseEvent event) {
        FacesContext context = event.getFacesContext();
        HttpServletRequest request = FacesUtil.getHttpServletRequest(context);
        HttpServletResponse response = FacesUtil.getHttpServletResponse(context);
        // Context, request and response must all be present before the subclass test runs, so
        // environments without servlet objects are treated as non-Ajax.
        return context != null && request != null && response != null && isAjaxRequest(request);
    }

    public void beforePhase(PhaseEvent event) {
        if (isAjaxEvent(event)) {
            getPhaseListenerPlugin().beforePhase(event);
        }
    }

    public void afterPhase(PhaseEvent event) {
        if (isAjaxEvent(event)) {
            getPhaseListenerPlugin().afterPhase(event);
        }
    }

    public PhaseId getPhaseId() {
        return getPhaseListenerPlugin().getPhaseId();
    }

    protected AjaxPhaseListenerPlugin getPhaseListenerPlugin() {
        // On later calls the existing plugin is rebound to this listener, so its callbacks reach
        // the current instance.
        if (phaseListenerPlugin == null) {
            phaseListenerPlugin = findPhaseListenerPlugin(this);
        } else {
            phaseListenerPlugin.setBaseAjaxPhaseListener(this);
        }
        return phaseListenerPlugin;
    }

    public abstract boolean isAjaxRequest(HttpServletRequest request);


    public abstract void handleAjaxRequest(FacesContext context, HttpServletRequest request, HttpServletResponse response) throws IOException;

    /**
     * Set default response headers and content type.
     *
     * @param response
     */
    public static void setResponseParams(HttpServletRequest request, HttpServletResponse response) {
        // Combined with the charset below, this yields for example text/html;charset=UTF-8, which
        // is why the default type ends with a semicolon.
        setResponseParams(request, response, "text/html;");
    }

    /**
     * Set default response headers and content type.
     *
     * @param response
     */
    public static void setResponseParams(HttpServletRequest request, HttpServletResponse response, String defaultType) {
        String charSet = request.getParameter("charSet");
        // An absent, illegal or unsupported charSet request parameter falls back to UTF-8.
        if (charSet == null || !isSupportedCharset(charSet)) charSet = "UTF-8";
        defaultType += "charset=" + charSet;
        response.setContentType(defaultType);
        response.setHeader("Pragma", "No-Cache");
        response.setHeader("Cache-Control", "no-cache,no-store,max-age=0");
        // One millisecond after the epoch is a date long in the past, so together with the cache
        // headers the response is treated as already expired.
        response.setDateHeader("Expires", 1);
        response.setStatus(HttpServletResponse.SC_OK);
    }

    private static boolean isSupportedCharset(String name) {
        try {
            // Charset.isSupported throws IllegalArgumentException, including
            // IllegalCharsetNameException, for malformed names; that case is turned into false.
            return Charset.isSupported(name);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static Class pluginClass;
    private static Class listenerClass;

    public static AjaxPhaseListenerPlugin findPhaseListenerPlugin(AjaxPhaseListener forListener) {
        try {
            DiscoverClass discoverClass = new DiscoverClass();
            // Commons Discovery looks up an implementation of the plugin interface. The Class
            // objects are cached in the static fields after the first lookup.
            Class clazz = discoverClass.find(pluginClass == null ? (pluginClass = classForName("com.elrorio.faces.galileo.support.ajax.AjaxPhaseListenerPlugin")) : pluginClass);
            // The discovered implementation must have a public constructor taking an
            // AjaxPhaseListener.
            Constructor constructor = clazz.getConstructor(listenerClass == null ? (listenerClass = classForName("com.elrorio.faces.galileo.support.ajax.AjaxPhaseListener")) : listenerClass);
            return (AjaxPhaseListenerPlugin) constructor.newInstance(forListener);
        } catch (Exception e) {
        }
        // Reached when discovery, constructor lookup or instantiation throws any Exception; the
        // default plugin is then used.
        return new FacesAjaxPhaseListenerPlugin(forListener);
    }

    protected static UIComponent getComponentById(UIViewRoot root, String componentId) {
        return FacesUtil.findComponentById(root, componentId);
    }

    static Class classForName(String param) {
        try {
            return Class.forName(param);
        } catch (ClassNotFoundException e) {
            // Rethrown as an Error, which the catch in findPhaseListenerPlugin does not intercept.
            // A missing interface class therefore propagates instead of falling back to the
            // default plugin.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
