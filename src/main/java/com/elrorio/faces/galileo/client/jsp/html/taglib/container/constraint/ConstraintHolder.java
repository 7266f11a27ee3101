package com.elrorio.faces.galileo.client.jsp.html.taglib.container.constraint;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.FacesTagBeanManagerImpl;
import com.elrorio.faces.galileo.components.container.BaseFacesContainer;
import com.elrorio.framework.galileo.support.components.Constraint;

import javax.faces.webapp.UIComponentTag;
import javax.servlet.jsp.JspException;

/**
 * <code>ConstraintHolder</code> class encapsulates basic functionality 
 * for constraint tags.
 */
public abstract class ConstraintHolder extends 
										FacesTagBeanManagerImpl {

	/**
     * ComponentBaseSupport class.
     */
    public static final Class ANCESTOR_COMPONENTBASE_SUPPORT_CLASS = UIComponentTag.class;

	/**
	 * Constraint Bean maker.
	 */
	protected Constraint fConstraint;

	/**
	 * <code>getConstraint</code> returns constraint bean.
	 * @return constraint bean
	 */
	public Constraint getConstraint() {
    	// Created lazily, so attribute setters fill one shared bean whatever their order.
    	if (fConstraint == null) {
			fConstraint = getNewInstance();
		}
		return fConstraint;
	}

	public void setConstraint(Constraint newConstraint) {
		fConstraint = newConstraint;
	}

	/**
	 * <code>getNewInstance</code> creates new instance of constraint Bean.
	 * Subclasses should make this method specific.
	 * @return constraint bean instance
	 */
	protected abstract Constraint getNewInstance();

    /**
     * <code>doStartTag</code> sets constraint bean into the component
     * of the enclosing component tag.
     * @throws JspException in case of error
     */
    public int doStartTag() throws JspException {
		// Find ancestor
		UIComponentTag componentBaseSupport = (UIComponentTag) findAncestorWithClass(this,
													 ANCESTOR_COMPONENTBASE_SUPPORT_CLASS);
		// Any UIComponentTag ancestor qualifies, and the nearest one wins. With no enclosing
		// component tag, the tag fails before anything is set.
		if (componentBaseSupport == null) {
	    	throw new JspException("ConstraintSupport: Can't find ancestor " + "COMPONENT or FRAME" + " tag.");
        }
       	
		// The bean goes to the enclosing component. The reference is then cleared, so later setter
		// calls build a new bean instead of altering the one already attached.
		BaseFacesContainer.setConstraint(componentBaseSupport.getComponentInstance(), 
												 getConstraint());

		// clear constraint bean maker reference
		setConstraint(null);
		
		return SKIP_BODY;
	}
}
