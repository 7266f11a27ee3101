/*
 * Arranges a container's children into a grid filled in order, sorted by each child's
 * OrderConstraint value. As in the box manager, the inherited doLayout refills getComponents,
 * which here is a TreeSet sorted by ComparatorByOrder. Rows and columns come from getRows and
 * getColumns, where -1 marks a count left unset. Each count method returns the set value or
 * derives it from the other by rounding the child count up, and it throws when both are unset.
 */
package com.elrorio.faces.galileo.support.container.layout;

import com.elrorio.faces.galileo.components.container.BaseFacesContainer;
import com.elrorio.framework.galileo.support.components.Constraint;
import com.elrorio.framework.galileo.support.components.container.constraint.OrderConstraint;

import java.util.Collection;
import java.util.Comparator;
import java.util.TreeSet;

import javax.faces.component.UIComponent;

public class OrderingFlowLayoutManager extends DirectionSupportedLayoutManager {
    public OrderingFlowLayoutManager() {
        super();
        // Passes the inherited direction value back through its own setter, so whatever
        // setDirection does with a value is applied to the default as well.
        setDirection(fDirection); // Set default directions
    }

    /**
     * Uses the same ordering rule as the box manager: children without an OrderConstraint sort
     * last with Integer.MAX_VALUE, and equal orders compare as 0 only when both arguments are the
     * same component.
     */
    class ComparatorByOrder implements Comparator {
        public int compare(Object aObject1, Object aObject2) {
            if (aObject1 instanceof UIComponent && aObject2 instanceof UIComponent) {
                Constraint constraint1 = BaseFacesContainer.getConstraint((UIComponent) aObject1);
                Constraint constraint2 = BaseFacesContainer.getConstraint((UIComponent) aObject2);
                int order1 = Integer.MAX_VALUE;
                int order2 = Integer.MAX_VALUE;
                if ((constraint1 == null || constraint2 == null)
                        && LayoutManagerPolicy.generateExceptionIfConstraintIsNull()) {
                    throw new IllegalStateException("OrderingFlowLayoutManager: constraint is null.");
                }
                if (((constraint1 != null && !(constraint1 instanceof OrderConstraint))
                        || (constraint2 != null && !(constraint2 instanceof OrderConstraint)))
                         && LayoutManagerPolicy.generateExceptionIfLayoutDontSupportedThisConstraint()) {
                    throw new IllegalStateException("OrderingFlowLayoutManager: type of constraint is not supported.");
                }
                if (constraint1 != null && constraint1 instanceof OrderConstraint)
                    order1 = ((OrderConstraint) constraint1).getOrder();
                if (constraint2 != null && constraint2 instanceof OrderConstraint)
                    order2 = ((OrderConstraint) constraint2).getOrder();

                if (aObject1 == aObject2)
                    return 0;
                return (order1 <= order2) ? -1 : 1;
            } else {
                throw new IllegalArgumentException("Comporator: Type of objects not supported.");
            }
        }

        public boolean equals(Object aObject) {
            return false;
        }
    }

    /**
     * Returned by getComponents, so the inherited add, remove and doLayout operate on this sorted
     * set.
     */
    private TreeSet fComponentsSet = new TreeSet(new ComparatorByOrder());

    public int getCountRows(BaseFacesContainer aContainer) {
        // doLayout re-sorts the children first; the count uses the container's child count, so an
        // empty container with columns set gives 0 rows.
        doLayout(aContainer);
        int columns = getColumns();
        int rows = getRows();
        int countComponents = aContainer.getChildCount();
        // Rounds up so a partly filled last row still counts: 7 children in 3 columns give 7 / 3 =
        // 2, plus 1 for the remainder of 1, so 3 rows; 6 children give exactly 2.
        if (rows == -1) { // rows is not defined. calculate
            if (columns != -1) { // columns defined, calculate rows
                int additionalRow = ((countComponents % columns == 0) ? 0 : 1);
                rows = (countComponents / columns) + additionalRow;
            } else {
                // !!!!! EXCEPTION. Need assign coLumns or rows
                throw new IllegalStateException("LayoutManager: need assign a count of COLUMNS or ROWS.");
            }
        } else { // rows defined
            // Even when rows times columns is too small, the policy method returns false, so the
            // set row count comes back unchanged; for example, 2 rows by 2 columns with 5 children
            // still yields 2.
            if (columns != -1 && rows * columns < countComponents
                    && LayoutManagerPolicy.generateExceptionIfCapacityOfConstainerLessCountOfComponents()) {
                // !!!!! EXCEPTION. not enough holder to accommodate all components.
                throw new IllegalStateException(
                        "LayoutManager: The capacity of container less than count of components.");
            }
        }
        return rows;
    }

    public int getCountColumns(BaseFacesContainer aContainer) {
        doLayout(aContainer);
        int columns = getColumns();
        int rows = getRows();
        int countComponents = aContainer.getChildCount();
        // Mirrors getCountRows with rows and columns swapped: 7 children in 2 rows give 7 / 2 = 3,
        // plus 1 for the remainder, so 4 columns.
        if (columns == -1) { // columns are not defined. calculate
            if (rows != -1) { // rows defined, calculate columns
                int additionalColumn = ((countComponents % rows == 0) ? 0 : 1);
                columns = (countComponents / rows) + additionalColumn;
            } else {
                // !!!!! EXCEPTION. Need assign columns or ROWS
                throw new IllegalStateException("LayoutManager: needo assign a count of COLUMNS or ROWS.");
            }
        } else { // columns defined
            if (rows != -1 && rows * columns < countComponents
                    && LayoutManagerPolicy.generateExceptionIfCapacityOfConstainerLessCountOfComponents()) {
                // !!!!! EXCEPTION. not enough holder to accommodate all components.
                throw new IllegalStateException(
                        "LayoutManager: The capacity of container less than count of components.");
            }
        }
        return columns;
    }

    public Collection getComponents() {
        return fComponentsSet;
    }
}
