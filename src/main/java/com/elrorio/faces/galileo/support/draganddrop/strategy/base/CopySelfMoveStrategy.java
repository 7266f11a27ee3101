package com.elrorio.faces.galileo.support.draganddrop.strategy.base;

import com.elrorio.faces.galileo.support.draganddrop.DnDMetaData;
import com.elrorio.faces.galileo.support.draganddrop.strategy.DnDOperationResult;
import com.elrorio.faces.galileo.support.draganddrop.strategy.DnDStrategy;

/**
 * MoveStrategy is used when the source and target components have the same id.
 * Otherwise CopyStrategy is used
 */
public class CopySelfMoveStrategy implements DnDStrategy {

    public DnDOperationResult doDragOperation(DnDMetaData source, DnDMetaData target) {
        // Ids are compared here, but MoveStrategy compares the components themselves, so two
        // distinct components with the same id get add and remove, not exchange.
        if (source.getComponent().getId().equals(target.getComponent().getId())) {
            return new MoveStrategy().doDragOperation(source, target);
        } else {
            return new CopyStrategy().doDragOperation(source, target);
        }
    }
}
