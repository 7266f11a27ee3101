package com.elrorio.faces.galileo.components.duallist;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

/**
 * Moves all items of the second list to the first.
 */
public class MoveAllItemsFromSecondToFirstActionListener extends BaseDualListActionListener {

    public void processAction(ActionEvent actionEvent) throws AbortProcessingException {
        super.processAction(actionEvent);
        moveItems(setSelectedItems(getDualList().getSecondList(), null), getDualList().getFirstList());
    }
}
