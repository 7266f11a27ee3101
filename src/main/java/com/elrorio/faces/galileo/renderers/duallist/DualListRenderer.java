/*
 * Writes the closing markup of a DualList component. Before any output it registers the
 * component's action listeners, then writes a hidden submit button and an action data field keyed
 * by the component's plain id. After those it writes a script that builds a client-side DualList
 * object under the component's var name. That object gets the id, the AJAX-refresh flag and the
 * client ids of the four move buttons and the two lists.
 */
package com.elrorio.faces.galileo.renderers.duallist;

import com.elrorio.faces.galileo.components.base.WGFUIComponent;
import com.elrorio.faces.galileo.components.duallist.DualList;
import com.elrorio.faces.galileo.renderers.base.BaseFacesRenderer;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;

public class DualListRenderer extends BaseFacesRenderer {

    protected String getComponentType() {
        return "DAULLIST";
    }

    /**
     * Returning true tells JSF that this renderer, not the framework, is responsible for encoding
     * the component's children.
     */
    public boolean getRendersChildren() {
        return true;
    }

    public void encodeEnd(FacesContext facesContext, UIComponent uiComponent) throws IOException {
        DualList dualList = (DualList) uiComponent;
        // Listeners are registered on every render, before anything is written.
        DualList.setActionListeners(dualList);
        Writer out = facesContext.getResponseWriter();
        // The hidden button and the data field use getId, not the client id.
        out.write(RenderingUtils.submitHiddenButtonRender(uiComponent.getId()));
        out.write(RenderingUtils.getActionDataField(uiComponent.getId()));
        out.write(getInitString(dualList));
        // The superclass output comes last, after the init script.
        super.encodeEnd(facesContext, uiComponent);
    }

    private String getInitString(DualList dualList) {
        List params = new ArrayList();
        String contructorName = "DualList";
        String varName = ((WGFUIComponent) dualList).getVarName();
        // The order of these parameters is the argument order of the client DualList constructor:
        // id, AJAX flag, move-one first-to-second, move-one second-to-first, move-all
        // first-to-second, move-all second-to-first, first list, second list.
        params.add(StringUtils.getSurroundedOrNull(String.valueOf(dualList.getId())));
        // The flag goes in unquoted, so the script gets the literal true or false.
        params.add(String.valueOf(dualList.isUseAjaxRefresh()));
        // A missing button passes null to getSurroundedOrNull instead of a client id.
        params.add(StringUtils.getSurroundedOrNull(dualList.getMoveItemFromFirstToSecondButton() == null ? null : dualList.getMoveItemFromFirstToSecondButton().getClientId(FacesContext.getCurrentInstance())));
        params.add(StringUtils.getSurroundedOrNull(dualList.getMoveItemFromSecondToFirstButton() == null ? null : dualList.getMoveItemFromSecondToFirstButton().getClientId(FacesContext.getCurrentInstance())));
        params.add(StringUtils.getSurroundedOrNull(dualList.getMoveAllItemsFromFirstToSecondButton() == null ? null : dualList.getMoveAllItemsFromFirstToSecondButton().getClientId(FacesContext.getCurrentInstance())));
        params.add(StringUtils.getSurroundedOrNull(dualList.getMoveAllItemsFromSecondToFirstButton() == null ? null : dualList.getMoveAllItemsFromSecondToFirstButton().getClientId(FacesContext.getCurrentInstance())));
        params.add(StringUtils.getSurroundedOrNull(dualList.getFirstList() == null ? null : ((UIComponentBase) dualList.getFirstList()).getClientId(FacesContext.getCurrentInstance())));
        params.add(StringUtils.getSurroundedOrNull(dualList.getSecondList() == null ? null : ((UIComponentBase) dualList.getSecondList()).getClientId(FacesContext.getCurrentInstance())));
        return StringUtils.getInitString(varName, contructorName, params);
    }
}
