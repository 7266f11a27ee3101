/*
 * Adds no methods; only its type sets it apart from the layout constraint interface.
 */
package com.elrorio.framework.galileo.support.components.container.constraint;

public interface AlignConstraintInt extends LayoutConstraintInt {
}
