/*
 * Extends the base TableColumnTag and installs a ManagedBeanPreprocessor in its constructor,
 * before any attribute setter runs.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.table;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.ManagedBeanPreprocessor;

public class TableColumnTag extends com.elrorio.galileo.client.jsp.html.table.TableColumnTag {
    public TableColumnTag() {
        setBeanPreprocessor(new ManagedBeanPreprocessor());
    }
}
