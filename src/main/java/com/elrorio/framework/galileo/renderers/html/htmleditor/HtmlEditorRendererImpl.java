/*
 * Renders a rich text editor: a bordered div with a toolbar table, an editable div showing the
 * html, a hidden field that submits the edit under the component id, and a script call creating
 * the client object. The toolbar config is a bracketed list of lists of quoted names. ROW finds
 * each inner list and NAME each name in it, and tool turns a name into a separator, a font select
 * or an image from IMAGES. Every control calls exec on the script variable with its name.
 */
package com.elrorio.framework.galileo.renderers.html.htmleditor;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.htmleditor.HtmlEditor;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A div (id) holding the toolbar table (id_toolbar: one row per list of the toolbar config, one
 * image per known name), the editable area (id_area) showing the html, the hidden field named id
 * that carries the edited html, and the script object new HtmlEditor(id, hiColor).
 */
public class HtmlEditorRendererImpl extends Renderer {

    /** The default toolbar, as the design-time preview shows it. */
    public static final String TOOLBAR = "[['separator',"
        + "'separator','save','refresh','preview','print','liveresize','separator','selectall','cut','copy','paste',"
        + "'separator','delete','remove','undo','redo','separator','find','changecase','separator','InsertImage','line',"
        + "'specchar','today','marquee','calculator','smile','separator','insertlink','linktofile','unlink'],"
        + "['separator','separator','fontname','fontsize','separator','bold','italic','underline','strikethrough',"
        + "'separator','justifyleft','justifycenter','justifyright','justifyfull','justifynone',"
        + "'separator','OrderedList','UnOrderedList','Outdent','Indent','separator','backcolor','forecolor',"
        + "'separator','subscript','superscript'],"
        + "['separator','separator','multipleselect','separator','inserttable','showborder','TableProperties',"
        + "'RowProperties','InsertRowBefore','InsertRowAfter','DeleteRow','SplitRow','InsertColumnBefore',"
        + "'InsertColumnAfter','DeleteColumn','CellProperties','InsertCellBefore','InsertCellAfter','DeleteCell',"
        + "'SplitCell','MergeCells','separator','htmlmode','popupeditor','separator','help']]";

    /** Button name (lower case) to image name without ".gif"; a name alone means "ed_" + name. */
    private static final Map IMAGES = new HashMap();

    static {
        // Each space-separated entry is either a bare name or name=image.
        String[] names = ("removefont htmlmode=ed_html popupeditor=fullscreen_maximize about showhelp=ed_help refresh preview"
            + " save print selectall cut copy paste delete removeformat=ed_remove undo redo find changecase bold=ed_format_bold"
            + " italic=ed_format_italic underline=ed_format_underline strikethrough=ed_format_strike subscript=ed_format_sub"
            + " superscript=ed_format_sup justifyleft=ed_align_left justifycenter=ed_align_center justifyright=ed_align_right"
            + " justifyfull=ed_align_justify justifynone=ed_align_none insertorderedlist=ed_list_num"
            + " insertunorderedlist=ed_list_bullet outdent=ed_indent_less indent=ed_indent_more forecolor=ed_color_fg"
            + " backcolor=ed_color_bg marquee line smile specchar=ed_spec_char insertlink=ed_link unlink insertimage=ed_image"
            + " linktofile multipleselect=ed_multipleselect multipleselection=ed_multipleselect liveresize=ed_live today=ed_date inserttable=insert_table"
            + " tableproperties=ed_tableprop showborder=ed_show_border rowproperties=ed_rowprop insertrowbefore=ed_insabove"
            + " insertrowafter=ed_insunder deleterow=ed_delrow splitrow insertcolumnbefore=ed_insleft"
            + " insertcolumnafter=ed_insright deletecolumn=ed_delcol cellproperties=ed_cellprop insertcellbefore=ed_inscellft"
            + " insertcellafter=ed_inscelrgt deletecell=ed_delcel splitcell=ed_splitcel mergecells=ed_mergecels"
            + " blockdirrtl=ed_rtl calculator=calculator cancel=ed_transparentcolor").split(" ");
        for (int i = 0; i < names.length; i++) {
            int eq = names[i].indexOf('=');
            // For example, bold=ed_format_bold maps bold to ed_format_bold, while refresh alone
            // maps refresh to ed_refresh.
            IMAGES.put(eq < 0 ? names[i] : names[i].substring(0, eq), eq < 0 ? "ed_" + names[i] : names[i].substring(eq + 1));
        }
    }

    /**
     * Matches only brackets with no brackets inside, so in [['a','b'],['c']] the outer list is
     * passed over and the finds yield 'a','b' and 'c' as two toolbar rows.
     */
    private static final Pattern ROW = Pattern.compile("\\[([^\\[\\]]*)\\]");
    /**
     * Captures each name between single quotes.
     */
    private static final Pattern NAME = Pattern.compile("'([^']*)'");

    public HtmlEditorRendererImpl(Component aComponent) {
        setComponent(aComponent);
    }

