/*
 * Contract shared by every framework component: identity, style and naming properties, the parent
 * link, rendering through a renderer, a constraint, a presentation context and the properties
 * storage that backs the values.
 */
package com.elrorio.framework.galileo.components.base;

import com.elrorio.framework.galileo.internationalization.Localizable;
import com.elrorio.framework.galileo.support.components.Constraint;

/**
 * Base contract of every framework component: identity, styling, rendering and properties storage.
 */
public interface ComponentBase extends Localizable {

    public String getId();

    public void setId(String aId);

    public String getName();

    public void setName(String aName);

    public String getStyle();

    public void setStyle(String aStyle);

    public String getStyleClass();

    public void setStyleClass(String aStyleClass);

    public String getTitle();

    public void setTitle(String aTitle);

    public String getVarName();

    public void setVarName(String aVarName);

    public void addStyleProperty(String aStyleProperty, String aValue);

    public boolean isStylePropertyPresent(String aStyleProperty);

    public void removeStyleProperty(String aStyleProperty);

    public ComponentBase getParentComponent();

    public void setParentComponent(ComponentBase aParentComponent);

    public Renderer getRenderer();

    public void setRenderer(Renderer aRenderer);

    public boolean isPageContextRendering();

    public void setPageContextRendering(boolean aPageContextRendering);

    /**
     * Returns the markup as a string; ComponentBaseImpl throws RendererException when no renderer
     * is set.
     */
    public String render() throws RendererException;

    public Constraint getConstraint();

    public void setConstraint(Constraint aConstraint);

    public PresentationContext getPresentationContext();

    public void setPresentationContext(PresentationContext aContext);

    public PropertiesStorage getPropertiesStorage();

    public void setPropertiesStorage(PropertiesStorage aPropertiesStorage);

    /**
     * Unlike getId, a value fixed when the object is created in ComponentBaseImpl.
     */
    public String getUniqueId();

    /**
     * A short type name; ComponentBaseImpl derives it from the class name and puts it in the
     * render error message.
     */
    public String getComponentTypeName();
}
