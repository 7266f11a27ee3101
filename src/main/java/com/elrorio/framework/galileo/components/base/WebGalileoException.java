/*
 * Checked base exception of the framework; its four constructors forward message and cause to
 * Exception unchanged, and RendererException extends it.
 */
package com.elrorio.framework.galileo.components.base;

/**
 * Checked exception of the framework.
 */
public class WebGalileoException extends Exception {

    public WebGalileoException() {
        super();
    }

    public WebGalileoException(String aMessage) {
        super(aMessage);
    }

    public WebGalileoException(Throwable aException) {
        super(aException);
    }

    public WebGalileoException(String aMessage, Throwable aException) {
        super(aMessage, aException);
    }
}
