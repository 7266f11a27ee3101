/*
 * Provides a JSF tree-table component on top of FacesTableImpl, with a framework TreeTableImpl as
 * the wrapped component. Tree operations such as visible rows, the tree column index, expand and
 * collapse, and the tree interface manager are forwarded to that component by casting the
 * inherited component field. The constructor links the component's properties storage to this JSF
 * object, picks the renderer when a web environment exists and turns on the ajax progress
 * indicator. After the table's own decoding, an action in the request that contains an expand-all
 * or collapse-all event name runs the matching operation.
 */
package com.elrorio.faces.galileo.components.treetable;

import com.elrorio.faces.galileo.components.base.FacesPropertiesStorageImpl;
import com.elrorio.faces.galileo.components.table.FacesTableImpl;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.components.tree.TreeIMSupported;
import com.elrorio.framework.galileo.components.tree.TreeInterfaceManager;
import com.elrorio.framework.galileo.components.treetable.TreeTable;
import com.elrorio.framework.galileo.components.treetable.TreeTableImpl;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

import javax.faces.context.FacesContext;

public class FacesTreeTableImpl extends FacesTableImpl implements FacesTreeTable {

    /**
     * These names are matched as substrings with indexOf, and expand-all is tested first, so an
     * action that contains both names only expands; the fields are static and not final, so they
     * are shared by all instances.
     */
    protected static String EVENT_TABLE_EXPAND_ALL_ACTION =   "onTreeTableExpandAll";
    protected static String EVENT_TABLE_COLLAPSE_ALL_ACTION =  "onTreeTableCollapseAll";

    public String getFamily() {
        return "WebGalileoTreeTable";
    }

    /**
     * The cast holds because the constructor passes a TreeTableImpl to super as the component.
     */
    private TreeTable getComponent() {
        return (TreeTable) component;
    }

    public FacesTreeTableImpl() {
        // The wrapped component is given a FacesPropertiesStorageImpl bound to this instance,
        // which connects its properties to this JSF component.
        super( new TreeTableImpl() );
        ((ComponentBase)getComponent()).setPropertiesStorage(new FacesPropertiesStorageImpl(this));
        // Outside a web environment the renderer type is left as the superclass set it.
        if (RendererUtils.hasWebEnvironment()){
            setRendererType("TreeTableRenderer");
        }
        setAjaxProgressShow(true);
        setAjaxProgressTitle("Please wait...");
    }

    public void decode(FacesContext context) {
        super.decode(context);
        // A null action skips tree handling, and an action that matches neither name leaves the
        // tree unchanged after the table's decoding.
        String action = getActionFromRequest();
        if ( null != action ) {
            if(action.indexOf(EVENT_TABLE_EXPAND_ALL_ACTION)>=0){
                expandAll();
            } else if(action.indexOf(EVENT_TABLE_COLLAPSE_ALL_ACTION)>=0) {
                collapseAll();
            }
        }
    }

    /**
     * The context argument is not used; this constructor behaves like the default one, except that
     * page-context rendering is switched off.
     */
    public FacesTreeTableImpl(FacesContext context) {
        this();
        setPageContextRendering(false);
    }

    public int[] getVisibleRows() {
        return getComponent().getVisibleRows();
    }

    public int[] getAllVisibleRows() {
        return getComponent().getAllVisibleRows();
    }

    public int getTreeColumnIndex() {
        return getComponent().getTreeColumnIndex();
    }

    public void expandAll() {
        getComponent().expandAll();
    }

    public void collapseAll() {
        getComponent().collapseAll();
    }

    public String getRowSelectionScope() {
        return ((Table)getComponent()).getRowSelectionScope();
    }

    public void setRowSelectionScope(String rowSelectionScope) {
        ((Table)getComponent()).setRowSelectionScope(rowSelectionScope);
    }

    public void setTreeInterfaceManager(TreeInterfaceManager aInterfaceManager) {
        ((TreeIMSupported)getComponent()).setTreeInterfaceManager(aInterfaceManager);
    }

    public TreeInterfaceManager getTreeInterfaceManager() {
        return ((TreeIMSupported)getComponent()).getTreeInterfaceManager();
    }

    private String expandListener = null;
    private String collapseListener = null;

    public String getExpandListener() {
        return expandListener;
    }

    /**
     * addListener runs before the field is updated, so each call registers the given name; this
     * method does not remove a previously set listener.
     */
    public void setExpandListener(String expandListener) {
        addListener(expandListener);
        this.expandListener = expandListener;
    }

    public String getCollapseListener() {
        return collapseListener;
    }

    public void setCollapseListener(String collapseListener) {
        addListener(collapseListener);
        this.collapseListener = collapseListener;
    }

}
