/*
 * Subclasses the base SetTableHeaderRendererTag class unchanged, adding no members of its own.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.table;

public class SetTableHeaderRendererTag extends com.elrorio.galileo.client.jsp.html.table.SetTableHeaderRendererTag {
}
