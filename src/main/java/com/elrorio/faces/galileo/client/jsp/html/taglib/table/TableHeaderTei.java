/*
 * Subclasses the base TableHeaderTei class unchanged, adding no members of its own.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.table;

public class TableHeaderTei extends com.elrorio.galileo.client.jsp.html.table.TableHeaderTei {
}
