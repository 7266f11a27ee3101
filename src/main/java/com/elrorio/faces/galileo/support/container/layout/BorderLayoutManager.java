package com.elrorio.faces.galileo.support.container.layout;

import com.elrorio.faces.galileo.components.container.BaseFacesContainer;
import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.components.Constraint;
import com.elrorio.framework.galileo.support.components.container.constraint.BorderConstraint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;

/**
 * Class BorderLayoutManager
 */
public class BorderLayoutManager extends GridBasedLayoutManagerImpl implements ConstraintBasedLayoutManager {

	// constants field
	private final static int MAX_COUNT = 5;

	// the type of this BorderLayout
	private int fType = 1;

	// the component lists, one per border
	private ArrayList[] fComponentsArray = new ArrayList[BorderLayoutManager.MAX_COUNT];

	/**
	 * Maps the type code to the inner renderer type. Any code other than 1 or 2 makes
	 * getInnerRendererType return null.
	 */
	private static HashMap fRenderersHashMap = new HashMap();

	static {
		initRendererHashMap();
	}

	private static void initRendererHashMap() {
		fRenderersHashMap.put(new Integer(1), "ContainerBorderNorthSouthRenderer");
		fRenderersHashMap.put(new Integer(2), "ContainerBorderEastWestRenderer");
	}

	/**
	 * BorderLayoutManager Constructor
	 */
	public BorderLayoutManager() {
		super();

		setType(1);

		// One list per border index 0..4. All must exist before any add, remove or count.
		for (int i = 0; i < BorderLayoutManager.MAX_COUNT; i++) {
			fComponentsArray[i] = new ArrayList();
		}
	}

	/**
	 * @param aType
	 */
	public void setType(int aType) {
		fType = aType;
	}

	/**
	 * @param aType
	 */
	public void setType(String aType) {
		setType(SupportUtils.getBorderLayoutTypeCode(aType));
	}

	/**
	 * @return
	 */
	public String getType() {
		return SupportUtils.getBorderLayoutTypeValue(fType);
	}

	/**
	 * @return
	 */
	public int getTypeCode() {
		return fType;
	}

	/**
	 * @param aBorder
	 * @return
	 */
	public Iterator getLayoutComponents(int aBorder) {
		validateBorder(aBorder);

		return fComponentsArray[aBorder].iterator();
	}

	/**
	 * @param aConstraint
	 * @return
	 */
	public Iterator getLayoutComponents(Constraint aConstraint) {
		return getLayoutComponents(getBorderValue(aConstraint));
	}

	/**
	 * @param aBorder
	 * @return
	 */
	public int getCountLayoutComponents(int aBorder) {
		validateBorder(aBorder);

		return fComponentsArray[aBorder].size();
	}

	/**
	 * @param aConstraint
	 * @return
	 */
	public int getCountLayoutComponents(Constraint aConstraint) {
		return getCountLayoutComponents(getBorderValue(aConstraint));
	}

	/**
	 * @see com.elrorio.faces.galileo.support.container.layout.GridBasedLayoutManagerImpl#getInnerRendererType()
	 */
	protected String getInnerRendererType() {
		return (String) fRenderersHashMap.get(new Integer(getTypeCode()));
	}

	/**
	 * Adds the component to the list of its border
	 * 
	 * @param aComponent
	 */
	public void addLayoutComponent(UIComponent aComponent) {
		if (aComponent != null) {
			// A null or non-border constraint maps to border 0 unless the policy throws. A
			// BorderConstraint value outside 0..4 raises ArrayIndexOutOfBoundsException.
			int border = getBorderValue(BaseFacesContainer.getConstraint(aComponent));

			fComponentsArray[border].add(aComponent);
		}
	}

	/**
	 * Removes the component from the list of its border
	 * 
	 * @param aComponent
	 */
	public void removeLayoutComponent(UIComponent aComponent) {
		if (aComponent != null) {
			// The list is chosen from the component's current constraint, not the one it had when
			// added.
			int border = getBorderValue(BaseFacesContainer.getConstraint(aComponent));

			fComponentsArray[border].remove(aComponent);
		}
	}

	/**
	 * Clears the lists of all borders
	 */
	public void removeAllLayoutComponents() {
		for (int i = 0; i < BorderLayoutManager.MAX_COUNT; i++) {
			fComponentsArray[i].clear();
		}
	}

