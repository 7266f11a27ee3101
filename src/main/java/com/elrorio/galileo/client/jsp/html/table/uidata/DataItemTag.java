/*
 * At its start tag, appends its "value" text to the list data model of the nearest ancestor that
 * provides one. Several items are added in page order.
 */
package com.elrorio.galileo.client.jsp.html.table.uidata;

import com.elrorio.galileo.client.jsp.html.listmodel.ListDataModelSupported;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Adds one value to the list of the enclosing list data model tag.
 */
public class DataItemTag extends TagSupport {

    private String fValue;

    public void setValue(String aValue) {
        fValue = aValue;
    }

    public int doStartTag() throws JspException {
        ListDataModelSupported parent = (ListDataModelSupported) findAncestorWithClass(this, ListDataModelSupported.class);
        if (parent == null) {
            throw new JspException("DataItem: Can't find ancestor tag " + ListDataModelSupported.class.getName() + ".");
        }
        // fValue is passed as it is, so a tag with no value attribute passes null.
        parent.getListDataModel().addValue(fValue);
        return SKIP_BODY;
    }
}
