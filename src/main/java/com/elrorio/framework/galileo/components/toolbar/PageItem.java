package com.elrorio.framework.galileo.components.toolbar;

import com.elrorio.framework.galileo.components.treemodel.TreeEntity;

/**
 * An item of a toolbar page.
 */
public interface PageItem extends CommonItem, TreeEntity {
}
