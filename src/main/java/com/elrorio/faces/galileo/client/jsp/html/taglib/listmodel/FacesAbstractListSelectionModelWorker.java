/*
 * Applies one operation, chosen by each subclass, to the list selection model of an enclosing tag
 * over a row interval built from the top and bottom attributes. At start tag the worker checks
 * that top was given and lets bottom default to top. It then finds the nearest ancestor of the
 * class passed to the constructor and hands that ancestor's model and the interval to operation.
 * Both bounds use -1 to mean unset, and release puts them back to -1 so a reused tag instance
 * starts empty.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.listmodel;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.FacesTagBeanManagerImpl;
import com.elrorio.framework.galileo.components.listmodel.Interval;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;
import com.elrorio.galileo.client.jsp.html.listmodel.ListSelectionModelSupported;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public abstract class FacesAbstractListSelectionModelWorker extends FacesTagBeanManagerImpl {

    //Constructor
    public FacesAbstractListSelectionModelWorker(Class aAncestorClass) {
        // The class is what doStartTag searches for among enclosing tags, so it must be known
        // before any tag runs.
        if (aAncestorClass == null)
            throw new IllegalArgumentException("Ancestor class can't be null.");
        fAncestorClass = aAncestorClass;
    }

    //Top attribute
    private int fTop = -1;

    public void setTop(String aTop) {
        validateValue(aTop, "top");
        try {
            // An explicit "-1" is stored like an unset value, so doStartTag then reports top as
            // missing.
            fTop = Integer.parseInt(aTop);
        } catch (NumberFormatException exc) {
            // Only parse failures are converted here, because empty or null input has already
            // failed in validateValue.
            throw new IllegalArgumentException(exc.toString());
        }
    }

    public String getTop() {
        return String.valueOf(fTop);
    }

    //Bottom attribute
    private int fBottom = -1;

    public void setBottom(String aBottom) {
        validateValue(aBottom, "bottom");
        try {
            fBottom = Integer.parseInt(aBottom);
        } catch (NumberFormatException exc) {
            throw new IllegalArgumentException(exc.toString());
        }
    }

    public String getBottom() {
        return String.valueOf(fBottom);
    }

    // to define in concrete implementers
    abstract protected void operation(ListSelectionModel aModel, Interval aInterval);

    //Ancestor class
    private Class fAncestorClass;

    //JSP methods
    public int doStartTag() throws JspException {

        if (fTop == -1)
            throw new JspException("Must specify 'top' value.");
        int bottom = fBottom;
        // With no bottom the interval covers the single row top, for example top 4 gives the
        // interval 4 to 4.
        if (bottom == -1)
            bottom = fTop;

        // The found tag is cast to ListSelectionModelSupported, so the class given to the
        // constructor must implement that interface or this cast fails.
        ListSelectionModelSupported listSelectionModelSupport = (ListSelectionModelSupported) TagSupport.findAncestorWithClass(this, fAncestorClass);

        if (listSelectionModelSupport == null)
            throw new JspException(new StringBuffer().append("Can't find ancestor tag ")
                    .append(fAncestorClass.getName()).append(".").toString());
        Interval interval;
        if (bottom != -1)
            interval = new Interval(fTop, bottom);
        else
            interval = new Interval(fTop);
        operation(listSelectionModelSupport.getListSelectionModel(), interval);

        // The body is skipped, so the worker acts once, at the start tag.
        return SKIP_BODY;
    }

    public void release() {
        fTop = -1;
        fBottom = -1;
    }

    protected static void validateValue(String aValue, String aName) {

        if (aValue == null || aValue.length() == 0) {
            throw new IllegalArgumentException(new StringBuffer().append("ListSelectionModel: ")
                    .append(aName).append("can't be null.").toString());
        }
    }

}
