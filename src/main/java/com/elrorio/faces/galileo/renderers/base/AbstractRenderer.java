package com.elrorio.faces.galileo.renderers.base;

import java.io.IOException;
import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.Renderer;

/**
 * Splits encoding into hooks: encodeBegin calls renderStart, renderAttributes and render,
 * encodeEnd calls renderEnd, and decode calls setSubmittedValue. Every hook does nothing here.
 */
public abstract class AbstractRenderer extends Renderer
{
	public void encodeBegin(FacesContext context, UIComponent component) throws IOException
	{
		if (context == null || component == null) throw new NullPointerException();
		ResponseWriter writer = context.getResponseWriter();
		renderStart(context, component, writer);
		renderAttributes(context, component, writer);
		render(context, component, writer);
	}

	public void encodeEnd(FacesContext context, UIComponent component) throws IOException
	{
		if (context == null || component == null) throw new NullPointerException();
		renderEnd(context, component, context.getResponseWriter());
	}

	public void decode(FacesContext context, UIComponent component)
	{
		if (context == null || component == null) throw new NullPointerException();
		setSubmittedValue(context, component);
	}

	public void render(FacesContext context, UIComponent component, ResponseWriter writer) throws IOException
	{
	}

	protected void renderStart(FacesContext context, UIComponent component, ResponseWriter writer) throws IOException
	{
	}

	protected void renderAttributes(FacesContext context, UIComponent component, ResponseWriter writer) throws IOException
	{
	}

	protected void renderEnd(FacesContext context, UIComponent component, ResponseWriter writer) throws IOException
	{
	}

	protected void setSubmittedValue(FacesContext context, UIComponent component)
	{
	}

	/**
	 * Writes style, class and title from the component attributes; an element type other than ""
	 * also gets the id.
	 */
	protected void renderCoreAttributes(FacesContext context, UIComponent component, ResponseWriter writer, String type) throws IOException
	{
		if (type.length() > 0 && component.getId() != null)
			writer.writeAttribute("id", component.getId(), "id");
		writeAttribute(component, writer, "style", "style");
		writeAttribute(component, writer, "class", "styleClass");
		writeAttribute(component, writer, "title", "title");
	}

	private static void writeAttribute(UIComponent component, ResponseWriter writer, String name, String property) throws IOException
	{
		Object value = component.getAttributes().get(property);
		if (value != null)
			writer.writeAttribute(name, value, property);
	}

	/**
	 * Same as checkExists: the design-time data of each class must be present as a child.
	 */
	protected boolean checkBean(FacesContext context, UIComponent component, Class[] classes, ResponseWriter writer) throws IOException
	{
		return checkExists(context, component, classes, writer);
	}

	/**
	 * Writes a notice for the first class with no child of that class and returns false.
	 */
	protected boolean checkExists(FacesContext context, UIComponent component, Class[] classes, ResponseWriter writer) throws IOException
	{
		for (int i = 0; i < classes.length; i++)
		{
			if (getChild(component, classes[i]) == null)
			{
				writer.writeText("Missing " + classes[i].getName(), null);
				return false;
			}
		}
		return true;
	}

	/**
	 * The first direct child that is an instance of the class, or null.
	 */
	protected static Object getChild(UIComponent component, Class type)
	{
		for (Iterator it = component.getChildren().iterator(); it.hasNext();)
		{
			Object child = it.next();
			if (type.isInstance(child)) return child;
		}
		return null;
	}
}
