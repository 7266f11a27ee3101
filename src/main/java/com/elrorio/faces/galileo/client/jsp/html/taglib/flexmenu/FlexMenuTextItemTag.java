/*
 * Tag for a text flex menu item. It uses FlexMenuTextItemRenderer in a web environment and
 * DefaultRenderer otherwise. It passes text and clientHandler to setAttribute, next to the
 * attributes inherited from FlexMenuBaseItemTag.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.flexmenu;

import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

public class FlexMenuTextItemTag extends FlexMenuBaseItemTag {
    public String getComponentType() {
        return "FlexMenuTextItem";
    }

    public String getRendererType() {
        if (!RendererUtils.hasWebEnvironment()) {
            return "DefaultRenderer";
        }
        else {
            return "FlexMenuTextItemRenderer";
        }
    }

    public void setText(final String text) {
        setAttribute("text", text);
    }

    public void setClientHandler(final String clientHandler) {
        setAttribute("clientHandler", clientHandler);
    }
}
