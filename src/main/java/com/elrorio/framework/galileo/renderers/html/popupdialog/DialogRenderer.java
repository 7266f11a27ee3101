/*
 * Holds the markup that every client dialog shares. A subclass builds the body and extra style and
 * passes them, with its script type name, to renderDialog, which writes both script tags, the
 * hidden box and the init call. getVarName feeds both the init call and any handlers a subclass
 * puts in the body, so both refer to the same object.
 */
package com.elrorio.framework.galileo.renderers.html.popupdialog;

import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.util.Arrays;

/**
 * Markup shared by the client dialogs: a hidden box (dialog.js adds its title bar) holding the
 * body, then the script object new TYPE(id, title, onClose) under the var name.
 */
public abstract class DialogRenderer extends Renderer {

    protected String getVarName() {
        ComponentBase dialog = getComponent();
        // An explicit var name wins; otherwise one is derived from the component type name and the
        // id.
        return dialog.getVarName() != null ? dialog.getVarName()
            : RenderingUtils.createJScriptVariableName(dialog.getComponentTypeName(), dialog.getId());
    }

    protected String renderDialog(String aType, String aStyle, String aBody, String aOnClose) {
        ComponentBase dialog = getComponent();
        String id = dialog.getId();
        StringBuffer sb = new StringBuffer();
        sb.append(RenderingUtils.createJScriptTag(RenderingUtils.getPathToJavaScripts() + "dialog.js"));
        // The type-specific script is the type name in lower case, for example "PopupDialog" gives
        // "popupdialog.js". Both tags are written on every render.
        sb.append(RenderingUtils.createJScriptTag(RenderingUtils.getPathToJavaScripts() + aType.toLowerCase() + ".js"));
        sb.append("<div").append(RenderingUtils.getProperty("id", id));
        sb.append(RenderingUtils.getProperty("class", dialog.getStyleClass()));
        // Fixed base style first, then the subclass style, then the component's own style, so the
        // last of these overrides the others.
        sb.append(" style=\"display:none;position:absolute;z-index:1000;background:#fff;border:1px solid #666;");
        sb.append(aStyle).append(dialog.getStyle() == null ? "" : dialog.getStyle()).append("\">");
        sb.append("<div id=\"").append(id).append("_body\">").append(aBody).append("</div></div>\n");
        // The id is quoted; title and onClose go through bracketString.
        sb.append(StringUtils.getInitString(getVarName(), aType, Arrays.asList(new String[] {StringUtils.getSurrounded(id),
            RenderingUtils.bracketString(dialog.getTitle()), RenderingUtils.bracketString(aOnClose)})));
        return sb.toString();
    }
}
