/*
 * Builds the opening div tag for a container placed by an AbsoluteLayoutManager. The layout
 * manager runs first. Its left, top, height and width, the container inset, the z-index and the
 * component's own style are then merged into one style attribute. The id, the component's HTML
 * properties and its presentation event handlers follow as further attributes.
 */
package com.elrorio.faces.galileo.renderers.container;

import com.elrorio.faces.galileo.components.base.WGFUIComponentBase;
import com.elrorio.faces.galileo.components.container.BaseFacesContainer;
import com.elrorio.faces.galileo.support.container.Container;
import com.elrorio.faces.galileo.support.container.layout.AbsoluteLayoutManager;
import com.elrorio.framework.galileo.components.base.BaseHtmlComponent;
import com.elrorio.framework.galileo.components.base.PresentationEvent;
import com.elrorio.framework.galileo.support.components.container.Inset;
import com.elrorio.framework.galileo.support.renderers.HtmlProperty;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.util.Iterator;

/**
 * Renders containers laid out by an <code>AbsoluteLayoutManager</code>.
 */
public class FacesAbsoluteLayoutRenderer extends FacesBaseLayoutRenderer {

    /**
     *
     * Returns div begin tag.
     *
     */
    protected String getDivBeginTag(BaseFacesContainer facesContainer) {
        // perform layout
        AbsoluteLayoutManager layoutManager = (AbsoluteLayoutManager) ((Container) facesContainer).getLayoutManager();
        // The layout is run before its left, top, height and width are read below.
        layoutManager.doLayout(facesContainer);
        StringBuffer style = new StringBuffer();
        // inset
        Inset inset = ((Container) facesContainer).getInset();
        // Padding is written only when at least one side is set. Missing sides become 0px in CSS
        // top, right, bottom, left order, so a left of 5px alone gives padding:0px 0px 0px 5px;.
        if (inset != null && (inset.getPaddingLeft() != null || inset.getPaddingRight() != null
                || inset.getPaddingTop() != null || inset.getPaddingBottom() != null)) {
            StringBuffer padding = new StringBuffer();
            // top
            padding.append((inset.getPaddingTop() != null) ? inset.getPaddingTop() : "0px");
            padding.append(' ');
            // right
            padding.append((inset.getPaddingRight() != null) ? inset.getPaddingRight() : "0px");
            padding.append(' ');
            // bottom
            padding.append((inset.getPaddingBottom() != null) ? inset.getPaddingBottom() : "0px");
            padding.append(' ');
            // left
            padding.append((inset.getPaddingLeft() != null) ? inset.getPaddingLeft() : "0px");
            padding.append(';');
            style.append("padding:");
            style.append(padding);
        }

		BaseHtmlComponent component = (BaseHtmlComponent) facesContainer;
        // position:absolute is written when any of left, top or z-index is set, so a z-index alone
        // still makes the div absolutely positioned.
        if (layoutManager.getLeft() != null || layoutManager.getTop() != null || component.getZindex() != null) {
            style.append("position:absolute;");
            // left position
            if (layoutManager.getLeft() != null) {
                style.append("left:");
                // The value is appended as it stands and no unit is added here.
                style.append(layoutManager.getLeft() + ";");
            }
            // top position
            if (layoutManager.getTop() != null) {
                style.append("top:");
                style.append(layoutManager.getTop() + ";");
            }
            // z-index
            if (component.getZindex() != null) {
                style.append("z-index:");
                style.append(component.getZindex() + ";");
            }
        }
        // layout size
        // height
        if (layoutManager.getHeight() != null) {
            style.append("height:");
            style.append(layoutManager.getHeight() + ";");
        }
        // width
        if (layoutManager.getWidth() != null) {
            style.append("width:");
            style.append(layoutManager.getWidth() + ";");
        }
        // The component's own style goes after the computed declarations, so under CSS rules its
        // entries win over duplicates such as a conflicting width.
        style.append((((WGFUIComponentBase) facesContainer).getStyle() != null) ? (((WGFUIComponentBase) facesContainer).getStyle() + ";") : "");
        // div begin tag
        StringBuffer sBuffer = new StringBuffer();
        sBuffer.append("<div ");
        // An empty style buffer leaves the style attribute out entirely.
        if (StringUtils.isNotEmpty(style.toString()))
            sBuffer.append(" style=\"").append(style).append("\"");
        sBuffer.append(" id=\"").append(facesContainer.getId()).append("\"");

        // set html properties
        Iterator htmlProperties = FacesBaseLayoutRenderer.componentHtmlPropertiesIterator(facesContainer);
        while (htmlProperties.hasNext()) {
            // The leading space separates each property from the attribute before it.
            sBuffer.append(' ');
            HtmlProperty htmlProperty = (HtmlProperty) htmlProperties.next();
            sBuffer.append(RenderingUtils.createHtmlStylePropertyString(htmlProperty));
        }
        // set presentation events
        Iterator events = facesContainer.getPresentationEvents();
        while (events.hasNext()) {
            sBuffer.append(' ');
            PresentationEvent presentationEvent = (PresentationEvent) events.next();
            // The event type is mapped to its HTML attribute name, and the handler text becomes
            // that attribute's value.
            String event = RenderingUtils.getPresentationEventName(presentationEvent.getType());
            String eventHandler = presentationEvent.getValue();
            sBuffer.append(RenderingUtils.createHtmlStylePropertyString(event, eventHandler));
        }

        sBuffer.append('>');
        return sBuffer.toString();
    }
}
