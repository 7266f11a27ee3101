/*
 * Contract for a container component that is also Ajax-supported, exposing its layout manager,
 * inset and lazy flag alongside string properties for a variable name and two user function names,
 * plus a visibility flag. It only declares paired getters and setters, so how each value is stored
 * or used lies with the implementing class.
 */
package com.elrorio.faces.galileo.support.container;

import com.elrorio.faces.galileo.support.ajax.AjaxSupportedComponent;
import com.elrorio.faces.galileo.support.container.layout.LayoutManager;
import com.elrorio.framework.galileo.support.components.container.Inset;

/**
 * Container
 * 
 * Base interface for all containers with specified functionality
 */
public interface Container extends AjaxSupportedComponent {

	/**
	 * @return
	 */
	public LayoutManager getLayoutManager();

	/**
	 * @param lm
	 */
	public void setLayoutManager(LayoutManager lm);

	/**
	 * @return
	 */
	public Inset getInset();

	/**
	 * @param inset
	 */
	public void setInset(Inset inset);

	/**
	 * @return
	 */
	public boolean isLazy();

	/**
	 * @param lazy
	 */
	public void setLazy(boolean lazy);

	public String getVarName();

	public void setVarName(String varName);

	/**
	 * The loading and completion function names are plain string properties, and nothing at this
	 * level checks their content.
	 */
	public String getUserFunctionOnLoading();

	public void setUserFunctionOnLoading(String functionName);

	public String getUserFunctionOnComplete();

	public void setUserFunctionOnComplete(String functionName);

	public boolean isVisible();

	public void setVisible(boolean visible);
}
