package com.elrorio.faces.galileo.components.container.contstraint;

import com.elrorio.framework.galileo.support.components.container.constraint.BorderConstraint;
import com.elrorio.framework.galileo.support.components.container.constraint.LayoutConstraintInt;

/**
 * Face implementation.
 *
 */
public class FacesBorderConstraint extends FacesLayoutConstraint implements FacesBorderConstraintInt
{

	/**
	 * Data model.
	 */
	BorderConstraint dataModel = new BorderConstraint();
   	
	
   /**
	* Returns the data model.
	*/
	public BorderConstraint getModel()
	{
		return dataModel;
	}
	
	
	//I. JavaBeans-convention Setters/Getters for border.(delegate from model)
	/**
	 * Sets Border placement.
	 * @param aBorder
	 */
	public void setBorder(int aBorder)
	{
		// Stored only in the model, so getModel().getBorder() sees the same value.
		getModel().setBorder(aBorder);
	}
	/**
	 * Returns Border placement.
	 * @return border placement
	 */
	public int getBorder()
	{
		return getModel().getBorder();
	}
    	
    /**
	 * @see com.elrorio.faces.galileo.components.container.contstraint.FacesLayoutConstraint#getLayoutConstraint()
	 */
	protected LayoutConstraintInt getLayoutConstraint()
	{
		// Returns the same model instance each time, so the inherited align, size and border
		// values all share one BorderConstraint.
		return getModel();
	}
}
