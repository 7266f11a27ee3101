package com.elrorio.faces.galileo.components.container.contstraint;

import com.elrorio.framework.galileo.support.components.container.constraint.AlignConstraintInt;

/**
 * Align constraint for container items.
 */	
public interface FacesAlignConstraintInt extends AlignConstraintInt
{
}
