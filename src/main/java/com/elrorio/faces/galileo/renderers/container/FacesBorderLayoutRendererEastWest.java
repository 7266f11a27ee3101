/*
 * Lays out a border container's children as table rows: the components of groups 1 and 3 sit in a
 * shared first row, and groups 4, 0 and 2 are stacked in rows below it. renderChildren asks the
 * BorderLayoutManager for row and column counts and for per-group iterators. It then picks one
 * component, the first of group 4, else of 0, else of 2, to take the middle cell of that first
 * row, and the later sections skip it. Side cells span rowCount rows, cells are opened through
 * createHtmlStartTagForTableCell, and children are encoded through encodeRecursive.
 */
package com.elrorio.faces.galileo.renderers.container;

import com.elrorio.faces.galileo.components.container.BaseFacesContainer;
import com.elrorio.faces.galileo.support.container.Container;
import com.elrorio.faces.galileo.support.container.layout.BorderLayoutManager;
import com.elrorio.faces.galileo.support.container.layout.GridBasedLayoutManagerImpl;
import com.elrorio.framework.galileo.support.components.Constraint;
import com.elrorio.framework.galileo.support.components.container.constraint.BorderConstraint;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Renderer for Border layout in to horizontal order
 */
public class FacesBorderLayoutRendererEastWest
	extends FacesTableBasedLayoutRenderer
{
	protected void renderChildren(FacesContext context, UIComponent component)
		throws IOException
	{
		BaseFacesContainer aContainer = (BaseFacesContainer)component;
		Writer out = context.getResponseWriter();
		BorderLayoutManager borderLayout =
			(BorderLayoutManager)((Container)aContainer).getLayoutManager();
		int rowCount = borderLayout.getCountRows(aContainer);
		int colCount = borderLayout.getCountColumns(aContainer);
		int defaultAlign = ((GridBasedLayoutManagerImpl)borderLayout).getDefaultAlignCode();
		int defaultValign = ((GridBasedLayoutManagerImpl)borderLayout).getDefaultValignCode();
		UIComponent firstComponent = findComponentForFirstRow(borderLayout);
		// Stays -1 when groups 4, 0 and 2 are all empty; otherwise it becomes the chosen
		// component's BorderConstraint border, or 0 when that component has no BorderConstraint,
		// and the later sections compare against it to skip that component.
		int borderFirstComponent = -1;
		if (firstComponent != null)
		{
			borderFirstComponent = 0;
			Constraint constraint = BaseFacesContainer.getConstraint(firstComponent);
			if (constraint != null && constraint instanceof BorderConstraint)
			{
				borderFirstComponent = ((BorderConstraint)constraint).getBorder();
			}
		}
		// The first row is written only when the layout reports columns; the side cells get a
		// rowspan of rowCount, and the chosen first component sits between them with no rowspan.
		if (colCount > 0)
		{
			out.write(RenderingUtils.indentString(1, "<tr>"));
			renderEastWestComponents(
				context,
				borderLayout.getLayoutComponents(1),
				rowCount,
				defaultAlign,
				defaultValign);
			if (firstComponent != null)
			{
				renderComponentIntoCell(context, firstComponent, 0, defaultAlign, defaultValign);
			}
			renderEastWestComponents(
				context,
				borderLayout.getLayoutComponents(3),
				rowCount,
				defaultAlign,
				defaultValign);
			out.write(RenderingUtils.indentString(1, "</tr>"));
		}
		renderNorthSouthComponents(
			context,
			borderLayout.getLayoutComponents(4),
			borderFirstComponent == 4,
			defaultAlign,
			defaultValign);
		// A center row is needed only if group 0 holds more components than the one that may have
		// been taken for the first row; with borderFirstComponent 0, two center components give 2
		// > 1 and a row, while one gives 1 > 1, which is false, so no row.
		if (borderLayout.getCountLayoutComponents(0) > (borderFirstComponent == 0 ? 1 : 0))
		{
			out.write(RenderingUtils.indentString(1, "<tr>"));
			Iterator centerComponents = borderLayout.getLayoutComponents(0);
			boolean isFirstComponent = true;
			// When the first component came from group 0, the cell takes its attributes from that
			// component and the iterator moves past it, so the remaining center components fill
			// the cell; otherwise the first center component sets the cell attributes.
			if (borderFirstComponent == 0)
			{
				String td =
					FacesBaseLayoutRenderer.createHtmlStartTagForTableCell(
						firstComponent,
						-1,
						-1,
						defaultAlign,
						defaultValign);
				out.write(RenderingUtils.indentString(2, td));
				centerComponents.next();
				isFirstComponent = false;
			}
			// All center components are encoded into one td, which is closed after the loop.
			while (centerComponents.hasNext())
			{
				UIComponent centerComponent = (UIComponent)centerComponents.next();
				if (isFirstComponent)
				{
					String td =
						FacesBaseLayoutRenderer.createHtmlStartTagForTableCell(
							centerComponent,
							-1,
							-1,
							defaultAlign,
							defaultValign);
					out.write(RenderingUtils.indentString(2, td));
					isFirstComponent = false;
				}
				encodeRecursive(context, centerComponent);
			}
			out.write(RenderingUtils.indentString(2, "</td>"));
			out.write(RenderingUtils.indentString(1, "</tr>"));
		}
		renderNorthSouthComponents(
			context,
			borderLayout.getLayoutComponents(2),
			borderFirstComponent == 2,
			defaultAlign,
			defaultValign);
	}

	private void renderComponentIntoCell(
		FacesContext context,
		UIComponent aComponent,
		int aRowSpan,
		int aDefaultAlign,
		int aDefaultValign)
		throws IOException
	{
		Writer out = context.getResponseWriter();
		if (aComponent != null)
		{
			String td =
				FacesBaseLayoutRenderer.createHtmlStartTagForTableCell(
					aComponent,
					-1,
					aRowSpan,
					aDefaultAlign,
					aDefaultValign);
			out.write(RenderingUtils.indentString(2, td));
			encodeRecursive(FacesContext.getCurrentInstance(), aComponent);
			out.write(RenderingUtils.indentString(2, "</td>"));
		}
	}
	
	private void renderEastWestComponents(
			FacesContext context,
			Iterator aComponents,
			int aRowSpan,
			int aDefaultAlign,
			int aDefaultValign)
			throws IOException
	{
		while (aComponents.hasNext())
		{
			UIComponent component = (UIComponent)aComponents.next();
			renderComponentIntoCell(context, component, aRowSpan, aDefaultAlign, aDefaultValign);
		}
	}

	private void renderNorthSouthComponents(
		FacesContext context,
		Iterator aComponents,
		boolean aStartFromSecond,
		int aDefaultAlign,
		int aDefaultValign)
		throws IOException
	{
		Writer out = context.getResponseWriter();
		// the first component may already have been rendered in the first row
		if (aComponents.hasNext() && aStartFromSecond)
		{
			aComponents.next();
		}
		// Each remaining component gets its own row holding a single cell with no span attributes.
		while (aComponents.hasNext())
		{
			out.write(RenderingUtils.indentString(1, "<tr>"));
			UIComponent component = (UIComponent)aComponents.next();
			renderComponentIntoCell(context, component, 0, aDefaultAlign, aDefaultValign);
			out.write(RenderingUtils.indentString(1, "</tr>"));
		}
	}
	
	/**
	 * Searches groups 4, 0 and 2 in that order and returns the first component found, or null when
	 * all three are empty.
	 */
	private UIComponent findComponentForFirstRow(BorderLayoutManager aBorderLayout)
	{
		Iterator components = aBorderLayout.getLayoutComponents(4);
		if (components.hasNext())
		{
			return (UIComponent)components.next();
		}
		components = aBorderLayout.getLayoutComponents(0);
		if (components.hasNext())
		{
			return (UIComponent)components.next();
		}
		components = aBorderLayout.getLayoutComponents(2);
		if (components.hasNext())
		{
			return (UIComponent)components.next();
		}
		return null;
	}
	
}
