/*
 * Builds or looks up a progress bar interface manager, gives it the tag's style attributes and
 * hands it to an enclosing ProgressBarIMSupported tag or saves it as a bean. Attribute setters
 * create the manager lazily and set its properties by reflection. doStartTag then chooses where
 * the manager comes from and where it goes. setPageContext clears the state, so a pooled handler
 * does not carry a manager or variable name from an earlier use. The body is never evaluated.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.progressbar;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.FacesTagBeanManagerImpl;
import com.elrorio.faces.galileo.client.jsp.html.taglib.base.ManagedBeanPreprocessor;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarIMSupported;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarInterfaceManager;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarInterfaceManagerImpl;
import com.elrorio.framework.galileo.support.beans.BeanUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

public class ProgressBarInterfaceManagerTag extends FacesTagBeanManagerImpl {

    /**
     * Created on first use by getProgressBarInterfaceManager, replaced by setInterfaceManager, and
     * reset to null by clear.
     */
    private ProgressBarInterfaceManager iman = null;

     private String fVariable = null;

    /**
     * progressBarIMSupportedClass has no initializer of its own, so the value this expression
     * stores in it during class initialization is kept.
     */
    private final static Class ANCESTOR_CLASS = (ProgressBarInterfaceManagerTag.progressBarIMSupportedClass == null)?(ProgressBarInterfaceManagerTag.progressBarIMSupportedClass = classForName("com.elrorio.framework.galileo.components.progressbar.ProgressBarIMSupported")):ProgressBarInterfaceManagerTag.progressBarIMSupportedClass;

    public ProgressBarInterfaceManagerTag() {
        super();
        setBeanPreprocessor(new ManagedBeanPreprocessor());
    }

    /**
     * The container calls setPageContext before the attribute setters, so clearing here cannot
     * lose the values of the current use.
     */
    public void setPageContext(PageContext context) {
        super.setPageContext(context);
        clear();
    }

    public ProgressBarInterfaceManager getProgressBarInterfaceManager() {
        if (iman == null) {
            iman = new ProgressBarInterfaceManagerImpl();
        }
        return iman;
    }

    public void setInterfaceManager(ProgressBarInterfaceManager aman) {
        validateValue("InterfaceManager", aman, "InterfaceManager");
        this.iman = aman;
    }


    /**
     * Three cases: with no enclosing supporting tag the manager is saved as a bean; with one and a
     * bean name, the named bean is loaded and handed to it; with one and no bean name, the locally
     * built manager is handed to it.
     */
    public int doStartTag() throws JspException {

        Object bean;
        String beanName = getBeanName();
        ProgressBarIMSupported progressSupported = (ProgressBarIMSupported) findAncestorWithClass(this, ANCESTOR_CLASS);
        if (progressSupported == null) {
            validateBeanName("progressUIManamer", "ProgressBar");
            bean = saveBean(getProgressBarInterfaceManager());
             if ((bean == null) || (!(bean instanceof ProgressBarInterfaceManager))) {
                throw new JspException("InterfaceManager: Illegal bean type.");
            }
            setInterfaceManager((ProgressBarInterfaceManager) bean);
        } else if (beanName != null) {
            bean = loadBean();
            if ((bean == null) || (!(bean instanceof ProgressBarInterfaceManager))) {
                throw new JspException((bean == null) ? "Bean not found." : "Illegal bean type.");
            }
            setInterfaceManager((ProgressBarInterfaceManager) bean);
            progressSupported.setProgressBarInterfaceManager(getProgressBarInterfaceManager());
        } else {
            progressSupported.setProgressBarInterfaceManager(getProgressBarInterfaceManager());
        }


        // The manager is exposed under the variable name in page scope only, so it is not visible
        // outside this page.
        if (getVariable() != null) {
            pageContext.setAttribute(getVariable(), getProgressBarInterfaceManager(), PageContext.PAGE_SCOPE);
        }
        return SKIP_BODY;
    }
    @SuppressWarnings("unused")
	public void setBgStyle(String val) {
        setAttribute("bgStyle", val);
    }
    @SuppressWarnings("unused")
	public void setBgStyleClass(String val) {
        setAttribute("bgStyleClass", val);
    }
    @SuppressWarnings("unused")
	public void setProgressStyle(String val) {
        setAttribute("progressStyle", val);
    }
    @SuppressWarnings("unused")
	public void setProgressStyleClass(String val) {
        setAttribute("progressStyleClass", val);
    }
    @SuppressWarnings("unused")
	public void setFontStyle(String val) {
        setAttribute("fontStyle", val);
    }
    @SuppressWarnings("unused")
	public void setFontStyleClass(String val) {
        setAttribute("fontStyleClass", val);
    }
    @SuppressWarnings("unused")
	public void setLabelStyle(String val) {
        setAttribute("labelStyle", val);
    }
    @SuppressWarnings("unused")
	public void setLabelStyleClass(String val) {
        setAttribute("labelStyleClass", val);
    }


    public String getVariable() {
        return fVariable;
    }

    /**
     * Sets the variable name.
     *
     * @param aVariable the variable name.
     */
    public void setVariable(String aVariable) {
        validateVariableName(aVariable);
        fVariable = aVariable;
    }


    /**
     * Unlike the inherited version, this sets the value on the manager instead of a component. For
     * example, bgStyle calls the setter named by StringUtils.getSetterMethod("bgStyle"), with the
     * String as its only argument.
     */
    protected void setAttribute(String attrName, String attrValue) {

        if (attrName == null) {
            throw new IllegalStateException("Attribute name is  is null.");
        }

        if (attrValue == null) {
            throw new IllegalStateException("Attribute " + attrName + " value is null.");

        }
        BeanUtils.invokeMethod(getProgressBarInterfaceManager(), StringUtils.getSetterMethod(attrName), new Object[]{attrValue});
    }

    /**
     * Clears all state information.
     */
    private void clear() {
        iman = null;
        fVariable = null;
    }


      static Class progressBarIMSupportedClass;

    /**
     * Loads a class by name, turning a missing class into a linkage error.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // NoClassDefFoundError is unchecked, so this method can be called inside a static
            // field initializer.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
