package com.elrorio.faces.galileo.client.jsp.html.taglib.gmaps.infowindow;

import com.elrorio.faces.galileo.components.gmaps.GInfoWindow;

/**
 * A tag that holds an info window for its nested tab tags.
 */
public interface GInfoWindowSupported {

    public static final Class ANCESTOR_INFO_WINDOW_CLASS = GInfoWindowSupported.class;

    public GInfoWindow getInfoWindow();
}
