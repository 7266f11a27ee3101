package com.elrorio.faces.galileo.client.jsp.html.taglib.gmaps;

import com.elrorio.faces.galileo.components.gmaps.GMap;

/**
 * A tag that holds a map for its nested tags.
 */
public interface GMapsSupported {

    public static final Class ANCESTOR_GMAPS_CLASS = GMapsSupported.class;

    public GMap getGMap();
}
