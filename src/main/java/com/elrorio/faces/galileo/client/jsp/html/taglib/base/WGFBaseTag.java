/*
 * Base JSF component tag that collects attributes into a TagProperties holder and copies them onto
 * the component when JSF calls setProperties. The holder is emptied right after that transfer and
 * again on release, so values set for one component do not carry over to the next use of a reused
 * tag instance. The attribute helpers simply delegate to the holder.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.base;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

public abstract class WGFBaseTag extends UIComponentTag
{

	private TagProperties properties;	   
	
	public WGFBaseTag(){		
		properties = new TagProperties();	
	}
	
	protected String getAttribute( String name ) 
	{
		return properties.getAttribute( name );
	}
	
	protected void setAttribute( String name, Object value )
	{
		properties.setAttribute( name, value );		
	}
	
	protected void setAttribute( String name, Object value, Class type )
	{
		properties.setAttribute( name, value, type );		
	}
	
	protected void setProperties( UIComponent component)
	{
		super.setProperties( component );
		properties.processAtributes( component );
		clear();
	}

	protected void processAtributes( UIComponent component )
	{
		properties.processAtributes( component );
	}

	protected void processAttribute( UIComponent component, String name, String value )
	{
		properties.processAttribute( component, name, value );
	}	
	
	public void release()
	{
		super.release();		
		clear();
	}			

	protected void clear()
	{
		properties.clear();
	}

}
