/*
 * Renders a layout container as an HTML div, lets subclasses fill its body with the children, and
 * then writes a script block that sets up and initializes the client-side container object.
 * encodeBegin runs the container's layout manager before it writes the opening div, so the
 * computed layout is in place when encodeChildren later walks the children through renderChildren
 * and encodeRecursive. encodeChildren skips the body of lazy containers, but encodeEnd still
 * closes the div and writes the script, including the request URL for lazy content. The static
 * createHtmlStartTagForTableCell helper lets table-based subclasses open one cell per child from
 * that child's layout constraint.
 */
package com.elrorio.faces.galileo.renderers.container;

import com.elrorio.faces.galileo.components.base.WGFUIComponent;
import com.elrorio.faces.galileo.components.base.WGFUIComponentBase;
import com.elrorio.faces.galileo.components.container.BaseFacesContainer;
import com.elrorio.faces.galileo.renderers.base.BaseFacesRenderer;
import com.elrorio.faces.galileo.support.FacesUtil;
import com.elrorio.faces.galileo.support.container.Container;
import com.elrorio.faces.galileo.support.container.layout.LayoutManager;
import com.elrorio.framework.galileo.components.base.BaseHtmlComponent;
import com.elrorio.framework.galileo.components.base.PresentationEvent;
import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.components.Constraint;
import com.elrorio.framework.galileo.support.components.container.Inset;
import com.elrorio.framework.galileo.support.components.container.constraint.LayoutConstraint;
import com.elrorio.framework.galileo.support.renderers.HtmlProperty;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Abstract class for layout renderers
 */
