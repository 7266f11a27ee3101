package com.elrorio.faces.galileo.components.container.contstraint;

import com.elrorio.framework.galileo.support.components.container.constraint.TableConstraintInt;

/**
 * Table constraint for container items.
 */
public interface FacesTableConstraintInt extends TableConstraintInt
{
}
