package com.elrorio.faces.galileo.client.jsp.html.taglib.gmaps;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.FacesTagBeanManagerImpl;

import javax.servlet.jsp.JspException;

/**
 * The <code>GMapsSupportedStoreableInternalTag</code> class is an abstract
 * class for tags that has an ability to store an instance itself for other tags. 
 */
public abstract class GMapsSupportedStoreableInternalTag extends FacesTagBeanManagerImpl {
	
	/**
	 * The instance this tag builds, passed to saveBean when no enclosing GMaps tag exists.
	 */
	protected abstract Object getChild();

	/**
	 * Sets the component child tag.
	 * The method is called from the tag's <code>doStartTag</code> method.
	 * 
	 * @param parent A parent tag component.
	 */
	protected abstract void setChild(GMapsSupported parent);
	
	/**
	 * Fails with JspException whenever the object that would receive the child is not a
	 * GMapsSupported.
	 */
	public int doStartTag() throws JspException {
		GMapsSupported parent = (GMapsSupported)findAncestorWithClass(this,
				GMapsSupported.ANCESTOR_GMAPS_CLASS);
		// Without an enclosing GMaps tag the child is stored via saveBean;
		// with a bean name the stored instance is retrieved via loadBean;
		// otherwise the enclosing tag receives the child directly.
		if (null == parent) {
			Object obj = saveBean(getChild());
			// Whatever saveBean returns must itself be a GMapsSupported before setChild can use
			// it.
			if (!(obj instanceof GMapsSupported)) {
				throw new JspException("Gmaps component internal tag has illegal type.");
			}
			setChild((GMapsSupported)obj);
		} else {
			// A bean name takes precedence over the enclosing tag. The child goes to the loaded
			// instance, not to parent.
			if (getBeanName() != null) {
				Object obj = loadBean();
				if (!(obj instanceof GMapsSupported)) {
					throw new JspException("Gmaps component internal tag not found or has illegal type.");
				}
				setChild((GMapsSupported)obj);
			} else {
				setChild(parent);
			}
		}
		return SKIP_BODY;
	}

}
