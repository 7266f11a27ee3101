/*
 * Declares a table component that shows a data model through a column model. Rendering, editing,
 * sorting and text-to-value conversion pick a helper per cell: the column's own renderer, editor,
 * comparator or changer first, then the one registered for a class. Paging reads and moves the
 * data model's cursor, and row, column and cell selection combine in isCellSelected. A posted form
 * is applied in order: setChangeRequest stores the parameters, changeTableByRequest applies the
 * edited cells and then one action, and the change-result and error-message queries report what
 * that pass did.
 */
package com.elrorio.framework.galileo.components.table;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.MetaModel;
import com.elrorio.framework.galileo.components.listmodel.Interval;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;
import com.elrorio.framework.galileo.components.table.ext.datawriter.TableDataWriter;
import com.elrorio.framework.galileo.renderers.html.table.CellRenderer;
import com.elrorio.framework.galileo.renderers.html.table.HeaderRenderer;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletRequest;

/**
 * A table component: a data model shown through a column model (column indexes are view
 * indexes unless named model), a header, an interface manager, paging by the data model's
 * cursor, sorting, row/column/cell selection and cell editing by change requests. Codes:
 * editor mode 1 none, 2 cell, 3 row; frame, rules and caption align as RendererUtils and
 * SupportUtils maps; -1 unset.
 */
public interface Table extends Component {

    /**
     * Stored as a plain property that is false when never set.
     */
    public boolean isAjaxRefreshEnabled();

    public void setAjaxRefreshEnabled(boolean lazy);

    /**
     * Takes the mode's name, or its number as text; a name matching no entry is kept as given and
     * later reads back through getEditorModeCode as mode 2.
     */
    public void setEditorMode(String aEditorMode);

    /**
     * Stores the name mapped to the code; a code missing from the editor-mode map stores null,
     * which also reads back as mode 2.
     */
    public void setEditorMode(int aEditorMode);

    public String getEditorMode();

    /**
     * Mode 1 makes isCellEditable false for every cell, whatever the data model says; an unset or
     * unreadable mode counts as 2.
     */
    public int getEditorModeCode();

    public void setBorderColor(String aBorderColor);

    public void setBorderColor(int aBorderColor);

    public String getBorderColor();

    public void setCellpadding(String aCellPadding);

    public void setCellpadding(int aCellPadding);

    /**
     * Falls back to 2 when unset, as cellspacing falls back to 0 and border to 1.
     */
    public int getCellpadding();

    public void setCellspacing(String aCellSpacing);

    public void setCellspacing(int aCellSpacing);

    public int getCellspacing();

    public void setBorder(String aBorder);

    public void setBorder(int aBorder);

    public int getBorder();

    public void setFrame(String aFrame);

    public void setFrame(int aFrame);

    public String getFrame();

    /**
     * -1 when the value is unset, or matches no name and is not a number; a number that is not a
     * key of the map is returned as it is. The rules and caption-align codes work the same way.
     */
    public int getFrameCode();

    public void setRules(String aRules);

    public void setRules(int aRules);

    public String getRules();

    public int getRulesCode();

    public void setBackGround(String aBackGround);

    public String getBackGround();

    public void setRowHeight(String aRowHeight);

    public String getRowHeight();

    public void setHorizontalBorderStyle(String aBorderStyle);

    public String getHorizontalBorderStyle();

    public void setVerticalBorderStyle(String aBorderStyle);

    public String getVerticalBorderStyle();

    public void setCaption(String aCaption);

    public String getCaption();

    public void setCaptionAlign(String aCaptionAlign);

    public void setCaptionAlign(int aCaptionAlign);

    public String getCaptionAlign();

    public int getCaptionAlignCode();

    public void setSimpleViewMode(boolean aSimpleViewMode);

    public boolean isSimpleViewMode();

    public void setTableHeader(Header aTableHeader);

    public Header getTableHeader();

    public void setTableColumnModel(ColumnModel aTableColumnModel);

    public ColumnModel getTableColumnModel();

    public void setTableDataModel(DataModel aTableDataModel);

    public DataModel getTableDataModel();

    public void setInterfaceManager(InterfaceManager aInterfaceManager);

    public InterfaceManager getInterfaceManager();

