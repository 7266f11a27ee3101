package com.elrorio.faces.galileo.client.jsp.html.taglib.container.layout;

/** <code>OrderingFlowLayoutManagerTag</code> class is a layout manger tag for
 * retrieve data from JSP page atributes. Class check input values and set it
 * to layout manager. In addition, it will create layout manager inctance and
 * check if it is necessary to save instance to bean container.
 *
 */
public class OrderingFlowLayoutManagerTag extends DirectionSupported {

    /**
     * Filled on first construction and reused; a concurrent first construction only repeats the
     * lookup.
     */
    static Class orderingFlowLayoutManagerClass;

    public OrderingFlowLayoutManagerTag() {
        super(
            orderingFlowLayoutManagerClass == null
                ? (orderingFlowLayoutManagerClass =
                    classForName("com.elrorio.faces.galileo.support.container.layout.OrderingFlowLayoutManager"))
                : orderingFlowLayoutManagerClass
        );
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Carries the lookup message into the Error, which ends construction.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
