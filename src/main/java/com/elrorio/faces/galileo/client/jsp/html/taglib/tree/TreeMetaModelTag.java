/*
 * Tree meta-model tag that differs from TreeMetaModelTagImpl only by installing a
 * ManagedBeanPreprocessor as its bean preprocessor at construction.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.tree;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.ManagedBeanPreprocessor;
import com.elrorio.galileo.client.jsp.html.tree.TreeMetaModelTagImpl;

public class TreeMetaModelTag extends TreeMetaModelTagImpl
{
	public TreeMetaModelTag() 
	{
		super.setBeanPreprocessor(new ManagedBeanPreprocessor());
	}

}
