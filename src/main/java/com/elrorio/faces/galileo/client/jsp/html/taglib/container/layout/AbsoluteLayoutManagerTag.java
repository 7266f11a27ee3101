package com.elrorio.faces.galileo.client.jsp.html.taglib.container.layout;

import com.elrorio.faces.galileo.support.container.layout.AbsoluteLayoutManager;

/** <code>AbsoluteLayoutManagerTag</code> class is a layout manager tag that check input values and set it to
 * layout manager. In addition, it will create layout manager inctance and check if it is necessary to save instance to
 * bean container.
 *
 */

public class AbsoluteLayoutManagerTag extends LayoutSupportedImpl {

    /**
     * Caches the resolved layout class so later tag instances skip the reflective lookup.
     */
    static Class absoluteLayoutManagerImplClass;

    public AbsoluteLayoutManagerTag() {
        // The implementation class is named by string and resolved on first construction; a
        // missing class fails the constructor with NoClassDefFoundError.
        super(
            absoluteLayoutManagerImplClass == null
                ? (absoluteLayoutManagerImplClass =
                    classForName("com.elrorio.faces.galileo.support.container.layout.AbsoluteLayoutManagerImpl"))
                : absoluteLayoutManagerImplClass);
    }

    private AbsoluteLayoutManager getAbsoluteLayoutManager() {
        // The first call creates the layout instance lazily; the cast fails if a LayoutManager of
        // another type was set.
        return (AbsoluteLayoutManager) getLayoutManager();
    }

    /** Sets a width of component. <p>
     *
     * @param aWidth width of component;
     */
    public void setWidth(String aWidth) {
        // Only null or empty text is rejected; the string goes to the manager unparsed, so text
        // such as "10px" passes.
        validateValue(aWidth, "width");
        getAbsoluteLayoutManager().setWidth(aWidth);
    }

    public String getWidth() {
        return getAbsoluteLayoutManager().getWidth();
    }

    /** Sets a height of component. <p>
     *
     * @param aHeight height of component;
     */
    public void setHeight(String aHeight) {
        validateValue(aHeight, "height");
        getAbsoluteLayoutManager().setHeight(aHeight);
    }

    public String getHeight() {
        return getAbsoluteLayoutManager().getHeight();
    }

    /** Sets a left position of component. <p>
     *
     * @param aLeft left position of component;
     */
    public void setLeft(String aLeft) {
        validateValue(aLeft, "left");
        getAbsoluteLayoutManager().setLeft(aLeft);
    }

    public String getLeft() {
        return getAbsoluteLayoutManager().getLeft();
    }

    /** Sets a top position of component. <p>
     *
     * @param aTop top position of component;
     */
    public void setTop(String aTop) {
        validateValue(aTop, "top");
        getAbsoluteLayoutManager().setTop(aTop);
    }

    public String getTop() {
        return getAbsoluteLayoutManager().getTop();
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
