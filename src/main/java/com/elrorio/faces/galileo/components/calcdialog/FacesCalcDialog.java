package com.elrorio.faces.galileo.components.calcdialog;

import com.elrorio.framework.galileo.components.calcdialog.CalcDialog;

/**
 * Galileo extension for the CalcDialog component.
 */
public interface FacesCalcDialog extends CalcDialog {
}
