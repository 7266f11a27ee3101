/*
 * Subclasses the base TableDataModelTei class unchanged, adding no members of its own.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.table;

public class TableDataModelTei extends com.elrorio.galileo.client.jsp.html.table.TableDataModelTei {
}
