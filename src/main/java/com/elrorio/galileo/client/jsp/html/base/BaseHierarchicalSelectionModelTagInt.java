/*
 * Declares what a tree selection model tag offers: a selection and a selection type given as
 * strings, the BaseTreeSelectionModel it holds, and a way to make a new model.
 */
package com.elrorio.galileo.client.jsp.html.base;

import com.elrorio.framework.galileo.components.base.SelectionModel;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeSelectionModel;

/**
 * A tag that builds a tree selection model.
 */
public interface BaseHierarchicalSelectionModelTagInt {
    public void setSelection(String aSelection);

    public void setSelectionType(String type);

    public String getSelection();

    public BaseTreeSelectionModel getSelectionModel();

    public void setSelectionModel(BaseTreeSelectionModel selectionModel);

    public SelectionModel getNewSelectionModelInstance();
}
