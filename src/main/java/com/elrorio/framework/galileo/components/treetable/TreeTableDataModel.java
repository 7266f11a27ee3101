package com.elrorio.framework.galileo.components.treetable;

import com.elrorio.framework.galileo.components.table.DataModel;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;

/**
 * The data of a tree table: the rows of a table model, the items of a tree model in the same order.
 */
public interface TreeTableDataModel extends DataModel {

    public void setTableDataModel(DataModel aTableDataModel);

    public void setTreeDataModel(BaseTreeDataModel aTreeDataModel);

    public BaseTreeDataModel getTreeDataModel();
}
