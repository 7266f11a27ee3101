/*
 * Base layout manager that reaches the components it lays out only through getComponents, so a
 * subclass that overrides getComponents also sends add, remove, clear and doLayout to its own
 * store. doLayout rejects a null container, clears that collection and refills it with the
 * container's children in their current order. The renderer type is null outside a web environment
 * and otherwise comes from the subclass. Overflow is held as a code limited to 1 to 4.
 */
package com.elrorio.faces.galileo.support.container.layout;

import com.elrorio.faces.galileo.components.base.FacesComponentModelBaseImpl;
import com.elrorio.faces.galileo.components.container.BaseFacesContainer;
import com.elrorio.faces.galileo.support.container.Container;
import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.faces.component.UIComponent;

abstract public class LayoutManagerImpl extends FacesComponentModelBaseImpl implements LayoutManager {
    protected int fOverflow = 4;
    /**
     * getComponents returns this list itself, so callers that change the returned collection
     * change the manager's state.
     */
    private List fComponentsList = new ArrayList();

    protected abstract String getInnerRendererType();
    public Collection getComponents() {
        return fComponentsList;
    }
    
    public String getRendererType() {
        // With no web environment the subclass's renderer name is never requested.
        if (!RendererUtils.hasWebEnvironment()) {
            return null;
        } else {
            return getInnerRendererType();
        }
    }

    public int getOverflow() {
        return fOverflow;
    }

    public void setOverflow(int aOverflow) {
        if (aOverflow >= 1 && aOverflow <= 4) {
            fOverflow = aOverflow;
        } else {
            throw new IllegalArgumentException("LayoutManager: value of overflow is not supported.");
        }
    }

    protected static void validateComponent(UIComponent aComponent) {
        validateValue(aComponent, "Component");
    }

    protected static void validateContainer(Container aContainer) {
        validateValue(aContainer, "Container");
    }

    protected static void validateRenderer(Renderer aRenderer) {
        validateValue(aRenderer, "Renderer");
    }

    /**
     * Shared null check behind the three validate helpers; it throws IllegalArgumentException
     * naming the argument, for example "Component can't be null."
     */
    private static void validateValue(Object aValue, String aName) {
        if (aValue == null) {
            throw new IllegalArgumentException("LayoutManager: " + aName + " can't be null.");
        }
    }


    public void removeLayoutComponent(UIComponent aComponent) {
        if (aComponent != null) {
            getComponents().remove(aComponent);
        }
    }

    public void removeAllLayoutComponents() {
        getComponents().clear();
    }

    /**
     * Adds the component to the collection of layout components; null is ignored.
     *
     * @param aComponent Component will be added.
     */
    public void addLayoutComponent(UIComponent aComponent) {
        if (aComponent != null) {
            getComponents().add(aComponent);
        }
    }

    public void doLayout(BaseFacesContainer aContainer) {
        validateContainer(aContainer);
        // Clearing first keeps repeated calls from piling up duplicates; with a sorted subclass
        // store, addAll re-sorts the children by that store's order.
        removeAllLayoutComponents();
        getComponents().addAll(aContainer.getChildren());
    }
}