    /**
     * Returns the index unchanged when the column model finds no column at that view position.
     */
    public int convertColumnIndexToModel(int aViewColumnIndex);

    /**
     * Scans view positions in order and returns the first whose column carries that model index,
     * or -1 when none does.
     */
    public int convertColumnIndexToView(int aModelColumnIndex);

    public int getRowCount();

    public int getColumnCount();

    public int getVisibleColumnsCount();

    public int[] getVisibleColumns();

    public void removeRow(int aRowIndex);

    public void moveRow(int aOldIndex, int aNewIndex);

    public Object getColumnID(int aColumnIndex);

    public void setColumnID(int aColumnIndex, Object aID);

    public void setColumnClass(int aColumnIndex, Class aColumnClass);

    public Class getColumnClass(int aColumnIndex);

    /**
     * Runtime class of the cell's value, falling back to the column's declared class when the
     * value is null; renderers, editors and changers are looked up by this class.
     */
    public Class getCellClass(int aRowIndex, int aColumnIndex);

    public void setColumnHeaderValue(int aColumnIndex, Object aValue);

    public Object getColumnHeaderValue(int aColumnIndex);

    /**
     * The row index goes to the data model as given; only the column index is translated from view
     * to model.
     */
    public Object getValueAt(int aRowIndex, int aViewColumnIndex);

    public void setValueAt(Object aValue, int aRowIndex, int aViewColumnIndex);

    public boolean isCellEditable(int aRowIndex, int aViewColumnIndex);

    /**
     * Each element is an int[] of {row, view column}, covering every row of the data model, not
     * only the current page.
     */
    public Iterator getEditableCells();

    public void addColumn(Column aTableColumn);

    public void removeColumn(Column aTableColumn);

    public void removeColumn(int aColumnIndex);

    public void moveColumn(int aColumnIndex, int aNewColumnIndex);

    public void setColumnSortSupported(int aColumnIndex, boolean aSortSupported);

    public boolean isColumnSortSupported(int aColumnIndex);

    public void setColumnVisible(int aColumnIndex, boolean aVisible);

    public boolean isColumnVisible(int aColumnIndex);

    public void setColoumnHighLightAllowed(int aColumnIndex, boolean aHighLightAllowed);

    public boolean isColumnHighLightAllowed(int aColumnIndex);

    public void setColumnNoWrapMode(int aColumnIndex, boolean aNoWrapMode);

    public boolean isColumnNoWrapMode(int aColumnIndex);

    public void setColumnHintText(int aColumnIndex, String aHintText);

    public String getColumnHintText(int aColumnIndex);

    public void setColumnPrefferedWidth(int aColumnIndex, String aPrefferdWidth);

    public String getColumnPrefferedWidth(int aColumnIndex);

    public void setColumnAlignMode(int aColumnIndex, int aAlignMode);

    public int getColumnAlignMode(int aColumnIndex);

    public void setColumnMaxLength(int aColumnIndex, int aMaxLength);

    public int getColumnMaxLength(int aColumnIndex);

    public void setColumnValignMode(int aColumnIndex, int aValignMode);

    public int getColumnValignMode(int aColumnIndex);

    public void setAutoColumnCreationMode(String aAutoColumnCreationMode);

    public void setAutoColumnCreationMode(boolean aAutoColumnCreationMode);

    public boolean isAutoColumnCreationMode();

    /**
     * Records the view column and direction after sorting, so isColumnSortKey and
     * isColumnSortedAsc reflect the last call; row selection indexes are left unchanged.
     */
    public void sortData(int aColumnIndex, boolean aAscSort);

    public boolean isColumnSortKey(int aColumnIndex);

    public int getColumnSortedKey();

    public boolean isColumnSortedAsc();

    public Cursor getCursor();

    public Iterator getDataByCursor();

    public int getRowCountByCursor();

    public int getFirstRowIndexByCursor();

    public int getLastRowIndexByCursor();

    public void setCursorPageSize(int aPageSize);

    public int getCursorPageSize();

    public int getCursorPagesCount();

    public int getCursorCurrentPage();

    public void cursorToStart();

    public void cursorToEnd();

    public void cursorStepForward();

    public void cursorStepBackward();

    /**
     * Sets the page on the cursor object itself, while the other cursor moves go through
     * data-model methods.
     */
    public void cursorGoToPage(int aPage);

