package com.elrorio.faces.galileo.support.container.layout;

import com.elrorio.faces.galileo.components.container.BaseFacesContainer;

/**
 * Interface GridBasedLayoutManager
 */
public interface GridBasedLayoutManager extends LayoutManager {

	/**
	 * Gets the count rows
	 * 
	 * @return Returns a int
	 */
	public int getCountRows(BaseFacesContainer aContainer);

	/**
	 * Gets the count columns
	 * 
	 * @return Returns a int
	 */
	public int getCountColumns(BaseFacesContainer aContainer);

	/**
	 * @param aDefaultAlign
	 */
	public void setDefaultAlign(int aDefaultAlign);

	/**
	 * @param aDefaultAlign
	 */
	public void setDefaultAlign(String aDefaultAlign);

	/**
	 * @return
	 */
	public String getDefaultAlign();

	/**
	 * @return
	 */
	public int getDefaultAlignCode();

	/**
	 * @param aDefaultValign
	 */
	public void setDefaultValign(int aDefaultValign);

	/**
	 * @param aDefaultValign
	 */
	public void setDefaultValign(String aDefaultValign);

	/**
	 * @return
	 */
	public String getDefaultValign();

	/**
	 * @return
	 */
	public int getDefaultValignCode();

	/**
	 * @param aCellPadding
	 */
	public void setCellPadding(int aCellPadding);

	/**
	 * @return
	 */
	public int getCellPadding();

	/**
	 * @param aCellSpacing
	 */
	public void setCellSpacing(int aCellSpacing);

	/**
	 * @return
	 */
	public int getCellSpacing();

	/**
	 * @param aBorder
	 */
	public void setBorder(int aBorder);

	/**
	 * @return
	 */
	public int getBorder();

	/**
	 * @param aRules
	 */
	public void setRules(int aRules);

	/**
	 * @return
	 */
	public int getRules();
}
