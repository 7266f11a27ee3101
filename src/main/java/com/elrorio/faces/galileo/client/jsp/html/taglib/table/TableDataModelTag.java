/*
 * Tag for a table data model that works either nested inside another tag or at top level. The
 * nested path checks the bean attribute and then defers to the base class; the top-level path
 * validates the bean name, passes the current model to saveBean and accepts only a table DataModel
 * as the result. doStartTag runs the base start logic first and then, if a variable name was
 * given, publishes the model in page scope. New models come from getNewDataModelInstance as
 * DataModelImpl objects.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.table;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.FacesBaseDataModelTag;
import com.elrorio.framework.galileo.components.table.DataModel;
import com.elrorio.framework.galileo.components.table.DataModelImpl;
import com.elrorio.framework.galileo.support.base.SupportUtils;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

public class TableDataModelTag extends FacesBaseDataModelTag {

    private String variable;

    protected int processStartTagIfInner() throws JspException {
        validateBeanAttribute("TableDataModel");
        return super.processStartTagIfInner();
    }
	
	public int processStartTagIfOuter() throws JspException {
		validateBeanName("TableDataModel", "Table");
		Object bean = saveBean(getTableDataModel());
		// Anything other than a table DataModel is rejected here, which keeps the cast in
		// getTableDataModel valid for the rest of the tag's life.
		if (bean==null || !(bean instanceof DataModel)) throw new JspException("TableDataModel: Illegal bean type.");
		setDataModel((com.elrorio.framework.galileo.components.base.DataModel)bean);				
		return getReturnCode();
	}
	
	public com.elrorio.framework.galileo.components.table.DataModel getTableDataModel() {
		return (com.elrorio.framework.galileo.components.table.DataModel)getDataModel();
	}
	
	/**
	 * Sets the scope of the new DataModel instance; only session and application are accepted.
	 * @param aScope New value of the scope under which exists new instance DataModel.
	 */
	public void setScope(String aScope) {
		// The comparison ignores case, so "Session" or "APPLICATION" are accepted, while "request"
		// or "page" (or null) throw.
		if ("session".equalsIgnoreCase(aScope) || "application".equalsIgnoreCase(aScope)) {
			fScope = SupportUtils.getScopeCode(aScope);
		} else {
			throw new IllegalArgumentException("TableDataModelTag : scope correct values are SESSION and APPLICATION");
		}
	}

    public String getVariable() {
        return variable;
    }

    public void setVariable(String aVariable) {
        validateVariableName(aVariable);
        variable = aVariable;
    }

    public com.elrorio.framework.galileo.components.base.DataModel getNewDataModelInstance() {
		return new DataModelImpl();
	}
    
    public int doStartTag() throws JspException {
        super.doStartTag();        
        // The attribute is set only after super.doStartTag, so the published object is the model
        // chosen by the start-tag processing.
        if (getVariable() != null) {
            pageContext.setAttribute(getVariable(), getTableDataModel(), PageContext.PAGE_SCOPE); 
        }        
        return getReturnCode();
    }
    
    public void release() {
        // Resetting the variable keeps a reused tag instance from publishing under a name left
        // over from an earlier use.
        variable = null;
        super.release();
    }
}
