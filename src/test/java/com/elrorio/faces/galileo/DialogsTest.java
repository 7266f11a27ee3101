/*
 * Drives the dialogs example page in a browser and checks each dialog through its DOM: the
 * spinner's bounds, the time picker filling its input, the calculator's rules, and the colour and
 * question dialogs passing their result to a result element before they hide. One browser serves
 * every test in the class and is closed after the last one, while load fetches the page again
 * before each test. The helpers read input values, normalized text and the inline display style,
 * and calc wraps the click sequence of the calculator.
 */
package com.elrorio.faces.galileo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The dialogs example page: spinner, time picker, calculator, colour and popup dialogs. */
public class DialogsTest {
    /**
     * Created once in start and used by every test; close ends it for the whole class.
     */
    private static WebClient browser;
    /**
     * Replaced by load before each test, and by a test itself when a submit returns a new page.
     */
    private HtmlPage page;

    @BeforeClass
    public static void start() {
        // Only builds the client; the server starts on the first url call, made in load.
        browser = ExampleApp.browser();
    }

    @AfterClass
    public static void close() {
        browser.close();
    }

    @Before
    public void load() throws Exception {
        // A fresh page per test, so dialogs, the spinner and the calculator display start from
        // what the server renders.
        page = browser.getPage(ExampleApp.url("/examples/dialogs.faces"));
    }

    private void click(String selector) throws Exception {
        HtmlElement element = page.querySelector(selector);
        // Fails with the selector as its message rather than a NullPointerException when nothing
        // matches.
        assertNotNull(selector, element);
        element.click();
    }

    private String value(String id) {
        // Casts to HtmlInput, so the id must name an input; an unknown id gives a
        // NullPointerException.
        return ((HtmlInput) page.getElementById(id)).getValue();
    }

    private String text(String id) {
        return page.getElementById(id).asNormalizedText();
    }

    private String display(String id) {
        // Reads the inline style through the page's $ function, so only display set on the
        // element's style counts: a dialog shown by script reads block, a hidden one none.
        return String.valueOf(page.executeJavaScript("$('" + id + "').style.display").getJavaScriptResult());
    }

    /** Opens the calculator, presses the keys (one character each, "K" for OK) and returns the display. */
    private String calc(String keys) throws Exception {
        click("#calcOpener");
        // Clears first, so each call starts from an empty display even if the dialog kept the last
        // result.
        click("#calcDialog_body input[value='C']");
        for (int i = 0; i < keys.length(); i++) {
            char key = keys.charAt(i);
            // Each character is a button label and 'K' maps to OK, e.g. "12+30=K" clicks 1, 2, +,
            // 3, 0, = and then OK.
            click("#calcDialog_body input[value='" + (key == 'K' ? "OK" : String.valueOf(key)) + "']");
        }
        // Read after the last key; after K this is the display left once OK has closed the dialog.
        return value("calcDialog_display");
    }

    @Test
    public void spinnerStepsWithinRange() throws Exception {
        // The expected values are the rendered start plus one step and the ends of the range: 6
        // after one up, 10 after three more, 0 after six downs.
        click("#countSpinner_up");
        assertEquals("6", value("form:count"));
        for (int i = 0; i < 3; i++) {
            click("#countSpinner_up");
        }
        assertEquals("10", value("form:count"));
        for (int i = 0; i < 6; i++) {
            click("#countSpinner_down");
        }
        assertEquals("0", value("form:count"));
        ((HtmlInput) page.getElementById("form:count")).setValue("abc");
        // A value that is not a number is reset to the minimum on the next step rather than
        // stepped.
        click("#countSpinner_up");
        assertEquals("not a number becomes min", "0", value("form:count"));
    }

    @Test
    public void timePickerFillsTheInput() throws Exception {
        click("#timeOpener");
        // The picker shows on opening and hides again once both an hour and a minute have been
        // picked.
        assertEquals("block", display("picker"));
        click("#picker_h10");
        click("#picker_m30");
        assertEquals("10:30", value("form:time"));
        assertEquals("none", display("picker"));
    }

    @Test
    public void calculatorHandsItsResultToOnClose() throws Exception {
        assertEquals("42", calc("12+30="));
        // The same sum again, ending with OK, which hands the display to the page and closes the
        // dialog.
        calc("12+30=K");
        assertEquals("42", text("calcResult"));
        assertEquals("none", display("calcDialog"));
    }

    @Test
    public void colourDialogHandsThePickedColourToOnClose() throws Exception {
        click("#colorOpener");
        assertEquals("block", display("colorDialog"));
        // The cell is found by its title, so the palette must hold a cell titled #FF0000.
        click("#colorDialog_body td[title='#FF0000']");
        assertEquals("#FF0000", text("colorResult"));
        assertEquals("none", display("colorDialog"));
    }

    @Test
    public void popupDialogHandsThePressedButtonToOnClose() throws Exception {
        // Both buttons exist before the dialog opens, so they are rendered with the page.
        assertEquals(2, page.querySelectorAll("#questionDialog_body input").size());
        click("#popupOpener");
        assertTrue(text("questionDialog_body").contains("Save the changes?"));
        assertEquals("Yes", value("questionDialog_button0"));
        // button1 is the second button, labelled No, and its label is what reaches popupResult.
        click("#questionDialog_button1");
        assertEquals("No", text("popupResult"));
        assertEquals("none", display("questionDialog"));
    }

    @Test
    public void calculatorRules() throws Exception {
        // No precedence: 2+3 gives 5 first, then 5*4 gives 20.
        assertEquals("left to right", "20", calc("2+3*4="));
        // Plain double addition gives 0.30000000000000004, so the display must show the rounded
        // result.
        assertEquals("0.3", calc("0.1+0.2="));
        // A - pressed right after + replaces it, so 5-3 gives 2.
        assertEquals("last operator wins", "2", calc("5+-3="));
        assertEquals("3.5", calc("7/2="));
        // No = is pressed, so this is the display while typing; the second point is dropped.
        assertEquals("one decimal point", "1.25", calc("1..25"));
        // = leaves 3 on the display and * goes on from it, so 3*3 gives 9.
        assertEquals("result goes on", "9", calc("1+2=*3="));
        assertEquals("0", calc("12C"));
    }

    @Test
    public void componentsSurviveAPostback() throws Exception {
        // A full submit returns a new page; the checks below show the dialog markup and scripts
        // work on it.
        page = page.getHtmlElementById("form:submit").click();
        // Still exactly two buttons after the postback, so rendering again does not add the
        // buttons twice.
        assertEquals("one button per tag", 2, page.querySelectorAll("#questionDialog_body input").size());
        assertEquals("42", calc("12+30="));
        click("#countSpinner_up");
        assertEquals("6", value("form:count"));
    }

    @Test
    public void pickedValuesReachTheBean() throws Exception {
        click("#countSpinner_up");
        click("#timeOpener");
        click("#picker_h10");
        click("#picker_m30");
        // Submitted after both values were set in the browser; the echo fields show what the bean
        // received.
        page = page.getHtmlElementById("form:submit").click();
        assertEquals("6", text("form:countValue"));
        assertEquals("10:30", text("form:timeValue"));
    }
}
