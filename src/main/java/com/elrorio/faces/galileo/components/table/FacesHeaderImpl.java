package com.elrorio.faces.galileo.components.table;

import com.elrorio.faces.galileo.components.base.FacesComponentModelBaseImpl;
import com.elrorio.framework.galileo.components.table.ColumnModel;
import com.elrorio.framework.galileo.components.table.HeaderImpl;
import com.elrorio.framework.galileo.internationalization.LocalizationManager;
import com.elrorio.framework.galileo.renderers.html.table.HeaderRenderer;

/**
 * Implementation of Header for Faces table header.
 */
public class FacesHeaderImpl extends FacesComponentModelBaseImpl implements FacesHeader {
	/**
	 * The HeaderImpl every method forwards to. It is created in the constructor and nothing in
	 * this class replaces it.
	 */
	HeaderImpl dataModel;

	public FacesHeaderImpl() {
		dataModel = new HeaderImpl();
	}

	/**
	 * Returns the delegate itself, so changes made through it show up here.
	 */
	public HeaderImpl getModel() {
		return dataModel;
	}
	
	/**
	 * Sets table column model. This initialization is called by
	 * the table when just created, or when the table column model has
	 * modified structure.
	 * @param aTableColumnModel new table columns model
	 */
	public void setTableColumnModel(ColumnModel aTableColumnModel) {
		getModel().setTableColumnModel(aTableColumnModel);
	}

	/**
	 * Table columns model getter
	 * @return <code>ColumnModel</code>
	 */
	public ColumnModel getTableColumnModel() {
		return getModel().getTableColumnModel();
	}

	/**
	 * Allows to display table header or not.
	 * Sets a flag that indicates whether header is shown.
	 * @param aShowHeader flag, true implicates that the table header 
	 * will be draw
	 */
	public void setShowHeader(String aShowHeader) {
		// The String form is passed to HeaderImpl as is; setVisible below reaches the delegate
		// through this overload.
		getModel().setShowHeader(aShowHeader);
	}

	/**
	 * Allows to display table header or not.
	 * Sets a flag that indicates whether header is shown.
	 * @param aShowHeader flag, true implicates that the table header 
	 * will be drawn
	 */
	public void setShowHeader(boolean aShowHeader) {
		getModel().setShowHeader(aShowHeader);
	}

	/**
	 * Returns true if table header is displayed
	 * @return boolean true if table header is displayed 
	 * otherwise false
	 */
	public boolean isShowHeader() {
		// Also read back by getVisible, as a String.
		return getModel().isShowHeader();
	}

	/**
	 * Sets default header renderer
	 * @param aTableHeaderRenderer header renderer to be used
	 */
	public void setDefaultTableHeaderRenderer(HeaderRenderer aTableHeaderRenderer) {
		getModel().setDefaultTableHeaderRenderer(aTableHeaderRenderer);
	}

	/**
	 * @return <code>HeaderRenderer</code> the default header renderer
	 */
	public HeaderRenderer getDefaultHeaderRenderer() {
		return getModel().getDefaultHeaderRenderer();
	}
	/**
	 * Sets hint text
	 * @param aHintText String hint text to be set
	 */
	public void setHintText(String aHintText) {
		getModel().setHintText(aHintText);
	}

	/**
	 * Returns a hint text associated with table header.
	 * @return The String value associated with this table header
	 */
	public String getHintText() {
		return getModel().getHintText();
	}

	/**
	 * Sets the flag that indicates is the text within a header cell 
	 * contents wrapped. 
	 * @param aNoWrap new boolean value
	 */
	public void setNoWrapMode(String aNoWrap) {
		getModel().setNoWrapMode(aNoWrap);
	}

	/**
	 * Sets the flag that indicates is the text within a header cell 
	 * contents wrapped. 
	 * @param aNoWrap new boolean value
	 */
	public void setNoWrapMode(boolean aNoWrap) {
		getModel().setNoWrapMode(aNoWrap);
	}

	/**
	 * Returns a boolean value that indicates is the text within a header cell contents wrapped.
	 * @return true if text within a header cell contents wrapped 
	 * otherwise false
	 */
	public boolean isNoWrapMode() {
		return getModel().isNoWrapMode();
	}

