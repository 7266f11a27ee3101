/*
 * Moves the first list's selected items to the end of the second list, taking the selection from
 * the client's index string when AJAX is on.
 */
package com.elrorio.faces.galileo.components.duallist;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

/**
 * Moves the selected items of the first list to the second.
 */
public class MoveItemFromFirstToSecondActionListener extends BaseDualListActionListener {

    public void processAction(ActionEvent actionEvent) throws AbortProcessingException {
        // Must run first, since it sets the dual list that getDualList returns.
        super.processAction(actionEvent);
        DualList dualList = getDualList();
        // With model "0,2", items 0 and 2 are selected and then moved; a null model would move
        // every item.
        if (dualList.isAjaxEnabled()) {
            moveItems(setSelectedItems(dualList.getFirstList(), dualList.getSelectionModel()), dualList.getSecondList());
        } else {
            moveItems(dualList.getFirstList(), dualList.getSecondList());
        }
    }
}
