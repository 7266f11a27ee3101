/*
 * Adds nothing of its own and keeps BaseDataModel's component and renderer types unchanged.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.flexmenu;

public class FlexMenuDataModelTag extends BaseDataModelTag {
}
