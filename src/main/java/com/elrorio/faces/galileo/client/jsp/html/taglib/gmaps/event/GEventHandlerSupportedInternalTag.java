package com.elrorio.faces.galileo.client.jsp.html.taglib.gmaps.event;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.FacesTagBeanManagerImpl;

import javax.servlet.jsp.JspException;

/**
 * Base for tags nested in a tag that implements GEventHandlerSupported, such as GMapsTag.
 */
public abstract class GEventHandlerSupportedInternalTag extends
		FacesTagBeanManagerImpl {

	/**
	 * Passes this tag's content to the enclosing event handler supporting tag.
	 * 
	 * @param parent the enclosing tag
	 */
	protected abstract void setChild(GEventHandlerSupported parent);

	/**
	 * Looks up the enclosing event handler supporting tag and hands it to
	 * <code>setChild</code>.
	 * 
	 * @return SKIP_BODY
	 * @throws JspException if there is no enclosing tag
	 */
	public int doStartTag() throws JspException {
		GEventHandlerSupported parent = (GEventHandlerSupported)findAncestorWithClass(this,
				GEventHandlerSupported.ANCESTOR_GEVENT_HANDLER_CLASS);
	    // With no such enclosing tag, the lookup gives null and the tag fails with a JspException.
	    if (null == parent) {
	      throw new JspException("");
	    } else {
		    setChild(parent);
	    }
		// The body is skipped because the tag acts only through its attributes.
		return SKIP_BODY;
	}
}
