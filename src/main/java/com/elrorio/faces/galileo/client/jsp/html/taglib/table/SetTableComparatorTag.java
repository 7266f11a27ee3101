/*
 * Subclasses the base SetTableComparatorTag class unchanged, adding no members of its own.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.table;

public class SetTableComparatorTag extends com.elrorio.galileo.client.jsp.html.table.SetTableComparatorTag {
}
