package com.elrorio.faces.galileo.components.duallist;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

/**
 * <p/>
 * ActionListener adds selected elements in the second part of the duallist
 * <code>component's</code> model to the first part of the component's
 * model.<br>
 */
public class MoveItemFromSecondToFirstActionListener extends
    BaseDualListActionListener
{

   public void processAction(ActionEvent actionEvent)
       throws AbortProcessingException
    {
        super.processAction(actionEvent);

        DualList dualList = getDualList();

        if (dualList.isAjaxEnabled())
        {
            // With AJAX enabled, the dual list's selection model is applied to the second list
            // first, and that result is what moves into the first list.
            moveItems(BaseDualListActionListener.setSelectedItems
                (dualList.getSecondList(), dualList.getSelectionModel()),
                dualList.getFirstList());
        }
        else
        {
            moveItems(dualList.getSecondList(), dualList.getFirstList());
        }


    }
}
