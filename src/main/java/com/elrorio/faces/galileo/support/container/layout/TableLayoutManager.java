package com.elrorio.faces.galileo.support.container.layout;

import com.elrorio.faces.galileo.components.container.BaseFacesContainer;
import com.elrorio.framework.galileo.support.components.Constraint;
import com.elrorio.framework.galileo.support.components.container.constraint.TableConstraint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;

/**
 * Components whose cells overlap are grouped into bags, and each bag's components stay adjacent
 * when the container's children are rebuilt.
 */
public class TableLayoutManager extends RowColumnSupportedLayoutManager {
    private List fBagList = new ArrayList();
    /**
     * These cache the results of calculateCountColumnsAndRows and hold -1 until the first
     * doLayout.
     */
    private int countRows = -1;
    private int countCols = -1;

    protected String getInnerRendererType() {
        return "ContainerTableRenderer";
    }

    /**
     * 
     * @param aCol the column defined as from start counting
     * @param aRow the row defined as from start counting
     * @return the bag which contains this col/row
     */
    public Bag getBagOfComponents(int aCol, int aRow) {
        // The bounds cover a single cell, so this returns the first bag touching that cell, or
        // null.
        Bounds bounds = new Bounds(aCol, aRow, aCol, aRow);
        Iterator allBags = fBagList.iterator();
        Bag bag = null;
        while (allBags.hasNext()) { // if not found yet
            bag = (Bag) allBags.next();
            if (bag.isCrossBounds(bounds)) return bag;
        }
        return null; // bag with component into this cell\bounds not found
    }

    public int getCountRows(BaseFacesContainer aContainer) {
        // doLayout runs first so the cached count reflects the current children.
        doLayout(aContainer);
        return countRows;
    }

    public int getCountColumns(BaseFacesContainer aContainer) {
        doLayout(aContainer);
        return countCols;
    }

    /**
     * Method adds new component into LayoutManager.
     * <p>
     * It searches corresponding bag, containing component and adds it.
     * If not found then creates a new bag for component and add it into the set of known bags
     *
     * @param aComponent UIComponent
     */
    public void addLayoutComponent(UIComponent aComponent) {
        // A null component is ignored; a component without a TableConstraint throws from
        // getCorrespondingBags.
        if (aComponent != null) {
            Iterator correspondingBags = getCorrespondingBags(aComponent);
            Bag bag = null;
            if (correspondingBags.hasNext()) { // bags are exist
                // add component to first bag
                bag = (Bag) correspondingBags.next();
                bag.addComponent(aComponent);
                // Every further matching bag is merged into the first and dropped from the list,
                // so components that overlap end up in one bag.
                while (correspondingBags.hasNext()) {
                    Bag removedBag = (Bag) correspondingBags.next();
                    bag.addBag(removedBag); // concatenate Bags of first as source bag
                    fBagList.remove(removedBag); // remove merged bag
                }
            } else { // bag not found. Create a new one and add it
                bag = new Bag();
                bag.addComponent(aComponent);
                fBagList.add(bag);
            }
        }
    }

    /**
     * Removes the component from Table.
     * <p>
     * Search a bag containing this component.
     * If found, remove component.
     * If the bag is empty, removes the bag.
     *
     * @param aComponent UIComponent for remove.
     */
    public void removeLayoutComponent(UIComponent aComponent) {
        // Unlike the base class, a null component throws IllegalArgumentException here.
        validateComponent(aComponent);
        Iterator correspondingBags = getCorrespondingBags(aComponent);
        while (correspondingBags.hasNext()) { // bag or bags are presence
            Bag removalBag = (Bag) correspondingBags.next();
            removalBag.removeComponent(aComponent);
            // A bag left with no components is discarded.
            if (removalBag.isBagEmpty()) {
                fBagList.remove(removalBag);
            }
        }
    }

    public void removeAllLayoutComponents() {
        fBagList.clear();
    }

