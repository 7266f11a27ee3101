package com.elrorio.faces.galileo.support.draganddrop.strategy.base;

import com.elrorio.faces.galileo.support.draganddrop.DnDMetaData;
import com.elrorio.faces.galileo.support.draganddrop.strategy.DnDOperationResult;
import com.elrorio.faces.galileo.support.draganddrop.strategy.DnDOperationSupport;
import com.elrorio.faces.galileo.support.draganddrop.strategy.DnDStrategy;

/**
 * A MoveStrategy is a strategy where we move a component from one location to another. 
 * The strategy should be assigned to both the component being drug and the component being dropped on.
 *
 * <pre><code>
 *
 * <ui:image
 *   id                  = "dndSourceImage" 
 *   dragAndDropStrategy = "#{draganddrop.strategyMap.move}"
 * /&gt;
 *
 * <ui:image
 *   id                  = "dndTargetImage" 
 *   dragAndDropStrategy = "#{draganddrop.strategyMap.move}"
 * /&gt;
 *
 * </code></pre>
 * </p>
 * <p>The above code will add the source to the target image component and remove it from the source.
 * If the source and target components are equal, the source and target are exchanged</p> 
 */
public class MoveStrategy implements DnDStrategy {
    
    public DnDOperationResult doDragOperation(DnDMetaData source, DnDMetaData target) {
        // Both components must implement DnDOperationSupport, or nothing happens at all. A
        // one-sided move never removes without adding, but refresh is still returned.
        if(source.getComponent() instanceof DnDOperationSupport & target.getComponent() instanceof DnDOperationSupport) {
            // Equal components are exchanged. Otherwise the target's add runs before the source's
            // remove, so an exception from doAdd leaves the source untouched.
            if(target.getComponent().equals(source.getComponent())) {
                ((DnDOperationSupport)target.getComponent()).doExchange(target, source);
            }
            else {
                ((DnDOperationSupport)target.getComponent()).doAdd(target, source);
                ((DnDOperationSupport)source.getComponent()).doRemove(source);
            }
        }
        return DnDOperationResult.REFRESH_SOURCE_TARGET;
    }
}
