/*
 * Supplies a data model either to the nearest enclosing tag that accepts data models or, when
 * there is no such tag, to a named scoped bean. doStartTag finds that ancestor. Inside it, a named
 * bean is loaded and passed up with the body skipped; with no bean name, a tree model is created
 * on demand, passed up, and the body is evaluated. Standing alone, the tag requires a bean name.
 * doEndTag passes the model up again when no bean name is given, or saves it as a bean in the
 * outer case.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.base;

import com.elrorio.framework.galileo.components.base.DataModel;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;
import com.elrorio.galileo.client.jsp.html.base.BaseHierarchicalDataModelTagInt;
import com.elrorio.galileo.client.jsp.html.base.DataModelSupported;

import javax.servlet.jsp.JspException;

public class FacesBaseHierarchicalDataModelTag extends FacesTagBeanManagerImpl implements BaseHierarchicalDataModelTagInt{

    protected DataModel dataModel;
    protected DataModelSupported dataModelSupportedTag = null;
    /**
     * Interface type given to findAncestorWithClass; the constructor fills it from the shared
     * static cache.
     */
    protected Class allowedParentTag;

    public FacesBaseHierarchicalDataModelTag() {
        super();
        // The class is resolved by name only while the static field is null, and later instances
        // reuse the cached value.
        allowedParentTag = (dataModelSupportedClass == null)
                                ? (dataModelSupportedClass = loadClass("com.elrorio.galileo.client.jsp.html.base.DataModelSupported"))
                                : dataModelSupportedClass;
    }

    /**
     * Factory used when no bean supplies the model; subclasses override it to choose another model
     * type.
     */
    public DataModel getNewDataModelInstance() {
        return new BaseTreeDataModelImpl();
    }

    public DataModel getDataModel() {
        // Because doStartTag nulls the field, the first call after each start yields a new empty
        // model.
        if(dataModel == null)
            dataModel = getNewDataModelInstance();
        return dataModel;
    }

    public void setDataModel(DataModel dataModel) {
        this.dataModel = dataModel;
    }

    public DataModelSupported getDataModelSupportedTag() {
        return dataModelSupportedTag;
    }

    public void setDataModelSupportedTag(DataModelSupported dataModelSupportedTag) {
        this.dataModelSupportedTag = dataModelSupportedTag;
    }

    private Object getParentTag() {
        // Returns the nearest enclosing tag assignable to allowedParentTag, or null when there is
        // none.
        return findAncestorWithClass(this, allowedParentTag);
    }

    protected int processStartTagIfInner() throws JspException {
        if(getBeanName() != null) {
            Object lBean = loadBean();
            // A bean holding a tree model is passed to the parent and the body is skipped; a bean
            // holding a String throws "Illegal DataModel type :java.lang.String".
            if((lBean != null) && (lBean instanceof DataModel)) {
                setDataModel((DataModel)lBean);
                dataModelSupportedTag.setDataModel(getDataModel());
                return SKIP_BODY;
            } else {
                if(lBean == null)
                    throw new JspException("DataModel bean not found.");
                else
                    throw new JspException(new StringBuffer().append("Illegal DataModel type :").append(lBean.getClass().getName()).toString());
            }
        } else {
            dataModelSupportedTag.setDataModel(getDataModel());
            // The body is processed and can fill the model the parent already holds.
            return EVAL_BODY_BUFFERED;
        }
    }

    public int processStartTagIfOuter() throws JspException {
        // Alone on the page the model can only be published as a bean, so a missing name fails at
        // start.
        if(getBeanName() == null)
            throw new JspException(" 'beanName' parameter is mandatory in separate DataModel Tag ");
        else
            return EVAL_BODY_BUFFERED;
    }

    public int doStartTag() throws JspException {
        // we need to find containing parent tag and init our Data Model from it.
        dataModel = null;
        // The lookup returns only instances of allowedParentTag, so the cast holds; null selects
        // the outer path.
        dataModelSupportedTag = (DataModelSupported) getParentTag();
        if(dataModelSupportedTag == null)
            return processStartTagIfOuter();
        else
            return processStartTagIfInner();
    }

    protected void processEndTagIfInner() throws JspException {
        // A named bean was already handed over at start, so only the bean-less case passes up the
        // model the body may have filled.
        if(getBeanName() == null) {
            // we need to init our Data Model into our parent (if parent tag)
            dataModelSupportedTag.setDataModel(getDataModel());
        }
    }

    protected void processEndTagIfOuter() throws JspException {
        if(getBeanName() != null) {
            // saveBean keeps an existing bean unless the overwrite flag code is 1, and in that
            // case only changes the return code.
            saveBean(getDataModel());
        }
    }

    public int doEndTag() throws JspException {
        // we need to init our Data Model into our parent (if parent tag)
        if(dataModelSupportedTag == null) {
            processEndTagIfOuter();
        } else {
            processEndTagIfInner();
            // Dropping the reference means a reused instance builds a new model instead of
            // changing the one the parent now holds.
            dataModel = null;
        }
        return EVAL_PAGE;
    }

    public void release() {
        super.release();
        dataModelSupportedTag = null;
        dataModel = null;
    }

    /**
     * A ClassNotFoundException is rethrown as NoClassDefFoundError with the same message, so
     * callers need no checked handling.
     */
    @SuppressWarnings("unchecked")
	static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    static Class dataModelSupportedClass;

}
