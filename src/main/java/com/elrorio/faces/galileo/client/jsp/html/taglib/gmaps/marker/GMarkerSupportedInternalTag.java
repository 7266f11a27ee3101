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
	 * The body is included so nested tags run before doEndTag.
	 */
	public int doStartTag() throws JspException {

		return EVAL_BODY_INCLUDE;
	}

	public int doEndTag() throws JspException {

		GMarkerSupported gMarkerSupported = (GMarkerSupported) findAncestorWithClass(
				this, GMarkerSupported.ANCESTOR_GMARKER_CLASS);

		// Without an enclosing marker tag, the value saveBean returns for the child must itself be
		// a GMarkerSupported; the child is then attached to it.
		if (null == gMarkerSupported) {

			Object value = saveBean(getChild());

			if (!(value instanceof GMarkerSupported)) {
				throw new JspException(
						"Gmaps marker component internal tag has illegal type.");
			}

			setChild((GMarkerSupported) value);
		} else if (getBeanName() != null) {

			Object value = loadBean();

			if (!(value instanceof GMarkerSupported))
				throw new JspException(
						"Gmaps marker component internal tag not found or has illegal type.");

			setChild((GMarkerSupported) value);
		} else {

			setChild(gMarkerSupported);
		}

		return EVAL_PAGE;
	}
}
