/*
 * Faces-package subclass that adds nothing to the base RendererDataModelTag.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.table.uidata;

public class RendererDataModelTag extends com.elrorio.galileo.client.jsp.html.table.uidata.RendererDataModelTag {}
