/*
 * Faces-package EditorDataModelTag whose constructor installs a ManagedBeanPreprocessor as the
 * bean preprocessor for every new instance.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.table.uidata;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.ManagedBeanPreprocessor;

public class EditorDataModelTag extends com.elrorio.galileo.client.jsp.html.table.uidata.EditorDataModelTag {

    public EditorDataModelTag() {
        super();
        setBeanPreprocessor(new ManagedBeanPreprocessor());
    }
}
