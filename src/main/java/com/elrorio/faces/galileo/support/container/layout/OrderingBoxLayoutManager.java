/*
 * Lays out a container's children in one row or one column, depending on orientation, ordered by
 * each child's OrderConstraint value. The inherited doLayout clears and refills getComponents,
 * which here is a TreeSet sorted by ComparatorByOrder, so each layout pass re-sorts the children.
 * The count methods run doLayout and then report the child count for the long side and 1 for the
 * other.
 */
package com.elrorio.faces.galileo.support.container.layout;

import com.elrorio.faces.galileo.components.container.BaseFacesContainer;
import com.elrorio.framework.galileo.support.components.Constraint;
import com.elrorio.framework.galileo.support.components.container.constraint.OrderConstraint;

import java.util.Collection;
import java.util.Comparator;
import java.util.TreeSet;

import javax.faces.component.UIComponent;

public class OrderingBoxLayoutManager extends OrientationSupportedLayoutManager {
    /**
     * Children without an OrderConstraint get Integer.MAX_VALUE and sort after ordered children;
     * the checks for missing or foreign constraints throw only if LayoutManagerPolicy returns
     * true, and it returns false for both.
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
                    throw new IllegalStateException("OrderingBoxLayoutManager: constraint is null.");
                }
                if (((constraint1 != null && !(constraint1 instanceof OrderConstraint))
                        || (constraint2 != null && !(constraint2 instanceof OrderConstraint)))
                        && LayoutManagerPolicy.generateExceptionIfLayoutDontSupportedThisConstraint()) {
                    throw new IllegalStateException("OrderingBoxLayoutManager: type of constraint is not supported.");
                }
                if (constraint1 != null && constraint1 instanceof OrderConstraint)
                    order1 = ((OrderConstraint) constraint1).getOrder();
                if (constraint2 != null && constraint2 instanceof OrderConstraint)
                    order2 = ((OrderConstraint) constraint2).getOrder();
                // This returns 0 only for the same component, so the TreeSet keeps distinct
                // components with equal order. For example, orders 2 and 5 give -1, and 3 and 3
                // also give -1, which puts a later-added component before an earlier one with the same order.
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
     * Returned by getComponents, so the inherited addLayoutComponent, removeLayoutComponent and
     * doLayout act on this sorted set instead of the base list.
     */
    private TreeSet fComponentSet = new TreeSet(new ComparatorByOrder());

    public int getCountRows(BaseFacesContainer aContainer) {
        // Horizontal gives a single row and vertical gives one row per child; for example, four
        // children laid out vertically report 4 rows and 1 column.
        if (isHorizontal()) {
            return 1;
        } else {
            // doLayout runs here for its effect on the sorted set; the count itself comes from the
            // container.
            doLayout(aContainer);
            return aContainer.getChildCount();
        }
    }

    public int getCountColumns(BaseFacesContainer aContainer) {
        if (isHorizontal()) {
            doLayout(aContainer);
            return aContainer.getChildCount();
        } else {
            return 1;
        }
    }

    public Collection getComponents() {
        return fComponentSet;
    }
}
