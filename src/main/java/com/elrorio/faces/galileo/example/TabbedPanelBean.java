package com.elrorio.faces.galileo.example;

import com.elrorio.faces.galileo.events.tabbedpanel.TabSelectedEvent;
import com.elrorio.faces.galileo.listeners.tabbedpanel.TabSelectedListener;
import com.elrorio.faces.galileo.support.ajax.event.AjaxEvent;
import com.elrorio.faces.galileo.support.ajax.event.AjaxEventListener;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModelImpl;
import com.elrorio.framework.galileo.components.tabbedpanel.TabbedPanel;

import java.io.IOException;
import java.io.Serializable;

import javax.faces.FacesException;

/**
 * Example bean of the tabbed panel page (session scope): the selection model of the first panel
 * (first tab selected), its tab selection listener, an item action and the AJAX listener of the
 * AJAX panel, which answers with the selected index.
 */
public class TabbedPanelBean implements TabSelectedListener, AjaxEventListener, Serializable {
    private ListSelectionModel selectionModel = new ListSelectionModelImpl();
    private int tabSelectedEvents;
    private String action = "";

    public TabbedPanelBean() {
        selectionModel.select(0);
    }

    public ListSelectionModel getSelectionModel() {
        return selectionModel;
    }

    public void processTabSelected(TabSelectedEvent event) {
        tabSelectedEvents++;
    }

    public String showDetails() {
        action = ", action showDetails";
        return "details";
    }

    public String getLog() {
        return "TabSelectedEvent x" + tabSelectedEvents + ", selection " + selectionModel.getLastSelection() + action;
    }

    public void processAjaxEvent(AjaxEvent event) {
        try {
            int selection = ((TabbedPanel) event.getComponent()).getListSelectionModel().getLastSelection();
            event.getResponse().getWriter().write("AJAX event, tab " + selection);
        } catch (IOException e) {
            throw new FacesException(e);
        }
    }
}
