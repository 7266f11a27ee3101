/*
 * Drives the HTML editor example page in a headless HtmlUnit browser that all tests of the class
 * share, reloading the page before each test so every test starts from the editor's initial
 * content. The helpers click toolbar buttons by title, read the editable area's markup through
 * page script, place a caret or selection with DOM ranges, and collect toolbar titles row by row.
 * After any click that may post the form, `tool` re-reads the window's page, so later lookups hit
 * the new page. The last test builds the component and renderer directly, with no browser.
 */
package com.elrorio.faces.galileo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrorio.framework.galileo.components.htmleditor.HtmlEditorImpl;
import com.elrorio.framework.galileo.renderers.html.htmleditor.HtmlEditorRendererImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.htmlunit.Page;
import org.htmlunit.PromptHandler;
import org.htmlunit.WebClient;
import org.htmlunit.html.DomElement;
import org.htmlunit.html.DomNode;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlTextArea;
import org.htmlunit.html.Keyboard;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The HTML editor example page: an editor bound to a bean with a save listener, and a two-row toolbar. */
public class HtmlEditorTest {
    /**
     * Static and created once in start, so settings made on it, such as the prompt handler set by
     * the table test, stay for later tests of the class.
     */
    private static WebClient browser;
    /**
     * Reassigned before each test by load, and after posts by tool or by a save click.
     */
    private HtmlPage page;

    @BeforeClass
    public static void start() {
        browser = ExampleApp.browser();
    }

    @AfterClass
    public static void close() {
        browser.close();
    }

    @Before
    public void load() throws Exception {
        page = browser.getPage(ExampleApp.url("/examples/htmleditor.faces"));
    }

    /** Clicks the toolbar button with this title in the editor; the page may have been replaced by a post. */
    private void tool(String editor, String title) throws Exception {
        ((HtmlElement) page.querySelector("#" + editor + "_toolbar [title=" + title + "]")).click();
        // A toolbar click may submit the form and load a new page into the window; reading the
        // enclosed page keeps page current, and when nothing is posted it is the same page as
        // before.
        page = (HtmlPage) browser.getCurrentWindow().getEnclosedPage();
    }

    private String text(String id) {
        // Normalized text collapses whitespace, so assertions compare what the server rendered
        // into output elements.
        return page.getElementById(id).asNormalizedText();
    }

    private Object area(String editor) {
        // Reads the live markup of the editable area through the page's own $ lookup, with outer
        // whitespace stripped, so assertions see what the editor holds in the browser rather than
        // what was saved.
        return page.executeJavaScript("$('" + editor + "_area').innerHTML.strip()").getJavaScriptResult();
    }

    /** Puts the caret in the editor at offset in the node that the script expression names. */
    private void caret(String node, int offset) {
        // Collapsing the range to its start makes a caret; removing all ranges first leaves the
        // toolbar command only this position. For example node "$('editor_area').firstChild" with
        // offset 2 puts the caret between "He" and "llo" of "Hello".
        page.executeJavaScript("var r = document.createRange(); r.setStart(" + node + ", " + offset + "); r.collapse(true);"
            + "getSelection().removeAllRanges(); getSelection().addRange(r);");
    }

    /** The titles of the toolbar's buttons and selects, row by row. */
    private List rows(String editor) {
        // One inner list per toolbar row in document order, each holding the title attributes of
        // that row's tools in document order, e.g. [[bold, italic, underline], [fontname,
        // selectall, save]].
        List rows = new ArrayList();
        for (Iterator it = page.querySelectorAll("#" + editor + "_toolbar tr").iterator(); it.hasNext();) {
            List titles = new ArrayList();
            for (Iterator tools = ((DomNode) it.next()).querySelectorAll("[title]").iterator(); tools.hasNext();) {
                titles.add(((DomElement) tools.next()).getAttribute("title"));
            }
            rows.add(titles);
        }
        return rows;
    }

    @Test
    public void typedTextMadeBoldIsSaved() throws Exception {
        // The flag starts the typing at the end of the existing text, so " world" is appended to
        // the initial "Hello", as the asserted "Hello world" shows.
        Keyboard keys = new Keyboard(true);
        String typed = " world";
        for (int i = 0; i < typed.length(); i++) {
            keys.type(typed.charAt(i));
        }
        page.getHtmlElementById("editor_area").type(keys);
        // Select all then bold wraps the whole text; the save click posts the form, after which
        // the bean's html, the listener's save count of 1 and the re-rendered area all show the
        // bold markup.
        tool("editor", "selectall");
        tool("editor", "bold");
        page = page.getHtmlElementById("form:save").click();
        assertEquals("<b>Hello world</b>", text("form:html"));
        assertEquals("1", text("form:saves"));
        assertEquals("<b>Hello world</b>", area("editor"));
    }

    @Test
    public void toolbarShowsTheConfiguredRows() throws Exception {
        // The small editor's rows must match exactly; for the full editor only the row count and a
        // subset of the second row's titles, in any order, are checked.
        assertEquals("[[bold, italic, underline], [fontname, selectall, save]]", rows("small").toString());
        List rows = rows("editor");
        assertEquals(3, rows.size());
        assertTrue(((List) rows.get(1)).containsAll(Arrays.asList(new String[] {"fontname", "fontsize", "bold", "italic", "subscript"})));
    }

