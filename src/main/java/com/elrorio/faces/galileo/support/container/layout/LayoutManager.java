package com.elrorio.faces.galileo.support.container.layout;

import com.elrorio.faces.galileo.components.container.BaseFacesContainer;

import java.util.Collection;

import javax.faces.component.UIComponent;

/**
 * The manager keeps its own record of components, separate from the container's children.
 */
public interface LayoutManager {
    String getRendererType();

    /**
     * Adds layout component into list of added components.
     * <p>
     * The LayoutManager don't add component into container.
     *
     * @param aComponent UIComponent
     */
    void addLayoutComponent(UIComponent aComponent);

    void removeLayoutComponent(UIComponent aComponent);

    void removeAllLayoutComponents();

    /**
     * Initiates the recalculation of layout and adding it to component.
     *
     * @param aContainer BaseFacesContainer
     */
    void doLayout(BaseFacesContainer aContainer);

    /**
     * The base implementation accepts only 1 to 4.
     */
    void setOverflow(int aOverflow);

    int getOverflow();

    /**
     * Depending on the implementation, this may return a live collection or a freshly built list.
     */
    Collection getComponents();
}
