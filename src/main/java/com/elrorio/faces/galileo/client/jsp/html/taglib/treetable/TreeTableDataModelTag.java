/*
 * Builds a TreeTableDataModelImpl that holds a table model and a tree model side by side, filled
 * by models passed in through setDataModel. doStartTag links this tag to its parent tag. doEndTag
 * then runs either the inner or the outer start and end processing, depending on
 * isDataModelTagInner().
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.treetable;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.FacesBaseDataModelTag;
import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.DataModel;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.components.treetable.TreeTableDataModel;
import com.elrorio.framework.galileo.components.treetable.TreeTableDataModelImpl;
import com.elrorio.galileo.client.jsp.html.base.DataModelSupported;

import javax.servlet.jsp.JspException;

public class TreeTableDataModelTag extends FacesBaseDataModelTag implements DataModelSupported {

	public Component getComponent() {
		return (Component) getComponentInstance();
	}

	public DataModel getNewDataModelInstance() {
		return new TreeTableDataModelImpl();
	}

	public void setDataModel(DataModel dataModel) {
		// A model that implements both the table DataModel and BaseTreeDataModel goes only to the
		// table slot, because that test runs first. Any other type, null included, changes
		// nothing.
		if (dataModel instanceof com.elrorio.framework.galileo.components.table.DataModel) {
			((TreeTableDataModel)getDataModel()).setTableDataModel((com.elrorio.framework.galileo.components.table.DataModel)dataModel);
		} else if (dataModel instanceof BaseTreeDataModel) {
			((TreeTableDataModel)getDataModel()).setTreeDataModel((BaseTreeDataModel)dataModel);
		}
	}

	public int doStartTag() throws JspException {
		setDataModel(null);
		// The tag returned by getParentTag() must implement DataModelSupported, or this cast
		// throws ClassCastException.
		setDataModelSupportedTag((DataModelSupported)getParentTag());
		return getReturnCode();
	}

	public int doEndTag() throws JspException {
		if (isDataModelTagInner()) {
			processStartTagIfInner();
			processEndTagIfInner();			
		} else {
			processStartTagIfOuter();
			processEndTagIfOuter();	
		}		
		// The inner branch runs its start processing first and then its end processing, and the
		// outer branch does the same; the rest of the page is always evaluated.
		return EVAL_PAGE;
	}	
}
