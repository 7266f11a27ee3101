/*
 * Extends the base RowSelectionModelTag and installs a ManagedBeanPreprocessor in its constructor,
 * before any attribute setter runs.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.table;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.ManagedBeanPreprocessor;

public class RowSelectionModelTag extends com.elrorio.galileo.client.jsp.html.table.RowSelectionModelTag {
    public RowSelectionModelTag() {
        setBeanPreprocessor(new ManagedBeanPreprocessor());
    }
}
