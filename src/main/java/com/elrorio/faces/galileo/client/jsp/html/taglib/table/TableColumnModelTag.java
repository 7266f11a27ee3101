/*
 * Extends the base TableColumnModelTag, installing a ManagedBeanPreprocessor at construction and
 * overriding setBinding with an empty body, so a binding value has no effect here.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.table;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.ManagedBeanPreprocessor;

public class TableColumnModelTag extends com.elrorio.galileo.client.jsp.html.table.TableColumnModelTag {

    public TableColumnModelTag() {
        setBeanPreprocessor(new ManagedBeanPreprocessor());
    }
        
    public void setBinding(String binding) {
    }

}
