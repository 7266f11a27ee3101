/*
 * Subclasses the base SetColumnChangerTag class unchanged, adding no members of its own.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.table;

public class SetColumnChangerTag extends com.elrorio.galileo.client.jsp.html.table.SetColumnChangerTag {
}
