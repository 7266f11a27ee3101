/*
 * At its start tag, makes an instance of the class named by "renderer", which must be a
 * HeaderRenderer with a public no-argument constructor, and sets it on the enclosing column.
 */
package com.elrorio.galileo.client.jsp.html.table;

import com.elrorio.framework.galileo.components.table.Column;
import com.elrorio.framework.galileo.renderers.html.table.HeaderRenderer;

/**
 * Sets the header renderer of the enclosing column.
 */
public class SetColumnHeaderRendererTag extends SetColumnTagSupport {

    public void setRenderer(String aRenderer) {
        setClassName(aRenderer);
    }

    protected void apply(Column aColumn, Object aValue) {
        aColumn.setHeaderRenderer((HeaderRenderer) aValue);
    }
}
