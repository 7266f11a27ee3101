package com.elrorio.framework.galileo.support.components.container.constraint;

/**
 * Position of a component in an ordering layout, ascending.
 */
public class OrderConstraint extends LayoutConstraint implements OrderConstraintInt {
    private int order;

    public int getOrder() {
        return order;
    }

    public void setOrder(int aOrder) {
        order = aOrder;
    }
}
