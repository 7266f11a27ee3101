package com.elrorio.faces.galileo.components.container.contstraint;

import com.elrorio.framework.galileo.support.components.container.constraint.OrderConstraintInt;

/**
 * Order constraint for container items.
 */
public interface FacesOrderConstraintInt extends OrderConstraintInt {
}
