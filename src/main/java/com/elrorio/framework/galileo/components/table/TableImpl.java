/*
 * Implements the table by keeping scalar settings in the inherited properties storage, and the
 * data model, column model, header, interface manager and row selection model in fields, with most
 * methods forwarding to one of these. The constructor wires the header to the column model and the
 * interface manager to this table, and the model setters repeat that wiring when a part is
 * replaced. Per-class renderers, editors, comparators and changers live in four maps searched up
 * the superclass chain. changeTableByRequest reads the posted fields, converts cell text through
 * changeCell, then runs one action in doAction, collecting outcomes in changeResponse and
 * errorMessages.
 */
package com.elrorio.framework.galileo.components.table;

import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.components.base.DefaultPropertiesStorageImpl;
import com.elrorio.framework.galileo.components.base.MetaModel;
import com.elrorio.framework.galileo.components.listmodel.Interval;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModelImpl;
import com.elrorio.framework.galileo.components.table.ext.datawriter.TableDataWriter;
import com.elrorio.framework.galileo.renderers.html.table.CellRenderer;
import com.elrorio.framework.galileo.renderers.html.table.DefaultCellRenderer;
import com.elrorio.framework.galileo.renderers.html.table.HeaderRenderer;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.renderers.ColorFactory;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

/**
 * The table component. Simple properties are kept in the properties storage, the models in
 * fields. A request changes the table through the fields keyed by the table id: the cell
 * inputs ID_cell_ROW_COLUMN, then the action in ID_action with its data in ID_actionData:
 * onTableSortSelected "column,1|0" (1 ascending), onTableNavigationSelected "page",
 * onTableRowsPerPageChanged "size", onTableCellSelected "row,column", onTableAddRow ["row"],
 * onTableDeleteRow ["row"] (else the selected rows).
 */
public class TableImpl extends ComponentImpl implements Table {
    /**
     * Created empty so the table works before any model is set; automatic column creation only
     * happens in setTableDataModel, not for this default.
     */
    private DataModel tableDataModel = new DataModelImpl();
    private ColumnModel tableColumnModel = new ColumnModelImpl();
    private Header tableHeader = new HeaderImpl();
    private InterfaceManager interfaceManager = new InterfaceManagerImpl();
    /**
     * Only the row selection lives here; the column selection model belongs to tableColumnModel
     * and is replaced along with it.
     */
    private ListSelectionModel rowSelectionModel = new ListSelectionModelImpl();
    private MetaModel metaModel;
    private TableDataWriter tableDataWriter;
    /**
     * Keyed by Class; findByClass returns the entry for the nearest superclass, so a Number entry
     * serves Integer cells unless Integer has its own.
     */
    private Map renderers = new HashMap();
    private Map editors = new HashMap();
    private Map comparators = new HashMap();
    private Map changers = new HashMap();
    /**
     * Null until setChangeRequest; it is not cleared after use, so changeTableByRequest keeps
     * working on the same parameters until they are replaced.
     */
    private ModifyCommand changeRequest;
    /**
     * Reused across passes and cleared at the start of each changeTableByRequest.
     */
    private ModifyResult changeResponse = new ModifyResult();
    /**
     * Handed out as is by getErrorMessages and cleared at the start of each changeTableByRequest.
     */
    private List errorMessages = new ArrayList();

    /**
     * Links the default interface manager to this table and the default header to the default
     * column model.
     */
    public TableImpl() {
        super(new DefaultPropertiesStorageImpl());
        interfaceManager.setTable(this);
        tableHeader.setTableColumnModel(tableColumnModel);
    }

