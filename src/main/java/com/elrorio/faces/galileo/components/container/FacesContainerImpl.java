/*
 * A JSF container component whose renderer and whose child arrangement come from a pluggable
 * layout manager. Most properties are read and written through the inherited properties storage,
 * each under a string key. The layout manager, the inset and the presentation events are kept in
 * fields instead, and saveState and restoreState carry them across requests as a four-slot array.
 * The constructor installs a box layout manager through the plain setter, turns on visibility and
 * the ajax progress indicator, and picks the grid renderer type in a web environment.
 * getRendererType still reports the layout manager's renderer type whenever a manager is present.
 * Lazy and ajax-enabled are the same stored flag.
 */
package com.elrorio.faces.galileo.components.container;

import com.elrorio.faces.galileo.support.ajax.event.AjaxEventListener;
import com.elrorio.faces.galileo.support.container.layout.BoxLayoutManager;
import com.elrorio.faces.galileo.support.container.layout.LayoutManager;
import com.elrorio.faces.galileo.support.container.layout.LayoutManagerPolicy;
import com.elrorio.framework.galileo.components.progressbar.ProgressBar;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarInterfaceManager;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.support.components.container.Inset;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.context.FacesContext;

/**
 * Container component.
 * Has layout manager for layouting the components.
 */
public class FacesContainerImpl extends BaseFacesContainer
{
	// /////////////////////////////////////////////////////////
	//
	// Variables
	//
	// /////////////////////////////////////////////////////////

	private Inset fInset = null;
	/**
	 * Decides the renderer type and is run by getComponentsCount; it is saved and restored with
	 * the component state.
	 */
	private LayoutManager fLayoutManager = null;
	/**
	 * Only setLayoutManager turns this on, and it is not part of the array built by saveState.
	 */
	private boolean fLayoutManagerAlreadyWasSet = false;

	public String getUserFunctionOnComplete()
	{
		return getPropertiesStorage().getPropertyValueAsString("userFunctionOnComplete");
	}
	public void setUserFunctionOnComplete(String name)
	{
		getPropertiesStorage().setPropertyValue("userFunctionOnComplete",name);
	}
	
	public String getUserFunctionOnLoading()
	{
		return getPropertiesStorage().getPropertyValueAsString("userFunctionOnLoading");
	}
	public void setUserFunctionOnLoading(String name)
	{
		getPropertiesStorage().setPropertyValue("userFunctionOnLoading",name);
	}
	
	public String getVarName()
	{
		// Derives a name when none is set: an id of "c1" gives "container_c1". The name is stored
		// with setVarName, so later calls return that same value.
		if(super.getVarName()==null)
		{
			this.setVarName("container_"+this.getId());
		}
		return super.getVarName();
	}
	
	public boolean isLazy()
	{
		// The stored value is cast to Boolean and unboxed to the primitive result.
		return (Boolean)this.getPropertiesStorage().getPropertyValueAsBoolean("lazy");
	}
	public void setLazy(boolean bLazy)
	{
		this.getPropertiesStorage().setPropertyValue("lazy", bLazy);
	}
	public boolean getLazy()
	{
		return this.isLazy();
	}
	
	public boolean isVisible() 
	{
		return (Boolean)this.getPropertiesStorage().getPropertyValueAsBoolean("visible");
	}
	public void setVisible(boolean bVisible) 
	{
		this.getPropertiesStorage().setPropertyValue("visible", bVisible);
	}
	public boolean getVisible()
	{
		return isVisible();
	}

	public String getFamily()
	{
		return "WebGalileoContainer";
	}
	
	/**
	 * The layout manager's renderer type (a box layout's unless another is set) overrides the one
	 * chosen in the constructor.
	 */
	public String getRendererType()
	{
		if (getLayoutManager() != null)
		{
			return getLayoutManager().getRendererType();
		}
		return super.getRendererType();
	}



	// /////////////////////////////////////////////////////////
	//
	// Methods
	//
	// /////////////////////////////////////////////////////////

	// I. JavaBeans-convention Getters

