/*
 * Subclasses the base SetTableRendererTag class unchanged, adding no members of its own.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.table;

public class SetTableRendererTag extends com.elrorio.galileo.client.jsp.html.table.SetTableRendererTag {
}
