package com.elrorio.faces.galileo.components.flowchart.canvas;

import com.elrorio.faces.galileo.support.FacesUtil;

import javax.faces.component.UIComponentBase;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;

/**
 * Arrow joining two canvas items. Each end item is told about the arrow through its joint lines.
 */
public class FlowChartCanvasArrow extends FlowChartCanvasItem {
    public static final String ARROW_NAME_POSTFIX = "a";

    public FlowChartCanvasArrow() {
        super();
    }


    public FlowChartCanvasItem getSrcItem() {
        return srcItem;
    }

    public void setSrcItem(FlowChartCanvasItem srcItem) {
        this.srcItem = srcItem;
        // A null item throws NullPointerException here, before the id is read. The item must also
        // be a UIComponentBase for the cast below.
        fireFlowChartCanvasItem(srcItem);
        src = ((UIComponentBase)srcItem).getId();
    }


    public FlowChartCanvasItem getDestItem() {
        return destItem;
    }

    public void setDestItem(FlowChartCanvasItem destItem) {
        this.destItem = destItem;
        fireFlowChartCanvasItem(destItem);
        dest = ((UIComponentBase)destItem).getId();
    }


    private FlowChartCanvasItem srcItem;
    private FlowChartCanvasItem destItem;
    private String src = null;
    private String dest = null;

    private boolean ajaxArrow;


    public String getRendererType() {
        return "FlowChartCanvasArrowRenderer";
    }

    public String getSrc() {
        return src;
    }

    /**
     * Only the id is stored, and the item is looked up in the current view. getSrcItem is not
     * updated.
     */
    public void setSrc(String srcItem) {
        src = srcItem;
        addArrow(src);
    }

    public String getDest() {
        return dest;
    }

    public void setDest(String destItem) {
        dest = destItem;
        addArrow(dest);
    }

    private void addArrow(String itemId) {
        FacesContext fc = FacesContext.getCurrentInstance();
        UIViewRoot root = fc.getViewRoot();
        // If no component has this id, the id is kept but no item gets the arrow. A match that is
        // not a FlowChartCanvasItem throws ClassCastException.
        FlowChartCanvasItem item = (FlowChartCanvasItem) FacesUtil.findComponentById(root, itemId);
        if (item != null) {
            // Removing before adding lets a repeated set leave one entry for this arrow, not two.
            item.removeJointLine(this);
            item.addJointLine(this);
        }
    }

    private void fireFlowChartCanvasItem(FlowChartCanvasItem item){
        item.removeJointLine(this);
        item.addJointLine(this);

    }

    public boolean isAjaxArrow() {
        return ajaxArrow;
    }

    public void setAjaxArrow(boolean ajaxArrow) {
        this.ajaxArrow = ajaxArrow;
    }
}
