/*
 * Faces-side wrapper around a HierarchicalComponent. Each data, selection and meta model accessor
 * forwards to the wrapped object, so the models live there and not on this wrapper. Subclasses
 * must supply getSelectedItem.
 */
package com.elrorio.faces.galileo.components.base;

import com.elrorio.framework.galileo.components.base.HierarchicalComponent;
import com.elrorio.framework.galileo.components.base.MetaModel;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeSelectionModel;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;

public abstract class FacesAbstractHierarchicalComponent
	extends FacesAbstractHandlerNavigationActionImpl
	implements HierarchicalComponent {

	/**
	 * The cast assumes the inherited component field still holds the HierarchicalComponent given
	 * to the constructor.
	 */
	private HierarchicalComponent getComponent() {
		return (HierarchicalComponent)component;
	}

	protected FacesAbstractHierarchicalComponent(HierarchicalComponent component) {
		super(component);
	}

    public BaseTreeDataModel getDataModel() {
        return getComponent().getDataModel();
    }

    public void setDataModel(BaseTreeDataModel dataModel) {
        getComponent().setDataModel(dataModel);
    }

	public BaseTreeSelectionModel getSelectionModel() {
		return getComponent().getSelectionModel();
	}

	public void setSelectionModel(BaseTreeSelectionModel selectionModel) {
		getComponent().setSelectionModel(selectionModel);
	}

    public MetaModel getMetaModel() {
        return getComponent().getMetaModel();
    }

    public void setMetaModel(MetaModel metaModel) {
        getComponent().setMetaModel(metaModel);
    }

	/**
	 * The wrapped component is not consulted here; each subclass decides how the selected entity
	 * is found.
	 */
	public abstract TreeEntity getSelectedItem();

}
