/*
 * At its start tag, makes an instance of the class named by "renderer" and installs it as the
 * header's default renderer.
 */
package com.elrorio.galileo.client.jsp.html.table;

import com.elrorio.framework.galileo.components.table.Header;
import com.elrorio.framework.galileo.renderers.html.table.HeaderRenderer;

import javax.servlet.jsp.JspException;

/**
 * Sets the default header renderer of the enclosing header tag, else of the enclosing table's
 * header.
 */
public class SetTableHeaderRendererTag extends SetTagSupport {

    public void setRenderer(String aRenderer) {
        setClassName(aRenderer);
    }

    protected void apply(Object aValue) throws JspException {
        // The nearest header tag wins. Only when there is none is a table ancestor required, and
        // if that is missing too, ancestor throws a JspException.
        TableHeaderSupported parent = (TableHeaderSupported) findAncestorWithClass(this, TableHeaderSupported.class);
        Header header = parent != null ? parent.getTableHeader()
            : ((TableSupported) ancestor(TableSupported.class)).getTableComponent().getTableHeader();
        header.setDefaultTableHeaderRenderer((HeaderRenderer) aValue);
    }
}
