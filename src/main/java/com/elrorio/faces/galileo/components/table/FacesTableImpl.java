/*
 * Adapts a framework table to a JSF component: nearly every property and operation is forwarded to
 * the wrapped Table through getComponent(), while page size, rows-per-page choices, ajax progress
 * settings, ajax listener and drag-and-drop settings are kept in the properties storage instead.
 * Across a request, processDecodes snapshots every cell, processValidators applies the request's
 * changes through updateModel and runs the validators, and a rejected change restores the snapshot
 * and marks the component invalid. Only a still-valid component queues the table event named by
 * the request action, plus an optional refresh event, for the invoke application phase.
 * processUpdates then calls updateModel again, and the drag-and-drop helpers copy, swap or remove
 * rows between table data models.
 */
package com.elrorio.faces.galileo.components.table;

import com.elrorio.faces.galileo.components.base.EditableFacesComponentImpl;
import com.elrorio.faces.galileo.components.base.FacesPropertiesStorageImpl;
import com.elrorio.faces.galileo.events.table.TableAddRowEvent;
import com.elrorio.faces.galileo.events.table.TableCellDblClickedEvent;
import com.elrorio.faces.galileo.events.table.TableCellSelectedEvent;
import com.elrorio.faces.galileo.events.table.TableDeleteRowEvent;
import com.elrorio.faces.galileo.events.table.TableHeaderValueChangedEvent;
import com.elrorio.faces.galileo.events.table.TableNavigationSelectedEvent;
import com.elrorio.faces.galileo.events.table.TableRefreshEvent;
import com.elrorio.faces.galileo.events.table.TableRowsPerPageChangedEvent;
import com.elrorio.faces.galileo.events.table.TableSortSelectedEvent;
import com.elrorio.faces.galileo.events.table.TableValueChangedEvent;
import com.elrorio.faces.galileo.events.table.TreeTableExpandEvent;
import com.elrorio.faces.galileo.support.FacesUtil;
import com.elrorio.faces.galileo.support.ajax.event.AjaxEventListener;
import com.elrorio.faces.galileo.support.draganddrop.DnDMetaData;
import com.elrorio.faces.galileo.support.draganddrop.event.OnDropEvent;
import com.elrorio.faces.galileo.support.draganddrop.event.OnDropEventListener;
import com.elrorio.faces.galileo.support.draganddrop.strategy.DnDStrategy;
import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.base.MetaModel;
import com.elrorio.framework.galileo.components.listmodel.Interval;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;
import com.elrorio.framework.galileo.components.progressbar.ProgressBar;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarInterfaceManager;
import com.elrorio.framework.galileo.components.table.CellModifier;
import com.elrorio.framework.galileo.components.table.Column;
import com.elrorio.framework.galileo.components.table.ColumnModel;
import com.elrorio.framework.galileo.components.table.Cursor;
import com.elrorio.framework.galileo.components.table.DataModel;
import com.elrorio.framework.galileo.components.table.Header;
import com.elrorio.framework.galileo.components.table.InterfaceManager;
import com.elrorio.framework.galileo.components.table.ModifyCommand;
import com.elrorio.framework.galileo.components.table.ModifyResult;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.components.table.TableImpl;
import com.elrorio.framework.galileo.components.table.ext.datawriter.TableDataWriter;
import com.elrorio.framework.galileo.renderers.html.table.CellRenderer;
import com.elrorio.framework.galileo.renderers.html.table.HeaderRenderer;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.event.FacesEvent;
import javax.faces.event.PhaseId;
import javax.faces.validator.Validator;
import javax.faces.validator.ValidatorException;
import javax.servlet.ServletRequest;
import javax.servlet.jsp.PageContext;

public class FacesTableImpl extends EditableFacesComponentImpl implements FacesTable {
    /**
     * Only stored and returned by setPageContext and getPageContext; no other method here reads
     * it.
     */
    private PageContext pageContext = null;

    /**
     * Action markers that setEvents looks for with indexOf, so each one matches anywhere inside
     * the request action string, not just as the whole string. The refresh marker is tested
     * separately from the others, so it can ride along with another action in the same request.
     */
    protected static final String EVENT_TABLE_SORT_SELECTED_ACTION = "onTableSortSelected";
    protected static final String EVENT_TABLE_HEADER_VALUE_CHANGED_ACTION = "onTableHeaderValueChanged";
    protected static final String EVENT_TABLE_NAVIGATION_SELECTED_ACTION = "onTableNavigationSelected";
    protected static final String EVENT_TABLE_ROWS_PER_PAGE_CHANGED_ACTION = "onTableRowsPerPageChanged";
    protected static final String EVENT_TREE_TABLE_EXPAND_ACTION = "onTreeTableExpand";
    protected static final String EVENT_TABLE_VALUE_CHANGED_ACTION = "onTableValueChanged";
    protected static final String EVENT_TABLE_CELL_SELECTED_ACTION = "onTableCellSelected";
    protected static final String EVENT_TABLE_CELL_DBL_CLICKED_ACTION = "onTableCellDblClicked";
    protected static final String EVENT_TABLE_ADD_ROW_ACTION = "onTableAddRow";
    protected static final String EVENT_TABLE_REFRESH_ACTION = "onTableRefresh";
    protected static final String EVENT_TABLE_DELETE_ROW_ACTION = "onTableDeleteRow";

    /**
     * Snapshot of cell values taken by saveOldValues, stored as a list of rows, each a list
     * indexed by the same column index passed to getValueAt. It is rebuilt on every processDecodes
     * and read back by getOldValueAt and restoreOldValues when a validator rejects the request's
     * changes.
     */
    private List oldValuesList = new ArrayList();
    /**
     * Held only on this component; setting it does not pass it to the wrapped table.
     */
    private ProgressBarInterfaceManager progressBarInterfaceManager;

    /**
     * Recomputes all six listener flags on the wrapped table from the listeners currently
     * registered here: a flag becomes true when getFacesListeners returns at least one listener of
     * that type, and false otherwise, so a flag set earlier is cleared once its last listener is
     * gone. The is/get...Listener accessors below report these flags.
     */
    protected void checkListeners() {
        // The ternary loads each listener interface only once and caches it in a static field
        // shared by all instances; later calls reuse the cached Class. If the class cannot be
        // found, loadClass raises NoClassDefFoundError.
        if (getFacesListeners(tableNavigationSelectedListenerClass == null
            ? (tableNavigationSelectedListenerClass = loadClass(
                "com.elrorio.faces.galileo.listeners.table.TableNavigationSelectedListener")) : tableNavigationSelectedListenerClass)
            .length > 0) {
            setTableNavigationSelectedListener(true);
        } else {
            setTableNavigationSelectedListener(false);
        }

        if (getFacesListeners(tableSortSelectedListenerClass == null
            ? (tableSortSelectedListenerClass = loadClass(
                "com.elrorio.faces.galileo.listeners.table.TableSortSelectedListener")) : tableSortSelectedListenerClass).length > 0) {
            setTableSortSelectedListener(true);
        } else {
            setTableSortSelectedListener(false);
        }

        if (getFacesListeners(tableCellSelectedListenerClass == null
            ? (tableCellSelectedListenerClass = loadClass(
                "com.elrorio.faces.galileo.listeners.table.TableCellSelectedListener")) : tableCellSelectedListenerClass).length > 0) {
            setTableCellSelectedListener(true);
        } else {
            setTableCellSelectedListener(false);
        }

        if (getFacesListeners(tableCellDblClickedListenerClass == null
            ? (tableCellDblClickedListenerClass = loadClass(
                "com.elrorio.faces.galileo.listeners.table.TableCellDblClickedListener")) : tableCellDblClickedListenerClass).length > 0) {
            setTableCellDblClickedListener(true);
        } else {
            setTableCellDblClickedListener(false);
        }

        if (getFacesListeners(tableRowsPerPageChangedListenerClass == null
            ? (tableRowsPerPageChangedListenerClass = loadClass(
                "com.elrorio.faces.galileo.listeners.table.TableRowsPerPageChangedListener"))
            : tableRowsPerPageChangedListenerClass).length > 0) {
            setTableRowsPerPageChangedListener(true);
        } else {
            setTableRowsPerPageChangedListener(false);
        }

        if (getFacesListeners(tableValueChangedListenerClass == null
            ? (tableValueChangedListenerClass = loadClass(
                "com.elrorio.faces.galileo.listeners.table.TableValueChangedListener"))
            : tableValueChangedListenerClass).length > 0) {
            setTableValueChangedListener(true);
        } else {
            setTableValueChangedListener(false);
        }
    }

