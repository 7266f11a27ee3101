/*
 * Design-time renderer for a tree-table, built on TableRendererDT. It installs sample data, a
 * table interface manager, a tree interface manager and a header on the component. It also draws
 * the tree column with TreeEditor while other columns fall back to the table renderer. Child
 * components of the expected manager or header types are used when present, otherwise defaults are
 * created.
 */
package com.elrorio.faces.galileo.designtime.renderers.treetable;

import com.elrorio.faces.galileo.designtime.renderers.table.DefaultTableData;
import com.elrorio.faces.galileo.designtime.renderers.table.TableRendererDT;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.table.Header;
import com.elrorio.framework.galileo.components.table.InterfaceManager;
import com.elrorio.framework.galileo.components.table.InterfaceManagerImpl;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.components.tree.TreeIMSupported;
import com.elrorio.framework.galileo.components.tree.TreeInterfaceManager;
import com.elrorio.framework.galileo.components.tree.TreeInterfaceManagerImpl;
import com.elrorio.framework.galileo.components.treetable.TreeTable;
import com.elrorio.framework.galileo.renderers.html.table.TableRendererImpl;
import com.elrorio.framework.galileo.renderers.html.treetable.TreeEditor;

import javax.faces.component.UIComponent;

public class TreeTableRendererDT extends TableRendererDT {
    /**
     * Index of the tree column; 0 matches the editable column and TreeEditor column set up in
     * DefaultTreeTableData.
     */
    private static int treeColumn = 0;

    /**
     * Replaces the table data and column models on every call. A table InterfaceManager child is
     * reused if present; it is bound to the tree-table, installed, and given the flattened tree as
     * the tree column's editor data.
     */
    protected void setupDefaultData(UIComponent component) {
        TreeTable treetable = (TreeTable)component;


        ((Table)treetable).setTableDataModel(DefaultTreeTableData.getDataModel());
        ((Table)treetable).setTableColumnModel(DefaultTreeTableData.getColumnModel());

        // Interface Manager
        InterfaceManager im = (InterfaceManager)getChild(component, InterfaceManager_CLASS);
        if (im == null) {
            im = new InterfaceManagerImpl();
        }
        im.setTable(treetable);
        ((Table)treetable).setInterfaceManager(im);
        im.setEditorDataModel(treeColumn, DefaultTreeTableData.getEditDataModel());

        // Uses a TreeInterfaceManager child if one exists, otherwise a default instance.
        TreeInterfaceManager tim = (TreeInterfaceManager)getChild(component, TreeInterfaceManager_CLASS);
        if (tim == null) {
            tim = new TreeInterfaceManagerImpl();
        }
        ((TreeIMSupported)treetable).setTreeInterfaceManager(tim);

        // Falls back to the sample header from DefaultTableData when the component has no Header
        // child.
        Header header = (Header)getChild(component, TableHeader_CLASS);
        ((Table)treetable).setTableHeader(header != null ? header : DefaultTableData.getHeader());
    }

    protected void setupData(UIComponent component) {
    }

    /**
     * Only the tree column gets a plain left-aligned cell; every other column keeps the inherited
     * cell start.
     */
    protected String getCellTdStart(TableRendererImpl tableRenderer, Table table, int row, int column) {
        if(column != treeColumn)
            return super.getCellTdStart(tableRenderer, table, row, column);
        else
            return "<td align=\"left\">";
    }

    /**
     * Cells outside the tree column render as in the table renderer. The tree column uses a new
     * TreeEditor per cell, given the table, row and column before makeRender builds its markup.
     */
    protected String renderCell(Table aTable, int aRow, int aColumn, boolean aEditMode) throws RendererException {
        if(aColumn != treeColumn)
            return super.renderCell(aTable, aRow, aColumn, aEditMode);

        TreeEditor renderer = new TreeEditor();
        renderer.setTable(aTable);
        renderer.setRowIndex(aRow);
        renderer.setColumnIndex(aColumn);
        return renderer.makeRender();
    }

    /**
     * Each class is resolved in a static block. A missing class aborts class initialisation with
     * NoClassDefFoundError.
     */
    static Class InterfaceManager_CLASS;
    static {
        try  {
            InterfaceManager_CLASS = Class.forName("com.elrorio.framework.galileo.components.table.InterfaceManager");
        }catch( ClassNotFoundException e ) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }

    static Class TreeInterfaceManager_CLASS;
    static {
        try  {
            TreeInterfaceManager_CLASS = Class.forName("com.elrorio.framework.galileo.components.tree.TreeInterfaceManager");
        }catch( ClassNotFoundException e ) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }

    static Class TableHeader_CLASS;
    static {
        try  {
            TableHeader_CLASS = Class.forName("com.elrorio.framework.galileo.components.table.Header");
        }catch( ClassNotFoundException e ) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }
}
