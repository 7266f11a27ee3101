/*
 * Offers the values of SupportUtils.getKindOfImagesMap(), in map order, as the choices for
 * "imageType" properties.
 */
package com.elrorio.faces.galileo.designtime.propertyeditors.map;

import com.elrorio.framework.galileo.support.base.SupportUtils;

public class ImageTypePropertyEditor extends MapPropertyEditor {

    protected ImageTypePropertyEditor() {
        super(SupportUtils.getKindOfImagesMap());
    }

}
