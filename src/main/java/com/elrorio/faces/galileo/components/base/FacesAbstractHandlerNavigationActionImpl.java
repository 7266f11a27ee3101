package com.elrorio.faces.galileo.components.base;

import com.elrorio.faces.galileo.support.FacesUtil;
import com.elrorio.framework.galileo.components.base.Component;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;
import javax.faces.event.PhaseId;
import javax.faces.webapp.UIComponentTag;

/**
 * A component whose selected item may carry a navigation action. When the request carries an
 * action for it, an event is queued after the model updates for the Invoke Application phase;
 * when that event comes back, handleNavigationActions decides whether to navigate.
 */
public abstract class FacesAbstractHandlerNavigationActionImpl extends FacesComponentImpl {

    /**
     * Lets a subclass switch navigation off for actions that select nothing.
     */
    protected boolean handleNavigation = false;

    protected FacesAbstractHandlerNavigationActionImpl(Component component) {
        super(component);
    }

    public void processUpdates(FacesContext context) {
        super.processUpdates(context);
        if (isRendered() && getActionFromRequest() != null) {
            queueEvent(new NavigationEvent(this));
        }
    }

    public void broadcast(FacesEvent event) throws AbortProcessingException {
        super.broadcast(event);
        if (event instanceof NavigationEvent) {
            handleNavigationActions(getFacesContext());
        }
    }

    /**
     * Overridden by components that navigate; returns true when navigation took place.
     */
    protected boolean handleNavigationActions(FacesContext context) {
        return false;
    }

    /**
     * Hands the outcome to the NavigationHandler. A "#{...}" outcome is an action method whose
     * result is the outcome. A null outcome gives false.
     */
    protected boolean handleNavigation(String outcome) {
        if (outcome == null) {
            return false;
        }
        FacesContext context = getFacesContext();
        String result = outcome;
        if (UIComponentTag.isValueReference(outcome)) {
            Object value = FacesUtil.createMethodBinding(outcome, null).invoke(context, null);
            result = value == null ? null : value.toString();
        }
        context.getApplication().getNavigationHandler().handleNavigation(context, outcome, result);
        return true;
    }

    private static class NavigationEvent extends FacesEvent {
        NavigationEvent(UIComponent component) {
            super(component);
            setPhaseId(PhaseId.INVOKE_APPLICATION);
        }

        public boolean isAppropriateListener(FacesListener listener) {
            return false;
        }

        public void processListener(FacesListener listener) {
        }
    }
}
