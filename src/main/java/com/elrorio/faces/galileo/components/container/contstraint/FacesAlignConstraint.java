/*
 * An align constraint for container items. Every inherited layout-constraint call goes to its own
 * AlignConstraint, which is created with the object.
 */
package com.elrorio.faces.galileo.components.container.contstraint;

import com.elrorio.framework.galileo.support.components.container.constraint.AlignConstraint;
import com.elrorio.framework.galileo.support.components.container.constraint.LayoutConstraintInt;

/**
 * Align constraint for container items.	
 */
public class FacesAlignConstraint extends FacesLayoutConstraint implements FacesAlignConstraintInt
{

	/**
	 * Data model.
	 */
	AlignConstraint dataModel = new AlignConstraint();
   	
	
	 /**
	 * Returns the data model.
	 */
	public AlignConstraint getModel()
	{
		return dataModel;
	}
    
    /**
	 * @see com.elrorio.faces.galileo.components.container.contstraint.FacesLayoutConstraint#getLayoutConstraint()
	 */
	protected LayoutConstraintInt getLayoutConstraint()
	{
		// Returns the same model each time, so values set through the inherited methods can be
		// read back from getModel.
		return getModel();
	}
}