	public int getComponentsCount()
	{
		// Runs the layout before counting, so the count reflects the children after layout. The
		// constructor sets a box layout until another manager is set.
		getLayoutManager().doLayout(this);
		return getChildCount();
	}

	/** Default constructor. */
	public FacesContainerImpl()
	{
		// renderer type for container is special
		if(RendererUtils.hasWebEnvironment())
		{
			// Outside a web environment the inherited renderer type is kept.
			setRendererType("ContainerGridRenderer");
		}
		// Goes through the plain setter, not setLayoutManager, so the once-only flag stays false.
		// The first later setLayoutManager call therefore succeeds without consulting the policy.
		setfLayoutManager(new BoxLayoutManager());
		setVisible(true);
		setAjaxProgressShow(true);
		setAjaxProgressTitle("Please wait...");
		
	}
	
	public Object saveState(FacesContext context)
	{
		// The slot order is what restoreState reads back: superclass state, layout manager, inset,
		// presentation events. A new field must be added to both methods at the same index.
		return new Object[] {super.saveState(context), fLayoutManager, fInset, presentationEvents};
	}

	public void restoreState(FacesContext context, Object state)
	{
		// Expects the four-slot array from saveState and restores the superclass first. The
		// once-only flag keeps whatever value this instance already has.
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		fLayoutManager = (LayoutManager) values[1];
		fInset = (Inset) values[2];
		presentationEvents = (List) values[3];
	}

	/**
	 * getInset/setInset and getfInset/setfInset read and write the same field.
	 */
	public Inset getInset()
	{
		return fInset;
	}

	public void setInset(Inset aInset)
	{
		fInset = aInset;
	}

	public LayoutManager getLayoutManager()
	{
		return fLayoutManager;
	}

	public void setLayoutManager(LayoutManager aLayoutManager)
	{
		// Null is rejected before the flag is touched, so a failed call leaves the flag unchanged.
		if (aLayoutManager == null)
		{
			throw new IllegalArgumentException("Container: Layout manager can't be null.");
		}

		// The first call only marks the flag. Later calls throw IllegalStateException if the
		// policy says so, and otherwise replace the manager. For example, with the policy on, the
		// first call sets manager A and a second call with B throws, leaving A in place.
		if (!fLayoutManagerAlreadyWasSet)
		{
			fLayoutManagerAlreadyWasSet = true;
		}
		else if (LayoutManagerPolicy.generateExceptionIfContainerAlreadyHasLayoutManager())
		{
			throw new IllegalStateException("Container: Container already has Layout manager.");
		}
		this.fLayoutManager = aLayoutManager;
	}

	/**
	 * Gets the fInset value.
	 * 
	 * @return Returns the fInset value.
	 */
	public Inset getfInset()
	{
		return fInset;
	}

	/**
	 * Sets the fInset value.
	 * 
	 * @param fInset
	 *            The fInset value to set.
	 */
	public void setfInset(Inset fInset)
	{
		this.fInset = fInset;
	}

	/**
	 * Gets the fLayoutManager value.
	 * 
	 * @return Returns the fLayoutManager value.
	 */
	public LayoutManager getfLayoutManager()
	{
		return fLayoutManager;
	}

	/**
	 * Sets the fLayoutManager value.
	 * 
	 * @param fLayoutManager
	 *            The fLayoutManager value to set.
	 */
	public void setfLayoutManager(LayoutManager fLayoutManager)
	{
		// Unlike setLayoutManager, this neither rejects null nor checks or sets the once-only
		// flag. getComponentsCount calls doLayout on whatever is stored here, so it needs a
		// non-null manager.
		this.fLayoutManager = fLayoutManager;
	}

	/**
	 * Gets the fLayoutManagerAlreadyWasSet value.
	 * 
	 * @return Returns the fLayoutManagerAlreadyWasSet value.
	 */
	public boolean isfLayoutManagerAlreadyWasSet()
	{
		return fLayoutManagerAlreadyWasSet;
	}

