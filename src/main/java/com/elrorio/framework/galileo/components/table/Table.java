package com.elrorio.framework.galileo.components.table;

import com.elrorio.framework.galileo.components.base.Component;

/**
 * A table component.
 */
public interface Table extends Component {
}
