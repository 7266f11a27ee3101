/*
 * Renders one tab of a tabbed panel as a three-cell HTML table (left image, centre cell, right
 * image), picking images and colours from the tab's label model by whether the panel is enabled
 * and the tab's item is selected. doRender finds the tab's index and active state through the
 * parent panel's list data and selection models, then writes all markup into one buffer. When
 * script is on and the panel is enabled, it wires click and mouse handlers to the panel's script
 * variable. It then appends a script call that registers this tab's image and colour arrays under
 * its index.
 */
package com.elrorio.framework.galileo.renderers.html.tabbedpanel.tab;

import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.label.model.LabelModel;
import com.elrorio.framework.galileo.components.tabbedpanel.TabbedPanel;
import com.elrorio.framework.galileo.components.tabbedpanel.tab.Tab;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

/**
 * Renders one tab of the parent panel: a table (id = the tab id) with the left image, the centre
 * cell (centre image as background, the item image, the text) and the right image. The tab is
 * active when the panel's selection model selects its item. With script, a click calls
 * panelVar.select(index) and the mouse highlights the tab through panelVar.over/out.
 */
public class TabRenderer extends Renderer {
    /**
     * Defaults to true, but script output also needs an enabled panel (see the script flag in
     * doRender).
     */
    private boolean useJS = true;

    public TabRenderer(Tab aTab) {
        setComponent(aTab);
    }

    public void setUseJS(boolean aUseJS) {
        useJS = aUseJS;
    }

