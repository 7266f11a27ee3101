/*
 * Specializes a data model tag for list data: getNewDataModelInstance supplies a
 * ListDataModelImpl, and the list accessors wrap the inherited getDataModel and setDataModel with
 * casts. getListDataModel throws ClassCastException if the held model is not a ListDataModel.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.base;

import com.elrorio.framework.galileo.components.base.DataModel;
import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.components.listmodel.ListDataModelImpl;
import com.elrorio.galileo.client.jsp.html.listmodel.ListDataModelSupported;

public abstract class FacesBaseListDataModelTag extends FacesBaseDataModelTag implements ListDataModelSupported{

    // create the data model
    public DataModel getNewDataModelInstance() {
        return (DataModel)new ListDataModelImpl();
    }

    public ListDataModel getListDataModel(){
        return (ListDataModel)getDataModel();
    }

    public void setListDataModel(ListDataModel dataModel){
        setDataModel((DataModel)dataModel);
    }
}
