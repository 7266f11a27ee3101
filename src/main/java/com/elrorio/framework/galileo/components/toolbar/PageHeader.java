package com.elrorio.framework.galileo.components.toolbar;

import com.elrorio.framework.galileo.components.treemodel.TreeEntity;

/**
 * The header of a toolbar page.
 */
public interface PageHeader extends CommonItem, TreeEntity {
}
