package com.elrorio.faces.galileo.components.treemodel;

import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;
import com.elrorio.framework.galileo.internationalization.Localizable;

/**
 * This is public interface for <code>BaseTreeDataModel</code> used in <code>FacesTree</code>
 */

public interface FacesBaseTreeDataModel extends BaseTreeDataModel, TreeEntity, Localizable {

}
