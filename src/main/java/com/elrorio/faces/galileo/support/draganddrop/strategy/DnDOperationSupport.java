package com.elrorio.faces.galileo.support.draganddrop.strategy;

import com.elrorio.faces.galileo.support.draganddrop.DnDMetaData;

/**
 * Operations a component supports during a drag and drop operation.
 */
public interface DnDOperationSupport
{
    /**
     * Called during a drag and drop operation with MOVE strategy.
     * Only called when the dragged and dropped components are equal.
     */
    void doExchange(DnDMetaData source, DnDMetaData target);
    /**
     * Called during a drag and drop operation with COPY, CREATE and MOVE strategy.
     */
    void doAdd(DnDMetaData source, DnDMetaData target);        
    /**
     * Called during a drag and drop operation with MOVE and REMOVE strategy.
     */
    void doRemove(DnDMetaData source);    
}
