/*
 * Shared drawing code for toolbar headers and items. HeaderRendererImpl and ItemRendererImpl
 * extend it and pass every tag, style, colour, action name and icon choice as arguments to render,
 * while LayoutRendererImpl calls nvl and borderColors directly. render writes one element with
 * inline font style, a click script, optional rollover handlers, an optional icon and the text.
 */
package com.elrorio.framework.galileo.renderers.html.toolbar;

import com.elrorio.framework.galileo.components.toolbar.CommonItem;
import com.elrorio.framework.galileo.components.toolbar.Toolbar;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

/**
 * Draws one header or item: an element with the given tag and id "TOOLBARID_PAGE_INDEX", icon and
 * text; a click calls the user function (false cancels) and posts the action with the path.
 */
abstract class PageElementRenderer {

    static String nvl(String aValue) {
        return aValue == null ? "" : aValue;
    }

    static String borderColors(Toolbar aToolbar) {
        String light = aToolbar.getBorderColorLight();
        String dark = aToolbar.getBorderColorDark();
        // The order follows CSS top, right, bottom, left: a light L and a dark D give "L D D L",
        // with light on the top and left edges and dark on the right and bottom.
        return light + " " + dark + " " + dark + " " + light;
    }

    private static String js(String aValue) {
        // Backslashes are doubled before quotes are escaped, so the backslash added before each
        // quote is not doubled again: a'b becomes a\'b.
        return aValue.replace("\\", "\\\\").replace("'", "\\'");
    }

    protected String render(Toolbar aToolbar, String aTag, String aPath, CommonItem aElement, String aAlign,
        String aStyle, String aStyleClass, String aRolloverStyle, String aRolloverStyleClass, String aColor,
        String aAction, String aUserFunction, String aIconWidth, String aIconHeight, String aIconSeparator) {
        String id = aToolbar.getId();
        StringBuffer sb = new StringBuffer("<").append(aTag);
        sb.append(RenderingUtils.getProperty("id", id + "_" + aPath.replace(',', '_')));
        sb.append(RenderingUtils.getProperty("align", aAlign)).append(RenderingUtils.getProperty("class", aStyleClass));
        sb.append(RenderingUtils.getProperty("title", aElement.getHintText()));
        sb.append(RenderingUtils.getProperty("style", "font-family:" + aToolbar.getFontFamily() + ";font-size:"
            + aToolbar.getFontSize() + ";font-weight:" + aToolbar.getFontWeight() + ";font-style:" + aToolbar.getFontStyle()
            + ";color:" + aColor + ";" + aStyle));
        String click = "wgfSubmitAction('" + js(id) + "','" + aAction + "','" + aPath + "');return false;";
        if (aUserFunction != null) {
            // The user function gets the toolbar id and the path. Only a result equal to false
            // stops the submit, so a function that returns nothing lets it go ahead.
            click = "if(" + aUserFunction + "('" + js(id) + "','" + aPath + "')==false)return false;" + click;
        }
        sb.append(RenderingUtils.getProperty("onclick", click));
        if (aRolloverStyle != null || aRolloverStyleClass != null) {
            // On mouse over, the current inline style is saved in the element's wgfStyle property
            // before the rollover style and class are applied. Mouse out restores that saved style
            // and the base class, which is empty when there is none.
            sb.append(RenderingUtils.getProperty("onmouseover", "this.wgfStyle=this.style.cssText;"
                + (aRolloverStyle == null ? "" : "this.style.cssText+=';" + js(aRolloverStyle) + "';")
                + (aRolloverStyleClass == null ? "" : "this.className='" + js(aRolloverStyleClass) + "';")));
            sb.append(RenderingUtils.getProperty("onmouseout", "this.style.cssText=this.wgfStyle;this.className='"
                + js(nvl(aStyleClass)) + "';"));
        }
        sb.append(">");
        // A null separator marks the text-only mode, so no icon is written even when the element
        // has an image.
        if (aIconSeparator != null && aElement.getDefaultImage() != null) {
            sb.append("<img border=\"0\"").append(RenderingUtils.getProperty("src", aElement.getDefaultImage()));
            sb.append(RenderingUtils.getProperty("width", aIconWidth)).append(RenderingUtils.getProperty("height", aIconHeight));
            sb.append(" style=\"vertical-align:middle\"/>").append(aIconSeparator);
        }
        return sb.append(nvl(aElement.getText())).append("</").append(aTag).append(">").toString();
    }
}