    public String getFamily() {
        return "WebGalileoTable";
    }

    /**
     * Every delegating method goes through this cast, so the component handed to the constructor
     * must implement Table, or the first delegated call throws ClassCastException.
     */
    private Table getComponent() {
        return ((Table) component);
    }

    /**
     * Creates a table component backed by a new <code>TableImpl</code>.
     */
    public FacesTableImpl() {
        // Runs the protected constructor with a fresh TableImpl first, so the properties storage
        // exists before the ajax progress defaults are written into it.
        this(new TableImpl());
        setAjaxProgressShow(true);
        setAjaxProgressTitle("Please wait...");
    }

    /**
     * Writes string defaults into the properties storage: the rows-per-page choices
     * "10,20,30,40,50", a page size of "10" and the ajax progress flag and title. The page size
     * stored here is separate from the cursor page size held by the wrapped table.
     */
    protected void init() {
        setRowsPerPageValues("10,20,30,40,50");
        setPageSize("10");
        setAjaxProgressShow(true);
        setAjaxProgressTitle("Please wait...");
    }

    /**
     * Wraps the given table component and gives it a properties storage
     * bound to this component.
     *
     * @param component the underlying table component
     */
    protected FacesTableImpl(Component component) {
        // Gives the wrapped component a FacesPropertiesStorageImpl bound to this JSF component;
        // the cast requires the component to extend ComponentBase. The "TableRenderer" renderer
        // type is set only when RendererUtils reports a web environment, otherwise the renderer
        // type stays as the superclass left it.
        super(component);
        ((ComponentBase) getComponent()).setPropertiesStorage(new FacesPropertiesStorageImpl(this));
        if (RendererUtils.hasWebEnvironment()) {
            setRendererType("TableRenderer");
        }
    }

    /**
     * The context argument is not used; the component is built exactly as by the no-argument
     * constructor, with page context rendering turned off.
     */
    public FacesTableImpl(FacesContext context) {
        this();
        setPageContextRendering(false);
    }

    /**
     * Alias of setResourceFileName: both write the same resource file name on the wrapped table,
     * and getCustomFileName reads it back.
     */
    public void setCustomFileName(String aCellSpacing) {
        getComponent().setResourceFileName(aCellSpacing);
    }

    public String getCustomFileName() {
        return getComponent().getResourceFileName();
    }

    public boolean isAjaxRefreshEnabled() {
        return getComponent().isAjaxRefreshEnabled();
    }

    public boolean getAjaxRefreshEnabled() {
        return isAjaxRefreshEnabled();
    }

    /**
     * Ajax refresh is also reachable as getLazy and through isAjaxEnabled, getAjaxEnabled and
     * setAjaxEnabled below, all backed by this one table setting.
     */
    public void setAjaxRefreshEnabled(boolean lazy) {
        getComponent().setAjaxRefreshEnabled(lazy);
    }

    public boolean getLazy() {
        return isAjaxRefreshEnabled();
    }

    /**
     * The String and int overloads each forward unchanged to the matching Table overload;
     * getEditorMode and getEditorModeCode read back the two forms. The same pattern applies to
     * frame, rules, caption alignment, selection types and the other paired setters below.
     */
    public void setEditorMode(String aEditorMode) {
        getComponent().setEditorMode(aEditorMode);
    }

    public void setEditorMode(int aEditorMode) {
        getComponent().setEditorMode(aEditorMode);
    }

    public String getEditorMode() {
        return getComponent().getEditorMode();
    }

    public int getEditorModeCode() {
        return getComponent().getEditorModeCode();
    }

    public void setBorderColor(String aBorderColor) {
        getComponent().setBorderColor(aBorderColor);
    }

    public void setBorderColor(int aBorderColor) {
        getComponent().setBorderColor(aBorderColor);
    }

    public String getBorderColor() {
        return getComponent().getBorderColor();
    }

    /**
     * setCellpadding and setCellPadding, in both overloads, write the same table property; the two
     * spellings exist side by side and getCellpadding and getCellPadding return the same value.
     */
    public void setCellpadding(String aCellPadding) {
        getComponent().setCellpadding(aCellPadding);
    }

    public void setCellpadding(int aCellPadding) {
        getComponent().setCellpadding(aCellPadding);
    }

    public int getCellpadding() {
        return getComponent().getCellpadding();
    }

    public void setCellPadding(String aCellPadding) {
        getComponent().setCellpadding(aCellPadding);
    }

    public void setCellPadding(int aCellPadding) {
        getComponent().setCellpadding(aCellPadding);
    }

    public int getCellPadding() {
        return getComponent().getCellpadding();
    }

    /**
     * As with padding, both spellings of cell spacing set and read one table property.
     */
    public void setCellspacing(String aCellSpacing) {
        getComponent().setCellspacing(aCellSpacing);
    }

    public void setCellspacing(int aCellSpacing) {
        getComponent().setCellspacing(aCellSpacing);
    }

    public int getCellspacing() {
        return getComponent().getCellspacing();
    }

    public void setCellSpacing(String aCellSpacing) {
        getComponent().setCellspacing(aCellSpacing);
    }

    public void setCellSpacing(int aCellSpacing) {
        getComponent().setCellspacing(aCellSpacing);
    }

    public int getCellSpacing() {
        return getComponent().getCellspacing();
    }

    public void setBorder(String aBorder) {
        getComponent().setBorder(aBorder);
    }

    public void setBorder(int aBorder) {
        getComponent().setBorder(aBorder);
    }

    public int getBorder() {
        return getComponent().getBorder();
    }

    public void setFrame(String aFrame) {
        getComponent().setFrame(aFrame);
    }

    public void setFrame(int aFrame) {
        getComponent().setFrame(aFrame);
    }

    public String getFrame() {
        return getComponent().getFrame();
    }

    public int getFrameCode() {
        return getComponent().getFrameCode();
    }

    public void setRules(String aRules) {
        getComponent().setRules(aRules);
    }

    public void setRules(int aRules) {
        getComponent().setRules(aRules);
    }

    public String getRules() {
        return getComponent().getRules();
    }

    public int getRulesCode() {
        return getComponent().getRulesCode();
    }

    public void setBackGround(String aBackGround) {
        getComponent().setBackGround(aBackGround);
    }

    public String getBackGround() {
        return getComponent().getBackGround();
    }

    /**
     * Differently cased alias of setBackGround; both end up in the wrapped table's background
     * value.
     */
    public void setBackground(String aBackGround) {
        setBackGround(aBackGround);
    }

    public String getBackground() {
        return getBackGround();
    }

    public void setRowHeight(String aRowHeight) {
        getComponent().setRowHeight(aRowHeight);
    }

    public String getRowHeight() {
        return getComponent().getRowHeight();
    }

    public void setHorizontalBorderStyle(String aBorderStyle) {
        getComponent().setHorizontalBorderStyle(aBorderStyle);
    }

    public String getHorizontalBorderStyle() {
        return getComponent().getHorizontalBorderStyle();
    }

    public void setVerticalBorderStyle(String aBorderStyle) {
        getComponent().setVerticalBorderStyle(aBorderStyle);
    }

    public String getVerticalBorderStyle() {
        return getComponent().getVerticalBorderStyle();
    }

    public void setCaption(String aCaption) {
        getComponent().setCaption(aCaption);
    }

    public String getCaption() {
        return getComponent().getCaption();
    }

    public void setCaptionAlign(String aCaptionAlign) {
        getComponent().setCaptionAlign(aCaptionAlign);
    }

    public void setCaptionAlign(int aCaptionAlign) {
        getComponent().setCaptionAlign(aCaptionAlign);
    }

