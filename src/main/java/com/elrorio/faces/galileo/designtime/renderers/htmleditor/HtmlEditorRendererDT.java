/*
 * Writes a static HTML preview of an HtmlEditor's toolbar, but only when
 * RendererUtils.hasWebEnvironment() reports false. render opens a div and picks the component's
 * toolbar config, or the default toolbar string when that config is null. It hands the config to
 * getMenuPane, which scans the bracketed, quoted list, turning each row into a table row and each
 * name into a control. getButtonImg maps names to image file names, and names it does not know add
 * nothing. The built markup goes through RenderingUtils.prepareHtmlSetParams and is written raw
 * inside the div.
 */
package com.elrorio.faces.galileo.designtime.renderers.htmleditor;

import com.elrorio.faces.galileo.renderers.base.AbstractRenderer;
import com.elrorio.framework.galileo.components.htmleditor.HtmlEditor;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

public class HtmlEditorRendererDT extends AbstractRenderer {

    /**
     * Default toolbar config, used whenever getToolbarConfig() returns null: three bracketed rows
     * of quoted names inside an outer pair of brackets. Because it is public, static and not
     * final, any reassignment changes the default for every later render. getMenuPane looks only
     * at bracket and quote positions, so the newlines, commas and trailing ';' are skipped over.
     */
    public static String toolbar = "[[\n" +
            "  'separator',\n" +
            "  'separator','save','refresh','preview','print','liveresize',\n" +
            "  'separator','selectall','cut','copy','paste',\n" +
            "  'separator','delete','remove','undo','redo',\n" +
            "  'separator','find','changecase',\n" +
            "  'separator','InsertImage','line','specchar','today','marquee','calculator','smile',\n" +
            "  'separator','insertlink','linktofile','unlink'\n" +
            "],[\n" +
            "  'separator',\n" +
            "  'separator','fontname','fontsize',\n" +
            "  'separator','bold','italic','underline','strikethrough',\n" +
            "  'separator','justifyleft','justifycenter','justifyright','justifyfull','justifynone',\n" +
            "  'separator','OrderedList','UnOrderedList','Outdent','Indent',\n" +
            "  'separator','backcolor','forecolor',\n" +
            "  'separator','subscript','superscript'\n" +
            "],[\n" +
            "  'separator',\n" +
            "  'separator','multipleselect',\n" +
            "  'separator','inserttable','showborder','TableProperties','RowProperties','InsertRowBefore','InsertRowAfter','DeleteRow','SplitRow','InsertColumnBefore','InsertColumnAfter','DeleteColumn','CellProperties','InsertCellBefore','InsertCellAfter','DeleteCell','SplitCell','MergeCells',\n" +
            "  'separator','htmlmode','popupeditor',\n" +
            "  'separator','help'\n" +
            "],];";

    /**
     * Any exception inside the outer try, including a ClassCastException for a component that is
     * not an HtmlEditor, is printed to System.err instead of being thrown to the caller.
     */
    public void render(FacesContext context, UIComponent component, ResponseWriter writer) throws IOException {
        if (!RendererUtils.hasWebEnvironment()) {
            if (component == null || component.getId() == null)
                return;
            try {
                HtmlEditor htmlEditor = (HtmlEditor) component;
                writer.startElement("div", component);
                renderCoreAttributes(context, component, writer, "HtmlEditor");
                StringBuffer result = new StringBuffer();
                // getMenuPane's result is appended only after it returns, so if it throws, result
                // stays empty and the div is still written and closed with no toolbar inside.
                try {
                result.append(getMenuPane(htmlEditor.getToolbarConfig() == null ? toolbar : htmlEditor.getToolbarConfig()));
                } catch (Exception ex) {
                    ex.printStackTrace(System.err);
                }
                // writer.write emits the markup as is, without escaping. The img src values carry
                // a {pathToJavaScripts} prefix, and the whole string goes through
                // prepareHtmlSetParams first.
                writer.write(RenderingUtils.prepareHtmlSetParams(result.toString()));
                writer.endElement("div");
            } catch (Exception e) {
                e.printStackTrace(System.err);
            }
        }
    }

