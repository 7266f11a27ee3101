package com.elrorio.framework.galileo.components.calcdialog;

import com.elrorio.framework.galileo.components.base.Component;

/**
 * A client calculator; its result goes to the onClose script function.
 * It is opened from the page through its varName.
 */
public interface CalcDialog extends Component {

    public String getOnClose();

    public void setOnClose(String aOnClose);
}
