/*
 * Subclasses the base SetTableEditorTag class unchanged, adding no members of its own.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.table;

public class SetTableEditorTag extends com.elrorio.galileo.client.jsp.html.table.SetTableEditorTag {
}
