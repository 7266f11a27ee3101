package com.elrorio.framework.galileo.components.table.ext.datawriter;

/**
 * Writes the data of a table out; set on a table by instance or class name.
 */
public interface TableDataWriter {
}
