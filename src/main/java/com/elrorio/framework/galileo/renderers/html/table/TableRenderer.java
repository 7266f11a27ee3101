package com.elrorio.framework.galileo.renderers.html.table;

import com.elrorio.framework.galileo.components.base.Renderer;

/**
 * Base of the table renderers.
 */
public abstract class TableRenderer extends Renderer {
}
