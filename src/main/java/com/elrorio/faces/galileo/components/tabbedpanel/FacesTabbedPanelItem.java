/*
 * Makes a JSF command component act as a label: every LabelModel call is forwarded to a
 * LabelModelImpl that is created on first use. saveState and restoreState carry that label object
 * along with the UICommand state, so the label survives between requests. restoreState must
 * receive the two-element array that saveState builds.
 */
package com.elrorio.faces.galileo.components.tabbedpanel;

import com.elrorio.framework.galileo.components.label.model.LabelModel;
import com.elrorio.framework.galileo.components.label.model.LabelModelImpl;

import java.util.Iterator;

import javax.faces.component.UICommand;
import javax.faces.context.FacesContext;

public class FacesTabbedPanelItem extends UICommand implements LabelModel {
	/**
	 * Stays null until getLabel or restoreState assigns it. saveState reads the field directly, so
	 * the label slot in the saved state can be null.
	 */
	private LabelModel label;
	
	/**
	 * Creates the label lazily, so any getter or setter works on a fresh component. Even a getter
	 * call creates an empty LabelModelImpl, so after it saveState stores that object instead of
	 * null.
	 */
	private LabelModel getLabel(){   
		if (label == null){
			label = new LabelModelImpl();
		}
		return label;
	}
 
	/**
	 * Only restoreState calls this. It can put null back into the field, and getLabel then
	 * replaces that null with an empty model on next access.
	 */
	private void setLabel(LabelModel label) {
		this.label = label;
	}
	
	public void setData(Object aData) {
		getLabel().setData(aData);
	}

	public Object getData() {
		return getLabel().getData();
	}

	public void setText(String aText) {
		getLabel().setText(aText);
	}

	public String getText() {
		return getLabel().getText();
	}

	public void setHintText(String aHintText) {
		getLabel().setHintText(aHintText);
	}

	public String getHintText() {
		return getLabel().getHintText();
	}
	
	public void setDefaultImage(String aDefaultImage) {
		getLabel().setDefaultImage(aDefaultImage);
	}

	public String getDefaultImage() {
		return getLabel().getDefaultImage();
	}
	
	public void setDefaultSmallImage(String aDefaultSmallImage) {
		getLabel().setDefaultSmallImage(aDefaultSmallImage);
	}

	public String getDefaultSmallImage() {
		return getLabel().getDefaultSmallImage();
	}

	public void setDisabledImage(String aDisabledImage) {
		getLabel().setDisabledImage(aDisabledImage);
	}

	public String getDisabledImage() {
		return getLabel().getDisabledImage();
	}
	
	public void setDisabledSmallImage(String aDisabledSmallImage) {
		getLabel().setDisabledSmallImage(aDisabledSmallImage);
	}

	public String getDisabledSmallImage() {
		return getLabel().getDisabledSmallImage();
	}
	
	public void setActiveImage(String aActiveImage) {
		getLabel().setActiveImage(aActiveImage);
	}

	public String getActiveImage() {
		return getLabel().getActiveImage();
	}
	
	public void setActiveSmallImage(String aActiveSmallImage) {
		getLabel().setActiveSmallImage(aActiveSmallImage);
	}

	public String getActiveSmallImage() {
		return getLabel().getActiveSmallImage();
	}

	public void setHightLightImage(String aHightLighImage) {
		getLabel().setHightLightImage(aHightLighImage);
	}

	public String getHightLightImage() {
		return getLabel().getHightLightImage();
	}
	
	public void setHightLightSmallImage(String aHightLighSmallImage) {
		getLabel().setHightLightSmallImage(aHightLighSmallImage);
	}

	public String getHightLightSmallImage() {
		return getLabel().getHightLightSmallImage();
	}

	/**
	 * The answer comes entirely from the label model's own image settings. Like every other
	 * accessor here, it creates an empty model if none exists yet.
	 */
	public boolean hasImages() {
		return getLabel().hasImages();
	}

	public Iterator imagesIterator() {
		return getLabel().imagesIterator();
	}

	public void setFontColor(String aColor) {
		getLabel().setFontColor(aColor);
	}

	public String getFontColor() {
		return getLabel().getFontColor();
	}
	
	public void setFontColorHilite(String aColor) {
		getLabel().setFontColorHilite(aColor);
	}

	public String getFontColorHilite() {
		return getLabel().getFontColorHilite();
	}
	
	public void setFontFamily(String aFontFamily) {
		getLabel().setFontFamily(aFontFamily);
	}

	public String getFontFamily() {
		return getLabel().getFontFamily();	
	}
	
	public void setFontWeight(String aFontWeight) {
		getLabel().setFontWeight(aFontWeight);
	}

	public String getFontWeight() {
		return getLabel().getFontWeight();	
	}
	
	public void setFontStyle(String aFontStyle) {
		getLabel().setFontStyle(aFontStyle);
	}

	public String getFontStyle() {
		return getLabel().getFontStyle();	
	}
	
	public void setFontSize(String aFontSize) {
		getLabel().setFontSize(aFontSize);
	}

	public String getFontSize() {
		return getLabel().getFontSize();	
	}

	public void setBackgroundColor(String color) {
		getLabel().setBackgroundColor(color);
	}

	public String getBackgroundColor() {
		return getLabel().getBackgroundColor();	
	}

	public void setSelectedTextColor(String color) {
		getLabel().setSelectedTextColor(color);
	}

	public String getSelectedTextColor() {
		return getLabel().getSelectedTextColor();
	}
	
	public void setNavigationAction(String navigationAction) {
		getLabel().setNavigationAction(navigationAction);
	}

	public String getNavigationAction() {
		return getLabel().getNavigationAction();
	}

	public void setOnContextMenu(String onContextMenu) {
		getLabel().setOnContextMenu(onContextMenu);
	}

	public String getOnContextMenu() {
		return getLabel().getOnContextMenu();
	}
	
	public Object getAssosiatedObject() {
		return getLabel().getAssosiatedObject();
	}
	public void setAssosiatedObject(Object obj) {
		getLabel().setAssosiatedObject(obj);
	}

	/**
	 * Slot 0 holds the UICommand state and slot 1 holds the label object itself. restoreState
	 * reads the slots by these positions, so any new saved value must go after index 1 in both
	 * methods.
	 */
	public Object saveState(FacesContext context) {
		return new Object[] { super.saveState(context), label };
	}

	/**
	 * Restores the superclass state before the label, matching the slot order of saveState. A
	 * state that is not an Object array with at least two slots fails on the cast or the index.
	 */
	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		setLabel((LabelModel) values[1]);
	}
	
}
