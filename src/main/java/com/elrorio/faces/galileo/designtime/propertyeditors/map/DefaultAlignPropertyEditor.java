/*
 * Reuses SupportUtils.getAlignsMap() values as choices, like AlignPropertyEditor, but is
 * registered under "defaultAlign".
 */
package com.elrorio.faces.galileo.designtime.propertyeditors.map;

import com.elrorio.framework.galileo.support.base.SupportUtils;

public class DefaultAlignPropertyEditor extends MapPropertyEditor {

    protected DefaultAlignPropertyEditor() {
        super(SupportUtils.getAlignsMap());
    }

}
