/*
 * doRender builds the whole table in order: the script include and hidden action fields, the
 * navigation bar above and/or below by position code, and the table element with caption, header
 * row and the cursor page's rows. It ends with the script object's initialisation. Each cell is
 * drawn by a CellRenderer from the table, an editor or a display renderer as isEdited decides. Its
 * start tag takes classes, styles, colours and handlers from the interface manager. The static
 * helpers escape, call, event and getVarName are shared with DefaultCellRenderer and
 * DefaultNavigationBarRenderer, so all handler calls target the same script object. The result
 * passes through RenderingUtils.prepareHtmlSetParams.
 */
package com.elrorio.framework.galileo.renderers.html.table;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.PresentationContext;
import com.elrorio.framework.galileo.components.base.PresentationEvent;
import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.table.Header;
import com.elrorio.framework.galileo.components.table.InterfaceManager;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.renderers.ColorFactory;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * Renders a table: the hidden action fields of the table id, the navigation bar where the
 * interface manager puts it, the table ID_table (caption, header row, the rows of the cursor
 * page as ID_rROW with cells ID_ROW_COLUMN) and the script object (var name, else "table_" and
 * the id) of table.js. A cursor without a page size gets the table's pageSize.
 */
public class TableRendererImpl extends TableRenderer {
    /**
     * When set, this table is used instead of the component.
     */
    private Table table;
    private boolean useJS = true;

    public TableRendererImpl() {
    }

    public TableRendererImpl(Component aComponent) {
        setComponent(aComponent);
    }

    public void setTable(Table aTable) {
        table = aTable;
    }

    protected Table getTable() {
        return table != null ? table : (Table) getComponent();
    }

    /** Without JS no fields, scripts or handlers are written. */
    public void setUseJS(boolean aUseJS) {
        useJS = aUseJS;
    }

    public static String getVarName(Table aTable) {
        // Example: id "grid" without a var name gives "table_grid". The cell editors and the
        // navigation bar use the same name.
        return aTable.getVarName() != null ? aTable.getVarName() : "table_" + aTable.getId();
    }

    public static String escape(String aText) {
        // Escapes & first; doing it later would turn the "&lt;" just produced into "&amp;lt;".
        // aText must be non-null.
        return aText.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;");
    }

    /** "function(args);", or "" without a function. */
    static String call(String aFunction, String aArgs) {
        // Example: call("onEdit", "2,3") gives "onEdit(2,3);".
        return aFunction == null ? "" : aFunction + "(" + aArgs + ");";
    }

    static String event(String aName, String aCode) {
        // Callers always pass concatenations, so aCode is non-null; an empty result writes no
        // attribute.
        return aCode.length() == 0 ? "" : RenderingUtils.getProperty(aName, aCode);
    }

    private static String color(int aColor) {
        // Negative colour codes mean unset and give null, which style() then skips.
        return aColor < 0 ? null : ColorFactory.convertColorFromIntToHtml(aColor);
    }

    /** aFirst if used and set, else aSecond if used and set, else aDefault. */
    private static String first(String aFirst, boolean aUseFirst, String aSecond, boolean aUseSecond, String aDefault) {
        // Example: with selected false and sorted true, the sorted style is used if it is set,
        // else the default style.
        return aUseFirst && aFirst != null ? aFirst : aUseSecond && aSecond != null ? aSecond : aDefault;
    }

    /** aStyle followed by name:value for each pair with a value; null if empty. */
    private static String style(String aStyle, String[] aPairs) {
        // aPairs is a flat name/value list and must have even length. A ';' is inserted only
        // between declarations. Example: style("border:0",
        // {"background","red","border-color",null}) gives "border:0;background:red".
        StringBuffer sb = new StringBuffer(aStyle == null ? "" : aStyle);
        for (int i = 0; i < aPairs.length; i += 2) {
            if (aPairs[i + 1] != null) {
                sb.append(sb.length() > 0 && sb.charAt(sb.length() - 1) != ';' ? ";" : "").append(aPairs[i]).append(':').append(aPairs[i + 1]);
            }
        }
        return sb.length() == 0 ? null : sb.toString();
    }