    public String doRender() {
        HtmlEditor ed = (HtmlEditor) getComponent();
        String id = ed.getId();
        String var = ed.getVarName() != null ? ed.getVarName()
            : RenderingUtils.createJScriptVariableName(ed.getComponentTypeName(), id);
        // Null html renders as an empty area and an empty field.
        String html = ed.getHtml() == null ? "" : ed.getHtml();
        // The same border color frames the whole editor and draws the line between the toolbar and
        // the area.
        String border = ed.getBorderColor() == null ? "#999" : ed.getBorderColor();
        StringBuffer sb = new StringBuffer(RenderingUtils.createJScriptTag(RenderingUtils.getPathToJavaScripts() + "htmleditor.js"));
        sb.append("<div").append(RenderingUtils.getProperty("id", id)).append(RenderingUtils.getProperty("class", ed.getStyleClass()));
        sb.append(RenderingUtils.getProperty("title", ed.getTitle())).append(" style=\"border:1px solid ").append(border).append(';');
        sb.append(color("background", ed.getBgColor())).append(size("width", ed.getWidth()));
        sb.append(ed.getStyle() == null ? "" : ed.getStyle()).append("\"><table").append(RenderingUtils.getProperty("id", id + "_toolbar"));
        sb.append(" cellspacing=\"0\" cellpadding=\"1\">");
        // With no config, the default TOOLBAR is used.
        Matcher row = ROW.matcher(ed.getToolbarConfig() == null ? TOOLBAR : ed.getToolbarConfig());
        while (row.find()) {
            sb.append("<tr><td style=\"white-space:nowrap\">");
            Matcher name = NAME.matcher(row.group(1));
            while (name.find()) {
                // Names are lower-cased before lookup, so InsertImage matches the key insertimage.
                tool(sb, var, name.group(1).toLowerCase());
            }
            sb.append("</td></tr>");
        }
        sb.append("</table><div").append(RenderingUtils.getProperty("id", id + "_area"));
        // The enabled flag is written straight into contenteditable as true or false.
        sb.append(" contenteditable=\"").append(ed.isEnabled()).append("\" style=\"overflow:auto;padding:2px;border-top:1px solid ");
        sb.append(border).append(';').append(color("background", ed.getEditorBgColor())).append(color("color", ed.getTextColor()));
        sb.append(size("height", ed.getHeight())).append("\">").append(html).append("</div><input type=\"hidden\"");
        sb.append(RenderingUtils.getProperty("id", id + "_field")).append(RenderingUtils.getProperty("name", id));
        // & is replaced before <, so the ampersands of the new &lt; entities are not escaped
        // again.
        sb.append(RenderingUtils.getProperty("value", html.replaceAll("&", "&amp;").replaceAll("<", "&lt;"))).append("/></div>\n");
        // The script object gets the quoted id and the highlight border color.
        sb.append(StringUtils.getInitString(var, "HtmlEditor", Arrays.asList(new String[] {StringUtils.getSurrounded(id),
            RenderingUtils.bracketString(ed.getBorderHiColor())})));
        return sb.toString();
    }

    /** A separator, a font select, or the image of a known button; nothing for other names. */
    private static void tool(StringBuffer aSb, String aVar, String aName) {
        if (aName.equals("separator")) {
            // A thin grey bar.
            aSb.append("<span style=\"display:inline-block;width:1px;height:16px;margin:0 2px;background:#888\"></span>");
        } else if (aName.equals("fontname") || aName.equals("fontsize")) {
            // fontname offers four font families, fontsize the sizes 1 to 7.
            String[] values = aName.equals("fontname") ? new String[] {"Arial", "Courier New", "Times New Roman", "Verdana"}
                : new String[] {"1", "2", "3", "4", "5", "6", "7"};
            aSb.append("<select title=\"").append(aName).append("\" onchange=\"").append(aVar).append(".exec('").append(aName);
            // The first option, with an empty value, labels the select.
            aSb.append("', this.value)\"><option value=\"\">").append(aName.equals("fontname") ? "Font" : "Size").append("</option>");
            for (int i = 0; i < values.length; i++) {
                aSb.append("<option>").append(values[i]).append("</option>");
            }
            aSb.append("</select>");
        } else if (IMAGES.containsKey(aName)) {
            // Images load from htmlEditor/images under the script path, named by the IMAGES value
            // plus .gif.
            aSb.append("<img src=\"").append(RenderingUtils.getPathToJavaScripts()).append("htmlEditor/images/").append(IMAGES.get(aName));
            aSb.append(".gif\" alt=\"").append(aName).append("\" title=\"").append(aName);
            // Returning false on mouse-down keeps the click from taking focus or the text
            // selection away from the editable area, so exec acts on the current selection.
            aSb.append("\" style=\"border:1px solid transparent;cursor:pointer\" onmousedown=\"return false\" onclick=\"");
            aSb.append(aVar).append(".exec('").append(aName).append("')\"/>");
        }
    }

    private static String color(String aName, String aValue) {
        // Null gives an empty string, so the style attribute just omits the property.
        return aValue == null ? "" : aName + ":" + aValue + ";";
    }

    /** name:value; with px added to a plain number; "" for null. */
    private static String size(String aName, String aValue) {
        // For example, "300" becomes height:300px; and "20em" stays height:20em;.
        return aValue == null ? "" : aName + ":" + aValue + (aValue.matches("\\d+") ? "px;" : ";");
    }
}
