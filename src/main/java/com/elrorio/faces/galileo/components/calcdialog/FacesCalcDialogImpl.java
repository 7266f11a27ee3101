/*
 * Adapts a calculator dialog to the faces component tree by wrapping a new CalcDialogImpl delegate
 * and forwarding the variable name and close handler to it. The renderer type is set only when
 * RendererUtils reports a web environment. Without one, no renderer type is set here.
 */
package com.elrorio.faces.galileo.components.calcdialog;

import com.elrorio.faces.galileo.components.base.FacesComponentImpl;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.calcdialog.CalcDialog;
import com.elrorio.framework.galileo.components.calcdialog.CalcDialogImpl;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

public class FacesCalcDialogImpl extends FacesComponentImpl implements FacesCalcDialog {

  public String getFamily() {
    return "WebGalileoCalcDialog";
  }


  /**
   * Casts the inherited component field to CalcDialog for the forwarding accessors below.
   */
  private CalcDialog getComponent() {
    return (CalcDialog) component;
  }


  public FacesCalcDialogImpl() {
    super(new CalcDialogImpl());

    if (RendererUtils.hasWebEnvironment()) {
      setRendererType("CalcDialogRenderer");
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