    public String getCaptionAlign() {
        return getComponent().getCaptionAlign();
    }

    public int getCaptionAlignCode() {
        return getComponent().getCaptionAlignCode();
    }

    public void setSimpleViewMode(boolean aSimpleViewMode) {
        getComponent().setSimpleViewMode(aSimpleViewMode);
    }

    public boolean isSimpleViewMode() {
        return getComponent().isSimpleViewMode();
    }

    public void setTableHeader(Header aTableHeader) {
        getComponent().setTableHeader(aTableHeader);
    }

    public Header getTableHeader() {
        return getComponent().getTableHeader();
    }

    public void setTableColumnModel(ColumnModel aTableColumnModel) {
        getComponent().setTableColumnModel(aTableColumnModel);
    }

    public ColumnModel getTableColumnModel() {
        return getComponent().getTableColumnModel();
    }

    public void setTableDataModel(DataModel aTableDataModel) {
        getComponent().setTableDataModel(aTableDataModel);
    }

    public DataModel getTableDataModel() {
        return getComponent().getTableDataModel();
    }

    public void setInterfaceManager(InterfaceManager aInterfaceManager) {
        getComponent().setInterfaceManager(aInterfaceManager);
    }

    public InterfaceManager getInterfaceManager() {
        return getComponent().getInterfaceManager();
    }

    /**
     * Converts between the view order of columns, which moveColumn can change, and the model order
     * used by the data model.
     */
    public int convertColumnIndexToModel(int aViewColumnIndex) {
        return getComponent().convertColumnIndexToModel(aViewColumnIndex);
    }

    public int convertColumnIndexToView(int aModelColumnIndex) {
        return getComponent().convertColumnIndexToView(aModelColumnIndex);
    }

    public int getRowCount() {
        return getComponent().getRowCount();
    }

    public int getColumnCount() {
        return getComponent().getColumnCount();
    }

    public int getVisibleColumnsCount() {
        return getComponent().getVisibleColumnsCount();
    }

    public int[] getVisibleColumns() {
        return getComponent().getVisibleColumns();
    }

    public void removeRow(int aRowIndex) {
        getComponent().removeRow(aRowIndex);
    }

    public void moveRow(int aOldIndex, int aNewIndex) {
        getComponent().moveRow(aOldIndex, aNewIndex);
    }

    public Object getColumnID(int aColumnIndex) {
        return getComponent().getColumnID(aColumnIndex);
    }

    public void setColumnID(int aColumnIndex, Object aID) {
        getComponent().setColumnID(aColumnIndex, aID);
    }

    public void setColumnClass(int aColumnIndex, Class aColumnClass) {
        getComponent().setColumnClass(aColumnIndex, aColumnClass);
    }

    public Class getColumnClass(int aColumnIndex) {
        return getComponent().getColumnClass(aColumnIndex);
    }

    public Class getCellClass(int aRowIndex, int aColumnIndex) {
        return getComponent().getCellClass(aRowIndex, aColumnIndex);
    }

    public void setColumnHeaderValue(int aColumnIndex, Object aValue) {
        getComponent().setColumnHeaderValue(aColumnIndex, aValue);
    }

    public Object getColumnHeaderValue(int aColumnIndex) {
        return getComponent().getColumnHeaderValue(aColumnIndex);
    }

    /**
     * The column index here is a view index, as the parameter name states; saveOldValues and
     * restoreOldValues use the same getValueAt and setValueAt pair, so snapshot and rollback
     * address cells the same way.
     */
    public Object getValueAt(int aRowIndex, int aViewColumnIndex) {
        return getComponent().getValueAt(aRowIndex, aViewColumnIndex);
    }

    public void setValueAt(Object aValue, int aRowIndex, int aViewColumnIndex) {
        getComponent().setValueAt(aValue, aRowIndex, aViewColumnIndex);
    }

    public boolean isCellEditable(int aRowIndex, int aViewColumnIndex) {
        return getComponent().isCellEditable(aRowIndex, aViewColumnIndex);
    }

    public Iterator getEditableCells() {
        return getComponent().getEditableCells();
    }

    public void addColumn(Column aTableColumn) {
        getComponent().addColumn(aTableColumn);
    }

    public void removeColumn(Column aTableColumn) {
        getComponent().removeColumn(aTableColumn);
    }

    public void removeColumn(int aColumnIndex) {
        getComponent().removeColumn(aColumnIndex);
    }

    public void moveColumn(int aColumnIndex, int aNewColumnIndex) {
        getComponent().moveColumn(aColumnIndex, aNewColumnIndex);
    }

    public void setColumnSortSupported(int aColumnIndex, boolean aSortSupported) {
        getComponent().setColumnSortSupported(aColumnIndex, aSortSupported);
    }

    public boolean isColumnSortSupported(int aColumnIndex) {
        return getComponent().isColumnSortSupported(aColumnIndex);
    }

    public void setColumnVisible(int aColumnIndex, boolean aVisible) {
        getComponent().setColumnVisible(aColumnIndex, aVisible);
    }

    public boolean isColumnVisible(int aColumnIndex) {
        return getComponent().isColumnVisible(aColumnIndex);
    }

    public void setColoumnHighLightAllowed(int aColumnIndex, boolean aHighLightAllowed) {
        getComponent().setColoumnHighLightAllowed(aColumnIndex, aHighLightAllowed);
    }

    public boolean isColumnHighLightAllowed(int aColumnIndex) {
        return getComponent().isColumnHighLightAllowed(aColumnIndex);
    }

    public void setColumnNoWrapMode(int aColumnIndex, boolean aNoWrapMode) {
        getComponent().setColumnNoWrapMode(aColumnIndex, aNoWrapMode);
    }

    public boolean isColumnNoWrapMode(int aColumnIndex) {
        return getComponent().isColumnNoWrapMode(aColumnIndex);
    }

    public void setColumnHintText(int aColumnIndex, String aHintText) {
        getComponent().setColumnHintText(aColumnIndex, aHintText);
    }

    public String getColumnHintText(int aColumnIndex) {
        return getComponent().getColumnHintText(aColumnIndex);
    }

    public void setColumnPrefferedWidth(int aColumnIndex, String aPrefferdWidth) {
        getComponent().setColumnPrefferedWidth(aColumnIndex, aPrefferdWidth);
    }

    public String getColumnPrefferedWidth(int aColumnIndex) {
        return getComponent().getColumnPrefferedWidth(aColumnIndex);
    }

    public void setColumnAlignMode(int aColumnIndex, int aAlignMode) {
        getComponent().setColumnAlignMode(aColumnIndex, aAlignMode);
    }

    public int getColumnAlignMode(int aColumnIndex) {
        return getComponent().getColumnAlignMode(aColumnIndex);
    }

    public void setColumnMaxLength(int aColumnIndex, int aMaxLength) {
        getComponent().setColumnMaxLength(aColumnIndex, aMaxLength);
    }

    public int getColumnMaxLength(int aColumnIndex) {
        return getComponent().getColumnMaxLength(aColumnIndex);
    }

    public void setColumnValignMode(int aColumnIndex, int aValignMode) {
        getComponent().setColumnValignMode(aColumnIndex, aValignMode);
    }

    public int getColumnValignMode(int aColumnIndex) {
        return getComponent().getColumnValignMode(aColumnIndex);
    }

    public void setAutoColumnCreationMode(String aAutoColumnCreationMode) {
        getComponent().setAutoColumnCreationMode(aAutoColumnCreationMode);
    }

    public void setAutoColumnCreationMode(boolean aAutoColumnCreationMode) {
        getComponent().setAutoColumnCreationMode(aAutoColumnCreationMode);
    }

    public boolean isAutoColumnCreationMode() {
        return getComponent().isAutoColumnCreationMode();
    }

    public boolean getAutoColumnCreationMode() {
        return isAutoColumnCreationMode();
    }

    public void sortData(int aColumnIndex, boolean aAscSort) {
        getComponent().sortData(aColumnIndex, aAscSort);
    }

    public boolean isColumnSortKey(int aColumnIndex) {
        return getComponent().isColumnSortKey(aColumnIndex);
    }