    /** The code of aValue in a code-to-value map (a number is taken as the code); -1 if absent. */
    static int getCode(Map aMap, String aValue) {
        if (aValue == null) {
            return -1;
        }
        // Compares the map's values, ignoring case, against aValue with surrounding blanks
        // removed; with an entry 3 mapped to row, " ROW " gives 3.
        for (Iterator it = aMap.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getValue().toString().equalsIgnoreCase(aValue.trim())) {
                return ((Integer) entry.getKey()).intValue();
            }
        }
        // A numeric string is accepted as a code even when the map has no such key, so "7" gives 7
        // and "abc" gives -1; a negative number such as "-4" is returned as is, which callers
        // testing code < 0 treat as unset.
        try {
            return Integer.parseInt(aValue.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Null when the code is not a key, and the int setters then store that null as the property.
     */
    private static String getValue(Map aMap, int aCode) {
        return (String) aMap.get(new Integer(aCode));
    }

    /**
     * Accepts a Class, or anything whose toString is a class name, and calls its no-argument
     * constructor; every failure, including a null argument or a missing class, becomes an
     * IllegalArgumentException carrying only the original exception's text.
     */
    private static Object newInstance(Object aClassOrName) {
        try {
            return (aClassOrName instanceof Class ? (Class) aClassOrName : Class.forName(aClassOrName.toString())).newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException(e.toString());
        }
    }

    /**
     * Walks from aClass through its superclasses up to Object, skipping interfaces, and returns
     * the first registered entry; a null class returns null at once. Example: with entries for
     * Number and Object, a lookup for Integer returns the Number entry.
     */
    private static Object findByClass(Map aMap, Class aClass) {
        for (Class c = aClass; c != null; c = c.getSuperclass()) {
            if (aMap.containsKey(c)) {
                return aMap.get(c);
            }
        }
        return null;
    }

    /**
     * The per-column getters and setters below use this result without a null check, so they need
     * an index the column model can resolve; convertColumnIndexToModel is the only caller here
     * that handles null.
     */
    private Column column(int aColumnIndex) {
        return tableColumnModel.findColumn(aColumnIndex);
    }

    // looks

    public boolean isAjaxRefreshEnabled() {
        return getPropertyAsBoolean("ajaxRefreshEnabled", false);
    }

    public void setAjaxRefreshEnabled(boolean aAjaxRefreshEnabled) {
        setProperty("ajaxRefreshEnabled", Boolean.valueOf(aAjaxRefreshEnabled));
    }

    public void setEditorMode(String aEditorMode) {
        setProperty("editorMode", aEditorMode);
    }

    /**
     * Stores the code's name from the editor-mode map, so both setters leave a name in the
     * property.
     */
    public void setEditorMode(int aEditorMode) {
        setProperty("editorMode", getValue(RendererUtils.getTableEditMap(), aEditorMode));
    }

    public String getEditorMode() {
        // Goes through the code, so a stored name comes back in the map's spelling, and a stored
        // value that matches no name and is not a number comes back as the name mapped to 2.
        return getValue(RendererUtils.getTableEditMap(), getEditorModeCode());
    }

    /** 2 (cell) when unset. */
    public int getEditorModeCode() {
        // An unset property, an unmatched name and a non-number all give -1, which becomes mode 2.
        int code = getCode(RendererUtils.getTableEditMap(), getPropertyAsString("editorMode"));
        return code < 0 ? 2 : code;
    }

    public void setBorderColor(String aBorderColor) {
        setProperty("borderColor", aBorderColor);
    }

    public void setBorderColor(int aBorderColor) {
        setProperty("borderColor", ColorFactory.convertColorFromIntToHtml(aBorderColor));
    }

    public String getBorderColor() {
        return getPropertyAsString("borderColor");
    }

    public void setCellpadding(String aCellPadding) {
        setProperty("cellpadding", aCellPadding);
    }

    public void setCellpadding(int aCellPadding) {
        setProperty("cellpadding", new Integer(aCellPadding));
    }

    public int getCellpadding() {
        // Falls back to 2 when unset.
        return getPropertyAsInt("cellpadding", 2);
    }

    public void setCellspacing(String aCellSpacing) {
        setProperty("cellspacing", aCellSpacing);
    }

    public void setCellspacing(int aCellSpacing) {
        setProperty("cellspacing", new Integer(aCellSpacing));
    }

    public int getCellspacing() {
        return getPropertyAsInt("cellspacing", 0);
    }

    public void setBorder(String aBorder) {
        setProperty("border", aBorder);
    }

    public void setBorder(int aBorder) {
        setProperty("border", new Integer(aBorder));
    }

    public int getBorder() {
        return getPropertyAsInt("border", 1);
    }

    public void setFrame(String aFrame) {
        setProperty("frame", aFrame);
    }

    public void setFrame(int aFrame) {
        // A code missing from the frame map stores null.
        setProperty("frame", getValue(RendererUtils.getTableFrameMap(), aFrame));
    }

    public String getFrame() {
        return getPropertyAsString("frame");
    }

    public int getFrameCode() {
        return getCode(RendererUtils.getTableFrameMap(), getFrame());
    }

    public void setRules(String aRules) {
        setProperty("rules", aRules);
    }

    public void setRules(int aRules) {
        setProperty("rules", SupportUtils.getRulesValue(aRules));
    }

    public String getRules() {
        return getPropertyAsString("rules");
    }

    public int getRulesCode() {
        // -1 when unset, or unmatched and not numeric.
        return getCode(SupportUtils.getTableRulesMap(), getRules());
    }

    public void setBackGround(String aBackGround) {
        setProperty("backGround", aBackGround);
    }

    public String getBackGround() {
        return getPropertyAsString("backGround");
    }

    public void setRowHeight(String aRowHeight) {
        setProperty("rowHeight", aRowHeight);
    }

    public String getRowHeight() {
        return getPropertyAsString("rowHeight");
    }

    public void setHorizontalBorderStyle(String aBorderStyle) {
        setProperty("horizontalBorderStyle", aBorderStyle);
    }

    public String getHorizontalBorderStyle() {
        return getPropertyAsString("horizontalBorderStyle");
    }

    public void setVerticalBorderStyle(String aBorderStyle) {
        setProperty("verticalBorderStyle", aBorderStyle);
    }

    public String getVerticalBorderStyle() {
        return getPropertyAsString("verticalBorderStyle");
    }

    public void setCaption(String aCaption) {
        setProperty("caption", aCaption);
    }

    public String getCaption() {
        return getPropertyAsString("caption");
    }

    public void setCaptionAlign(String aCaptionAlign) {
        setProperty("captionAlign", aCaptionAlign);
    }

    public void setCaptionAlign(int aCaptionAlign) {
        setProperty("captionAlign", RendererUtils.getCaptionAlignValue(aCaptionAlign));
    }

    public String getCaptionAlign() {
        return getPropertyAsString("captionAlign");
    }

    public int getCaptionAlignCode() {
        return getCode(RendererUtils.getTableCaptionAlignMap(), getCaptionAlign());
    }

    public void setSimpleViewMode(boolean aSimpleViewMode) {
        setProperty("simpleViewMode", Boolean.valueOf(aSimpleViewMode));
    }

    public boolean isSimpleViewMode() {
        return getPropertyAsBoolean("simpleViewMode", false);
    }

    // models

    /** Hands the header the column model. */
    public void setTableHeader(Header aTableHeader) {
        // The new header must not be null, since it is given the current column model at once.
        tableHeader = aTableHeader;
        aTableHeader.setTableColumnModel(tableColumnModel);
    }

    public Header getTableHeader() {
        return tableHeader;
    }

    public void setTableColumnModel(ColumnModel aTableColumnModel) {
        // Also points the header at the new model; column selection, sort key and visibility are
        // read from the column model, so they change with it.
        tableColumnModel = aTableColumnModel;
        tableHeader.setTableColumnModel(aTableColumnModel);
    }

    public ColumnModel getTableColumnModel() {
        return tableColumnModel;
    }

    /** With autoColumnCreationMode, an empty column model gets the data model's default columns. */
    public void setTableDataModel(DataModel aTableDataModel) {
        tableDataModel = aTableDataModel;
        // Columns are generated only while the column model is empty, so a data model set after
        // columns exist keeps those columns; the mode is on unless turned off.
        if (isAutoColumnCreationMode() && tableColumnModel.getColumnCount() == 0) {
            setTableColumnModel(aTableDataModel.createDefaultColumnModel());
        }
    }

    public DataModel getTableDataModel() {
        return tableDataModel;
    }

    /** Points the manager at this table; it keeps the navigation bar renderer set before. */
    public void setInterfaceManager(InterfaceManager aInterfaceManager) {
        // Copies the old manager's navigation bar renderer only when the new one has none, then
        // points the new manager at this table before it replaces the field.
        if (aInterfaceManager.getNavigationBarRenderer() == null) {
            aInterfaceManager.setNavigationBarRenderer(interfaceManager.getNavigationBarRenderer());
        }
        aInterfaceManager.setTable(this);
        interfaceManager = aInterfaceManager;
    }

    public InterfaceManager getInterfaceManager() {
        return interfaceManager;
    }

    public MetaModel getMetaModel() {
        return metaModel;
    }

    public void setMetaModel(MetaModel aMetaModel) {
        metaModel = aMetaModel;
    }

    public void setTableDataWriter(TableDataWriter aWriter) {
        tableDataWriter = aWriter;
    }

    public void setTableDataWriter(String aWriter) {
        // The string is a class name passed to newInstance; an instance of a type other than
        // TableDataWriter fails here with ClassCastException.
        setTableDataWriter((TableDataWriter) newInstance(aWriter));
    }

    public TableDataWriter getTableDataWriter() {
        return tableDataWriter;
    }

    // rows, columns and cells

    public int convertColumnIndexToModel(int aViewColumnIndex) {
        Column column = column(aViewColumnIndex);
        // With no column at that view position the index is used unchanged as a model index.
        return column == null ? aViewColumnIndex : column.getModelIndex();
    }

    public int convertColumnIndexToView(int aModelColumnIndex) {
        // Linear scan over view positions that resolves the column again at each step, so its cost
        // grows with the column count.
        for (int i = 0; i < getColumnCount(); i++) {
            if (column(i).getModelIndex() == aModelColumnIndex) {
                return i;
            }
        }
        return -1;
    }

    public int getRowCount() {
        return tableDataModel.getRowCount();
    }

    public int getColumnCount() {
        return tableColumnModel.getColumnCount();
    }

    public int getVisibleColumnsCount() {
        return tableColumnModel.getVisibleColumnsCount();
    }

    public int[] getVisibleColumns() {
        return tableColumnModel.getVisibleColumns();
    }

    public void removeRow(int aRowIndex) {
        tableDataModel.removeRow(aRowIndex);
    }

    public void moveRow(int aOldIndex, int aNewIndex) {
        tableDataModel.moveRow(aOldIndex, aNewIndex);
    }

    public Object getColumnID(int aColumnIndex) {
        return column(aColumnIndex).getIdentifier();
    }

    public void setColumnID(int aColumnIndex, Object aID) {
        column(aColumnIndex).setIdentifier(aID);
    }

    public void setColumnClass(int aColumnIndex, Class aColumnClass) {
        column(aColumnIndex).setColumnClass(aColumnClass);
    }

    public Class getColumnClass(int aColumnIndex) {
        return column(aColumnIndex).getColumnClass();
    }

    /** The class of the value, else of the column. */
    public Class getCellClass(int aRowIndex, int aColumnIndex) {
        // Example: a column declared as Number that holds Integer 5 gives Integer; an empty cell
        // in it gives Number.
        Object value = getValueAt(aRowIndex, aColumnIndex);
        return value != null ? value.getClass() : getColumnClass(aColumnIndex);
    }

    public void setColumnHeaderValue(int aColumnIndex, Object aValue) {
        column(aColumnIndex).setHeaderValue(aValue);
    }

    public Object getColumnHeaderValue(int aColumnIndex) {
        return column(aColumnIndex).getHeaderValue();
    }

    public Object getValueAt(int aRowIndex, int aViewColumnIndex) {
        // Only the column is translated; the row index goes to the data model as given.
        return tableDataModel.getValueAt(aRowIndex, convertColumnIndexToModel(aViewColumnIndex));
    }

    public void setValueAt(Object aValue, int aRowIndex, int aViewColumnIndex) {
        tableDataModel.setValueAt(aValue, aRowIndex, convertColumnIndexToModel(aViewColumnIndex));
    }

    public boolean isCellEditable(int aRowIndex, int aViewColumnIndex) {
        // Mode 1 returns false before the data model is asked.
        return getEditorModeCode() != 1
            && tableDataModel.isCellEditable(aRowIndex, convertColumnIndexToModel(aViewColumnIndex));
    }

    /** The editable cells as int[] {row, column}. */
    public Iterator getEditableCells() {
        // Visits every data-model row, not only the cursor page, and every view column, so the
        // cost is rows times columns.
        List cells = new ArrayList();
        for (int r = 0; r < getRowCount(); r++) {
            for (int c = 0; c < getColumnCount(); c++) {
                if (isCellEditable(r, c)) {
                    cells.add(new int[] {r, c});
                }
            }
        }
        return cells.iterator();
    }

    public void addColumn(Column aTableColumn) {
        tableColumnModel.addColumn(aTableColumn);
    }

    public void removeColumn(Column aTableColumn) {
        tableColumnModel.removeColumn(aTableColumn);
    }

    public void removeColumn(int aColumnIndex) {
        tableColumnModel.removeColumn(aColumnIndex);
    }

    public void moveColumn(int aColumnIndex, int aNewColumnIndex) {
        tableColumnModel.moveColumn(aColumnIndex, aNewColumnIndex);
    }

    public void setColumnSortSupported(int aColumnIndex, boolean aSortSupported) {
        column(aColumnIndex).setSortSupported(aSortSupported);
    }

    public boolean isColumnSortSupported(int aColumnIndex) {
        return column(aColumnIndex).isSortSupported();
    }

    public void setColumnVisible(int aColumnIndex, boolean aVisible) {
        column(aColumnIndex).setVisible(aVisible);
    }

    public boolean isColumnVisible(int aColumnIndex) {
        return tableColumnModel.isColumnVisible(aColumnIndex);
    }

    public void setColoumnHighLightAllowed(int aColumnIndex, boolean aHighLightAllowed) {
        column(aColumnIndex).setHighLightAllowed(aHighLightAllowed);
    }

    public boolean isColumnHighLightAllowed(int aColumnIndex) {
        return column(aColumnIndex).isHighLightAllowed();
    }

    public void setColumnNoWrapMode(int aColumnIndex, boolean aNoWrapMode) {
        column(aColumnIndex).setNoWrapMode(aNoWrapMode);
    }

    public boolean isColumnNoWrapMode(int aColumnIndex) {
        return column(aColumnIndex).isNoWrapMode();
    }

    public void setColumnHintText(int aColumnIndex, String aHintText) {
        column(aColumnIndex).setHintText(aHintText);
    }

    public String getColumnHintText(int aColumnIndex) {
        return column(aColumnIndex).getHintText();
    }

    public void setColumnPrefferedWidth(int aColumnIndex, String aPrefferdWidth) {
        column(aColumnIndex).setPrefferedWidth(aPrefferdWidth);
    }

    public String getColumnPrefferedWidth(int aColumnIndex) {
        return column(aColumnIndex).getPrefferedWidth();
    }

    public void setColumnAlignMode(int aColumnIndex, int aAlignMode) {
        column(aColumnIndex).setAlignMode(aAlignMode);
    }

    public int getColumnAlignMode(int aColumnIndex) {
        return column(aColumnIndex).getAlignMode();
    }

    public void setColumnMaxLength(int aColumnIndex, int aMaxLength) {
        column(aColumnIndex).setMaxLength(aMaxLength);
    }

    public int getColumnMaxLength(int aColumnIndex) {
        return column(aColumnIndex).getMaxLength();
    }

    public void setColumnValignMode(int aColumnIndex, int aValignMode) {
        column(aColumnIndex).setValignMode(aValignMode);
    }

    public int getColumnValignMode(int aColumnIndex) {
        return column(aColumnIndex).getValignMode();
    }

    public void setAutoColumnCreationMode(String aAutoColumnCreationMode) {
        setProperty("autoColumnCreationMode", aAutoColumnCreationMode);
    }

    public void setAutoColumnCreationMode(boolean aAutoColumnCreationMode) {
        setProperty("autoColumnCreationMode", Boolean.valueOf(aAutoColumnCreationMode));
    }

    public boolean isAutoColumnCreationMode() {
        // True unless turned off, which lets setTableDataModel generate columns for an empty
        // column model.
        return getPropertyAsBoolean("autoColumnCreationMode", true);
    }

    // sorting

    /** Sorts the rows of the data model by the column, with its comparator. */
    public void sortData(int aColumnIndex, boolean aAscSort) {
        // The comparator is chosen by the view column and handed the model column;
        // Collections.sort is stable, so rows with equal keys keep their previous order. The row
        // selection model is not adjusted.
        Collections.sort(tableDataModel.getDataList(), tableDataModel.getRowComparator(
            getDataColumnComparator(aColumnIndex), convertColumnIndexToModel(aColumnIndex), aAscSort));
        // Recorded after sorting so the stored key matches the order just produced; it is a view
        // index.
        tableColumnModel.setColumnSortedKey(aColumnIndex);
        tableColumnModel.setColumnSortedAsc(aAscSort);
    }

    public boolean isColumnSortKey(int aColumnIndex) {
        return tableColumnModel.isColumnSortKey(aColumnIndex);
    }

    public int getColumnSortedKey() {
        return tableColumnModel.getColumnSortedKey();
    }

    public boolean isColumnSortedAsc() {
        return tableColumnModel.isColumnSortedAsc();
    }

    public boolean isSingleClickSort() {
        // True unless turned off.
        return getPropertyAsBoolean("singleClickSort", true);
    }

    public void setSingleClickSort(boolean aSingleClickSort) {
        setProperty("singleClickSort", Boolean.valueOf(aSingleClickSort));
    }

    public void setSingleClickSort(String aSingleClickSort) {
        setProperty("singleClickSort", aSingleClickSort);
    }

    // paging

    public Cursor getCursor() {
        return tableDataModel.getCursor();
    }

    public Iterator getDataByCursor() {
        return tableDataModel.getDataByCursor();
    }

    public int getRowCountByCursor() {
        return tableDataModel.getRowCountByCursor();
    }

    public int getFirstRowIndexByCursor() {
        return tableDataModel.getFirstRowIndexByCursor();
    }

    public int getLastRowIndexByCursor() {
        return tableDataModel.getLastRowIndexByCursor();
    }

    public void setCursorPageSize(int aPageSize) {
        tableDataModel.setCursorPageSize(aPageSize);
    }

    public int getCursorPageSize() {
        return tableDataModel.getCursorPageSize();
    }

    public int getCursorPagesCount() {
        return tableDataModel.getCursorPagesCount();
    }

    public int getCursorCurrentPage() {
        return tableDataModel.getCursorCurrentPage();
    }

    public void cursorToStart() {
        tableDataModel.cursorToStart();
    }

    public void cursorToEnd() {
        tableDataModel.cursorToEnd();
    }

    public void cursorStepForward() {
        tableDataModel.cursorStepForward();
    }

    public void cursorStepBackward() {
        tableDataModel.cursorStepBackward();
    }

    public void cursorGoToPage(int aPage) {
        // Sets the page on the cursor object itself, while the other cursor moves go through
        // data-model methods.
        getCursor().setCurrentPage(aPage);
    }

    public boolean isCursorFirstPage() {
        return tableDataModel.isCursorFirstPage();
    }

    public boolean isCursorLastPage() {
        return tableDataModel.isCursorLastPage();
    }

    public String getPageSize() {
        // Read from the properties storage only; the cursor's page size is separate and is set by
        // setCursorPageSize.
        return getPropertyAsString("pageSize");
    }

    public String getRowsPerPageValues() {
        return getPropertyAsString("rowsPerPageValues");
    }

    public void setVisibleRowCount(int aVisibleRowCount) {
        setProperty("visibleRowCount", new Integer(aVisibleRowCount));
    }

    public void setVisibleRowCount(String aVisibleRowCount) {
        setProperty("visibleRowCount", aVisibleRowCount);
    }

    /** At most this many rows are rendered; 0 (unset) for no limit. */
    public int getVisibleRowCount() {
        return getPropertyAsInt("visibleRowCount", 0);
    }

    // header

    public void setShowHeader(String aShowHeader) {
        tableHeader.setShowHeader(aShowHeader);
    }

    public void setShowHeader(boolean aShowHeader) {
        tableHeader.setShowHeader(aShowHeader);
    }

    public boolean isShowHeader() {
        return tableHeader.isShowHeader();
    }

    public HeaderRenderer getColumnHeaderRenderer(int aColumnIndex) {
        // A column without its own header renderer uses the header's default one.
        HeaderRenderer renderer = column(aColumnIndex).getHeaderRenderer();
        return renderer != null ? renderer : tableHeader.getDefaultHeaderRenderer();
    }

    public void setHeaderNoWrapMode(String aNoWrapMode) {
        tableHeader.setNoWrapMode(aNoWrapMode);
    }

    public void setHeaderNoWrapMode(boolean aNoWrapMode) {
        tableHeader.setNoWrapMode(aNoWrapMode);
    }

    public boolean isHeaderNoWrapMode() {
        return tableHeader.isNoWrapMode();
    }

    public void setHeaderHintText(String aHintText) {
        tableHeader.setHintText(aHintText);
    }

    public String getHeaderHintText() {
        return tableHeader.getHintText();
    }

    /** The column's hint, else the header's. */
    public String getHeaderHintText(int aColumnIndex) {
        String hint = getColumnHintText(aColumnIndex);
        return hint != null ? hint : getHeaderHintText();
    }

    public void setHeaderHeight(String aHeight) {
        tableHeader.setHeight(aHeight);
    }

    public String getHeaderHeight() {
        return tableHeader.getHeight();
    }

    public void setHeaderAlignMode(String aAlignMode) {
        tableHeader.setAlignMode(aAlignMode);
    }

    public void setHeaderAlignMode(int aAlignMode) {
        tableHeader.setAlignMode(aAlignMode);
    }

    public int getHeaderAlignMode() {
        return tableHeader.getAlignMode();
    }

    public void setHeaderValignMode(String aValignMode) {
        tableHeader.setValignMode(aValignMode);
    }

    public void setHeaderValignMode(int aValignMode) {
        tableHeader.setValignMode(aValignMode);
    }

    public int getHeaderValignMode() {
        return tableHeader.getValignMode();
    }

    public void setHeaderHighLightAllowed(String aHeaderHighLightAllowed) {
        tableHeader.setHighLightAllowed(aHeaderHighLightAllowed);
    }

    public void setHeaderHighLightAllowed(boolean aHeaderHighLightAllowed) {
        tableHeader.setHighLightAllowed(aHeaderHighLightAllowed);
    }

    public boolean isHeaderHighLightAllowed() {
        return tableHeader.isHighLightAllowed();
    }

    // renderers, editors, comparators and changers: the column's, else the one set for the class

    public void setDefaultRendererByClass(Class aClass, CellRenderer aTableCellRenderer) {
        renderers.put(aClass, aTableCellRenderer);
    }

    public void setDefaultRendererByClass(Class aClass, Class aTableCellRendererClass) {
        renderers.put(aClass, newInstance(aTableCellRendererClass));
    }

    public CellRenderer getDefaultRendererByClass(Class aColumnClass) {
        return (CellRenderer) findByClass(renderers, aColumnClass);
    }

    public void setDefaultEditorByClass(Class aColumnClass, CellRenderer aTableCellEditor) {
        editors.put(aColumnClass, aTableCellEditor);
    }

    public void setDefaultEditorByClass(Class aColumnClass, Class aTableCellEditorClass) {
        editors.put(aColumnClass, newInstance(aTableCellEditorClass));
    }

    public CellRenderer getDefaultEditorByClass(Class aColumnClass) {
        return (CellRenderer) findByClass(editors, aColumnClass);
    }

    public void setDefaultComparatorByClass(Class aClass, Comparator aTableCellComparartor) {
        comparators.put(aClass, aTableCellComparartor);
    }

    public void setDefaultComparatorByClass(Class aClass, Class aTableCellComparartorClass) {
        comparators.put(aClass, newInstance(aTableCellComparartorClass));
    }

    public Comparator getDefaultComparatorByClass(Class aColumnClass) {
        return (Comparator) findByClass(comparators, aColumnClass);
    }

    public void setDefaultCellChangerByClass(Class aClass, CellModifier aTableCellChanger) {
        changers.put(aClass, aTableCellChanger);
    }

    public void setDefaultCellChangerByClass(Class aClass, Class aTableCellChangerClass) {
        changers.put(aClass, newInstance(aTableCellChangerClass));
    }

    public CellModifier getDefaultCellChangerByClass(Class aColumnClass) {
        return (CellModifier) findByClass(changers, aColumnClass);
    }

    /** The class whose instance starts a new cell of the column class. */
    public Class getClassInitializerByClass(Class aColumnClass) {
        // A null class means String.
        return aColumnClass == null ? String.class : aColumnClass;
    }

    /** A new instance of the class, else one made from "0", else null. */
    public Object getDefaultValueByClass(Class aColumnClass) {
        // Example: String gives the empty string; Integer has no no-argument constructor and gives
        // Integer("0"), that is 0; a class with neither constructor gives null. onTableAddRow
        // fills new cells this way.
        Class initializer = getClassInitializerByClass(aColumnClass);
        try {
            return initializer.newInstance();
        } catch (Exception e) {
            try {
                return initializer.getConstructor(new Class[] {String.class}).newInstance(new Object[] {"0"});
            } catch (Exception e2) {
                return null;
            }
        }
    }

    public CellRenderer getCellRenderer(int aRowIndex, int aColumnIndex) {
        // Lookup by cell class means an empty cell falls back to the column's class, while a
        // filled cell uses its value's runtime class.
        CellRenderer renderer = column(aColumnIndex).getCellRenderer();
        if (renderer == null) {
            renderer = getDefaultRendererByClass(getCellClass(aRowIndex, aColumnIndex));
        }
        // A new DefaultCellRenderer is created on every call that finds nothing; it is not cached.
        return renderer != null ? renderer : new DefaultCellRenderer();
    }

    public CellRenderer getCellEditor(int aRowIndex, int aColumnIndex) {
        CellRenderer editor = column(aColumnIndex).getCellEditor();
        if (editor == null) {
            editor = getDefaultEditorByClass(getCellClass(aRowIndex, aColumnIndex));
        }
        // The fallback editor is a DefaultCellRenderer built with true.
        return editor != null ? editor : new DefaultCellRenderer(true);
    }

    /** Null when the text is turned into a value of the cell class by its String constructor. */
    public CellModifier getCellChanger(int aRowIndex, int aColumnIndex) {
        CellModifier changer = column(aColumnIndex).getCellChanger();
        // A null result makes changeCell build the value itself.
        return changer != null ? changer : getDefaultCellChangerByClass(getCellClass(aRowIndex, aColumnIndex));
    }

    /** Null for the natural order. */
    public Comparator getDataColumnComparator(int aColumnIndex) {
        Comparator comparator = column(aColumnIndex).getComparator();
        // Uses the declared column class rather than a cell value's class, since one comparator
        // must serve every row of the sort.
        return comparator != null ? comparator : getDefaultComparatorByClass(getColumnClass(aColumnIndex));
    }

    // selection

    public void setRowSelectionAllowed(String aRowSelectionAllowed) {
        setProperty("rowSelectionAllowed", aRowSelectionAllowed);
    }

    public void setRowSelectionAllowed(boolean aRowSelectionAllowed) {
        setProperty("rowSelectionAllowed", Boolean.valueOf(aRowSelectionAllowed));
    }

    public boolean isRowSelectionAllowed() {
        // True unless turned off; read by isCellSelected and by the cell-selected action.
        return getPropertyAsBoolean("rowSelectionAllowed", true);
    }

    public void setRowSelectionModel(ListSelectionModel aListSelectionModel) {
        rowSelectionModel = aListSelectionModel;
    }

    public ListSelectionModel getRowSelectionModel() {
        return rowSelectionModel;
    }

    public void setRowSelectionType(String aType) {
        rowSelectionModel.setSelectionType(aType);
    }

    public void setRowSelectionType(int aType) {
        rowSelectionModel.setSelectionType(aType);
    }

    public String getRowSelectionType() {
        return rowSelectionModel.getSelectionType();
    }

    public int getRowSelectionTypeCode() {
        return rowSelectionModel.getSelectionTypeCode();
    }

    public void setRowSelectionInterval(Interval aInterval) {
        rowSelectionModel.setSelectionInterval(aInterval);
    }

    public void addRowSelectionInterval(Interval aInterval) {
        rowSelectionModel.addSelectionInterval(aInterval);
    }

    public void removeRowSelectionInterval(Interval aInterval) {
        rowSelectionModel.removeSelectionInterval(aInterval);
    }

    public Interval[] getRowSelectionIntervals() {
        return rowSelectionModel.getSelectionIntervals();
    }

    public int[] getSelectedRows() {
        return rowSelectionModel.getSelectionIndexes();
    }

    public int getSelectedRowsCount() {
        return rowSelectionModel.getSelectionCount();
    }

    public boolean isRowSelected(int aRowIndex) {
        return rowSelectionModel.isSelected(aRowIndex);
    }

    public void setColumnSelectionAllowed(String aColumnSelectionAllowed) {
        tableColumnModel.setColumnSelectionAllowed(aColumnSelectionAllowed);
    }

    public void setColumnSelectionAllowed(boolean aColumnSelectionAllowed) {
        tableColumnModel.setColumnSelectionAllowed(aColumnSelectionAllowed);
    }

    public boolean isColumnSelectionAllowed() {
        return tableColumnModel.isColumnSelectionAllowed();
    }

    public void setColumnSelectionInterval(Interval aInterval) {
        // Column selection calls go through the column model's selection model, so replacing the
        // column model also replaces the column selection.
        getColumnSelectionModel().setSelectionInterval(aInterval);
    }

    public void addColumnSelectionInterval(Interval aInterval) {
        getColumnSelectionModel().addSelectionInterval(aInterval);
    }

    public void removeColumnSelectionInterval(Interval aInterval) {
        getColumnSelectionModel().removeSelectionInterval(aInterval);
    }

    public Interval[] getColumnSelectionIntervals() {
        return getColumnSelectionModel().getSelectionIntervals();
    }

    public int[] getSelectedColumns() {
        // Taken from the column model rather than from getColumnSelectionModel.
        return tableColumnModel.getSelectedColumns();
    }

    public int getSelectedColumnsCount() {
        return tableColumnModel.getSelectedColumnCount();
    }

    public boolean isColumnSelected(int aColumnIndex) {
        return getColumnSelectionModel().isSelected(aColumnIndex);
    }

    public void setColumnSelectionModel(ListSelectionModel aListSelectionModel) {
        tableColumnModel.setColumnSelectionModel(aListSelectionModel);
    }

    public ListSelectionModel getColumnSelectionModel() {
        return tableColumnModel.getColumnSelectionModel();
    }

    public void setColumnSelectionType(String aType) {
        getColumnSelectionModel().setSelectionType(aType);
    }

    public void setColumnSelectionType(int aType) {
        getColumnSelectionModel().setSelectionType(aType);
    }

    public String getColumnSelectionType() {
        return getColumnSelectionModel().getSelectionType();
    }

    public int getColumnSelectionTypeCode() {
        return getColumnSelectionModel().getSelectionTypeCode();
    }

    public void setCellSelectionEnabled(boolean aCellSelectionEnabled) {
        setProperty("cellSelectionEnabled", Boolean.valueOf(aCellSelectionEnabled));
    }

    public boolean isCellSelectionEnabled() {
        // False when unset, so by default isCellSelected uses the row-or-column rule.
        return getPropertyAsBoolean("cellSelectionEnabled", false);
    }

    /** With cell selection, row and column selected; else the row or the column selected. */
    public boolean isCellSelected(int aRowIndex, int aColumnIndex) {
        if (isCellSelectionEnabled()) {
            // Example: with cell selection on, row 2 selected and column 1 not, cell (2,1) is not
            // selected; with it off, the same cell counts as selected when row selection is
            // allowed. The allowed flags are not checked in this branch.
            return isRowSelected(aRowIndex) && isColumnSelected(aColumnIndex);
        }
        return isRowSelectionAllowed() && isRowSelected(aRowIndex)
            || isColumnSelectionAllowed() && isColumnSelected(aColumnIndex);
    }

    public void selectAll() {
        // Each dimension is skipped when empty so that no interval from 0 to -1 is built; its
        // previous selection then stays.
        if (getRowCount() > 0) {
            setRowSelectionInterval(new Interval(0, getRowCount() - 1));
        }
        if (getColumnCount() > 0) {
            setColumnSelectionInterval(new Interval(0, getColumnCount() - 1));
        }
    }

    public void clearSelection() {
        rowSelectionModel.clear();
        getColumnSelectionModel().clear();
    }

    /** Deselects the rows outside the cursor page. */
    public void changeRowSelectionByCursor() {
        // The selected indexes are taken first, so deselecting inside the loop does not change
        // what is visited. Example: a page of rows 10 to 19 with rows 3, 12 and 25 selected leaves
        // only 12.
        int[] rows = getSelectedRows();
        for (int i = 0; i < rows.length; i++) {
            if (rows[i] < getFirstRowIndexByCursor() || rows[i] > getLastRowIndexByCursor()) {
                rowSelectionModel.deselect(rows[i]);
            }
        }
    }

    public String getRowSelectionScope() {
        return getPropertyAsString("rowSelectionScope");
    }

    /** "page": moving to another page deselects the rows outside it. */
    public void setRowSelectionScope(String aRowSelectionScope) {
        setProperty("rowSelectionScope", aRowSelectionScope);
    }

    // change requests

    /** Applies the request once, however often it is called for the same request. */
    public void updateDataModelFromRequest(HttpServletRequest aRequest) {
        // Request attributes last only for this request, so several callers in one request share
        // one update while the next request is applied again; the key holds the unique id so that
        // tables do not block each other.
        String key = "table updated " + getUniqueId();
        if (aRequest.getAttribute(key) == null) {
            aRequest.setAttribute(key, key);
            // Stores the parameters first, since changeTableByRequest reads only the stored
            // request.
            setChangeRequest(aRequest);
            changeTableByRequest();
        }
    }

    public ModifyCommand getTableChangeRequest() {
        return changeRequest;
    }

    public void setChangeRequest(Map aChangesMap) {
        // Replaces any earlier request; nothing is applied until changeTableByRequest runs.
        changeRequest = new ModifyCommand(aChangesMap);
    }

    public void setChangeRequest(ServletRequest aChangesRequest) {
        // The servlet parameter map holds String arrays keyed by parameter name.
        setChangeRequest(aChangesRequest.getParameterMap());
    }

    /** Applies the edited cells, then the action. */
    public void changeTableByRequest() {
        // Clearing comes before the null check, so a call without a request still empties the
        // results of the last pass.
        clearAllChangeResponseMeassages();
        clearErrorMessages();
        if (changeRequest == null) {
            return;
        }
        // Cell edits run before the action, so their row and column indexes refer to the table as
        // the form showed it, before a sort, page change, insert or delete moves rows.
        String prefix = getId() + "_cell_";
        for (Iterator it = changeRequest.getParameterNames(); it.hasNext();) {
            String name = (String) it.next();
            if (name.startsWith(prefix)) {
                // Example: for table id t, the name t_cell_5_2 gives row 5 and view column 2; a
                // part that is not a number throws NumberFormatException out of this method,
                // outside the per-cell catch.
                String[] cell = name.substring(prefix.length()).split("_");
                changeCell(Integer.parseInt(cell[0]), Integer.parseInt(cell[1]), changeRequest.getParameter(name));
            }
        }
        String action = changeRequest.getParameter(getId() + "_action");
        if (action != null) {
            // The action data is parsed before doAction runs, so unparsable actionData also throws
            // here.
            doAction(action, parse(changeRequest.getParameter(getId() + "_actionData")));
        }
    }

    private static int[] parse(String aData) {
        // Null or blank data gives an empty array; "3, 1" gives {3, 1}, since each part is
        // trimmed.
        String[] parts = aData == null || aData.trim().length() == 0 ? new String[0] : aData.split(",");
        int[] values = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Integer.parseInt(parts[i].trim());
        }
        return values;
    }

    /** Sets the cell from the text if it is editable and the text differs from the shown value. */
    private void changeCell(int aRowIndex, int aColumnIndex, String aText) {
        // A missing value is treated as empty text.
        String text = aText == null ? "" : aText;
        // Only the upper bounds are checked. An input whose text equals what DefaultCellRenderer
        // shows for the current value is skipped, so unchanged inputs posted with the form neither
        // rewrite the value nor count as a change.
        if (aRowIndex >= getRowCount() || aColumnIndex >= getColumnCount() || !isCellEditable(aRowIndex, aColumnIndex)
            || text.equals(DefaultCellRenderer.getText(getValueAt(aRowIndex, aColumnIndex)))) {
            return;
        }
        try {
            CellModifier changer = getCellChanger(aRowIndex, aColumnIndex);
            Class cellClass = getCellClass(aRowIndex, aColumnIndex);
            Object value;
            if (changer != null) {
                value = changer.modify(this, aRowIndex, aColumnIndex, text);
            } else if (cellClass.isInstance(text)) {
                value = text;
            } else {
                // Otherwise blank text clears the cell, and any other text goes trimmed to the
                // class's String constructor: " 42 " in an Integer cell becomes 42.
                value = text.trim().length() == 0 ? null
                    : cellClass.getConstructor(new Class[] {String.class}).newInstance(new Object[] {text.trim()});
            }
            setValueAt(value, aRowIndex, aColumnIndex);
            // A success is recorded as the string "row,column".
            addChangeResult(aRowIndex + "," + aColumnIndex);
        } catch (Exception e) {
            // Reflection wraps constructor failures in InvocationTargetException, so its cause is
            // unwrapped: "abc" in an Integer cell records the NumberFormatException and adds the
            // message "row,column: " followed by its text.
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            addChangeResult(cause);
            addErrorMessage(aRowIndex + "," + aColumnIndex + ": " + cause.getMessage());
        }
    }

    private void doAction(String aAction, int[] aData) {
        // Actions match by containment, so any value containing the event name works, and the
        // first matching branch wins; every branch except add and delete row reads aData[0]
        // without a length check and throws ArrayIndexOutOfBoundsException when no data is given.
        if (aAction.indexOf("onTableSortSelected") >= 0) {
            // Data "2,0" sorts view column 2 descending; "2" alone or "2,1" sorts it ascending.
            sortData(aData[0], aData.length < 2 || aData[1] == 1);
        } else if (aAction.indexOf("onTableNavigationSelected") >= 0) {
            cursorGoToPage(aData[0]);
            // With scope page, selections off the new page are dropped.
            if ("page".equalsIgnoreCase(getRowSelectionScope())) {
                changeRowSelectionByCursor();
            }
        } else if (aAction.indexOf("onTableRowsPerPageChanged") >= 0) {
            setCursorPageSize(aData[0]);
            // Returns to the start because the old page number may lie past the last page at the
            // new size.
            cursorToStart();
        } else if (aAction.indexOf("onTableCellSelected") >= 0) {
            // Row and column are handled separately, each only if its kind of selection is
            // allowed.
            select(rowSelectionModel, isRowSelectionAllowed(), aData[0]);
            select(getColumnSelectionModel(), isColumnSelectionAllowed(), aData[1]);
        } else if (aAction.indexOf("onTableAddRow") >= 0) {
            // Without data the row is appended after the last one.
            int row = aData.length > 0 ? aData[0] : getRowCount();
            tableDataModel.insertRow(row, new ArrayList());
            // Each view column gets the default for its declared class, written through setValueAt
            // so the value lands at that column's model index.
            for (int c = 0; c < getColumnCount(); c++) {
                setValueAt(getDefaultValueByClass(getColumnClass(c)), row, c);
            }
        } else if (aAction.indexOf("onTableDeleteRow") >= 0) {
            int[] rows = aData.length > 0 ? aData : getSelectedRows();
            // Removing from the last index backwards keeps the earlier indexes valid, which needs
            // them in ascending order: for {2, 5}, row 5 goes first and row 2 still names the same
            // row.
            for (int i = rows.length - 1; i >= 0; i--) {
                removeRow(rows[i]);
            }
            // Any remaining selection indexes would now name shifted rows, so all selection is
            // cleared.
            clearSelection();
        }
    }

    /** Selects the index; with multiple selection a selected index is deselected. */
    private static void select(ListSelectionModel aModel, boolean aAllowed, int aIndex) {
        // When selection is not allowed nothing changes; for any type other than 3, or an index
        // not yet selected, the single index is added, and what an add does to an existing
        // selection is up to the model.
        if (aAllowed && aModel.getSelectionTypeCode() == 3 && aModel.isSelected(aIndex)) {
            aModel.deselect(aIndex);
        } else if (aAllowed) {
            aModel.addSelectionInterval(new Interval(aIndex));
        }
    }

    public ModifyResult getTableChangeResponse() {
        return changeResponse;
    }

    public void addChangeResult(Object aChangeResult) {
        changeResponse.add(aChangeResult);
    }

    public int getCountSuccessChanges() {
        return changeResponse.getSuccessCount();
    }

    public int getCountChangeExceptions() {
        return changeResponse.getExceptionCount();
    }

    public Iterator getChangeExceptionsMessages() {
        return changeResponse.getExceptionMessages();
    }

    public Iterator getSuccessChanges() {
        return changeResponse.getSuccesses();
    }

    public void clearAllChangeResponseMeassages() {
        changeResponse.clear();
    }

    public Collection getErrorMessages() {
        // The field itself is returned, not a copy.
        return errorMessages;
    }

    public void addErrorMessage(String aMessage) {
        errorMessages.add(aMessage);
    }

    public void clearErrorMessages() {
        errorMessages.clear();
    }

    // flags: true when a server listener of the kind exists

    public boolean isTableNavigationSelectedListener() {
        // Each of these flags is false when unset.
        return getPropertyAsBoolean("tableNavigationSelectedListener", false);
    }

    public void setTableNavigationSelectedListener(boolean aValue) {
        setProperty("tableNavigationSelectedListener", Boolean.valueOf(aValue));
    }

    public boolean isTableRowsPerPageChangedListener() {
        return getPropertyAsBoolean("tableRowsPerPageChangedListener", false);
    }

    public void setTableRowsPerPageChangedListener(boolean aValue) {
        setProperty("tableRowsPerPageChangedListener", Boolean.valueOf(aValue));
    }

    public boolean isTableValueChangedListener() {
        return getPropertyAsBoolean("tableValueChangedListener", false);
    }

    public void setTableValueChangedListener(boolean aValue) {
        setProperty("tableValueChangedListener", Boolean.valueOf(aValue));
    }

    public boolean isTableCellSelectedListener() {
        return getPropertyAsBoolean("tableCellSelectedListener", false);
    }

    public void setTableCellSelectedListener(boolean aValue) {
        setProperty("tableCellSelectedListener", Boolean.valueOf(aValue));
    }

    public boolean isTableCellDblClickedListener() {
        return getPropertyAsBoolean("tableCellDblClickedListener", false);
    }

    public void setTableCellDblClickedListener(boolean aValue) {
        setProperty("tableCellDblClickedListener", Boolean.valueOf(aValue));
    }

    public boolean isTableSortSelectedListener() {
        return getPropertyAsBoolean("tableSortSelectedListener", false);
    }

    public void setTableSortSelectedListener(boolean aValue) {
        setProperty("tableSortSelectedListener", Boolean.valueOf(aValue));
    }

    // other properties

    public void setResourceFileName(String aFileName) {
        setProperty("resourceFileName", aFileName);
    }

    public String getResourceFileName() {
        return getPropertyAsString("resourceFileName");
    }

    /** A script function called with (row, column) on a right click on a cell. */
    public void setUserOnContextMenu(String aUserOnContextMenu) {
        setProperty("userOnContextMenu", aUserOnContextMenu);
    }

    public String getUserOnContextMenu() {
        return getPropertyAsString("userOnContextMenu");
    }
}
