package com.elrorio.framework.galileo.components.popupdialog;

import com.elrorio.framework.galileo.components.base.Component;

/**
 * A message box opened from the page through its varName: a message (HTML), an image and
 * buttons; the value of the pressed button goes to the onClose script function.
 */
public interface PopupDialog extends Component {

    public String getMessageText();

    public void setMessageText(String aMessageText);

    public String getUrlImage();

    public void setUrlImage(String aUrlImage);

    public String getBgColor();

    public void setBgColor(String aBgColor);

    public String getDialogWidth();

    public void setDialogWidth(String aDialogWidth);

    public String getDialogHeight();

    public void setDialogHeight(String aDialogHeight);

    public String getTextStyle();

    public void setTextStyle(String aTextStyle);

    public String getOnClose();

    public void setOnClose(String aOnClose);

    public void addButton(PopupButton aButton);

    public PopupButton getButton(int aNumber);

    public int getButtonCount();

    public void clearButtonList();
}
