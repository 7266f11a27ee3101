package com.elrorio.galileo.client.jsp.html.base;

import com.elrorio.framework.galileo.components.base.DataModel;

/**
 * A tag whose component takes a data model from a nested tag.
 */
public interface DataModelSupported {
    public DataModel getDataModel();

    public void setDataModel(DataModel dataModel);
}
