/*
 * Fixed switches that layout managers read to decide whether an unusual case throws or is
 * tolerated; of the six, only the busy-cell check returns true.
 */
package com.elrorio.faces.galileo.support.container.layout;

public class LayoutManagerPolicy {
    public static boolean generateExceptionIfLayoutDontSupportedThisConstraint() {
        return false;
    }

    public static boolean generateExceptionIfConstraintIsNull() {
        return false;
    }

    public static boolean generateExceptionIfCellAlreadyBusy() {
        return true;
    }

    public static boolean generateExceptionIfContainerAlreadyHasLayoutManager() {
        return false;
    }

    public static boolean generateExceptionIfComponentAlreadyHasConstraint() {
        return false;
    }

    public static boolean generateExceptionIfCapacityOfConstainerLessCountOfComponents() {
        return false;
    }
}
