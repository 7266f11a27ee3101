package com.elrorio.faces.galileo.client.jsp.html.taglib.container.layout;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.FacesTagBeanManagerImpl;
import com.elrorio.faces.galileo.client.jsp.html.taglib.container.ContainerSupported;
import com.elrorio.faces.galileo.support.container.layout.LayoutManager;

import javax.servlet.jsp.JspException;

/** <code>LayoutSupportedImpl</code> is the implemetation of <code>LayoutSupported</code>class. Provides methods for get current layour manager
 * and add information about new layout manager instance to the bean container. In addition, this class check values of tags before set it
 * to layout manager.
 *
 */
public class LayoutSupportedImpl extends FacesTagBeanManagerImpl implements LayoutSupported {

    /**
     * Class used to build the manager on demand; never null after construction.
     */
    protected Class fClassLayoutManager;
    /**
     * Lazily created by getLayoutManager, replaced by doStartTag with a saved or loaded bean, or
     * cleared to null.
     */
    protected LayoutManager fLayoutManager = null;

    public LayoutSupportedImpl(Class aClassLayoutManager) {
        super();
        if (aClassLayoutManager == null) {
            throw new IllegalArgumentException(
                    "Layout manager class can't be null.");
        }

        fClassLayoutManager = aClassLayoutManager;
    }

    /** Returns a current instance of layout manager. If the instance is null
     * then a new instance will be created.
     */

    public LayoutManager getLayoutManager() {

        if (fLayoutManager == null) {
            fLayoutManager = getNewInstance();
        }

        return fLayoutManager;
    }

    /** Returns a new instance of layout manager.
     */

    public LayoutManager getNewInstance() {

        try {
            // Also overwrites the cached instance, so values set on the previous instance are no
            // longer reachable from this tag.
            fLayoutManager = (LayoutManager) fClassLayoutManager.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("LayoutManagerTag:"
                    + e.toString());
        }

        return fLayoutManager;
    }

    /** Sets a new instance of layout manager
     */
    protected void setLayoutManager(LayoutManager aLayoutManager) {
        fLayoutManager = aLayoutManager;
    }

    /** This method check it is necessary to save layout manager to the bean
     * container and assosiate component with layout manager.
     */
    public int doStartTag() throws JspException {

        String beanName = getBeanName();
        validateBeanAttribute("LayoutManagerTag");

        // Three cases follow: no enclosing container, a container plus a bean name, or a container
        // without a bean name.
        ContainerSupported containerTag = (ContainerSupported) findAncestorWithClass(
                this, ContainerSupported.ANCESTOR_CONTAINER_CLASS);

        if (containerTag == null) { // No enclosing container tag.
            // LayoutManager tag must have associated bean name.
            validateBeanName("LayoutManagerTag", "Container");

            // Keeps the object saveBean returns rather than the one passed in.
            Object bean = saveBean(getLayoutManager());

            if (bean == null || !(bean instanceof LayoutManager)) {
                throw new JspException(
                        "LayoutManagerTag: Illegal bean type.");
            }
            setLayoutManager((LayoutManager) bean);
        } else if (beanName != null) {
            // LayoutManager tag is associated with container.
            Object bean = loadBean();

            if (bean == null || !(bean instanceof LayoutManager)) {
                throw new JspException(
                        bean == null ? "Bean not found." : "Illegal bean type.");
            }

            // The loaded bean replaces the instance the attribute setters configured; it is only
            // checked to be a LayoutManager, so a narrower cast in a subclass getter can still
            // fail.
            setLayoutManager((LayoutManager) bean);
            containerTag.getContainer().setLayoutManager(getLayoutManager());
        } else {
            // LayoutManager tag is nested in container.
            containerTag.getContainer().setLayoutManager(getLayoutManager());
            // Cleared so the container keeps the configured instance and a later getLayoutManager
            // call on this tag builds a new one.
            setLayoutManager(null);
        }

        return getReturnCode();
    }

    protected static void validateValue(int aValue, String aName) {
        // Zero passes; only negative values are rejected.
        if (aValue < 0) {
            throw new IllegalArgumentException("LayoutManagerTag: " + aName
                    + " value is incorrect.");
        }
    }

    protected static void validateValue(String aValue, String aName) {
        if ((aValue == null) || (aValue.length() == 0))
            throw new IllegalArgumentException("LayoutManagerTag: " + aName
                    + " value is incorrect.");

    }

}