    public boolean isCursorFirstPage();

    public boolean isCursorLastPage();

    public void setShowHeader(String aShowHeader);

    public void setShowHeader(boolean aShowHeader);

    public boolean isShowHeader();

    public HeaderRenderer getColumnHeaderRenderer(int aColumnIndex);

    public void setHeaderNoWrapMode(String aNoWrapMode);

    public void setHeaderNoWrapMode(boolean aNoWrapMode);

    public boolean isHeaderNoWrapMode();

    public void setHeaderHintText(String aHintText);

    public String getHeaderHintText();

    public String getHeaderHintText(int aColumnIndex);

    public void setHeaderHeight(String aHeight);

    public String getHeaderHeight();

    public void setHeaderAlignMode(String aAlignMode);

    public void setHeaderAlignMode(int aAlignMode);

    public int getHeaderAlignMode();

    public void setHeaderValignMode(String aValignMode);

    public void setHeaderValignMode(int aValignMode);

    public int getHeaderValignMode();

    public void setHeaderHighLightAllowed(String aHeaderHighLightAllowed);

    public void setHeaderHighLightAllowed(boolean aHeaderHighLightAllowed);

    public boolean isHeaderHighLightAllowed();

    public void setDefaultRendererByClass(Class aClass, CellRenderer aTableCellRenderer);

    public void setDefaultRendererByClass(Class aClass, Class aTableCellRendererClass);

    public Class getClassInitializerByClass(Class aColumnClass);

    /**
     * A null class works as String; the implementation tries a no-argument constructor, then a
     * String constructor given "0", so String yields the empty string and Integer yields 0.
     */
    public Object getDefaultValueByClass(Class aColumnClass);

    public CellRenderer getDefaultRendererByClass(Class aColumnClass);

    public void setDefaultEditorByClass(Class aColumnClass, CellRenderer aTableCellEditor);

    public void setDefaultEditorByClass(Class aColumnClass, Class aTableCellEditorClass);

    public CellRenderer getDefaultEditorByClass(Class aColumnClass);

    public void setDefaultComparatorByClass(Class aClass, Comparator aTableCellComparartor);

    public void setDefaultComparatorByClass(Class aClass, Class aTableCellComparartorClass);

    public Comparator getDefaultComparatorByClass(Class aColumnClass);

    public void setDefaultCellChangerByClass(Class aClass, CellModifier aTableCellChanger);

    public void setDefaultCellChangerByClass(Class aClass, Class aTableCellChangerClass);

    public CellModifier getDefaultCellChangerByClass(Class aColumnClass);

    /**
     * The column's own helper wins, then the one registered for the cell class or its nearest
     * superclass; a renderer or editor never comes back null, while getCellChanger may.
     */
    public CellRenderer getCellRenderer(int aRowIndex, int aColumnIndex);

    public CellRenderer getCellEditor(int aRowIndex, int aColumnIndex);

    public CellModifier getCellChanger(int aRowIndex, int aColumnIndex);

    /**
     * Looked up by the column's declared class rather than by any cell value, so one comparator
     * serves every row of a sort.
     */
    public Comparator getDataColumnComparator(int aColumnIndex);

    public void setRowSelectionAllowed(String aRowSelectionAllowed);

    public void setRowSelectionAllowed(boolean aRowSelectionAllowed);

    public boolean isRowSelectionAllowed();

    public void setRowSelectionModel(ListSelectionModel aListSelectionModel);

    public ListSelectionModel getRowSelectionModel();

    public void setRowSelectionType(String aType);

    public void setRowSelectionType(int aType);

    public String getRowSelectionType();

    public int getRowSelectionTypeCode();

    public void setRowSelectionInterval(Interval aInterval);

    public void addRowSelectionInterval(Interval aInterval);

    public void removeRowSelectionInterval(Interval aInterval);

    public Interval[] getRowSelectionIntervals();

    public int[] getSelectedRows();

    public int getSelectedRowsCount();

    public boolean isRowSelected(int aRowIndex);

    public void setColumnSelectionAllowed(String aColumnSelectionAllowed);

    public void setColumnSelectionAllowed(boolean aColumnSelectionAllowed);

    public boolean isColumnSelectionAllowed();

    public void setColumnSelectionInterval(Interval aInterval);

