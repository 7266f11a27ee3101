/*
 * Builds a message box body and hands it to the dialog base class. The body is an optional image
 * cell, a message cell, then a centred row of buttons. Each button's onclick calls close on the
 * shared script variable with the button's own value, so the value the user clicked reaches
 * onClose. Background, width and height become the extra dialog style.
 */
package com.elrorio.framework.galileo.renderers.html.popupdialog;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.popupdialog.PopupDialog;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

/**
 * The message box: image and message, then one button per PopupButton labelled by its value;
 * a button closes the dialog handing its value to onClose.
 */
public class PopupDialogRendererImpl extends DialogRenderer {

    public PopupDialogRendererImpl(Component aComponent) {
        setComponent(aComponent);
    }

    public String doRender() {
        PopupDialog dialog = (PopupDialog) getComponent();
        StringBuffer body = new StringBuffer("<table><tr>");
        // The image cell appears only when an image URL is set; its URL first goes through
        // prepareHtmlSetParams.
        if (dialog.getUrlImage() != null) {
            body.append("<td valign=\"top\"><img").append(RenderingUtils.getProperty("src",
                RenderingUtils.prepareHtmlSetParams(dialog.getUrlImage()))).append(" alt=\"\"/></td>");
        }
        body.append("<td").append(RenderingUtils.getProperty("style", dialog.getTextStyle())).append('>');
        // A null message renders an empty cell.
        body.append(dialog.getMessageText() == null ? "" : dialog.getMessageText()).append("</td></tr></table>");
        body.append("<div style=\"text-align:center\">");
        for (int i = 0; i < dialog.getButtonCount(); i++) {
            // Button ids are the dialog id plus "_button" and the index, for example "d_button0".
            body.append("<input type=\"button\" id=\"").append(dialog.getId()).append("_button").append(i).append('"');
            body.append(RenderingUtils.getProperty("value", dialog.getButton(i).getValue()));
            // this.value passes the clicked button's label, which is its PopupButton value.
            body.append(" onclick=\"").append(getVarName()).append(".close(this.value)\"/> ");
        }
        body.append("</div>");
        StringBuffer style = new StringBuffer();
        append(style, "background", dialog.getBgColor());
        append(style, "width", dialog.getDialogWidth());
        append(style, "height", dialog.getDialogHeight());
        return renderDialog("PopupDialog", style.toString(), body.toString(), dialog.getOnClose());
    }

    /** name:value; with px added to a plain number. */
    private static void append(StringBuffer aStyle, String aName, String aValue) {
        if (aValue != null) {
            // Only a bare integer gets "px". Example: "300" gives "width:300px;", while "50%"
            // gives "width:50%;". A null value adds nothing.
            aStyle.append(aName).append(':').append(aValue).append(aValue.matches("\\d+") ? "px;" : ";");
        }
    }
}
