/*
 * An abstract base for layout constraints on container items. Each LayoutConstraintInt method
 * forwards unchanged to the object that getLayoutConstraint returns. No value is kept here, so a
 * set is seen by a later get only if getLayoutConstraint returns the same object on every call;
 * the subclasses shown return their own model field. Alignment can be set either as a string or as
 * an int code and read back in both forms, and the delegate decides how the two correspond.
 */
package com.elrorio.faces.galileo.components.container.contstraint;

import com.elrorio.faces.galileo.components.base.FacesComponentModelBaseImpl;
import com.elrorio.framework.galileo.support.components.container.constraint.LayoutConstraintInt;

/**
 * Base layout constraint for container items.
 */
public abstract class FacesLayoutConstraint extends FacesComponentModelBaseImpl implements LayoutConstraintInt
{

	/**
	 * Has to return the client layout constraint all calls are delegated to.
	 */
	protected abstract LayoutConstraintInt getLayoutConstraint();
	
	
	//delegate
	/**
	 * @see com.elrorio.framework.galileo.support.components.container.constraint.LayoutConstraintInt#getAlignCode()
	 */
	public int getAlignCode()
	{
		// Code form of the alignment. getAlign gives the string form held by the same delegate.
		return getLayoutConstraint().getAlignCode(); 
	}
    
    /**
	 * @see com.elrorio.framework.galileo.support.components.container.constraint.LayoutConstraintInt#setValign(int)
	 */
	public void setValign(int aValign)
	{
		getLayoutConstraint().setValign(aValign); 
	}
    
    /**
	 * @see com.elrorio.framework.galileo.support.components.container.constraint.LayoutConstraintInt#getAlign()
	 */
	public String getAlign()
	{
		return getLayoutConstraint().getAlign(); 
	}
    /**
	 * @see com.elrorio.framework.galileo.support.components.container.constraint.LayoutConstraintInt#setAlign(java.lang.String)
	 */
	public void setAlign(String aAlign)
	{
		// The string and int overloads reach the same delegate, so either kind of value is read
		// back through getAlign or getAlignCode as the delegate converts it.
		getLayoutConstraint().setAlign(aAlign); 
	}
	/**
	 * @see com.elrorio.framework.galileo.support.components.container.constraint.LayoutConstraintInt#setAlign(int)
	 */
	public void setAlign(int aAlign)
	{
		getLayoutConstraint().setAlign(aAlign); 
	}
    
    /**
	 * @see com.elrorio.framework.galileo.support.components.container.constraint.LayoutConstraintInt#getValignCode()
	 */
	public int getValignCode()
	{
		// Code form of the vertical alignment, set by either setValign overload.
		return getLayoutConstraint().getValignCode(); 
	}
	
    /**
	 * @see com.elrorio.framework.galileo.support.components.container.constraint.LayoutConstraintInt#getValign()
	 */
	public String getValign()
	{
		return getLayoutConstraint().getValign(); 
	}
	/**
	 * @see com.elrorio.framework.galileo.support.components.container.constraint.LayoutConstraintInt#setValign(java.lang.String)
	 */
	public void setValign(String aValign)
	{
		getLayoutConstraint().setValign(aValign); 
	}
    
    /**
	 * @see com.elrorio.framework.galileo.support.components.container.constraint.LayoutConstraintInt#getWidth()
	 */
	public String getWidth()
	{
		// Width and height are passed through as strings, with no parsing or checking here.
		return getLayoutConstraint().getWidth(); 
	}
	
    /**
	 * @see com.elrorio.framework.galileo.support.components.container.constraint.LayoutConstraintInt#setWidth(java.lang.String)
	 */
	public void setWidth(String aWidth)
	{
		getLayoutConstraint().setWidth(aWidth); 
	}
    
    /**
	 * @see com.elrorio.framework.galileo.support.components.container.constraint.LayoutConstraintInt#getHeight()
	 */
	public String getHeight()
	{
		return getLayoutConstraint().getHeight(); 
	}
	
    /**
	 * @see com.elrorio.framework.galileo.support.components.container.constraint.LayoutConstraintInt#setHeight(java.lang.String)
	 */
	public void setHeight(String aHeight)
	{
		getLayoutConstraint().setHeight(aHeight); 
	}
    
}
