/*
 * Contract for one panel in a panel bar, adding lazy and opened flags to an Ajax-capable
 * component.
 */
package com.elrorio.faces.galileo.components.panelbar;

import com.elrorio.faces.galileo.support.ajax.AjaxSupportedComponent;

/**
 * Represents the webGalileo panel component.
 *
 */
public interface FacesPanel extends AjaxSupportedComponent {
    boolean isLazy();

    void setLazy(boolean lazy);

    boolean isOpened();

    void setOpened(boolean opened);
}
