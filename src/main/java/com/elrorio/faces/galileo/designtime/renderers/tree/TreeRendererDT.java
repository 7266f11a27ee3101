/*
 * Renders a Tree component as static HTML for a design surface, using sample data in place of the
 * component's own model. render installs the sample model and an interface manager through
 * setupDefaultData, then rendererTree builds the markup as one string. rendererTree emits an
 * optional root row and rendererItem emits one row per item. Both take colours, fonts and image
 * sizes from the interface manager installed earlier, so setupDefaultData must run before any
 * markup is built.
 */
package com.elrorio.faces.galileo.designtime.renderers.tree;

import com.elrorio.faces.galileo.renderers.base.AbstractRenderer;
import com.elrorio.framework.galileo.components.base.HierarchicalComponent;
import com.elrorio.framework.galileo.components.tree.Tree;
import com.elrorio.framework.galileo.components.tree.TreeIMSupported;
import com.elrorio.framework.galileo.components.tree.TreeInterfaceManager;
import com.elrorio.framework.galileo.components.tree.TreeInterfaceManagerImpl;
import com.elrorio.framework.galileo.components.tree.TreeItem;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.renderers.html.treetable.TreeEditor;
import com.elrorio.framework.galileo.renderers.html.treetable.TreeItemAdapter;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/**
 * Renderer for Tree class.
 *
 * @see Tree
 */

public class TreeRendererDT extends AbstractRenderer {

    /**
     * Writes nothing when a web environment is present or when the component or its id is null.
     * Every exception is caught and printed, so callers never see a failure.
     */
    public void render(FacesContext context, UIComponent component, ResponseWriter out) throws IOException {
        if (!RendererUtils.hasWebEnvironment()) {
            if (component != null && component.getId() != null) {
                try {
                    Tree tree = (Tree)component;

                    // In the SSC environment, a false result from either check ends rendering
                    // before this method writes any markup of its own.
                    if(RendererUtils.isSSCEnvironment()) {
                        if(checkBean(context, component, new Class []{BaseTreeDataModel_CLASS}, out) == false) {
                            return;
                        }
                        if(checkExists(context, component, new Class []{BaseTreeSelectionModel_CLASS, TreeInterfaceManager_CLASS}, out) == false) {
                            return;
                        }
                    }

                    // Replaces the data model and interface manager on every render. The bgcolor
                    // lookup below and rendererTree both dereference the interface manager, so
                    // this call must come first. setupData then runs afterwards as a hook.
                    setupDefaultData(component);
                    setupData(component);

                    out.startElement("div", component);
                    renderCoreAttributes(context, component, out, "div");
                    out.writeAttribute("align" , "center", null);
					out.writeAttribute("bgcolor", ((TreeIMSupported)tree).getTreeInterfaceManager().getBgColor(), null);
                    // The built string still holds {pathToImages} tokens in its image paths. It is
                    // passed through prepareHtmlSetParams before being written.
                    String result = rendererTree(tree);
                    out.write(RenderingUtils.prepareHtmlSetParams(result));
                    out.endElement("div");

                } catch (Exception e) {
                    // Also catches the ClassCastException raised when the component is not a Tree
                    // or not TreeIMSupported.
                    e.printStackTrace(System.err);
                }
            }
        };
    };

    /**
     * These classes are loaded when the class is initialised. If any is missing, loadClass throws
     * NoClassDefFoundError and the renderer cannot be used.
     */
    static Class BaseTreeDataModel_CLASS = loadClass("com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel");

    static Class BaseTreeSelectionModel_CLASS = loadClass("com.elrorio.framework.galileo.components.treemodel.BaseTreeSelectionModel");

    static Class TreeInterfaceManager_CLASS = loadClass("com.elrorio.framework.galileo.components.tree.TreeInterfaceManager");

