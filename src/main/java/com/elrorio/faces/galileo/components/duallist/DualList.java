/*
 * Holds the ids of two select lists and four move buttons in the properties storage and looks each
 * component up with findComponent every time a getter is called. setActionListeners gives each
 * button a new move listener carrying this component's client id, and the listener finds the dual
 * list again from the view root when it fires. Under AJAX refresh, the selection model string
 * ("0,2") tells the listeners which indexes were selected. Of the AjaxSupportedComponent members,
 * AJAX enabled maps onto useAjaxRefresh and the progress settings are stored; the listener, client
 * handler, target element and progress bar component members hold nothing.
 */
package com.elrorio.faces.galileo.components.duallist;

import com.elrorio.faces.galileo.components.base.ComponentConsts;
import com.elrorio.faces.galileo.components.base.WGFUIComponent;
import com.elrorio.faces.galileo.support.ajax.AjaxSupportedComponent;
import com.elrorio.faces.galileo.support.ajax.event.AjaxEventListener;
import com.elrorio.framework.galileo.components.progressbar.ProgressBar;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarInterfaceManager;

import java.util.HashMap;
import java.util.Map;

import javax.faces.component.ActionSource;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionListener;

/**
 * The dual list component: two select lists and four move buttons of the page, found by their ids.
 */
public class DualList extends WGFUIComponent implements AjaxSupportedComponent {

    /**
     * Kept in a plain field, unlike the other settings, which go to the properties storage.
     */
    private String selectionModel;

    public String getFamily() {
        return ComponentConsts.DUAL_LIST_FAMILY;
    }

    /**
     * Gives each button its move listener (once: the previous one is replaced).
     */
    public static void setActionListeners(DualList dualList) {
        // One client id, computed once, is shared by all four listeners;
        // BaseDualListActionListener.processAction passes it to the view root's findComponent.
        String id = dualList.getClientId(FacesContext.getCurrentInstance());
        setActionListener(dualList.getMoveItemFromFirstToSecondButton(), new MoveItemFromFirstToSecondActionListener(), id);
        setActionListener(dualList.getMoveItemFromSecondToFirstButton(), new MoveItemFromSecondToFirstActionListener(), id);
        setActionListener(dualList.getMoveAllItemsFromFirstToSecondButton(), new MoveAllItemsFromFirstToSecondActionListener(), id);
        setActionListener(dualList.getMoveAllItemsFromSecondToFirstButton(), new MoveAllItemsFromSecondToFirstActionListener(), id);
    }

    private static void setActionListener(UIComponent button, BaseDualListActionListener listener, String dualListId) {
        // A button whose id is unset or unresolved comes back null here and fails this test, so it
        // is skipped without error.
        if (!(button instanceof ActionSource)) return;
        ActionSource source = (ActionSource) button;
        ActionListener[] al = source.getActionListeners();
        // Removes every BaseDualListActionListener of any direction but leaves other listeners, so
        // calling setActionListeners again still leaves one move listener per button.
        for (int i = 0; i < al.length; i++) {
            if (al[i] instanceof BaseDualListActionListener) source.removeActionListener(al[i]);
        }
        // The id must be set before the button fires, or processAction would look up a null id.
        listener.setDualListId(dualListId);
        source.addActionListener(listener);
    }

