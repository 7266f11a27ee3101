package com.elrorio.faces.galileo.client.jsp.html.taglib.container.layout;

/** <code>BoxLayoutManagerTag</code> class is a layout manger tag for
 * retrieve data from JSP page atributes. Class check input values and set it
 * to layout manager. In addition, it will create layout manager inctance and
 * check if it is necessary to save instance to bean container.
 *
 */

public class BoxLayoutManagerTag extends OrientationSupported {

    /**
     * Resolved lazily on first construction and reused by every later instance of this tag.
     */
    static Class boxLayoutManagerClass;

    public BoxLayoutManagerTag() {
        super(
            boxLayoutManagerClass == null
                ? (boxLayoutManagerClass =
                    classForName("com.elrorio.faces.galileo.support.container.layout.BoxLayoutManager"))
                : boxLayoutManagerClass
        );
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // A missing class becomes NoClassDefFoundError, which ends construction of the tag.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
