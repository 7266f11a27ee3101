/*
 * Declares a JSF component tag that creates components of type "InterfaceManager" and names no
 * renderer, so the component renders itself.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.base;

import javax.faces.webapp.UIComponentTag;

public class InterfaceManagerTag extends UIComponentTag {
    
    public InterfaceManagerTag() {
        super();
    }

    /* (non-Javadoc)
     * @see javax.faces.webapp.UIComponentTag#getComponentType()
     */
    public String getComponentType() {
        return "InterfaceManager";
    }

    /* (non-Javadoc)
     * @see javax.faces.webapp.UIComponentTag#getRendererType()
     */
    public String getRendererType() {
        return null;
    }
}
