/*
 * Subclasses the base SetTableChangerTag class unchanged, adding no members of its own.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.table;

public class SetTableChangerTag extends com.elrorio.galileo.client.jsp.html.table.SetTableChangerTag {
}
