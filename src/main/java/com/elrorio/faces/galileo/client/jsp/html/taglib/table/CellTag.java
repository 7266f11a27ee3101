/*
 * Subclasses the base CellTag class unchanged, adding no members of its own.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.table;

public class CellTag extends com.elrorio.galileo.client.jsp.html.table.CellTag {
}
