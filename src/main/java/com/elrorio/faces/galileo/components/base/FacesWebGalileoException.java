/*
 * Exception type for the Faces layer; each constructor passes its message and cause, where given,
 * unchanged to WebGalileoException.
 */
package com.elrorio.faces.galileo.components.base;

import com.elrorio.framework.galileo.components.base.WebGalileoException;

public class FacesWebGalileoException extends WebGalileoException {

  public FacesWebGalileoException() {
    super();
  }

  public FacesWebGalileoException(String aMessage) {
    super(aMessage);
  }

  public FacesWebGalileoException(Throwable aException) {
    super(aException);
  }

  public FacesWebGalileoException(String aMessage, Throwable aException) {
    super(aMessage, aException);
  }

}
