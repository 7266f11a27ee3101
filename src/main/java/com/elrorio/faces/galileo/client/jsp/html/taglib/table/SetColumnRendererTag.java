/*
 * Subclasses the base SetColumnRendererTag class unchanged, adding no members of its own.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.table;

public class SetColumnRendererTag extends com.elrorio.galileo.client.jsp.html.table.SetColumnRendererTag {
}