    // Builds a static HTML preview of the toolbar: each '[' starts a new row, each quoted name becomes a control.
    private String getMenuPane(String config) {
        // A config with no '[' or no ']' yields an empty string rather than an empty table.
        if(config.indexOf("[")==-1 || config.indexOf("]")==-1) return "";

        StringBuffer result = new StringBuffer();
        result.append("<table><tr><td>");
        String s = config;
        // b and e first mark the first '[' and the last ']', so the substring strips the outer
        // brackets; after that they are reused as the opening and closing quote positions. t
        // starts at 0 so the loop runs at least once. If the last ']' comes before the first '[',
        // substring throws and render's inner catch prints the exception.
        int b = s.indexOf("["), e = s.lastIndexOf("]");
        int t = 0;
        s = s.substring(b + 1, e);
        // Trace for "[['bold','x']]": s becomes "['bold','x']", and the '[' at index 0 opens a
        // row. 'bold' becomes an ed_format_bold.gif img, while 'x' has no image and adds nothing.
        // Then neither a '[' nor a quote remains, so the loop ends. The result is an empty first
        // row, a row with the bold image, and the closing &nbsp; row.
        while (t >= 0 || b >= 0) {

            t = s.indexOf("[");

            b = s.indexOf("'");
            e = s.indexOf("'", b + 1);

            // A '[' that comes before the next quote, or one with no quote left after it, closes
            // the current row, opens another and drops everything up to that '['. Because the
            // stripped default toolbar begins with '[', its first table row is empty.
            if (t != -1 && (t <= b || b < 0)) {
                result.append("</td></tr><tr><td>");
                s = s.substring(t + 1);
                continue;
            }
            // When both quotes are found, the text between them is one name, and it is matched
            // case-insensitively.
            if (!(b < 0 || e < 0)) {
                String toc = s.substring(b + 1, e);
                if (toc.equalsIgnoreCase("separator")) {
                    // A separator becomes a thin inset span; fontname and fontsize each become a
                    // select box with a single fixed option.
                    result.append("<span ").append("style=\"BORDER-RIGHT: buttonhighlight 1px inset; BORDER-TOP: buttonshadow 1px inset; FONT-SIZE: 16px; BACKGROUND: buttonshadow; MARGIN: 0px 2px; BORDER-LEFT: buttonshadow 1px inset; WIDTH: 1px; COLOR: buttonshadow; BORDER-BOTTOM: buttonshadow 1px inset; HEIGHT: 16px\"/>");
                } else if (toc.equalsIgnoreCase("fontname")) {
                    result.append("<select ").append("style=\"FONT-SIZE: 10px; BACKGROUND: buttonface; MARGIN: 1px 2px 0px; COLOR: windowtext\" \n")
                            .append("><option value=\"Verdana, Arial, Helvetica, sans-serif\" >Verdana</option></select>");
                } else if (toc.equalsIgnoreCase("fontsize")) {
                    result.append("<select ").append("style=\"FONT-SIZE: 10px; BACKGROUND: buttonface; MARGIN: 1px 2px 0px 0px; COLOR: windowtext\" \n")
                            .append("unselectable=\"on\"><option value=\"2\">2 (10 pt)</option></select>");
                } else {
                    String butt = getButtonImg(toc);
                    // Names getButtonImg does not know, such as 'help' or 'OrderedList' in the
                    // default toolbar, add no markup.
                    if (butt != null) {
                        result.append("<img ").append(" src=\"{pathToJavaScripts}/htmlEditor/images/").append(butt).append("\" ")
                                .append("border=\"0\" unselectable=\"on\" style=\"border: 2px solid #cccccc; BORDER-LEFT-COLOR: buttonhighlight; BACKGROUND: buttonface; BORDER-BOTTOM-COLOR: buttonshadow; COLOR: windowtext; BORDER-TOP-COLOR: buttonhighlight; BORDER-RIGHT-COLOR: buttonshadow; \"/>");
                    }
                }
                // Cutting after the closing quote makes the next pass search from the following
                // token; without it the same name would be found on every pass and the loop would
                // never end.
                s = s.substring(e + 1);
            } else if (b >= 0) {
                break;
            }
        }
        // Closes the last toolbar row and appends a final row that holds only a non-breaking
        // space.
        result.append("</td></tr><tr><td>");
        result.append("&nbsp;</td></tr></table>");
        return result.toString();
    }