    public int getColumnSortedKey() {
        return getComponent().getColumnSortedKey();
    }

    public boolean isColumnSortedAsc() {
        return getComponent().isColumnSortedAsc();
    }

    public Cursor getCursor() {
        return getComponent().getCursor();
    }

    public Iterator getDataByCursor() {
        return getComponent().getDataByCursor();
    }

    public int getRowCountByCursor() {
        return getComponent().getRowCountByCursor();
    }

    public int getFirstRowIndexByCursor() {
        return getComponent().getFirstRowIndexByCursor();
    }

    public int getLastRowIndexByCursor() {
        return getComponent().getLastRowIndexByCursor();
    }

    /**
     * Stores the page size as a string in the properties storage under "pageSize"; it does not
     * change the wrapped table's cursor, which setCursorPageSize sets. Nothing in this class
     * copies one into the other.
     */
    public void setPageSize(String aPageSize) {
        getPropertiesStorage().setPropertyValue("pageSize", aPageSize);
    }

    public void setCursorPageSize(int aPageSize) {
        getComponent().setCursorPageSize(aPageSize);
    }

    public String getPageSize() {
        return getPropertiesStorage().getPropertyValueAsString("pageSize");
    }

    public int getCursorPageSize() {
        return getComponent().getCursorPageSize();
    }

    public int getCursorPagesCount() {
        return getComponent().getCursorPagesCount();
    }

    public int getCursorCurrentPage() {
        return getComponent().getCursorCurrentPage();
    }

    public void cursorToStart() {
        getComponent().cursorToStart();
    }

    public void cursorToEnd() {
        getComponent().cursorToEnd();
    }

    public void cursorStepForward() {
        getComponent().cursorStepForward();
    }

    public void cursorStepBackward() {
        getComponent().cursorStepBackward();
    }

    public void cursorGoToPage(int aPage) {
        getComponent().cursorGoToPage(aPage);
    }

    public boolean isCursorFirstPage() {
        return getComponent().isCursorFirstPage();
    }

    public boolean isCursorLastPage() {
        return getComponent().isCursorLastPage();
    }

    public void setShowHeader(String aShowHeader) {
        getComponent().setShowHeader(aShowHeader);
    }

    public void setShowHeader(boolean aShowHeader) {
        getComponent().setShowHeader(aShowHeader);
    }

    public boolean isShowHeader() {
        return getComponent().isShowHeader();
    }

    public boolean getShowHeader() {
        return isShowHeader();
    }

    public HeaderRenderer getColumnHeaderRenderer(int aColumnIndex) {
        return getComponent().getColumnHeaderRenderer(aColumnIndex);
    }

    public void setHeaderNoWrapMode(String aNoWrapMode) {
        getComponent().setHeaderNoWrapMode(aNoWrapMode);
    }

    public void setHeaderNoWrapMode(boolean aNoWrapMode) {
        getComponent().setHeaderNoWrapMode(aNoWrapMode);
    }

    public boolean isHeaderNoWrapMode() {
        return getComponent().isHeaderNoWrapMode();
    }

    public void setHeaderHintText(String aHintText) {
        getComponent().setHeaderHintText(aHintText);
    }

    /**
     * Reads the hint straight from the table header, so getTableHeader() must not be null here,
     * while the per-column overload below asks the table itself.
     */
    public String getHeaderHintText() {
        return getComponent().getTableHeader().getHintText();
    }

    public String getHeaderHintText(int aColumnIndex) {
        return getComponent().getHeaderHintText(aColumnIndex);
    }

    public void setHeaderHeight(String aHeight) {
        getComponent().setHeaderHeight(aHeight);
    }

    public String getHeaderHeight() {
        return getComponent().getHeaderHeight();
    }

    public void setHeaderAlignMode(String aAlignMode) {
        getComponent().setHeaderAlignMode(aAlignMode);
    }

    public void setHeaderAlignMode(int aAlignMode) {
        getComponent().setHeaderAlignMode(aAlignMode);
    }

    public int getHeaderAlignMode() {
        return getComponent().getHeaderAlignMode();
    }

    public void setHeaderValignMode(String aValignMode) {
        getComponent().setHeaderValignMode(aValignMode);
    }

    public void setHeaderValignMode(int aValignMode) {
        getComponent().setHeaderValignMode(aValignMode);
    }

    public int getHeaderValignMode() {
        return getComponent().getHeaderValignMode();
    }

    public void setHeaderHighLightAllowed(String aHeaderHighLightAllowed) {
        getComponent().setHeaderHighLightAllowed(aHeaderHighLightAllowed);
    }

    public void setHeaderHighLightAllowed(boolean aHeaderHighLightAllowed) {
        getComponent().setHeaderHighLightAllowed(aHeaderHighLightAllowed);
    }

    public boolean isHeaderHighLightAllowed() {
        return getComponent().isHeaderHighLightAllowed();
    }

    public void setDefaultRendererByClass(Class aClass, CellRenderer aTableCellRenderer) {
        getComponent().setDefaultRendererByClass(aClass, aTableCellRenderer);
    }

    public void setDefaultRendererByClass(Class aClass, Class aTableCellRendererClass) {
        getComponent().setDefaultRendererByClass(aClass, aTableCellRendererClass);
    }

    public Class getClassInitializerByClass(Class aColumnClass) {
        return getComponent().getClassInitializerByClass(aColumnClass);
    }

    public Object getDefaultValueByClass(Class aColumnClass) {
        return getComponent().getDefaultValueByClass(aColumnClass);
    }

    public CellRenderer getDefaultRendererByClass(Class aColumnClass) {
        return getComponent().getDefaultRendererByClass(aColumnClass);
    }

    public void setDefaultEditorByClass(Class aColumnClass, CellRenderer aTableCellEditor) {
        getComponent().setDefaultEditorByClass(aColumnClass, aTableCellEditor);
    }

    public void setDefaultEditorByClass(Class aColumnClass, Class aTableCellEditorClass) {
        getComponent().setDefaultEditorByClass(aColumnClass, aTableCellEditorClass);
    }

    public CellRenderer getDefaultEditorByClass(Class aColumnClass) {
        return getComponent().getDefaultEditorByClass(aColumnClass);
    }

    public void setDefaultComparatorByClass(Class aClass, Comparator aTableCellComparartor) {
        getComponent().setDefaultComparatorByClass(aClass, aTableCellComparartor);
    }

    public void setDefaultComparatorByClass(Class aClass, Class aTableCellComparartorClass) {
        getComponent().setDefaultComparatorByClass(aClass, aTableCellComparartorClass);
    }

    public Comparator getDefaultComparatorByClass(Class aColumnClass) {
        return getComponent().getDefaultComparatorByClass(aColumnClass);
    }

    public void setDefaultCellChangerByClass(Class aClass, CellModifier aTableCellChanger) {
        getComponent().setDefaultCellChangerByClass(aClass, aTableCellChanger);
    }

    public void setDefaultCellChangerByClass(Class aClass, Class aTableCellChangerClass) {
        getComponent().setDefaultCellChangerByClass(aClass, aTableCellChangerClass);
    }

    public CellModifier getDefaultCellChangerByClass(Class aColumnClass) {
        return getComponent().getDefaultCellChangerByClass(aColumnClass);
    }

    public CellRenderer getCellRenderer(int aRowIndex, int aColumnIndex) {
        return getComponent().getCellRenderer(aRowIndex, aColumnIndex);
    }

    public CellRenderer getCellEditor(int aRowIndex, int aColumnIndex) {
        return getComponent().getCellEditor(aRowIndex, aColumnIndex);
    }

    public CellModifier getCellChanger(int aRowIndex, int aColumnIndex) {
        return getComponent().getCellChanger(aRowIndex, aColumnIndex);
    }

    public Comparator getDataColumnComparator(int aColumnIndex) {
        return getComponent().getDataColumnComparator(aColumnIndex);
    }

    public void setRowSelectionAllowed(String aRowSelectionAllowed) {
        getComponent().setRowSelectionAllowed(aRowSelectionAllowed);
    }

