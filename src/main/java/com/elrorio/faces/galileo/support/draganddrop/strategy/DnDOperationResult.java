package com.elrorio.faces.galileo.support.draganddrop.strategy;

/**
 * Tells which side of a drag and drop operation has to be refreshed.
 */
public class DnDOperationResult {
    public static final DnDOperationResult REFRESH_SOURCE = new DnDOperationResult();
    public static final DnDOperationResult REFRESH_TARGET = new DnDOperationResult();
    public static final DnDOperationResult REFRESH_SOURCE_TARGET = new DnDOperationResult();

    private DnDOperationResult() {
    }
}