    public String doRender() throws RendererException {
        Tab tab = (Tab) getComponent();
        TabbedPanel panel = (TabbedPanel) tab.getParentComponent();
        LabelModel label = tab.getLabelModel();
        String id = tab.getId();
        // The index is the label's position in the panel's list data model; the selection check,
        // every handler call and the item(...) registration all use it.
        int index = panel.getListDataModel().indexOf(label);
        // A panel without a selection model shows every tab as inactive.
        boolean active = panel.getListSelectionModel() != null && panel.getListSelectionModel().isSelected(index);
        boolean script = useJS && panel.isEnabled();
        boolean large = panel.isKindOfImagesUsedTabComponent();
        // The array order (default, active, highlight, disabled) matches the state numbers chosen
        // below, so images[state] picks the right one.
        String[] images = large
            ? new String[] {label.getDefaultImage(), label.getActiveImage(), label.getHightLightImage(), label.getDisabledImage()}
            : new String[] {label.getDefaultSmallImage(), label.getActiveSmallImage(), label.getHightLightSmallImage(), label.getDisabledSmallImage()};
        // Only three colours exist (default, selected, highlight); there is no disabled colour.
        String[] colors = {label.getFontColor(), label.getSelectedTextColor(), label.getFontColorHilite()};
        // State 0 is inactive, 1 active, 3 disabled; 2 (highlight) is never chosen here and is
        // left to the script's over/out handling. Example: a disabled panel gives state 3, so the
        // disabled image is used, or images[0] if it is null.
        int state = panel.isEnabled() ? (active ? 1 : 0) : 3;
        String image = images[state] == null ? images[0] : images[state];
        // The state == 3 test must come first: colors has only three entries, so colors[3] would
        // throw. A disabled tab therefore always uses colors[0].
        String color = state == 3 || colors[state] == null ? colors[0] : colors[state];

        // The tab id is the table id, and the child elements get it plus the suffixes _l, _c, _i,
        // _t and _r.
        StringBuffer sb = new StringBuffer("<table id=\"").append(id).append("\" cellspacing=\"0\" cellpadding=\"0\"");
        // Fixed item width stretches the tab table to the full width of its container.
        if (panel.isFixedItemWidth()) {
            sb.append(" width=\"100%\"");
        }
        sb.append(RenderingUtils.getProperty("class", active ? panel.getTabComponentActiveStyleClass() : panel.getTabComponentStyleClass()));
        sb.append(RenderingUtils.getProperty("style", active ? panel.getTabComponentActiveStyle() : panel.getTabComponentStyle()));
        sb.append(RenderingUtils.getProperty("title", label.getHintText()));
        // Handlers are written only when script is on; otherwise the tab is static markup.
        if (script) {
            String var = panel.getVarName();
            sb.append(" onclick=\"").append(var).append(".select(").append(index).append(")\"");
            sb.append(" onmouseover=\"").append(var).append(".over(").append(index).append(")\"");
            sb.append(" onmouseout=\"").append(var).append(".out(").append(index).append(")\"");
            sb.append(RenderingUtils.getProperty("oncontextmenu", label.getOnContextMenu()));
        }
        sb.append("><tr><td>");
        // The left and right images share the panel's image size; the image helper leaves out a
        // size that is not positive.
        sb.append(image(id + "_l", active ? panel.getLeftActiveImage() : panel.getLeftInactiveImage(), panel.getImagesWidth(), panel.getImagesHeight()));
        // The style attribute starts with background-image, so the later css() calls can each add
        // a ';'-prefixed declaration after it.
        sb.append("</td><td id=\"").append(id).append("_c\" style=\"background-image:url(");
        sb.append(active ? panel.getCenterActiveImage() : panel.getCenterInactiveImage()).append(')');
        if (!panel.isWrap()) {
            sb.append(";white-space:nowrap");
        }
        css(sb, "width", panel.getTextWidth());
        css(sb, "background-color", label.getBackgroundColor());
        sb.append("\">");
        // After the fallback to images[0], image is null only when both the chosen image and the
        // default image are null; in that case no item image is written.
        if (image != null) {
            sb.append(image(id + "_i", image, large ? panel.getTabComponentImageWidth() : panel.getTabComponentSmallImageWidth(),
                large ? panel.getTabComponentImageHeight() : panel.getTabComponentSmallImageHeight()));
        }
        StringBuffer font = new StringBuffer();
        css(font, "color", color);
        css(font, "font-family", label.getFontFamily());
        css(font, "font-weight", label.getFontWeight());
        css(font, "font-style", label.getFontStyle());
        css(font, "font-size", label.getFontSize());
        // Vertical text (writing-mode tb-rl) is requested when isTextOrientation is false.
        css(font, "writing-mode", panel.isTextOrientation() ? null : "tb-rl");
        sb.append("<span id=\"").append(id).append("_t\"").append(RenderingUtils.getProperty("style", font.length() == 0 ? null : font.substring(1)));
        sb.append('>').append(label.getText() == null ? "" : label.getText()).append("</span></td><td>");
        sb.append(image(id + "_r", active ? panel.getRightActiveImage() : panel.getRightInactiveImage(), panel.getImagesWidth(), panel.getImagesHeight()));
        sb.append("</td></tr></table>\n");
        // The registration passes only the first three images and colours through array(), so the
        // script receives default, active and highlight values but not the disabled image.
        if (script) {
            sb.append(RenderingUtils.createJScriptBeginTag()).append(panel.getVarName()).append(".item(").append(index);
            sb.append(',').append(array(images)).append(',').append(array(colors)).append(");\n");
            sb.append(RenderingUtils.createJScriptEndTag());
        }
        return sb.toString();
    }

    /**
     * Appends ";name:value" only when the value is non-null, so unset label properties add
     * nothing; the caller must strip the leading ';' or follow an existing declaration.
     */
    private static void css(StringBuffer aStyle, String aName, String aValue) {
        if (aValue != null) {
            aStyle.append(';').append(aName).append(':').append(aValue);
        }
    }

    /**
     * Width and height attributes are written only when positive. Example: image("t_l", "a.gif",
     * 0, 20) gives no width and height="20".
     */
    private static String image(String aId, String aSrc, int aWidth, int aHeight) {
        return "<img id=\"" + aId + "\"" + RenderingUtils.getProperty("src", aSrc)
            + (aWidth > 0 ? " width=\"" + aWidth + "\"" : "") + (aHeight > 0 ? " height=\"" + aHeight + "\"" : "")
            + " alt=\"\" border=\"0\"/>";
    }

    /**
     * The first three values (inactive, active, highlight) as a script array.
     */
    public static String array(String[] aValues) {
        // Reads indexes 0 to 2 only, so the array must hold at least three entries; any further
        // entries are ignored. Each value goes through RenderingUtils.bracketString.
        return "[" + RenderingUtils.bracketString(aValues[0]) + "," + RenderingUtils.bracketString(aValues[1]) + ","
            + RenderingUtils.bracketString(aValues[2]) + "]";
    }
}
