/*
 * Checks the popup window example page, whose scripts open named windows when it loads; each test
 * uses its own browser, finds the window by name and checks its URL and the script object's
 * fields.
 */
package com.elrorio.faces.galileo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.htmlunit.WebClient;
import org.htmlunit.WebWindow;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

/** The popup window example page. */
public class PopupWindowTest {

    @Test
    public void popupOpensTheUrlWithSizeAndFeatures() throws Exception {
        WebClient browser = ExampleApp.browser();
        HtmlPage page = browser.getPage(ExampleApp.url("/examples/popupwindow.faces"));
        WebWindow popup = browser.getWebWindowByName("help");
        assertTrue(popup.getEnclosedPage().getUrl().toString().endsWith("/index.jsp"));
        // The asserted string gives position and size first, then the yes/no features in
        // alphabetical order.
        assertEquals("left=50,top=40,width=320,height=200,copyhistory=no,directories=no,location=no,menubar=no,"
                + "modal=no,resizable=yes,scrollbars=yes,status=no,toolbar=no",
                page.executeJavaScript("helpWindow.features").getJavaScriptResult());
        browser.close();
    }

    @Test
    public void popupWithoutVarNameOpensUnderItsDefaultName() throws Exception {
        WebClient browser = ExampleApp.browser();
        HtmlPage page = browser.getPage(ExampleApp.url("/examples/popupwindow.faces"));
        assertTrue(browser.getWebWindowByName("about").getEnclosedPage().getUrl().toString().endsWith("/index.jsp"));
        // Without a var name the script object is named popupWindow_ plus the popup's id, and the
        // window opens under that id.
        assertEquals("about", page.executeJavaScript("popupWindow_about.id").getJavaScriptResult());
        browser.close();
    }
}
