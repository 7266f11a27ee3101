package com.elrorio.framework.galileo.components.tree;

import com.elrorio.framework.galileo.components.base.HierarchicalComponent;

/**
 * A tree component.
 */
public interface Tree extends HierarchicalComponent {
}
