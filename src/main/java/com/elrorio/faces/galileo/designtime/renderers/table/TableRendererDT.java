/*
 * Renders a design-time preview of a table as a centred div wrapping an outer table whose rows
 * hold the optional navigation bars and an inner data table. In an SSC environment the component
 * must pass checkBean for the DataModel and ColumnModel classes and checkExists for the Header and
 * InterfaceManager classes, or render stops. setupDefaultData then installs sample data and
 * columns and reuses an InterfaceManager or Header child when one exists, with the empty setupData
 * hook after it. The inner table is assembled from a caption, one header row with a nested
 * bordered table per visible column, and the visible rows, each cell drawn by DefaultCellRenderer.
 */
package com.elrorio.faces.galileo.designtime.renderers.table;

import com.elrorio.faces.galileo.renderers.base.AbstractRenderer;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.table.Header;
import com.elrorio.framework.galileo.components.table.InterfaceManager;
import com.elrorio.framework.galileo.components.table.InterfaceManagerImpl;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.renderers.html.table.DefaultCellRenderer;
import com.elrorio.framework.galileo.renderers.html.table.DefaultNavigationBarRenderer;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.renderers.html.table.TableRendererImpl;
import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/**
 * TableRendererDT.java
 * <p/>
 * Renderer implementation for table component
 */
public class TableRendererDT extends AbstractRenderer {


    /**
     * Renders the table
     *
     * @param context   the FacesContext for the current request
     * @param component the component to be rendered.
     * @param writer    the Response Writer
     * @throws IOException in case of IO problems
     */
    public void render(FacesContext context, UIComponent component, ResponseWriter writer) throws IOException {
        //only for using at design component
        if (!RendererUtils.hasWebEnvironment()) {
            // Nothing is rendered for a null component or one without an id.
            if (component != null && component.getId() != null) {

                try {
                    Table table = (Table) component;

                    if (RendererUtils.isSSCEnvironment()) {
                        // Each model class is looked up by name once and then kept in its static
                        // field; a failed check returns before this method writes anything.
                        if (!checkBean(context, component, new Class[]{dataModelClass == null ? (dataModelClass = loadClass("com.elrorio.framework.galileo.components.table.DataModel")) : dataModelClass, columnModelClass == null ? (columnModelClass = loadClass("com.elrorio.framework.galileo.components.table.ColumnModel")) : columnModelClass}, writer))
                            return;


                        if (!checkExists(context, component, new Class[]{headerClass == null ? (headerClass = loadClass("com.elrorio.framework.galileo.components.table.Header")) : headerClass, interfaceManagerClass == null ? (interfaceManagerClass = loadClass("com.elrorio.framework.galileo.components.table.InterfaceManager")) : interfaceManagerClass}, writer))
                            return;
                    }
                    //prepare data for rendering (can be initialized by virtual models or developer view settings)
                    setupDefaultData(component);

                    //prepare data for rendering (can be initialized by bean on client)
                    setupData(component);

                    //if tableDataModel don't have Pagging settings but have 
                    //the pageSize param from tag then initialize it
                    if (table.getTableDataModel().getCursor().getPageSize() == 0 &&
                            table.getPageSize() != null) {

                        String pageSize = table.getPageSize();
                        // The tag's page size is parsed only when the cursor has no page size yet
                        // (0); a non-numeric value throws NumberFormatException, which is not
                        // caught below and leaves render.
                        table.getTableDataModel().getCursor().setPageSize(Integer.parseInt(pageSize));
                    }
                    // Rendering table in main div
                    writer.startElement("div", component);
                    //core attributes (id, style, styleClass)
                    renderCoreAttributes(context, component, writer, "div");
                    // The align attribute is added to the outer div after the core attributes.
                    writer.writeAttribute("align", "center", null);

                    StringBuffer result = new StringBuffer();

                    // Both values get a "px" suffix, so cellpadding 2 gives cellpadding="2px".
                    result.append("<table width=\"100%\" ")
                            .append(" cellpadding=\"").append(table.getCellpadding())
                            .append("px\" cellspacing=\"").append(table.getCellspacing()).append("px\">");

                    //get navigation bar position (1 - top, 2 - bottom, 3 - top and bottom)
                    int navigationBarPosition = table.getInterfaceManager().getNavigationBarPositionCode();

                    // Code 3 places the bar both above and below the data; any code other than 1,
                    // 2 or 3 renders no bar.
                    if (navigationBarPosition == 1 ||
                            navigationBarPosition == 3) {
                        // render navigation bar
                        result.append(getNavBar(component));
                    }

                    // The inner data table sits in its own centred row between the navigation bar
                    // rows.
                    result.append("<tr><td align=\"center\">").append(renderTable(context, component)).append("</td></tr>");

                    if (navigationBarPosition == 2 ||
                            navigationBarPosition == 3) {
                        // render navigation bar
                        result.append(getNavBar(component));
                    }
                    result.append("</table>");
                    writer.write(RenderingUtils.prepareHtmlSetParams(result.toString()));
                    writer.endElement("div");
                } catch (RendererException ex) {
                    // Only RendererException is caught and printed; IOException and runtime
                    // exceptions propagate to the caller.
                    ex.printStackTrace(System.err);
                }
            }
        }
    }

