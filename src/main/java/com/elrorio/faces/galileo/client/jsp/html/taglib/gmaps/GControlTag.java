package com.elrorio.faces.galileo.client.jsp.html.taglib.gmaps;

import com.elrorio.faces.galileo.components.gmaps.GControl;
import com.elrorio.faces.galileo.components.gmaps.GPoint;

/**
 * The <code>GControlTag</code> class 
 * defines the behaviour of Gmaps component Standard Controls tag.
 * @see GControl
 */
public class GControlTag extends GMapsSupportedStoreableInternalTag {

	/**
	 * The class instance for this tag.
	 */
	private GControl control;

	/**
	 * Size X parameter.
	 */
	private double x = -1;

	/**
	 * Size y parameter.
	 */
	private double y = -1;

	/**
	 * Returns the control instance.
	 * 
	 * @return GControl
	 */
	private GControl getControl() {
		// Created lazily so attribute setters called in any order share one instance. setChild
		// resets it to null, so the next use of the tag starts a new one.
		if (control == null) {
			control = new GControl();
		}
		return control;
	}

	/**
	 * Sets the type for control tag.
	 * @param type integer value of control type
	 */
	private void setType(int type) {
		getControl().setControlType(type);
	}

	/**
	 * Sets the position for control tag.
	 * @param position integer value of control position.
	 */
	private void setPosition(int position) {
		getControl().setPosition(position);
	}

	/**
	 * Sets the size parameter for control tag,
	 * once both size parameters are non-negative.
	 */
	private void setSize() {
		// Size is applied only once both setSizeX and setSizeY have given non-negative values. The
		// -1 defaults keep a single size attribute from taking effect, and each later call
		// replaces the size.
		if (x >= 0 && y >= 0) {
			getControl().setSize(new GPoint(x, y, 1100));
		}
	}

	/**
	 * Sets the component child tag.
	 * The method is called from the tag's <code>doStartTag</code> method.
	 * 
	 * @param parent A parent tag component.
	 */
	protected void setChild(GMapsSupported parent) {
		parent.getGMap().addControl(getControl());
		// Clearing after the hand-off stops later setters from changing the control already added
		// to the map.
		control = null;
	}

	protected void setInstance(Object instance) {
		control = (GControl) instance;
	}

	/**
	 * Returns the control instance for this tag.
	 * 
	 * @return a <code>GControl</code> instance
	 */
	protected Object getChild() {
		return getControl();
	}

	/**
	 * Sets the Gmaps component control definition.
	 * 
	 * Value of the parameter is a text definition of the control.
	 * 
	 * @param definition text definition of a control
	 */
	public void setDefinition(String definition) {
		getControl().setDefinition(definition);
	}

	/**
	 * Sets the type for control tag.
	 * 
	 * @param type a string value for control type
	 */
	public void setType(String type) {
		int controlType;
		// Matching ignores case. A null or unrecognised name falls through to 1500.
		if ("SMALL_MAP_CONTROL".equalsIgnoreCase(type)) {
			controlType = 1000;
		} else if ("LARGE_MAP_CONTROL".equalsIgnoreCase(type)) {
			controlType = 1100;
		} else if ("SMALL_ZOOM_CONTROL".equalsIgnoreCase(type)) {
			controlType = 1200;
		} else if ("SCALE_CONTROL".equalsIgnoreCase(type)) {
			controlType = 1300;
		} else if ("MAP_TYPE_CONTROL".equalsIgnoreCase(type)) {
			controlType = 1400;
		} else {
			controlType = 1500;
		}
		this.setType(controlType);
	}

	/**
	 * Sets the position for control tag.
	 * 
	 * @param position a string value for control position
	 */
	public void setPosition(String position) {
		int controlPosition;
		// Matching ignores case. A null or unrecognised position falls through to 2300.
		if ("TOP_RIGHT".equalsIgnoreCase(position)) {
			controlPosition = 2000;
		} else if ("TOP_LEFT".equalsIgnoreCase(position)) {
			controlPosition = 2100;
		} else if ("BOTTOM_RIGHT".equalsIgnoreCase(position)) {
			controlPosition = 2200;
		} else {
			controlPosition = 2300;
		}
		this.setPosition(controlPosition);
	}

	/**
	 * Sets the x size parameter for control tag.
	 * 
	 * @param x string value for control x size parameter
	 */
	public void setSizeX(String x) {
		// Double.parseDouble throws NumberFormatException on non-numeric text and
		// NullPointerException on null.
		this.x = Double.parseDouble(x);
		setSize();
	}

	/**
	 * Sets the y size parameter for control tag.
	 * 
	 * @param y string value for control y size parameter
	 */
	public void setSizeY(String y) {
		this.y = Double.parseDouble(y);
		setSize();
	}

}
