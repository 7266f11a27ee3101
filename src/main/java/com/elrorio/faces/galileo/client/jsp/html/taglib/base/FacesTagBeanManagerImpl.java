package com.elrorio.faces.galileo.client.jsp.html.taglib.base;

import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.galileo.client.jsp.html.base.BeanPreprocessor;
import com.elrorio.galileo.client.jsp.html.base.TagBeanManager;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Stores and finds a tag's bean in the page context by name and optional scope. In each field, -1
 * means the attribute was not set.
 */
public class FacesTagBeanManagerImpl extends ComponentModelBaseTag implements TagBeanManager{

    public FacesTagBeanManagerImpl() {

        super();

    }

    /**
     * This delegates to TagSupport so subclasses of a non-TagSupport base can still search
     * enclosing tags.
     */
    public static final Object findAncestorWithClass(Tag from, Class klass)
    {
        return TagSupport.findAncestorWithClass(from, klass);
    }

    public int doStartTag()
        throws JspException
    {
        return SKIP_BODY;
    }

    public int doEndTag()
        throws JspException
    {
        return EVAL_PAGE;
    }

    /* (non-Javadoc)
     * @see javax.servlet.jsp.tagext.Tag#setPageContext(javax.servlet.jsp.PageContext)
     */
    public void setPageContext(PageContext aContext) {
        super.setPageContext(aContext);
        // Bean settings are reset whenever a page context is assigned, so a reused tag instance
        // starts without the previous name, scope or return code.
        clear();
    }

    ///////////////////////////////////////////////////////////
    // Beans support.
    //
    protected int fOverwriteExistent = -1;

    // Bean name
    protected String fBeanName= null;

    // Bean scope.
    protected int fScope = -1;


    /**
     * Define if existent bean must be overwrited.
     */
    public void setOverwriteExistent(String aOverwriteExistent)
    {
        validateValue(aOverwriteExistent, "Overwrite existent");
        // Only the code 1 counts as overwrite, so -1 (unset) behaves as "keep existing bean".
        fOverwriteExistent = SupportUtils.getBooleanCode(aOverwriteExistent);
    }

    /**
     * Return overwite existent property state.
     * @return boolean value fom property which determines if existent value must be overwrited.
     */
    public String getOverwriteExistent()
    {
        return SupportUtils.getBooleanValue(fOverwriteExistent);
    }

    /**
     * Return value which determines if existent bean must be overwrited.
     * @return boolean value fom property which determines if existent value must be overwrited.
     */
    protected boolean isOverwriteExistentValue()
    {
        return (fOverwriteExistent == 1);
    }

    /*
     * Set bean name.
     */
    public void setBeanName(String aBeanName){
        validateValue(aBeanName, "Bean name");
        fBeanName = aBeanName;
    }

    /*
     * Return bean name.
     */
    public String getBeanName(){
        return fBeanName;
    }

    /**
     * Set scope.
     */
    public void setScope(String aScope)
    {
        validateValue(aScope, "Scope");
        int scope = SupportUtils.getScopeCode(aScope);
        // Negative codes are rejected, so -1 stays reserved for "no scope given".
        if(scope < 0)
            throw new IllegalArgumentException("Bean support: Scope value is incorrect.");
        fScope = scope;
    }

    /**
     * Return bean scope.
     */
    public String getScope()
    {
       return SupportUtils.getScopeValue(fScope);
    }

    /**
     * Return bean integer scope.
     */
    public int getScopeIntValue()
    {
       return fScope;
    }

    /**
     * Remove Bean from coresponding storage.
     */
    public void removeBean()
    {
       // With no scope, PageContext.removeAttribute(name) removes the name from every scope.
       if(fScope == -1)
       {
          pageContext.removeAttribute(fBeanName);
       }
       else
       {
          pageContext.removeAttribute(fBeanName, fScope);
       }
    }

    /**
     * Get bean. Return null if bean doesn't exist.
     * @return bean or null.
     */
    public Object loadBean()
    {
        Object ret = null;
        // A preprocessor result takes priority. Null from it falls back to the page context.
        if (beanPreprocessor != null)
        {
            ret = beanPreprocessor.preprocessBean(fBeanName);
        }
        if (ret == null)
        {
            // With no scope, findAttribute searches page, request, session and application in that
            // order and returns the first match.
            if (fScope == -1)
            {
                ret = pageContext.findAttribute(fBeanName);
            }
            else
            {
                ret = pageContext.getAttribute(fBeanName, fScope);
            }
        }
        return ret;
    }

