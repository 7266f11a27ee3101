/*
 * Builds three tree models in the constructor and keeps them, together with a text log, for the
 * session. The same object listens for branch opened, branch closed, branch selected, leaf
 * selected and drop events, and also supplies the navigate action. Each of these appends one entry
 * through log, so getLog shows every event since the bean was created, in arrival order, because
 * the log is never cleared.
 */
package com.elrorio.faces.galileo.example;

import com.elrorio.faces.galileo.components.tree.FacesTree;
import com.elrorio.faces.galileo.events.tree.TreeBranchClosedEvent;
import com.elrorio.faces.galileo.events.tree.TreeBranchOpenedEvent;
import com.elrorio.faces.galileo.events.tree.TreeBranchSelectedEvent;
import com.elrorio.faces.galileo.events.tree.TreeLeafSelectedEvent;
import com.elrorio.faces.galileo.listeners.tree.TreeBranchClosedListener;
import com.elrorio.faces.galileo.listeners.tree.TreeBranchOpenedListener;
import com.elrorio.faces.galileo.listeners.tree.TreeBranchSelectedListener;
import com.elrorio.faces.galileo.listeners.tree.TreeLeafSelectedListener;
import com.elrorio.faces.galileo.support.draganddrop.event.OnDropEvent;
import com.elrorio.faces.galileo.support.draganddrop.event.OnDropEventListener;
import com.elrorio.framework.galileo.components.tree.TreeItem;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;
import com.elrorio.framework.galileo.renderers.html.tree.TreeRendererUtil;

import java.io.Serializable;

/**
 * Example bean of the tree page (session scope): the models of the lazy and drag and drop trees,
 * and a listener of every tree event that logs which one fired.
 */
public class TreeBean implements TreeBranchOpenedListener, TreeBranchClosedListener, TreeLeafSelectedListener,
        TreeBranchSelectedListener, OnDropEventListener, Serializable {
    /**
     * Grows for the life of the bean, and every entry ends with "; ".
     */
    private StringBuffer log = new StringBuffer();
    private BaseTreeDataModelImpl lazyModel = new BaseTreeDataModelImpl();
    private BaseTreeDataModelImpl leftModel = new BaseTreeDataModelImpl();
    private BaseTreeDataModelImpl rightModel = new BaseTreeDataModelImpl();

    /**
     * Only the roots are added to the models; every other item is handed its parent when it is
     * created.
     */
    public TreeBean() {
        TreeItem root = TreeRendererUtil.createFolder(null, "Library");
        TreeItem books = TreeRendererUtil.createFolder(root, "Books");
        TreeRendererUtil.createDoc(books, "Novel");
        // Odyssey is created under a new folder Classics, which itself is created under Books.
        TreeRendererUtil.createDoc(TreeRendererUtil.createFolder(books, "Classics"), "Odyssey");
        TreeRendererUtil.createDoc(TreeRendererUtil.createFolder(root, "Music"), "Jazz");
        lazyModel.addElement(root);
        // The root variable is reused for the next tree after the previous model has taken its
        // root.
        root = TreeRendererUtil.createFolder(null, "Left");
        TreeItem fruits = TreeRendererUtil.createFolder(root, "Fruits");
        TreeRendererUtil.createDoc(fruits, "Apple");
        TreeRendererUtil.createDoc(root, "Cherry");
        leftModel.addElement(root);
        root = TreeRendererUtil.createFolder(null, "Right");
        // Basket is a folder with no children, while Box holds Lid.
        TreeRendererUtil.createFolder(root, "Basket");
        TreeRendererUtil.createDoc(TreeRendererUtil.createFolder(root, "Box"), "Lid");
        rightModel.addElement(root);
    }

    private void log(String aText) {
        log.append(aText).append("; ");
    }

    public String getLog() {
        return log.toString();
    }

    public BaseTreeDataModelImpl getLazyModel() {
        return lazyModel;
    }

    public BaseTreeDataModelImpl getLeftModel() {
        return leftModel;
    }

    public BaseTreeDataModelImpl getRightModel() {
        return rightModel;
    }

    /**
     * Logs the folder index carried by the event rather than a name.
     */
    public void processTreeBranchOpened(TreeBranchOpenedEvent aEvent) {
        log("opened " + aEvent.getFolderToOpenIndex());
    }

    public void processTreeBranchClosed(TreeBranchClosedEvent aEvent) {
        log("closed " + aEvent.getFolderToCloseIndex());
    }

    /**
     * Reads the tree's selected item rather than the event, so the component must be a FacesTree;
     * logs the item's description, for example "leaf Novel; ".
     */
    public void processTreeLeafSelected(TreeLeafSelectedEvent aEvent) {
        log("leaf " + ((TreeItem) ((FacesTree) aEvent.getComponent()).getSelectedItem()).getDescription());
    }

    public void processTreeBranchSelected(TreeBranchSelectedEvent aEvent) {
        log("branch " + ((TreeItem) ((FacesTree) aEvent.getComponent()).getSelectedItem()).getDescription());
    }

    /**
     * Logs the names of the additional data of the dragged side and the target side.
     */
    public void processOnDropEvent(OnDropEvent aEvent) {
        log("drop " + aEvent.getFromAddData().getName() + " on " + aEvent.getToAddData().getName());
    }

    /**
     * The navigation action of an item.
     */
    public String navigate() {
        // The entry is logged before the outcome treeNavigated is returned.
        log("navigate");
        return "treeNavigated";
    }
}
