/*
 * Holds an arrow's two end points, either as item objects (setSrcItem, setDestItem) or as
 * component ids (setSrc, setDest); both paths write the id into the properties storage and
 * register the arrow as a joint line on the end item. Each registration first removes the arrow
 * from the item's joint lines and then adds it again. The id setters look the item up in the
 * current view and skip registration when no component has that id.
 */
package com.elrorio.faces.galileo.components.flowchart.canvas;

import com.elrorio.faces.galileo.components.flowchart.FlowChartConsts;
import com.elrorio.faces.galileo.support.FacesUtil;

import javax.faces.component.UIComponentBase;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;

/**
 * Arrow joining two canvas items. Each end item is told about the arrow through its joint lines.
 * The ids of the ends are kept in the properties storage, so they are saved with the component's
 * state.
 */
public class FlowChartCanvasArrow extends FlowChartCanvasItem {
    public static final String ARROW_NAME_POSTFIX = "a";

    public FlowChartCanvasArrow() {
        super();
    }


    public FlowChartCanvasItem getSrcItem() {
        return srcItem;
    }

    /**
     * The item must not be null, because both the joint-line registration and the getId call
     * dereference it.
     */
    public void setSrcItem(FlowChartCanvasItem srcItem) {
        this.srcItem = srcItem;
        fireFlowChartCanvasItem(srcItem);
        getPropertiesStorage().setPropertyValue(FlowChartConsts.SRC_PROPERTY, srcItem.getId());
    }


    public FlowChartCanvasItem getDestItem() {
        return destItem;
    }

    public void setDestItem(FlowChartCanvasItem destItem) {
        this.destItem = destItem;
        fireFlowChartCanvasItem(destItem);
        getPropertiesStorage().setPropertyValue(FlowChartConsts.DEST_PROPERTY, destItem.getId());
    }


    private FlowChartCanvasItem srcItem;
    private FlowChartCanvasItem destItem;

    /**
     * A flag that is only stored and returned by the code shown.
     */
    private boolean ajaxArrow;


    public String getRendererType() {
        return "FlowChartCanvasArrowRenderer";
    }

    public String getSrc() {
        return getPropertiesStorage().getPropertyValueAsString(FlowChartConsts.SRC_PROPERTY);
    }

    /**
     * The id is stored even when the lookup fails, and the srcItem field is never set on this
     * path, so getSrcItem can still return null afterwards.
     */
    public void setSrc(String srcItem) {
        getPropertiesStorage().setPropertyValue(FlowChartConsts.SRC_PROPERTY, srcItem);
        addArrow(srcItem);
    }

    public String getDest() {
        return getPropertiesStorage().getPropertyValueAsString(FlowChartConsts.DEST_PROPERTY);
    }

    public void setDest(String destItem) {
        getPropertiesStorage().setPropertyValue(FlowChartConsts.DEST_PROPERTY, destItem);
        addArrow(destItem);
    }

    /**
     * Needs a current FacesContext with a view root; a found component that is not a
     * FlowChartCanvasItem makes the cast throw ClassCastException.
     */
    private void addArrow(String itemId) {
        FacesContext fc = FacesContext.getCurrentInstance();
        UIViewRoot root = fc.getViewRoot();
        FlowChartCanvasItem item = (FlowChartCanvasItem) FacesUtil.findComponentById(root, itemId);
        if (item != null) {
            item.removeJointLine(this);
            item.addJointLine(this);
        }
    }

    /**
     * Does the same registration as addArrow, but for an item the caller has already resolved.
     */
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
