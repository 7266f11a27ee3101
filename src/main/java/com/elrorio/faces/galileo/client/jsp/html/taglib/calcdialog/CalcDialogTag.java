/*
 * Maps a JSP tag onto the CalcDialog component type, requesting CalcDialogRenderer when
 * RendererUtils reports a web environment and DefaultRenderer otherwise, and forwards its varName
 * and onClose strings to setAttribute under those keys.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.calcdialog;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.BaseTag;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

/**
 * Tag used to show calcdialog in page.
 */
public class CalcDialogTag extends BaseTag {

  public CalcDialogTag() {
    super();
  }

  public String getComponentType() {
    return "CalcDialog";
  }

  public String getRendererType() {
    if (RendererUtils.hasWebEnvironment()) {
      return "CalcDialogRenderer";
    }
    else {
      return "DefaultRenderer";
    }
  }

  public void setVarName(String val) {
    setAttribute("varName", val);
  }

  public void setOnClose(String val) {
    setAttribute("onClose", val);
  }

}
