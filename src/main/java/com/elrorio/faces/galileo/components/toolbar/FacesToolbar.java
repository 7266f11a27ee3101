/*
 * Faces-side toolbar contract; adds nothing to the framework Toolbar interface.
 */
package com.elrorio.faces.galileo.components.toolbar;

import com.elrorio.framework.galileo.components.toolbar.Toolbar;

public interface FacesToolbar extends Toolbar
{
}
