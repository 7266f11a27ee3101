package com.elrorio.faces.galileo.components.flexmenu;

/**
 * The data model component that BaseDataModelTag and FlexMenuDataModelTag create.
 */
public class BaseDataModel extends FlexMenuDataModel {

	public String getFamily() {
		return "WebGalileoFlexMenu";
	}
}
