/*
 * Turns a tree data model kept in the session into the flat list model inherited from the parent
 * editor-data tag, then lets that parent finish the tag. When the treeModel attribute is set,
 * doEndTag looks the name up in session scope, checks the type and calls fillData. fillData walks
 * the tree depth first, so parents come before their children. The constructor installs a
 * ManagedBeanPreprocessor before any tag method runs.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.treetable;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.ManagedBeanPreprocessor;
import com.elrorio.framework.galileo.components.tree.TreeItem;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

public class EditorDataTag extends com.elrorio.galileo.client.jsp.html.treetable.EditorDataTag {
    String treeModel;


    public EditorDataTag() {
        setBeanPreprocessor(new ManagedBeanPreprocessor());
    }

	public String getTreeModel() {
		return treeModel;
	}

	public void setTreeModel(String treeModel) {
		this.treeModel = treeModel;
	}
	public int doStartTag() throws JspException {
		return super.doStartTag();
	}
	@SuppressWarnings("unchecked")
	private void fillData(BaseTreeDataModel item) {
        if (item instanceof TreeItem) {
            getListDataModel().addValue(item);
            // A TreeItem whose parent entity is not itself a TreeItem is a top-level node, and it
            // is marked opened so the first level shows expanded.
            if (!(((TreeItem) item).getParentEntity() instanceof TreeItem)) {
                ((TreeItem) item).setOpened(true);
            }
        }
		for (int i = 0; i < item.getSize(); i++) {
			if (item.getElementAt(i).getChildrenEntites() != null) {
				fillData((BaseTreeDataModel)item.getElementAt(i));
			} else {
				getListDataModel().addValue(item.getElementAt(i));
			}
		}
	}

	@SuppressWarnings("unchecked")
	public int doEndTag() throws JspException {
		if (getTreeModel() != null) {
			// Only session scope is searched, and the attribute name is the raw treeModel string;
			// a missing or wrongly typed value throws IllegalStateException instead of rendering.
			Object o = pageContext.getAttribute(getTreeModel(), PageContext.SESSION_SCOPE);
		    if (o == null)
                throw new IllegalStateException("Tree data model name "+
                                                getTreeModel() + 
                                                " not found.");
            if (!(o instanceof BaseTreeDataModel))
                throw new IllegalStateException("Tree data model name "+
                                                getTreeModel() + 
                                                " should be BaseTreeDataModel type.");
			fillData((BaseTreeDataModel)o);
		}
		return super.doEndTag();
	}
}
