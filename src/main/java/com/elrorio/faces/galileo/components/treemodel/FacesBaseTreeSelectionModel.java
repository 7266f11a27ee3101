package com.elrorio.faces.galileo.components.treemodel;

import com.elrorio.framework.galileo.components.treemodel.BaseTreeSelectionModel;
import com.elrorio.framework.galileo.internationalization.Localizable;

/**
 * This is public interface for <code>BaseTreeSelectionModel</code> used in <code>FacesTree</code>
 */

public interface FacesBaseTreeSelectionModel extends BaseTreeSelectionModel, Localizable {

}
