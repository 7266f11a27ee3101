/*
 * Handles a drop by having the target component add the dragged item, but only when the target
 * implements DnDOperationSupport. The source component is never changed.
 */
package com.elrorio.faces.galileo.support.draganddrop.strategy.base;

import com.elrorio.faces.galileo.support.draganddrop.DnDMetaData;
import com.elrorio.faces.galileo.support.draganddrop.strategy.DnDOperationResult;
import com.elrorio.faces.galileo.support.draganddrop.strategy.DnDOperationSupport;
import com.elrorio.faces.galileo.support.draganddrop.strategy.DnDStrategy;

/**
 * <p>Adds the dragged component to the target component.
 * <pre><code>
 *
 * <ui:image
 *   id      = "dndImage" 
 *   dragAndDropStrategy = "#{draganddrop.strategyMap.copy}"
 * /&gt;
 *
 * </code></pre>
 * </p>
 */
public class CopyStrategy implements DnDStrategy {

    public DnDOperationResult doDragOperation(DnDMetaData source, DnDMetaData target) {

        // The target is passed its own metadata first and the source second, the same order
        // MoveStrategy uses for doAdd. A target without this interface is left alone.
        if (target.getComponent() instanceof DnDOperationSupport) {
            ((DnDOperationSupport) target.getComponent()).doAdd(target, source);
        }
        // Both sides are flagged for refresh even when nothing was added.
        return DnDOperationResult.REFRESH_SOURCE_TARGET;
    }
}
