package com.elrorio.galileo.client.jsp.html.table;

import com.elrorio.framework.galileo.components.table.Table;

import javax.servlet.jsp.JspException;

/**
 * Base of the tags that set a default of the enclosing table for the cells of a class (by
 * default every class).
 */
public abstract class SetTableTagSupport extends SetTagSupport {

    private String fColumnClass;

    public void setColumnClass(String aColumnClass) {
        fColumnClass = aColumnClass;
    }

    protected abstract void apply(Table aTable, Class aColumnClass, Object aValue);

    protected void apply(Object aValue) throws JspException {
        Class columnClass;
        try {
            columnClass = fColumnClass == null ? Object.class : Class.forName(fColumnClass.trim());
        } catch (ClassNotFoundException e) {
            throw new JspException(getClass().getName() + ": " + e, e);
        }
        apply(((TableSupported) ancestor(TableSupported.class)).getTableComponent(), columnClass, aValue);
    }
}
