/*
 * JSP tag that builds or loads a tree interface manager, copies its string attributes onto it
 * through reflective setter calls, and attaches it to an enclosing tree tag. Every attribute
 * setter goes through setAttribute, which creates a TreeInterfaceManagerImpl on first use, so
 * attributes the container applies before doStartTag land on that instance. In doStartTag, without
 * a TreeIMSupported ancestor the manager is saved as a bean. With one, a named bean replaces the
 * manager, or the current instance is handed to the ancestor. setPageContext resets the manager
 * and variable name so each use of the tag starts from null.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.tree;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.FacesTagBeanManagerImpl;
import com.elrorio.faces.galileo.client.jsp.html.taglib.base.ManagedBeanPreprocessor;
import com.elrorio.framework.galileo.components.tree.TreeIMSupported;
import com.elrorio.framework.galileo.components.tree.TreeInterfaceManager;
import com.elrorio.framework.galileo.components.tree.TreeInterfaceManagerImpl;
import com.elrorio.framework.galileo.support.beans.BeanUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

public class TreeInterfaceManagerTag extends FacesTagBeanManagerImpl
{

    /**
     * Created on first access by getTreeInterfaceManager; null after construction and after each
     * setPageContext call.
     */
    private TreeInterfaceManager fInterfaceManager;
    /**
     * Name of the page-scope attribute under which doStartTag publishes the manager; null means it
     * is not published.
     */
    private String fVariable;
    /**
     * Type searched for among enclosing tags to decide whether the manager is attached to a tree
     * or saved as a bean.
     */
    private static final Class ANCESTOR_CLASS = TreeIMSupported.class;

    public TreeInterfaceManagerTag()
    {
        fInterfaceManager = null;
        fVariable = null;
        super.setBeanPreprocessor(new ManagedBeanPreprocessor());
    }

    public void setPageContext(PageContext pageContext)
    {
        super.setPageContext(pageContext);
        // The container calls setPageContext before any attribute setter, so clearing here drops
        // state from an earlier use of this tag instance before new attributes are applied.
        clear();
    }

    public TreeInterfaceManager getTreeInterfaceManager()
    {
        if(fInterfaceManager == null)
            fInterfaceManager = new TreeInterfaceManagerImpl();
        return fInterfaceManager;
    }

    public void setInterfaceManager(TreeInterfaceManager interfacemanager)
    {
        FacesTagBeanManagerImpl.validateValue("InterfaceManager", interfacemanager, "InterfaceManager");
        fInterfaceManager = interfacemanager;
    }


    public int doStartTag() throws JspException
    {
        //obtain bean name if any
        String beanName = getBeanName();
        //does tree exist ?
        TreeIMSupported treeSupported = (TreeIMSupported)FacesTagBeanManagerImpl.findAncestorWithClass(this, ANCESTOR_CLASS);
        // No tree ancestor: a bean name is required, and the manager, with any attributes already
        // applied, is saved as a bean.
        if(treeSupported == null)
        {
            validateBeanName("TreeUIManamer", "Tree");
            //Save the tree interface manager's instance as a bean
            Object result = saveBean(getTreeInterfaceManager());
            // Whatever saveBean returns must be a TreeInterfaceManager; it then becomes this tag's
            // manager, otherwise the tag fails.
            if(result instanceof TreeInterfaceManager)
                setInterfaceManager((TreeInterfaceManager)result);
            else
                throw new JspException("InterfaceManager: Illegal bean type.");
        }
        else
            if(beanName != null)
            {
                //load the bean if beanName attribute is specified
                Object bean = loadBean();
                // Null is tested first only to choose between the two messages, since instanceof
                // alone would already reject it.
                if(bean == null || !(bean instanceof TreeInterfaceManager))
                    throw new JspException(bean != null ? "Illegal bean type." : "Bean not found.");
                // From here on the loaded bean is the manager; attribute values set earlier went
                // to the instance it replaces.
                setInterfaceManager((TreeInterfaceManager)bean);
                treeSupported.setTreeInterfaceManager(getTreeInterfaceManager());
            } else
            {
                // No bean name: the ancestor gets this tag's own manager, created here if no
                // attribute setter created it already.
                treeSupported.setTreeInterfaceManager(getTreeInterfaceManager());
            }
            // Runs after every branch above, so the manager is published in page scope whenever a
            // variable name was given.
            if(getVariable() != null)
                pageContext.setAttribute(getVariable(), getTreeInterfaceManager(), PageContext.PAGE_SCOPE);
            // The tag body is never evaluated.
            return SKIP_BODY;
    }

    /**
     * Each attribute setter forwards its raw string to setAttribute, which invokes on the manager
     * the setter that StringUtils.getSetterMethod derives from the key, for example from
     * "allNodesExpanded".
     */
    public void setAllNodesExpanded(String s)
    {
        setAttribute("allNodesExpanded", s);
    }

    public void setNoTreeIcons(String s)
    {
        setAttribute("noTreeIcons", s);
    }

    public void setBgColorHilite(String s)
    {
        setAttribute("bgColorHilite", s);
    }

    public void setBgColor(String s)
    {
        setAttribute("bgColor", s);
    }

    public void setFontSize(String s)
    {
        setAttribute("fontSize", s);
    }

    public void setFontWeight(String s)
    {
        setAttribute("fontWeight", s);
    }

    public void setFontFamily(String s)
    {
        setAttribute("fontFamily", s);
    }

    public void setFontStyle(String s)
    {
        setAttribute("fontStyle", s);
    }

    public void setFontColorHilite(String s)
    {
        setAttribute("fontColorHilite", s);
    }

    public void setFontColor(String s)
    {
        setAttribute("fontColor", s);
    }

    public void setItemNodeImage(String s)
    {
        setAttribute("itemNodeImage", s);
    }

    public void setItemTopNodeImage(String s)
    {
        setAttribute("itemTopNodeImage", s);
    }

    public void setItemLastNodeImage(String s)
    {
        setAttribute("itemLastNodeImage", s);
    }

    public void setVerticalLineImage(String s)
    {
        setAttribute("verticalLineImage", s);
    }

    public void setFolderClosedNodeImage(String s)
    {
        setAttribute("folderClosedNodeImage", s);
    }

    public void setFolderClosedTopNodeImage(String s)
    {
        setAttribute("folderClosedTopNodeImage", s);
    }

    public void setBlankImage(String s)
    {
        setAttribute("blankImage", s);
    }

    public void setFolderClosedLastNodeImage(String s)
    {
        setAttribute("folderClosedLastNodeImage", s);
    }

    public void setFolderOpenedNodeImage(String s)
    {
        setAttribute("folderOpenedNodeImage", s);
    }

    public void setFolderOpenedTopNodeImage(String s)
    {
        setAttribute("folderOpenedTopNodeImage", s);
    }

    public void setFolderOpenedLastNodeImage(String s)
    {
        setAttribute("folderOpenedLastNodeImage", s);
    }

    public void setNodeImageHeight(String s)
    {
        setAttribute("nodeImageHeight", s);
    }

    public void setNodeImageWidth(String s)
    {
        setAttribute("nodeImageWidth", s);
    }

    public void setImageHeight(String s)
    {
        setAttribute("imageHeight", s);
    }

    public void setImageWidth(String s)
    {
        setAttribute("imageWidth", s);
    }

    public void setRootNodeImagePresent(String s)
    {
        setAttribute("rootNodeImagePresent", s);
    }

    public void setRootNodeOpenedImage(String s)
    {
        setAttribute("rootNodeOpenedImage", s);
    }

    public void setRootNodeClosedImage(String s)
    {
        setAttribute("rootNodeClosedImage", s);
    }

    public void setRootNodeOpened(String s)
    {
        setAttribute("rootNodeOpened", s);
    }

    public void setRootNodeVisible(String s)
    {
        setAttribute("rootNodeVisible", s);
    }

    public void setNodesVisibility(String s)
    {
        setAttribute("nodesVisibility", s);
    }

    public void setContainerBg(String s)
    {
        setAttribute("containerBg", s);
    }

    public void setTextWrap(String s)
    {
        setAttribute("textWrap", s);
    }

    public void setUseImageScaling(String s)
    {
        setAttribute("useImageScaling", s);
    }

    public void setKeyExpand(String s)
    {
        setAttribute("keyExpand", s);
    }

    public void setKeyCollapse(String s)
    {
        setAttribute("keyCollapse", s);
    }

    public void setKeyExpandAll(String s)
    {
        setAttribute("keyExpandAll", s);
    }

    public void setKeyCollapseAll(String s)
    {
        setAttribute("keyCollapseAll", s);
    }

    public void setLazyLoadTimeout(String s)
    {
        setAttribute("lazyLoadTimeout", s);
    }

    public void setLazyLoadHideTimeout(String s)
    {
        setAttribute("lazyLoadHideTimeout", s);
    }

    public void setDefaultTreeStyle(String s)
    {
        setAttribute("defaultTreeStyle", s);
    }

    public void setDefaultTreeStyleClass(String s)
    {
        setAttribute("defaultTreeStyleClass", s);
    }

    public String getVariable()
    {
        return fVariable;
    }

    public void setVariable(String variable)
    {
        FacesTagBeanManagerImpl.validateVariableName(variable);
        fVariable = variable;
    }

    /**
     * Alias for setVariable, so either attribute name sets the same page-scope variable.
     */
    public void setVarName(String variable)
    {
        setVariable(variable);
    }

    /**
     * Rejects a null key or value with IllegalStateException before any reflective call, then
     * invokes the key's setter on the manager, creating the manager if needed, with the string as
     * its only argument.
     */
    protected void setAttribute(String key, String value)
    {
        if(key == null)
            throw new IllegalStateException("Attribute name is  is null.");
        if(value == null)
            throw new IllegalStateException((new StringBuffer()).append("Attribute ").append(key).append(" value is null.").toString());
        //set the property value, using the setter method.
        BeanUtils.invokeMethod(getTreeInterfaceManager(),
                        StringUtils.getSetterMethod(key),
                        new Object[] {
                            value
                        });
    }

    /**
     * Resets only the two fields declared in this class.
     */
    private void clear()
    {
        fInterfaceManager = null;
        fVariable = null;
    }



    /**
     * The style setters below take the same reflective path through setAttribute as those above.
     */
    public void setDefaultTreeItemStyle(String val)
    {
        setAttribute("defaultTreeItemStyle", val);
    }

  public void setDefaultTreeItemStyleClass(String val)
  {
        setAttribute("defaultTreeItemStyleClass", val);
  }

  public void setSelectedTreeItemStyle(String val)
  {
        setAttribute("selectedTreeItemStyle", val);
  }

  public void setSelectedTreeItemStyleClass(String val)
  {
        setAttribute("selectedTreeItemStyleClass", val);
  }

  public void setHighlightTreeItemStyle(String val)
  {
        setAttribute("highlightTreeItemStyle", val);
  }

  public void setHighlightTreeItemStyleClass(String val)
  {
        setAttribute("highlightTreeItemStyleClass", val);
  }

}
