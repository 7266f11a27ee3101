package com.elrorio.faces.galileo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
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
        browser.waitForBackgroundJavaScript(5000);
    }

    @AfterClass
    public static void close() {
        browser.close();
    }

    private static List texts(String selector) {
        List texts = new ArrayList();
        for (DomNode node : page.querySelectorAll(selector)) {
            texts.add(node.asNormalizedText());
        }
        return texts;
    }

    private static HtmlElement marker(int index) {
        return (HtmlElement) page.querySelectorAll("#map .gmapsMarker").get(index);
    }

    @Test
    public void mapRendersControlsPolylineAndMarkersThroughTheStandIn() {
        assertNotNull(page.getFirstByXPath("//script[@src='/gmaps.js?key=example']"));
        assertFalse(page.getWebResponse().getContentAsString().contains("maps.google.com"));
        DomElement map = page.getElementById("map");
        // a southern and western centre is kept; double-click zoom is switched off by its attribute
        assertEquals("-22.95,-43.2", map.getAttribute("data-center"));
        assertEquals("11", map.getAttribute("data-zoom"));
        assertEquals("G_NORMAL_MAP", map.getAttribute("data-maptype"));
        assertEquals("false", map.getAttribute("data-doubleclickzoom"));
        assertEquals("true", map.getAttribute("data-dragging"));
        assertEquals(List.of("GLargeMapControl", "GMapTypeControl", "GScaleControl"), texts("#map .gmapsControl"));
        String scale = ((DomElement) page.querySelectorAll("#map .gmapsControl").get(2)).getAttribute("style");
        assertTrue(scale, scale.contains("right: 10px; bottom: 20px"));
        DomElement line = page.querySelector("#map .gmapsPolyline polyline");
        assertEquals("279,204 250,175 221,131", line.getAttribute("points"));
        assertEquals("#cc0000", line.getAttribute("stroke"));
        assertEquals(2, page.querySelectorAll("#map .gmapsMarker").size());
        // the icon's anchor (10, 34) is a pixel point: the icon's tip stands on the map centre
        String hill = marker(1).getAttribute("style");
        assertTrue(hill, hill.contains("left: 240px; top: 141px"));
        assertEquals("Places: Sugarloaf, Corcovado", page.getElementById("xmlLog").asNormalizedText());
    }

    @Test
    public void clickingAMarkerRunsItsHandler() throws Exception {
        marker(1).click();
        assertEquals("Hill clicked at -22.95,-43.2", page.getElementById("markerLog").asNormalizedText());
    }

    @Test
    public void markerInfoWindowShowsItsContentWhenTheMarkerIsClicked() throws Exception {
        assertNull(page.querySelector("#map .gmapsInfoWindow"));
        marker(0).click();
        assertEquals("Beach clicked at -22.97,-43.18", page.getElementById("markerLog").asNormalizedText());
        DomElement window = page.querySelector("#map .gmapsInfoWindow");
        assertEquals("Copacabana beach", window.asNormalizedText());
        assertEquals("Copacabana", window.querySelector("b").asNormalizedText());
    }
}
