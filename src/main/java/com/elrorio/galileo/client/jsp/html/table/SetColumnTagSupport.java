package com.elrorio.galileo.client.jsp.html.table;

import com.elrorio.framework.galileo.components.table.Column;

import javax.servlet.jsp.JspException;

/**
 * Base of the tags that set a property of the enclosing column.
 */
public abstract class SetColumnTagSupport extends SetTagSupport {

    protected abstract void apply(Column aColumn, Object aValue);

    protected void apply(Object aValue) throws JspException {
        apply(((TableColumnTag) ancestor(TableColumnTag.class)).getColumn(), aValue);
    }
}
