/*
 * Writes a progress bar and its script object. doRender emits the script tag, a wrapper div
 * holding the bar's div and an inline script that builds the object. That script sets the object's
 * options and, when an interface manager exists, its styles and classes, then calls run() last so
 * every setting is in place first. ajaxHandler answers the client's polls with the bar's current
 * value and status as XML.
 */
package com.elrorio.framework.galileo.renderers.html.progressbar;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.progressbar.ProgressBar;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarInterfaceManager;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

/**
 * The bar's div (id) in a wrapper (id_wrapper) and the script object
 * new ProgressBar(id, start, finish, width, height, unit, value) with its settings and styles;
 * run() shows it and, on the server side, polls every interval.
 */
public class ProgressBarRendererImpl extends Renderer {

    public ProgressBarRendererImpl(Component aComponent) {
        setComponent(aComponent);
    }

    public String doRender() {
        ProgressBar bar = (ProgressBar) getComponent();
        String id = bar.getId();
        String var = bar.getVarName() != null ? bar.getVarName()
            : RenderingUtils.createJScriptVariableName(bar.getComponentTypeName(), id);
        String value = bar.getValue();
        StringBuffer sb = new StringBuffer(RenderingUtils.createJScriptTag(RenderingUtils.getPathToJavaScripts() + "progressbar.js"));
        sb.append("<div").append(RenderingUtils.getProperty("id", id + "_wrapper")).append(RenderingUtils.getProperty("class", bar.getStyleClass()));
        // display:inline-block comes first so the component's own style, appended after it, can
        // override it.
        sb.append(RenderingUtils.getProperty("style", "display:inline-block;" + (bar.getStyle() == null ? "" : bar.getStyle())));
        sb.append(RenderingUtils.getProperty("title", bar.getHintText())).append("><div").append(RenderingUtils.getProperty("id", id));
        sb.append("></div></div>\n").append(RenderingUtils.createJScriptBeginTag());
        sb.append("var ").append(var).append(" = new ProgressBar(").append(StringUtils.getSurrounded(id)).append(',').append(bar.getStart());
        // Width and height become plain pixel numbers, with defaults of 150 and 20.
        sb.append(',').append(bar.getFinish()).append(',').append(size(bar.getWidth(), 150)).append(',').append(size(bar.getHeight(), 20));
        // A null value starts the bar at "0".
        sb.append(',').append(StringUtils.getSurrounded(bar.getUnit())).append(',').append(StringUtils.getSurrounded(value == null ? "0" : value));
        sb.append(");\n").append(RenderingUtils.getVarPropertyBracket(var, "text", bar.getText()));
        sb.append(RenderingUtils.getVarProperty(var, "dragAndDrop", String.valueOf(bar.getDragAndDrop())));
        sb.append(RenderingUtils.getVarProperty(var, "autoHide", String.valueOf(bar.getAutoHide())));
        sb.append(RenderingUtils.getVarProperty(var, "progressVisible", String.valueOf(bar.getProgressVisible())));
        sb.append(RenderingUtils.getVarProperty(var, "useServerSide", String.valueOf(bar.getUseServerSide())));
        sb.append(RenderingUtils.getVarProperty(var, "interval", String.valueOf(bar.getInterval())));
        sb.append(RenderingUtils.getVarPropertyBracket(var, "userOnProgress", bar.getUserOnProgress()));
        ProgressBarInterfaceManager im = bar.getProgressBarInterfaceManager();
        // Without an interface manager, no style setters or classes are written.
        if (im != null) {
            sb.append(call(var, "setBgStyle", im.getBgStyle())).append(call(var, "setProgressStyle", im.getProgressStyle()));
            sb.append(call(var, "setFontStyle", im.getFontStyle())).append(call(var, "setLabelStyle", im.getLabelStyle()));
            sb.append(RenderingUtils.getVarPropertyBracket(var, "bgStyleClass", im.getBgStyleClass()));
            sb.append(RenderingUtils.getVarPropertyBracket(var, "progressStyleClass", im.getProgressStyleClass()));
            sb.append(RenderingUtils.getVarPropertyBracket(var, "fontStyleClass", im.getFontStyleClass()));
            sb.append(RenderingUtils.getVarPropertyBracket(var, "labelStyleClass", im.getLabelStyleClass()));
        }
        return sb.append(var).append(".run();\n").append(RenderingUtils.createJScriptEndTag()).toString();
    }

    /**
     * The answer to a progress poll: the current value and the status (1 running, 0 finished).
     */
    public static String ajaxHandler(ProgressBar aBar) {
        String value = aBar.getValue();
        // A null value gives an empty value element; the status is written as returned.
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<progress><value>" + (value == null ? "" : value)
            + "</value><status>" + aBar.getStatus() + "</status></progress>";
    }

    private static String call(String aVar, String aMethod, String aValue) {
        // A null style writes no call at all.
        return aValue == null ? "" : aVar + "." + aMethod + "(" + StringUtils.getSurrounded(aValue) + ");\n";
    }

    /** The pixels of a size such as "200px"; aDefault when unset or not a number. */
    private static int size(String aValue, int aDefault) {
        try {
            // Every "px" is removed before parsing. For example "200px" gives 200 and " 20px"
            // gives 20, while "abc" throws and falls back to aDefault.
            return aValue == null ? aDefault : Integer.parseInt(aValue.replaceAll("px", "").trim());
        } catch (NumberFormatException e) {
            return aDefault;
        }
    }
}
