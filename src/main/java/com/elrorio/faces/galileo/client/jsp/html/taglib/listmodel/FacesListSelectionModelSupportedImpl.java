/*
 * Supplies a list selection model to nested tags and shares it with an enclosing tag of the class
 * given to the constructor. Depending on whether an ancestor exists and a bean name is set, the
 * model is the lazily created one passed to saveBean, a loaded bean, or the ancestor's own model.
 * The selection type is kept as a code from 1 to 3, with -1 meaning unset, and is applied to the
 * model after the model has been chosen. setPageContext and release reset state so a reused
 * instance does not keep a previous page's model.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.listmodel;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.FacesTagBeanManagerImpl;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModelImpl;
import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.galileo.client.jsp.html.listmodel.ListSelectionModelSupported;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

public class FacesListSelectionModelSupportedImpl extends FacesTagBeanManagerImpl
        implements ListSelectionModelSupported {

    //initialize.
    private void clear() {
        fListSelectionModel = null;
        fType = -1;
    }

    //PageContext
    public void setPageContext(PageContext aContext) {
        super.setPageContext(aContext);
        // Only the model is dropped here; the selection type stays until release calls clear.
        fListSelectionModel = null;
    }

    //Constructor
    public FacesListSelectionModelSupportedImpl(Class aAncestorClass) {
        validateValue("ListSelectionModel", aAncestorClass, "Ancestor class");
        fAncestorClass = aAncestorClass;
    }

    //ListSelectionModel attribute
    private ListSelectionModel fListSelectionModel = null;

    public ListSelectionModel getListSelectionModel() {
        // Creates an empty ListSelectionModelImpl on first request, so this getter never returns
        // null.
        if (fListSelectionModel == null)
            fListSelectionModel = new ListSelectionModelImpl();
        return fListSelectionModel;
    }

    public void setListSelectionModel(ListSelectionModel aListSelectionModel) {
        validateValue("ListSelectionModel", aListSelectionModel, "Selection model");
        fListSelectionModel = aListSelectionModel;
    }

    //Selection type attribute
    private int fType = -1;

    public void setSelectionType(String aType) {
        validateValue("ListSelectionModel", aType, "Selection type");
        int code = SupportUtils.getSelectionCode(aType);
        // Codes outside 1 to 3 are rejected, so fType only ever holds -1 or a code in that range.
        if (code < 1 || code > 3)
            throw new IllegalArgumentException("ListSelectionModel: Type of selection not supported.");
        fType = code;
    }

    public String getSelectionType() {
        return SupportUtils.getSelectionValue(fType);
    }

    public String getSelectionTypeValue() {
        return Integer.toString(fType);
    }

    //Ancestor class
    private Class fAncestorClass;

    //JSP methods
    public int doStartTag() throws JspException {

        String beanNameVal = getBeanName();

        validateBeanAttribute("ListSelectionTag");

        ListSelectionModelSupported listSelectionModelSupport = (ListSelectionModelSupported) findAncestorWithClass(this, fAncestorClass);
        Object bean = null;
        // Without an ancestor this tag owns the model: the lazily created model goes to saveBean
        // and whatever comes back replaces it.
        if (listSelectionModelSupport == null) { //no parent
            validateBeanName("ListSelectionModel", "Component");
            bean = saveBean(getListSelectionModel());

            if (bean == null || !(bean instanceof ListSelectionModel))
                throw new JspException("ListSelectionModel: Illegal bean type.");

            setListSelectionModel((ListSelectionModel) bean);

        } else if (beanNameVal != null) { //parent with bean
            // With an ancestor and a bean name, the loaded bean replaces this tag's model and is
            // pushed into the ancestor.
            bean = loadBean();

            if (bean == null ||
                    !(bean instanceof ListSelectionModel))
                throw new JspException(new StringBuffer().append("ListSelectionModel: ")
                        .append((bean == null) ? new StringBuffer().
                                append("Bean not found.").append(beanNameVal).toString() :
                                "Illegal bean type.").toString());

            setListSelectionModel((ListSelectionModel) bean);
            listSelectionModelSupport.setListSelectionModel(getListSelectionModel());
        } else //parent without bean
            setListSelectionModel(listSelectionModelSupport.getListSelectionModel());

        // Compares against the string "-1", so the type is applied only after setSelectionType has
        // stored a code.
        if (!getSelectionTypeValue().equalsIgnoreCase(String.valueOf(-1)))
            getListSelectionModel().setSelectionType(getSelectionTypeValue());
        // The ancestor is handed the model again after the type has been applied, which also
        // covers the case where no bean name was set.
        if (listSelectionModelSupport != null)
            listSelectionModelSupport.setListSelectionModel(getListSelectionModel());

        return getReturnCode();
    }

    public void release() {
        super.release();
        clear();
    }
}
