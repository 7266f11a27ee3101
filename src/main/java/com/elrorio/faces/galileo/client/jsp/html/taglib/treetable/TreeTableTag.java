/*
 * JSP tag for a tree-table component that reuses the table tag and adds tree-specific wiring. The
 * tree interface manager and progress bar manager are not stored on the tag. They pass straight
 * through to the component instance, which is cast to TreeTable, FacesTreeTable or
 * ProgressBarIMSupported as each call needs. The renderer type depends on whether a web
 * environment is present.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.treetable;

import com.elrorio.faces.galileo.client.jsp.html.taglib.table.TableTag;
import com.elrorio.faces.galileo.components.base.ComponentConsts;
import com.elrorio.faces.galileo.components.treetable.FacesTreeTable;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarIMSupported;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarInterfaceManager;
import com.elrorio.framework.galileo.components.tree.TreeIMSupported;
import com.elrorio.framework.galileo.components.tree.TreeInterfaceManager;
import com.elrorio.framework.galileo.components.treetable.TreeTable;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

public class TreeTableTag extends TableTag implements TreeIMSupported {

	public String getComponentType() {
		return ComponentConsts.TREE_TABLE_COMPONENT_TYPE;
	}

	public String getRendererType() {
		// With RendererUtils.hasWebEnvironment() true this yields "TreeTableRenderer", otherwise
		// "DefaultRenderer".
		return RendererUtils.hasWebEnvironment() ? ComponentConsts.TREE_TABLE_RENDERER_TYPE : ComponentConsts.DEFAULT_RENDERER;
	}

	/**
	 * The component instance must be a TreeTable; the manager is kept on the component, so the
	 * getter below reads the same object back.
	 */
	public void setTreeInterfaceManager(TreeInterfaceManager aInterfaceManager) {
		((TreeTable)getComponentInstance()).setTreeInterfaceManager(aInterfaceManager);
	}
	public TreeInterfaceManager getTreeInterfaceManager() {
		return ((TreeTable)getComponentInstance()).getTreeInterfaceManager();
	}
	/**
	 * Sets the expand listener of the component
	 * 
	 * @param expandListener
	 *            expand listener of the component
	 */
	public void setExpandListener(String expandListener) {
		// Expand and collapse listeners both go through addListener with only the string, so
		// nothing here records which event a listener was given for.
		addListener(expandListener);
	}

	/**
	 * Sets the collapse listener of the component
	 * 
	 * @param collapseListener
	 *            collapse listener of the component
	 */
	public void setCollapseListener(String collapseListener) {
		addListener(collapseListener);
	}
    public FacesTreeTable getTreeTableComponent() {
        return (FacesTreeTable)getComponentInstance();
    }
    
    /**
     * FacesTreeTable must also implement ProgressBarIMSupported, or this cast and the matching
     * getter throw ClassCastException.
     */
    public void setProgressBarInterfaceManager(ProgressBarInterfaceManager man) {
        ((ProgressBarIMSupported)getTreeTableComponent()).setProgressBarInterfaceManager(man);
    }

    public ProgressBarInterfaceManager getProgressBarInterfaceManager() {
        return ((ProgressBarIMSupported)getTreeTableComponent()).getProgressBarInterfaceManager();
    }
}
