package com.elrorio.galileo.client.jsp.html.listmodel;

import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;

/**
 * A tag that holds a list selection model.
 */
public interface ListSelectionModelSupported {
    public ListSelectionModel getListSelectionModel();

    public void setListSelectionModel(ListSelectionModel aListSelectionModel);
}
