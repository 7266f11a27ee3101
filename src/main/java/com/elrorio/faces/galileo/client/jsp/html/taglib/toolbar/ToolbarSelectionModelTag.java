package com.elrorio.faces.galileo.client.jsp.html.taglib.toolbar;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.FacesBaseHierarchicalSelectionModelTag;
import com.elrorio.faces.galileo.client.jsp.html.taglib.base.ManagedBeanPreprocessor;

/**
 * Tag handler for the "ToolbarSelectionModel" component used in <code>Toolbar </code> component.
 *
 *
 */
public class ToolbarSelectionModelTag extends FacesBaseHierarchicalSelectionModelTag {

    /**
     * As with the data model tag, the ManagedBeanPreprocessor is installed at construction, before
     * any attribute setter runs.
     */
    public ToolbarSelectionModelTag() {
        setBeanPreprocessor(new ManagedBeanPreprocessor());
    }
}
