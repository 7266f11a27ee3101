package com.elrorio.faces.galileo.support.container.layout;

import com.elrorio.faces.galileo.components.container.BaseFacesContainer;
import com.elrorio.framework.galileo.support.components.Constraint;
import com.elrorio.framework.galileo.support.components.container.constraint.TableConstraint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;

/**
 * Class Bag
 */
public class Bag extends Bounds {

	/** The list of components */
	private ArrayList fBagComponentsList; // component list for current "bag"

	/**
	 * Marks a "bag" holding components of a TableLayout with null
	 * TableConstraint.
	 */
	private boolean fIsBagForNonClassified;

	/** The flag that shows if this bag was rendered */
	private boolean fIsBagWasRendered;

	/**
	 * Constructor
	 */
	public Bag() {
		super();
		fBagComponentsList = new ArrayList(); // component list for current
												// "bag"
		fIsBagForNonClassified = false;
		fIsBagWasRendered = false;
	}

	/**
	 * Adds the component if it corresponds to this bag
	 * 
	 * @param aComponent
	 */
	public void addComponent(UIComponent aComponent) {
		// An empty bag accepts any component, so the first component added decides whether the bag
		// is table-constrained or non-classified.
		if (isBagCorresponding(aComponent)) {
			getComponentsList().add(aComponent);
			Constraint constraint = BaseFacesContainer.getConstraint(aComponent);
			// The non-classified flag is overwritten on every add, so the last added component
			// decides its value.
			if (constraint != null && constraint instanceof TableConstraint) {
				TableConstraint tableConstraint = (TableConstraint) constraint;

				// Bounds only grow here; they are the union of every TableConstraint span added so
				// far.
				correctBounds(new Bounds(tableConstraint));

				setBagForNonClassifiedComponents(false);
			} else {
				setBagForNonClassifiedComponents(true);
			}
		}
	}

	/**
	 * Removes the component and recalculates the bounds
	 * 
	 * @param aComponent
	 */
	public void removeComponent(UIComponent aComponent) {
		if (getComponentsList().contains(aComponent)) { // remove component
			getComponentsList().remove(aComponent);
			// Bounds cannot shrink piece by piece, so they are cleared and rebuilt from the
			// remaining components. A non-classified bag keeps empty bounds.
			clearBounds();

			if (!fIsBagForNonClassified) { // if Non-null component was
											// removed
				// recalculate TableBounds
				Iterator components = getComponents();
				while (components.hasNext()) {
					UIComponent component = (UIComponent) components.next();
					Constraint constraint = BaseFacesContainer.getConstraint(component);
					if (constraint != null && constraint instanceof TableConstraint) {
						TableConstraint tableConstraint = (TableConstraint) constraint;

						correctBounds(new Bounds(tableConstraint));
					}
				}
			}

			// if empty bag - this is not important to check it is contained
			// non-classified component or not
		}
	}

	/**
	 * Adds all components of the given bag
	 * 
	 * @param aBag
	 */
	public void addBag(Bag aBag) {
		Iterator components = aBag.getComponents();
		while (components.hasNext()) {
			addComponent((UIComponent) components.next());
		}
	}

	/**
	 * Checks whether the component belongs to this bag
	 * 
	 * @param aComponent
	 * @return
	 */
	public boolean isBagCorresponding(UIComponent aComponent) {
		boolean result = true;
		// The null check and the constraint tests run only when the bag is non-empty. An empty bag
		// returns true for any argument, including null.
		if (!isBagEmpty()) {
			validateComponent(aComponent);

			Constraint constraint = BaseFacesContainer.getConstraint(aComponent);
			if (constraint != null && constraint instanceof TableConstraint) {
				TableConstraint tableConstraint = (TableConstraint) constraint;

				// The component belongs if its span overlaps the bag's current bounds. Empty
				// bounds never overlap, so a non-classified bag rejects table-constrained
				// components.
				result = isCrossBounds(new Bounds(tableConstraint));
			} else {
				result = isBagForNonClassifiedComponents();
			}
		}
		return result;
	}

	/**
	 * @return
	 */
	public boolean isBagEmpty() {
		return getComponentsList().isEmpty();
	}

	/**
	 * Gets the components
	 * 
	 * @return Returns a Iterator
	 */
	public Iterator getComponents() {
		return getComponentsList().iterator();
	}

	/**
	 * Gets the components list
	 * 
	 * @return Returns a List
	 */
	public List getComponentsList() {
		return fBagComponentsList;
	}

	/**
	 * Gets the row span
	 * 
	 * @return Returns a int
	 */
	public int getRowSpan() {
		// Guarded because empty bounds hold the MIN/MAX sentinels and the subtraction would
		// overflow. For example, rows 2..4 give 3.
		return isBagEmpty() ? 0 : getEndRow() - getStartRow() + 1;
	}

	/**
	 * Gets the col span
	 * 
	 * @return Returns a int
	 */
	public int getColSpan() {
		return isBagEmpty() ? 0 : getEndCol() - getStartCol() + 1;
	}

	/**
	 * @return
	 */
	public boolean isBagForNonClassifiedComponents() {
		return fIsBagForNonClassified;
	}

	/**
	 * @param aIsBagForNonClassified
	 */
	public void setBagForNonClassifiedComponents(boolean aIsBagForNonClassified) {
		fIsBagForNonClassified = aIsBagForNonClassified;
	}

	/**
	 * @param aIsBagWasRendered
	 */
	public void setBagWasRendered(boolean aIsBagWasRendered) {
		fIsBagWasRendered = aIsBagWasRendered;
	}

	/**
	 * @return
	 */
	public boolean isBagWasRendered() {
		return fIsBagWasRendered;
	}

	// private methods

	/**
	 * @param aComponent
	 */
	private void validateComponent(UIComponent aComponent) {
		if (aComponent == null) {
			throw new IllegalArgumentException("Bag: component is null.");

		}
	}
}