	/*
	 * public methods
	 */

	/**
	 * Gets the count rows
	 * 
	 * @return Returns a int
	 */
	public int getCountRows(BaseFacesContainer aContainer) {
		// doLayout first syncs the lists with the container's children, so the counts reflect
		// them.
		doLayout(aContainer);

		// Each component in lists 4 and 2 takes its own row. One shared row is added if list 0 is
		// non-empty, or, for type 1, if list 1 or 3 is. && binds before ||. Example: type 1 with
		// two in 4, one in 2 and one in 1 gives 4.
		int result = fComponentsArray[4].size()
				+ fComponentsArray[2].size();

		if (!fComponentsArray[0].isEmpty()
				|| getTypeCode() == 1
				&& (!fComponentsArray[1].isEmpty()
						|| !fComponentsArray[3].isEmpty())) {
			result += 1;
		}

		return result;
	}

	/**
	 * Gets the count columns
	 * 
	 * @return Returns a int
	 */
	public int getCountColumns(BaseFacesContainer aContainer) {
		doLayout(aContainer);

		// The mirror of getCountRows: lists 1 and 3 give one column each, plus one shared column
		// for list 0, or, for type 2, for list 4 or 2.
		int result = fComponentsArray[1].size()
				+ fComponentsArray[3].size();

		if (!fComponentsArray[0].isEmpty()
				|| getTypeCode() == 2
				&& (!fComponentsArray[4].isEmpty()
						|| !fComponentsArray[2].isEmpty())) {
			result += 1;
		}

		return result;
	}

	/**
	 * Reorders the container's children by border when they differ from the
	 * layout lists
	 */
	public void doLayout(BaseFacesContainer aContainer) {
		LayoutManagerImpl.validateContainer(aContainer);

		ArrayList layoutComponentsList = new ArrayList();

		for (int i = 0; i < BorderLayoutManager.MAX_COUNT; i++) {
			layoutComponentsList.addAll(fComponentsArray[i]);
		}

		// When the lists, joined in border order, already equal the children element by element,
		// nothing is touched. Otherwise children are regrouped by border 0..4, keeping their
		// relative order within each border.
		if (!Arrays.equals(layoutComponentsList.toArray(), aContainer.getChildren().toArray())) {
			// sort components
			removeAllLayoutComponents();

			// The lists are rebuilt from the children before the children are cleared, since the
			// lists are the only source for re-adding them.
			for (Iterator componentsIterator = aContainer.getChildren().iterator(); componentsIterator.hasNext();) {
				addLayoutComponent((UIComponent) componentsIterator.next());
			}

			aContainer.getChildren().clear();
			for (int i = 0; i < BorderLayoutManager.MAX_COUNT; i++) {
				aContainer.getChildren().addAll(fComponentsArray[i]);
			}

		}
	}

	/**
	 * Gets the components
	 * 
	 * @return Returns a Collection
	 */
	public Collection getComponents() {
		List components = new ArrayList();
		for (int i = 0; i < BorderLayoutManager.MAX_COUNT; i++) {
			components.addAll(fComponentsArray[i]);
		}

		return components;
	}

	// Private methods

	/**
	 * Gets the border value
	 * 
	 * @param aConstraint
	 * @return Returns a int
	 */
	private int getBorderValue(Constraint aConstraint) {
		// 0 is the fallback border for null or unsupported constraints when the policy does not
		// throw.
		int border = 0; // the intial value;
		if (aConstraint == null) {
			if (LayoutManagerPolicy.generateExceptionIfConstraintIsNull()) {
				throw new IllegalArgumentException("BorderLayoutManager: constraint is null.");
			}
		} else if (aConstraint instanceof BorderConstraint) {
			border = ((BorderConstraint) aConstraint).getBorder();
		} else {
			if (LayoutManagerPolicy.generateExceptionIfLayoutDontSupportedThisConstraint()) {
				throw new IllegalStateException("BorderLayoutManager: type of constraint is not supported.");
			}
		}
		return border;
	}

	/**
	 * @param aBorder
	 */
	private static void validateBorder(int aBorder) {
		// Valid borders are 0..4, matching MAX_COUNT lists.
		if (aBorder < 0 || aBorder > 4) {
			throw new IllegalArgumentException("BorderLayoutManager: border value is not supported.");
		}
	}
}
