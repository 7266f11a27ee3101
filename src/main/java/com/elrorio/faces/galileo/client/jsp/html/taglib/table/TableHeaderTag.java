/*
 * Tag that builds or loads a table Header and attaches it to the nearest enclosing TableSupported
 * tag. Attribute setters write straight into a Header created lazily by getTableHeader, so they
 * all act on the same object that doStartTag later hands on. With no enclosing table, the header
 * is saved as a bean and must come back as a Header; inside a table, it is either the
 * attribute-built header or a bean loaded by name, and is set on the table component. Either way
 * it is optionally published in page scope, and clear resets state on setPageContext and release.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.table;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.FacesTagBeanManagerImpl;
import com.elrorio.faces.galileo.client.jsp.html.taglib.base.ManagedBeanPreprocessor;
import com.elrorio.framework.galileo.components.table.Header;
import com.elrorio.framework.galileo.components.table.HeaderImpl;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.galileo.client.jsp.html.table.TableHeaderSupported;
import com.elrorio.galileo.client.jsp.html.table.TableSupported;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

public class TableHeaderTag extends FacesTagBeanManagerImpl implements TableHeaderSupported {

    /**
     * Type searched for by findAncestorWithClass in doStartTag to locate the owning table tag.
     */
    private static final Class ANCESTOR_CLASS = TableSupported.class;

    /**
     * Starts null and is created on first access, so any attribute setter or doStartTag call works
     * on one shared Header per tag use.
     */
    private Header fTableHeader = null;
    private String fVariable = null;

    public TableHeaderTag() {
        setBeanPreprocessor(new ManagedBeanPreprocessor());
    }
    
    private void clear() {
        fTableHeader = null;
        fVariable = null;
    }

    /**
     * Clearing here means a reused tag instance starts each page with no header and no variable
     * from the previous use.
     */
    public void setPageContext(PageContext context) {
        super.setPageContext(context);
        clear();
    }
    
    public Header getTableHeader() {
        // Lazy creation: the first setter call, e.g. setHeight("20"), creates a HeaderImpl that
        // later setters keep filling in.
        if (fTableHeader==null) fTableHeader = new HeaderImpl();    
        return fTableHeader;
    }
    
    public void setTableHeader(Header aTableHeader) {
        // Validated before assignment, so a loaded or saved bean replaces the attribute-built
        // header only after passing this check.
        validateValue("TableHeader", aTableHeader, "Table header");
        fTableHeader = aTableHeader;        
    }

    public String getVariable() {
        return fVariable;
    }

    public void setVariable(String aVariable) {
        validateVariableName(aVariable);
        fVariable = aVariable;
    }
        
    public void setHintText(String aHintText){
        getTableHeader().setHintText(aHintText);
    }

    public String getHintText(){
        return getTableHeader().getHintText();
    }

    public void setHeight(String aHeight){
        getTableHeader().setHeight(aHeight);
    }
    
    public String getHeight() {
        return getTableHeader().getHeight();
    }
    
    public void setNoWrapMode(String aNoWrapMode){
        getTableHeader().setNoWrapMode(aNoWrapMode);
    }
    
    public String getNoWrapMode(){
        // Boolean header properties are returned as strings through String.valueOf, giving "true"
        // or "false".
        return String.valueOf(getTableHeader().isNoWrapMode());
    }
    
    public void setVisible(String aVisible){
        getTableHeader().setShowHeader(aVisible);
    }
    
    public String getVisible(){
        return String.valueOf(getTableHeader().isShowHeader());
    }
    
    public void setHighLightAllowed(String aHighLightAllowed){
        getTableHeader().setHighLightAllowed(aHighLightAllowed);
    }
    
    public String getHighLightAllowed(){
        return String.valueOf(getTableHeader().isHighLightAllowed());
    }
    
    public void setAlign(String aAlignMode){
        getTableHeader().setAlignMode(aAlignMode);
    }

    public void setStyleClass(String styleClass) {
      getTableHeader().setStyleClass(styleClass);
    }
    
    public void setStyle(String style) {
      getTableHeader().setStyle(style);
    }

    public String getAlign(){
        return String.valueOf(getTableHeader().getAlignMode());
    }

    public void setValign(String aValignMode){
        getTableHeader().setValignMode(aValignMode);
    }

    public String getValign(){
        return String.valueOf(getTableHeader().getValignMode());
    }

	public int doStartTag() throws JspException {
		String beanName = getBeanName();
		// The result decides the path below: null means top level, anything else supplies the
		// table to attach to.
		TableSupported parent = (TableSupported) findAncestorWithClass(this, ANCESTOR_CLASS);
		if (parent==null) {
			validateBeanName("TableHeader", "Table");
			// saveBean receives the header built from the attributes and returns the object to
			// keep, which must still be a Header.
			Object bean = saveBean(getTableHeader());
			if (bean==null || !(bean instanceof Header)) throw new JspException("TableHeader: Illegal bean type.");
			setTableHeader((Header)bean);			
		} else {
			Table table = parent.getTableComponent();
			// Without a bean name the header built from this tag's attributes is attached
			// directly.
			if (beanName == null) {
				table.setTableHeader(getTableHeader());
			} else {
				// use bean
				Object bean = loadBean();
				// A missing bean and a bean of the wrong type give different messages, so the
				// failure cause is visible.
				if (bean==null || !(bean instanceof Header)) throw new JspException((bean==null) ? "Bean not found." : "Illegal bean type.");
				setTableHeader((Header)bean);			
				// Attaching after setTableHeader means the table receives the loaded bean, not the
				// attribute-built header.
				table.setTableHeader(getTableHeader());
			}
		}
        // Runs for both paths, so the variable always refers to the header that was finally kept.
        if (getVariable() != null) {
            pageContext.setAttribute(getVariable(), getTableHeader(), PageContext.PAGE_SCOPE); 
        }
		return getReturnCode();
	}

	public void release() {
        // clear runs after super.release so this tag's header and variable are dropped once the
        // base state is reset.
        super.release();
        clear();
	}
}