    public void setRowSelectionAllowed(boolean aRowSelectionAllowed) {
        getComponent().setRowSelectionAllowed(aRowSelectionAllowed);
    }

    public boolean isRowSelectionAllowed() {
        return getComponent().isRowSelectionAllowed();
    }

    public boolean getRowSelectionAllowed() {
        return isRowSelectionAllowed();
    }

    public void setRowSelectionModel(ListSelectionModel aListSelectionModel) {
        getComponent().setRowSelectionModel(aListSelectionModel);
    }

    public ListSelectionModel getRowSelectionModel() {
        return getComponent().getRowSelectionModel();
    }

    public void setRowSelectionType(String aType) {
        getComponent().setRowSelectionType(aType);
    }

    public void setRowSelectionType(int aType) {
        getComponent().setRowSelectionType(aType);
    }

    public String getRowSelectionType() {
        return getComponent().getRowSelectionType();
    }

    public int getRowSelectionTypeCode() {
        return getComponent().getRowSelectionTypeCode();
    }

    public void setRowSelectionInterval(Interval aInterval) {
        getComponent().setRowSelectionInterval(aInterval);
    }

    public void addRowSelectionInterval(Interval aInterval) {
        getComponent().addRowSelectionInterval(aInterval);
    }

    public void removeRowSelectionInterval(Interval aInterval) {
        getComponent().removeRowSelectionInterval(aInterval);
    }

    public Interval[] getRowSelectionIntervals() {
        return getComponent().getRowSelectionIntervals();
    }

    public int[] getSelectedRows() {
        return getComponent().getSelectedRows();
    }

    public int getSelectedRowsCount() {
        return getComponent().getSelectedRowsCount();
    }

    public boolean isRowSelected(int aRowIndex) {
        return getComponent().isRowSelected(aRowIndex);
    }

    public void setColumnSelectionAllowed(String aColumnSelectionAllowed) {
        getComponent().setColumnSelectionAllowed(aColumnSelectionAllowed);
    }

    public void setColumnSelectionAllowed(boolean aColumnSelectionAllowed) {
        getComponent().setColumnSelectionAllowed(aColumnSelectionAllowed);
    }

    public boolean isColumnSelectionAllowed() {
        return getComponent().isColumnSelectionAllowed();
    }

    public boolean getColumnSelectionAllowed() {
        return isColumnSelectionAllowed();
    }

    public void setColumnSelectionInterval(Interval aInterval) {
        getComponent().setColumnSelectionInterval(aInterval);
    }

    public void addColumnSelectionInterval(Interval aInterval) {
        getComponent().addColumnSelectionInterval(aInterval);
    }

    public void removeColumnSelectionInterval(Interval aInterval) {
        getComponent().removeColumnSelectionInterval(aInterval);
    }

    public Interval[] getColumnSelectionIntervals() {
        return getComponent().getColumnSelectionIntervals();
    }

    public int[] getSelectedColumns() {
        return getComponent().getSelectedColumns();
    }

    public int getSelectedColumnsCount() {
        return getComponent().getSelectedColumnsCount();
    }

    public boolean isColumnSelected(int aColumnIndex) {
        return getComponent().isColumnSelected(aColumnIndex);
    }

    public void setColumnSelectionModel(ListSelectionModel aListSelectionModel) {
        getComponent().setColumnSelectionModel(aListSelectionModel);
    }

    public ListSelectionModel getColumnSelectionModel() {
        return getComponent().getColumnSelectionModel();
    }

    public void setColumnSelectionType(String aType) {
        getComponent().setColumnSelectionType(aType);
    }

    public void setColumnSelectionType(int aType) {
        getComponent().setColumnSelectionType(aType);
    }

    public String getColumnSelectionType() {
        return getComponent().getColumnSelectionType();
    }

    public int getColumnSelectionTypeCode() {
        return getComponent().getColumnSelectionTypeCode();
    }

    public void setCellSelectionEnabled(boolean aCellSelectionEnabled) {
        getComponent().setCellSelectionEnabled(aCellSelectionEnabled);
    }

    public boolean isCellSelectionEnabled() {
        return getComponent().isCellSelectionEnabled();
    }

    public boolean isCellSelected(int aRowIndex, int aColumnIndex) {
        return getComponent().isCellSelected(aRowIndex, aColumnIndex);
    }

    public void selectAll() {
        getComponent().selectAll();
    }

    public void clearSelection() {
        getComponent().clearSelection();
    }

    public void changeRowSelectionByCursor() {
        getComponent().changeRowSelectionByCursor();
    }

    public ModifyCommand getTableChangeRequest() {
        return getComponent().getTableChangeRequest();
    }

    /**
     * The change request can be supplied either as a map or as a servlet request;
     * changeTableByRequest then applies it and the response methods below report the successful
     * changes and exceptions it produced.
     */
    public void setChangeRequest(Map aChangesMap) {
        getComponent().setChangeRequest(aChangesMap);
    }

    public void setChangeRequest(ServletRequest aChangesRequest) {
        getComponent().setChangeRequest(aChangesRequest);
    }

    public void changeTableByRequest() {
        getComponent().changeTableByRequest();
    }

    public ModifyResult getTableChangeResponse() {
        return getComponent().getTableChangeResponse();
    }

    public void addChangeResult(Object aChangeResult) {
        getComponent().addChangeResult(aChangeResult);
    }

    public int getCountSuccessChanges() {
        return getComponent().getCountSuccessChanges();
    }

    public int getCountChangeExceptions() {
        return getComponent().getCountChangeExceptions();
    }

    public Iterator getChangeExceptionsMessages() {
        return getComponent().getChangeExceptionsMessages();
    }

    public Iterator getSuccessChanges() {
        return getComponent().getSuccessChanges();
    }

    public void clearAllChangeResponseMeassages() {
        getComponent().clearAllChangeResponseMeassages();
    }

    public boolean isTableNavigationSelectedListener() {
        return getComponent().isTableNavigationSelectedListener();
    }

    public boolean getTableNavigationSelectedListener() {
        return isTableNavigationSelectedListener();
    }

    /**
     * These listener flags are normally set by checkListeners from the listeners actually
     * registered, and any value set by hand is overwritten the next time checkListeners runs.
     */
    public void setTableNavigationSelectedListener(boolean value) {
        getComponent().setTableNavigationSelectedListener(value);
    }

    public void setTableRowsPerPageChangedListener(boolean value) {
        getComponent().setTableRowsPerPageChangedListener(value);
    }

    public void setTableValueChangedListener(boolean value) {
        getComponent().setTableValueChangedListener(value);
    }

    public void setTableCellSelectedListener(boolean value) {
        getComponent().setTableCellSelectedListener(value);
    }

    public void setTableCellDblClickedListener(boolean value) {
        getComponent().setTableCellDblClickedListener(value);
    }

    public void setTableSortSelectedListener(boolean value) {
        getComponent().setTableSortSelectedListener(value);
    }

    public boolean isTableRowsPerPageChangedListener() {
        return getComponent().isTableRowsPerPageChangedListener();
    }

    public boolean getTableRowsPerPageChangedListener() {
        return isTableRowsPerPageChangedListener();
    }

    public boolean isTableValueChangedListener() {
        return getComponent().isTableValueChangedListener();
    }

    public boolean getTableValueChangedListener() {
        return isTableValueChangedListener();
    }

    public boolean isTableCellSelectedListener() {
        return getComponent().isTableCellSelectedListener();
    }

    public boolean getTableCellSelectedListener() {
        return isTableCellSelectedListener();
    }

    public boolean isTableCellDblClickedListener() {
        return getComponent().isTableCellDblClickedListener();
    }

    public boolean getTableCellDblClickedListener() {
        return isTableCellDblClickedListener();
    }

    /**
     * Same table property as setCustomFileName.
     */
    public void setResourceFileName(String fileName) {
        getComponent().setResourceFileName(fileName);
    }

    public String getResourceFileName() {
        return getComponent().getResourceFileName();
    }

    public void setVisibleRowCount(int visibleRowCount) {
        getComponent().setVisibleRowCount(visibleRowCount);
    }