    public String doRender() throws RendererException {
        Table t = getTable();
        // Done before anything is rendered, so the navigation bar and row range use the page size.
        // A pageSize that is not an integer throws NumberFormatException.
        if (t.getCursorPageSize() == 0 && t.getPageSize() != null) {
            t.setCursorPageSize(Integer.parseInt(t.getPageSize().trim()));
        }
        String id = t.getId();
        // 1 puts the bar above, 2 below and 3 in both places; any other code gives no bar.
        int position = t.getInterfaceManager().getNavigationBarPositionCode();
        StringBuffer sb = new StringBuffer();
        if (useJS) {
            sb.append(getScriptInclude(t)).append(RenderingUtils.actionFieldRender(id)).append(RenderingUtils.submitHiddenButtonRender(id));
        }
        if (position == 1 || position == 3) {
            sb.append(renderNavigationBar(t));
        }
        sb.append("<table").append(RenderingUtils.getProperty("id", id + "_table"))
            .append(RenderingUtils.getProperty("border", String.valueOf(t.getBorder())))
            .append(RenderingUtils.getProperty("cellpadding", String.valueOf(t.getCellpadding())))
            .append(RenderingUtils.getProperty("cellspacing", String.valueOf(t.getCellspacing())))
            .append(RenderingUtils.getProperty("frame", t.getFrame())).append(RenderingUtils.getProperty("rules", t.getRules()))
            .append(RenderingUtils.getProperty("width", t.getWidth())).append(RenderingUtils.getProperty("height", t.getHeight()))
            .append(RenderingUtils.getProperty("align", t.getAlign())).append(RenderingUtils.getProperty("title", t.getHintText()))
            .append(RenderingUtils.getProperty("class", t.getStyleClass()))
            .append(RenderingUtils.getProperty("style", style(t.getStyle(),
                new String[] {"background", t.getBackGround(), "border-color", t.getBorderColor()})));
        // Presentation events whose type has no HTML event name are skipped.
        for (Iterator it = t.getPresentationEvents(); it.hasNext();) {
            PresentationEvent event = (PresentationEvent) it.next();
            String name = RenderingUtils.getPresentationEventName(event.getType());
            sb.append(name == null ? "" : RenderingUtils.getProperty(name, event.getValue()));
        }
        sb.append(">").append(getRenderCaption(t));
        if (t.isShowHeader()) {
            sb.append(renderHeader(t));
        }
        sb.append(renderRows(t)).append("</table>");
        if (position == 2 || position == 3) {
            sb.append(renderNavigationBar(t));
        }
        if (useJS) {
            List params = new ArrayList();
            params.add(StringUtils.getSurrounded(id));
            // Example options: "{sortColumn:2,sortAsc:true,ajax:false}", passed with the quoted id
            // to the WgfTable constructor call.
            params.add("{sortColumn:" + t.getColumnSortedKey() + ",sortAsc:" + t.isColumnSortedAsc() + ",ajax:" + t.isAjaxRefreshEnabled() + "}");
            sb.append(StringUtils.getInitString(getVarName(t), "WgfTable", params));
        }
        return RenderingUtils.prepareHtmlSetParams(sb.toString());
    }

    /** The table.js include, once per request. */
    private static String getScriptInclude(Table aTable) {
        // A request attribute marks the include as written, so several tables in one request load
        // table.js once. Without a context or request the include is written every time.
        PresentationContext context = aTable.getPresentationContext();
        HttpServletRequest request = context == null ? null : context.getRequest();
        String key = "TABLE SCRIPT_WAS_LOADED";
        if (request != null && request.getAttribute(key) != null) {
            return "";
        }
        if (request != null) {
            request.setAttribute(key, key);
        }
        return RenderingUtils.createJScriptTag(RenderingUtils.getPathToJavaScripts() + "table.js");
    }

    /** The interface manager's navigation bar renderer class, else the default one. */
    protected String renderNavigationBar(Table aTable) throws RendererException {
        // A named renderer class must extend Renderer and have a public no-argument constructor;
        // any failure to load or create it is wrapped in a RendererException. Only the default
        // type receives the useJS flag.
        String name = aTable.getInterfaceManager().getNavigationBarRenderer();
        Renderer bar;
        try {
            bar = name == null ? new DefaultNavigationBarRenderer() : (Renderer) Class.forName(name).newInstance();
        } catch (Exception e) {
            throw new RendererException(e);
        }
        if (bar instanceof DefaultNavigationBarRenderer) {
            ((DefaultNavigationBarRenderer) bar).setUseJS(useJS);
        }
        bar.setComponent(aTable);
        return bar.doRender();
    }

    public String getRenderCaption(Table aTable) {
        if (aTable.getCaption() == null) {
            return "";
        }
        // The caption text is escaped; its align value comes from the caption align code through
        // RendererUtils.
        return "<caption" + RenderingUtils.getProperty("align", RendererUtils.getCaptionAlignValue(aTable.getCaptionAlignCode()))
            + ">" + escape(aTable.getCaption()) + "</caption>";
    }