    /**
     * Looks up a toolbar name case-insensitively and returns its image file under
     * htmlEditor/images; the first matching check wins and unknown names return null.
     * MultipleSelection and multipleselect share one image.
     */
    private String getButtonImg(String name) {
        if (name.equalsIgnoreCase("RemoveFont")) return "ed_removefont.gif";
        if (name.equalsIgnoreCase("HtmlMode")) return "ed_html.gif";
        if (name.equalsIgnoreCase("popupeditor")) return "fullscreen_maximize.gif";
        if (name.equalsIgnoreCase("about")) return "ed_about.gif";
        if (name.equalsIgnoreCase("showhelp")) return "ed_help.gif";
        if (name.equalsIgnoreCase("Refresh")) return "ed_refresh.gif";
        if (name.equalsIgnoreCase("Preview")) return "ed_preview.gif";
        if (name.equalsIgnoreCase("Save")) return "ed_save.gif";
        if (name.equalsIgnoreCase("Print")) return "ed_print.gif";
        if (name.equalsIgnoreCase("selectall")) return "ed_selectall.gif";
        if (name.equalsIgnoreCase("Cut")) return "ed_cut.gif";
        if (name.equalsIgnoreCase("Copy")) return "ed_copy.gif";
        if (name.equalsIgnoreCase("Paste")) return "ed_paste.gif";
        if (name.equalsIgnoreCase("Delete")) return "ed_delete.gif";
        if (name.equalsIgnoreCase("RemoveFormat")) return "ed_remove.gif";
        if (name.equalsIgnoreCase("Undo")) return "ed_undo.gif";
        if (name.equalsIgnoreCase("Redo")) return "ed_redo.gif";
        if (name.equalsIgnoreCase("Find")) return "ed_find.gif";
        if (name.equalsIgnoreCase("ChangeCase")) return "ed_changecase.gif";
        if (name.equalsIgnoreCase("Bold")) return "ed_format_bold.gif";
        if (name.equalsIgnoreCase("Italic")) return "ed_format_italic.gif";
        if (name.equalsIgnoreCase("Underline")) return "ed_format_underline.gif";
        if (name.equalsIgnoreCase("StrikeThrough")) return "ed_format_strike.gif";
        if (name.equalsIgnoreCase("SubScript")) return "ed_format_sub.gif";
        if (name.equalsIgnoreCase("SuperScript")) return "ed_format_sup.gif";
        if (name.equalsIgnoreCase("JustifyLeft")) return "ed_align_left.gif";
        if (name.equalsIgnoreCase("JustifyCenter")) return "ed_align_center.gif";
        if (name.equalsIgnoreCase("JustifyRight")) return "ed_align_right.gif";
        if (name.equalsIgnoreCase("JustifyFull")) return "ed_align_justify.gif";
        if (name.equalsIgnoreCase("JustifyNone")) return "ed_align_none.gif";
        if (name.equalsIgnoreCase("InsertOrderedList")) return "ed_list_num.gif";
        if (name.equalsIgnoreCase("InsertUnorderedList")) return "ed_list_bullet.gif";
        if (name.equalsIgnoreCase("Outdent")) return "ed_indent_less.gif";
        if (name.equalsIgnoreCase("Indent")) return "ed_indent_more.gif";
        if (name.equalsIgnoreCase("ForeColor")) return "ed_color_fg.gif";
        if (name.equalsIgnoreCase("BackColor")) return "ed_color_bg.gif";
        if (name.equalsIgnoreCase("marquee")) return "ed_marquee.gif";
        if (name.equalsIgnoreCase("line")) return "ed_line.gif";
        if (name.equalsIgnoreCase("Smile")) return "ed_smile.gif";
        if (name.equalsIgnoreCase("SpecChar")) return "ed_spec_char.gif";
        if (name.equalsIgnoreCase("InsertLink")) return "ed_link.gif";
        if (name.equalsIgnoreCase("Unlink")) return "ed_unlink.gif";
        if (name.equalsIgnoreCase("InsertImage")) return "ed_image.gif";
        if (name.equalsIgnoreCase("LinktoFile")) return "ed_linktofile.gif";
        if (name.equalsIgnoreCase("MultipleSelection") || name.equalsIgnoreCase("multipleselect")) return "ed_multipleselect.gif";
        if (name.equalsIgnoreCase("LiveResize")) return "ed_live.gif";
        if (name.equalsIgnoreCase("Today")) return "ed_date.gif";
        if (name.equalsIgnoreCase("InsertTable")) return "insert_table.gif";
        if (name.equalsIgnoreCase("TableProperties")) return "ed_tableprop.gif";
        if (name.equalsIgnoreCase("ShowBorder")) return "ed_show_border.gif";
        if (name.equalsIgnoreCase("RowProperties")) return "ed_rowprop.gif";
        if (name.equalsIgnoreCase("InsertRowBefore")) return "ed_insabove.gif";
        if (name.equalsIgnoreCase("InsertRowAfter")) return "ed_insunder.gif";
        if (name.equalsIgnoreCase("DeleteRow")) return "ed_delrow.gif";
        if (name.equalsIgnoreCase("SplitRow")) return "ed_splitrow.gif";
        if (name.equalsIgnoreCase("InsertColumnBefore")) return "ed_insleft.gif";
        if (name.equalsIgnoreCase("InsertColumnAfter")) return "ed_insright.gif";
        if (name.equalsIgnoreCase("DeleteColumn")) return "ed_delcol.gif";
        if (name.equalsIgnoreCase("CellProperties")) return "ed_cellprop.gif";
        if (name.equalsIgnoreCase("InsertCellBefore")) return "ed_inscellft.gif";
        if (name.equalsIgnoreCase("InsertCellAfter")) return "ed_inscelrgt.gif";
        if (name.equalsIgnoreCase("DeleteCell")) return "ed_delcel.gif";
        if (name.equalsIgnoreCase("SplitCell")) return "ed_splitcel.gif";
        if (name.equalsIgnoreCase("MergeCells")) return "ed_mergecels.gif";
        if (name.equalsIgnoreCase("BlockDirRTL")) return "ed_rtl.gif";
        if (name.equalsIgnoreCase("Calculator")) return "calculator.gif";
        if (name.equalsIgnoreCase("Cancel")) return "ed_transparentcolor.gif";

        return null;
    }
}