    /**
     * A new navigation bar renderer is made on each call with JavaScript off, and its output is
     * wrapped in its own row and cell so it fits the outer table.
     */
    private String getNavBar(UIComponent component) throws RendererException {
        DefaultNavigationBarRenderer barRenderer = new DefaultNavigationBarRenderer();
        barRenderer.setUseJS(false);
        barRenderer.setComponent((ComponentBase) component);
        return new StringBuffer().append("<tr><td align=\"center\">").append(RenderingUtils.prepareHtmlSetParams(barRenderer.doRender())).append("</td></tr>").toString();
    }


    /**
     * Builds the inner table in order: opening tag with optional align, caption, header row, then
     * content rows.
     */
    protected String renderTable(FacesContext context, UIComponent component) throws IOException, RendererException {
        StringBuffer result = new StringBuffer();
        Table table = (Table) component;
        TableRendererImpl tri = new TableRendererImpl();
        tri.setTable(table);
        tri.setUseJS(false);
        result.append("<table width=\"100%\"");
        //render align (-1 means no align)
        if (table.getAlignCode() != -1) {
            // An align code of -1 leaves the attribute out; other codes are turned into a value by
            // SupportUtils.getAlignValue.
            result.append(" ").append(RenderingUtils.createHtmlStylePropertyString("align", SupportUtils.getAlignValue(table.getAlignCode())));
        }

        result.append(">");

        // The caption comes from TableRendererImpl, not from renderCaption in this class.
        result.append(tri.getRenderCaption(table));
        // Render table header
        result.append(renderHeader(table, tri));

        //  Render table content
        result.append(renderTableContent(table, table.getEditorModeCode(), tri));
        result.append("</table>");
        return result.toString();
    }


    /**
     * Default table structure for design-time
     *
     * @param component - table component
     */
    protected void setupDefaultData(UIComponent component) {

        Table table = (Table) component;
        // The data and column models are always replaced with fresh sample ones, whatever the
        // table held before.
        table.setTableDataModel(DefaultTableData.getDataModel());
        table.setTableColumnModel(DefaultTableData.getColumnModel());
        // An InterfaceManager child is used when getChild finds one, otherwise a new default
        // manager; either way it is linked back to the table before being set.
        InterfaceManager im = (InterfaceManager) getChild(component, interfaceManagerClass == null ? (interfaceManagerClass = loadClass("com.elrorio.framework.galileo.components.table.InterfaceManager")) : interfaceManagerClass);
        if (im == null)
            im = new InterfaceManagerImpl();
        im.setTable(table);
        table.setInterfaceManager(im);

        Header header = (Header) getChild(component, headerClass == null ? (headerClass = loadClass("com.elrorio.framework.galileo.components.table.Header")) : headerClass);
        // A Header child takes precedence over the 40pt default header.
        table.setTableHeader(header != null ? header : DefaultTableData.getHeader());
    }

    /**
     * Empty hook called after setupDefaultData, for subclasses that supply their own data.
     */
    protected void setupData(UIComponent component) {
    }

    /**
     * Render caption
     *
     * @param table for render
     * @return rendered table caption
     */
    protected String renderCaption(Table table) {
        StringBuffer result = new StringBuffer();

        result.append("<caption");
        // The align part is added only when the caption align code is not -1, with a space
        // separating it from the tag name.
        if (table.getCaptionAlignCode() != -1) {
            // add space between 'caption' and align-key
            result.append(' ');
            String align = RendererUtils.getCaptionAlignValue(table.getCaptionAlignCode());
            result.append(RenderingUtils.createHtmlStylePropertyString("align", align));
        }
        result.append('>');

        // The caption text is indented at level 2 and the closing tag at level 1.
        result.append(RenderingUtils.indentString(2, table.getCaption()));
        result.append(RenderingUtils.indentString(1, "</caption>"));
        return result.toString();
    }

