package com.elrorio.faces.galileo.renderers.container;

import com.elrorio.faces.galileo.components.container.BaseFacesContainer;
import com.elrorio.faces.galileo.support.container.Container;
import com.elrorio.faces.galileo.support.container.layout.GridBasedLayoutManager;
import com.elrorio.framework.galileo.components.base.BaseHtmlComponent;
import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;
import java.io.Writer;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * The abstract base class for all renderers that handle layout manager 
 * that utilize html tables for page layout.
 *
 */
public abstract class FacesTableBasedLayoutRenderer extends FacesBaseLayoutRenderer
{
	// Directions for the extended BorderLayout
	//
	protected static final int BORDER_NORTH_VALUE = 4;
	/**
	 * Five distinct region codes, 0 through 4.
	 */
	protected static final int BORDER_SOUTH_VALUE = 2;
	protected static final int BORDER_CENTER_VALUE = 0;
	protected static final int BORDER_WEST_VALUE = 1;
	protected static final int BORDER_EAST_VALUE = 3;
	
	/**
	 * Returns the string representation of the closing HTML tag used for tabular layout. 
	 * This tag is appended after the contents of the container have been encoded.
	 */
	protected String getTableEndTag() { 
		return "</table>"; 
	}
	
	/**
	 * Returns the string representation of the opening HTML tag used for tabular layout. 
	 * This tag appears before the contents of the container are encoded.
	 * @param container the container component instance for which the renderer produces the markup
	 */
	protected String getTableBeginTag(BaseFacesContainer container)  {
		GridBasedLayoutManager layoutManager = 
			(GridBasedLayoutManager)((Container)container).getLayoutManager();

		// encodeChildren builds this tag before calling renderChildren, so the layout is computed
		// before any row or column counts are read.
		layoutManager.doLayout(container);
		StringBuffer sBuffer = new StringBuffer();
        sBuffer.append("<table ");
        // The table id is the component id plus "_table" (for example "panel1_table"), so it never
        // equals the container's own id.
        sBuffer.append(RenderingUtils.createHtmlStylePropertyString("id", 
                                                                    container.getId() + "_table"));
        // Each attribute is preceded by one space so the attributes stay separated.
        sBuffer.append(' ');
        sBuffer.append(RenderingUtils.createHtmlStylePropertyString("width", "100%"));
        // Width is always 100%; height 100% is added only when the component declares a height.
        if (((BaseHtmlComponent)container).getHeight() != null) {
            sBuffer.append(' ');
            sBuffer.append(RenderingUtils.createHtmlStylePropertyString("height", "100%"));
        }
		// -1 means "not set" for border, rules, cellspacing and cellpadding, and the attribute is
		// then omitted. 0 is a real value and is still written, for example border="0".
		if (layoutManager.getBorder() != -1) {
            sBuffer.append(' ');
			sBuffer.append(RenderingUtils.createHtmlStylePropertyString("border", 
                                                                    layoutManager.getBorder()));
		}
		if (layoutManager.getRules() != -1) {
            sBuffer.append(' ');
            // Rules are stored as a code and mapped to the HTML value here.
            String rules = SupportUtils.getRulesValue(layoutManager.getRules()); 
			sBuffer.append(RenderingUtils.createHtmlStylePropertyString("rules", rules));
		}
		if (layoutManager.getCellSpacing() != -1) {
            sBuffer.append(' ');
			sBuffer.append(RenderingUtils.createHtmlStylePropertyString("cellspacing", 
                                                                    layoutManager.getCellSpacing()));
		}
		if (layoutManager.getCellPadding() != -1) {
            sBuffer.append(' ');
			sBuffer.append(RenderingUtils.createHtmlStylePropertyString("cellpadding", 
                                                                    layoutManager.getCellPadding()));
		}
        sBuffer.append(">");
		return sBuffer.toString();
	}
	
	/**
	 * This function encodes the contents of the container component. 
	 * The default implementation tries to deal with the tabular HTML layout.
	 *
	 * @param facesContext the faces context for the current container
	 * @param uiComponent the container component instance for which the renderer produces the markup
	 */
	public void encodeChildren(FacesContext facesContext, UIComponent uiComponent) throws IOException {
		if (facesContext == null || uiComponent == null) { throw new NullPointerException(); }
		
		BaseFacesContainer container = (BaseFacesContainer)uiComponent;
		// When the body need not be rendered, nothing is written, not even the table tags.
		if (!needRenderContainerBody(container)) {
			return;
		}
		Writer out = facesContext.getResponseWriter();
		// The order is fixed: table start, rows from the subclass's renderChildren, then table
		// end. renderChildren writes only tr and td markup.
		out.write(getTableBeginTag(container));
		renderChildren(facesContext, container);
		out.write(getTableEndTag());
	}
}
