/*
 * Subclasses the base SetColumnHeaderRendererTag class unchanged, adding no members of its own.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.table;

public class SetColumnHeaderRendererTag extends com.elrorio.galileo.client.jsp.html.table.SetColumnHeaderRendererTag {
}
