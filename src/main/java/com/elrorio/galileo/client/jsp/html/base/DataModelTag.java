package com.elrorio.galileo.client.jsp.html.base;

import com.elrorio.framework.galileo.components.base.DataModel;

import javax.servlet.jsp.JspException;

/**
 * A tag that builds a data model, for an enclosing DataModelSupported tag or as a scoped bean.
 */
public interface DataModelTag {
    public int processStartTagIfOuter() throws JspException;

    public DataModel getNewDataModelInstance();

    public DataModel getDataModel();

    public void setDataModel(DataModel dataModel);

    public DataModelSupported getDataModelSupportedTag();

    public void setDataModelSupportedTag(DataModelSupported dataModelSupportedTag);

    public boolean isDataModelTagInner();
}
