/*
 * Adds no members; only its type sets it apart from a plain layout constraint.
 */
package com.elrorio.framework.galileo.support.components.container.constraint;

public class AlignConstraint extends LayoutConstraint implements AlignConstraintInt {
}
