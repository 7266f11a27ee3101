/*
 * Tree selection-model tag whose only addition to the hierarchical selection-model base is a
 * ManagedBeanPreprocessor installed as its bean preprocessor at construction.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.tree;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.FacesBaseHierarchicalSelectionModelTag;
import com.elrorio.faces.galileo.client.jsp.html.taglib.base.ManagedBeanPreprocessor;

public class TreeSelectionModelTag extends FacesBaseHierarchicalSelectionModelTag
{
	public TreeSelectionModelTag() 
	{
		super.setBeanPreprocessor(new ManagedBeanPreprocessor());
	}
}
