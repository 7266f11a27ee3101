/*
 * Derives grid rows and columns for a flow layout from the configured row and column counts and
 * the number of children, with -1 meaning unset. A missing dimension is computed by ceiling
 * division, and the grid is always rendered with ContainerGridRenderer.
 */
package com.elrorio.faces.galileo.support.container.layout;

import com.elrorio.faces.galileo.components.container.BaseFacesContainer;

/**
 * Class FlowLayoutManager
 */
public class FlowLayoutManager extends DirectionSupportedLayoutManager {

	/**
	 * Costructor
	 */
	public FlowLayoutManager() {
		super();
		// Sends the default code through the validating setter, which accepts it because it is 2.
		setDirection(super.fDirection);
	}

	/**
	 * @see com.elrorio.faces.galileo.support.container.layout.GridBasedLayoutManager#getCountRows(BaseFacesContainer)
	 */
	public int getCountRows(BaseFacesContainer aContainer) {
		doLayout(aContainer);

		int columns = getColumns();
		int rows = getRows();

		int count = aContainer.getChildCount();
		// calc rows;
		if (rows == -1) {
			if (columns == -1) {
				// With neither count set there is nothing to derive rows from, so this throws.
				throw new IllegalStateException("LayoutManager: need assign a count of COLUMNS or ROWS.");
			}

			// Ceiling division, for example 7 children over 3 columns gives 7 % 3 = 1, so rows = 2
			// + 1 = 3, and no children gives 0 rows.
			int remainder = (count % columns == 0) ? 0 : 1;

			rows = count / columns + remainder;
		} else if (columns != -1 && rows * columns < count
				&& LayoutManagerPolicy.generateExceptionIfCapacityOfConstainerLessCountOfComponents()) {
			// When both counts are set, too small a capacity throws only if the policy asks for
			// it; otherwise the configured rows are returned.
			throw new IllegalStateException("LayoutManager: The capacity of container less than count of components.");
		}

		return rows;
	}

	/**
	 * @see com.elrorio.faces.galileo.support.container.layout.GridBasedLayoutManager#getCountColumns(BaseFacesContainer)
	 */
	public int getCountColumns(BaseFacesContainer aContainer) {
		doLayout(aContainer);

		int columns = getColumns();
		int rows = getRows();

		int count = aContainer.getChildCount();
		// calc columns;
		if (columns == -1) {
			if (rows == -1) {
				throw new IllegalStateException("LayoutManager: needo assign a count of COLUMNS or ROWS.");
			}

			int remainder = (count % rows == 0) ? 0 : 1;

			// For example 10 children over 4 rows gives 10 % 4 = 2, so columns = 2 + 1 = 3.
			columns = count / rows + remainder;
		} else if (rows != -1 && rows * columns < count && LayoutManagerPolicy.generateExceptionIfCapacityOfConstainerLessCountOfComponents()) {
			throw new IllegalStateException("LayoutManager: The capacity of container less than count of components.");
		}

		return columns;
	}

	/**
	 * @see com.elrorio.faces.galileo.support.container.layout.GridBasedLayoutManagerImpl#getInnerRendererType()
	 */
	protected String getInnerRendererType() {
		// The renderer does not depend on the direction code.
		return "ContainerGridRenderer";
	}
}
