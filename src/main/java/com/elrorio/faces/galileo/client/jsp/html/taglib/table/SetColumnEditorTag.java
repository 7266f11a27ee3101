/*
 * Subclasses the base SetColumnEditorTag class unchanged, adding no members of its own.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.table;

public class SetColumnEditorTag extends com.elrorio.galileo.client.jsp.html.table.SetColumnEditorTag {
}
