/*
 * Menu data model tag; all behaviour comes from the managed-bean data model tag it extends.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.menu;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.ManagedBeanSupportedDataModelTag;

public class MenuDataModelTag extends ManagedBeanSupportedDataModelTag {

    public MenuDataModelTag() {
    }

}