	/**
	 * Sets the fLayoutManagerAlreadyWasSet value.
	 * 
	 * @param fLayoutManagerAlreadyWasSet
	 *            The fLayoutManagerAlreadyWasSet value to set.
	 */
	public void setfLayoutManagerAlreadyWasSet(boolean fLayoutManagerAlreadyWasSet)
	{
		// Setting this back to false lets the next setLayoutManager call replace the manager
		// without consulting the policy.
		this.fLayoutManagerAlreadyWasSet = fLayoutManagerAlreadyWasSet;
	}

	public String getName()
	{
		return this.getPropertiesStorage().getPropertyValueAsString("name");
	}

	public void setName(String name)
	{
		this.getPropertiesStorage().setPropertyValue("name", name);
	}

	public String getStyleClass()
	{
		return this.getPropertiesStorage().getPropertyValueAsString("styleClass");
	}

	public void setStyleClass(String styleClass)
	{
		this.getPropertiesStorage().setPropertyValue("styleClass", styleClass);
	}

	public String getAlign()
	{
		return this.getPropertiesStorage().getPropertyValueAsString("align");
	}

	public void setAlign(String align)
	{
		this.getPropertiesStorage().setPropertyValue("align", align);
	}

	public String getWidth()
	{
		return this.getPropertiesStorage().getPropertyValueAsString("width");
	}

	public void setWidth(String width)
	{
		this.getPropertiesStorage().setPropertyValue("width", width);
	}

	public String getStyle()
	{
		// With no entries in styleProperties the stored value comes back as it is, including null.
		String style = this.getPropertiesStorage().getPropertyValueAsString("style");
		// The properties added with addStyleProperty follow the style.
		for (Iterator it = styleProperties.entrySet().iterator(); it.hasNext();)
		{
			Map.Entry entry = (Map.Entry)it.next();
			// Each entry is appended as key:value, joined by ";", in the map's iteration order. A
			// style of "color:red" with one entry width→10px gives "color:red;width:10px". A null
			// style gives "width:10px", while an empty style gives ";width:10px".
			style = (style == null ? "" : style + ";") + entry.getKey() + ":" + entry.getValue();
		}
		return style;
	}

	public void setStyle(String style)
	{
		this.getPropertiesStorage().setPropertyValue("style", style);
	}

	public String getHeight()
	{
		return this.getPropertiesStorage().getPropertyValueAsString("height");
	}

	public void setHeight(String height)
	{
		this.getPropertiesStorage().setPropertyValue("height", height);
	}

	public String getTop()
	{
		return this.getPropertiesStorage().getPropertyValueAsString("top");
	}

	public void setTop(String top)
	{
		this.getPropertiesStorage().setPropertyValue("top", top);
	}

	public String getLeft()
	{
		return this.getPropertiesStorage().getPropertyValueAsString("left");
	}

	public void setLeft(String left)
	{
		this.getPropertiesStorage().setPropertyValue("left", left);
	}

	public String getZindex()
	{
		return this.getPropertiesStorage().getPropertyValueAsString("zindex");
	}

	public void setZindex(String zindex)
	{
		this.getPropertiesStorage().setPropertyValue("zindex", zindex);
	}
	
	public String getAccessKey()
	{
		return this.getPropertiesStorage().getPropertyValueAsString("accessKey");
	}

	public void setAccessKey(String accessKey)
	{
		this.getPropertiesStorage().setPropertyValue("accessKey", accessKey);
	}
	
	public String getHintText()
	{
		return this.getPropertiesStorage().getPropertyValueAsString("hintText");
	}

	public void setHintText(String hintText)
	{
		this.getPropertiesStorage().setPropertyValue("hintText", hintText);
	}
	
	public String getTabIndex()
	{
		return this.getPropertiesStorage().getPropertyValueAsString("tabIndex");
	}

	public void setTabIndex(String tabIndex)
	{
		this.getPropertiesStorage().setPropertyValue("tabIndex", tabIndex);
	}
	
	public String getEnabled()
	{
		return this.getPropertiesStorage().getPropertyValueAsString("enabled");
	}

	public void setEnabled(String enabled)
	{
		this.getPropertiesStorage().setPropertyValue("enabled", enabled);
	}

