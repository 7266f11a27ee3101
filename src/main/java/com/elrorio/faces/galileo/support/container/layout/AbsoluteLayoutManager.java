package com.elrorio.faces.galileo.support.container.layout;

/**
 * The AbsoluteLayoutManager interface
 */
public interface AbsoluteLayoutManager extends LayoutManager {

	/**
	 * @param width
	 */
	public void setWidth(String width);

	/**
	 * @return
	 */
	public String getWidth();

	/**
	 * @param height
	 */
	public void setHeight(String height);

	/**
	 * @return
	 */
	public String getHeight();

	/**
	 * @param top
	 */
	public void setTop(String top);

	/**
	 * @return
	 */
	public String getTop();

	/**
	 * @param left
	 */
	public void setLeft(String left);

	/**
	 * @return
	 */
	public String getLeft();
}