    /**
     * This starts at EVAL_BODY_BUFFERED, becomes SKIP_BODY only when saveBean keeps an existing bean, and is reset
     * only by clear.
     */
    private int fReturnCode = EVAL_BODY_BUFFERED;
    public Object saveBean(Object aBean, boolean aOverwriteExistent)
    {
        if(aBean == null)
           throw new IllegalArgumentException("Bean support: bean is null.");

        Object lExistentBean = loadBean();
        // An existing bean wins unless overwrite is requested. The caller gets that bean back
        // instead of aBean.
        if(!aOverwriteExistent && lExistentBean != null)
        {
            fReturnCode = SKIP_BODY;
            return lExistentBean;
        }

          // With no scope, the two-argument setAttribute stores in page scope, while loadBean
          // without a scope searches all scopes.
          if(fScope == -1)
              pageContext.setAttribute(fBeanName, aBean);
           else
              pageContext.setAttribute(fBeanName, aBean, fScope);
        return aBean;
    }

    protected int getReturnCode()
    {
        return fReturnCode;
    }

    /**
     * Same as {@link #saveBean(Object, boolean)}, but
     * 'overwriteExistent' parameter is value defined by property {@link #fOverwriteExistent}
     */
    public Object saveBean(Object aBean)
    {
        return saveBean(aBean, isOverwriteExistentValue());
    }

    /**
     * Beans support - validation : Check state of attributes associated with 'beanName' parameter.
     * @param aTagName - tag which calls this method.
     * @throws IllegalStateException - in case of wrong state of attributes.
     */
    protected void validateBeanAttribute(String aTagName)
    {
       // Giving a scope or overwrite flag without a beanName is a configuration error.
       if(getBeanName() == null &&
          (getScopeIntValue() != -1 || getOverwriteExistent() != null))
            throw new IllegalStateException(new StringBuffer().append(aTagName).append(": Must specify 'beanName'.").toString());
    }

    /**
     * Beans support - validation : Beans name attribute must be defined
     * @param aTagName
     * @param aAncestorName
     */
    protected void validateBeanName(String aTagName, String aAncestorName)
    {
        if(getBeanName() == null)
            throw new IllegalStateException(new StringBuffer().append(aTagName).append(": Must specify 'beanName' or uses ancestor tag '").append(aAncestorName).append("'.").toString());
    }

    /**
     * Beans support - validation : Value can't be null
     * @param aTagName
     * @param aValue
     * @param aName
     */
    protected static void validateValue(String aTagName, Object aValue, String aName)
    {

        // This overload rejects only null. The private two-argument overload also rejects an empty
        // string.
        if(aValue == null)
            throw new IllegalArgumentException(new StringBuffer().append(aTagName).append(": ").append(aName).append(" can't be null.").toString());
    }

    /**
     * Beans support - validation : Variable name has correct syntax
     * @param aVariable
     */
    protected static void validateVariableName(String aVariable)
    {
        validateValue(aVariable, "Variable name");
        boolean correctSyntax = false;
        char[] value = aVariable.toCharArray();
        // value[0] exists because validateValue rejects empty strings. For example, "a1" passes
        // and "1a" fails.
        if (Character.isJavaIdentifierStart(value[0]))
        {
            correctSyntax = true;
            for (int i = 1; i < value.length; i++)
            {
                if (! Character.isJavaIdentifierPart(value[i]))
                {
                    correctSyntax = false;
                    break;
                }
            }
        }
        if (! correctSyntax)
        {
            throw new IllegalArgumentException("BeanSupport: Variable name has wrong syntax.");
        }
    }

    /*
     * Additional realization for 'validateValue'
     */
    private static void validateValue(String aValue, String aName)
    {
        if( aValue == null || aValue.length() == 0)
        {
            throw new IllegalArgumentException(new StringBuffer().append("Bean support: ").append(aName).append(" value is null.").toString());
        }
    }

    protected BeanPreprocessor beanPreprocessor = null;

    public BeanPreprocessor getBeanPreprocessor() {
        return beanPreprocessor;
    }

    public void setBeanPreprocessor(BeanPreprocessor preprocessor) {
        beanPreprocessor = preprocessor;
    }

    public void release() {
        super.release();
        clear();
    }

    private void clear() {
        fOverwriteExistent = -1;
        fBeanName = null;
        fScope = -1;
        fReturnCode = EVAL_BODY_BUFFERED;

    }

	/**
	 * title, style and styleClass are stored here but never read in this class.
	 */
	String title;
	public void setTitle(String title) {
		this.title = title;
	}

	String style;
	public void setStyle(String style) {
		this.style = style;
	}

	String styleClass;
	public void setStyleClass(String styleClass) {
		this.styleClass = styleClass;
	}
    

}
