/*
 * Subclasses the base ParameterTag class unchanged, adding no members of its own.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.table;

public class ParameterTag extends com.elrorio.galileo.client.jsp.html.table.ParameterTag {
}
