/*
 * Phase listener that holds a base ajax listener and supplies extra script markup;
 * FacesRenderingUtil writes that markup into pages when non-empty.
 */
package com.elrorio.faces.galileo.support.ajax;

import javax.faces.event.PhaseListener;

public interface AjaxPhaseListenerPlugin extends PhaseListener {

    public String renderCustomScripts();

    public AjaxPhaseListener getBaseAjaxPhaseListener();

    public void setBaseAjaxPhaseListener(
            AjaxPhaseListener baseAjaxPhaseListener);

}
