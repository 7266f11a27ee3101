/*
 * Hands the map from the static BaseTreeSelectionModelImpl.getfSelectionTypeToStringMap() to
 * MapPropertyEditor, through a protected constructor callable only by subclasses or same-package
 * code.
 */
package com.elrorio.faces.galileo.designtime.propertyeditors.map;

import com.elrorio.framework.galileo.components.treemodel.BaseTreeSelectionModelImpl;

public class SelectionTypePropertyEditor extends MapPropertyEditor {

    protected SelectionTypePropertyEditor() {
        super(BaseTreeSelectionModelImpl.getfSelectionTypeToStringMap());
    }
}
