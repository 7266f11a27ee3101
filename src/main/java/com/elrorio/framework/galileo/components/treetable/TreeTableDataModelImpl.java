package com.elrorio.framework.galileo.components.treetable;

import com.elrorio.framework.galileo.components.table.DataModel;
import com.elrorio.framework.galileo.components.table.DataModelImpl;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;

/**
 * A table data model holding the rows of the table model given (the same lists) and a tree model.
 */
public class TreeTableDataModelImpl extends DataModelImpl implements TreeTableDataModel {
    private BaseTreeDataModel treeDataModel;

    public void setTableDataModel(DataModel aTableDataModel) {
        setData(aTableDataModel.getDataList(), aTableDataModel.getColumnCount());
        for (int i = 0; i < aTableDataModel.getColumnCount(); i++) {
            setColumnID(i, aTableDataModel.getColumnID(i));
        }
    }

    public void setTreeDataModel(BaseTreeDataModel aTreeDataModel) {
        treeDataModel = aTreeDataModel;
    }

    public BaseTreeDataModel getTreeDataModel() {
        return treeDataModel;
    }
}
