/*
 * Supplies a DataModel either to the nearest enclosing DataModelSupported tag or, for a standalone
 * tag, to the bean named by beanName. doStartTag finds that enclosing tag and chooses the inner or
 * outer path. An inner tag either takes its model from beanName, or builds a fresh one with
 * getNewDataModelInstance and hands it to the parent at start and again at end. An outer tag
 * requires beanName and stores the model with saveBean in doEndTag.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.base;

import com.elrorio.framework.galileo.components.base.DataModel;
import com.elrorio.galileo.client.jsp.html.base.DataModelSupported;
import com.elrorio.galileo.client.jsp.html.base.DataModelTag;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.webapp.UIComponentTag;
import javax.servlet.jsp.JspException;

public abstract class FacesBaseDataModelTag extends FacesTagBeanManagerImpl
    implements DataModelTag {

  private DataModel dataModel;
  private DataModelSupported dataModelSupportedTag;

  private Class allowedParentTag = dataModelSupportedClass == null ? (dataModelSupportedClass = loadClass("com.elrorio.galileo.client.jsp.html.base.DataModelSupported")) : dataModelSupportedClass;

  /**
   * Returns the nearest ancestor implementing DataModelSupported, or null when the tag stands
   * alone.
   */
  protected Object getParentTag() {
    return findAncestorWithClass(this, allowedParentTag);
  }

  /**
   * With no beanName, the parent receives the model again after the body has run.
   */
  protected void processEndTagIfInner() throws JspException {
    if ( getBeanName() == null ) {
      dataModelSupportedTag.setDataModel(getDataModel());
    }
  }

  protected void processEndTagIfOuter() throws JspException {
    if ( getBeanName() != null ) {
      saveBean(getDataModel());
    }
  }

  protected int processStartTagIfInner() throws JspException {
    int result = SKIP_BODY;
    // A value expression is evaluated now and its result handed to the parent. Both beanName cases
    // skip the body.
    if ( getBeanName() != null ) { // Get Data Model bean from managedBean
      if (UIComponentTag.isValueReference(getBeanName())) {
        ValueBinding vb = FacesContext.getCurrentInstance().getApplication().
              createValueBinding(getBeanName());
        DataModel model = (DataModel) vb.getValue(FacesContext.getCurrentInstance());
        dataModelSupportedTag.setDataModel(model);
      }
      else {
        Object bean ;
        bean = loadBean();
        // A missing bean, or one that is not a DataModel, stops processing with a JspException
        // that names the problem.
        if ((bean == null) || !(bean instanceof DataModel)) {
          throw new JspException( (bean == null) ?
              "DataModel bean not found." :
                  "Illegal DataModel type :" +
                  bean.getClass().getName());
        }
        setDataModel((DataModel)bean);
        dataModelSupportedTag.setDataModel(getDataModel());
      }
    }
    else {  // Create new instance of Data Model
      // Pass Data model to parent
      dataModelSupportedTag.setDataModel(getDataModel());
      // Only the fresh-model case evaluates the body, using the code from getReturnCode.
      result = getReturnCode();
    }
    return result;
  }

  public int processStartTagIfOuter() throws JspException {
    int result = SKIP_BODY;
    if ( getBeanName() != null ) { // Get Data Model bean from managedBean
      result = getReturnCode();
    }
    else {
      // Without beanName, an outer tag has no destination for the model that doEndTag would store
      // with saveBean.
      throw new JspException(" 'beanName' parameter is mandatory in separate DataModel Tag ");
    }
    return result;
  }

  public abstract DataModel getNewDataModelInstance();

  /**
   * Lazily creates the model, so calls return the same instance until doStartTag or release clears
   * it.
   */
  public DataModel getDataModel() {
    if (dataModel == null) {
      dataModel = getNewDataModelInstance();
    }
    return dataModel;
  }

  public void setDataModel(DataModel dataModel) {
    this.dataModel = dataModel;
  }

  public DataModelSupported getDataModelSupportedTag() {
    return dataModelSupportedTag;
  }

  public void setDataModelSupportedTag(DataModelSupported
                                       dataModelSupportedTag) {
    this.dataModelSupportedTag = dataModelSupportedTag;
  }

  public boolean isDataModelTagInner() {
    return dataModelSupportedTag != null;
  }


  public int doStartTag() throws JspException {
    // Clearing the model makes a reused tag instance build or fetch a new one instead of handing
    // on the previous one.
    dataModel = null;

    dataModelSupportedTag = (DataModelSupported)getParentTag();
    if ( isDataModelTagInner() ) {
      return processStartTagIfInner();
    } else {
      return processStartTagIfOuter();
    }
  }

  public int doEndTag() throws JspException {
    if ( isDataModelTagInner() ) {
      processEndTagIfInner();
      // An inner tag drops its model once passed on, while an outer tag keeps it until the next
      // start or release.
      dataModel = null;
    } else {
      processEndTagIfOuter();
    }
    return EVAL_PAGE;
  }

  public void release() {
    super.release();
    dataModelSupportedTag = null;
    dataModel = null;
  }
  
  static Class loadClass( String className ) {
    try {
      return Class.forName( className );
    }
    catch ( ClassNotFoundException e ) {
      throw new NoClassDefFoundError( e.getMessage() );
    }
  }
  
  static Class dataModelSupportedClass;
}
