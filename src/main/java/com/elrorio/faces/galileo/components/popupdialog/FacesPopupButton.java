/*
 * Faces-side marker type for a popup button, adding nothing to PopupButton.
 */
package com.elrorio.faces.galileo.components.popupdialog;

import com.elrorio.framework.galileo.components.popupdialog.PopupButton;

public interface FacesPopupButton extends PopupButton
{
}
