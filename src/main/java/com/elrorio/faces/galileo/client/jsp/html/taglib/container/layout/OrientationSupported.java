/*
 * Adds an orientation attribute to the grid-based layout tags. It is stored on the tag's layout
 * manager as a boolean and read back as text.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.container.layout;

import com.elrorio.faces.galileo.support.container.layout.OrientationSupportedLayoutManager;
import com.elrorio.framework.galileo.support.base.SupportUtils;

public class OrientationSupported extends GridBasedLayoutSupported {

    public OrientationSupported(Class aClassLayoutManager) {
        super(aClassLayoutManager);
    }

    protected OrientationSupportedLayoutManager getOrientationSupportedLayout() {
        return (OrientationSupportedLayoutManager) getLayoutManager();
    }

    /** Sets an orientation of layout manager.
     * @param aOrientation an orientation of layout manager.
     */
    public void setOrientation(String aOrientation) {
        validateValue(aOrientation, "orientation");

        // The lookup gives a boolean, so no negative-code check follows as it does for direction;
        // only null or empty text is rejected above.
        boolean orienation = SupportUtils.getOrientationCode(aOrientation);
        getOrientationSupportedLayout().setOrientation(orienation);
    }

    /**
     *@return the orientation of layout manager.
     */
    public String getOrientation() {
        // The text is rebuilt from isHorizontal, the boolean that setOrientation stored.
        return SupportUtils.getOrientationValue(
            getOrientationSupportedLayout().isHorizontal()
        );
    }

}
