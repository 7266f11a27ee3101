package com.elrorio.faces.galileo.client.jsp.html.taglib.gmaps.marker;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.FacesTagBeanManagerImpl;

import javax.servlet.jsp.JspException;

/**
 * Attaches its object at end tag, after the body, so nested tags have already added to it.
 */
public abstract class GMarkerSupportedInternalTag extends FacesTagBeanManagerImpl {

	protected abstract void setChild(GMarkerSupported gMarkerSupported);
	
	protected abstract Object getChild();

	/**
	 * Makes the given instance, such as one loaded by bean name, the one this tag builds; null
	 * starts a new one.
	 */
	protected abstract void setInstance(Object instance);

	/**
	 * The body is included so nested tags run before doEndTag.
	 */
	public int doStartTag() throws JspException {

		return EVAL_BODY_INCLUDE;
	}

	public int doEndTag() throws JspException {

		GMarkerSupported gMarkerSupported = (GMarkerSupported) findAncestorWithClass(
				this, GMarkerSupported.ANCESTOR_GMARKER_CLASS);

		// Without an enclosing marker tag, the value saveBean returns for the child must be of
		// this tag's own type; it stays stored for the tags that load it.
		if (null == gMarkerSupported) {

			Object value = saveBean(getChild());

			if (!getChild().getClass().isInstance(value)) {
				throw new JspException(
						"Gmaps marker component internal tag has illegal type.");
			}

			setInstance(null);
		} else if (getBeanName() != null) {

			Object value = loadBean();

			if (!getChild().getClass().isInstance(value))
				throw new JspException(
						"Gmaps marker component internal tag not found or has illegal type.");

			setInstance(value);
			setChild(gMarkerSupported);
		} else {

			setChild(gMarkerSupported);
		}

		return EVAL_PAGE;
	}
}
