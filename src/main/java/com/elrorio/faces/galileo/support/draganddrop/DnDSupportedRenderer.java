/*
 * Renderers implement this so the mediator can request the script that refreshes a component after
 * a drop.
 */
package com.elrorio.faces.galileo.support.draganddrop;

import javax.faces.component.UIComponent;

public interface DnDSupportedRenderer {
    String getAjaxRefreshScript(UIComponent component);
}
