package com.elrorio.framework.galileo.components.base;

import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeSelectionModel;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeSelectionModelImpl;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;
import com.elrorio.framework.galileo.support.util.StringUtils;

/**
 * Base of the components showing a tree of entities (tree, menu, toolbar). The models are kept in
 * fields, since the Faces wrapper replaces the properties storage after construction; the
 * selection holds paths of the data model ("0,2,1").
 */
public abstract class HierarchicalComponentImpl extends ComponentImpl implements HierarchicalComponent {
    protected BaseTreeDataModel dataModel;
    protected BaseTreeSelectionModel selectionModel = new BaseTreeSelectionModelImpl();
    protected MetaModel metaModel;

    protected HierarchicalComponentImpl(BaseTreeDataModel aDataModel) {
        super(new DefaultPropertiesStorageImpl());
        dataModel = aDataModel;
    }

    public BaseTreeDataModel getDataModel() {
        return dataModel;
    }

    public void setDataModel(BaseTreeDataModel aDataModel) {
        dataModel = aDataModel;
    }

    public BaseTreeSelectionModel getSelectionModel() {
        return selectionModel;
    }

    public void setSelectionModel(BaseTreeSelectionModel aSelectionModel) {
        selectionModel = aSelectionModel;
    }

    public MetaModel getMetaModel() {
        return metaModel;
    }

    public void setMetaModel(MetaModel aMetaModel) {
        metaModel = aMetaModel;
    }

    /**
     * The entity at the current selection's path, null without a selection.
     */
    public TreeEntity getSelectedItem() {
        String path = selectionModel == null ? null : selectionModel.getCurrentSelection();
        return StringUtils.isEmpty(path) || dataModel == null ? null : dataModel.getElementAt(path);
    }
}
