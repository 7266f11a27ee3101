package com.elrorio.faces.galileo.client.jsp.html.taglib.container;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.BaseTag;
import com.elrorio.faces.galileo.components.base.ComponentConsts;
import com.elrorio.faces.galileo.components.container.FacesContainer;
import com.elrorio.faces.galileo.support.container.Container;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarIMSupported;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarInterfaceManager;

/**
 * The <code>ContainerTag</code> class specifies a container.
 */
public class ContainerTag extends BaseTag implements ContainerSupported, ProgressBarIMSupported {

	/**
	 * Returns the component type for container.
	 * Used by rendering architecture to choose right component for tag.
	 * @return the component type for container.
	 */
	public String getComponentType() {
		return "Container";
    }

	/**
	 * Returns renderer type for container.
	 * Used by rendering architecture to choose right renderer for component.
	 * @return the renderer type for container.
	 */
	public String getRendererType() {
        // Unlike the chart and dialog tags, there is no web-environment check here, so the same
        // renderer type is always returned.
        return ComponentConsts.CONTAINER_RENDERER_TYPE;
    }
	
	/**
	 * Returns implementation of container tag.
	 * Used for working with real container.
	 * @return real container implementation.
	 */
	public Container getContainer() {
		// Casts the component created for this tag. The call fails with ClassCastException if that
		// component is not a Container.
		return (Container) getComponentInstance();
    }
	
	/**
	 * Sets container Javascript function called while the container is loading.
	 * @param onLoading script name.
	 */
	public void setUserFunctionOnLoading(String onLoading) {
		setAttribute("userFunctionOnLoading", onLoading);
	}

	/**
	 * Sets container Javascript function called on completion.
	 * @param onComplete script name.
	 */
	public void setUserFunctionOnComplete(String onComplete) {
		setAttribute("userFunctionOnComplete", onComplete);
	}
	
	/**
	 * Returns implementation of container tag.
	 * Used for working with real container.
	 * @return real container implementation.
	 */
	public Container getContainerComponent() {
        // This cast requires a FacesContainer, which is narrower than the Container cast in
        // getContainer, though the result is returned as a plain Container.
        return (FacesContainer) getComponentInstance();
    }

    /**
     * Sets progress bar interface manager of the container component.
     * @param man progress bar interface manager.
     */
    public void setProgressBarInterfaceManager(ProgressBarInterfaceManager man) {
        ((ProgressBarIMSupported)getContainerComponent()).setProgressBarInterfaceManager(man);
    }
    
    /**
     * Returns progress bar interface manager of the container component.
     * @return progress bar interface manager.
     */
    public ProgressBarInterfaceManager getProgressBarInterfaceManager() {
        // The container component must also implement ProgressBarIMSupported, or this cast throws
        // ClassCastException.
        return ((ProgressBarIMSupported)getContainerComponent()).getProgressBarInterfaceManager();
    }
}
