/*
 * Faces-side marker type for a progress bar interface manager, adding nothing to
 * ProgressBarInterfaceManager.
 */
package com.elrorio.faces.galileo.components.progressbar;

import com.elrorio.framework.galileo.components.progressbar.ProgressBarInterfaceManager;

public interface FacesProgressBarInterfaceManager extends ProgressBarInterfaceManager
{
}