	/**
	 * A get-prefixed alias of isNoWrapMode, as getHighLightAllowed is for isHighLightAllowed. Keep
	 * each pair returning the same value.
	 */
	public boolean getNoWrapMode() {
		return isNoWrapMode();
	}

	/**
	 * Sets align mode for header.
	 * @param aAlign alignment for the data defined in the header
	 */
	public void setAlignMode(String aAlign) {
		// The mode setters forward to different delegate methods than setAlign and setValign, so
		// alignment has two separate pairs of accessors. Keep both pairs in mind when changing it.
		getModel().setAlignMode(aAlign);
	}

	/**
	 * Sets align mode for header.
	 * @param aAlign alignment for the data defined in the header
	 */
	public void setAlignMode(int aAlign) {
		getModel().setAlignMode(aAlign);
	}

	/**
	 * Returns align mode.
	 * @return alignment for the data defined in the header
	 */
	public int getAlignMode() {
		return getModel().getAlignMode();
	}

	/**
	 * Sets the align
	 * @param align header text alignment
	 */
	public void setAlign(String align) {
		getModel().setAlign(align);
	}

	/**
	 * Returns the align
	 * @return header text alignment
	 */
	public String getAlign() {
		return getModel().getAlign();
	}

	/**
	 * Sets the valign
	 * @param align text vertical alignment within header cell
	 */
	public void setValign(String align) {
		getModel().setValign(align);
	}

	/**
	 * Returns the valign
	 * @return text vertical alignment within header cell
	 */
	public String getValign() {
		return getModel().getValign();
	}

	/**
	 * Sets the valign mode
	 * @param aValign text vertical alignment within header cell
	 */
	public void setValignMode(String aValign) {
		getModel().setValignMode(aValign);
	}

	/**
	 * Sets the valign mode
	 * @param aValign text vertical alignment within header cell
	 */
	public void setValignMode(int aValign) {
		getModel().setValignMode(aValign);
	}

	/**
	 * Returns the valign mode
	 * @return text vertical alignment mode within header cell
	 */
	public int getValignMode() {
		return getModel().getValignMode();
	}
	
	/**
	 * Sets the height of the header
	 * @param aHeight Value to be set
	 */
	public void setHeight(String aHeight) {
		getModel().setHeight(aHeight);
	}

	/**
	 * Returns height of the header
	 */
	public String getHeight() {
		return getModel().getHeight();
	}
	
		/**
	 * Sets the flag that indicates whether the selected the 
	 * highlighting is allowed.
	 * @param aHighLightAllowed new boolean value
	 */
	public void setHighLightAllowed(String aHighLightAllowed) {
		getModel().setHighLightAllowed(aHighLightAllowed);
	}

	/**
	 * Sets the flag that indicates whether the rows highlighting selection is allowed.
	 * @param aHighLightAllowed new boolean value
	 */
	public void setHighLightAllowed(boolean aHighLightAllowed) {
		getModel().setHighLightAllowed(aHighLightAllowed);
	}

	/**
	 * Returns true if the selected the highlighting is allowed.
	 * @return true if the highlighting is allowed 
	 * otherwise false
	 */
	public boolean isHighLightAllowed() {
		return getModel().isHighLightAllowed();
	}

	public boolean getHighLightAllowed() {
		return isHighLightAllowed();
	}

	/**
	 * Satisfies Localizable from FacesHeader through the delegate's manager; this wrapper keeps
	 * none of its own.
	 */
	public LocalizationManager getLocalizationManager() {
		return getModel().getLocalizationManager();
	}
	/**
	 * "visible" is another name for showHeader. The value goes through setShowHeader(String), so
	 * its parsing is done by the delegate.
	 */
	public void setVisible(String aVisible) {
		setShowHeader(aVisible);
	}
	/**
	 * Always "true" or "false", never null, because String.valueOf(boolean) is used; a hidden
	 * header gives "false". A round trip relies on setShowHeader(String) accepting those words.
	 */
	public String getVisible() {
		return String.valueOf(isShowHeader());
	}

	public void setStyle(String aStyle) {
		getModel().setStyle(aStyle);
	}

	public String getStyle() {
		return getModel().getStyle();
	}

	public void setStyleClass(String aStyleClass) {
		getModel().setStyleClass(aStyleClass);
	}

	public String getStyleClass() {
		return getModel().getStyleClass();
	}
}
