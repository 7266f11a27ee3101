/*
 * Builds the HTML of a tree table's tree column cell. After the three setters run, makeRender
 * looks up the row's tree item and wraps it in TreeItemAdapter to get its folder and open state.
 * It then puts getFolderContent's indent and node images, worked out from the item's ancestors and
 * its place among its siblings, before the icon and the escaped description. The table's interface
 * manager supplies the item; its tree interface manager supplies every image and size.
 */
package com.elrorio.framework.galileo.renderers.html.treetable;

import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.components.tree.TreeIMSupported;
import com.elrorio.framework.galileo.components.tree.TreeInterfaceManager;
import com.elrorio.framework.galileo.components.tree.TreeItem;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;
import com.elrorio.framework.galileo.renderers.html.table.CellRenderer;
import com.elrorio.framework.galileo.renderers.html.table.DefaultCellRenderer;
import com.elrorio.framework.galileo.renderers.html.table.TableRendererImpl;
import com.elrorio.framework.galileo.renderers.html.tree.TreeRendererUtil;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.Serializable;

/**
 * The tree cell of a row: lines, node image and icon of the row's tree item (the interface
 * manager's editor data model of the cell), then its description. A click on the node image or
 * icon of a folder (span ID_x_ROW) posts onTreeTableCollapse when it is open, else
 * onTreeTableExpand, with the row. Without a tree item the cell shows its value.
 */
public class TreeEditor implements CellRenderer, Serializable {
    /**
     * Set through the setters before makeRender, which reads all three; for a row holding a
     * TreeItem the table is also cast to TreeIMSupported.
     */
    private Table table;
    private int rowIndex;
    private int columnIndex;

    public void setTable(Table aTable) {
        table = aTable;
    }

    public void setRowIndex(int aRowIndex) {
        rowIndex = aRowIndex;
    }

    public void setColumnIndex(int aColumnIndex) {
        columnIndex = aColumnIndex;
    }

    public String makeRender() {
        ListDataModel items = table.getInterfaceManager().getEditorDataModel(rowIndex, columnIndex);
        // A missing model or a row past its end counts as no tree item, so the cell falls back to
        // plain text instead of failing.
        Object value = items == null || rowIndex >= items.getSize() ? null : items.getValuetAt(rowIndex);
        if (!(value instanceof TreeItem)) {
            return TableRendererImpl.escape(DefaultCellRenderer.getText(table.getValueAt(rowIndex, columnIndex)));
        }
        TreeItemAdapter item = new TreeItemAdapter((TreeItem) value);
        TreeInterfaceManager im = ((TreeIMSupported) table).getTreeInterfaceManager();
        TreeItem treeItem = item.getTreeItem();
        // The span's id joins the table id, "_x_" and the row, e.g. table "t1" at row 3 gives
        // "t1_x_3".
        StringBuffer sb = new StringBuffer("<span style=\"white-space:nowrap\"><span")
            .append(RenderingUtils.getProperty("id", table.getId() + "_x_" + rowIndex));
        if (item.isFolder()) {
            // The action name follows the open state, so an open folder at row 3 calls
            // act('onTreeTableCollapse','3').
            sb.append(" style=\"cursor:pointer\" onclick=\"").append(TableRendererImpl.getVarName(table)).append(".act('onTreeTable")
                .append(item.isOpened() ? "Collapse" : "Expand").append("','").append(rowIndex).append("');Event.stop(event);\"");
        }
        sb.append(">").append(getFolderContent(im, item));
        if (!im.getNoTreeIcons()) {
            // Fallbacks run left to right: an open folder uses its opened image, else its item
            // image, else the default, so a closed folder with only an item image shows that item
            // image.
            String icon = !item.isFolder() ? first(treeItem.getItemImage(), TreeRendererUtil.ITEM_IMAGE)
                : item.isOpened() ? first(treeItem.getFolderOpenedImage(), first(treeItem.getItemImage(), TreeRendererUtil.FOLDER_OPENED_IMAGE))
                : first(treeItem.getFolderClosedImage(), first(treeItem.getItemImage(), TreeRendererUtil.FOLDER_CLOSED_IMAGE));
            sb.append(image(icon, im.getImageWidth(), im.getImageHeight()));
        }
        return sb.append("</span> ").append(TableRendererImpl.escape(DefaultCellRenderer.getText(treeItem.getDescription())))
            .append("</span>").toString();
    }

    /** The lines of the item's level (one per folder above it) and its node image. */
    public static String getFolderContent(TreeInterfaceManager aInterfaceManager, TreeItemAdapter aItem) {
        TreeItem item = aItem.getTreeItem();
        StringBuffer sb = new StringBuffer();
        // Ancestors are walked upward, but each image goes in at the front, so the root-level
        // ancestor's image ends up leftmost. An ancestor that is last among its siblings gets a
        // blank, otherwise a vertical line, since a line continues only while later siblings
        // follow; e.g. a grandparent with later siblings and a last-child parent give line, blank,
        // then the node.
        for (TreeEntity e = item.getParentEntity(); e instanceof TreeItem; e = e.getParentEntity()) {
            sb.insert(0, image(isLast(e) ? aInterfaceManager.getBlankImage() : aInterfaceManager.getVerticalLineImage(),
                aInterfaceManager.getNodeImageWidth(), aInterfaceManager.getNodeImageHeight()));
        }
        boolean last = isLast(item);
        // Top applies only to the first item at root level, and last is tested first, so a lone
        // root item gets the last-node image.
        boolean top = !(item.getParentEntity() instanceof TreeItem) && index(item) == 0;
        String node;
        if (!aItem.isFolder()) {
            node = last ? aInterfaceManager.getItemLastNodeImage() : top ? aInterfaceManager.getItemTopNodeImage() : aInterfaceManager.getItemNodeImage();
        } else if (aItem.isOpened()) {
            node = last ? aInterfaceManager.getFolderOpenedLastNodeImage() : top ? aInterfaceManager.getFolderOpenedTopNodeImage()
                : aInterfaceManager.getFolderOpenedNodeImage();
        } else {
            node = last ? aInterfaceManager.getFolderClosedLastNodeImage() : top ? aInterfaceManager.getFolderClosedTopNodeImage()
                : aInterfaceManager.getFolderClosedNodeImage();
        }
        return sb.append(image(node, aInterfaceManager.getNodeImageWidth(), aInterfaceManager.getNodeImageHeight())).toString();
    }

    private static int index(TreeEntity aEntity) {
        // An entity whose parent is not a BaseTreeDataModel counts as index 0.
        return aEntity.getParentEntity() instanceof BaseTreeDataModel ? ((BaseTreeDataModel) aEntity.getParentEntity()).indexOf(aEntity) : 0;
    }

    private static boolean isLast(TreeEntity aEntity) {
        // Such an entity also counts as last, so it draws a blank line and a last-node image.
        return !(aEntity.getParentEntity() instanceof BaseTreeDataModel)
            || index(aEntity) == ((BaseTreeDataModel) aEntity.getParentEntity()).getSize() - 1;
    }

    private static String image(String aSrc, String aWidth, String aHeight) {
        // A null source gives no tag at all, so an image left unset in the interface manager is
        // simply left out.
        return aSrc == null ? "" : "<img" + RenderingUtils.getProperty("src", aSrc) + RenderingUtils.getProperty("width", aWidth)
            + RenderingUtils.getProperty("height", aHeight) + " style=\"vertical-align:middle;border:0\"/>";
    }

    private static String first(String aValue, String aDefault) {
        return aValue != null ? aValue : aDefault;
    }
}
