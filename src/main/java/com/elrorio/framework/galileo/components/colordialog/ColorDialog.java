package com.elrorio.framework.galileo.components.colordialog;

import com.elrorio.framework.galileo.components.base.Component;

/**
 * A client colour palette; the picked colour (#RRGGBB) goes to the onClose script function.
 * It is opened from the page through its varName.
 */
public interface ColorDialog extends Component {

    public String getOnClose();

    public void setOnClose(String aOnClose);
}
