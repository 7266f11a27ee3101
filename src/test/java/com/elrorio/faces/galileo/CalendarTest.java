/*
 * Drives the calendar example page in a browser that all tests share, reloading the page before
 * each test so each one starts from the stored values: a single date, a multi-date set holding
 * 05/17/2024, and a required date. The helpers click by element id and then re-read the window's
 * page, because a click can post the form and replace the page. On opening, the calendar shows May
 * 2024, which is the month that day ids such as date_day10 refer to.
 */
package com.elrorio.faces.galileo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The calendar example page: a date with a listener, a multi-select calendar and a required one. */
public class CalendarTest {
    /**
     * One browser for the whole class, closed after the last test.
     */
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
        page = browser.getPage(ExampleApp.url("/examples/calendar.faces"));
    }

    /** Clicks the element with this id; the page may have been replaced by a post. */
    private void click(String id) throws Exception {
        HtmlElement element = page.getHtmlElementById(id);
        element.click();
        // Without this, the helpers would go on reading the page from before a post.
        page = (HtmlPage) browser.getCurrentWindow().getEnclosedPage();
    }

    private String text(String id) {
        return page.getElementById(id).asNormalizedText();
    }

    private String value(String id) {
        return ((HtmlInput) page.getElementById(id)).getValue();
    }

    private boolean marked(String id) {
        return page.getElementById(id).getAttribute("class").contains("picked");
    }

    @Test
    public void pickingADaySubmitsIt() throws Exception {
        click("date_opener");
        click("date_day10");
        // The shown text uses MM/dd/yyyy, the bound value is shown as yyyy-MM-dd, and the listener
        // counted one change.
        assertEquals("05/10/2024", text("single:text"));
        assertEquals("2024-05-10", text("single:dateValue"));
        assertEquals("1", text("single:changes"));
        assertEquals("05/10/2024", value("date_input"));
    }

    @Test
    public void multiSelectJoinsTheDays() throws Exception {
        click("dates_opener");
        // The 17th is marked on opening because it is the stored date.
        assertTrue(marked("dates_day17"));
        click("dates_day17");
        click("dates_day12");
        click("dates_day10");
        assertTrue(marked("dates_day10") && !marked("dates_day17"));
        click("dates_apply");
        // Days come back sorted and joined by ';': the 10th comes before the 12th even though the
        // 12th was clicked first, and the 17th was unmarked.
        assertEquals("05/10/2024;05/12/2024", text("multi:days"));
    }

    @Test
    public void requiredCalendarLeftEmptyIsRefused() throws Exception {
        ((HtmlInput) page.getElementById("due_input")).setValue("");
        click("required:save");
        assertEquals("Validation Error: Value is required.", text("required:dueMessage"));
        // The refused post leaves the stored date unchanged.
        assertEquals("05/17/2024", text("required:saved"));
    }

    @Test
    public void weekNumberTakesTheWholeWeek() throws Exception {
        click("dates_opener");
        // Week row 1 spans May 5 to 11; the first click marks all seven days, a second click on
        // the full week unmarks it, and a third click marks it again.
        click("dates_week1");
        for (int day = 5; day <= 11; day++) {
            assertTrue("day " + day, marked("dates_day" + day));
        }
        click("dates_week1");
        assertTrue("all marked: the week is unmarked", !marked("dates_day5") && !marked("dates_day11"));
        click("dates_week1");
        click("dates_apply");
        // Apply posts the seven week days plus the stored 17th: eight dates in order.
        assertEquals("05/05/2024;05/06/2024;05/07/2024;05/08/2024;05/09/2024;05/10/2024;05/11/2024;05/17/2024", text("multi:days"));
    }

    @Test
    public void cancelDropsTheMarksAndPostsNothing() throws Exception {
        click("dates_opener");
        click("dates_day10");
        click("dates_cancel");
        // Cancel hides the popup with display none; reopening shows the stored marks, not the
        // dropped click on the 10th.
        assertEquals("none", page.getElementById("dates_popup").getStyleElement("display").getValue());
        click("dates_opener");
        assertTrue(!marked("dates_day10") && marked("dates_day17"));
        assertEquals("05/17/2024", text("multi:days"));
    }

    @Test
    public void monthViewNavigation() throws Exception {
        click("date_opener");
        // Eight steps forward from May 2024: December is step 7 and January 2025 is step 8; the
        // month select value is zero-based, so January is "0".
        for (int i = 0; i < 8; i++) {
            click("date_monthForward");
        }
        assertEquals("0", ((org.htmlunit.html.HtmlSelect) page.getElementById("date_month")).getSelectedOptions().get(0).getValueAttribute());
        assertEquals("2025", value("date_year"));
        click("date_monthBack");
        // One month back gives December 2024 and one year back gives December 2023, which has 31
        // day cells with an id.
        click("date_yearBack");
        assertEquals("2023", value("date_year"));
        assertEquals(31, page.querySelectorAll("#date_days td[id]").size());
        click("date_day31");
        assertEquals("2023-12-31", text("single:dateValue"));
        click("date_opener");
        click("date_today");
        SimpleDateFormat today = new SimpleDateFormat("MM/dd/yyyy");
        // today as the browser's clock has it
        today.setTimeZone(browser.getBrowserVersion().getSystemTimezone());
        assertEquals(today.format(new Date()), text("single:text"));
    }

    @Test
    public void daysAreWrittenInTheMask() throws Exception {
        String[] masks = {"dd.MM.yy", "d MMM yyyy", "EEEE, MMMM d", "EEE M/d/y", "yyyy-MM-dd'T'HH:mm"};
        for (int i = 0; i < masks.length; i++) {
            String mask = masks[i];
            // JavaScript months are zero-based and this Java Date constructor takes years since
            // 1900, so both sides mean 5 January 2024 at midnight; the calendar's output must
            // equal SimpleDateFormat with the same mask in US English.
            Object text = page.executeJavaScript("dateCalendar.o.mask = \"" + mask + "\"; dateCalendar.format(new Date(2024, 0, 5))")
                .getJavaScriptResult();
            assertEquals(mask, new SimpleDateFormat(mask, java.util.Locale.US).format(new Date(124, 0, 5)), text);
        }
    }

    @Test
    public void typedTextGoesWithTheForm() throws Exception {
        ((HtmlInput) page.getElementById("due_input")).setValue("12/24/2024");
        click("required:save");
        assertEquals("12/24/2024", text("required:saved"));
        // Valid text produces no message element at all.
        assertEquals("no message", null, page.getElementById("required:dueMessage"));
    }

    @Test
    public void clearingTheStoredDateIsAChange() throws Exception {
        HtmlInput input = (HtmlInput) page.getElementById("date_input");
        input.setValue("");
        // Pressing Enter in the field sends the form; the page is re-read just as click does.
        input.type('\n');
        page = (HtmlPage) browser.getCurrentWindow().getEnclosedPage();
        assertEquals("1", text("single:changes"));
        // Emptying the field clears the stored date, and the listener counts that as one change.
        assertEquals("", text("single:dateValue"));
    }
}