	public void setTitle(String val)
	{
		this.getPropertiesStorage().setPropertyValue("title",val);
	}
	public String getTitle()
	{
		return this.getPropertiesStorage().getPropertyValueAsString("title");
	}
	
	public void setAjaxProgressShow(boolean val)
	{
		this.getPropertiesStorage().setPropertyValue("ajaxProgressShow",val);
	}
	public void setAjaxProgressShow(String val)
	{
		// Stores the string as given. isAjaxProgressShow later reads it through
		// getPropertyValueAsBoolean, so the string-to-boolean conversion happens in the storage.
		this.getPropertiesStorage().setPropertyValue("ajaxProgressShow",val);
	}
	public boolean isAjaxProgressShow()
	{
		return (Boolean)this.getPropertiesStorage().getPropertyValueAsBoolean("ajaxProgressShow");
	}
	public boolean getAjaxProgressShow()
	{
		return isAjaxProgressShow();
	}
	public void setAjaxProgressTitle(String val)
	{
		this.getPropertiesStorage().setPropertyValue("ajaxProgressTitle",val);
	}
	public String getAjaxProgressTitle()
	{
		return this.getPropertiesStorage().getPropertyValueAsString("ajaxProgressTitle");
	}
	public void setAjaxProgressId(String val)
	{
		this.getPropertiesStorage().setPropertyValue("ajaxProgressId",val);
	}
	public String getAjaxProgressId()
	{
		return this.getPropertiesStorage().getPropertyValueAsString("ajaxProgressId");
	}
	public void setProgressBarComponent(ProgressBar fProgressBar)
	{
		// not supported
	}
	public ProgressBar getProgressBarComponent() 
	{
		// The setter keeps nothing, so this is always null.
		return null;
	}
	public boolean isAjaxEnabled()
	{
		// Ajax-enabled is an alias of the lazy flag.
		return this.isLazy();
	}
	public void setAjaxEnabled(String ajaxEnable)
	{
		// Boolean.valueOf yields true only for "true" in any letter case; null, "yes" or "1" store
		// false.
		this.setLazy(Boolean.valueOf(ajaxEnable));
	}
	public String getAjaxEnabled()
	{
		// Always "true" or "false", taken from the lazy flag.
		return String.valueOf(this.isAjaxEnabled());
	}
	public AjaxEventListener getAjaxListenerValue()
	{
		// Casts whatever the storage resolves for the key to AjaxEventListener. setAjaxListener
		// stores a string under this key.
		return (AjaxEventListener)this.getPropertiesStorage().getPropertyValue("ajaxListener");
	}
	public String getAjaxListener()
	{
		// Reads the same key as getAjaxListenerValue, but through getPropertyValueOriginal.
		return this.getPropertiesStorage().getPropertyValueOriginal("ajaxListener");
	}
	public void setAjaxListener(String ajaxListener)
	{
		this.getPropertiesStorage().setPropertyValue("ajaxListener",ajaxListener);
	}

	
	public String getAjaxClientHandler()
	{
		return this.getPropertiesStorage().getPropertyValueAsString("ajaxClientHandler");
	}
	public void setAjaxClientHandler(String ajaxClientHandler)
	{
		this.getPropertiesStorage().setPropertyValue("ajaxClientHandler",ajaxClientHandler);
	}
	
	public String getAjaxTargetElement()
	{
		return this.getPropertiesStorage().getPropertyValueAsString("ajaxTargetElement");
	}
	public void setAjaxTargetElement(String param)
	{
		this.getPropertiesStorage().setPropertyValue("ajaxTargetElement",param);
	}
	
	public void setProgressBarInterfaceManager(ProgressBarInterfaceManager man)
	{
		this.getPropertiesStorage().setPropertyValue("progressBarInterfaceManager", man);
	}
	public ProgressBarInterfaceManager getProgressBarInterfaceManager()
	{
		// Reads the key written by setProgressBarInterfaceManager and casts the result.
		return (ProgressBarInterfaceManager)this.getPropertiesStorage().getPropertyValue("progressBarInterfaceManager");
	}

	
}