    /**
     * Render one header
     *
     * @param table for render
     * @param column number of column
     * @return rendered header for one column
     */
    protected String renderHeader(Table table, int column) {

        StringBuffer result = new StringBuffer();

        // Each header cell is a nested table with 2px white borders on top and left and black on
        // right and bottom.
        String borderColor = "black";

        result.append("<div>");
        //header table in div
        result.append("<table width=\"100%\" ");

        //borders for header table
        result.append("style=\"border-left:2px solid white;border-top:2px solid white;border-right:2px solid ")
                .append(borderColor)
                .append(";border-bottom:2px solid ")
                .append(borderColor);

        // The background is added only when the interface manager defines a header background.
        if (table.getInterfaceManager().getHeaderDefaultBackground() != null) {
            result.append(";background:")
                    .append(table.getInterfaceManager().getHeaderDefaultBackground());
        }

        result.append("\" cellspacing=\"0px\" cellpadding=\"0px\"");

        // The tr gets a title attribute only when header hint text is set; otherwise an empty
        // string is inserted.
        String headerHint = "";

        if (table.getHeaderHintText() != null) {
            headerHint = new StringBuffer()
                    .append("title=\"")
                    .append(table.getHeaderHintText())
                    .append("\"")
                    .toString();
        }

        result.append(">\n<tr ")
                .append(headerHint)
                .append(">\n<td align=\"right\" ");

        // Align mode 1 gives the label cell a width of 2%, mode 2 gives 50%, and any other mode
        // leaves the width to the browser.
        switch (table.getInterfaceManager().getHeaderAlignMode(column)) {
            case 1:
                result.append("width=\"2%\" ");
                break;
            case 2:
                result.append("width=\"50%\" ");
                break;
            default:
                // auto width
                break;
        }
        result.append(">\n");
        // The header text is the header value of the column the column model finds for this index.
        result.append(table.getTableColumnModel().findColumn(column).getHeaderValue());
        result.append("</td>\n");
        //render sort icon cell
        result.append("<td nowrap=\"true\" align=\"left\">");
        result.append("</td></tr>\n")
                //end header table
                .append("</table>\n");
        result.append("</div>");
        return result.toString();
    }

    /**
     * Render table header
     *
     * @param table for render
     * @param tri   table renderer used for the header cell tags
     * @return rendered table header
     */
    protected String renderHeader(Table table, TableRendererImpl tri) throws RendererException {
        // Hidden columns are skipped, and the start tag of each header cell comes from the table
        // renderer.
        StringBuffer result = new StringBuffer();
        if (table.getColumnCount() > 0) {
            result.append(RenderingUtils.indentString(1, "<tr>"));
        }
        for (int i = 0; i < table.getColumnCount(); i++) {
            if (table.isColumnVisible(i)) {
                String tdStart = tri.getHeaderStartTDtag(table, i);
                result.append(RenderingUtils.indentString(1, tdStart));
                result.append(renderHeader(table, i));
                result.append(RenderingUtils.indentString(1, "</td>"));
            }
        }
        result.append(RenderingUtils.indentString(1, "</tr>"));
        return result.toString();
    }

    /**
     * Render table content
     *
     * @param table      table for render
     * @param editorMode editor mode code of the table
     * @param tri        table renderer used for the cell tags
     * @return rendered table rows
     */
    protected String renderTableContent(Table table, int editorMode, TableRendererImpl tri) throws RendererException {
        StringBuffer result = new StringBuffer();

        int rowCount = table.getRowCountByCursor();
        // A positive visible row count caps the rows drawn; with 30 rows by cursor and 10 visible
        // rows, 10 rows are rendered, and 0 means no cap.
        if (table.getVisibleRowCount() > 0 && rowCount > table.getVisibleRowCount()) {
            rowCount = table.getVisibleRowCount();
        }

        int columnCount = table.getColumnCount();

        for (int j = 0; j < rowCount; j++) {
            result.append(RenderingUtils.indentString(1, "<tr>"));
            for (int i = 0; i < columnCount; i++) {
                if (table.isColumnVisible(i)) {
                    // The td start tag is asked for with the page-relative index j, while the cell
                    // content uses the absolute row index below.
                    result.append(RenderingUtils.indentString(2, getCellTdStart(tri, table, j, i)));

                    // The absolute row is the cursor's first row plus j; with a first row of 20
                    // and j of 3, row 23 is rendered and checked for editability.
                    int row = table.getFirstRowIndexByCursor() + j;
                    result.append(renderCell(table, row, i, table.isCellEditable(row, i)));
                    result.append(RenderingUtils.indentString(2, "</td>"));

                }
            }
            result.append(RenderingUtils.indentString(1, "</tr>"));
        }

        return result.toString();
    }

    /**
     * Overridable hook that supplies the start tag of a content cell from the table renderer.
     */
    protected String getCellTdStart(TableRendererImpl tableRenderer, Table table, int row, int column) {
        return tableRenderer.getCellStartTDtag(table, row, column);
    }


    /**
     * Render cell
     *
     * @param aTable  - table
     * @param aRow    - row
     * @param aColumn - column
     * @param aEditMode
     * @return String - rendering cell string
     */
    protected String renderCell(Table aTable, int aRow, int aColumn, boolean aEditMode) throws RendererException {

        // A new cell renderer is made for every cell and given the table, column and absolute row
        // before rendering.
        DefaultCellRenderer tableCellRenderer = new DefaultCellRenderer();
        tableCellRenderer.setTable(aTable);
        tableCellRenderer.setColumnIndex(aColumn);
        tableCellRenderer.setRowIndex(aRow);
        return tableCellRenderer.makeRender();
    }

    /**
     * A missing class becomes NoClassDefFoundError, which the RendererException catch in render
     * does not handle.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Static caches shared by all instances, each null until its class is first needed.
     */
    static Class dataModelClass, columnModelClass, headerClass, interfaceManagerClass;

}
