/*
 * Drives the toolbar example page, where clicking a header switches which items are shown and
 * clicking an item selects it and runs its action. It then builds a two-page toolbar in memory to
 * check how "page,index" selection paths resolve to headers and items, how text orientation and
 * header alignment names convert to codes, and what the layout renderer writes. Paths and element
 * ids use index 0 for a page's header and 1 onward for its items. render wires a header renderer
 * and an item renderer into the layout renderer before doRender. Each page test opens and closes
 * its own browser.
 */
package com.elrorio.faces.galileo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elrorio.framework.galileo.components.toolbar.PageHeaderImpl;
import com.elrorio.framework.galileo.components.toolbar.PageImpl;
import com.elrorio.framework.galileo.components.toolbar.PageItemImpl;
import com.elrorio.framework.galileo.components.toolbar.ToolbarElementBase;
import com.elrorio.framework.galileo.components.toolbar.ToolbarImpl;
import com.elrorio.framework.galileo.renderers.html.toolbar.HeaderRendererImpl;
import com.elrorio.framework.galileo.renderers.html.toolbar.ItemRendererImpl;
import com.elrorio.framework.galileo.renderers.html.toolbar.LayoutRendererImpl;

import java.util.List;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

/** The toolbar example page, then the toolbar's paths, codes and layout. */
public class ToolbarTest {

    private static String text(HtmlPage page, String id) {
        return page.getElementById(id).asNormalizedText().trim();
    }

    private static HtmlPage click(HtmlPage page, String id) throws Exception {
        return ((HtmlElement) page.getElementById(id)).click();
    }

    @Test
    public void secondHeaderShowsItsItems() throws Exception {
        WebClient browser = ExampleApp.browser();
        HtmlPage page = browser.getPage(ExampleApp.url("/examples/toolbar.faces"));
        // Page 0 is open at start, so its first item shows and page 1's items are not rendered.
        assertEquals("Open", text(page, "toolbar_0_1"));
        assertNull(page.getElementById("toolbar_1_1"));
        // Clicking page 1's header shows Copy and Paste, hides page 0's items, and counts one
        // header event with no action.
        page = click(page, "toolbar_1_0");
        assertEquals("Copy", text(page, "toolbar_1_1"));
        assertEquals("Paste", text(page, "toolbar_1_2"));
        assertNull(page.getElementById("toolbar_0_1"));
        assertEquals("headers 1, items 0", text(page, "form:events"));
        assertEquals("none", text(page, "form:action"));
        browser.close();
    }

    @Test
    public void itemIsSelectedAndTakesItsAction() throws Exception {
        WebClient browser = ExampleApp.browser();
        HtmlPage page = browser.getPage(ExampleApp.url("/examples/toolbar.faces"));
        // Clicking page 0's second item counts one item event, runs its action with the path 0,2,
        // and marks only that item with the selected colour.
        page = click(page, "toolbar_0_2");
        assertEquals("headers 0, items 1", text(page, "form:events"));
        assertEquals("open 0,2", text(page, "form:action"));
        assertTrue(page.getElementById("toolbar_0_2").getAttribute("style").contains("color:#cc0000"));
        assertFalse(page.getElementById("toolbar_0_1").getAttribute("style").contains("color:#cc0000"));
        browser.close();
    }

    private static ToolbarElementBase element(ToolbarElementBase element, PageImpl page, String text) {
        // Elements take their place in the order they are added, so the header added first becomes
        // index 0 and the items follow from 1.
        element.setText(text);
        page.addElement(element);
        return element;
    }

    /** Two pages: "A" with items a1, a2 (a1 with an icon), "B" with b1. */
    private static ToolbarImpl toolbar() {
        ToolbarImpl toolbar = new ToolbarImpl();
        toolbar.setId("tb");
        for (int i = 0; i < 2; i++) {
            PageImpl page = new PageImpl();
            String name = i == 0 ? "A" : "B";
            element(new PageHeaderImpl(), page, name);
            // The first item of each page gets i.gif, so b1 carries an icon as well as a1.
            element(new PageItemImpl(), page, name.toLowerCase() + 1).setDefaultImage("i.gif");
            if (i == 0) {
                element(new PageItemImpl(), page, "a2");
            }
            // Pages are added in order, so A is page 0 and B is page 1.
            toolbar.getDataModel().addElement(page);
        }
        return toolbar;
    }

