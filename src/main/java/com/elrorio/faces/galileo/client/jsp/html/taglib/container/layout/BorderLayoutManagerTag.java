package com.elrorio.faces.galileo.client.jsp.html.taglib.container.layout;

import com.elrorio.faces.galileo.support.container.layout.BorderLayoutManager;
import com.elrorio.framework.galileo.support.base.SupportUtils;

/** <code>BorderLayoutManagerTag</code> class is a layout manger tag for
 * retrieve data from JSP page atributes. Class check input values and set it
 * to layout manager. In addition, it will create layout manager inctance and
 * check if it is necessary to save instance to bean container.
 *
 */

public class BorderLayoutManagerTag extends GridBasedLayoutSupported {

    /**
     * Cached on first construction and shared by all later instances.
     */
    static Class borderLayoutManagerClass;

    public BorderLayoutManagerTag() {
        super(
            borderLayoutManagerClass == null
                ? (borderLayoutManagerClass =
                    classForName("com.elrorio.faces.galileo.support.container.layout.BorderLayoutManager"))
                : borderLayoutManagerClass
        );
    }

    private BorderLayoutManager getBorderLayoutManager() {
        return (BorderLayoutManager) getLayoutManager();
    }

    /** Sets type of border layout manager. <p>
     *
     * @param aType type of border layout manager.
     */
    public void setType(String aType) {
        // The name is checked for null or empty before the lookup, and the looked-up code is
        // checked again, so only a non-negative code reaches the manager.
        validateValue(aType, "type");
        int type = SupportUtils.getBorderLayoutTypeCode(aType);
        validateValue(type, "type");
        getBorderLayoutManager().setType(type);
    }

    public String getType() {
        return SupportUtils.getBorderLayoutTypeValue(
            getBorderLayoutManager().getTypeCode()
        );
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // Rethrown as an Error, so callers catching Exception do not see a missing class.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
