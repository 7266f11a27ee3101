/*
 * Extends the base ColumnSelectionModelTag and installs a ManagedBeanPreprocessor in its
 * constructor, so it is in place before any attribute setter runs.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.table;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.ManagedBeanPreprocessor;

public class ColumnSelectionModelTag extends com.elrorio.galileo.client.jsp.html.table.ColumnSelectionModelTag {

    public ColumnSelectionModelTag() {
        setBeanPreprocessor(new ManagedBeanPreprocessor());
    }
}
