/*
 * Constants naming the container's loading and completion user function properties.
 */
package com.elrorio.faces.galileo.components.container;

public class ContainerConsts {

  public static final String USER_FUNCTION_ON_COMPLETE_PROPERTY = "userFunctionOnComplete";
  public static final String USER_FUNCTION_ON_LOADING_PROPERTY = "userFunctionOnLoading";
}
