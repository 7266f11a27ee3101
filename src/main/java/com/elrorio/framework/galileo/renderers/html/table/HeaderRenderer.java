package com.elrorio.framework.galileo.renderers.html.table;

/**
 * Renderer of a column header, set on a column or as the header's default.
 */
public interface HeaderRenderer {
}
