package com.elrorio.faces.galileo.client.jsp.html.taglib.gmaps;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.FacesTagBeanManagerImpl;

import javax.servlet.jsp.JspException;

/**
 * Base class for tags nested inside a GMaps component tag.
 */
public abstract class GMapsSupportedInternalTag extends FacesTagBeanManagerImpl {

	/**
	 * Passes this tag's content to the enclosing GMaps tag.
	 * 
	 * @param parent the enclosing GMaps tag
	 */
	protected abstract void setChild(GMapsSupported parent);
	
	/**
	 * Looks up the enclosing GMaps tag and hands it to <code>setChild</code>.
	 * 
	 * @return SKIP_BODY
	 * @throws JspException if there is no enclosing GMaps tag
	 */
	public int doStartTag() throws JspException {
		// A missing enclosing GMaps tag yields null, and the tag then fails instead of dropping
		// its content.
		GMapsSupported parent = (GMapsSupported)findAncestorWithClass(this,
				GMapsSupported.ANCESTOR_GMAPS_CLASS);
	    if (null == parent) {
	      throw new JspException("Gmaps component internal tag has illegal type.");
	    } else {
	    	setChild(parent);
	    }
		// The body is skipped because all the tag contributes comes from its attributes.
		return SKIP_BODY;
	}
	
}
