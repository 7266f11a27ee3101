package com.elrorio.faces.galileo.components.table;

import com.elrorio.faces.galileo.support.ajax.AjaxSupportedComponent;
import com.elrorio.faces.galileo.support.draganddrop.DnDSupportedComponent;
import com.elrorio.faces.galileo.support.draganddrop.strategy.DnDOperationSupport;
import com.elrorio.framework.galileo.components.table.Table;

import javax.servlet.jsp.PageContext;

/**
 * Interface for Faces table implements Table, support for ajax and drag and drop opertations.
 */
public interface FacesTable extends Table, AjaxSupportedComponent, DnDSupportedComponent, DnDOperationSupport {
	/**
	 * Implementations keep the JSP PageContext given here and return it from getPageContext. Set
	 * it before anything reads the page context.
	 */
	public  void setPageContext(PageContext pageContext) ;
	public  PageContext getPageContext() ; 		
}