    /**
     * Counts are recomputed on every call, even when the children have not changed.
     */
    public void doLayout(BaseFacesContainer aContainer) {
        validateContainer(aContainer);
        List layoutComponentsList = new ArrayList();
        // Compute layout components as ordered components
        for (Iterator it = fBagList.iterator(); it.hasNext();) {
            Bag bag = (Bag) it.next();
            layoutComponentsList.addAll(bag.getComponentsList());
        }
        // Compute set of components from container
        Collection containerComponents = aContainer.getChildren();
        // Arrays.equals compares position by position, so reordering the children alone also
        // triggers a rebuild.
        if (!Arrays.equals(layoutComponentsList.toArray(), containerComponents.toArray())) {
            // layout components is changed. recalculate and repopulate children
            removeAllLayoutComponents();
            // The bags must be built from the children before the children are cleared, or the
            // components would be lost.
            for (Iterator it = aContainer.getChildren().iterator(); it.hasNext();) {
                UIComponent component = (UIComponent) it.next();
                addLayoutComponent(component);
            }
            // repopulate 
            aContainer.getChildren().clear();
            // The children are re-added in bag order, so components that share cells become
            // adjacent.
            for (Iterator it = fBagList.iterator(); it.hasNext();) {
                Bag bag = (Bag) it.next();
                aContainer.getChildren().addAll(bag.getComponentsList());
            }
            calculateCountColumnsAndRows();
        }
        // Recalculate count columns, rows if it was changed.
        calculateCountColumnsAndRows();
    }

    public Collection getComponents() {
        List layoutComponentsList = new ArrayList();
        // Compute layout components as ordered components
        for (Iterator it = fBagList.iterator(); it.hasNext();) {
            Bag bag = (Bag) it.next();
            layoutComponentsList.addAll(bag.getComponentsList());
        }
        return layoutComponentsList;
    }

    /**
     * Each count is the larger of the configured rows or columns and one past the largest end row
     * or end column of any bag. For example, with no rows set and bags ending at row 2, the result
     * is 3 rows; with 5 rows set, it is 5.
     */
    private void calculateCountColumnsAndRows() {
        countRows = Math.max(getRows(), 0) - 1;
        countCols = Math.max(getColumns(), 0) - 1;
        for (Iterator itt = fBagList.iterator(); itt.hasNext();) {
            Bag bag = (Bag) itt.next(); // Bag contains all component in ROW
            if (bag.getEndRow() > countRows) countRows = bag.getEndRow();
            if (bag.getEndCol() > countCols) countCols = bag.getEndCol();
        }
        countCols = countCols + 1;
        countRows = countRows + 1;
    }

    /**
     * Gets all bag where contains components similar to the same cell, as aComponent
     *
     * @param aComponent UIComponent which position and length is defined.
     * @return Iterator contains all bags in that contains component
     */
    private Iterator getCorrespondingBags(UIComponent aComponent) {
        Bounds bounds = null;
        Constraint constraint = BaseFacesContainer.getConstraint(aComponent);
        // Both a missing constraint and a non-table constraint throw IllegalStateException.
        if (constraint == null) {
        	throw new IllegalStateException("TableLayoutManager: Constraint is null.");
        }
        if (constraint instanceof TableConstraint) {
            TableConstraint gridConstraint = (TableConstraint) constraint;
            bounds = new Bounds(gridConstraint);
            // get all ROW that have cells in that bounds
            List correspondingBagsList = new ArrayList();
            Iterator allBagsIterator = fBagList.iterator();
            while (allBagsIterator.hasNext()) {
                Bag checkBag = (Bag) allBagsIterator.next();
                // Empty bags always match, so a leftover empty bag takes in the next component.
                if (checkBag.isEmpty() || checkBag.isCrossBounds(bounds)
                        || (bounds == null && checkBag.isBagForNonClassifiedComponents())) {
                    correspondingBagsList.add(checkBag);
                }
            }
            return correspondingBagsList.iterator();
        } else {
            throw new IllegalStateException("TableLayoutManager: Layout don't supported this constraint.");
        }
    }
}
