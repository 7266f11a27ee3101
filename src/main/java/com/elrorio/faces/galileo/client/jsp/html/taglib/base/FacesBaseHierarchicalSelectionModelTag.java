/*
 * Supplies a tree selection model to the nearest enclosing tag that accepts selection models, or
 * publishes one as a named bean when there is no such tag. All work happens in doStartTag, which
 * picks the inner or outer path from the ancestor lookup. Every path applies the selection type.
 * The bean-less inner path and the outer path also apply the current selection string. The body
 * decision comes from the inherited bean manager's return code.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.base;

import com.elrorio.framework.galileo.components.base.SelectionModel;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeSelectionModel;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeSelectionModelImpl;
import com.elrorio.galileo.client.jsp.html.base.BaseHierarchicalSelectionModelTagInt;
import com.elrorio.galileo.client.jsp.html.base.SelectionModelSupported;

import javax.servlet.jsp.JspException;

public class FacesBaseHierarchicalSelectionModelTag extends FacesTagBeanManagerImpl implements BaseHierarchicalSelectionModelTagInt{

    /**
     * Model last resolved or created; it is the same object handed to the ancestor or saved as a
     * bean.
     */
    private BaseTreeSelectionModel fSelectionModel = null;
    /**
     * Passed to setSelectionType on every path in doStartTag; null unless the attribute was set.
     */
    private String type = null;
    private String fCurrentSelection = null;
    /**
     * Reassigned on each doStartTag, and null when the tag stands alone.
     */
    protected SelectionModelSupported fSelectionModelSupportTag = null;

    public void setSelection(String aSelection) {
        fCurrentSelection = aSelection;
    }

    public void setSelectionType(String type) {
        this.type = type;
    }

    public String getSelection() {
        return fCurrentSelection;
    }

    public BaseTreeSelectionModel getSelectionModel() {
        return fSelectionModel;
    }

    public void setSelectionModel(BaseTreeSelectionModel selectionModel) {
        fSelectionModel = selectionModel;
    }

    public SelectionModel getNewSelectionModelInstance() {
        return new BaseTreeSelectionModelImpl();
    }

    protected void processTagIfInner() throws JspException {
        if(getBeanName() != null){
            Object lBean = loadBean();
            // A named bean must exist and be a BaseTreeSelectionModel, otherwise a JspException is thrown.
            if((lBean == null) || !(lBean instanceof BaseTreeSelectionModel)) {
                if(lBean == null)
                    throw new JspException("SelectionModel bean not found.");
                else
                    throw new JspException(new StringBuffer().append("Illegal SelectionModel type :").append(lBean.getClass().getName()).toString());
            } else if(lBean != null) {
                setSelectionModel((BaseTreeSelectionModel)lBean);
                fSelectionModelSupportTag.setSelectionModel(getSelectionModel());
                getSelectionModel().setSelectionType(type);
            }
        } else {
            // An existing ancestor model is updated in place; only an ancestor with no model
            // receives a new BaseTreeSelectionModelImpl.
            if(fSelectionModelSupportTag.getSelectionModel() == null) {
                fSelectionModelSupportTag.setSelectionModel(getNewSelectionModelInstance());
            }
            // The ancestor's model must be a BaseTreeSelectionModel, otherwise the cast throws
            // ClassCastException.
            setSelectionModel((BaseTreeSelectionModel)fSelectionModelSupportTag.getSelectionModel());
            getSelectionModel().setCurrentSelection(getSelection());
            fSelectionModelSupportTag.setSelectionModel(getSelectionModel());
            getSelectionModel().setSelectionType(type);
        }
    }

    protected void processTagIfOuter() throws JspException {
        if(getBeanName() == null)
            throw new JspException(" 'beanName' parameter is mandatory in separate SelectionModel Tag ");
        else {
            // A fresh model is built on each start, but saveBean may keep a pre-existing bean, in
            // which case this model is dropped and the body skipped.
            setSelectionModel((BaseTreeSelectionModel)getNewSelectionModelInstance());
            getSelectionModel().setCurrentSelection(getSelection());
            getSelectionModel().setSelectionType(type);
            saveBean(getSelectionModel());
        }
    }

    public int doStartTag() throws JspException {
        // SelectionModelSupported is resolved once per class and cached in the static field.
        Class lSupportedClass = 
            (selectionModelSupportedClass == null) 
            ? (selectionModelSupportedClass = loadClass("com.elrorio.galileo.client.jsp.html.base.SelectionModelSupported")) 
            : selectionModelSupportedClass;

        // The lookup returns only instances of that type, so the cast holds; null selects the
        // outer path.
        fSelectionModelSupportTag = (SelectionModelSupported) findAncestorWithClass(this, lSupportedClass);
        if(fSelectionModelSupportTag == null)
            processTagIfOuter();
        else
            processTagIfInner();

        // The return code is EVAL_BODY_BUFFERED unless saveBean found an existing bean and switched it to
        // SKIP_BODY. The inner path leaves it unchanged.
        return getReturnCode();
    }

    public void release() {
        // The base release also resets bean name, scope, overwrite flag and return code.
        super.release();
        fSelectionModel = null;
        fCurrentSelection = null;
        type = null;
    }

    /**
     * A ClassNotFoundException is rethrown as NoClassDefFoundError carrying the same message.
     */
    @SuppressWarnings("unchecked")
	static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    static Class selectionModelSupportedClass;

}
