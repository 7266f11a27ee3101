/*
 * Adapts a color dialog to the faces component tree by wrapping a new ColorDialogImpl and passing
 * the variable name and close handler through to it. The ColorDialogRenderer type is assigned only
 * when a web environment is detected.
 */
package com.elrorio.faces.galileo.components.colordialog;

import com.elrorio.faces.galileo.components.base.FacesComponentImpl;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.colordialog.ColorDialog;
import com.elrorio.framework.galileo.components.colordialog.ColorDialogImpl;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

public class FacesColorDialogImpl extends FacesComponentImpl implements FacesColorDialog {

  public String getFamily() {
    return "WebGalileoColorDialog";
  }


  /**
   * Casts the inherited component field to ColorDialog so the accessors can forward calls.
   */
  private ColorDialog getComponent() {
    return (ColorDialog) component;
  }


  public FacesColorDialogImpl() {
    super(new ColorDialogImpl());

    if (RendererUtils.hasWebEnvironment()) {
      setRendererType("ColorDialogRenderer");
    }
  }


  public String getVarName() {
    return ((ComponentBase) getComponent()).getVarName();
  }


  public void setVarName(String val) {
    ((ComponentBase) getComponent()).setVarName(val);
  }


  public String getOnClose() {
    return getComponent().getOnClose();
  }


  public void setOnClose(String val) {
    getComponent().setOnClose(val);
  }
}
