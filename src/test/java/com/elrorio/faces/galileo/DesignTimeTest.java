/*
 * Exercises the design-time helpers without a running web application: the tag registry in
 * DtUtils, the previews that DesignTimeExample draws, the enumerated property editors, and the
 * default property values. Previews are HTML strings checked by substring and by regex match
 * counts. Rendering depends on a process-wide web environment flag in RendererUtils: a preview is
 * drawn only while the flag is off, and the flag must be on again afterwards.
 */
package com.elrorio.faces.galileo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elrorio.faces.galileo.components.calendar.FacesCalendarImpl;
import com.elrorio.faces.galileo.components.toolbar.FacesToolbarImpl;
import com.elrorio.faces.galileo.components.upload.UploadComponent;
import com.elrorio.faces.galileo.designtime.propertyeditors.map.MapPropertyEditor;
import com.elrorio.faces.galileo.designtime.renderers.upload.UploadRendererDT;
import com.elrorio.faces.galileo.designtime.utils.DefaultValues;
import com.elrorio.faces.galileo.designtime.utils.DtUtils;
import com.elrorio.faces.galileo.example.DesignTimeExample;
import com.elrorio.faces.galileo.renderers.base.AbstractRenderer;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.sun.faces.renderkit.html_basic.HtmlResponseWriter;

import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** Design-time support as the designer stand-in (DesignTimeExample) uses it. */
public class DesignTimeTest {
    /**
     * Tags with no design-time renderer; getDTRenderer must answer null for each of them.
     */
    private static final List NO_RENDERER = Arrays.asList(new String[] {"container", "flexMenu", "panelBar", "popupWindow"});

    /**
     * Counts the non-overlapping matches of regex in text.
     */
    private static int count(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        int n = 0;
        while (m.find()) n++;
        return n;
    }

    /** Job 1: each tag's namespace, child tags and a design-time renderer class that loads. */
    @Test
    public void tagsAnswerNamespaceChildTagsAndRenderer() throws Exception {
        for (int i = 0; i < DesignTimeExample.TAGS.length; i++) {
            String[] tag = DesignTimeExample.TAGS[i];
            // The namespace is the fixed prefix plus the tag name as listed, even though the
            // lookup is given the name upper-cased.
            assertEquals("http://www.elrorio.com/creator/" + tag[0], DtUtils.getURIbyTag(tag[0].toUpperCase()));
            String renderer = DtUtils.getDTRenderer(tag[0]);
            if (NO_RENDERER.contains(tag[0])) {
                assertNull(tag[0], renderer);
            } else {
                // The renderer must load by name, instantiate with no arguments, and extend
                // AbstractRenderer.
                assertTrue(renderer, Class.forName(renderer).newInstance() instanceof AbstractRenderer);
            }
        }
        // A tag outside the registry gets an empty namespace and no renderer.
        assertEquals("", DtUtils.getURIbyTag("chart"));
        assertNull(DtUtils.getDTRenderer("chart"));
        assertArrayEquals(new String[] {"dataModel", "columnModel", "header", "interfaceManager"}, DtUtils.getChildTags("TreeTable"));
        assertArrayEquals(new String[] {"dataModel", "selectionModel", "interfaceManager"}, DtUtils.getChildTags("tree"));
        assertArrayEquals(new String[] {"button"}, DtUtils.getChildTags("popupdialog"));
        assertArrayEquals(new String[] {"interfaceManager"}, DtUtils.getChildTags("progressbar"));
        assertEquals(0, DtUtils.getChildTags("calendar").length);
        assertEquals("every tag class maps to its component", 25, DtUtils.tagToComponent.size());
        // popupwindow has a visualizer even though popupWindow is listed in NO_RENDERER.
        assertNotNull("a visualizer name without a renderer", DtUtils.getRADVisualizer("popupwindow"));
    }

    /** Job 2: the table preview shows its 3 columns and the first page of the 30 sample rows. */
    @Test
    public void tablePreviewShowsFirstPageOfSampleRows() throws Exception {
        String html = DesignTimeExample.preview("table");
        assertTrue(html.startsWith("<div id=\"table1\""));
        // Header cells have ids of table1_h followed by one digit, three in all.
        assertEquals(3, count(html, "id=\"table1_h\\d\""));
        assertTrue(html.contains("Column1") && html.contains("Column3"));
        // Body rows are counted by their first cell, with id table1_<row>_0; ten rows means a page
        // size of 10, so 30 rows make 3 pages.
        assertEquals(10, count(html, "<tr>\\s*<td id=\"table1_\\d+_0\""));
        // Rows are numbered from 0: the last one shown is 9, and row 10 belongs to page 2.
        assertTrue(html.contains("id=\"table1_9_2\"") && !html.contains("table1_10_0"));
        assertTrue(html.contains(">Sample data 2") && html.contains(">991"));
        assertTrue(html.contains("Page 1 of 3") && html.contains("Total: 30"));
        assertEquals("header cells open and close alike", count(html, "<td"), count(html, "</td>"));
        assertTrue("the web environment is back", RendererUtils.hasWebEnvironment());
    }

