/*
 * Renders a toolbar as one string: a wrapper div carrying the toolbar's presentation events, a
 * table of page rows, and the hidden action fields of the toolbar id. The header and item
 * renderers come in through the two setters, and both must be set before doRender, which calls
 * them for every header and for the items of the selected page. Paths travel as strings of the
 * form page,position, with position 0 for a header and 1 upward for items. The selected item is
 * found by comparing its path with the selection string.
 */
package com.elrorio.framework.galileo.renderers.html.toolbar;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.PresentationEvent;
import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.toolbar.CommonItem;
import com.elrorio.framework.galileo.components.toolbar.Page;
import com.elrorio.framework.galileo.components.toolbar.Toolbar;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.util.Iterator;
import java.util.List;

/**
 * A table with one header row per page; below the header of the selected page (the page of the
 * current selection path, else the first) a row holds that page's items. Elements post their
 * path as action data through the hidden action fields of the toolbar id.
 */
public class LayoutRendererImpl extends Renderer implements LayoutRenderer {
    private HeaderRendererImpl headerRenderer;
    private ItemRendererImpl itemRenderer;

    public LayoutRendererImpl(Component aComponent) {
        setComponent(aComponent);
    }

    public void setToolBarHeaderRenderer(HeaderRendererImpl aRenderer) {
        headerRenderer = aRenderer;
    }

    public void setToolBarItemRenderer(ItemRendererImpl aRenderer) {
        itemRenderer = aRenderer;
    }

    public String doRender() throws RendererException {
        Toolbar toolbar = (Toolbar) getComponent();
        String id = toolbar.getId();
        String selection = toolbar.getSelectionModel() == null ? null : toolbar.getSelectionModel().getCurrentSelection();
        // The page comes from the first comma field of the selection: "1,3" selects page 1; no
        // selection model or no selection gives page 0; a number past the last page expands no
        // page; a non-numeric field throws NumberFormatException.
        int selectedPage = selection == null ? 0 : Integer.parseInt(selection.split(",")[0].trim());
        StringBuffer sb = new StringBuffer("<div");
        sb.append(RenderingUtils.getProperty("id", id)).append(RenderingUtils.getProperty("class", toolbar.getStyleClass()));
        sb.append(RenderingUtils.getProperty("style", "width:" + PageElementRenderer.nvl(toolbar.getWidth())
            + ";height:" + PageElementRenderer.nvl(toolbar.getHeight()) + ";" + PageElementRenderer.nvl(toolbar.getStyle())));
        // Each presentation event becomes an attribute named after its type and holding the
        // event's value.
        for (Iterator it = toolbar.getPresentationEvents(); it.hasNext();) {
            PresentationEvent event = (PresentationEvent) it.next();
            sb.append(RenderingUtils.getProperty(RenderingUtils.getPresentationEventName(event.getType()), event.getValue()));
        }
        sb.append("><table cellspacing=\"0\" cellpadding=\"0\" width=\"100%\"");
        // Frame mode adds a 2px border that uses the same light and dark colour order as the page
        // headers.
        sb.append(RenderingUtils.getProperty("style", "background:" + toolbar.getBgColor() + (toolbar.isFrameMode()
            ? ";border:2px solid;border-color:" + PageElementRenderer.borderColors(toolbar) : "")));
        sb.append(">\n");
        BaseTreeDataModel model = toolbar.getDataModel();
        for (int i = 0; i < model.getSize(); i++) {
            Page page = (Page) model.getElementAt(i);
            sb.append("<tr>").append(headerRenderer.render(toolbar, i + ",0", (CommonItem) page.getHeaderElement(), i == selectedPage));
            sb.append("</tr>\n");
            if (i == selectedPage) {
                // The page cell gets an id only when the page has one, built as the toolbar id, an
                // underscore and the page id.
                sb.append("<tr><td valign=\"top\"").append(RenderingUtils.getProperty("id", page.getPageId() == null ? null : id + "_" + page.getPageId()));
                sb.append(RenderingUtils.getProperty("class", toolbar.getPageStyleClass()));
                sb.append(RenderingUtils.getProperty("style", "background:" + toolbar.getPageBgColor() + ";height:"
                    + PageElementRenderer.nvl(toolbar.getVerticalSize()) + ";" + PageElementRenderer.nvl(toolbar.getPageStyle()))).append(">");
                List items = page.getItemElements();
                for (int j = 0; j < items.size(); j++) {
                    // Item j gets position j + 1, so the third item of page 1 has path "1,3". The
                    // match with the selection is an exact string compare, so a selection written
                    // as "1, 3" still opens page 1 but highlights no item.
                    String path = i + "," + (j + 1);
                    sb.append(itemRenderer.render(toolbar, path, (CommonItem) items.get(j), path.equals(selection)));
                }
                sb.append("</td></tr>\n");
            }
        }
        sb.append("</table>\n").append(RenderingUtils.actionFieldRender(id)).append("</div>\n");
        return RenderingUtils.prepareHtmlSetParams(sb.toString());
    }
}
