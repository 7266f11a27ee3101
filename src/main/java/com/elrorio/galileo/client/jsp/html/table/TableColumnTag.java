/*
 * Keeps the column attributes until the start tag, then builds a ColumnImpl from them, loads a
 * named bean, or saves a new column as a bean, depending on whether a column model tag encloses it
 * and whether a bean name is given. Attributes that are not set stay at -1 or null, so that
 * newColumn leaves the ColumnImpl defaults in place. Nested parameter and column setter tags reach
 * the column through getColumn once this start tag has run. Both setPageContext and release reset
 * every field, so a reused tag instance carries nothing into its next use.
 */
package com.elrorio.galileo.client.jsp.html.table;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.FacesTagBeanManagerImpl;
import com.elrorio.framework.galileo.components.table.Column;
import com.elrorio.framework.galileo.components.table.ColumnImpl;
import com.elrorio.framework.galileo.support.base.SupportUtils;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

/**
 * Column tag: adds a column, its own or the named bean, to the enclosing column model tag, or
 * saves its column as the named bean. The model index defaults to the next column; the column
 * is made at the start tag, so nested tags can set its renderers.
 */
public class TableColumnTag extends FacesTagBeanManagerImpl {

    /**
     * Null until doStartTag stores the built or loaded column.
     */
    private Column fColumn;
    private String fHeader;
    /**
     * -1 means not given; doStartTag then picks the index.
     */
    private int fModelIndex;
    private Class fColumnClass;
    private String fHintText;
    private String fWidth;
    /**
     * -1 marks alignment, vertical alignment and maximum length as not given.
     */
    private int fAlign;
    private int fValign;
    private int fMaxLength;
    /**
     * Boxed so that null can mean not given, as distinct from false.
     */
    private Boolean fVisible;
    private Boolean fSortSupported;
    private Boolean fNoWrapMode;
    private Boolean fHighLightAllowed;

    public void setPageContext(PageContext aContext) {
        super.setPageContext(aContext);
        clear();
    }

    private void clear() {
        fColumn = null;
        fHeader = null;
        fModelIndex = -1;
        fColumnClass = null;
        fHintText = null;
        fWidth = null;
        fAlign = -1;
        fValign = -1;
        fMaxLength = -1;
        fVisible = null;
        fSortSupported = null;
        fNoWrapMode = null;
        fHighLightAllowed = null;
    }

    /** The column of this tag, once the start tag has run. */
    public Column getColumn() {
        return fColumn;
    }

    public void setHeader(String aHeader) {
        fHeader = aHeader;
    }

    public void setModelIndex(String aModelIndex) {
        // Text that is not a number throws NumberFormatException.
        fModelIndex = Integer.parseInt(aModelIndex.trim());
    }

    public void setColumnClass(String aColumnClass) {
        try {
            fColumnClass = Class.forName(aColumnClass.trim());
        } catch (ClassNotFoundException e) {
            // The checked exception is turned into an unchecked one, because this setter declares
            // none.
            throw new IllegalArgumentException("TableColumn: class not found: " + aColumnClass);
        }
    }

    public void setHintText(String aHintText) {
        fHintText = aHintText;
    }

    public void setWidth(String aWidth) {
        fWidth = aWidth;
    }

    public void setAlign(String aAlign) {
        fAlign = SupportUtils.getAlignCode(aAlign);
    }

    public void setValign(String aValign) {
        fValign = SupportUtils.getValignCode(aValign);
    }

    public void setMaxLength(String aMaxLength) {
        fMaxLength = Integer.parseInt(aMaxLength.trim());
    }

    public void setVisible(String aVisible) {
        // Boolean.valueOf gives true only for "true", in any case; any other text gives false.
        fVisible = Boolean.valueOf(aVisible);
    }

    public void setSortSupported(String aSortSupported) {
        fSortSupported = Boolean.valueOf(aSortSupported);
    }

    public void setNoWrapMode(String aNoWrapMode) {
        fNoWrapMode = Boolean.valueOf(aNoWrapMode);
    }

    public void setHighLightAllowed(String aHighLightAllowed) {
        fHighLightAllowed = Boolean.valueOf(aHighLightAllowed);
    }

    private Column newColumn(int aModelIndex) {
        // The header goes to the constructor even when null. Each optional attribute below is
        // applied only when it was given.
        Column column = new ColumnImpl(fHeader, aModelIndex);
        if (fColumnClass != null) column.setColumnClass(fColumnClass);
        if (fHintText != null) column.setHintText(fHintText);
        if (fWidth != null) column.setPrefferedWidth(fWidth);
        if (fAlign != -1) column.setAlignMode(fAlign);
        if (fValign != -1) column.setValignMode(fValign);
        if (fMaxLength != -1) column.setMaxLength(fMaxLength);
        if (fVisible != null) column.setVisible(fVisible.booleanValue());
        if (fSortSupported != null) column.setSortSupported(fSortSupported.booleanValue());
        if (fNoWrapMode != null) column.setNoWrapMode(fNoWrapMode.booleanValue());
        if (fHighLightAllowed != null) column.setHighLightAllowed(fHighLightAllowed.booleanValue());
        return column;
    }

    public int doStartTag() throws JspException {
        TableColumnModelTag parent = (TableColumnModelTag) findAncestorWithClass(this, TableColumnModelTag.class);
        Object bean;
        if (parent == null) {
            validateBeanName("TableColumn", "ColumnModel");
            // Outside a column model the new column is saved as a bean, and an unset index becomes
            // 0.
            bean = saveBean(newColumn(fModelIndex == -1 ? 0 : fModelIndex));
        } else if (getBeanName() == null) {
            // An unset index becomes the model's current column count, which is the next position.
            // Example: after two column tags the third gets index 2. The column model tag empties
            // a reused model first, so the count starts at 0 on each render.
            bean = newColumn(fModelIndex == -1 ? parent.getColumnModel().getColumnCount() : fModelIndex);
        } else {
            // A loaded column is used as it is; this tag's attributes are not applied to it.
            bean = loadBean();
        }
        // loadBean may give null for a missing bean, which is reported here apart from a bean of
        // the wrong type.
        if (!(bean instanceof Column)) {
            throw new JspException("TableColumn: " + (bean == null ? "Bean not found." : "Illegal bean type."));
        }
        fColumn = (Column) bean;
        if (parent != null) {
            // Adding in the start tag, before nested tags run, keeps the columns in page order.
            parent.getColumnModel().addColumn(fColumn);
        }
        return getReturnCode();
    }

    public void release() {
        super.release();
        clear();
    }
}
