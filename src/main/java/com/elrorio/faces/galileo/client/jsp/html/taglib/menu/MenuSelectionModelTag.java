/*
 * Menu selection model tag that, right after superclass construction, installs a
 * ManagedBeanPreprocessor as its bean preprocessor, so every instance starts with that
 * preprocessor in place.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.menu;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.FacesBaseHierarchicalSelectionModelTag;
import com.elrorio.faces.galileo.client.jsp.html.taglib.base.FacesTagBeanManagerImpl;
import com.elrorio.faces.galileo.client.jsp.html.taglib.base.ManagedBeanPreprocessor;

public class MenuSelectionModelTag extends FacesBaseHierarchicalSelectionModelTag {


    public MenuSelectionModelTag() {
        super();
        ((FacesTagBeanManagerImpl) this).setBeanPreprocessor(new ManagedBeanPreprocessor());
    }

}
