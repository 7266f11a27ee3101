/*
 * Builds the opening <div> tag for a container that has no layout manager. The container's inset,
 * visibility and own style are combined into one style attribute, followed by the id, the
 * component's HTML properties and its presentation event handlers as attributes. The layout
 * manager must be a NoLayoutManager that is also a LayoutManagerImpl, and its doLayout runs before
 * anything else is read.
 */
package com.elrorio.faces.galileo.renderers.container;

import com.elrorio.faces.galileo.components.base.WGFUIComponentBase;
import com.elrorio.faces.galileo.components.container.BaseFacesContainer;
import com.elrorio.faces.galileo.support.container.Container;
import com.elrorio.faces.galileo.support.container.layout.LayoutManagerImpl;
import com.elrorio.faces.galileo.support.container.layout.NoLayoutManager;
import com.elrorio.framework.galileo.components.base.PresentationEvent;
import com.elrorio.framework.galileo.support.components.container.Inset;
import com.elrorio.framework.galileo.support.renderers.HtmlProperty;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.util.Iterator;

/**
 * The default renderer for container components when no layout manager is defined for the component.
 *
 */
public class NoLayoutRenderer extends FacesBaseLayoutRenderer 
{
    protected String getDivBeginTag(BaseFacesContainer container) 
    {
        NoLayoutManager layoutManager = (NoLayoutManager)((Container)container).getLayoutManager();
        ((LayoutManagerImpl)layoutManager).doLayout(container);
        // Called before the style is built, so the position and size it adds as style
        // properties reach the style.
        Iterator htmlProperties = componentHtmlPropertiesIterator(container);
        
        StringBuffer style = new StringBuffer();
        Inset inset = ((Container)container).getInset();
        if (inset != null) {
            if (inset.getPaddingLeft() != null || 
                inset.getPaddingRight() != null || 
                inset.getPaddingTop() != null || 
                inset.getPaddingBottom() != null) {
                
                // Builds the CSS padding shorthand in top, right, bottom, left order, with 0px for
                // a side that is not set. For example, top 5px and left 10px alone give
                // padding:5px 0px 0px 10px;.
                StringBuffer padding = new StringBuffer();
                padding.append((inset.getPaddingTop() != null) ? inset.getPaddingTop() : "0px");
                padding.append(' ');
                padding.append((inset.getPaddingRight() != null) ? inset.getPaddingRight() : "0px");
                padding.append(' ');
                padding.append((inset.getPaddingBottom() != null) ? inset.getPaddingBottom() : "0px");
                padding.append(' ');
                padding.append((inset.getPaddingLeft() != null) ? inset.getPaddingLeft() : "0px");
                padding.append(';');
                style.append("padding:");
                style.append(padding);
            }
        }
        
        // The container's own style is appended after this, so a display value in that style comes
        // later and wins over display:none.
        if (!((Container)container).isVisible()) {
            style.append("display:none;");
        }
        
        if (((WGFUIComponentBase)container).getStyle() != null) {
            style.append(((WGFUIComponentBase)container).getStyle()).append(";");
        }
        
        StringBuffer sBuffer = new StringBuffer();
        sBuffer.append("<div ");
        // The style attribute is left out entirely when no padding, visibility or style was
        // gathered.
        if (StringUtils.isNotEmpty(style.toString())) {
            sBuffer.append(" style=\"").append(style).append("\"");
        }
        // The id is the component's own id, not its client id.
        sBuffer.append(" id=\"").append(container.getId()).append("\"");
 
        for (; htmlProperties.hasNext();) {
            sBuffer.append(' ');
            HtmlProperty htmlProperty = (HtmlProperty)htmlProperties.next();
            sBuffer.append(RenderingUtils.createHtmlStylePropertyString(htmlProperty));
        }
        
        // Each event becomes an attribute whose name comes from getPresentationEventName for the
        // event's type, with the event's value used as the attribute value.
        for (Iterator iter = container.getPresentationEvents(); iter.hasNext(); ) {
            sBuffer.append(' ');
            PresentationEvent presentationEvent = (PresentationEvent)iter.next();
            String type = RenderingUtils.getPresentationEventName(presentationEvent.getType());
            String value = presentationEvent.getValue();
            sBuffer.append(RenderingUtils.createHtmlStylePropertyString(type, value));
        }
        sBuffer.append('>');
        return sBuffer.toString(); 
    }
    
}
