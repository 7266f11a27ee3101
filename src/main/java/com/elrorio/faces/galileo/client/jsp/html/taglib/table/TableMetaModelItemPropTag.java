/*
 * Subclasses the base TableMetaModelItemPropTag class unchanged, adding no members of its own.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.table;

public class TableMetaModelItemPropTag extends com.elrorio.galileo.client.jsp.html.table.TableMetaModelItemPropTag {
}
