/*
 * Static JSF helpers. They create value and method bindings through the application factory, and
 * load and instantiate classes by name with the thread context class loader. They resolve the
 * servlet context, request and response from a FacesContext, casting directly when possible and
 * otherwise using a ContextAdapter that is discovered once and cached in a static field. They also
 * search the component tree by id, build the encoded action URL and track an ajax flag. The ajax
 * flag is read as a request parameter and stored as a request attribute under the same key.
 */
package com.elrorio.faces.galileo.support;

import java.lang.reflect.Constructor;
import java.util.Iterator;

import javax.faces.FactoryFinder;
import javax.faces.application.Application;
import javax.faces.application.ApplicationFactory;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.discovery.tools.DiscoverClass;

public class FacesUtil {

    /**
     * The client marks a request as ajax by sending a parameter with this name, and the flag
     * methods store an attribute under the same key.
     */
    public static final String AJAX_REQUEST = "wgf.ajax_request";

    /**
     * Cached result of getContextAdapter; stays null until discovery succeeds, so a failed
     * discovery is retried on every later call.
     */
    private static ContextAdapter contextAdapter = null;

    /**
     * Filled on first use by getContextAdapter with the ContextAdapter interface class that is
     * handed to discovery.
     */
    static Class contextAdapterClass;

    /**
     * Reaches the Application through the application factory rather than through a FacesContext.
     */
    public static ValueBinding getValueBinding(String valueRef) {
        ApplicationFactory af = (ApplicationFactory) FactoryFinder.getFactory(FactoryFinder.APPLICATION_FACTORY);
        Application a = af.getApplication();

        return a.createValueBinding(valueRef);
    }

    public static Object createInstance(String className) {
        // Passes no constructor argument, so the class needs a usable no-argument constructor or
        // the result is null.
        return createInstance(className, null, null);
    }

    public static Class loadClass(String name, Object fallbackClass) throws ClassNotFoundException {
        ClassLoader loader = getCurrentLoader(fallbackClass);
        return loader.loadClass(name);
    }

