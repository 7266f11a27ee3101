/*
 * Loads the map page once for the class and checks what the page's map script draws into #map,
 * namely controls, markers, an info window and the map's data attributes, and the overlay code the
 * page's inline script holds. The page and browser are shared, so clicks made by one test remain
 * in the DOM for the others; the double-click test loads its own page instead.
 */
package com.elrorio.faces.galileo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.htmlunit.WebClient;
import org.htmlunit.html.DomElement;
import org.htmlunit.html.DomNode;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The map example page, drawn by the stand-in maps script the app serves (stubs/gmaps.js). */
public class GMapsTest {
    private static WebClient browser;
    private static HtmlPage page;

    @BeforeClass
    public static void load() throws Exception {
        browser = ExampleApp.browser();
        page = browser.getPage(ExampleApp.url("/examples/gmaps.faces"));
        // Lets the map script's background work finish before any test reads the DOM.
        browser.waitForBackgroundJavaScript(5000);
    }

    @AfterClass
    public static void close() {
        browser.close();
    }

    /**
     * The normalized text of each match, in document order.
     */
    private static List texts(String selector) {
        List texts = new ArrayList();
        for (Iterator it = page.querySelectorAll(selector).iterator(); it.hasNext();) {
            texts.add(((DomNode) it.next()).asNormalizedText());
        }
        return texts;
    }

    private static HtmlElement marker(int index) {
        // Markers in document order; the click logs show 0 is the beach marker and 1 the hill.
        return (HtmlElement) page.querySelectorAll("#map .gmapsMarker").get(index);
    }

    @Test
    public void mapRendersControlsPolylineAndMarkersThroughTheStandIn() {
        // The map script is served by the app itself, with the key example.
        assertNotNull(page.getFirstByXPath("//script[@src='/gmaps.js?key=example']"));
        // The response text must not mention that host at all.
        assertFalse(page.getWebResponse().getContentAsString().contains("maps.google.com"));
        DomElement map = page.getElementById("map");
        // a southern and western centre is kept
        assertEquals("-22.95,-43.2", map.getAttribute("data-center"));
        assertEquals("11", map.getAttribute("data-zoom"));
        assertEquals("G_NORMAL_MAP", map.getAttribute("data-maptype"));
        assertEquals("true", map.getAttribute("data-doubleclickzoom"));
        assertEquals("true", map.getAttribute("data-dragging"));
        assertEquals(Arrays.asList(new String[] {"GLargeMapControl", "GMapTypeControl", "GScaleControl"}), texts("#map .gmapsControl"));
        String scale = ((DomElement) page.querySelectorAll("#map .gmapsControl").get(2)).getAttribute("style");
        // The scale control is placed by inline offsets from the map's right and bottom edges.
        assertTrue(scale, scale.contains("right: 10px; bottom: 20px"));
        assertEquals(2, page.querySelectorAll("#map .gmapsMarker").size());
        // the overlays' coordinates as the map script gets them; the icon's anchors are pixel points
        String script = page.getWebResponse().getContentAsString();
        // One point per tab-indented line with a trailing comma, then the colour and two numbers.
        assertTrue(script.contains("var gpolyline0 = new GPolyline([\n\tnew GLatLng(-22.97, -43.18),\n"
            + "\tnew GLatLng(-22.95, -43.2),\n\tnew GLatLng(-22.92, -43.22),\n], '#cc0000', 4.0, 0.8);"));
        assertTrue(script.contains("var beach = new GMarker(new GLatLng(-22.97, -43.18));"));
        assertTrue(script.contains("var hill = new GMarker(new GLatLng(-22.95, -43.2), flag);"));
        assertTrue(script.contains("flag.iconAnchor=new GPoint(10.0, 34.0);\nflag.infoWindowAnchor=new GPoint(10.0, 0.0);"));
        assertEquals("Places: Sugarloaf, Corcovado", page.getElementById("xmlLog").asNormalizedText());
    }

    @Test
    public void clickingAMarkerRunsItsHandler() throws Exception {
        marker(1).click();
        assertEquals("Hill clicked at -22.95,-43.2", page.getElementById("markerLog").asNormalizedText());
    }

    @Test
    public void markerInfoWindowShowsItsContentWhenTheMarkerIsClicked() throws Exception {
        // No info window exists until a marker is clicked.
        assertNull(page.querySelector("#map .gmapsInfoWindow"));
        marker(0).click();
        assertEquals("Beach clicked at -22.97,-43.18", page.getElementById("markerLog").asNormalizedText());
        DomElement window = page.querySelector("#map .gmapsInfoWindow");
        assertEquals("Copacabana beach", window.asNormalizedText());
        // The content keeps its markup: the name sits in a b element.
        assertEquals("Copacabana", window.querySelector("b").asNormalizedText());
    }

    @Test
    public void doubleClickZoomsInAndRunsTheMapHandler() throws Exception {
        // A browser of its own, so the zoom change stays off the shared page.
        WebClient other = ExampleApp.browser();
        HtmlPage own = other.getPage(ExampleApp.url("/examples/gmaps.faces"));
        ((HtmlElement) own.getElementById("map")).dblClick();
        // One level in from the rendered zoom of 11.
        assertEquals("12", own.getElementById("map").getAttribute("data-zoom"));
        assertTrue(own.getElementById("zoomLog").asNormalizedText().startsWith("Zoomed in at"));
        other.close();
    }
}
