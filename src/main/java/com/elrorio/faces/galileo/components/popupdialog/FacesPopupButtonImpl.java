/*
 * Faces component for a popup button whose value lives in its own PopupButtonImpl. getValue and
 * setValue reach that model only through getModel.
 */
package com.elrorio.faces.galileo.components.popupdialog;

import com.elrorio.faces.galileo.components.base.FacesComponentModelBaseImpl;
import com.elrorio.framework.galileo.components.popupdialog.PopupButton;
import com.elrorio.framework.galileo.components.popupdialog.PopupButtonImpl;

public class FacesPopupButtonImpl extends FacesComponentModelBaseImpl implements FacesPopupButton
{
    /**
     * Each instance creates its own model at construction, so getModel never returns null unless
     * this field is reassigned.
     */
    PopupButtonImpl dataModel = new PopupButtonImpl();

    public PopupButton getModel()

    {
        return dataModel;
    }

    public String getValue()
    {
        return getModel().getValue();
    }

    public void setValue(String value)
    {
        getModel().setValue(value);
    }

}