    /**
     * Prefers the thread context class loader and otherwise uses the loader of the fallback
     * object's runtime class; a null fallback with no context loader throws NullPointerException.
     */
    public static ClassLoader getCurrentLoader(Object fallbackClass) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = fallbackClass.getClass().getClassLoader();
        }
        return loader;
    }

    /**
     * Returns null for a null name or for any exception during loading or construction. Example:
     * createInstance("a.Foo", FacesContext.class, ctx) where Foo has no Foo(FacesContext)
     * constructor swallows NoSuchMethodException and falls through to the no-argument constructor.
     */
    public static Object createInstance(String className, Class rootType, Object root) {
        Object returnObject = null;

        if (className == null) {
            return null;
        }

        try {
            // The new FacesUtil instance only supplies a class loader when the thread has none.
            Class clazz = loadClass(className, new FacesUtil());

            if (clazz != null) {
                // Both values must be non-null, otherwise the single-argument constructor is never
                // tried.
                if (rootType != null && root != null) {
                    try {
                        Class[] parameterTypes = { rootType };
                        Constructor construct = clazz.getConstructor(parameterTypes);
                        Object[] parameters = { root };
                        returnObject = construct.newInstance(parameters);
                    } catch (NoSuchMethodException nsme) {
                    }
                }

                // If the matching constructor exists but throws, the outer catch returns null and
                // the no-argument constructor is not tried.
                if (returnObject == null) {
                    returnObject = clazz.newInstance();
                }
            }

        } catch (Exception e) {
            Object params[] = new Object[]{className};
        }

        return returnObject;
    }

    /**
     * The params array gives the argument types the bound method is expected to accept.
     */
    public static MethodBinding createMethodBinding(String methodRef, Class[] params) {
        ApplicationFactory factory = (ApplicationFactory) FactoryFinder.getFactory(FactoryFinder.APPLICATION_FACTORY);
        Application application = factory.getApplication();
        return application.createMethodBinding(methodRef, params);
    }

    /**
     * Uses commons-discovery to find a ContextAdapter implementation and creates it with its
     * no-argument constructor. Any exception returns null without caching anything.
     */
    public static ContextAdapter getContextAdapter() {
        if (contextAdapter == null) {
            ContextAdapter adapter = null;
            try {
                DiscoverClass discoverer = new DiscoverClass();
                // The interface class is loaded and stored inside the conditional on the first
                // call only.
                adapter = (ContextAdapter) discoverer.find(contextAdapterClass == null ? (contextAdapterClass = classForName("com.elrorio.faces.galileo.support.ContextAdapter"))
                        : contextAdapterClass).newInstance();
                contextAdapter = adapter;
            } catch (Exception e) {
                return null;
            }
        }
        return contextAdapter;
    }

    /**
     * Returns null when the context or external context is null, and also when the adapter is
     * needed but none could be discovered.
     */
    public static ServletContext getServletContext(FacesContext context) {
        if (context == null || context.getExternalContext() == null) {
            return null;
        }

        if (context.getExternalContext().getContext() instanceof ServletContext) {
            return (ServletContext) context.getExternalContext().getContext();
        }

        return (getContextAdapter() != null) ? getContextAdapter().getContext(context
                .getExternalContext()) : null;
    }

    /**
     * Same order as getServletContext: direct cast first, then the adapter. Null is also returned
     * when the raw request is null.
     */
    public static HttpServletRequest getHttpServletRequest(FacesContext context) {
        if (context == null || context.getExternalContext() == null
                || context.getExternalContext().getRequest() == null) {
            return null;
        }
        Object request = context.getExternalContext().getRequest();

        if (request instanceof HttpServletRequest) {
            return (HttpServletRequest) request;
        }
        return (getContextAdapter() != null) ? getContextAdapter().getRequest(context
                .getExternalContext()) : null;
    }

    /**
     * Mirrors getHttpServletRequest for the response object.
     */
    public static HttpServletResponse getHttpServletResponse(FacesContext context) {
        if (context == null || context.getExternalContext() == null
                || context.getExternalContext().getResponse() == null) {
            return null;
        }

        Object response = context.getExternalContext().getResponse();

        if (response instanceof HttpServletResponse) {
            return (HttpServletResponse) response;
        }
        return (getContextAdapter() != null) ? getContextAdapter().getResponse(context
                .getExternalContext()) : null;
    }

    /**
     * Finds component with specified id in component's children tree.
     * 
     * @param root component to start search from
     * @param containerName id of component to find
     * @return UIComponent
     */
    public static UIComponent findComponentById(UIComponent root, String containerName) {
        // Depth-first, pre-order search over children only. The root itself and facets are never
        // compared, and the first match wins. Example: root has child A with child B (id "x") and
        // a later child C (id "x"); B is returned. A null containerName throws
        // NullPointerException.
        Iterator it = root.getChildren().iterator();
        UIComponent foundComponent = null;
        while (it.hasNext()) {
            UIComponent component = (UIComponent) it.next();
            if (containerName.equals(component.getId())) {
                foundComponent = component;
            } else {
                foundComponent = findComponentById(component, containerName);
            }
            if (foundComponent != null) {
                break;
            }
        }
        return foundComponent;
    }

    /**
     * Returns encoded action URL for current view.
     * 
     * @param context FacesContext
     * @return String action URL
     */
    public static String getActionURL(FacesContext context) {
        // The view handler turns the view id into a URL, and the external context then encodes it
        // for the response.
        String viewId = context.getViewRoot().getViewId();
        String actionURL = context.getApplication().getViewHandler().getActionURL(context, viewId);
        return context.getExternalContext().encodeActionURL(actionURL);
    }

    public static MethodBinding createConstantMethodBinding(final String outcome) {
        return new ConstantMethodBinding(outcome);
    }

    /**
     * Returns true if request is ajax.
     * 
     * @param request request object
     * @return true - if request is ajax
     */
    public static boolean isAjaxRequest(HttpServletRequest request) {
        // Presence alone counts: the parameter with an empty value still makes this true.
        return request.getParameter(AJAX_REQUEST) != null;
    }

    /**
     * Sets ajax request flag if request is ajax.
     * 
     * @param request request object
     */
    public static void setAjaxRequestFlagIfAjaxRequest(HttpServletRequest request) {
        // Copies the client-sent parameter into a request attribute so later code can test
        // isAjaxRequestFlag instead of the parameter.
        if (isAjaxRequest(request)) {
            setAjaxRequestFlag(request);
        }
    }

    /**
     * Sets ajax request flag to the request.
     * 
     * @param request request object
     */
    public static void setAjaxRequestFlag(HttpServletRequest request) {
        // The value is just the key itself, because only the attribute's presence is checked.
        request.setAttribute(AJAX_REQUEST, AJAX_REQUEST);
    }

    /**
     * Check whether ajax request flag is set to the request
     * or not.
     *  
     * @param request request object
     * @return true - if ajax request flag is set
     */
    public static boolean isAjaxRequestFlag(HttpServletRequest request) {
        return request.getAttribute(AJAX_REQUEST) != null;
    }

    /**
     * Clears ajax request flag in the request.
     * 
     * @param request request object
     */
    public static void clearAjaxRequestFlag(HttpServletRequest request) {
        // Setting an attribute to null removes it under the servlet API, so isAjaxRequestFlag
        // returns false afterwards.
        request.setAttribute(AJAX_REQUEST, null);
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, an Error, so it passes through the
     * catch (Exception) in getContextAdapter instead of yielding null.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
