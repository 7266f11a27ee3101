/*
 * Declares access to the three models a tree-shaped component works with (tree data, selection and
 * meta model) and to the entity currently selected.
 */
package com.elrorio.framework.galileo.components.base;

import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeSelectionModel;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;

/**
 * A component showing a tree of entities (tree, menu, toolbar).
 */
public interface HierarchicalComponent extends Component {

    public BaseTreeDataModel getDataModel();

    public void setDataModel(BaseTreeDataModel aDataModel);

    public BaseTreeSelectionModel getSelectionModel();

    public void setSelectionModel(BaseTreeSelectionModel aSelectionModel);

    public MetaModel getMetaModel();

    public void setMetaModel(MetaModel aMetaModel);

    /**
     * HierarchicalComponentImpl gives null when either model or the selected path is missing.
     */
    public TreeEntity getSelectedItem();
}