    /** Job 2: every other renderer that draws shows its sample data; the empty ones write nothing. */
    @Test
    public void previewsShowSampleData() throws Exception {
        // Each pair is a preview name and a fragment that its HTML must contain.
        String[][] shows = {{"calendar", "<table><tr><td><input"}, {"htmleditor", "htmlEditor/images/ed_save.gif"},
            {"menu", ">SampleData1</td>"}, {"progressbar", "<div><div><div>0 %</div>"}, {"tabbedPanel", "Sample data 3"},
            {"treetable", "Total: 21"}, {"toolbar", "Sample header 1"}, {"tree", "Sample data"},
            {"upload", "<input id=\"upload1\" type=\"file\" />"}};
        for (int i = 0; i < shows.length; i++) {
            String[] show = shows[i];
            String html = DesignTimeExample.preview(show[0]);
            assertTrue(show[0] + ": " + html, html.contains(show[1]));
        }
        assertEquals(3, count(DesignTimeExample.preview("tabbedPanel"), "id=\"tabbedPanel1_\\d\""));
        assertEquals(3, count(DesignTimeExample.preview("treetable"), "id=\"treetable1_h\\d\""));
        String html = DesignTimeExample.preview("htmleditor");
        assertEquals("three toolbar rows and the last", 5, count(html, "<tr>"));
        assertFalse("unknown names get no image", html.contains("help"));
        String[] empty = {"calcdialog", "colordialog", "dualList", "popupdialog", "timepicker"};
        for (int i = 0; i < empty.length; i++) {
            assertEquals(empty[i], "", DesignTimeExample.preview(empty[i]));
        }
        // popupWindow has no renderer, so its preview is null rather than an empty string.
        assertNull(DesignTimeExample.preview("popupWindow"));
    }

    /** Job 4: a new component gets its design-time defaults, {pathToImages} resolved, before its preview. */
    @Test
    public void previewOfANewComponentUsesItsDefaults() throws Exception {
        // The default image {pathToImages}new/calendar.gif comes out with the placeholder replaced
        // by /galileo/images/.
        assertTrue(DesignTimeExample.preview("calendar").contains("<img src=\"/galileo/images/new/calendar.gif\""));
    }

    /** A preview is drawn only without the web environment and for a component with an id. */
    @Test
    public void previewNeedsDesignTimeAndAnId() throws Exception {
        UploadComponent upload = new UploadComponent();
        StringWriter out = new StringWriter();
        // Each of the three renders lacks one condition: this one has no id, the next has an id
        // but the flag is still on, and the third has the flag off but a new component without an
        // id; so nothing is written.
        new UploadRendererDT().render(null, upload, new HtmlResponseWriter(out, "text/html", "UTF-8"));
        upload.setId("u");
        new UploadRendererDT().render(null, upload, new HtmlResponseWriter(out, "text/html", "UTF-8"));
        RendererUtils.setWebEnvironment(false);
        try {
            new UploadRendererDT().render(null, new UploadComponent(), new HtmlResponseWriter(out, "text/html", "UTF-8"));
        } finally {
            // Set back in finally, so later tests and previews see the flag on even if render
            // throws.
            RendererUtils.setWebEnvironment(true);
        }
        assertEquals("", out.toString());
    }

    /** Job 3: each map editor round-trips its choices; DefaultValues answers its defaults. */
    @Test
    public void editorsRoundTripAndDefaultsAnswer() throws Exception {
        String[] names = {"scope", "rowSelectionScope", "align", "vAlign", "defaultAlign", "defaultvAlign",
            "rowSelectionType", "columnSelectionType", "captionAlign", "editorMode", "frame", "rules", "fontStyle",
            "fontWeight", "overFlow", "iconMode", "headerAlign", "selectionType", "imageType", "orientation",
            "direction", "type", "cellAltType", "navigationBarPosition"};
        for (int n = 0; n < names.length; n++) {
            String name = names[n];
            // The editor is looked up by the upper-cased property name; the align lookup below
            // shows that a lower-case name works too.
            MapPropertyEditor editor = (MapPropertyEditor) MapPropertyEditor.getPropertyEditor(name.toUpperCase());
            String[] tags = editor.getTags();
            assertTrue(name, tags.length > 1);
            for (int i = 0; i < tags.length; i++) {
                // Text is matched ignoring case: the upper-cased tag selects index i, and
                // getAsText gives the tag back in its own case.
                editor.setAsText(tags[i].toUpperCase());
                // Values are Integer indexes into getTags, so for align, center is 0, right is 1
                // and left is 2.
                assertEquals(new Integer(i), editor.getValue());
                assertEquals(tags[i], editor.getAsText());
            }
            // Unknown text sets no value and reads back as an empty string.
            editor.setAsText("no such choice");
            assertNull(editor.getValue());
            assertEquals("", editor.getAsText());
        }
        assertEquals(Arrays.asList(new String[] {"center", "right", "left"}), Arrays.asList(((MapPropertyEditor) MapPropertyEditor.getPropertyEditor("align")).getTags()));
        assertEquals(Arrays.asList(new String[] {"top", "bottom", "both"}), Arrays.asList(((MapPropertyEditor) MapPropertyEditor.getPropertyEditor("navigationBarPosition")).getTags()));
        assertFalse(MapPropertyEditor.isMapProperty("width"));

        // Defaults are found by component class or by tag names written in differing case, such as
        // Tree or treetable, and here the {pathToImages} placeholder is still unresolved.
        assertEquals("{pathToImages}new/calendar.gif", DefaultValues.getComponentProperty(FacesCalendarImpl.class, "OPENERBUTTONIMG"));
        assertEquals("small", DefaultValues.getComponentProperty(FacesToolbarImpl.class, "iconMode"));
        assertEquals("142", DefaultValues.getComponentProperty("Tree", "width"));
        assertEquals("0", DefaultValues.getComponentProperty("treetable", "cellpadding"));
        assertTrue(DefaultValues.hasDefaultProperty("popupDialog", "messageText"));
        assertFalse(DefaultValues.hasDefaultProperty("menu", "width"));
        // A component without design-time defaults answers null.
        assertNull(DefaultValues.getComponentProperties(UploadComponent.class));
    }
}
