/*
 * Adds a button to an enclosing popup dialog and creates no component of its own. On start it
 * finds the nearest enclosing Faces component tag and, if that tag's component is a PopupDialog,
 * adds a new button labelled with the value attribute.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.popupdialog;

import com.elrorio.faces.galileo.components.popupdialog.FacesPopupButtonImpl;
import com.elrorio.framework.galileo.components.popupdialog.PopupDialog;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Adds a button with the given value (its label) to the enclosing popup dialog.
 */
public class PopupDialogButtonTag extends TagSupport {
    private String value;

    public void setValue(String val) {
        value = val;
    }

    public int doStartTag() {
        UIComponentTag parent = UIComponentTag.getParentUIComponentTag(pageContext);
        UIComponent dialog = parent == null ? null : parent.getComponentInstance();
        // If there is no enclosing component tag, or its component is not a PopupDialog, the tag
        // does nothing.
        if (dialog instanceof PopupDialog) {
            FacesPopupButtonImpl button = new FacesPopupButtonImpl();
            button.setValue(value);
            ((PopupDialog) dialog).addButton(button);
        }
        return SKIP_BODY;
    }

    public void release() {
        super.release();
        // The label is reset so that a reused tag instance does not keep it.
        value = null;
    }
}
