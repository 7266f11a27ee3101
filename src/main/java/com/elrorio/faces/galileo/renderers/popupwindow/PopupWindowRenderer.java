/*
 * Emits the client-side script for a popup window component. encodeBegin runs the base encodeBegin
 * and then writes a constructor call that getInitString builds from the component's id, variable
 * name, URL, position, size and nine window-feature flags. encodeEnd writes a script block that
 * calls init() on that same variable. The init call relies on the object that encodeBegin's output
 * creates, so the two must be written in that order. Children are never encoded here.
 */
package com.elrorio.faces.galileo.renderers.popupwindow;

import com.elrorio.faces.galileo.components.popupwindow.PopupWindow;
import com.elrorio.faces.galileo.renderers.base.BaseFacesRenderer;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class PopupWindowRenderer extends BaseFacesRenderer {

    protected String getComponentType() {
        return "PANEL_BAR";
    }

    /**
     * Returning false means this renderer does not take charge of child encoding, and
     * encodeChildren below is empty in any case.
     */
    public boolean getRendersChildren() {
        return false;
    }

    public void encodeBegin(FacesContext facesContext, UIComponent component) throws IOException {
        super.encodeBegin(facesContext, component);
        Writer out = facesContext.getResponseWriter();
        PopupWindow popup = (PopupWindow) component;

        // The constructor call text goes straight to the response writer, after whatever
        // super.encodeBegin wrote.
        String text = getInitString(popup);
        out.write(text);
    }

    public void encodeChildren(FacesContext facesContext, UIComponent uiComponent) throws IOException {
        //popup window doesn't render children
    }

    public void encodeEnd(FacesContext facesContext, UIComponent component) throws IOException {
        Writer out = facesContext.getResponseWriter();
        PopupWindow panelBar = (PopupWindow) component;
        // This name must match the one given to the constructor call in getInitString, or init()
        // would be called on an undefined script variable.
        String popupVarName = panelBar.getVarName();
        StringBuffer sBuffer = new StringBuffer();

        sBuffer.append(RenderingUtils.createJScriptBeginTag());
        sBuffer.append(popupVarName);
        sBuffer.append(".init();\n");

        sBuffer.append(RenderingUtils.createJScriptEndTag());
        out.write(sBuffer.toString());
    }


    /**
     * Strings pass through StringUtils.getSurrounded, while booleans become the bare words true or
     * false through String.valueOf. The list order is the order of the constructor's arguments:
     * id, varName, url, left, top, width, height, then copyhistory, directories, location,
     * menubar, modal, resizable, scrollbars, status and toolbar. Reordering these adds would shift
     * every later argument on the client.
     */
    private String getInitString(PopupWindow popup) {
        List params = new ArrayList();
        String contructorName = "PopupWindow";

        String id = ((UIComponent) popup).getId();
        String varName = popup.getVarName();

        String height = popup.getHeight();
        String width = popup.getWidth();
        String left = popup.getLeft();
        String top = popup.getTop();
        String url = popup.getUrl();

        boolean isCopyhistory = popup.isCopyhistory();
        boolean isDirectories = popup.isDirectories();
        boolean isLocation = popup.isLocation();
        boolean isMenubar = popup.isMenubar();
        boolean isModal = popup.isModal();
        boolean isResizable = popup.isResizable();
        boolean isScrollbars = popup.isScrollbars();
        boolean isStatus = popup.isStatus();
        boolean isToolbar = popup.isToolbar();

        params.add(StringUtils.getSurrounded(id));
        params.add(StringUtils.getSurrounded(varName));
        params.add(StringUtils.getSurrounded(url));
        params.add(StringUtils.getSurrounded(left));
        params.add(StringUtils.getSurrounded(top));
        params.add(StringUtils.getSurrounded(width));
        params.add(StringUtils.getSurrounded(height));

        params.add(String.valueOf(isCopyhistory));
        params.add(String.valueOf(isDirectories));
        params.add(String.valueOf(isLocation));
        params.add(String.valueOf(isMenubar));
        params.add(String.valueOf(isModal));
        params.add(String.valueOf(isResizable));
        params.add(String.valueOf(isScrollbars));
        params.add(String.valueOf(isStatus));
        params.add(String.valueOf(isToolbar));


        return StringUtils.getInitString(popup.getVarName(), contructorName, params);
    }

}
