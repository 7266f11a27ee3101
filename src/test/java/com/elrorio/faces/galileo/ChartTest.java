/*
 * Checks the chart example page and the chart renderer itself. The page tests fetch each chart's
 * PNG through its img src and inspect the pixels, or dispatch a click on the bar image and wait
 * for the AJAX answer. The other tests draw a FacesChart outside any request through
 * JFreeChartAdapter, read the image it writes to the temporary directory, and inspect the entities
 * JFreeChart records in a ChartRenderingInfo. Each test gets a new browser and page.
 */
package com.elrorio.faces.galileo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elrorio.faces.galileo.components.chart.FacesChart;
import com.elrorio.faces.galileo.example.ChartBean;
import com.elrorio.framework.galileo.support.chart.JFreeChartAdapter;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

import org.htmlunit.WebClient;
import org.htmlunit.WebRequest;
import org.htmlunit.WebResponse;
import org.htmlunit.html.HtmlPage;
import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.entity.CategoryItemEntity;
import org.jfree.chart.entity.ChartEntity;
import org.jfree.chart.entity.PieSectionEntity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The chart example page: a pie chart and a bar chart whose clicks go to the server by AJAX. */
public class ChartTest {
    private WebClient browser;
    private HtmlPage page;

    @Before
    public void load() throws Exception {
        browser = ExampleApp.browser();
        page = browser.getPage(ExampleApp.url("/examples/chart.faces"));
    }

    @After
    public void close() {
        browser.close();
    }

    /**
     * Loads the image named by the src of the chart element's first child, resolved against the
     * page URL, and checks its content type and size.
     */
    private BufferedImage image(String chartId, int width, int height) throws Exception {
        String src = page.getElementById(chartId).getFirstElementChild().getAttribute("src");
        WebResponse response = browser.loadWebResponse(new WebRequest(new URL(page.getUrl(), src)));
        assertEquals("image/png", response.getContentType());
        BufferedImage image = ImageIO.read(response.getContentAsStream());
        assertEquals(width, image.getWidth());
        assertEquals(height, image.getHeight());
        return image;
    }