public abstract class FacesBaseLayoutRenderer
	extends BaseFacesRenderer
{
	/**
	 * Abstract methods implementation.
	 * @return
	 */
	protected String getComponentType()
	{
		// Supplies the container type string that the base renderer's abstract method requires.
		return "CONTAINER";
	}

	/**
	 * Returns true if component renders its children in {@link renderChildren()}
	 */
	public boolean getRendersChildren()
	{
		// Returning true makes JSF call encodeChildren on this renderer instead of encoding the
		// children itself, which is what lets lazy containers skip their body.
		return true;
	}

	/**
	 * The method is called for rendering children from {@link encodeRecursive} if the component returns <code>true</code> from {@link getRendersChildren()}
	 * @param context
	 * @param component
	 * @throws IOException
	 */
	protected void renderChildren(FacesContext context, UIComponent component)
		throws IOException
	{
		// Default body: children are encoded in list order with no wrapping markup, while the
		// border subclasses override this to place each child in a table cell.
		Iterator kids = component.getChildren().iterator();
		while (kids.hasNext())
		{
			encodeRecursive(context, (UIComponent)kids.next());
		}
	}

	/**
	 * Overridden method from BaseFacesRenderer 
	 * 
	 * 	invoke {@link DoLayout} for layout component youself, and writing begin container tag.
	 */
	public void encodeBegin(FacesContext context, UIComponent component)
		throws IOException
	{
		// The base encodeBegin runs first, and the layout manager is applied before any markup for
		// this container is written; the div must be opened here because encodeEnd writes the
		// matching closing tag.
		super.encodeBegin(context, component);
		Writer out = context.getResponseWriter();
		BaseFacesContainer container = (BaseFacesContainer)component;
		LayoutManager layoutManager = ((Container)container).getLayoutManager();
		layoutManager.doLayout(container);
		out.write(getDivBeginTag(container));
	}

	/**
	 * Decides whether encodeChildren writes the body: false only for lazy containers, whose
	 * children are then not written in this response.
	 */
	protected boolean needRenderContainerBody(UIComponent container)
	{
		boolean isLasy = ((BaseFacesContainer)container).isLazy();
		return !isLasy;
	}

	protected String getDivBeginTag(BaseFacesContainer container)
	{
		// Accumulates CSS declarations for the style attribute, each ending with a semicolon.
		StringBuffer style = new StringBuffer();
		StringBuffer sBuffer = new StringBuffer();
		Inset inset = ((Container)container).getInset();
		//add style
		if (inset
			!=
			null
			&&
			(inset.getPaddingLeft()
				!= null
				|| inset.getPaddingRight()
				!= null
				|| inset.getPaddingTop()
				!= null
				|| inset.getPaddingBottom()
				!= null))
		{
			// Padding is written only when at least one side is set, in CSS order top, right,
			// bottom, left, with 0px for unset sides; for example, only a left padding of 5px
			// gives padding:0px 0px 0px 5px;.
			StringBuffer padding = new StringBuffer();
			padding.append(inset.getPaddingTop() != null ? inset.getPaddingTop() : "0px");
			padding.append(' ');
			padding.append(inset.getPaddingRight() != null ? inset.getPaddingRight() : "0px");
			padding.append(' ');
			padding.append(inset.getPaddingBottom() != null ? inset.getPaddingBottom() : "0px");
			padding.append(' ');
			padding.append(inset.getPaddingLeft() != null ? inset.getPaddingLeft() : "0px");
			padding.append(';');
			style.append("padding:");
			style.append(padding);
		}
		// Any of left, top or z-index switches the div to absolute positioning, and each value
		// that is present is then appended as its own declaration.
		if (((BaseHtmlComponent)container).getLeft() != null
			|| ((BaseHtmlComponent)container).getTop() != null
			|| ((BaseHtmlComponent)container).getZindex() != null)
		{
			style.append("position:absolute;");
			if (((BaseHtmlComponent)container).getLeft() != null)
			{
				style.append("left:");
				style.append(((BaseHtmlComponent)container).getLeft());
				style.append(";");
			}
			if (((BaseHtmlComponent)container).getTop() != null)
			{
				style.append("top:");
				style.append(((BaseHtmlComponent)container).getTop());
				style.append(";");
			}
			if (((BaseHtmlComponent)container).getZindex() != null)
			{
				style.append("z-index:");
				style.append(((BaseHtmlComponent)container).getZindex());
				style.append(";");
			}
		}
		if (((BaseHtmlComponent)container).getHeight() != null)
		{
			style.append("height:");
			style.append(((BaseHtmlComponent)container).getHeight());
			style.append(";");
		}
		if (((BaseHtmlComponent)container).getWidth() != null)
		{
			style.append("width:");
			style.append(((BaseHtmlComponent)container).getWidth());
			style.append(";");
		}
		if (container.getOverflow() != null)
		{
			style.append("overflow:");
			style.append(container.getOverflow());
			style.append(";");
		}
		// The component's own style comes last, wrapped in semicolons so it starts a fresh
		// declaration, and under CSS rules it overrides the computed declarations before it.
		if (((WGFUIComponentBase)container).getStyle() != null)
		{
			style.append(";");
			style.append(((WGFUIComponentBase)container).getStyle());
			style.append(";");
		}
		sBuffer.append("<div");
		// The style attribute is left out entirely when no declaration was produced; the id
		// attribute is always written.
		if (style != null && style.length() > 0)
		{
			sBuffer.append(" style=\"").append(style).append("\"");
		}
		sBuffer
			.append(" id=\"")
			.append(container.getId())
			.append("\"");
//		add javascript events
		Iterator presentationEvents = container.getPresentationEvents();
		// Each presentation event becomes an attribute whose name RenderingUtils derives from the
		// event type and whose value is the event's value, separated from the previous attribute
		// by a space.
		while (presentationEvents.hasNext())
		{
			sBuffer.append(' ');
			PresentationEvent presentationEvent = (PresentationEvent)presentationEvents.next();
			String type = RenderingUtils.getPresentationEventName(presentationEvent.getType());
			String value = presentationEvent.getValue();
			sBuffer.append(RenderingUtils.createHtmlStylePropertyString(type, value));
		}
		// The remaining attributes come from componentHtmlPropertiesIterator; the tag is only
		// closed with >, and the matching </div> is written by encodeEnd.
		Iterator htmlProperties = componentHtmlPropertiesIterator(container);
		while (htmlProperties.hasNext())
		{
			sBuffer.append(' ');
			HtmlProperty htmlProperty = (HtmlProperty)htmlProperties.next();
			sBuffer.append(RenderingUtils.createHtmlStylePropertyString(htmlProperty));
		}
		sBuffer.append('>');
		return sBuffer.toString();
	}
	
	/**
	 * Allows to generate properties use for client side.
	 */
	public static Iterator componentHtmlPropertiesIterator(BaseFacesContainer aComponent)
	{
		// Returns only class, title, tabindex and align as attributes, each only when set;
		// position, width, height and z-index are not returned but are registered on the component
		// through addStyleProperty.
		ArrayList aList = new ArrayList();
		if (((BaseHtmlComponent)aComponent).getLeft() != null
				|| ((BaseHtmlComponent)aComponent).getTop() != null
				|| ((BaseHtmlComponent)aComponent).getZindex() != null)
		{
			aComponent.addStyleProperty("position", "absolute");
			if (((BaseHtmlComponent)aComponent).getLeft() != null)
			{
				aComponent.addStyleProperty("left", ((BaseHtmlComponent)aComponent).getLeft());
			}
			if (((BaseHtmlComponent)aComponent).getTop() != null)
			{
				aComponent.addStyleProperty("top", ((BaseHtmlComponent)aComponent).getTop());
			}
			if (((BaseHtmlComponent)aComponent).getZindex() != null)
			{
				aComponent.addStyleProperty(
					"z-index",
					String.valueOf(((BaseHtmlComponent)aComponent).getZindex()));
			}
		}
		if (((BaseHtmlComponent)aComponent).getWidth() != null)
		{
			aComponent.addStyleProperty("width", ((BaseHtmlComponent)aComponent).getWidth());
		}
		if (((BaseHtmlComponent)aComponent).getHeight() != null)
		{
			aComponent.addStyleProperty("height", ((BaseHtmlComponent)aComponent).getHeight());
		}
		if (((WGFUIComponentBase)aComponent).getStyleClass() != null)
		{
			aList.add(new HtmlProperty("class", ((WGFUIComponentBase)aComponent).getStyleClass()));
		}
		if (((BaseHtmlComponent)aComponent).getHintText() != null)
		{
			aList.add(new HtmlProperty("title", ((BaseHtmlComponent)aComponent).getHintText()));
		}
		if (((BaseHtmlComponent)aComponent).getTabIndex() != null)
		{
			// The name is lowercased, so the attribute is written as tabindex.
			aList.add(new HtmlProperty("tabIndex".toLowerCase(), ((BaseHtmlComponent)aComponent).getTabIndex()));
		}
		if (((BaseHtmlComponent)aComponent).getAlign() != null)
		{
			aList.add(new HtmlProperty("align", ((BaseHtmlComponent)aComponent).getAlign()));
		}
		return aList.iterator();
	}
	
	/**
	 * Inovkes {@link renderChildern} method.
	 */
	public void encodeChildren(FacesContext context, UIComponent component)
		throws IOException
	{
		// A null context or component is rejected with NullPointerException, as in encodeEnd.
		if (context == null || component == null)
		{
			throw new NullPointerException();
		}
		BaseFacesContainer container = (BaseFacesContainer)component;
		// choice lazy/not lazy.
		if (!(this.needRenderContainerBody(container)))
		{
			// Lazy containers stop here, and encodeEnd still writes the closing div and the init
			// script for them.
			return;
		}
		renderChildren(context, component);
	}

	/**
	 * Iterator by children and encode each of them.
	 * @param context
	 * @param component
	 * @throws IOException
	 */
	protected void encodeRecursive(FacesContext context, UIComponent component)
		throws IOException
	{
		// A component whose rendered flag is false is skipped together with its whole subtree.
		if (!component.isRendered())
		{
			return;
		}
		component.encodeBegin(context);
		// A component that renders its own children gets encodeChildren; otherwise this method
		// recurses into each child itself, so a nested layout container, which renders its
		// children, goes through its own renderer.
		if (component.getRendersChildren())
		{
			component.encodeChildren(context);
		}
		else
		{
			Iterator kids = component.getChildren().iterator();
			while (kids.hasNext())
			{
				UIComponent kid = (UIComponent)kids.next();
				encodeRecursive(context, kid);
			}
		}
		// encodeEnd always follows the children and closes what encodeBegin opened.
		component.encodeEnd(context);
	}

	/**
	 * Closes container specifications and writing javascript code for initialize container on the client side
	 */
	public void encodeEnd(FacesContext context, UIComponent component)
		throws IOException
	{
		if (context == null || component == null)
		{
			throw new NullPointerException();
		}
		// Output order is the closing div, then the string from getInitString, then a script block
		// that assigns properties on the variable named by getVarName and finally calls its
		// init().
		Writer out = context.getResponseWriter();
		out.write("</div>");
		BaseFacesContainer container = (BaseFacesContainer)component;
		String initString = getInitString(container);
		out.write(initString);
		out.write(RenderingUtils.createJScriptBeginTag());
		// The two callback names are written only when set, between double quotes, so the client
		// receives each name as a string.
		if (((Container)container).getUserFunctionOnLoading() != null)
		{
			out.write(
				new StringBuffer()
					.append(((WGFUIComponent)container).getVarName())
					.append(".userFunctionOnLoading = \"")
					.append(((Container)container).getUserFunctionOnLoading())
					.append("\";\n")
					.toString());
		}
		if (((Container)container).getUserFunctionOnComplete() != null)
		{
			out.write(
				new StringBuffer()
					.append(((WGFUIComponent)container).getVarName())
					.append(".userFunctionOnComplete = \"")
					.append(((Container)container).getUserFunctionOnComplete())
					.append("\";\n")
					.toString());
		}
		// The action URL is always written, for non-lazy containers as well.
		out.write(
			new StringBuffer()
				.append(((WGFUIComponent)container).getVarName())
				.append(".lazyContentRequestUrl= \"")
				.append(FacesUtil.getActionURL(context))
				.append("\";\n")
				.toString());
		out.write(
			new StringBuffer()
				.append(((WGFUIComponent)container).getVarName())
				.append(".init();\n")
				.toString());
		out.write(RenderingUtils.createJScriptEndTag());
		// The base renderer's encodeEnd runs last, after all container output.
		super.encodeEnd(context, component);
	}
	
	private String getInitString(BaseFacesContainer container)
	{
		// Builds the constructor argument list: id and variable name passed through
		// StringUtils.getSurrounded, then visible and lazy as true or false text;
		// StringUtils.getInitString combines these with the variable name and the Container
		// constructor name.
		List params = new ArrayList();
		String contructorName = "Container";
		String id = container.getId();
		String varName = ((WGFUIComponent)container).getVarName();
		String visible = String.valueOf(((Container)container).isVisible());
		String lazy = String.valueOf(((Container)container).isLazy());
		params.add(StringUtils.getSurrounded(id));
		params.add(StringUtils.getSurrounded(varName));
		params.add(visible);
		params.add(lazy);
		return StringUtils.getInitString(varName, contructorName, params);
	}
	
	public static String createHtmlStartTagForTableCell(
			UIComponent aComponent,
			int aColSpan,
			int aRowSpan,
			int aDefaultAlign,
			int aDefaultValign)
	{
		// Opens a td for one layout cell; alignment starts from the given default codes, and a
		// code of -1 means no attribute.
		StringBuffer sBuffer = new StringBuffer("<td");
		int align = aDefaultAlign;
		int valign = aDefaultValign;
		String width = null;
		String height = null;
		if (aComponent != null)
		{
			Constraint constraint = BaseFacesContainer.getConstraint(aComponent);
			// A LayoutConstraint on the child overrides the defaults: align and valign codes only
			// when not -1, and width and height only when non-null; any other constraint type is
			// ignored.
			if (constraint != null && constraint instanceof LayoutConstraint)
			{
				LayoutConstraint layoutConstraint = (LayoutConstraint)constraint;
				if (layoutConstraint.getAlignCode() != -1)
				{
					align = layoutConstraint.getAlignCode();
				}
				if (layoutConstraint.getValignCode() != -1)
				{
					valign = layoutConstraint.getValignCode();
				}
				if (layoutConstraint.getWidth() != null)
				{
					width = layoutConstraint.getWidth();
				}
				if (layoutConstraint.getHeight() != null)
				{
					height = layoutConstraint.getHeight();
				}
			}
		}
		ArrayList propertyList = new ArrayList();
		// SupportUtils converts the alignment codes to HTML values, and attributes are emitted in
		// the order align, valign, width, height, colspan, rowspan.
		if (align != -1)
		{
			propertyList.add(new HtmlProperty("align", SupportUtils.getAlignValue(align)));
		}
		if (valign != -1)
		{
			propertyList.add(new HtmlProperty("valign", SupportUtils.getValignValue(valign)));
		}
		if (width != null)
		{
			propertyList.add(new HtmlProperty("width", width));
		}
		if (height != null)
		{
			propertyList.add(new HtmlProperty("height", height));
		}
		// Spans of 1 or less, including the 0 and -1 that the border renderers pass, produce no
		// attribute; for example, colSpan 3 adds a colspan of 3 while rowSpan 0 adds nothing.
		if (aColSpan > 1)
		{
			propertyList.add(new HtmlProperty("colspan", aColSpan));
		}
		if (aRowSpan > 1)
		{
			propertyList.add(new HtmlProperty("rowspan", aRowSpan));
		}
		Iterator uniqHtmlProperty = propertyList.iterator();
		while (uniqHtmlProperty.hasNext())
		{	
			sBuffer.append(' ');
			HtmlProperty htmlProperty = (HtmlProperty)uniqHtmlProperty.next();
			sBuffer.append(RenderingUtils.createHtmlStylePropertyString(htmlProperty));
		}
		sBuffer.append('>');
		return sBuffer.toString();
	}
	
}
