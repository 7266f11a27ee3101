package com.elrorio.faces.galileo.designtime.propertyeditors.map;

import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

/**
 * The CellAltTypePropertyEditor defines property editor
 * for cellAltType property
 */
public class CellAltTypePropertyEditor extends MapPropertyEditor {

    /**
     * Offers the table alternation type values, registered under "cellAltType".
     */
    protected CellAltTypePropertyEditor() {
        super(RendererUtils.getTableAltTypesMap());
    }
    
}
