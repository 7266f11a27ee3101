/*
 * Base for tags that must be nested inside an info window tag. doStartTag finds the nearest
 * enclosing GInfoWindowSupported and throws JspException if there is none. Otherwise it passes
 * that tag to the subclass's setChild and skips the body.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.gmaps.infowindow;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.FacesTagBeanManagerImpl;

import javax.servlet.jsp.JspException;

public abstract class GInfoWindowSupportedInternalTag extends
		FacesTagBeanManagerImpl {

	protected abstract void setChild(GInfoWindowSupported infoWindowSupported);

	public int doStartTag() throws JspException {

		GInfoWindowSupported infoWindowSupported = (GInfoWindowSupported) findAncestorWithClass(
				this, GInfoWindowSupported.ANCESTOR_INFO_WINDOW_CLASS);

		if (infoWindowSupported == null) {
			throw new JspException("");
		}

		setChild(infoWindowSupported);

		return SKIP_BODY;
	}
}
