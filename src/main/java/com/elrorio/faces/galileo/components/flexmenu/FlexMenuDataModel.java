package com.elrorio.faces.galileo.components.flexmenu;

import com.elrorio.faces.galileo.components.base.WGFUIComponentBase;

/**
 * FlexMenuDataModel
 */
public abstract class FlexMenuDataModel extends WGFUIComponentBase {

}
