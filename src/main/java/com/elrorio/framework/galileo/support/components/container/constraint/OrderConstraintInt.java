/*
 * Read and write access to the integer order of a layout constraint.
 */
package com.elrorio.framework.galileo.support.components.container.constraint;

public interface OrderConstraintInt extends LayoutConstraintInt {
    int getOrder();

    void setOrder(int aOrder);
}
