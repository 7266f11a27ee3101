/*
 * A component is handed in through setComponent, then doRender returns its markup as a string or
 * throws RendererException.
 */
package com.elrorio.framework.galileo.components.base;

/**
 * Builds the HTML of one component.
 */
public abstract class Renderer {
    private ComponentBase component;

    public void setComponent(ComponentBase aComponent) {
        component = aComponent;
    }

    public ComponentBase getComponent() {
        return component;
    }

    public abstract String doRender() throws RendererException;
}
