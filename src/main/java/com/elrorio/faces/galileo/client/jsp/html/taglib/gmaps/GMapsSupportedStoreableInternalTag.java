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
	 * Makes the given instance, such as one loaded by bean name, the one this tag builds; null
	 * starts a new one.
	 */
	protected abstract void setInstance(Object instance);
	
	/**
	 * Fails with JspException whenever the stored instance is missing or not of this tag's own
	 * type.
	 */
	public int doStartTag() throws JspException {
		GMapsSupported parent = (GMapsSupported)findAncestorWithClass(this,
				GMapsSupported.ANCESTOR_GMAPS_CLASS);
		// Without an enclosing GMaps tag the child is stored via saveBean;
		// with a bean name the stored instance is retrieved via loadBean;
		// otherwise the enclosing tag receives the child directly.
		if (null == parent) {
			Object obj = saveBean(getChild());
			// Whatever saveBean returns must be of this tag's own type. It stays stored for the
			// tags that load it, and this tag starts a new instance.
			if (!getChild().getClass().isInstance(obj)) {
				throw new JspException("Gmaps component internal tag has illegal type.");
			}
			setInstance(null);
		} else {
			// With a bean name, the stored instance replaces this tag's own and goes to the
			// enclosing map.
			if (getBeanName() != null) {
				Object obj = loadBean();
				if (!getChild().getClass().isInstance(obj)) {
					throw new JspException("Gmaps component internal tag not found or has illegal type.");
				}
				setInstance(obj);
				setChild(parent);
			} else {
				setChild(parent);
			}
		}
		return SKIP_BODY;
	}

}
