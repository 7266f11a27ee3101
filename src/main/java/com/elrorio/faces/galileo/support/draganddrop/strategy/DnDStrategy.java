package com.elrorio.faces.galileo.support.draganddrop.strategy;

import com.elrorio.faces.galileo.support.draganddrop.DnDMetaData;

/**
 * General Drag And Drop strategy interface.
 * A drag and drop strategy defines the operations that occur on the Drag and Drop components when
 * a Drag and Drop operation takes place.
 */
public interface DnDStrategy {
    /**
     * Defines the Drag and Drop operation on the components.
     * A Drag 'n' Drop operation has a source component and a target component
     */
    DnDOperationResult doDragOperation(DnDMetaData source, DnDMetaData target);
}
