/*
 * Subclasses the base TableMetaModelItemTag class unchanged, adding no members of its own.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.table;

public class TableMetaModelItemTag extends com.elrorio.galileo.client.jsp.html.table.TableMetaModelItemTag {
}