    public void addColumnSelectionInterval(Interval aInterval);

    public void removeColumnSelectionInterval(Interval aInterval);

    public Interval[] getColumnSelectionIntervals();

    public int[] getSelectedColumns();

    public int getSelectedColumnsCount();

    public boolean isColumnSelected(int aColumnIndex);

    public void setColumnSelectionModel(ListSelectionModel aListSelectionModel);

    public ListSelectionModel getColumnSelectionModel();

    public void setColumnSelectionType(String aType);

    public void setColumnSelectionType(int aType);

    public String getColumnSelectionType();

    public int getColumnSelectionTypeCode();

    public void setCellSelectionEnabled(boolean aCellSelectionEnabled);

    public boolean isCellSelectionEnabled();

    /**
     * With cell selection enabled both row and column must be selected and the allowed flags are
     * ignored; otherwise an allowed selected row or an allowed selected column is enough.
     */
    public boolean isCellSelected(int aRowIndex, int aColumnIndex);

    /**
     * A dimension with no rows or no columns is left as it is.
     */
    public void selectAll();

    public void clearSelection();

    /**
     * Deselects each selected row outside the cursor's first-to-last row range; run after page
     * navigation when the row selection scope is page.
     */
    public void changeRowSelectionByCursor();

    public ModifyCommand getTableChangeRequest();

    /**
     * Both overloads replace the previous request; with a servlet request its parameter map, whose
     * values are String arrays, is used.
     */
    public void setChangeRequest(Map aChangesMap);

    public void setChangeRequest(ServletRequest aChangesRequest);

    /**
     * Clears earlier results and error messages first, even when no request is set; calling it
     * twice with the same request runs the action twice.
     */
    public void changeTableByRequest();

    public ModifyResult getTableChangeResponse();

    /**
     * The implementation adds a "row,column" string for each applied cell and the exception for
     * each failed one.
     */
    public void addChangeResult(Object aChangeResult);

    public int getCountSuccessChanges();

    public int getCountChangeExceptions();

    public Iterator getChangeExceptionsMessages();

    public Iterator getSuccessChanges();

    public void clearAllChangeResponseMeassages();

    /**
     * These flags only record whether a listener of each kind exists; all are false when unset.
     */
    public boolean isTableNavigationSelectedListener();

    public void setTableNavigationSelectedListener(boolean value);

    public void setTableRowsPerPageChangedListener(boolean value);

    public void setTableValueChangedListener(boolean value);

    public void setTableCellSelectedListener(boolean value);

    public void setTableCellDblClickedListener(boolean value);

    public void setTableSortSelectedListener(boolean value);

    public boolean isTableRowsPerPageChangedListener();

    public boolean isTableValueChangedListener();

    public boolean isTableCellSelectedListener();

    public boolean isTableCellDblClickedListener();

    public void setResourceFileName(String fileName);

    public String getResourceFileName();

    public void setVisibleRowCount(int visibleRowCount);

    public void setVisibleRowCount(String visibleRowCount);

    public int getVisibleRowCount();

    public void setTableDataWriter(TableDataWriter writer);

    /**
     * Instantiates the named class through its no-argument constructor; a failure to load or
     * create it throws IllegalArgumentException.
     */
    public void setTableDataWriter(String writer);

    public TableDataWriter getTableDataWriter();

    /**
     * The implementation returns its live list, so the result reflects later additions and clears.
     */
    public Collection getErrorMessages();

    public void addErrorMessage(String message);

    public void clearErrorMessages();

    public void setSingleClickSort(boolean singleClickSort);

    public void setSingleClickSort(String singleClickSort);

    public boolean isSingleClickSort();

    public MetaModel getMetaModel();

    public void setMetaModel(MetaModel metaModel);

    public String getRowSelectionScope();

    /**
     * The value "page", in any letter case, makes page navigation drop row selections outside the
     * new page.
     */
    public void setRowSelectionScope(String rowSelectionScope);

    public boolean isTableSortSelectedListener();

    public void setUserOnContextMenu(String userOnContextMenu);

    public String getUserOnContextMenu();

    /**
     * Both are raw string properties with no setter here; they are neither read from nor written
     * to the cursor, so getCursorPageSize can differ.
     */
    public String getPageSize();

    public String getRowsPerPageValues();
}
