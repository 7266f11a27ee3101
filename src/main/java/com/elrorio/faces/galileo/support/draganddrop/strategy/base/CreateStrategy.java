/*
 * Handles a drop by having the dragged source component add to the target, but only when the
 * source implements DnDOperationSupport. The target component itself is never asked to act.
 */
package com.elrorio.faces.galileo.support.draganddrop.strategy.base;

import com.elrorio.faces.galileo.support.draganddrop.DnDMetaData;
import com.elrorio.faces.galileo.support.draganddrop.strategy.DnDOperationResult;
import com.elrorio.faces.galileo.support.draganddrop.strategy.DnDOperationSupport;
import com.elrorio.faces.galileo.support.draganddrop.strategy.DnDStrategy;

/**
 * <p>Creates an instance of the decribed component.
 *
 * <pre><code>
 *
 * <ui:image
 *   id      = "dndImage"
 *   dragAndDropStrategy = "#{draganddrop.strategyMap.create}"
 * /&gt;
 *
 * </code></pre>
 * </p>
 */
public class CreateStrategy implements DnDStrategy {

    public DnDOperationResult doDragOperation(DnDMetaData source, DnDMetaData target) {
        // Unlike CopyStrategy, the source decides what gets added; it receives its own metadata
        // first and the target second.
        if (source.getComponent() instanceof DnDOperationSupport) {
            ((DnDOperationSupport) source.getComponent()).doAdd(source, target);
        }
        // The refresh is requested even if no add took place.
        return DnDOperationResult.REFRESH_SOURCE_TARGET;
    }
}
