/*
 * Faces-side marker type for a popup dialog, adding nothing to PopupDialog.
 */
package com.elrorio.faces.galileo.components.popupdialog;

import com.elrorio.framework.galileo.components.popupdialog.PopupDialog;

public interface FacesPopupDialog extends PopupDialog
{
}
