/*
 * Gives tree data model tags a common type. Nested menu item tags find it as an ancestor and add
 * their items to the model from getDataModel, cast to BaseTreeDataModel.
 */
package com.elrorio.galileo.client.jsp.html.base;

import com.elrorio.framework.galileo.components.base.DataModel;

import javax.servlet.jsp.JspException;

/**
 * A tag that builds a tree data model.
 */
public interface BaseHierarchicalDataModelTagInt {
    public DataModel getNewDataModelInstance();

    public DataModel getDataModel();

    public void setDataModel(DataModel dataModel);

    public DataModelSupported getDataModelSupportedTag();

    public void setDataModelSupportedTag(DataModelSupported dataModelSupportedTag);

    public int processStartTagIfOuter() throws JspException;
}
