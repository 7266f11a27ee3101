/*
 * Adapts a framework ComponentBase to the JSF component model by wrapping it and forwarding
 * identity, style, title, parent, renderer, constraint, presentation context and localization
 * calls to it. The constructor stores the wrapped component, then builds a PresentationContext
 * from the current FacesContext's request, response and servlet context before running the init
 * hook, so delegated calls have a target from the start. The class itself keeps only the immediate
 * flag, a variable name and a lazily created properties storage. saveState and restoreState carry
 * the immediate flag and variable name along with the wrapped component.
 */
package com.elrorio.faces.galileo.components.base;

import com.elrorio.faces.galileo.support.FacesUtil;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.base.PresentationContext;
import com.elrorio.framework.galileo.components.base.PropertiesStorage;
import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.internationalization.Localizable;
import com.elrorio.framework.galileo.internationalization.LocalizationManager;
import com.elrorio.framework.galileo.support.base.w;
import com.elrorio.framework.galileo.support.components.Constraint;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public abstract class FacesComponentBaseImpl extends WGFUIComponentBase implements ComponentBase {
    /**
     * The wrapped component that most accessors delegate to; it must be non-null before any of
     * them is called.
     */
    protected ComponentBase component = null;

    // ComponentBase implementation

    public String getUniqueId() {
        return getComponent().getUniqueId();
    }

    /**
     * Private, so a subclass that needs a narrower type declares its own accessor over the
     * protected field instead of overriding this one.
     */
    private ComponentBase getComponent() {
        return component;
    }

    // UIComponentBase properties extending
    public Object saveState(FacesContext facesContext) {
        Object[] values = new Object[5];

        values[0] = super.saveState(facesContext);
        // Slot 0 holds the superclass state, slot 1 the wrapped component and slots 2 to 4 the
        // immediate value, its set flag and the variable name; restoreState reads the same
        // slots, so both methods must keep this layout.
        values[1] = component;
        values[2] = immediate;
        values[3] = Boolean.valueOf(immediateSet);
        values[4] = varName;

        return (values);
    }

    public void restoreState(FacesContext facesContext, Object state) {
        // Expects the five-element array built by saveState.
        Object[] values = (Object[]) state;

        super.restoreState(facesContext, values[0]);
        component = (ComponentBase) values[1];
        immediate = (String) values[2];
        immediateSet = ((Boolean) values[3]).booleanValue();
        varName = (String) values[4];
    }

    protected FacesComponentBaseImpl(ComponentBase component) {
        // Assigned before anything else because setPresentationContext, called further down,
        // delegates to this field.
        this.component = component;

        try {
            FacesContext context = FacesContext.getCurrentInstance();
            ServletContext cntx = FacesUtil.getServletContext(context);
            // The servlet context is handed to RenderingUtils only while RenderingUtils has none,
            // so later constructions leave the first one in place; a null context from FacesUtil
            // skips the whole block.
            if (RenderingUtils.getServletContext() == null && cntx != null) {
                RenderingUtils.setServletContext(cntx);
                cntx.setAttribute("LIST", w.LIST);

                if (context != null) {
                    // The application's request context path, such as "/shop", is passed on only
                    // when a FacesContext exists.
                    RenderingUtils.setParamsDefaultIfNeed(context.getExternalContext().getRequestContextPath());
                }

            }

            PresentationContext presentationContext = new PresentationContext();

            if (context !=null) {
                HttpServletRequest request = FacesUtil.getHttpServletRequest(context);
                // HttpServletRequest.getSession() creates a session when none exists, so this
                // check can start one.
                if (request!=null && request.getSession() != null) {
                    presentationContext.setContext(request.getSession().getServletContext());
                }
                // Request and response are set even when the request lookup returned null.
                presentationContext.setRequest(request);
                presentationContext.setResponse(FacesUtil.getHttpServletResponse(context));
            }
            setPresentationContext(presentationContext);
        } catch (Exception e) {
            // Any failure during setup is printed and swallowed, so the component is still built
            // and init() still runs, possibly without a presentation context having been set.
            e.printStackTrace();
        }
        // Runs as the last constructor step with the wrapped component in place; an override runs
        // before the subclass's own field initializers have executed.
        init();
    }

    protected void init() {
    }

    // UIComponentBase required stuff


    public String getId() {

        return super.getId();
    }

    public void setId(String aId) {
        // The superclass id is set first, so if super.setId throws, the wrapped component keeps
        // its old id.
        super.setId(aId);
        getComponent().setId(aId);
    }


    public String getName() {
        return getComponent().getName();
    }

    public void setName(String aName) {
        getComponent().setName(aName);
    }

    // end UIComponentBase stuff

    public String getStyleClass() {
        return getComponent().getStyleClass();
    }

    public void setStyleClass(String aStyleClass) {
        getComponent().setStyleClass(aStyleClass);
    }


    public String getStyle() {
        return getComponent().getStyle();
    }

    public void setTitle(String aTitle) {
        getComponent().setTitle(aTitle);
    }

    public String getTitle() {
        return getComponent().getTitle();
    }

    public void setStyle(String aStyle) {
        getComponent().setStyle(aStyle);
    }

    public void addStyleProperty(String aStyleProperty, String aValue) {
        getComponent().addStyleProperty(aStyleProperty, aValue);
    }

    public boolean isStylePropertyPresent(String aStyleProperty) {
        return getComponent().isStylePropertyPresent(aStyleProperty);
    }

    public void removeStyleProperty(String aStyleProperty) {
        getComponent().removeStyleProperty(aStyleProperty);
    }

    public void setParentComponent(ComponentBase aParentComponent) {
        getComponent().setParentComponent(aParentComponent);
    }

    public ComponentBase getParentComponent() {
        return getComponent().getParentComponent();
    }

    // begin renderers stuff

    public Renderer getRenderer() {
        return getComponent().getRenderer();
    }

    public void setRenderer(Renderer aRenderer) {
        getComponent().setRenderer(aRenderer);
        // The renderer is pointed back at this wrapper rather than at the wrapped component, so
        // rendering sees the JSF-facing object; aRenderer must not be null.
        aRenderer.setComponent(this);
    }

    public boolean isPageContextRendering() {

        return getComponent().isPageContextRendering();
    }

    public void setPageContextRendering(boolean anPageContextRendering) {
        getComponent().setPageContextRendering(anPageContextRendering);
    }

    public String render() throws RendererException {
        return getComponent().render();
    }
    // end renderers stuff

    // ComponentBase setters/getters, delegated to the wrapped component
    public void setConstraint(Constraint aConstraint) {
        getComponent().setConstraint(aConstraint);
    }

    public Constraint getConstraint() {
        return getComponent().getConstraint();
    }

    public PresentationContext getPresentationContext() {
        return getComponent().getPresentationContext();
    }

    public void setPresentationContext(PresentationContext context) {
        getComponent().setPresentationContext(context);
    }

    public String getComponentTypeName() {
        return getComponent().getComponentTypeName();
    }

    public LocalizationManager getLocalizationManager() {
        // The wrapped component must implement Localizable, otherwise this cast throws
        // ClassCastException.
        return ((Localizable) getComponent()).getLocalizationManager();
    }

    // UI methods

    public boolean getRendered() {
        return isRendered();
    }

    /**
     * Held as a string so setImmediate(String) can store page values as given; Boolean.valueOf
     * parses it as true only for "true" in any letter case.
     */
    private String immediate = String.valueOf(false);
    /**
     * Becomes true once either setter runs; from then on the stored string wins over any
     * "immediate" value binding.
     */
    private boolean immediateSet = false;

    public boolean isImmediate() {
        // Precedence is the setter value, then the "immediate" binding, then the default "false".
        // After setImmediate("yes") this returns false without consulting the binding, because
        // "yes" does not parse as true.
        if (immediateSet) {
            return Boolean.valueOf(immediate).booleanValue();
        }
        ValueBinding vb = getValueBinding("immediate");
        if (vb != null) {
            // Only a Boolean.TRUE result counts; a binding yielding the string "true" or null
            // gives false.
            return Boolean.TRUE.equals(vb.getValue(getFacesContext()));

        }
        return Boolean.valueOf(immediate).booleanValue();
    }

    public boolean getImmediate() {
        return isImmediate();
    }

    public void setImmediate(boolean immediate) {
        this.immediate = String.valueOf(immediate);
        immediateSet = true;
    }

    public void setImmediate(String immediate) {
        // A null argument keeps the current string but still marks the value as set, so any
        // binding is ignored afterwards.
        if (immediate != null && !immediate.equals(this.immediate)) {
            this.immediate = immediate;
        }
        immediateSet = true;
    }


    // created lazily on first access
    private PropertiesStorage propertiesStorage = null;
    /**
     * Held in a field here and carried in the saved state.
     */
    private String varName;

    public void setPropertiesStorage(PropertiesStorage propertiesStorage) {
        this.propertiesStorage = propertiesStorage;
    }

    public PropertiesStorage getPropertiesStorage() {
        if (propertiesStorage == null) {
            // The storage is created against this component, so values written as value
            // expressions become value bindings on it.
            propertiesStorage = new FacesPropertiesStorageImpl(this);
        }
        return propertiesStorage;
    }

    public String getVarName() {
        return varName;
    }

    public void setVarName(String aJsVarName) {
        varName = aJsVarName;
    }
}