    /**
     * Appends one table row with three cells: folder content from TreeEditor, an icon, and the
     * description styled from the interface manager. It does not itself descend into the item's
     * children.
     */
    private static void rendererItem(Tree tree, TreeItem treeItem, StringBuffer result) {
        result.append("<tr><td>");

        TreeItemAdapter itemAdapter = new TreeItemAdapter(treeItem);
        result.append(TreeEditor.getFolderContent(((TreeIMSupported)tree).getTreeInterfaceManager(),itemAdapter));
        result.append("</td><td>");

        String itemImage = treeItem.getItemImage();
        // A folder's icon depends on its open state. If the chosen state image is null, the folder
        // falls back to its item image, and it stays null if that is also null.
        if (itemAdapter.isFolder()) {
		    itemImage = itemAdapter.isOpened() ? itemAdapter.getTreeItem().getFolderOpenedImage() :
		                        itemAdapter.getTreeItem().getFolderClosedImage();
            if (itemImage == null && itemAdapter.getTreeItem().getItemImage() != null) {
                itemImage = itemAdapter.getTreeItem().getItemImage();
            }
		}
		
        // With no image, the icon cell is left empty but still emitted, so every row keeps three
        // cells.
        if (itemImage != null) {
            // The three tree icon paths are swapped for "new/" icons, compared case-insensitively.
            // For example "{pathToImages}TREE/item.gif" becomes
            // "{pathToImages}new/navigate_right.gif", and any other path is kept unchanged.
            if (itemImage.equalsIgnoreCase("{pathToImages}tree/folderClosed.gif")) {
					itemImage = "{pathToImages}new/book_blue.gif";
            }
            if (itemImage.equalsIgnoreCase("{pathToImages}tree/item.gif")) {
				itemImage = "{pathToImages}new/navigate_right.gif";
			}
            if (itemImage.equalsIgnoreCase("{pathToImages}tree/folderOpen.gif")) {
                    itemImage = "{pathToImages}new/book_open.gif";
            }

            result.append("<img src=\"").append(itemImage).
					   append("\" width=\"").append(
							   ((TreeIMSupported)tree).getTreeInterfaceManager().getImageWidth()).
					   append("\" height=\"").append(
							   ((TreeIMSupported)tree).getTreeInterfaceManager().getImageHeight()).
					   append("\" border=\"0\"/>");
        }
        result.append("</td>");

        // addStyle drops null or empty values. If the font family, size and colour are all empty,
        // the result is style="".
        result.append("<td style=\"");
        result.append(addStyle("font-family",
							   ((TreeIMSupported)tree).getTreeInterfaceManager().getFontFamily()));
        result.append(addStyle("font-size",
							   ((TreeIMSupported)tree).getTreeInterfaceManager().getFontSize()));
        result.append(addStyle("color",
							   ((TreeIMSupported)tree).getTreeInterfaceManager().getFontColor()));
        result.append("\">");
        result.append(treeItem.getDescription());
        result.append("</td></tr>");
    }
    

    /**
     * Reads only element 0 of the data model as the root. Its leaves are rendered first, then its
     * child entities, each as one flat row from rendererItem.
     */
    protected static String rendererTree(Tree tree) {
        StringBuffer result = new StringBuffer();

        result.append("<table cellspacing=\"0\" bgcolor=\"").
			   append(((TreeIMSupported)tree).getTreeInterfaceManager().getBgColor()).
			   append("\">");

		TreeEntity root = ((HierarchicalComponent)tree).getDataModel().getElementAt(0);

		List items = root.getChildrenEntites();

        // The optional root row uses a fixed icon and the fixed label "Sample data" instead of the
        // root's description. It spans two columns so it lines up with the three-cell item rows.
        if (((TreeIMSupported)tree).getTreeInterfaceManager().getRootNodeVisible()) {		
			result.append("<tr><td>");
			result.append("<img src=\"").append("{pathToImages}new/book_blue.gif").
				   append("\" width=\"").append(
						   ((TreeIMSupported)tree).getTreeInterfaceManager().getImageWidth()).
				   append("\" height=\"").append(
						   ((TreeIMSupported)tree).getTreeInterfaceManager().getImageHeight()).
				   append("\" border=\"0\"/>");
			result.append("</td>");
			result.append("<td colspan=\"2\" align=\"left\" style=\"");
			result.append(addStyle("font-family",
								   ((TreeIMSupported)tree).getTreeInterfaceManager().getFontFamily()));
			result.append(addStyle("font-size",
								   ((TreeIMSupported)tree).getTreeInterfaceManager().getFontSize()));
			result.append(addStyle("color",
								   ((TreeIMSupported)tree).getTreeInterfaceManager().getFontColor()));
			result.append("\">");
			result.append("Sample data");
			result.append("</td></tr>");
        }

        List leaves = root.getLeaves();
        // Elements of both lists are cast to TreeItem. Any other entity type would raise a
        // ClassCastException, which render catches.
        for (int idx = 0; idx < leaves.size(); idx++) {
            rendererItem(tree, (TreeItem)leaves.get(idx), result);
        }
        for (int idx = 0; idx < items.size(); idx++) {
            rendererItem(tree, (TreeItem)items.get(idx), result);
        }
        result.append("</table>");

        return result.toString();
    }

    /**
     * Always overwrites the component's data model with a fresh DefaultTreeData model. A
     * TreeInterfaceManager child of the component is used if present, otherwise a default
     * TreeInterfaceManagerImpl.
     */
    protected void setupDefaultData(UIComponent component) {
        Tree tree = (Tree)component;

        ((HierarchicalComponent)tree).setDataModel(DefaultTreeData.getDataModel());

        // Interface Manager
        TreeInterfaceManager im = (TreeInterfaceManager)getChild(component, TreeInterfaceManager_CLASS);
        if (im == null) {
            im = new TreeInterfaceManagerImpl();
        }
        ((TreeIMSupported)tree).setTreeInterfaceManager(im);
    }

    /**
     * Empty hook that render calls after setupDefaultData, so a subclass can adjust the installed
     * data.
     */
    protected void setupData(UIComponent component) {
    }

    /**
     * Yields one CSS declaration, for example ("color", "red") gives "color: red; ". A null or
     * empty value gives "", so that property is left out.
     */
    private static String addStyle(String attrName, String attrValue) {
        if (attrValue == null || attrValue.length() <= 0) return "";
        return new StringBuffer().append(attrName).append(": ").append(attrValue).append("; ").toString();
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so it also escapes the catch in
     * render when raised during class initialisation.
     */
    static Class loadClass (String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
