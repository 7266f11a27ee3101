/*
 * Writes an inline script block that sets a component's drag-and-drop properties on its script
 * variable and starts initDnD. Objects that are not both a UIComponent and a DnDSupportedComponent
 * produce no output.
 */
package com.elrorio.faces.galileo.support.draganddrop;

import com.elrorio.faces.galileo.support.FacesUtil;
import com.elrorio.faces.galileo.support.ajax.AjaxUtils;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

public class DnDUtils {

    public static void renderDnDSupport(FacesContext context, Object component) throws IOException {

        if (component instanceof UIComponent && component instanceof DnDSupportedComponent) {

            DnDSupportedComponent dnDSupportedComponent = (DnDSupportedComponent) component;
            StringBuffer result = new StringBuffer();

            // init and attach script to the component
            result.append(RenderingUtils.createJScriptBeginTag());
            String varName = dnDSupportedComponent.getVarName();
            // Falls back to the name AjaxUtils derives for the component when the component
            // supplies none.
            if (varName == null) {
                varName = AjaxUtils.getComponentJsVarName(component);
            }
            // The property strings are inserted unquoted, so they are emitted as script
            // expressions. For variable "tree1" with dragEnabled "true", this emits
            // "tree1.dragEnabled=true;".
            result
                .append(varName).append(".dragEnabled=").append(dnDSupportedComponent.getDragEnabled()).append(";\n");
            result
                .append(varName).append(".dropEnabled=").append(dnDSupportedComponent.getDropEnabled()).append(";\n");
            result.append(varName).append(".userFunctionOnDrop=").append(
                RenderingUtils.bracketString(dnDSupportedComponent.getUserFunctionOnDrop())).append(";\n");
            // The guard skips initialisation when the script object has no initDnD function.
            result.append("if (").append(varName).append(".initDnD) ");
            HttpServletRequest request = FacesUtil.getHttpServletRequest(context);
            // On a normal page request, initDnD is deferred through attachOnLoad. On an ajax-event
            // request it is called at once, since the markup is being inserted into an already
            // loaded page.
            if (request.getParameter("ajax-event-request") == null) {
                result.append("attachOnLoad(").append(varName).append(".initDnD);\n");
            } else {
                result.append(varName).append(".initDnD();\n");
            }
            result.append(RenderingUtils.createJScriptEndTag());
            context.getResponseWriter().write(result.toString());
        }
    }
}
