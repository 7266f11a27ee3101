package com.elrorio.galileo.client.jsp.html.base;

import com.elrorio.framework.galileo.components.base.SelectionModel;

/**
 * A tag whose component takes a selection model from a nested tag.
 */
public interface SelectionModelSupported {
    public SelectionModel getSelectionModel();

    public void setSelectionModel(SelectionModel selectionModel);
}
