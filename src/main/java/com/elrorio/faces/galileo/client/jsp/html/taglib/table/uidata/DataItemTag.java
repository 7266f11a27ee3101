/*
 * Faces-package subclass that adds nothing to the base DataItemTag.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.table.uidata;

public class DataItemTag extends com.elrorio.galileo.client.jsp.html.table.uidata.DataItemTag {}
