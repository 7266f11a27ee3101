package com.elrorio.galileo.client.jsp.html.listmodel;

import com.elrorio.framework.galileo.components.listmodel.ListDataModel;

/**
 * A tag that holds a list data model.
 */
public interface ListDataModelSupported {
    public ListDataModel getListDataModel();

    public void setListDataModel(ListDataModel aListDataModel);
}