    public void setVisibleRowCount(String visibleRowCount) {
        getComponent().setVisibleRowCount(visibleRowCount);
    }

    public int getVisibleRowCount() {
        return getComponent().getVisibleRowCount();
    }

    public void setTableDataWriter(TableDataWriter writer) {
        getComponent().setTableDataWriter(writer);
    }

    public void setTableDataWriter(String writer) {
        getComponent().setTableDataWriter(writer);
    }

    public TableDataWriter getTableDataWriter() {
        return getComponent().getTableDataWriter();
    }

    /* (non-Javadoc)
    * @see com.elrorio.faces.galileo.components.table.FacesTable#setRowsPerPageValues(java.lang.String)
    */
    public void setRowsPerPageValues(String rowsPerPageValues) {
        // Stored as a single comma-separated string in the properties storage, for example
        // "10,20,30,40,50" as init sets it; this class does not split or check the list.
        getPropertiesStorage().setPropertyValue("rowsPerPageValues", rowsPerPageValues);
    }

    /* (non-Javadoc)
    * @see com.elrorio.faces.galileo.components.table.FacesTable#getRowsPerPageValues()
    */
    public String getRowsPerPageValues() {
        return getPropertiesStorage().getPropertyValueAsString("rowsPerPageValues");
    }

    public Collection getErrorMessages() {
        return getComponent().getErrorMessages();
    }

    public void addErrorMessage(String message) {
        getComponent().addErrorMessage(message);
    }

    public void clearErrorMessages() {
        getComponent().clearErrorMessages();
    }

    public void setNavigationBarRenderer(String navigationBarRenderer) {
        // Goes through the interface manager, so getInterfaceManager() must return a non-null
        // manager before this is called.
        getComponent().getInterfaceManager().setNavigationBarRenderer(navigationBarRenderer);
    }

    public void setSingleClickSort(boolean singleClickSort) {
        getComponent().setSingleClickSort(singleClickSort);
    }

    public void setSingleClickSort(String singleClickSort) {
        getComponent().setSingleClickSort(singleClickSort);
    }

    public boolean isSingleClickSort() {
        return getComponent().isSingleClickSort();
    }

    public boolean getSingleClickSort() {
        return isSingleClickSort();
    }

    public MetaModel getMetaModel() {
        return getComponent().getMetaModel();
    }

    public void setMetaModel(MetaModel metaModel) {
        getComponent().setMetaModel(metaModel);
    }

    public String getRowSelectionScope() {
        return getComponent().getRowSelectionScope();
    }

    public void setRowSelectionScope(String rowSelectionScope) {
        getComponent().setRowSelectionScope(rowSelectionScope);
    }

    public boolean isTableSortSelectedListener() {
        return getComponent().isTableSortSelectedListener();
    }

    public boolean getTableSortSelectedListener() {
        return isTableSortSelectedListener();
    }

    /**
     * @param pageContext The pageContext to set.
     */
    public void setPageContext(PageContext pageContext) {
        this.pageContext = pageContext;
    }

    /**
     * @return Returns the pageContext.
     */
    public PageContext getPageContext() {
        return pageContext;
    }

    /**
     * <p>Invoke processUpdates() on all facets and children, then push the
     * changes from the request into the table data model.</p>
     * <p>If updating the model fails, the response is rendered immediately
     * and the exception is rethrown.</p>
     *
     * @param context <code>FacesContext</code> for the current request
     *
     * @throws NullPointerException if <code>context</code> is
     *                              <code>null</code>
     */
    public void processUpdates(FacesContext context) {
        // The JSF contract requires a NullPointerException for a null context before any child is
        // processed.
        if (context == null) {
            throw new NullPointerException();
        }

        // Children and facets are updated before this table pushes its own changes into the data
        // model.
        super.processUpdates(context);

        try {
            updateModel(context);
        } catch (RuntimeException e) {
            // Marks the lifecycle to jump straight to rendering before the exception propagates,
            // so later phases are skipped for this request.
            context.renderResponse();
            throw (e);
        }
    }

    /**
     * <p>Apply the changes sent with the current request to the table data
     * model, unless this component has been marked invalid.</p>
     *
     * @param context <code>FacesContext</code> for the current request
     */
    public void updateModel(FacesContext context) {

        // If the current value is invalid, there is no point
        // in pushing it further
        if (!isValid()) {
            return;
        }

        // apply the changes sent with the request
        updateDataModelFromRequest(FacesUtil.getHttpServletRequest(context));
    }

    public void processDecodes(FacesContext context) {
        // The superclass decodes first (decode below resets the valid flag); the snapshot is taken
        // afterwards but before processValidate applies the request changes, so it holds the
        // values the table had before this request changed it.
        super.processDecodes(context);
        saveOldValues();
    }

    /**
     * <p>Validate the values when this phase is processed during the
     * <em>Process Validations</em> phase</p>
     *
     * @param context <code>FacesContext</code> for the current request
     *
     * @throws NullPointerException if <code>context</code> is
     *                              <code>null</code>
     */
    public void processValidators(FacesContext context) {
        if (context == null) {
            throw new NullPointerException();
        }

        // components that are not rendered are not validated
        if (!isRendered()) {
            // A component that is not rendered neither validates its children nor applies its own
            // changes, and queues no events.
            return;
        }

        // Children are validated first; this table's own changes and validators run afterwards in
        // processValidate.
        super.processValidators(context);

        processValidate(context);
    }

