/*
 * Subclasses the base SetColumnComparatorTag class unchanged, adding no members of its own.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.table;

public class SetColumnComparatorTag extends com.elrorio.galileo.client.jsp.html.table.SetColumnComparatorTag {
}
