package com.elrorio.faces.galileo.client.jsp.html.taglib.container.layout;

/** <code>OrderingBoxLayoutManagerTag</code> class is a layout manger tag for
 * retrieve data from JSP page atributes. Class check input values and set it
 * to layout manager. In addition, it will create layout manager inctance and
 * check if it is necessary to save instance to bean container.
 *
 */

public class OrderingBoxLayoutManagerTag extends OrientationSupported {

    /**
     * Holds the resolved OrderingBoxLayoutManager class after the first construction; it is never
     * reset.
     */
    static Class orderingBoxLayoutManagerClass;

    public OrderingBoxLayoutManagerTag() {
        // The lazy assignment inside the super argument runs before the superclass constructor,
        // which rejects a null class.
        super(
            orderingBoxLayoutManagerClass == null
                ? (orderingBoxLayoutManagerClass =
                    classForName("com.elrorio.faces.galileo.support.container.layout.OrderingBoxLayoutManager"))
                : orderingBoxLayoutManagerClass
        );
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
