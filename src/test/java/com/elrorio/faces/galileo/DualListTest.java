/*
 * Moves options between the two lists of the dual list page, once in a form that submits the whole
 * page and once in one that refreshes by AJAX, and checks the option orders and the server's view
 * in the lists element. Each test gets its own browser and page. click waits for background script
 * and then reads the current window's page, so page follows a submit to its new page and stays the
 * same object after an AJAX update.
 */
package com.elrorio.faces.galileo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Iterator;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlOption;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The dual list example page: moving items with page submits and with AJAX refresh. */
public class DualListTest {
    private WebClient browser;
    private HtmlPage page;

    @Before
    public void load() throws Exception {
        browser = ExampleApp.browser();
        page = browser.getPage(ExampleApp.url("/examples/duallist.faces"));
    }

    @After
    public void close() {
        browser.close();
    }

    /** The values of a list's options, comma separated. */
    private String options(String id) {
        // Values joined by commas with no trailing separator, e.g. apple,cherry; an empty list
        // gives an empty string.
        StringBuffer sb = new StringBuffer();
        for (Iterator it = ((HtmlSelect) page.getElementById(id)).getOptions().iterator(); it.hasNext();) {
            sb.append(sb.length() > 0 ? "," : "").append(((HtmlOption) it.next()).getValueAttribute());
        }
        return sb.toString();
    }

    private void select(String id, String[] values) {
        HtmlSelect list = (HtmlSelect) page.getElementById(id);
        for (int i = 0; i < values.length; i++) {
            // Only adds selections, so options already selected stay selected; an unknown value
            // makes getOptionByValue throw.
            list.getOptionByValue(values[i]).setSelected(true);
        }
    }

    private void click(String id) throws Exception {
        page.getHtmlElementById(id).click();
        // Lets AJAX requests the click started finish, up to five seconds, before the page is read
        // back.
        browser.waitForBackgroundJavaScript(5000);
        page = (HtmlPage) browser.getCurrentWindow().getEnclosedPage();
    }

    private String lists() {
        return page.getElementById("lists").asNormalizedText();
    }

    @Test
    public void movesSelectedThenAllWithSubmits() throws Exception {
        select("plain:first", new String[] {"apple", "cherry"});
        click("plain:toSecond");
        assertEquals("banana,date,fig", options("plain:first"));
        assertEquals("apple,cherry", options("plain:second"));
        // lists shows the server's side: this form's first|second, a space, then the AJAX form's
        // pair, which is still untouched.
        assertEquals("banana,date,fig|apple,cherry apple,banana,cherry,date,fig|", lists());
        click("plain:allToSecond");
        assertEquals("", options("plain:first"));
        assertEquals("|apple,cherry,banana,date,fig apple,banana,cherry,date,fig|", lists());
        select("plain:second", new String[] {"banana"});
        click("plain:toFirst");
        click("plain:allToFirst");
        // Items moved back are appended as they arrive: banana by toFirst, then second's remaining
        // order by allToFirst.
        assertEquals("banana,apple,cherry,date,fig|", lists().split(" ")[0]);
    }

    @Test
    public void movesSelectedThenAllWithAjax() throws Exception {
        HtmlPage loaded = page;
        select("ajax:first", new String[] {"apple", "cherry"});
        click("ajax:toSecond");
        // Still the same page object, so the move did not load a new page.
        assertSame(loaded, page);
        assertEquals("banana,date,fig", options("ajax:first"));
        assertEquals("apple,cherry", options("ajax:second"));
        click("ajax:allToSecond");
        assertEquals("", options("ajax:first"));
        assertEquals("apple,cherry,banana,date,fig", options("ajax:second"));
        select("ajax:second", new String[] {"cherry", "date"});
        click("ajax:toFirst");
        assertEquals("cherry,date", options("ajax:first"));
        assertEquals("apple,banana,fig", options("ajax:second"));
        // A fresh load shows the AJAX moves reached the server: the second pair reads
        // cherry,date|apple,banana,fig.
        page = browser.getPage(ExampleApp.url("/examples/duallist.faces"));
        assertEquals("apple,banana,cherry,date,fig| cherry,date|apple,banana,fig", lists());
        click("ajax:allToFirst");
        // allToFirst appends second's items after the ones already in first.
        assertEquals("cherry,date,apple,banana,fig", options("ajax:first"));
    }
}
