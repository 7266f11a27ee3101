/*
 * Subclasses the base InterfaceManagerTei class unchanged, adding no members of its own.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.table;

public class InterfaceManagerTei extends com.elrorio.galileo.client.jsp.html.table.InterfaceManagerTei {
}
