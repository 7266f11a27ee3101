/*
 * Checked rendering failure thrown by Renderer.doRender; the constructors pass message and cause
 * to WebGalileoException, so callers may catch either type.
 */
package com.elrorio.framework.galileo.components.base;

/**
 * Thrown when a component cannot be rendered.
 */
public class RendererException extends WebGalileoException {

    public RendererException() {
        super();
    }

    public RendererException(String aMessage) {
        super(aMessage);
    }

    public RendererException(Throwable aException) {
        super(aException);
    }

    public RendererException(String aMessage, Throwable aException) {
        super(aMessage, aException);
    }
}
