package com.elrorio.faces.galileo.client.jsp.html.taglib.container.layout;

/** <code>TableLayoutManagerTag</code> class is a layout manger tag for
 * retrieve data from JSP page atributes. Class check input values and set it
 * to layout manager. In addition, it will create layout manager inctance and
 * check if it is necessary to save instance to bean container.
 *
 */

public class TableLayoutManagerTag extends RowColumnSupported {
    /**
     * Cached after the first constructor call; later constructions reuse it.
     */
    static Class tableLayoutManagerClass;

    public TableLayoutManagerTag() {
        // Resolved before the superclass constructor runs, which rejects a null class.
        super(tableLayoutManagerClass == null
                ? (tableLayoutManagerClass = classForName("com.elrorio.faces.galileo.support.container.layout.TableLayoutManager"))
                : tableLayoutManagerClass);
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
