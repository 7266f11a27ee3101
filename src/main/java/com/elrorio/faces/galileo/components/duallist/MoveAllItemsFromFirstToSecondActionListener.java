package com.elrorio.faces.galileo.components.duallist;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

/**
 * Moves all items of the first list to the second.
 */
public class MoveAllItemsFromFirstToSecondActionListener extends BaseDualListActionListener {

    public void processAction(ActionEvent actionEvent) throws AbortProcessingException {
        super.processAction(actionEvent);
        moveItems(setSelectedItems(getDualList().getFirstList(), null), getDualList().getSecondList());
    }
}
