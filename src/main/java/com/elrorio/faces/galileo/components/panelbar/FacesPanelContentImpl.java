/*
 * Panel content container whose constructor installs a NoLayoutManager, so content keeps that
 * layout unless setLayoutManager is called again.
 */
package com.elrorio.faces.galileo.components.panelbar;

import com.elrorio.faces.galileo.components.container.FacesContainerImpl;
import com.elrorio.faces.galileo.support.container.layout.LayoutManager;
import com.elrorio.faces.galileo.support.container.layout.NoLayoutManager;

/**
 * Represents the webGalileo panel-content component.
 *
 */
public class FacesPanelContentImpl extends FacesContainerImpl implements FacesPanelContent {
    public FacesPanelContentImpl() {
        LayoutManager lm = new NoLayoutManager();
        setLayoutManager(lm);
    }
}
