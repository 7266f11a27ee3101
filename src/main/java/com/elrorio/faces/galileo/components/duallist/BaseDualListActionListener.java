package com.elrorio.faces.galileo.components.duallist;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.UISelectMany;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;
import javax.faces.model.SelectItem;

/**
 * Base of the dual list's button listeners. A list is a UISelectMany whose items are kept as a
 * List of SelectItem in its UISelectItems child (written through its value binding).
 */
public abstract class BaseDualListActionListener implements ActionListener, Serializable {

    private String dualListId;

    private transient DualList dualList;

    void setDualListId(String dualListId) {
        this.dualListId = dualListId;
    }

    public void processAction(ActionEvent actionEvent) throws AbortProcessingException {
        dualList = (DualList) FacesContext.getCurrentInstance().getViewRoot().findComponent(dualListId);
    }

    protected DualList getDualList() {
        return dualList;
    }

    /**
     * Moves the selected items of src to the end of dest and clears the selection of src.
     */
    protected void moveItems(UIComponent src, UIComponent dest) {
        List items = getAllItems(src);
        List selected = Arrays.asList(((UISelectMany) src).getSelectedValues() == null ? new Object[0]
            : ((UISelectMany) src).getSelectedValues());
        List moved = getAllItems(dest);
        for (Iterator it = items.iterator(); it.hasNext();) {
            SelectItem item = (SelectItem) it.next();
            if (selected.contains(item.getValue())) {
                moved.add(item);
                it.remove();
            }
        }
        setItems(src, items);
        setItems(dest, moved);
        ((UISelectMany) src).setSelectedValues(null);
    }

    /**
     * Selects the items of the list at the indexes of the selection model ("0,2"); all items when
     * the model is null.
     */
    public static UIComponent setSelectedItems(UIComponent list, String selectionModel) {
        List items = getAllItems(list);
        List values = new ArrayList();
        if (selectionModel == null) {
            for (int i = 0; i < items.size(); i++) values.add(((SelectItem) items.get(i)).getValue());
        } else {
            StringTokenizer st = new StringTokenizer(selectionModel, ",");
            while (st.hasMoreTokens()) {
                values.add(((SelectItem) items.get(Integer.parseInt(st.nextToken().trim()))).getValue());
            }
        }
        ((UISelectMany) list).setSelectedValues(values.toArray());
        return list;
    }

    /**
     * The items of the list's UISelectItems children (collections or arrays of SelectItem), in order.
     */
    public static List getAllItems(UIComponent list) {
        ArrayList result = new ArrayList();
        for (Iterator it = list.getChildren().iterator(); it.hasNext();) {
            Object child = it.next();
            Object value = child instanceof UISelectItems ? ((UISelectItems) child).getValue() : null;
            if (value instanceof Object[]) {
                result.addAll(Arrays.asList((Object[]) value));
            } else if (value instanceof Collection) {
                result.addAll((Collection) value);
            }
        }
        return result;
    }

    private static void setItems(UIComponent list, List items) {
        for (Iterator it = list.getChildren().iterator(); it.hasNext();) {
            Object child = it.next();
            if (child instanceof UISelectItems) {
                ValueBinding vb = ((UISelectItems) child).getValueBinding("value");
                if (vb != null) {
                    vb.setValue(FacesContext.getCurrentInstance(), items);
                } else {
                    ((UISelectItems) child).setValue(items);
                }
                return;
            }
        }
    }
}
