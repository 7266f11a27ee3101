/*
 * Supplies sample models for the design-time tree-table renderer. These are a 21-row, 3-column
 * table data model, a matching column model whose first column uses TreeEditor, and a tree model.
 * The tree model is flattened into the list data model that acts as the editor data for column 0.
 * Column 0 is the only editable column and the one that holds the tree.
 */
package com.elrorio.faces.galileo.designtime.renderers.treetable;

import com.elrorio.framework.galileo.components.listmodel.ListDataModelImpl;
import com.elrorio.framework.galileo.components.table.Column;
import com.elrorio.framework.galileo.components.table.ColumnImpl;
import com.elrorio.framework.galileo.components.table.ColumnModelImpl;
import com.elrorio.framework.galileo.components.table.DataModelImpl;
import com.elrorio.framework.galileo.components.table.InterfaceManagerImpl;
import com.elrorio.framework.galileo.components.tree.TreeItem;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;
import com.elrorio.framework.galileo.renderers.html.table.CellRenderer;
import com.elrorio.framework.galileo.renderers.html.tree.TreeRendererUtil;

import java.util.ArrayList;
import java.util.List;

public class DefaultTreeTableData {
    private static final int COLS = 3;
    /**
     * Row count matches the 21 items "Sample data 0" to "Sample data 20" in getTreeDataModel, one
     * table row per tree item.
     */
    private static final int ROWS = 21;

    public static DataModelImpl getDataModel() {
        final DataModelImpl result = new DataModelImpl();
        final List vTable = new ArrayList();
        // The sign flips each row, so the third column alternates around 100. Row 0 gives 100 - 0
        // = 100, row 1 gives 100 - 1 = 99, row 2 gives 100 + 2 = 102, and row 3 gives 97.
        int sign = -1;

        for (int i = 0; i < ROWS; i++) {
            final List vRow = new ArrayList(COLS);
            // Column 0 holds a fixed "TREE" value; that column is drawn by the tree editor rather
            // than from this value.
            vRow.add("TREE");
            vRow.add(new Integer(i));
            vRow.add(new Double(100 - i * sign));
            sign *= -1;
            vTable.add(vRow);
        }
        result.setData(vTable, COLS);

        // Only column 0 cells are made editable, the column that gets TreeEditor as its cell
        // editor in getColumnModel.
        for (int i = 0; i < ROWS; i++) {
            result.setCellEditable(i, 0, true);
        }
        return result;
    }

    /**
     * A binary class name: the "$" denotes the nested class Percent inside ColumnsClass, as
     * Class.forName requires.
     */
    private static final String PERCENT = "com.elrorio.framework.galileo.components.table.ColumnsClass$Percent";
    private static final String INT = "java.lang.Integer";

    public static ColumnModelImpl getColumnModel() {
        ColumnModelImpl result = new ColumnModelImpl();
        result.setColumnSelectionAllowed(true);

        Column column1 = new ColumnImpl("Column1", 0);
        column1.setPrefferedWidth("120px");
        column1.setSortSupported(false);
        column1.setTableValueChangedAction(false);

		// Loaded by name and instantiated through its no-argument constructor. Any failure,
		// including a class that is not a CellRenderer, becomes an IllegalArgumentException.
		String editorClass = "com.elrorio.framework.galileo.renderers.html.treetable.TreeEditor";
        CellRenderer editor;
        try {
			Class objectClass    = Class.forName(editorClass);
			editor = (CellRenderer)objectClass.newInstance();
        }catch(Exception e) {
           throw new IllegalArgumentException(e.toString());
        }
        column1.setCellEditor(editor);

        Column column2 = new ColumnImpl("Column2", 1);
        column2.setPrefferedWidth("70px");
        column2.setAlignMode(2);
        column2.setValignMode(2);
        try {
            // Declares column 2 as Integer, matching the Integer row index placed in that column
            // by getDataModel.
            column2.setColumnClass(Class.forName(INT));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e.getMessage());
        }
        column2.setSortSupported(false);
        column2.setTableValueChangedAction(false);

        Column column3 = new ColumnImpl("Column3", 2);
        column3.setPrefferedWidth("70px");
        try {
            column3.setColumnClass(Class.forName(PERCENT));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e.getMessage());
        }
        column3.setSortSupported(false);
        column3.setTableValueChangedAction(false);

        // Columns are added in index order 0, 1, 2, matching the indices given to each ColumnImpl.
        result.addColumn(column1);
        result.addColumn(column2);
        result.addColumn(column3);

        return result;
    }

    /**
     * Flattens a fresh tree model into a list model through
     * TreeRendererUtil.fillListByTreeDataModel.
     */
    public static ListDataModelImpl getEditDataModel() {
        ListDataModelImpl result = new ListDataModelImpl();
        BaseTreeDataModelImpl treeDataModelBean = getTreeDataModel();

        TreeRendererUtil.fillListByTreeDataModel(result, treeDataModelBean);
        return result;
    }

    /**
     * Same shape as the sample in DefaultTreeData, but every folder and document gets the same
     * book_open image.
     */
    public static BaseTreeDataModelImpl getTreeDataModel() {
        BaseTreeDataModelImpl result = new BaseTreeDataModelImpl();

		String img = "{pathToImages}new/book_open.gif";

		// The root alone has a null first argument and alone is added to the model.
		final TreeItem root = TreeRendererUtil.createFolder(null, "Sample data 0", img);
		final TreeItem video = TreeRendererUtil.createFolder(root, "Sample data 1", img);
		TreeRendererUtil.createDoc(video, "Sample data 2", img);
		TreeRendererUtil.createDoc(video, "Sample data 3", img);
		TreeRendererUtil.createDoc(video, "Sample data 4", img);

		TreeRendererUtil.createFolder(root, "Sample data 5", img);

		final TreeItem storages = TreeRendererUtil.createFolder(root, "Sample data 6", img);
		final TreeItem storagess = TreeRendererUtil.createFolder(storages, "Sample data 7", img);

		TreeRendererUtil.createDoc(storagess, "Sample data 8", img);
		TreeRendererUtil.createDoc(storagess, "Sample data 9", img);

		final TreeItem other = TreeRendererUtil.createFolder(storages, "Sample data 10", img);

		TreeRendererUtil.createDoc(other, "Sample data 11", img);
		TreeRendererUtil.createDoc(other, "Sample data 12", img);

		final TreeItem videophoto = TreeRendererUtil.createFolder(root, "Sample data 13", img);
		TreeRendererUtil.createDoc(videophoto, "Sample data 14", img);
		TreeRendererUtil.createDoc(videophoto, "Sample data 15", img);

		final TreeItem sound = TreeRendererUtil.createFolder(root, "Sample data 16", img);
		TreeRendererUtil.createDoc(sound, "Sample data 17", img);
		TreeRendererUtil.createDoc(sound, "Sample data 18", img);
		TreeRendererUtil.createDoc(sound, "Sample data 19", img);
		TreeRendererUtil.createDoc(sound, "Sample data 20", img);

		result.addElement(root);
		return result;
    }

    /**
     * Attaches the flattened tree as editor data for column 0, the tree column.
     */
    public static InterfaceManagerImpl getInterfaceManager() {
        InterfaceManagerImpl result = new InterfaceManagerImpl();

        // Tree
        result.setEditorDataModel(0, getEditDataModel());
        return result;
    }
}