    /**
     * The buttons by their own ids.
     */
    public Map getActionListenerMap() {
        // Keyed by each button's own id, not its client id; null buttons are left out, and a
        // button whose id repeats an earlier one replaces it.
        Map map = new HashMap();
        UIComponent[] buttons = {getMoveItemFromFirstToSecondButton(), getMoveItemFromSecondToFirstButton(),
            getMoveAllItemsFromFirstToSecondButton(), getMoveAllItemsFromSecondToFirstButton()};
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i] != null) map.put(buttons[i].getId(), buttons[i]);
        }
        return map;
    }

    private UIComponent find(String idProperty) {
        // An unset property gives null without a lookup; otherwise the id is resolved afresh on
        // each call, so nothing is cached.
        String id = getPropertiesStorage().getPropertyValueAsString(idProperty);
        return id == null ? null : findComponent(id);
    }

    public UIComponent getFirstList() {
        return find("firstListId");
    }

    public UIComponent getSecondList() {
        return find("secondListId");
    }

    public UIComponent getMoveItemFromFirstToSecondButton() {
        return find("moveItemFromFirstToSecondButtonId");
    }

    public UIComponent getMoveItemFromSecondToFirstButton() {
        return find("moveItemFromSecondToFirstButtonId");
    }

    public UIComponent getMoveAllItemsFromFirstToSecondButton() {
        return find("moveAllItemsFromFirstToSecondButtonId");
    }

    public UIComponent getMoveAllItemsFromSecondToFirstButton() {
        return find("moveAllItemsFromSecondToFirstButtonId");
    }

    /**
     * The setters store only strings, so the ids can be set before the named components exist in
     * the tree.
     */
    public void setFirstListId(String id) {
        getPropertiesStorage().setPropertyValue("firstListId", id);
    }

    public void setSecondListId(String id) {
        getPropertiesStorage().setPropertyValue("secondListId", id);
    }

    public void setMoveItemFromFirstToSecondButtonId(String id) {
        getPropertiesStorage().setPropertyValue("moveItemFromFirstToSecondButtonId", id);
    }

    public void setMoveItemFromSecondToFirstButtonId(String id) {
        getPropertiesStorage().setPropertyValue("moveItemFromSecondToFirstButtonId", id);
    }

    public void setMoveAllItemsFromFirstToSecondButtonId(String id) {
        getPropertiesStorage().setPropertyValue("moveAllItemsFromFirstToSecondButtonId", id);
    }

    public void setMoveAllItemsFromSecondToFirstButtonId(String id) {
        getPropertiesStorage().setPropertyValue("moveAllItemsFromSecondToFirstButtonId", id);
    }

    /**
     * The selected indexes ("0,2") a client sent with an AJAX refresh.
     */
    public String getSelectionModel() {
        return selectionModel;
    }

    public void setSelectionModel(String selectionModel) {
        this.selectionModel = selectionModel;
    }

    public boolean isUseAjaxRefresh() {
        return getPropertiesStorage().getPropertyValueAsBoolean("useAjaxRefresh");
    }

    public void setUseAjaxRefresh(boolean useAjaxRefresh) {
        getPropertiesStorage().setPropertyValue("useAjaxRefresh", Boolean.valueOf(useAjaxRefresh));
    }

    /**
     * The script variable; the id when none is set.
     */
    public String getVarName() {
        // With no var name set, the script variable is the component id, for example "dualList1".
        String varName = super.getVarName();
        return varName == null ? getId() : varName;
    }

    public ProgressBarInterfaceManager getProgressBarInterfaceManager() {
        return (ProgressBarInterfaceManager) getPropertiesStorage().getPropertyValue("progressBarInterfaceManager");
    }

    public void setProgressBarInterfaceManager(ProgressBarInterfaceManager man) {
        getPropertiesStorage().setPropertyValue("progressBarInterfaceManager", man);
    }

    public void setAjaxProgressShow(boolean ajaxProgressShow) {
        // Stores "true" or "false", the same form as the String overload, so both feed one stored
        // value.
        setAjaxProgressShow(String.valueOf(ajaxProgressShow));
    }

    public void setAjaxProgressShow(String ajaxProgressShow) {
        getPropertiesStorage().setPropertyValue(AJAX_PROGRESS_SHOW, ajaxProgressShow);
    }

    public boolean isAjaxProgressShow() {
        // The null check tells an unset value apart from a stored "false"; only the unset case
        // takes the default.
        return getPropertiesStorage().getPropertyValue(AJAX_PROGRESS_SHOW) == null ? DEFAULT_PROGRESS_SHOW
            : getPropertiesStorage().getPropertyValueAsBoolean(AJAX_PROGRESS_SHOW);
    }

    public void setAjaxProgressId(String ajaxProgressId) {
        getPropertiesStorage().setPropertyValue(AJAX_PROGRESS_ID, ajaxProgressId);
    }

    public String getAjaxProgressId() {
        return getPropertiesStorage().getPropertyValueAsString(AJAX_PROGRESS_ID);
    }

    public void setAjaxProgressTitle(String ajaxProgressTitle) {
        getPropertiesStorage().setPropertyValue(AJAX_PROGRESS_TITLE, ajaxProgressTitle);
    }

    public String getAjaxProgressTitle() {
        String title = getPropertiesStorage().getPropertyValueAsString(AJAX_PROGRESS_TITLE);
        // A stored null falls back to the default title.
        return title == null ? DEFAULT_PROGRESS_TITLE : title;
    }

    // The dual list keeps no progress bar component, AJAX listener, client handler or target
    // element: its refresh answer is applied by its own script.
    public void setProgressBarComponent(ProgressBar progressBar) {
    }

    /**
     * Always null, and the setter above ignores its argument.
     */
    public ProgressBar getProgressBarComponent() {
        return null;
    }

    /**
     * AJAX is the refresh of the lists.
     */
    public void setAjaxEnabled(String ajaxEnabled) {
        // Boolean.valueOf is true only for "true" in any case; null, "" or "yes" turn AJAX refresh
        // off.
        setUseAjaxRefresh(Boolean.valueOf(ajaxEnabled).booleanValue());
    }

    public String getAjaxEnabled() {
        return String.valueOf(isAjaxEnabled());
    }

    public boolean isAjaxEnabled() {
        return isUseAjaxRefresh();
    }

    /**
     * The AJAX listener, client handler and target element setters ignore their values, so these
     * getters stay null.
     */
    public String getAjaxListener() {
        return null;
    }

    public void setAjaxListener(String ajaxListener) {
    }

    public AjaxEventListener getAjaxListenerValue() {
        return null;
    }

    public String getAjaxClientHandler() {
        return null;
    }

    public void setAjaxClientHandler(String ajaxClientHandler) {
    }

    public String getAjaxTargetElement() {
        return null;
    }

    public void setAjaxTargetElement(String ajaxTargetElement) {
    }
}
