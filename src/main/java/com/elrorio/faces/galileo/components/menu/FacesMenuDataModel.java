/*
 * Menu data model that reuses the Faces base tree data model with no additions.
 */
package com.elrorio.faces.galileo.components.menu;

import com.elrorio.faces.galileo.components.treemodel.FacesBaseTreeDataModelImpl;

public class FacesMenuDataModel extends FacesBaseTreeDataModelImpl
{
}