    protected String renderHeader(Table aTable) {
        Header header = aTable.getTableHeader();
        StringBuffer sb = new StringBuffer("<tr").append(RenderingUtils.getProperty("style", header.getStyle()))
            .append(RenderingUtils.getProperty("class", header.getStyleClass())).append(">");
        // Visible columns are given as indexes, and these are the column numbers used in ids and
        // handler calls.
        int[] columns = aTable.getVisibleColumns();
        for (int i = 0; i < columns.length; i++) {
            sb.append(getHeaderStartTDtag(aTable, columns[i])).append(renderHeaderCell(aTable, columns[i])).append("</td>");
        }
        return sb.append("</tr>\n").toString();
    }

    /** The header cell start tag: hint, alignment, colours and styles; a click sorts a sortable column. */
    public String getHeaderStartTDtag(Table aTable, int aColumn) {
        InterfaceManager im = aTable.getInterfaceManager();
        // Selection styling is shown only when header highlighting is allowed.
        boolean selected = aTable.isColumnSelected(aColumn) && aTable.isHeaderHighLightAllowed();
        boolean sorted = aTable.isColumnSortKey(aColumn);
        String column = String.valueOf(aColumn);
        // Sorting is empty without JS or for an unsortable column, which also drops the pointer
        // cursor.
        String sort = useJS && aTable.isColumnSortSupported(aColumn) ? getVarName(aTable) + ".sort(" + column + ");" : "";
        StringBuffer sb = new StringBuffer("<td");
        sb.append(RenderingUtils.getProperty("id", aTable.getId() + "_h" + column))
            .append(RenderingUtils.getProperty("title", im.getHeaderHintText(aColumn)))
            .append(RenderingUtils.getProperty("align", SupportUtils.getAlignValue(im.getHeaderAlignMode(aColumn))))
            .append(RenderingUtils.getProperty("valign", SupportUtils.getValignValue(im.getHeaderValignMode(aColumn))))
            .append(RenderingUtils.getProperty("height", aTable.getHeaderHeight()))
            .append(RenderingUtils.getProperty("width", aTable.getColumnPrefferedWidth(aColumn)))
            .append(aTable.isHeaderNoWrapMode() ? " nowrap=\"nowrap\"" : "")
            .append(RenderingUtils.getProperty("class", first(im.getHeaderSelectedStyleClass(), selected,
                im.getHeaderSortedStyleClass(), sorted, im.getHeaderDefaultStyleClass())))
            .append(RenderingUtils.getProperty("style", style(first(im.getHeaderSelectedStyle(), selected,
                im.getHeaderSortedStyle(), sorted, im.getHeaderDefaultStyle()), new String[] {
                    "background-color", color(im.getHeaderBackground(selected, sorted, false, aColumn)),
                    "color", color(im.getHeaderForeground(selected, sorted, false, aColumn)),
                    "cursor", sort.length() > 0 ? "pointer" : null})));
        if (useJS) {
            String click = call(im.getHeaderJScriptFunctionOnClick(aColumn), column);
            String dblClick = call(im.getHeaderJScriptFunctionOnDblClick(aColumn), column);
            // With single-click sort, sorting goes in onclick; otherwise it goes in ondblclick.
            // The user's function runs after the sort call in both cases.
            sb.append(event("onclick", (aTable.isSingleClickSort() ? sort : "") + click))
                .append(event("ondblclick", (aTable.isSingleClickSort() ? "" : sort) + dblClick))
                .append(event("onmouseover", call(im.getHeaderJScriptFunctionOnMouseOver(aColumn), column)))
                .append(event("onmouseout", call(im.getHeaderJScriptFunctionOnMouseOut(aColumn), column)));
        }
        return sb.append(">").toString();
    }

    /** The header text and, for the sort state, the image or else the alt text. */
    protected String renderHeaderCell(Table aTable, int aColumn) {
        InterfaceManager im = aTable.getInterfaceManager();
        boolean sorted = aTable.isColumnSortKey(aColumn);
        // An image takes precedence; the alt text then becomes its alt attribute and is shown as
        // text only when there is no image.
        String image = im.getHeaderImage(sorted, aTable.isColumnSortedAsc(), aColumn);
        String alt = im.getHeaderAltText(sorted, aTable.isColumnSortedAsc(), aColumn);
        StringBuffer sb = new StringBuffer(escape(DefaultCellRenderer.getText(aTable.getColumnHeaderValue(aColumn))));
        if (image != null) {
            sb.append(" <img").append(RenderingUtils.getProperty("src", image)).append(RenderingUtils.getProperty("alt", alt)).append("/>");
        } else if (alt != null) {
            sb.append(' ').append(escape(alt));
        }
        return sb.toString();
    }

