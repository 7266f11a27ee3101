/*
 * Wraps a PopupDialogImpl in a Faces component. The constructor hands a new PopupDialogImpl to
 * FacesComponentImpl and gives it a FacesPropertiesStorageImpl built on this wrapper. It selects
 * the PopupDialogRenderer only when RendererUtils reports a web environment. Apart from getFamily,
 * each accessor reads or writes through getComponent, which casts the inherited component field
 * back to PopupDialog. Message, image, colour, size, text style, close handler and the button list
 * therefore all live on the wrapped dialog. The variable name is the one property reached through
 * the ComponentBase type instead of the PopupDialog interface.
 */
package com.elrorio.faces.galileo.components.popupdialog;

import com.elrorio.faces.galileo.components.base.FacesComponentImpl;
import com.elrorio.faces.galileo.components.base.FacesPropertiesStorageImpl;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.popupdialog.PopupButton;
import com.elrorio.framework.galileo.components.popupdialog.PopupDialog;
import com.elrorio.framework.galileo.components.popupdialog.PopupDialogImpl;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

public class FacesPopupDialogImpl extends FacesComponentImpl implements FacesPopupDialog
{
    public String getFamily()
    {
        return "WebGalileoPopupDialog";
    }

    /**
     * The cast holds because the public constructor always passes a PopupDialogImpl to the
     * superclass.
     */
    private PopupDialog getComponent()
    {
        return (PopupDialog)component;
    }

    public FacesPopupDialogImpl()
    {
        super(new PopupDialogImpl());
        ((ComponentBase)getComponent()).setPropertiesStorage(new FacesPropertiesStorageImpl(this));

        // Outside a web environment no renderer type is set here, so the component keeps whatever
        // the superclass left.
        if (RendererUtils.hasWebEnvironment())
        {
            setRendererType("PopupDialogRenderer");
        }
    }

    /**
     * arbitrary HTML (or simple text) message
     *
     * @return
     */
    public String getMessageText()
    {
        return getComponent().getMessageText();
    }

    /**
     * arbitrary HTML (or simple text) message
     *
     * @param val message
     */
    public void setMessageText(String val)
    {
        getComponent().setMessageText(val);
    }

    public String getUrlImage()
    {
        return getComponent().getUrlImage();
    }

    public void setUrlImage(String val)
    {
        getComponent().setUrlImage(val);
    }

    /**
     * The variable name is not part of the PopupDialog interface, so the wrapped dialog is cast to
     * ComponentBase, as the constructor already does.
     */
    public String getVarName()
    {
        return ((ComponentBase)getComponent()).getVarName();
    }

    public void setVarName(String val)
    {
        ((ComponentBase)getComponent()).setVarName(val);
    }

    public String getBgColor()
    {
        return getComponent().getBgColor();
    }

    public void setBgColor(String val)
    {
        getComponent().setBgColor(val);
    }

    public String getDialogWidth()
    {
        return getComponent().getDialogWidth();
    }

    public void setDialogWidth(String val)
    {
        getComponent().setDialogWidth(val);
    }

    public String getDialogHeight()
    {
        return getComponent().getDialogHeight();
    }

    public void setDialogHeight(String val)
    {
        getComponent().setDialogHeight(val);
    }

    public String getTextStyle()
    {
        return getComponent().getTextStyle();
    }

    public void setTextStyle(String val)
    {
        getComponent().setTextStyle(val);
    }

    /**
     * Adds a button to the dialog
     *
     * @param button
     */
    public void addButton(PopupButton button)
    {
        getComponent().addButton(button);
    }

    /**
     * Returns a button by number
     *
     * @param number
     * @return
     */
    public PopupButton getButton(int number)
    {
        return getComponent().getButton(number);
    }

    /**
     * Returns the number of buttons
     *
     * @return
     */
    public int getButtonCount()
    {
        return getComponent().getButtonCount();
    }

    /**
     * Clear button list
     */
    public void clearButtonList()
    {
        getComponent().clearButtonList();
    }

    /**
     * onclose event handler
     *
     * @return
     */
    public String getOnClose()
    {
        return getComponent().getOnClose();
    }

    /**
     * onclose event handler
     *
     * @param val onclose
     */
    public void setOnClose(String val)
    {
        getComponent().setOnClose(val);
    }    

}
