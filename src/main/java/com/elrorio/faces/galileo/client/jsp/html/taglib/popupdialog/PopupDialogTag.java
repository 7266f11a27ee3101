/*
 * Tag handler for the popup dialog: doStartTag resets the dialog's button list before the body
 * runs, and getRendererType picks the renderer by environment. Eight setters pass message text,
 * image, variable name, colour, size, text style and close handler to the inherited setAttribute.
 * BaseTag's doStartTag must run first, because getComponentInstance is only read after it.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.popupdialog;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.BaseTag;
import com.elrorio.framework.galileo.components.popupdialog.PopupDialog;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

import javax.servlet.jsp.JspException;

public class PopupDialogTag extends BaseTag {

    public int doStartTag() throws JspException{		
    	int res = super.doStartTag();
		// The button list is cleared on every start, so the dialog holds only buttons added during
		// this evaluation of the body.
		if (getComponentInstance() instanceof PopupDialog){
			((PopupDialog)getComponentInstance()).clearButtonList();
		} else {
			// When the component is not a PopupDialog, this returns SKIP_BODY instead of the
			// parent's result, so the body is not evaluated.
			return SKIP_BODY;
		}
		return res;
	}

    @Override
    public String getComponentType() {
        return "PopupDialog";
    }

    @Override
    public String getRendererType() {
        // This is checked on each call, so the same tag yields PopupDialogRenderer in a web
        // environment and DefaultRenderer anywhere else.
        if (RendererUtils.hasWebEnvironment()) {
            return "PopupDialogRenderer";
        } else {
            return "DefaultRenderer";
        }
    }

    @SuppressWarnings("unused")
	public void setMessageText(String val){
        setAttribute("messageText", val);
    }

    @SuppressWarnings("unused")
	public void setUrlImage(String val){
        setAttribute("urlImage", val);
    }

    @SuppressWarnings("unused")
	public void setVarName(String val){
        setAttribute("varName", val);
    }

    @SuppressWarnings("unused")
	public void setBgColor(String val){
        setAttribute("bgColor", val);
    }

    @SuppressWarnings("unused")
	public void setDialogWidth(String val){
        setAttribute("dialogWidth", val);
    }

    @SuppressWarnings("unused")
	public void setDialogHeight(String val){
        setAttribute("dialogHeight", val);
    }

    @SuppressWarnings("unused")
	public void setTextStyle(String val){
        setAttribute("textStyle", val);
    }

    @SuppressWarnings("unused")
	public void setOnClose(String val){
        setAttribute("onClose", val);
    }
}
