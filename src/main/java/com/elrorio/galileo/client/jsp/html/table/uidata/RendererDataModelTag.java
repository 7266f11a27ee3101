package com.elrorio.galileo.client.jsp.html.table.uidata;

import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.components.table.InterfaceManager;

/**
 * The list of values of the cells of a column (or one cell) for their renderer, given to the
 * enclosing interface manager tag like the editor list.
 */
public class RendererDataModelTag extends EditorDataModelTag {

    protected void setDataModel(InterfaceManager aManager, int aRow, int aColumn, ListDataModel aList) {
        if (aRow == -1) {
            aManager.setRendererDataModel(aColumn, aList);
        } else {
            aManager.setRendererDataModel(aRow, aColumn, aList);
        }
    }
}
