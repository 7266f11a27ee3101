/*
 * Collects one tab's display settings in a LabelModel as the container calls the attribute
 * setters. In doEndTag it adds that model to the ListDataModel of the nearest enclosing tag of the
 * class given to the constructor. setPageContext makes the fresh model, so it must run before any
 * setter, and a pooled handler starts each use without the previous tab's values. No setter
 * validates or converts its string.
 */
package com.elrorio.galileo.client.jsp.html.tabbedpanel;

import com.elrorio.framework.galileo.components.label.model.LabelModel;
import com.elrorio.framework.galileo.components.label.model.LabelModelImpl;
import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.galileo.client.jsp.html.base.DataModelTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * One tab: the attributes fill a label model, which is added to the list data model of the
 * enclosing data model tag.
 */
public class TabbedpanelItemTag extends TagSupport {
    /**
     * Replaced on each setPageContext call. A reference obtained from getLabelModel stays with the
     * tab it was added to, and later uses of the handler never change it.
     */
    protected LabelModel fLabelModel;
    /**
     * The class searched for in doEndTag. Its instances must implement DataModelTag and return a
     * ListDataModel from getDataModel, or the casts there fail.
     */
    private Class fDataModelTagClass;

    public TabbedpanelItemTag(Class aDataModelTagClass) {
        fDataModelTagClass = aDataModelTagClass;
    }

    /**
     * Each use of a (pooled) tag starts with a new label model.
     */
    public void setPageContext(PageContext aContext) {
        super.setPageContext(aContext);
        fLabelModel = getNewInstance();
    }

    /**
     * Subclasses can override this to fill a different LabelModel implementation.
     */
    protected LabelModel getNewInstance() {
        return new LabelModelImpl();
    }

    public LabelModel getLabelModel() {
        return fLabelModel;
    }

    public int doEndTag() throws JspException {
        // findAncestorWithClass walks the parent chain, so the data model tag may enclose this one
        // at any depth, and the nearest match wins.
        DataModelTag dataModelTag = (DataModelTag) findAncestorWithClass(this, fDataModelTagClass);
        if (dataModelTag == null) {
            // The page fails here rather than silently dropping the tab.
            throw new JspException("Can't find ancestor tag " + fDataModelTagClass.getName() + ".");
        }
        ((ListDataModel) dataModelTag.getDataModel()).addValue(fLabelModel);
        return EVAL_PAGE;
    }

    public void setText(String aText) {
        fLabelModel.setText(aText);
    }

    public void setHintText(String aHintText) {
        fLabelModel.setHintText(aHintText);
    }

    public void setDefaultImage(String aImage) {
        fLabelModel.setDefaultImage(aImage);
    }

    public void setDefaultSmallImage(String aImage) {
        fLabelModel.setDefaultSmallImage(aImage);
    }

    public void setDisabledImage(String aImage) {
        fLabelModel.setDisabledImage(aImage);
    }

    public void setDisabledSmallImage(String aImage) {
        fLabelModel.setDisabledSmallImage(aImage);
    }

    public void setActiveImage(String aImage) {
        fLabelModel.setActiveImage(aImage);
    }

    public void setActiveSmallImage(String aImage) {
        fLabelModel.setActiveSmallImage(aImage);
    }

    public void setHightLightImage(String aImage) {
        fLabelModel.setHightLightImage(aImage);
    }

    public void setHightLightSmallImage(String aImage) {
        fLabelModel.setHightLightSmallImage(aImage);
    }

    public void setFontColor(String aColor) {
        fLabelModel.setFontColor(aColor);
    }

    public void setFontColorHilite(String aColor) {
        fLabelModel.setFontColorHilite(aColor);
    }

    public void setSelectedTextColor(String aColor) {
        fLabelModel.setSelectedTextColor(aColor);
    }

    public void setBackgroundColor(String aColor) {
        fLabelModel.setBackgroundColor(aColor);
    }

    public void setFontFamily(String aFontFamily) {
        fLabelModel.setFontFamily(aFontFamily);
    }

    public void setFontWeight(String aFontWeight) {
        fLabelModel.setFontWeight(aFontWeight);
    }

    public void setFontStyle(String aFontStyle) {
        fLabelModel.setFontStyle(aFontStyle);
    }

    public void setFontSize(String aFontSize) {
        fLabelModel.setFontSize(aFontSize);
    }
}
