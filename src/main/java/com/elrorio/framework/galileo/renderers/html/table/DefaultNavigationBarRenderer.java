/*
 * Builds a table's pager from its cursor: first, previous, page number, next and last links, an
 * optional rows-per-page list and an optional row total. The links call goToPage on the table's
 * script object and become plain spans when their target is out of range or script is off.
 * TableRendererImpl creates it, passes useJS and the table, then calls doRender.
 */
package com.elrorio.framework.galileo.renderers.html.table;

import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

/**
 * The navigation bar of a table: first, previous, page number, next and last, the rows per
 * page list and the total, as the interface manager says. Without JS the links are plain text.
 */
public class DefaultNavigationBarRenderer extends Renderer {
    private boolean useJS = true;

    public void setUseJS(boolean aUseJS) {
        useJS = aUseJS;
    }

    public String doRender() {
        Table table = (Table) getComponent();
        String id = table.getId();
        // The page is zero-based and shown as page + 1. Example: 5 pages with page 0 gives "Page 1
        // of 5", disables first and previous, and points next to 1 and last to 4. With 0 pages,
        // last is -1 and the text reads "Page 1 of 0" with next and last disabled.
        int page = table.getCursorCurrentPage();
        int last = table.getCursorPagesCount() - 1;
        StringBuffer sb = new StringBuffer("<div").append(RenderingUtils.getProperty("id", id + "_nav")).append(">");
        sb.append(link(table, "_first", "&lt;&lt;", 0, page > 0)).append(link(table, "_prev", "&lt;", page - 1, page > 0))
            .append(" Page ").append(page + 1).append(" of ").append(last + 1).append(' ')
            .append(link(table, "_next", "&gt;", page + 1, page < last)).append(link(table, "_last", "&gt;&gt;", last, page < last));
        // A comma-separated list such as "10, 20, 50" gives three options; the one equal to the
        // cursor page size is selected.
        String values = table.getRowsPerPageValues();
        if (table.getInterfaceManager().isRenderRowsPerPageCombo() && values != null) {
            sb.append(" Rows per page: <select").append(RenderingUtils.getProperty("id", id + "_rowsPerPage"))
                .append(useJS ? RenderingUtils.getProperty("onchange", TableRendererImpl.getVarName(table) + ".setRowsPerPage(this.value);") : "")
                .append(">");
            String[] sizes = values.split(",");
            for (int i = 0; i < sizes.length; i++) {
                String size = sizes[i].trim();
                sb.append("<option").append(size.equals(String.valueOf(table.getCursorPageSize())) ? " selected=\"selected\"" : "")
                    .append(">").append(size).append("</option>");
            }
            sb.append("</select>");
        }
        if (table.getInterfaceManager().isRenderTotalLabel()) {
            // The total is the table's full row count, not the rows on the current page.
            sb.append(" <span").append(RenderingUtils.getProperty("id", id + "_total")).append(">Total: ")
                .append(table.getRowCount()).append("</span>");
        }
        return sb.append("</div>").toString();
    }

    private String link(Table aTable, String aSuffix, String aText, int aPage, boolean aEnabled) {
        String id = RenderingUtils.getProperty("id", aTable.getId() + aSuffix);
        // Disabled or script-less links keep the same id as a span, so the element exists in both
        // forms.
        if (!aEnabled || !useJS) {
            return "<span" + id + ">" + aText + "</span> ";
        }
        // The onclick ends with "return false;" so the "#" href is not followed after goToPage
        // runs.
        return "<a href=\"#\"" + id + RenderingUtils.getProperty("onclick", TableRendererImpl.getVarName(aTable) + ".goToPage(" + aPage + ");return false;")
            + ">" + aText + "</a> ";
    }
}
