/*
 * JSP tag that, after the superclass has processed the start tag, passes a data model to the
 * component of the enclosing data-model tag. A Tree receives only the bean name, while a TreeTable
 * gets the data model object itself, set through the enclosing tag.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.tree;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.ManagedBeanPreprocessor;
import com.elrorio.faces.galileo.client.jsp.html.taglib.base.ManagedBeanSupportedDataModelTag;
import com.elrorio.framework.galileo.components.tree.Tree;
import com.elrorio.framework.galileo.components.treetable.TreeTable;

import javax.faces.webapp.UIComponentTag;
import javax.servlet.jsp.JspException;

public class TreeDataModelTag
    extends ManagedBeanSupportedDataModelTag
{
    public TreeDataModelTag()
    {
        super.setBeanPreprocessor(new ManagedBeanPreprocessor());
    }

    protected int processStartTagIfInner() throws JspException
    {
        int result = super.processStartTagIfInner();
        // The enclosing tag is cast to UIComponentTag, so it must be one; a component that is
        // neither Tree nor TreeTable is left untouched.
        Object parent = ((UIComponentTag)dataModelSupportedTag).getComponentInstance();
        if(parent instanceof Tree)
        {
            Tree tree = (Tree)parent;
            tree.setDataModelName(getBeanName());
        }
        else
        if(parent instanceof TreeTable)
            dataModelSupportedTag.setDataModel(getDataModel());
        return result;
    }
}
