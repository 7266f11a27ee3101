package com.elrorio.faces.galileo.client.jsp.html.taglib.container.layout;

/** <code>FlowLayoutManagerTag</code> class is a layout manger tag for
 * retrieve data from JSP page atributes. Class check input values and set it
 * to layout manager. In addition, it will create layout manager inctance and
 * check if it is necessary to save instance to bean container.
 *
 */
public class FlowLayoutManagerTag extends DirectionSupported {
    /**
     * Set on first construction; later instances reuse the cached class instead of calling
     * Class.forName again.
     */
    static Class flowLayoutManagerClass;

    public FlowLayoutManagerTag() {
        super(
            flowLayoutManagerClass == null
                ? (flowLayoutManagerClass =
                     classForName("com.elrorio.faces.galileo.support.container.layout.FlowLayoutManager"))
                : flowLayoutManagerClass);
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked lookup failure into an Error, so construction throws no checked
            // exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