    /**
     * Counts the pixels in column x whose RGB value, with alpha masked off, equals rgb.
     */
    private static int count(BufferedImage image, int x, int rgb) {
        int n = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            n += (image.getRGB(x, y) & 0xFFFFFF) == rgb ? 1 : 0;
        }
        return n;
    }

    /** Clicks the bar chart's image at (x, y) in it; answers the page position clicked. */
    private String click(int x, int y) {
        // The script aims a click at the image's page rectangle, rounded, plus (x, y); it defines
        // pageX and pageY on the event directly, dispatches the event, and returns the position as
        // "x,y".
        String at = (String) page.executeJavaScript("(function() {"
                + "var img = $('form:bar').down('img'), r = DDIDom.rect(img), e = new MouseEvent('click', {bubbles: true});"
                + "var x = Math.round(r.x) + " + x + ", y = Math.round(r.y) + " + y + ";"
                + "Object.defineProperty(e, 'pageX', {value: x}); Object.defineProperty(e, 'pageY', {value: y});"
                + "img.dispatchEvent(e); return x + ',' + y; })()").getJavaScriptResult();
        // Waits up to 5000 ms for the AJAX call the click starts.
        browser.waitForBackgroundJavaScript(5000);
        return at;
    }

    @Test
    public void chartImagesArePngsOfTheRequestedSizeInTheGivenColours() throws Exception {
        BufferedImage pie = image("form:pie", 300, 200);
        BufferedImage bar = image("form:bar", 400, 300);
        // Pie sections are drawn in pure red, green and blue; each colour needs more than 100
        // pixels across the whole image.
        int[] sections = {0xFF0000, 0x00FF00, 0x0000FF};
        for (int i = 0; i < sections.length; i++) {
            int n = 0;
            for (int x = 0; x < pie.getWidth(); x++) {
                n += count(pie, x, sections[i]);
            }
            assertTrue("section " + i, n > 100);
        }
        // The bar chart's top-left pixel is the white background.
        assertEquals(0xFFFFFF, bar.getRGB(0, 0) & 0xFFFFFF);
    }

    @Test
    public void clickingABarGivesItsPointAndEntityToTheAjaxListener() throws Exception {
        BufferedImage bar = image("form:bar", 400, 300);
        int x = 0;
        for (int i = 0; i < bar.getWidth(); i++) {
            // Picks the column with the most 0xCC0000 pixels; on a tie the first such column
            // stays, because only a strictly greater count moves x. That column crosses the
            // tallest bar of that colour.
            x = count(bar, i, 0xCC0000) > count(bar, x, 0xCC0000) ? i : x;
        }
        int y = 0;
        // Walks down from the top to the bar's first pixel of that colour; the click then lands
        // halfway down the bar's run in that column.
        while ((bar.getRGB(x, y) & 0xFFFFFF) != 0xCC0000) {
            y++;
        }
        String at = click(x, y + count(bar, x, 0xCC0000) / 2);
        // The listener reports the click position, the row and column keys, and the bar's value.
        assertEquals(at + " (2008, Q2) = 35", page.getElementById("clicked").asNormalizedText());
        // A fresh load shows the same text in form:last, so the server kept the last click.
        page = browser.getPage(ExampleApp.url("/examples/chart.faces"));
        assertEquals(at + " (2008, Q2) = 35", page.getElementById("form:last").asNormalizedText());
    }

    /** Draws the chart outside a request; answers its entities of the given type. */
    private static List draw(FacesChart chart, int width, int height, Class type) throws Exception {
        ChartRenderingInfo info = new ChartRenderingInfo();
        // The adapter writes a PNG to the temporary directory and returns a src under the given
        // context path whose filename parameter names that file.
        String src = new JFreeChartAdapter(chart).getFreeChartImageSrc("/app", info);
        assertTrue(src, src.startsWith("/app/servlet/DisplayChart?filename="));
        // The file name is everything after the first '='.
        File file = new File(System.getProperty("java.io.tmpdir"), src.substring(src.indexOf('=') + 1));
        BufferedImage image = ImageIO.read(file);
        // The file is deleted before the size assertions, so it is removed even when they fail.
        file.delete();
        assertEquals(width, image.getWidth());
        assertEquals(height, image.getHeight());
        List result = new ArrayList();
        // Keeps only the entities of the given type; Object.class keeps all of them.
        for (Iterator it = info.getEntityCollection().iterator(); it.hasNext();) {
            Object entity = it.next();
            if (type.isInstance(entity)) {
                result.add(entity);
            }
        }
        return result;
    }

    private static Rectangle bar(List entities, String row, String column) {
        for (Iterator it = entities.iterator(); it.hasNext();) {
            CategoryItemEntity entity = (CategoryItemEntity) it.next();
            // Matches on the row key, such as "2008", and the column key, such as "Q1"; if nothing
            // matches, the test fails with that pair.
            if (entity.getRowKey().equals(row) && entity.getColumnKey().equals(column)) {
                return entity.getArea().getBounds();
            }
        }
        throw new AssertionError(row + "/" + column);
    }

    private static Set tips(List entities) {
        Set result = new HashSet();
        for (Iterator it = entities.iterator(); it.hasNext();) {
            // Collected as a set, so equal tooltip texts count once.
            result.add(((ChartEntity) it.next()).getToolTipText());
        }
        return result;
    }

    @Test
    public void eachTypeDrawsAnEntityPerDataItem() throws Exception {
        ChartBean data = new ChartBean();
        FacesChart chart = new FacesChart();
        chart.setDatasource(data.getBars());
        String[] types = {"bar", "stackedbar", "line", "area", "stackedarea"};
        for (int i = 0; i < types.length; i++) {
            chart.setType(types[i]);
            // Even indexes draw in 3D: bar, line and stackedarea are 3D, while stackedbar and area
            // are flat.
            chart.setIs3D(String.valueOf(i % 2 == 0));
            // Each type must give four entities with distinct tooltips, one per bar data item.
            assertEquals(types[i], 4, tips(draw(chart, 400, 300, CategoryItemEntity.class)).size());
        }
        chart.setType("gauge");
        try {
            // A gauge type with this data must throw IllegalArgumentException; fail runs only if
            // nothing is thrown.
            draw(chart, 400, 300, Object.class);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        chart.setDatasource(data.getPie());
        chart.setType("ring");
        // The pie data has three sections, for ring and pie alike.
        assertEquals(3, draw(chart, 400, 300, PieSectionEntity.class).size());
        chart.setType("pie");
        chart.setWidth("200");
        chart.setHeight("100");
        chart.setExplodePersents("0.3");
        // The width and height attributes change the image to 200 by 100.
        assertEquals(3, draw(chart, 200, 100, PieSectionEntity.class).size());
    }

    @Test
    public void orientationSetsTheDirectionBarsGrowIn() throws Exception {
        FacesChart chart = new FacesChart();
        chart.setDatasource(new ChartBean().getBars());
        // With the default orientation, bars share a width and 2009/Q2 is about twice as tall as
        // 2008/Q1, within 0.1 of that ratio.
        List bars = draw(chart, 400, 300, CategoryItemEntity.class);
        Rectangle small = bar(bars, "2008", "Q1");
        Rectangle big = bar(bars, "2009", "Q2");
        assertEquals(small.width, big.width);
        assertEquals(2.0, (double) big.height / small.height, 0.1);
        chart.setOrientation("horizontal");
        // Horizontal swaps the roles: equal heights, and a length ratio near 2 in width.
        bars = draw(chart, 400, 300, CategoryItemEntity.class);
        small = bar(bars, "2008", "Q1");
        big = bar(bars, "2009", "Q2");
        assertEquals(small.height, big.height);
        assertEquals(2.0, (double) big.width / small.width, 0.1);
    }
}
