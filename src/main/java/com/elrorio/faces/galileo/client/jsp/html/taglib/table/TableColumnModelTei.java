/*
 * Subclasses the base TableColumnModelTei class unchanged, adding no members of its own.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.table;

public class TableColumnModelTei extends com.elrorio.galileo.client.jsp.html.table.TableColumnModelTei {
}
