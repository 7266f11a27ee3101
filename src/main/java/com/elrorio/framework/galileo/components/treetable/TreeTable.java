package com.elrorio.framework.galileo.components.treetable;

import com.elrorio.framework.galileo.components.table.Table;

/**
 * A table whose rows form a tree.
 */
public interface TreeTable extends Table {
}
