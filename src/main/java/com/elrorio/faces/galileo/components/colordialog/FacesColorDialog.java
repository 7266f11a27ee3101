package com.elrorio.faces.galileo.components.colordialog;

import com.elrorio.framework.galileo.components.colordialog.ColorDialog;

/**
 * Galileo extension for the ColorDialog component.
 */
public interface FacesColorDialog extends ColorDialog {
}
