/*
 * Exposes the data, selection and meta models of the tag's component instance as tag properties.
 * The getters check the component's type first and return null when it does not match. The setters
 * cast the component directly and reject a null model, so a setter used on a tag whose component
 * is of another type throws ClassCastException.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.base;

import com.elrorio.faces.galileo.components.base.FacesAbstractHierarchicalComponent;
import com.elrorio.framework.galileo.components.base.DataModel;
import com.elrorio.framework.galileo.components.base.HierarchicalComponent;
import com.elrorio.framework.galileo.components.base.MetaModel;
import com.elrorio.framework.galileo.components.base.SelectionModel;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeSelectionModel;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

public abstract class BaseHierarchicalComponentTag extends BaseTag {
  public DataModel getDataModel() {
    if (getComponentInstance() instanceof FacesAbstractHierarchicalComponent) {
  		return ((FacesAbstractHierarchicalComponent)getComponentInstance()).getDataModel();
  	}
  	return null;
  }

  public void setDataModel( DataModel dataModel ) {
    // A null data model is rejected only when RendererUtils reports a web environment; outside
    // one, a null is ignored and the component keeps its current model.
    if (dataModel == null && RendererUtils.hasWebEnvironment()) {
      throw new IllegalArgumentException( "Data model is null" );
  	} else if ( dataModel != null){
      ((FacesAbstractHierarchicalComponent)getComponentInstance()).setDataModel( (BaseTreeDataModel)dataModel );
    }
  }

  public SelectionModel getSelectionModel() {
    if (getComponentInstance() instanceof HierarchicalComponent) {
  		return ((HierarchicalComponent)getComponentInstance()).getSelectionModel();
  	}
  	return null;
  }

  public void setSelectionModel( SelectionModel selectionModes ) {
  	if ( selectionModes == null ) {
  		throw new IllegalArgumentException( "Selection model is null" );
  	}
    HierarchicalComponent table = (HierarchicalComponent)getComponentInstance();
    // A selection model must be a BaseTreeSelectionModel, while the meta model below is passed on
    // without narrowing.
    table.setSelectionModel( (BaseTreeSelectionModel)selectionModes );
  }

  public MetaModel getMetaModel() {
    if (getComponentInstance() instanceof HierarchicalComponent) {
  		return ((HierarchicalComponent)getComponentInstance()).getMetaModel();
  	}
  	return null;
  }

  public void setMetaModel( MetaModel metaModel ) {
    if ( metaModel == null ) {
      throw new IllegalArgumentException( "Meta model is null" );
    }
    HierarchicalComponent table = (HierarchicalComponent)getComponentInstance();
    table.setMetaModel( metaModel );
  }
}