    protected String renderRows(Table aTable) throws RendererException {
        StringBuffer sb = new StringBuffer();
        // Example: first 20, cursor count 10 and visible row count 5 render rows 20 to 24; a
        // visible row count of 0 or less does not limit the rows.
        int first = aTable.getFirstRowIndexByCursor();
        int count = aTable.getRowCountByCursor();
        if (aTable.getVisibleRowCount() > 0) {
            count = Math.min(count, aTable.getVisibleRowCount());
        }
        int[] columns = aTable.getVisibleColumns();
        for (int r = first; r < first + count; r++) {
            sb.append("<tr").append(RenderingUtils.getProperty("id", aTable.getId() + "_r" + r))
                .append(RenderingUtils.getProperty("height", aTable.getInterfaceManager().getRowHeight(r))).append(">");
            for (int i = 0; i < columns.length; i++) {
                sb.append(getCellStartTDtag(aTable, r, columns[i])).append(renderCell(aTable, r, columns[i])).append("</td>");
            }
            sb.append("</tr>\n");
        }
        return sb.toString();
    }

    /** An editable cell shows its editor in cell mode, and in row mode when its row is selected. */
    protected boolean isEdited(Table aTable, int aRow, int aColumn) {
        // Mode codes follow RendererUtils' edit list: 2 is cell, 3 is row.
        int mode = aTable.getEditorModeCode();
        return aTable.isCellEditable(aRow, aColumn) && (mode == 2 || mode == 3 && aTable.isRowSelected(aRow));
    }

    protected String renderCell(Table aTable, int aRow, int aColumn) throws RendererException {
        // The table's renderer is reconfigured with this table, row and column on every call
        // before makeRender reads them.
        CellRenderer renderer = isEdited(aTable, aRow, aColumn) ? aTable.getCellEditor(aRow, aColumn) : aTable.getCellRenderer(aRow, aColumn);
        renderer.setTable(aTable);
        renderer.setRowIndex(aRow);
        renderer.setColumnIndex(aColumn);
        return renderer.makeRender();
    }

    /** The cell start tag: hint, alignment, colours and styles; a click selects the cell. */
    public String getCellStartTDtag(Table aTable, int aRow, int aColumn) {
        InterfaceManager im = aTable.getInterfaceManager();
        // Selection styling also needs the column's highlighting allowed.
        boolean selected = aTable.isCellSelected(aRow, aColumn) && aTable.isColumnHighLightAllowed(aColumn);
        boolean edited = isEdited(aTable, aRow, aColumn);
        String cell = aRow + "," + aColumn;
        StringBuffer sb = new StringBuffer("<td");
        sb.append(RenderingUtils.getProperty("id", aTable.getId() + "_" + aRow + "_" + aColumn))
            .append(RenderingUtils.getProperty("title", im.getCellHintText(aRow, aColumn)))
            .append(RenderingUtils.getProperty("align", SupportUtils.getAlignValue(im.getCellAlignMode(aRow, aColumn))))
            .append(RenderingUtils.getProperty("valign", SupportUtils.getValignValue(im.getCellValignMode(aRow, aColumn))))
            .append(aTable.isColumnNoWrapMode(aColumn) ? " nowrap=\"nowrap\"" : "")
            .append(RenderingUtils.getProperty("class", first(im.getCellSelectedStyleClass(), selected,
                im.getCellEditedStyleClass(), edited, im.getCellDefaultStyleClass())))
            .append(RenderingUtils.getProperty("style", style(first(im.getCellSelectedStyle(), selected,
                im.getCellEditedStyle(), edited, im.getCellDefaultStyle()), new String[] {
                    "background-color", color(im.getCellBackground(selected, false, edited, aRow, aColumn)),
                    "color", color(im.getCellForeground(selected, false, edited, aRow, aColumn)),
                    "border-bottom", aTable.getHorizontalBorderStyle(), "border-right", aTable.getVerticalBorderStyle()})));
        if (useJS) {
            String var = getVarName(aTable);
            // The select call passes the browser event along, and is written when any selection
            // kind or a cell-selected listener is on.
            boolean select = aTable.isRowSelectionAllowed() || aTable.isColumnSelectionAllowed() || aTable.isTableCellSelectedListener();
            sb.append(event("onclick", (select ? var + ".select(" + cell + ",event);" : "") + call(im.getCellJScriptFunctionOnClick(aRow, aColumn), cell)))
                .append(event("ondblclick", (aTable.isTableCellDblClickedListener() ? var + ".dblClick(" + cell + ");" : "")
                    + call(im.getCellJScriptFunctionOnDblClick(aRow, aColumn), cell)))
                .append(event("onmouseover", call(im.getCellJScriptFunctionOnMouseOver(aRow, aColumn), cell)))
                .append(event("onmouseout", call(im.getCellJScriptFunctionOnMouseOut(aRow, aColumn), cell)))
                .append(event("oncontextmenu", aTable.getUserOnContextMenu() == null ? "" : call(aTable.getUserOnContextMenu(), cell) + "return false;"));
        }
        return sb.append(">").toString();
    }
}
