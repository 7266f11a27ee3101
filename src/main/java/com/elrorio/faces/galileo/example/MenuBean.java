/*
 * Supplies the menu example with a fresh item tree on every getModel call, a selection model kept
 * for the session, and a counter of item selected events. The static Listener is created apart
 * from the bean, so it looks the bean up through the #{menuBean} binding and increments that
 * bean's counter. getEvents then shows how many selections have occurred.
 */
package com.elrorio.faces.galileo.example;

import com.elrorio.faces.galileo.components.menu.FacesMenuDataModel;
import com.elrorio.faces.galileo.components.menu.FacesMenuItemImpl;
import com.elrorio.faces.galileo.components.menu.FacesMenuSelectionModel;
import com.elrorio.faces.galileo.events.menu.MenuItemSelectedEvent;
import com.elrorio.faces.galileo.listeners.menu.MenuItemSelectedListener;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;

import java.io.Serializable;

import javax.faces.context.FacesContext;

/**
 * Example bean of the menu page (session): the items of the vertical menu, the selection of the
 * menu bar and the number of item selected events.
 */
public class MenuBean implements Serializable {
    private FacesMenuSelectionModel selection = new FacesMenuSelectionModel();
    private int events;

    /**
     * Builds a new model on each call, with Home first and then Help holding About and Contact.
     * Home and About carry the navigation action menuDone, while Help and Contact carry none.
     */
    public FacesMenuDataModel getModel() {
        FacesMenuDataModel model = new FacesMenuDataModel();
        model.addElement(item("Home", "menuDone"));
        FacesMenuItemImpl help = item("Help", null);
        ((BaseTreeDataModel) help).addElement(item("About", "menuDone"));
        ((BaseTreeDataModel) help).addElement(item("Contact", null));
        model.addElement(help);
        return model;
    }

    private static FacesMenuItemImpl item(String aText, String aNavigationAction) {
        FacesMenuItemImpl item = new FacesMenuItemImpl();
        item.setText(aText);
        // The data is the lower-cased text, for example "about" for About.
        item.setData(aText.toLowerCase());
        item.setNavigationAction(aNavigationAction);
        return item;
    }

    public FacesMenuSelectionModel getSelection() {
        return selection;
    }

    public int getEvents() {
        return events;
    }

    /**
     * Listener of the example menus: counts the events in the session's bean.
     */
    public static class Listener implements MenuItemSelectedListener {
        /**
         * Resolves the session's bean by expression on each event, because the listener holds no
         * reference to it.
         */
        public void processMenuItemSelected(MenuItemSelectedEvent aEvent) {
            FacesContext context = FacesContext.getCurrentInstance();
            ((MenuBean) context.getApplication().createValueBinding("#{menuBean}").getValue(context)).events++;
        }
    }
}
