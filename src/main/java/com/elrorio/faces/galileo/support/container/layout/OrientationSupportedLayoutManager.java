/*
 * Adds a single boolean orientation to grid layouts; the String setter converts through
 * SupportUtils to that boolean, and isHorizontal and isVertical are always opposite readings of
 * it.
 */
package com.elrorio.faces.galileo.support.container.layout;

import com.elrorio.framework.galileo.support.base.SupportUtils;

abstract public class OrientationSupportedLayoutManager extends GridBasedLayoutManagerImpl {
    // true means horizontal orientation
    protected boolean fOrientation = true;

    //  setOrientation
    public void setOrientation(final String aOrientation) {
        setOrientation(SupportUtils.getOrientationCode(aOrientation));
    }

    public void setOrientation(boolean aOrientation) {
        fOrientation = aOrientation;
    }

    public String getOrientation() {
        return SupportUtils.getOrientationValue(fOrientation);
    }

    public boolean isHorizontal() {
        return fOrientation;
    }

    public boolean isVertical() {
        return !fOrientation;
    }
}