    /**
     * Returns null for any position outside the snapshot, including before the first
     * processDecodes, because every exception, such as IndexOutOfBoundsException, is swallowed. A
     * null result therefore does not tell a stored null apart from a missing cell.
     */
    public Object getOldValueAt(int rowIndex, int columnIndex) {
        try {
            List column = (List)oldValuesList.get(rowIndex);
            return column.get(columnIndex);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Grows the outer list with empty rows until rowIndex exists. Example: on an empty snapshot,
     * setOldValueAt(2, 1, v) adds three rows.
     */
    private void setOldValueAt(int rowIndex, int columnIndex, Object value) {
        while ((oldValuesList.size()) - 1 < rowIndex) {
            oldValuesList.add(new ArrayList());
        }
        List row = (List)oldValuesList.get(rowIndex);
        // grow the row until columnIndex fits into it
        while ((row.size()) - 1 < columnIndex) {
            row.add(new Object());
        }
        row.set(columnIndex, value);
    }

    private void saveOldValues() {
        // Cleared first so rows or columns from a larger earlier table do not survive into the new
        // snapshot.
        oldValuesList.clear();
        // Copies every cell row by row. Example: a table of 3 rows and 2 columns leaves three
        // inner lists of two values each; the bounds are read again on every pass of the loops.
        for (int i = 0; i < getRowCount(); i++) {
            for (int j = 0; j < getColumnCount(); j++) {
                Object value = getComponent().getValueAt(i, j);
                setOldValueAt(i, j, value);
            }
        }
    }

    private void restoreOldValues() {
        // Writes the snapshot back over the table's current size; a cell the snapshot does not
        // cover, for example in a row added since decode, is set to null through getOldValueAt.
        for (int i = 0; i < getRowCount(); i++) {
            for (int j = 0; j < getColumnCount(); j++) {
                getComponent().setValueAt(getOldValueAt(i, j), i, j);
            }
        }
    }

    /**
     * <p>Applies the request changes to the model and then runs every
     * registered {@link javax.faces.validator.Validator}.</p>
     * <p>When a validator throws a {@link javax.faces.validator.ValidatorException},
     * the component is marked invalid, the values saved during decoding are
     * restored and the exception's message, if any, is added to the context
     * as an error.</p>
     * <p>If the component is still valid afterwards, the table events sent by
     * the client are queued.</p>
     */
    private void processValidate(FacesContext context) {
        if (context == null) {
            throw new NullPointerException();
        }

        // Iterates over a list view of the validator array returned at this point.
        Iterator validators = Arrays.asList(getValidators()).iterator();

        // apply the request changes before running the validators
        updateModel(context);
        // Every validator runs even after an earlier one has failed, so several messages can be
        // added and the rollback can run more than once.
        while (validators.hasNext()) {
            Validator validator = (Validator)validators.next();
            try {
                validator.validate(context, this, null);
            } catch (ValidatorException ve) {
                // If throw exception, mark component as invalid
                setValid(false);

                // roll the table back to the values saved during decode
                restoreOldValues();

                // Add message if possible
                FacesMessage message = ve.getFacesMessage();
                if (message != null) {
                    message.setSeverity(FacesMessage.SEVERITY_ERROR);
                    context.addMessage(getClientId(context), message);
                }
            }
        }

        // Queue server events for processing during invoke application phase
        if (isValid()) {
            setEvents(context);
        }
    }

    /**
     * Marks this component valid again and then performs the superclass
     * decoding.
     *
     * @param context FacesContext for the current request
     */
    public void decode(FacesContext context) {
        // 1. revalidate the component
        setValid(true);

        // 2. superclass processing
        super.decode(context);
    }

    /**
     * Queues the table event matching the action sent with the request,
     * plus a refresh event when one was requested.
     *
     * @param context FacesContext for the current request
     */
    protected void setEvents(FacesContext context) {

        // A null action means the request carried no table action and nothing is queued.
        String action = getActionFromRequest();

        if (action != null) {

            FacesEvent event = null;

            // The first marker found wins, in the order of this chain, and at most one main event
            // is created. Example: an action of "onTableSortSelected,onTableRefresh" queues a
            // TableSortSelectedEvent followed by a TableRefreshEvent.
            if (action.indexOf(EVENT_TABLE_SORT_SELECTED_ACTION) >= 0) {
                event = new TableSortSelectedEvent(this);
            } else if (action.indexOf(EVENT_TABLE_HEADER_VALUE_CHANGED_ACTION) >= 0) {
                event = new TableHeaderValueChangedEvent(this);
            } else if (action.indexOf(EVENT_TABLE_NAVIGATION_SELECTED_ACTION) >= 0) {
                event = new TableNavigationSelectedEvent(this);
            } else if (action.indexOf(EVENT_TREE_TABLE_EXPAND_ACTION) >= 0) {
                // Expand events carry the raw action data string from the request; the collapse
                // event below carries none.
                String actionData = getActionDataFromRequest();
                event = new TreeTableExpandEvent(this, actionData);
            } else if (action.indexOf("onTreeTableCollapse") >= 0) {
                event = new com.elrorio.faces.galileo.events.table.TreeTableCollapseEvent(this);
            } else if (action.indexOf(EVENT_TABLE_ROWS_PER_PAGE_CHANGED_ACTION) >= 0) {
                event = new TableRowsPerPageChangedEvent(this);
            } else if (action.indexOf(EVENT_TABLE_VALUE_CHANGED_ACTION) >= 0) {
                String actionData = getActionDataFromRequest();
                // Action data is expected as "row,col". Example: "3,1" gives row 3 and column 1.
                // Tokens after the second are ignored, and a token that is not a number makes
                // parseInt throw NumberFormatException.
                StringTokenizer params = new StringTokenizer(actionData, ",");
                if (params.countTokens() < 2) {
                    // the client must send both row and column
                    throw new IllegalStateException("Wrong number of params from client side");
                }
                int row = Integer.parseInt(params.nextToken());
                int col = Integer.parseInt(params.nextToken());
                event = new TableValueChangedEvent(this, row, col);
            } else if (action.indexOf(EVENT_TABLE_CELL_SELECTED_ACTION) >= 0) {
                event = new TableCellSelectedEvent(this);
            } else if (action.indexOf(EVENT_TABLE_CELL_DBL_CLICKED_ACTION) >= 0) {
                event = new TableCellDblClickedEvent(this);
            } else if (action.indexOf(EVENT_TABLE_ADD_ROW_ACTION) >= 0) {
                event = new TableAddRowEvent(this);
            } else if (action.indexOf(EVENT_TABLE_DELETE_ROW_ACTION) >= 0) {
                event = new TableDeleteRowEvent(this);
            }
            // Tested independently of the chain above, so a refresh can be queued together with
            // any other event or on its own.
            FacesEvent refreshEvent = null;
            if (action.indexOf(EVENT_TABLE_REFRESH_ACTION) >= 0) {
                refreshEvent = new TableRefreshEvent(this);
            }
            if (event != null) {
                // Both events are set to be delivered in the invoke application phase, after the
                // model has been updated, rather than in the validation phase during which they
                // are queued.
                event.setPhaseId(PhaseId.INVOKE_APPLICATION);
                queueEvent(event);
            }
            if (refreshEvent != null) {
                refreshEvent.setPhaseId(PhaseId.INVOKE_APPLICATION);
                queueEvent(refreshEvent);
            }
        }
    }

    /* (non-Javadoc)
    * @see com.elrorio.faces.galileo.components.table.FacesTable#getCellAltStep()
    */
    public String getCellAltStep() {
        // Returns the interface manager's alternation step as a string, or "" when either the
        // component or its interface manager is null.
        if (this.getComponent() != null && this.getComponent().getInterfaceManager() != null) {
            return String.valueOf(this.getComponent().getInterfaceManager().getCellAltStep());
        }
        return "";
    }

    /* (non-Javadoc)
    * @see com.elrorio.faces.galileo.components.table.FacesTable#setCellAltStep(java.lang.String)
    */
    public void setCellAltStep(String cellAltStep) {
        // Without an interface manager the value is ignored with no error.
        if (this.getComponent() != null && this.getComponent().getInterfaceManager() != null) {
            this.getComponent().getInterfaceManager().setCellAltStep(cellAltStep);
        }
    }

    public String getTableAddRowListener() {
        return null;
    }

    public void setTableAddRowListener(String aTableAddRowListener) {
    }

    public String getTableRefreshListener() {
        return null;
    }

    public void setTableRefreshListener(String aTableRefreshListener) {
    }

    public String getTableDeleteRowListener() {
        return null;
    }

    public void setTableDeleteRowListener(String aTableDeleteRowListener) {
    }

    public void setTableHdrValChangedListener(String tableHdrValChangedListener) {
    }

    public String getTableHdrValChangedListener() {
        return null;
    }

    public void setAjaxProgressShow(boolean val) {
        // The flag can be stored as a boolean or as a string, and isAjaxProgressShow reads either
        // back as a boolean.
        getPropertiesStorage().setPropertyValue("ajaxProgressShow", val);
    }

    public void setAjaxProgressShow(String val) {
        getPropertiesStorage().setPropertyValue("ajaxProgressShow", val);
    }

    public boolean isAjaxProgressShow() {
        return getPropertiesStorage().getPropertyValueAsBoolean("ajaxProgressShow");
    }

    public void setAjaxProgressTitle(String val) {
        getPropertiesStorage().setPropertyValue("ajaxProgressTitle", val);
    }

    public String getAjaxProgressTitle() {
        return getPropertiesStorage().getPropertyValueAsString("ajaxProgressTitle");
    }

    public void setAjaxProgressId(String val) {
        getPropertiesStorage().setPropertyValue("ajaxProgressId", val);
    }

    public String getAjaxProgressId() {
        return getPropertiesStorage().getPropertyValueAsString("ajaxProgressId");
    }

    public void setProgressBarComponent(ProgressBar val) {
    }

    public ProgressBar getProgressBarComponent() {
        return null;
    }

    public boolean isAjaxEnabled() {
        return isAjaxRefreshEnabled();
    }

    public void setAjaxEnabled(String ajaxEnable) {
        // Boolean.valueOf yields true only for "true" in any letter case; null or any other text
        // turns ajax refresh off.
        setAjaxRefreshEnabled(Boolean.valueOf(ajaxEnable).booleanValue());
    }

    public String getAjaxEnabled() {
        return String.valueOf(isAjaxEnabled());
    }

    public AjaxEventListener getAjaxListenerValue() {
        // getPropertyValue's result is cast to AjaxEventListener, while getAjaxListener below
        // returns the same property as a String through getPropertyValueOriginal.
        return (AjaxEventListener)(getPropertiesStorage().getPropertyValue("ajaxListener"));
    }

    public String getAjaxListener() {
        return getPropertiesStorage().getPropertyValueOriginal("ajaxListener");
    }

    public void setAjaxListener(String ajaxListener) {
        getPropertiesStorage().setPropertyValue("ajaxListener", ajaxListener);
    }

    public String getAjaxClientHandler() {
        return getPropertiesStorage().getPropertyValueAsString("ajaxClientHandler");
    }

    public void setAjaxClientHandler(String ajaxClientHandler) {
        getPropertiesStorage().setPropertyValue("ajaxClientHandler", ajaxClientHandler);
    }

    public String getAjaxTargetElement() {
        return getPropertiesStorage().getPropertyValueAsString("ajaxTargetElement");
    }

    public void setAjaxTargetElement(String ajaxTargetElement) {
        getPropertiesStorage().setPropertyValue("ajaxTargetElement", ajaxTargetElement);
    }

    public void setProgressBarInterfaceManager(ProgressBarInterfaceManager man) {
        // Kept on this component only; nothing here forwards it to the table.
        this.progressBarInterfaceManager = man;
    }

    public ProgressBarInterfaceManager getProgressBarInterfaceManager() {
        return progressBarInterfaceManager;
    }

    public void setUserOnContextMenu(String userOnContextMenu) {
        getComponent().setUserOnContextMenu(userOnContextMenu);
    }

    public String getUserOnContextMenu() {
        return getComponent().getUserOnContextMenu();
    }

    public String getDragEnabled() {
        return getPropertiesStorage().getPropertyValueAsString("dragEnabled");
    }

    public void setDragEnabled(String dragEnabled) {
        getPropertiesStorage().setPropertyValue("dragEnabled", dragEnabled);

    }

    public String getDropEnabled() {
        return getPropertiesStorage().getPropertyValueAsString("dropEnabled");
    }

    public void setDropEnabled(String dropEnabled) {
        getPropertiesStorage().setPropertyValue("dropEnabled", dropEnabled);
    }

    public String getUserFunctionOnDrop() {
        return getPropertiesStorage().getPropertyValueAsString("userFunctionOnDrop");
    }

    public void setUserFunctionOnDrop(String userFunctionOnDrop) {
        getPropertiesStorage().setPropertyValue("userFunctionOnDrop", userFunctionOnDrop);
    }

    public void setOnDropListener(String onDropListener) {
        // Registers the listener through addListener before storing the property, so
        // getOnDropListener and getOnDropListenerValue read the same stored entry.
        addListener(onDropListener);
        getPropertiesStorage().setPropertyValue("onDropListener", onDropListener);
    }

    public String getOnDropListener() {
        return getPropertiesStorage().getPropertyValueOriginal("onDropListener");
    }

    public OnDropEventListener getOnDropListenerValue() {
        // Cast of the stored property value; the String form is returned by getOnDropListener.
        return (OnDropEventListener)(getPropertiesStorage().getPropertyValue("onDropListener"));
    }

    public void handleDnDEvent(OnDropEvent event) {
    }

    /**
     * Row and column start at -1, which doAdd reads as "no target row".
     */
    public DnDMetaData parseMetaData(String data) {
        int row = -1;
        int col = -1;
        String name = null;
        try {
            // Expects data of the form "row_col". Example: "4_2" gives row 4, column 2 and a name
            // made with String.valueOf from that cell of the data model, which is "null" for a
            // null cell.
            String[] rowCol = data.split("_");
            row = Integer.parseInt(rowCol[0]);
            col = Integer.parseInt(rowCol[1]);
            name = String.valueOf(getComponent().getTableDataModel().getValueAt(row, col));
        } catch (Exception e) {
            // Any failure, such as null data, a missing part, a non-number or a bad index, falls
            // back to the component id as the name. Fields parsed before the failure keep their
            // values: "4_x" yields row 4 and column -1.
            name = getId();
        }
        return new DnDMetaData(this, name, row, col);
    }

    public String getDnDStrategy() {
        return getPropertiesStorage().getPropertyValueAsString("dnDStrategy");
    }

    public DnDStrategy getDnDStrategyValue() {
        return (DnDStrategy)(getPropertiesStorage().getPropertyValue("dnDStrategy"));
    }

    public void setDnDStrategy(String dnDStrategy) {
        getPropertiesStorage().setPropertyValue("dnDStrategy", dnDStrategy);
    }

    /**
     * Builds the row to insert from the drop source: a FacesTable source has its row at addData's
     * index copied into a new list element by element, so the list is new but the values are
     * shared with the source row.
     */
    public void doAdd(DnDMetaData currentData, DnDMetaData addData) {
        List item = new ArrayList();
        if (addData.getComponent() instanceof FacesTable) {
            List oldItem =
                ((FacesTable)addData.getComponent()).getTableDataModel().getRow(addData.getRow());
            for (int i = 0; i < oldItem.size(); i++) {
                item.add(oldItem.get(i));
            }
        }

        // any other named source adds a new instance of each column class of the target table
        else if (addData.getName() != null) {
            // Any other source with a name gets one fresh value per column of the target table,
            // created with the column class's no-argument constructor; currentData's component
            // must be castable to Table.
            Iterator columns =
                ((Table)currentData.getComponent()).getTableColumnModel().getColumns();
            while (columns.hasNext()) {
                com.elrorio.framework.galileo.components.table.Column column =
                    (com.elrorio.framework.galileo.components.table.Column)columns.next();
                try {
                    item.add(column.getColumnClass().newInstance());
                } catch (Exception e) {
                    // A column class that cannot be instantiated gets a plain Object, so the new
                    // row still has one entry per column.
                    item.add(new Object());
                }
            }
        }

        // insert at the target row, or append when no row is given
        if (item.size() > 0) {
            // An empty item list, for example from a source with no name or an empty source row,
            // inserts nothing. Otherwise the row goes in at the target row, or is appended when
            // the row is -1 as parseMetaData leaves it.
            if (currentData.getRow() != -1) {
                ((Table)currentData.getComponent())
                .getTableDataModel()
                .insertRow(currentData.getRow(), item);
            } else {
                ((Table)currentData.getComponent()).getTableDataModel().addRow(item);
            }
        }
    }

    public void doExchange(DnDMetaData currentData, DnDMetaData addData) {
        // Swaps two rows cell by cell inside currentData's data model only; addData's row is used
        // as an index into that same model whatever component addData came from.
        DataModel dataModel = ((Table)currentData.getComponent()).getTableDataModel();
        for (int i = 0; i < dataModel.getColumnCount(); i++) {
            // Both values are read before either is written, so the swap loses nothing. Example:
            // rows 0 and 2 of a 3-column model take three swaps, and the same row on both sides
            // leaves the model unchanged.
            Object value1 = dataModel.getValueAt(currentData.getRow(), i);
            Object value2 = dataModel.getValueAt(addData.getRow(), i);
            dataModel.setValueAt(value2, currentData.getRow(), i);
            dataModel.setValueAt(value1, addData.getRow(), i);
        }
    }

    public void doRemove(DnDMetaData removeData) {
        // Removes the dragged row from the source table's data model; removeData's component must
        // be a FacesTable.
        try {
            ((FacesTable)removeData.getComponent())
            .getTableDataModel()
            .removeRow(removeData.getRow());
        } catch (Exception e) {
            // Exceptions are printed and swallowed, so a failed removal does not stop the drop
            // that called it.
            e.printStackTrace();
        }
    }

    // CHECKSTYLE:OFF
    static Class tableNavigationSelectedListenerClass;
    /**
     * Class caches filled lazily by checkListeners; being static, they are shared by every
     * instance of this component.
     */
    static Class tableSortSelectedListenerClass;
    static Class tableCellSelectedListenerClass;
    static Class tableCellDblClickedListenerClass;
    static Class tableRowsPerPageChangedListenerClass;
    static Class tableValueChangedListenerClass;

    // CHECKSTYLE:ON

    static Class loadClass(String className) {
        try {
            // ClassNotFoundException is turned into NoClassDefFoundError with the same message; as
            // an Error it needs no checked handling in checkListeners.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
