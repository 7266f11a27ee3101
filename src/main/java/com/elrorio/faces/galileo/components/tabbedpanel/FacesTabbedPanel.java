/*
 * Tabbed-panel contract joining the framework TabbedPanel with Ajax support, declaring no members
 * of its own.
 */
package com.elrorio.faces.galileo.components.tabbedpanel;

import com.elrorio.faces.galileo.support.ajax.AjaxSupportedComponent;
import com.elrorio.framework.galileo.components.tabbedpanel.TabbedPanel;

public interface FacesTabbedPanel extends TabbedPanel,
                                                 AjaxSupportedComponent {

} // end FacesTabbedPanel
