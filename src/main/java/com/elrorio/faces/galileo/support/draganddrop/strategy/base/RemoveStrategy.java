package com.elrorio.faces.galileo.support.draganddrop.strategy.base;

import com.elrorio.faces.galileo.support.draganddrop.DnDMetaData;
import com.elrorio.faces.galileo.support.draganddrop.strategy.DnDOperationResult;
import com.elrorio.faces.galileo.support.draganddrop.strategy.DnDOperationSupport;
import com.elrorio.faces.galileo.support.draganddrop.strategy.DnDStrategy;

/**
 * This strategy should be assigned to a component that is being drug. 
 * Performing a drag on the component whose strategy is assigned to RemoveStrategy will definitively delete 
 * the component from view as part of the operation 
 * <pre><code>
 *
 * <ui:image
 *    id                  = "dndImage" 
 *    dragAndDropStrategy = "#{draganddrop.strategyMap.remove}"
 * /&gt;
 *
 * </code></pre>
 * </p>
 * <p>The above will remove the image component from the viewed page</p>
 */
public class RemoveStrategy implements DnDStrategy {
    /**
     * The target is ignored, so this works whatever the component is dropped on. Only the dragged
     * component must implement DnDOperationSupport for anything to happen.
     */
    public DnDOperationResult doDragOperation(DnDMetaData source, DnDMetaData target) {
        if (source.getComponent() instanceof DnDOperationSupport) {
            ((DnDOperationSupport) source.getComponent()).doRemove(source);
        }       
        // A refresh of both sides is returned even when the source could not be removed.
        return DnDOperationResult.REFRESH_SOURCE_TARGET;
    }
}
