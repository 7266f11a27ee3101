/*
 * Posts the upload example's multipart form with and without a file, and also sends a hand-built
 * request that cuts off partway. Each test checks the text the page echoes back. A single browser
 * is shared by all tests in the class, while the page is reloaded before each one.
 */
package com.elrorio.faces.galileo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;

import org.htmlunit.HttpMethod;
import org.htmlunit.WebClient;
import org.htmlunit.WebRequest;
import org.htmlunit.html.HtmlFileInput;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlTextInput;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The upload example page: a file sent with a note, no file, a required field and a broken request. */
public class UploadTest {
    private static WebClient browser;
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
        page = browser.getPage(ExampleApp.url("/examples/upload.faces"));
    }

    private void send(String note) throws Exception {
        ((HtmlTextInput) page.getElementById("send:note")).type(note);
        page = page.getHtmlElementById("send:go").click();
    }

    private String text(String id) {
        return page.getElementById(id).asNormalizedText();
    }

    @Test
    public void fileAndNoteReachTheBean() throws Exception {
        // A unique temporary file name is made, then deleted and recreated as a directory, so the
        // upload keeps the plain name hello.txt.
        File dir = File.createTempFile("upload", "");
        dir.delete();
        dir.mkdir();
        dir.deleteOnExit();
        File file = new File(dir, "hello.txt");
        OutputStream out = new FileOutputStream(file);
        out.write("hello, upload".getBytes("UTF-8"));
        out.close();
        file.deleteOnExit();
        ((HtmlFileInput) page.getElementById("send:file")).setFiles(file);
        // The accented note checks that non-ASCII text survives the multipart encoding.
        send("a note, été");
        // "hello, upload" is 13 ASCII characters, so its UTF-8 form is 13 bytes.
        assertEquals("hello.txt, 13 bytes: hello, upload", text("send:fileText"));
        assertEquals("a note, été", text("send:noteText"));
        assertEquals("file", page.getElementById("send:file").getAttribute("class"));
    }

    @Test
    public void noFileLeavesTheValueEmptyAndFailsARequiredField() throws Exception {
        send("only a note");
        assertEquals("none", text("send:fileText"));
        assertEquals("only a note", text("send:noteText"));
        // No required-field message exists until the second form is saved empty.
        assertNull(page.getElementById("required:docMessage"));
        page = page.getHtmlElementById("required:save").click();
        // The message text is passed as the assertion message so that a failure shows it.
        assertTrue(text("required:docMessage"), text("required:docMessage").contains("Value is required"));
    }

    @Test
    public void anUnparsableRequestShowsItsError() throws Exception {
        WebRequest request = new WebRequest(new URL(ExampleApp.url("/examples/upload.faces")), HttpMethod.POST);
        request.setAdditionalHeader("Content-Type", "multipart/form-data; boundary=xyz");
        // The body opens a part and never closes it with a final boundary, so parsing stops early.
        // The page then reports the error and shows no file.
        request.setRequestBody("--xyz\r\nContent-Disposition: form-data; name=\"send:note\"\r\n\r\ncut short");
        page = browser.getPage(request);
        assertTrue(text("errors"), text("errors").contains("Stream ended unexpectedly"));
        assertEquals("none", text("send:fileText"));
    }
}
