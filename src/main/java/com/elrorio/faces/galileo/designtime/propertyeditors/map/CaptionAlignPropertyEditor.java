/*
 * Offers the values of RendererUtils.getTableCaptionAlignMap(), in map order, as the choices for
 * "captionAlign" properties.
 */
package com.elrorio.faces.galileo.designtime.propertyeditors.map;

import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

public class CaptionAlignPropertyEditor extends MapPropertyEditor {

    protected CaptionAlignPropertyEditor() {
        super(RendererUtils.getTableCaptionAlignMap());
    }

}
