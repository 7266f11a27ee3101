/*
 * Maps common component attributes onto the base tag. visible goes to the inherited rendered
 * setting, while varName, enabled and tabIndex are stored as named attributes for later transfer
 * to the component. The lowercase tabindex setter is an alias of tabIndex.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.base;

public abstract class WGFComponentBaseTag extends WGFBaseTag
{
	public WGFComponentBaseTag(){}

	public void setVisible( String visible )
	{
		setRendered( visible );
	}

	public void setVarName( String varName )
	{
		setAttribute( "varName", varName );
	}

	public void setEnabled( String enabled )
	{
		setAttribute( "enabled", enabled );
	}

	public void setTabIndex( String tabIndex )
	{
		setAttribute( "tabIndex", tabIndex );
	}
	
	public void setTabindex( String tabIndex )
	{
		setTabIndex(tabIndex);
	}	
	
	// style, styleClass and title are accepted but ignored
	public void setStyle( String style ){}
	
	public void setStyleClass( String style ){}
	
	public void setTitle( String style ){}
}
