/*
 * Renders a DualList under the upload component type by writing a hidden submit button, an action
 * data field and a client init script. The script passes the AJAX refresh flag and the client ids
 * of the four move buttons and the two lists. Action listeners are set on the component before any
 * markup is written.
 */
package com.elrorio.faces.galileo.renderers.upload;

import com.elrorio.faces.galileo.components.duallist.DualList;
import com.elrorio.faces.galileo.renderers.base.BaseFacesRenderer;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class UploadRenderer extends BaseFacesRenderer
{
    protected String getComponentType() {
        return "UPLOAD_COMPONENT";
    }

    public void encodeEnd(FacesContext facesContext, UIComponent uiComponent)
            throws IOException
    {
        super.encodeEnd(facesContext, uiComponent);
        // The component must be a DualList, or the cast fails. setActionListeners runs before any
        // output, so the listeners are in place for the buttons this render exposes.
        DualList uiDualList = (DualList) uiComponent;
        DualList.setActionListeners(uiDualList);
        Writer writer = facesContext.getResponseWriter();
        // The hidden button and the action data field use the component's plain id, not its client
        // id.
        writer.write(RenderingUtils.submitHiddenButtonRender(uiComponent.getId()));
        writer.write(RenderingUtils.getActionDataField(uiComponent.getId()));
        writer.write(getInitString(uiDualList));
    }

    /**
     * Builds the init call for the client "DualList" constructor under the component's varName.
     * The params order is fixed: ajax flag first, then the four buttons, then the first and second
     * lists.
     */
    private String getInitString(DualList uiDualList) {
        java.util.List params = new ArrayList();
        String contructorName = "DualList";
        String varName = uiDualList.getVarName();
        
        // The flag goes in as the text "true" or "false", so it is not passed through
        // getSurroundedOrNull like the ids.
        params.add(String.valueOf(uiDualList.isUseAjaxRefresh()));
        
        // An absent button passes null to getSurroundedOrNull instead of calling getClientId on
        // null. Each position in the list stays filled, so the argument order is kept.
        params.add(com.elrorio.framework.galileo.support.util.StringUtils.getSurroundedOrNull
        		(uiDualList.getMoveItemFromFirstToSecondButton() == null ? null :
        			uiDualList.getMoveItemFromFirstToSecondButton().getClientId(FacesContext.getCurrentInstance())));
        
        params.add(com.elrorio.framework.galileo.support.util.StringUtils.getSurroundedOrNull
        		(uiDualList.getMoveItemFromSecondToFirstButton() == null ? null :
        			uiDualList.getMoveItemFromSecondToFirstButton().getClientId(FacesContext.getCurrentInstance())));
        
        params.add(com.elrorio.framework.galileo.support.util.StringUtils.getSurroundedOrNull
        		(uiDualList.getMoveAllItemsFromFirstToSecondButton() == null ? null :
        			uiDualList.getMoveAllItemsFromFirstToSecondButton().getClientId(FacesContext.getCurrentInstance())));
        
        params.add(com.elrorio.framework.galileo.support.util.StringUtils.getSurroundedOrNull
        		(uiDualList.getMoveAllItemsFromSecondToFirstButton() == null ? null :
        			uiDualList.getMoveAllItemsFromSecondToFirstButton().getClientId(FacesContext.getCurrentInstance())));
        
        // The two list ids follow the same null-guard pattern and fill positions six and seven.
        params.add(com.elrorio.framework.galileo.support.util.StringUtils.getSurroundedOrNull
        		(uiDualList.getFirstList() == null ? null :
        			uiDualList.getFirstList().getClientId(FacesContext.getCurrentInstance())));

        params.add(com.elrorio.framework.galileo.support.util.StringUtils.getSurroundedOrNull
        		(uiDualList.getSecondList() == null ? null :
        			uiDualList.getSecondList().getClientId(FacesContext.getCurrentInstance())));
        
        // The seven params, the variable name and the constructor name are combined by
        // StringUtils.getInitString into the script text written in encodeEnd.
        return com.elrorio.framework.galileo.support.util.StringUtils.getInitString(varName, contructorName, params);
    }
}
