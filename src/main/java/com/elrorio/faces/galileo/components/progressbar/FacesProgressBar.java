/*
 * Faces-side marker type for a progress bar, adding nothing to ProgressBar.
 */
package com.elrorio.faces.galileo.components.progressbar;

import com.elrorio.framework.galileo.components.progressbar.ProgressBar;

public interface FacesProgressBar extends ProgressBar
{
}
