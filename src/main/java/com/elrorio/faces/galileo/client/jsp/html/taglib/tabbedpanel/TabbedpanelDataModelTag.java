/*
 * Declares nothing, so all its behaviour comes unchanged from FacesBaseListDataModelTag.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.tabbedpanel;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.FacesBaseListDataModelTag;

public class TabbedpanelDataModelTag extends FacesBaseListDataModelTag {

}
