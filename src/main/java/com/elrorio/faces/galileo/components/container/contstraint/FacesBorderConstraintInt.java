package com.elrorio.faces.galileo.components.container.contstraint;

import com.elrorio.framework.galileo.support.components.container.constraint.BorderConstraintInt;

/**
 * Border constraint for container items.
 */
public interface FacesBorderConstraintInt extends BorderConstraintInt
{
}
