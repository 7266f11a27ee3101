/*
 * Extends the wrapping component with the fuller framework Component contract: enabled, visible,
 * focus, layout, validation, presentation-event, data-model and selection-model calls all go
 * straight to the wrapped Component. The serverSideAction flag is the exception; it lives in the
 * properties storage, so it can be bound to an expression. Listener handling uses the JSF
 * FacesListener list instead of the wrapped component: additions skip duplicates and both
 * additions and removals call the checkListeners hook. A listener can also be named by a string
 * that resolves to a bean or a class name. Protected helpers read action, action data and state
 * from the current request, keyed by this component's id.
 */
package com.elrorio.faces.galileo.components.base;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.ManagedBeanPreprocessor;
import com.elrorio.faces.galileo.events.base.ComponentEventSource;
import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.ComponentInterfaceManager;
import com.elrorio.framework.galileo.components.base.PresentationEvent;
import com.elrorio.framework.galileo.components.base.event.ComponentEvent;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.faces.event.FacesListener;
import javax.servlet.http.HttpServletRequest;

public abstract class FacesComponentImpl extends FacesComponentBaseImpl
        implements
        ComponentEventSource,
        Component {
    // listeners support
    public void queueEvent(ComponentEvent event) {
        getComponent().queueEvent(event);
    }

    public void addListener(Object listener) {
        getComponent().addListener(listener);
    }

    public void removeAllListeners() {
        getComponent().removeAllListeners();
    }

    public void broadcast(ComponentEvent event) {
        getComponent().broadcast(event);
    }

    public void broadcastAllEvents() {
        getComponent().broadcastAllEvents();
    }

    /**
     * Shadows the base class's private accessor with a Component-typed one; the cast holds because
     * the only constructor takes a Component.
     */
    private Component getComponent() {
        return (Component) super.component;
    }


    public FacesComponentImpl(Component component) {
        super(component);
        // Set after the super constructor, so the init() hook has already run by the time the
        // renderer type is assigned.
        setRendererType("DefaultRenderer");
    }



    public boolean isEnabled() {
        return getComponent().isEnabled();
    }

    public boolean getEnabled() {
        // Bean-style aliases like this one only call the matching is-method, so overriding the
        // is-method changes both.
        return isEnabled();
    }

    public void setEnabled(String aEnabled) {
        getComponent().setEnabled(aEnabled);
    }

    public void setEnabled(boolean aEnabled) {
        getComponent().setEnabled(aEnabled);
    }

    public boolean isVisible() {
        return getComponent().isVisible();
    }

    public boolean getVisible() {
        return isVisible();
    }

    public void setVisible(String aVisible) {
        getComponent().setVisible(aVisible);
    }


    public void setVisible(boolean aVisible) {
        getComponent().setVisible(aVisible);
    }

    public boolean isFocused() {
        return getComponent().isFocused();
    }

    public boolean getFocused() {
        return isFocused();
    }


    public void setFocused(String aFocused) {
        getComponent().setFocused(aFocused);
    }

    public void setFocused(boolean aFocused) {
        getComponent().setFocused(aFocused);
    }

    public char getAccessKey() {
        return getComponent().getAccessKey();
    }

    public void setAccessKey(String aAccessKey) {
        getComponent().setAccessKey(aAccessKey);
    }

    public void setAccessKey(char aAccessKey) {
        getComponent().setAccessKey(aAccessKey);
    }

    public String getHintText() {
        return getComponent().getHintText();
    }

    public void setHintText(String aHintText) {
        getComponent().setHintText(aHintText);
    }

    public int getTabIndex() {
        return getComponent().getTabIndex();
    }

    public void setTabIndex(String aTabIndex) {
        getComponent().setTabIndex(aTabIndex);
    }

    public void setTabIndex(int aTabIndex) {
        getComponent().setTabIndex(aTabIndex);
    }

    public void setAlign(String aAlign) {
        getComponent().setAlign(aAlign);
    }

    public String getAlign() {
        return getComponent().getAlign();
    }

    public void setAlign(int aAlign) {
        getComponent().setAlign(aAlign);
    }

    public int getAlignCode() {
        return getComponent().getAlignCode();
    }

    public void setValign(String aValign) {
        getComponent().setValign(aValign);
    }

    public String getValign() {
        return getComponent().getValign();
    }

    public void setValign(int aValign) {
        getComponent().setValign(aValign);
    }

    public int getValignCode() {
        return getComponent().getValignCode();
    }

    public void setWidth(String aWidth) {
        getComponent().setWidth(aWidth);
    }

    public String getWidth() {
        return getComponent().getWidth();
    }

    public void setHeight(String aHeight) {
        getComponent().setHeight(aHeight);
    }

    public String getHeight() {
        return getComponent().getHeight();
    }

    public void setLeft(String aLeft) {
        getComponent().setLeft(aLeft);
    }

    public String getLeft() {
        return getComponent().getLeft();
    }

    public void setTop(String aTop) {
        getComponent().setTop(aTop);
    }

    public String getTop() {
        return getComponent().getTop();
    }

    public void setZindex(String aZindex) {
        getComponent().setZindex(aZindex);
    }

    public void setZindex(int aZindex) {
        getComponent().setZindex(aZindex);
    }

    public int getZindex() {
        return getComponent().getZindex();
    }

    public boolean isValid() {
        return getComponent().isValid();
    }

    public boolean isRequired() {
        return getComponent().isRequired();
    }

    public boolean getRequired() {
        return isRequired();
    }

    public void setRequired(String aRequired) {
        getComponent().setRequired(aRequired);
    }

    public void setRequired(boolean aRequired) {
        getComponent().setRequired(aRequired);
    }

    public boolean hasRequiredValue() {
        return getComponent().hasRequiredValue();
    }

    public void setPresentationEvent(int aType, String aValue) {
        getComponent().setPresentationEvent(aType, aValue);
    }

    public void setPresentationEvent(PresentationEvent aPresentationEvent) {
        // Unpacks the event and goes through the int overload, so an override of that overload
        // also sees these calls; addPresentationEvent below instead passes the event object
        // straight through.
        setPresentationEvent(aPresentationEvent.getType(), aPresentationEvent.getValue());
    }

    public boolean isPresentationEventFound(int aType) {
        return getComponent().isPresentationEventFound(aType);
    }

    public String getPresentationEventValue(int aType) {
        return getComponent().getPresentationEventValue(aType);
    }

    public void addPresentationEvent(int aType, String aValue) {
        getComponent().addPresentationEvent(aType, aValue);
    }

    public void addPresentationEvent(PresentationEvent aPresentationEvent) {
        getComponent().addPresentationEvent(aPresentationEvent);
    }

    public void removePresentationEvent(int aType) {
        getComponent().removePresentationEvent(aType);
    }

    public Iterator getPresentationEvents() {
        return getComponent().getPresentationEvents();
    }

    public boolean isServerSideAction() {
        // Read from the properties storage rather than the wrapped component, so a "#{...}" string
        // given to the setter is evaluated here on each read.
        return getPropertiesStorage().getPropertyValueAsBoolean("serverSideAction");
    }

    public boolean getServerSideAction() {
        return isServerSideAction();
    }

    public void setServerSideAction(String serverSideAction) {
        getPropertiesStorage().setPropertyValue("serverSideAction", serverSideAction);
    }

    public void setServerSideAction(boolean serverSideAction) {
        // The boolean is autoboxed; its text "true" or "false" is never a value expression, so it
        // is stored locally or written through an existing binding.
        getPropertiesStorage().setPropertyValue("serverSideAction", serverSideAction);
    }

    /////// begin listeners stuff

    public void addComponentListener(FacesListener listener) {
        // getFacesListeners returns registered listeners that are instances of the given class,
        // and contains compares with equals, so an equal listener already present is not added
        // twice.
        if (!Arrays.asList(getFacesListeners(listener.getClass())).contains(listener)) {
            addFacesListener(listener);
        }
    }

    public void addFacesListener(FacesListener listener) {
        if (!Arrays.asList(getFacesListeners(listener.getClass())).contains(listener)) {
            // checkListeners runs only when a listener was actually added.
            super.addFacesListener(listener);
            checkListeners();
        }
    }

    /**
     * Hook called after a listener has been added or removed.
     */
    protected void checkListeners() {
    }

    public FacesListener[] getComponentListeners() {
        return getFacesListeners(FacesListener.class);
    }

    protected static FacesListener getListenerInstance(String className)
            throws FacesWebGalileoException {


        try {
            // Needs a class with an accessible no-argument constructor; the three reflective
            // checked exceptions are wrapped, while a class that is not a FacesListener fails with
            // ClassCastException.
            return (FacesListener) Class.forName(className).newInstance();
        } catch (ClassNotFoundException e) {
            throw new FacesWebGalileoException(e);
        }

        catch (InstantiationException e) {
            throw new FacesWebGalileoException(e);
        } catch (IllegalAccessException e) {
            throw new FacesWebGalileoException(e);
        }
    }

    /**
     * Resolves the listener from a managed bean binding or a class name and registers it.
     *
     * @param listener
     */
    public void addComponentListener(String listener) {
        if (listener == null) {
            // Rejects null before any lookup is attempted.
            throw new IllegalStateException("addComponentListener : Trying to add null");
        }

        try {

            FacesListener listenerInstance;
            // The string is first tried as a managed bean reference; a FacesListener result is
            // used as is, a String result is taken as a class name, and anything else is rejected.
            Object bindingValue = new ManagedBeanPreprocessor().preprocessBean(listener);
            if (bindingValue != null) {
                if (bindingValue instanceof FacesListener) {
                    listenerInstance = (FacesListener) bindingValue;
                } else if (bindingValue instanceof String) {
                    listenerInstance = getListenerInstance((String) bindingValue);
                } else {
                    // This IllegalStateException is not a FacesWebGalileoException, so it passes
                    // through the catch below unchanged.
                    throw new IllegalStateException("Binding value is of unsupported type");
                }


            } else {
                // With no bean result, the string is treated as a localization key whose value is
                // the listener class name.
                String value = getLocalizationManager().getValue(listener);
                listenerInstance = getListenerInstance(value);
            }
            addComponentListener(listenerInstance);
            return;
        }

        catch (FacesWebGalileoException e) {
            // Any failure to create the instance is reported as an IllegalStateException naming
            // the string that was passed in.
            throw new IllegalStateException("Unable to instantiate listener class : " + listener);
        }


    }

    public void removeComponentListener(String listener) {
        throw new IllegalStateException("Not implemented");
    }

    public void removeComponentListener(FacesListener listener) {
        removeFacesListener(listener);
    }

    protected String getActionFromRequest() {
        // These four helpers need an active FacesContext and a set id, since the parameters are
        // looked up in the current request by getId().
        return RendererUtils.getActionFromRequest(FacesContext.getCurrentInstance().getExternalContext().getRequestParameterMap(), getId());
    }

    protected String getActionDataFromRequest() {
        return RendererUtils.getActionDataFromRequest(FacesContext.getCurrentInstance().getExternalContext().getRequestParameterMap(), getId());
    }

    protected String getAdditionalActionDataFromRequest() {
        return RendererUtils.getAdditionalActionDataFromRequest(FacesContext.getCurrentInstance().getExternalContext().getRequestParameterMap(), getId());
    }

    protected String getStateFromRequest() {
        return RendererUtils.getStateFromRequest(FacesContext.getCurrentInstance().getExternalContext().getRequestParameterMap(), getId());
    }

    public void removeFacesListener(FacesListener listener) {
        super.removeFacesListener(listener);
        // checkListeners runs after every removal, whether or not the listener was registered.
        checkListeners();
    }


////////////////////////////////////////////////////////
    // dataModel and selectionModel stuff
////////////////////////////////////////////////////////

    public void updateSelectionModelFromRequest(Map paramMap) {
        // Both overloads of each model update go to the wrapped component, one from a parameter
        // map, one from the request.
        getComponent().updateSelectionModelFromRequest(paramMap);
    }

    public void updateSelectionModelFromRequest(HttpServletRequest request) {
        getComponent().updateSelectionModelFromRequest(request);
    }

    public void updateDataModelFromRequest(Map paramMap) {
        getComponent().updateDataModelFromRequest(paramMap);
    }

    public void updateDataModelFromRequest(HttpServletRequest request) {
        getComponent().updateDataModelFromRequest(request);
    }

    public ComponentInterfaceManager getComponentInterfaceManager() {
        return getComponent().getComponentInterfaceManager();
    }

    public void setComponentInterfaceManager(ComponentInterfaceManager interfaceManager) {
        getComponent().setComponentInterfaceManager(interfaceManager);
    }


}
