package com.elrorio.faces.galileo.client.jsp.html.taglib.gmaps.marker;

import com.elrorio.faces.galileo.components.gmaps.GMarker;

/**
 * A tag that takes markers from its nested tags.
 */
public interface GMarkerSupported {

    public static final Class ANCESTOR_GMARKER_CLASS = GMarkerSupported.class;

    public void addMarker(GMarker marker);
}
