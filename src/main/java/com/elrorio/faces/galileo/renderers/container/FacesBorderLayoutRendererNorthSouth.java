/*
 * Lays out a border container as a table. Each group 4 component gets its own row spanning
 * colCount columns, followed by one middle row of group 1 cells, a single cell for all group 0
 * components and group 3 cells, and then each group 2 component on its own spanning row. The
 * column count comes from the BorderLayoutManager, and the middle row is written only when that
 * count is positive. Cells are opened through createHtmlStartTagForTableCell with the manager's
 * default alignment, and children are encoded through encodeRecursive.
 */
package com.elrorio.faces.galileo.renderers.container;

import com.elrorio.faces.galileo.components.container.BaseFacesContainer;
import com.elrorio.faces.galileo.support.container.Container;
import com.elrorio.faces.galileo.support.container.layout.BorderLayoutManager;
import com.elrorio.faces.galileo.support.container.layout.GridBasedLayoutManagerImpl;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Renderer for Border layout in to vertical order
 */
public class FacesBorderLayoutRendererNorthSouth
	extends FacesTableBasedLayoutRenderer
{
	protected void renderChildren(FacesContext context, UIComponent component)
		throws IOException
	{
		Writer out = context.getResponseWriter();
		BaseFacesContainer aContainer = (BaseFacesContainer)component;
		BorderLayoutManager borderLayout =
			(BorderLayoutManager)((Container)aContainer).getLayoutManager();
		int colCount = borderLayout.getCountColumns(aContainer);
		int defaultAlign = ((GridBasedLayoutManagerImpl)borderLayout).getDefaultAlignCode();
		int defaultValign = ((GridBasedLayoutManagerImpl)borderLayout).getDefaultValignCode();
		try
		{
			// Group 4 rows come first, each cell spanning colCount columns; for example, colCount
			// 3 gives a colspan of 3, while colCount 0 or 1 adds no colspan.
			renderNorthSouthComponents(
				context,
				borderLayout.getLayoutComponents(4),
				colCount,
				defaultAlign,
				defaultValign);
			if (colCount > 0)
			{
				out.write(RenderingUtils.indentString(1, "<tr>"));
				renderWestEastComponents(
					context,
					borderLayout.getLayoutComponents(1),
					defaultAlign,
					defaultValign);
				// All center components share one td whose attributes come from the first of them,
				// and the cell is left out entirely when group 0 is empty.
				if (borderLayout.getCountLayoutComponents(0) > 0)
				{
					boolean isFirstComponent = true;
					Iterator centerComponents =
						borderLayout.getLayoutComponents(0);
					while (centerComponents.hasNext())
					{
						UIComponent comp = (UIComponent)centerComponents.next();
						if (isFirstComponent)
						{
							String td =
								FacesBaseLayoutRenderer.createHtmlStartTagForTableCell(
									comp,
									-1,
									-1,
									defaultAlign,
									defaultValign);
							out.write(RenderingUtils.indentString(2, td));
							isFirstComponent = false;
						}
						encodeRecursive(context, comp);
					}
					out.write(RenderingUtils.indentString(2, "</td>"));
				}
				renderWestEastComponents(
					context,
					borderLayout.getLayoutComponents(3),
					defaultAlign,
					defaultValign);
				out.write(RenderingUtils.indentString(1, "</tr>"));
			}
			renderNorthSouthComponents(
				context,
				borderLayout.getLayoutComponents(2),
				colCount,
				defaultAlign,
				defaultValign);
		}
		catch (IOException e)
		{
			// The failure is printed and then rethrown unchanged, so callers still receive the
			// IOException.
			e.printStackTrace();
			throw e;
		}
	}

	private void renderComponentIntoCell(
		FacesContext context,
		UIComponent aComponent,
		int aColSpan,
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
					aColSpan,
					-1,
					aDefaultAlign,
					aDefaultValign);
			out.write(RenderingUtils.indentString(2, td));
			encodeRecursive(FacesContext.getCurrentInstance(), aComponent);
			out.write(RenderingUtils.indentString(2, "</td>"));
		}
	}

	private void renderNorthSouthComponents(
		FacesContext context,
		Iterator aComponents,
		int aColSpan,
		int aDefaultAlign,
		int aDefaultValign)
		throws IOException
	{
		Writer out = context.getResponseWriter();
		while (aComponents.hasNext())
		{
			out.write(RenderingUtils.indentString(1, "<tr>"));
			UIComponent component = (UIComponent)aComponents.next();
			renderComponentIntoCell(context, component, aColSpan, aDefaultAlign, aDefaultValign);
			out.write(RenderingUtils.indentString(1, "</tr>"));
		}
	}

	private void renderWestEastComponents(
		FacesContext context,
		Iterator aComponents,
		int aDefaultAlign,
		int aDefaultValign)
		throws IOException
	{
		while (aComponents.hasNext())
		{
			UIComponent component = (UIComponent)aComponents.next();
			// A span of 0 produces no colspan attribute, so each side cell occupies a single
			// column.
			renderComponentIntoCell(context, component, 0, aDefaultAlign, aDefaultValign);
		}
	}
	
}