    private static String render(ToolbarImpl toolbar) throws Exception {
        LayoutRendererImpl renderer = new LayoutRendererImpl(toolbar);
        renderer.setToolBarHeaderRenderer(new HeaderRendererImpl());
        renderer.setToolBarItemRenderer(new ItemRendererImpl());
        return renderer.doRender();
    }

    @Test
    public void pathsAddressHeadersAndItems() {
        ToolbarImpl toolbar = toolbar();
        PageImpl first = (PageImpl) toolbar.getDataModel().getElementAt(0);
        assertEquals("A", ((PageHeaderImpl) first.getHeaderElement()).getText());
        List items = first.getItemElements();
        assertEquals(2, items.size());
        assertNull(toolbar.getSelectedItem());
        // Path 0,2 means page 0, element 2: the second item, a2.
        toolbar.getSelectionModel().setCurrentSelection("0,2");
        assertSame(items.get(1), toolbar.getSelectedItem());
        // Path 1,0 resolves to page B's header.
        toolbar.getSelectionModel().setCurrentSelection("1,0");
        assertEquals("B", ((PageHeaderImpl) toolbar.getSelectedItem()).getText());
        // A header reports null children, not an empty list.
        assertNull(first.getElementAt(0).getChildrenEntites());
    }

    @Test
    public void iconModeAndHeaderAlignCodes() {
        // large maps to 2 and code 3 maps back to text; an unknown name gives -1.
        assertEquals(2, ToolbarImpl.getItemTextOrientationType("large"));
        assertEquals("text", ToolbarImpl.getItemTextOrientationValue(new Short((short) 3)));
        assertEquals(-1, ToolbarImpl.getItemTextOrientationType("huge"));
        ToolbarImpl toolbar = new ToolbarImpl();
        // The align name right gives code 2, and setting code 3 reads back as left.
        toolbar.setHeaderAlign("right");
        assertEquals(2, toolbar.getHeaderAlignCode());
        toolbar.setHeaderAlign((short) 3);
        assertEquals("left", toolbar.getHeaderAlign());
    }

    @Test
    public void layoutShowsTheSelectedPageAsIconModeSays() throws Exception {
        ToolbarImpl toolbar = toolbar();
        String html = render(toolbar);
        // Both headers render, with ids tb_page_0, but only the selected page 0 shows its items:
        // a2 is present and b1 is absent.
        assertTrue(html.contains("id=\"tb_0_0\""));
        assertTrue(html.contains("id=\"tb_1_0\""));
        assertTrue(html.contains(">a2</div>"));
        assertFalse(html.contains("b1"));
        // In the default mode the icon is 16 by 16 with the text after a space.
        assertTrue(html.contains("src=\"i.gif\" width=\"16\" height=\"16\" style=\"vertical-align:middle\"/> a1"));
        // Each clickable element submits its component id, handler name and path, which travel in
        // the hidden tb_actionData field.
        assertTrue(html.contains("wgfSubmitAction('tb','onToolbarItemSelected','0,1')"));
        assertTrue(html.contains("wgfSubmitAction('tb','onToolbarHeaderSelected','1,0')"));
        assertTrue(html.contains("id=\"tb_actionData\""));

        // After selecting b1 in large mode, the icon width comes from setIconSizeWidth while the
        // height stays 32. The text moves under the icon after a line break, and page A's items
        // are no longer rendered.
        toolbar.getSelectionModel().setCurrentSelection("1,1");
        toolbar.setItemTextOrientation("large");
        toolbar.setIconSizeWidth("40");
        html = render(toolbar);
        assertFalse(html.contains("a2"));
        assertTrue(html.contains("width=\"40\" height=\"32\" style=\"vertical-align:middle\"/><br/>b1"));
        assertTrue(html.contains("color:#0000cc;cursor:pointer;padding:4px;"));

        // Text mode drops every image. The user handler runs before the submit, and a false result
        // from it stops the submit.
        toolbar.setItemTextOrientation("text");
        toolbar.setUserOnItemSelect("check");
        html = render(toolbar);
        assertFalse(html.contains("<img"));
        assertTrue(html.contains("if(check('tb','1,1')==false)return false;wgfSubmitAction"));
    }
}