    @Test
    public void commandsApplyToTheSelectionOrTheWholeText() throws Exception {
        // Selects characters 1 to 3 of the text node "Hello", that is "el", which italic turns
        // into "H<i>el</i>lo".
        page.executeJavaScript("var r = document.createRange(), t = $('editor_area').firstChild;"
            + "r.setStart(t, 1); r.setEnd(t, 3); getSelection().removeAllRanges(); getSelection().addRange(r);");
        tool("editor", "italic");
        assertEquals("H<i>el</i>lo", area("editor"));
        // Starts after "e" inside the italic element and ends after the first "l" of the last text
        // node "lo", so the range crosses an element boundary and bold is split into one b inside
        // the i and one after it.
        page.executeJavaScript("var a = $('editor_area'), r = document.createRange(); r.setStart(a.childNodes[1].firstChild, 1);"
            + "r.setEnd(a.lastChild, 1); getSelection().removeAllRanges(); getSelection().addRange(r);");
        tool("editor", "bold");
        assertEquals("H<i>e<b>l</b></i><b>l</b>o", area("editor"));
        // With no selection the small editor's bold applies to its whole content; its save button
        // posts the form, the main editor's markup comes back as the bean's html, and the small
        // editor re-renders bold.
        page.executeJavaScript("getSelection().removeAllRanges()");
        tool("small", "bold");
        tool("small", "save");
        assertEquals("H<i>e<b>l</b></i><b>l</b>o", text("form:html"));
        assertEquals("<b><i>Short</i></b>", area("small"));
    }

    @Test
    public void tableIsInsertedAtTheCaret() throws Exception {
        // Answers the table prompt with "2,1", which yields two rows of one cell each, every empty
        // cell holding a br.
        browser.setPromptHandler(new PromptHandler() {
            public String handlePrompt(Page aPage, String aMessage, String aDefault) {
                return "2,1";
            }
        });
        // Caret at offset 2 of "Hello", so the table splits the text into "He" and "llo".
        caret("$('editor_area').firstChild", 2);
        tool("editor", "inserttable");
        assertEquals("He<table border=\"1\"><tbody><tr><td><br></td></tr><tr><td><br></td></tr></tbody></table>llo",
            area("editor"));
    }

    @Test
    public void columnIsInsertedAfterTheCaretsCellAndSpanningCellsGrow() throws Exception {
        // First row has one cell spanning two columns, second row has cells "b" and "c".
        page.executeJavaScript("$('editor_area').innerHTML = '<table><tr><td colspan=\"2\">a</td></tr>"
            + "<tr><td>b</td><td>c</td></tr></table>'");
        // The caret sits in cell "b", the second td; the new empty cell goes right after it, and
        // the spanning cell above grows from colspan 2 to 3 because it covers that column.
        caret("$('editor_area').select('td')[1].firstChild", 0);
        tool("editor", "insertcolumnafter");
        // Lowercased so the comparison does not depend on the case the browser uses for tag names.
        assertEquals("<table><tbody><tr><td colspan=\"3\">a</td></tr><tr><td>b</td><td><br></td><td>c</td></tr></tbody></table>",
            String.valueOf(area("editor")).toLowerCase());
    }

    @Test
    public void htmlModeShowsTheSourceAndTakesItsEditsBack() throws Exception {
        // The first toggle shows the source textarea with the markup and hides the area; the
        // second copies the edited source back into the area and hides the textarea.
        tool("editor", "htmlmode");
        HtmlTextArea source = (HtmlTextArea) page.getHtmlElementById("editor_source");
        assertEquals("Hello", source.getText());
        assertEquals(Boolean.FALSE, page.executeJavaScript("$('editor_area').visible()").getJavaScriptResult());
        source.setText("<u>Hi</u>");
        tool("editor", "htmlmode");
        assertEquals("<u>Hi</u>", area("editor"));
        assertEquals(Boolean.FALSE, page.executeJavaScript("$('editor_source').visible()").getJavaScriptResult());
    }

    @Test
    public void configNamesAndHtmlEscaping() {
        // Renders to a string with no page or browser, so the config parsing and escaping are
        // checked alone.
        HtmlEditorImpl editor = new HtmlEditorImpl();
        editor.setId("e");
        // The asserted results show names matched regardless of case, quote style and whitespace
        // for 'Bold', 'SEPARATOR' and 'InsertOrderedList', while 'unknown' and the double-quoted
        // italic yield no tool, yet all three rows are still rendered.
        editor.setToolbarConfig("[ [ 'Bold' , 'unknown' ],\n[\"italic\"], ['SEPARATOR','InsertOrderedList'] ]");
        editor.setHtml("a & \"b\" <c>");
        String html = new HtmlEditorRendererImpl(editor).doRender();
        // Splitting on "<tr>" and subtracting one counts the row openings, three here.
        assertEquals(3, html.split("<tr>").length - 1);
        assertTrue(html.contains("title=\"bold\"") && html.contains("ed_list_num.gif") && html.contains("background:#888"));
        assertTrue(!html.contains("unknown") && !html.contains("italic"));
        // Ampersand, double quote and less-than are escaped in the value attribute, while
        // greater-than is left as it is.
        assertTrue(html.contains("value=\"a &amp; &quot;b&quot; &lt;c>\""));
        editor.setToolbarConfig(null);
        // A null config falls back to a default layout that also has three rows.
        assertEquals(3, new HtmlEditorRendererImpl(editor).doRender().split("<tr>").length - 1);
    }
}
