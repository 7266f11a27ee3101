/*
 * Reports grid dimensions for a single-line layout based on orientation. Horizontal gives one row
 * and one column per layout component; otherwise there is one column and one row per container
 * child.
 */
package com.elrorio.faces.galileo.support.container.layout;

import com.elrorio.faces.galileo.components.container.BaseFacesContainer;

/**
 * Class BoxLayoutManager
 */
public class BoxLayoutManager extends OrientationSupportedLayoutManager {

	/**
	 * @see com.elrorio.faces.galileo.support.container.layout.GridBasedLayoutManager#getCountRows(BaseFacesContainer)
	 */
	public int getCountRows(BaseFacesContainer aContainer) {
		int result = 0;
		if (isHorizontal()) { // one row;
			result = 1;
		} else {
			// doLayout is called only in the counting branch, so the fixed one-row answer skips
			// it.
			doLayout(aContainer);

			result = aContainer.getChildCount();
		}

		return result;
	}

	/**
	 * @see com.elrorio.faces.galileo.support.container.layout.GridBasedLayoutManager#getCountColumns(BaseFacesContainer)
	 */
	public int getCountColumns(BaseFacesContainer aContainer) {
		int result = 0;
		if (!isHorizontal()) { // one column
			result = 1;
		} else {
			doLayout(aContainer);

			// This counts the manager's own component collection rather than the container's
			// children, unlike getCountRows.
			result = getComponents().size();
		}

		return result;
	}
}
