/*
 * Handles a drag-and-drop Ajax request when its flag parameter is true. It resolves the
 * dragged-from and dropped-on components from client ids in the "from" and "to" parameters, lets
 * the target's strategy act, notifies both sides, and then writes refresh scripts. Each
 * parameter's metadata text goes through that component's parseMetaData. The resulting DnDMetaData
 * pair is shared by the strategy call and by both OnDropEvent instances. The strategy's result
 * decides which renderer scripts reach the response, and without a strategy this method writes
 * nothing.
 */
package com.elrorio.faces.galileo.support.draganddrop;

import com.elrorio.faces.galileo.support.ajax.BaseAjaxPhaseListener;
import com.elrorio.faces.galileo.support.draganddrop.event.OnDropEvent;
import com.elrorio.faces.galileo.support.draganddrop.strategy.DnDOperationResult;
import com.elrorio.faces.galileo.support.draganddrop.strategy.DnDStrategy;
import com.elrorio.faces.galileo.support.draganddrop.strategy.base.StrategyFactory;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.render.Renderer;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AjaxDnDListenersMediator extends BaseAjaxPhaseListener {

    /**
     * Request parameter that marks a request as a drag-and-drop request and not a normal page
     * request.
     */
    private static final String DRAG_AJAX_CONTENT_REQUEST = "drag-ajax-content-request";
    private static final String FROM_PARAM = "from";
    private static final String TO_PARAM = "to";

    /**
     * Boolean.valueOf is true only for "true" in any letter case, so a missing parameter (null) or
     * any other value gives false.
     */
    public boolean isAjaxRequest(HttpServletRequest request) {
        String param = request.getParameter(DRAG_AJAX_CONTENT_REQUEST);
        return Boolean.valueOf(param).booleanValue();
    }

    /**
     * Every failed lookup or type check throws IllegalStateException. The renderer checks run only
     * after both components and their listeners have already been notified.
     */
    public void handleAjaxRequest(FacesContext facesContext, HttpServletRequest request,
                                  HttpServletResponse response) throws IOException {

        String fromStrParam = request.getParameter(FROM_PARAM);
        String toStrParam = request.getParameter(TO_PARAM);
        // Each parameter has the form clientId^metadata, so "form:list^3" yields client id
        // "form:list". A value without "^" is used whole as the id.
        String fromClientId = fromStrParam.split("\\^")[0];
        String toClientId = toStrParam.split("\\^")[0];

        // find components in tree
        UIComponent fromComponent = facesContext.getViewRoot().findComponent(fromClientId);
        UIComponent toComponent = facesContext.getViewRoot().findComponent(toClientId);

        // Both components must exist in the current view before any metadata is parsed.
        if (fromComponent == null)
            throw new IllegalStateException("Can't find FROM component (" + fromClientId + ") for drag and drop operation.");
        if (toComponent == null)
            throw new IllegalStateException("Can't find TO component (" + toClientId + ") for drag and drop operation.");

        // retrieving add data
        String fromAddDataStr = fromStrParam.indexOf("^") >= 0 ? fromStrParam.split("\\^", -1)[1] : "";
        // The -1 limit keeps trailing empty pieces, so "x^" gives "" and not an index error. Only
        // the piece between the first and second "^" is used: "x^a^b" gives "a". Without "^" the
        // metadata text is "".
        String toAddDataStr = toStrParam.indexOf("^") >= 0 ? toStrParam.split("\\^", -1)[1] : "";

        if (!(fromComponent instanceof DnDSupportedComponent))
            throw new IllegalStateException("FROM component (" + fromClientId + ") didn't implement DnDSupportedComponent interface.");
        if (!(toComponent instanceof DnDSupportedComponent))
            throw new IllegalStateException("TO component (" + toClientId + ") didn't implement DnDSupportedComponent interface.");

        final DnDSupportedComponent fromDragComponent = (DnDSupportedComponent) fromComponent;
        final DnDSupportedComponent toDragComponent = (DnDSupportedComponent) toComponent;

        // Each component parses its own metadata text, so the format of the text after "^" is
        // defined by the component type.
        DnDMetaData fromAddData = fromDragComponent.parseMetaData(fromAddDataStr);
        DnDMetaData toAddData = toDragComponent.parseMetaData(toAddDataStr);

        // call strategy 
        DnDStrategy strategy;
        try {
            // Lookup by name is tried first, and any exception counts as no strategy.
            strategy = StrategyFactory.getStrategyByName(toDragComponent.getDnDStrategy());
        } catch (Exception e) {
            strategy = null;
        }
        // Falls back to the strategy object the target component supplies directly, again treating
        // an exception as none.
        if (strategy == null) {
            try {
                strategy = toDragComponent.getDnDStrategyValue();
            } catch (Exception e) {
                strategy = null;
            }
        }    	
        
        // Stays null when neither lookup produced a strategy, which later suppresses all refresh
        // output.
        DnDOperationResult dndOperationResult = null;
        if (strategy != null) {
        	dndOperationResult = strategy.doDragOperation(fromAddData, toAddData);
        }
        
        // fire events and notify listeners
        OnDropEvent event;

        // The source component is notified first, with itself as the event source. handleDnDEvent
        // runs before its own drop listener, which is called directly rather than queued.
        event = new OnDropEvent(fromComponent, fromComponent, toComponent, fromAddData, toAddData);
        fromDragComponent.handleDnDEvent(event);
        if (fromDragComponent.getOnDropListenerValue() != null) {
            fromDragComponent.getOnDropListenerValue().processOnDropEvent(event);
        }

        // The target then gets a separate event whose source is the target, carrying the same
        // from/to components and metadata.
        event = new OnDropEvent(toComponent, fromComponent, toComponent, fromAddData, toAddData);
        toDragComponent.handleDnDEvent(event);
        if (toDragComponent.getOnDropListenerValue() != null) {
            toDragComponent.getOnDropListenerValue().processOnDropEvent(event);
        }

        // refresh content of components
        Renderer fromRenderer = facesContext.getRenderKit().getRenderer(fromComponent.getFamily(), fromComponent.getRendererType());
        Renderer toRenderer = facesContext.getRenderKit().getRenderer(toComponent.getFamily(), toComponent.getRendererType());
        if (!(fromRenderer instanceof DnDSupportedRenderer))
            throw new IllegalStateException("FROM renderer (" + fromClientId + ") didn't implement DnDSupportedRenderer interface.");
        if (!(toRenderer instanceof DnDSupportedRenderer))
            throw new IllegalStateException("TO renderer (" + toClientId + ") didn't implement DnDSupportedRenderer interface.");

        // Both scripts can be written to the same writer in turn, source first. For
        // REFRESH_SOURCE_TARGET the body is the source script immediately followed by the target
        // script.
        if (dndOperationResult != null) {
            String responce;
            responce = ((DnDSupportedRenderer) fromRenderer).getAjaxRefreshScript(fromComponent);
            if (responce != null) {
                // The source script is written only for REFRESH_SOURCE or REFRESH_SOURCE_TARGET,
                // and only when its renderer returned one.
                if (dndOperationResult.equals(DnDOperationResult.REFRESH_SOURCE) || dndOperationResult.equals(DnDOperationResult.REFRESH_SOURCE_TARGET)) {
                    response.getWriter().write(responce);
                }
            }
            responce = ((DnDSupportedRenderer) toRenderer).getAjaxRefreshScript(toComponent);
            if (responce != null) {
                // The target script is written only for REFRESH_TARGET or REFRESH_SOURCE_TARGET.
                if (dndOperationResult.equals(DnDOperationResult.REFRESH_TARGET) || dndOperationResult.equals(DnDOperationResult.REFRESH_SOURCE_TARGET)) {
                    response.getWriter().write(responce);
                }
            }
        }

    }

}
