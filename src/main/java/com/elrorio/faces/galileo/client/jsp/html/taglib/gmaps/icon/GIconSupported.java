package com.elrorio.faces.galileo.client.jsp.html.taglib.gmaps.icon;

import com.elrorio.faces.galileo.components.gmaps.GIcon;

/**
 * A tag that takes icons from its nested tags.
 */
public interface GIconSupported {

    public static final Class ANCESTOR_GICON_CLASS = GIconSupported.class;

    public void addGIcon(GIcon icon);
}
