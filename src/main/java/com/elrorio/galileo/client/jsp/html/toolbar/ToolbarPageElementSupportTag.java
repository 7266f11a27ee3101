package com.elrorio.galileo.client.jsp.html.toolbar;

import com.elrorio.framework.galileo.components.toolbar.ToolbarElementBase;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Fills a header or item from its attributes and adds it to the page of the enclosing page tag;
 * the next use of the tag starts with a new element.
 */
public abstract class ToolbarPageElementSupportTag extends TagSupport {
    protected ToolbarElementBase fToolBarPageElement;

    public ToolbarPageElementSupportTag(ToolbarElementBase aToolBarPageElement) {
        fToolBarPageElement = aToolBarPageElement;
    }

    protected abstract ToolbarElementBase getNewToolbarElementInstance();

    public void setText(String aText) {
        fToolBarPageElement.setText(aText);
    }

    public void setHintText(String aHintText) {
        fToolBarPageElement.setHintText(aHintText);
    }

    public void setDefaultImage(String aDefaultImage) {
        fToolBarPageElement.setDefaultImage(aDefaultImage);
    }

    public void setAlign(String aAlign) {
        fToolBarPageElement.setAlign(aAlign);
    }

    public int doEndTag() throws JspException {
        ((ToolbarPageTag) findAncestorWithClass(this, ToolbarPageTag.class)).getPage().addElement(fToolBarPageElement);
        fToolBarPageElement = getNewToolbarElementInstance();
        return EVAL_PAGE;
    }
}
