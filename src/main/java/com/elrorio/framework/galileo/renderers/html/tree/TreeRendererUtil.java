package com.elrorio.framework.galileo.renderers.html.tree;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.listmodel.ListDataModelImpl;
import com.elrorio.framework.galileo.components.tree.Tree;
import com.elrorio.framework.galileo.components.tree.TreeItem;
import com.elrorio.framework.galileo.components.tree.TreeItemImpl;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;

import javax.servlet.http.HttpServletRequest;

/**
 * Tree helpers: the lazily loaded branch, items for sample data, flattening a tree model.
 */
public class TreeRendererUtil {
    public static final String FOLDER_CLOSED_IMAGE = "{pathToImages}tree/folderClosed.gif";
    public static final String FOLDER_OPENED_IMAGE = "{pathToImages}tree/folderOpen.gif";
    public static final String ITEM_IMAGE = "{pathToImages}tree/item.gif";

    /**
     * The rows of the children of the folder at the request parameter "path".
     */
    public static String getBranch(HttpServletRequest aRequest, Tree aTree) {
        return new TreeRendererImpl((Component) aTree, null).renderBranch(aRequest, aRequest.getParameter("path"));
    }

    public static TreeItem createFolder(TreeItem aParent, String aDescription) {
        return createFolder(aParent, aDescription, null);
    }

    /**
     * A folder with the image given (else the folder images), added to the parent if any.
     */
    public static TreeItem createFolder(TreeItem aParent, String aDescription, String aImage) {
        TreeItemImpl item = create(aParent, aDescription, "folder");
        item.setFolderClosedImage(aImage != null ? aImage : FOLDER_CLOSED_IMAGE);
        item.setFolderOpenedImage(aImage != null ? aImage : FOLDER_OPENED_IMAGE);
        return item;
    }

    public static TreeItem createDoc(TreeItem aParent, String aDescription) {
        return createDoc(aParent, aDescription, null);
    }

    /**
     * A "document" leaf with the image given (else the item image), added to the parent if any.
     */
    public static TreeItem createDoc(TreeItem aParent, String aDescription, String aImage) {
        TreeItemImpl item = create(aParent, aDescription, TreeItemImpl.DOCUMENT);
        item.setItemImage(aImage != null ? aImage : ITEM_IMAGE);
        return item;
    }

    private static TreeItemImpl create(TreeItem aParent, String aDescription, String aType) {
        TreeItemImpl item = new TreeItemImpl();
        item.setDescription(aDescription);
        item.setData(aDescription);
        item.setType(aType);
        if (aParent instanceof BaseTreeDataModel) {
            ((BaseTreeDataModel) aParent).addElement(item);
        }
        return item;
    }

    /**
     * Adds the model's entities to the list, each followed by its descendants.
     */
    public static void fillListByTreeDataModel(ListDataModelImpl aList, BaseTreeDataModelImpl aModel) {
        fill(aList, aModel);
    }

    private static void fill(ListDataModelImpl aList, BaseTreeDataModel aModel) {
        for (int i = 0; i < aModel.getSize(); i++) {
            aList.addValue(aModel.getElementAt(i));
            if (aModel.getElementAt(i) instanceof BaseTreeDataModel) {
                fill(aList, (BaseTreeDataModel) aModel.getElementAt(i));
            }
        }
    }
}
