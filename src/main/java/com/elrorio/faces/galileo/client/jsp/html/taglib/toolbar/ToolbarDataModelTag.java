/*
 * Tag handler for a toolbar data model that installs a ManagedBeanPreprocessor for the
 * managed-bean support it inherits.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.toolbar;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.ManagedBeanPreprocessor;
import com.elrorio.faces.galileo.client.jsp.html.taglib.base.ManagedBeanSupportedDataModelTag;

/**
 * Tag handler for the "ToolbarDataModel" component used in Toolbars.
 *
 *
 */
public class ToolbarDataModelTag extends ManagedBeanSupportedDataModelTag {

    /**
     * Each new handler gets its own preprocessor instance, so handlers never share one.
     */
    public ToolbarDataModelTag() {
        setBeanPreprocessor(new ManagedBeanPreprocessor());
    }
}
