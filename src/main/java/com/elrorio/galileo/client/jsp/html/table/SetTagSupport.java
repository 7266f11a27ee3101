package com.elrorio.galileo.client.jsp.html.table;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Base of the Set* tags: makes an instance of the named class at the start tag and hands it to
 * the model of an enclosing tag.
 */
public abstract class SetTagSupport extends TagSupport {

    private String fClassName;

    protected void setClassName(String aClassName) {
        fClassName = aClassName;
    }

    protected abstract void apply(Object aValue) throws JspException;

    /** The enclosing tag of the class; JspException if there is none. */
    protected Object ancestor(Class aClass) throws JspException {
        Object tag = findAncestorWithClass(this, aClass);
        if (tag == null) {
            throw new JspException(getClass().getName() + ": Can't find ancestor tag " + aClass.getName() + ".");
        }
        return tag;
    }

    public int doStartTag() throws JspException {
        Object value;
        try {
            value = Class.forName(fClassName.trim()).newInstance();
        } catch (Exception e) {
            throw new JspException(getClass().getName() + ": " + e, e);
        }
        apply(value);
        return SKIP_BODY;
    }
}
