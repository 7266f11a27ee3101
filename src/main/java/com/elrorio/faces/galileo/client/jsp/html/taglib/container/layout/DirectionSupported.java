/*
 * Adds a direction attribute to the row-and-column layout tags. The text from the page is turned
 * into a numeric code on the tag's layout manager, and read back as text.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.container.layout;

import com.elrorio.faces.galileo.support.container.layout.DirectionSupportedLayoutManager;
import com.elrorio.framework.galileo.support.base.SupportUtils;

public class DirectionSupported extends RowColumnSupported {

    public DirectionSupported (Class aClassLayoutManager) {
        super(aClassLayoutManager);
    }

    /**
     * The cast works only if the class given to the constructor creates a
     * DirectionSupportedLayoutManager; any other class fails here with ClassCastException.
     */
    protected DirectionSupportedLayoutManager getDirectionSupportedLayoutManager() {
        return (DirectionSupportedLayoutManager) getLayoutManager();
    }

    public void setDirection(String aDirection) {
        validateValue(aDirection, "Direction");
        int direction = SupportUtils.getLayoutDirectionCode(aDirection);
        // A second check after the lookup, since validateValue rejects any negative code.
        validateValue(direction, "Direction");

        getDirectionSupportedLayoutManager().setDirection(direction);
    }

    public String getDirection() {
        return SupportUtils.getLayoutDirectionValue(
            getDirectionSupportedLayoutManager().getDirectionCode()
        );
    }

}
