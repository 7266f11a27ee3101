/*
 * Produces tree markup as one string: the whole tree in doRender, or only the rows of one folder's
 * children in renderBranch for a later request. Both first call init, which loads the tree, its
 * interface manager and the var name into fields and applies any folder state posted with the
 * request; the render methods then read those fields. renderNode and renderChildren recurse
 * through the data model, passing down the path, the depth and the line images built up so far
 * that indent each row. renderNode records the path of each opened folder in openedPaths, which
 * doRender hands to the script object.
 */
package com.elrorio.framework.galileo.renderers.html.tree;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.PresentationContext;
import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.tree.Tree;
import com.elrorio.framework.galileo.components.tree.TreeInterfaceManager;
import com.elrorio.framework.galileo.components.tree.TreeItem;
import com.elrorio.framework.galileo.components.tree.TreeItemCss;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.support.beans.BeanUtils;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * Renders a tree: a div (id = client id) of node rows "V_n_path" (lines, node image, icon, text)
 * each folder followed by its children div "V_c_path"; the hidden action and state fields; the
 * script object V (the tree's var name) of tree.js. Paths are data model paths ("0,2,1"). A
 * server-side lazy tree leaves the children of closed folders out, to be asked for later.
 */
public class TreeRendererImpl extends Renderer {
    /**
     * Request attribute set by the first tree rendered in a request, so later trees in the same
     * request skip the tree.js tag.
     */
    private static final String SCRIPT_LOADED = "TREE SCRIPT_WAS_LOADED";

    private String dynamicUrl;
    private Tree tree;
    private TreeInterfaceManager im;
    private String var;
    /** True when the request brings the folder states, so the initial open settings do not apply. */
    private boolean stateKnown;
    /**
     * Opened folder paths, each followed by a semicolon after a leading one, for example
     * ";0;0,2;", handed to the script as a single string.
     */
    private StringBuffer openedPaths = new StringBuffer(";");

    public TreeRendererImpl(Component aComponent, String aDynamicUrl) {
        setComponent(aComponent);
        dynamicUrl = aDynamicUrl;
    }

    /**
     * Must run before any rendering, because every other method reads the fields set here. A null
     * request applies no posted state and leaves stateKnown unchanged.
     */
    private void init(HttpServletRequest aRequest) {
        tree = (Tree) getComponent();
        im = tree.getTreeInterfaceManager();
        var = tree.getVarName();
        if (aRequest != null) {
            String state = aRequest.getParameter(tree.getId() + "_state");
            if (StringUtils.isNotEmpty(state)) {
                RendererUtils.parseState(state, tree);
            }
            // A folderStates parameter counts even when it is empty, while the state field counts
            // only when it is non-empty; either one stops the interface manager's open defaults
            // from applying.
            stateKnown = StringUtils.isNotEmpty(state) || aRequest.getParameter("folderStates") != null;
        }
    }

    public String doRender() {
        PresentationContext context = getComponent().getPresentationContext();
        HttpServletRequest request = context == null ? null : context.getRequest();
        init(request);
        StringBuffer sb = new StringBuffer();
        // Without a request the script tag is always written, since there is nowhere to record
        // that it was.
        if (request == null || request.getAttribute(SCRIPT_LOADED) == null) {
            sb.append(RenderingUtils.createJScriptTag(RenderingUtils.getPathToJavaScripts() + "tree.js"));
            if (request != null) {
                request.setAttribute(SCRIPT_LOADED, SCRIPT_LOADED);
            }
        }
        // The defaultTreeStyleClass property takes precedence; the tree's own style class is used
        // only when that lookup yields null.
        sb.append("<div").append(RenderingUtils.getProperty("id", tree.getClientId()))
            .append(RenderingUtils.getProperty("class", first(css("defaultTreeStyleClass"), tree.getStyleClass())))
            .append(RenderingUtils.getProperty("style", getTreeStyle())).append(">\n");
        append(sb, tree.getHeader());
        BaseTreeDataModel model = tree.getDataModel();
        for (int i = 0; model != null && i < model.getSize(); i++) {
            TreeEntity root = model.getElementAt(i);
            String path = String.valueOf(i);
            // With visible roots, each root is a depth 0 row and the last root gets the last flag.
            // With hidden roots, the root path is still recorded as opened and its children are
            // drawn at depth 1 without line images, and only the first child of the first root
            // takes the top image.
            if (im.getRootNodeVisible()) {
                renderNode(sb, root, path, 0, "", i == model.getSize() - 1, false);
            } else {
                openedPaths.append(path).append(';');
                renderChildren(sb, root, path, 1, "", i == 0);
            }
        }
        append(sb, tree.getFooter());
        sb.append(RenderingUtils.actionFieldRender(tree.getId())).append(RenderingUtils.stateFieldRender(tree.getId()))
            .append(RenderingUtils.submitHiddenButtonRender(tree.getId())).append("</div>\n");
        // The script object gets its var name, client id, tree id, the dynamic URL, the opened
        // paths, and flags for which of the four listener kinds the tree has.
        sb.append(RenderingUtils.createJScriptBeginTag()).append("var ").append(var).append(" = new TreeComponent(")
            .append(StringUtils.getSurrounded(var)).append(", ").append(StringUtils.getSurrounded(tree.getClientId()))
            .append(", ").append(StringUtils.getSurrounded(tree.getId())).append(", ")
            .append(RenderingUtils.bracketString(dynamicUrl)).append(", ").append(StringUtils.getSurrounded(openedPaths.toString()))
            .append(", {onTreeBranchOpened: ").append(tree.isTreeBranchOpenedListener())
            .append(", onTreeBranchClosed: ").append(tree.isTreeBranchClosedListener())
            .append(", onTreeLeafSelected: ").append(tree.isTreeLeafSelectedListener())
            .append(", onTreeBranchSelected: ").append(tree.isTreeBranchSelectedListener()).append("});\n");
        sb.append(RenderingUtils.getVarPropertyBracket(var, "userOnItemSelect", tree.getUserOnItemSelect()))
            .append(RenderingUtils.getVarPropertyBracket(var, "userFunctionAfterLazyLoading", tree.getUserFunctionAfterLazyLoading()))
            .append(var).append(".init();\n").append(RenderingUtils.createJScriptEndTag());
        return RenderingUtils.prepareHtmlSetParams(sb.toString());
    }

    /**
     * The rows of the children of the entity at the path.
     */
    String renderBranch(HttpServletRequest aRequest, String aPath) {
        // Forcing stateKnown means that only each item's own opened flag decides; the root and
        // expand-all defaults are never used here.
        init(aRequest);
        stateKnown = true;
        StringBuffer lines = new StringBuffer();
        BaseTreeDataModel model = tree.getDataModel();
        TreeEntity entity = null;
        String[] indexes = aPath.split(",");
        // Walks down the models along the path and rebuilds the line prefix that renderNode would
        // have built: no image for the root level, then for each later level a blank image when
        // that index is the last in its model, else a vertical line. For "0,2,1" with three
        // children under root 0, index 2 is the last and gives a blank. A path that runs through a
        // leaf stops there and yields no rows.
        for (int k = 0; k < indexes.length && model != null; k++) {
            int index = Integer.parseInt(indexes[k].trim());
            if (k > 0) {
                lines.append(lineImage(index == model.getSize() - 1));
            }
            entity = model.getElementAt(index);
            model = entity instanceof BaseTreeDataModel ? (BaseTreeDataModel) entity : null;
        }
        StringBuffer sb = new StringBuffer();
        // The depth is the path length, one level below the folder; aTop is false, so no child
        // here takes the top image.
        renderChildren(sb, entity, aPath, indexes.length, lines.toString(), false);
        return sb.toString();
    }

    private void renderNode(StringBuffer sb, TreeEntity aEntity, String aPath, int aDepth, String aLines,
            boolean aLast, boolean aTop) {
        TreeItem item = aEntity instanceof TreeItem ? (TreeItem) aEntity : null;
        boolean folder = aEntity.getChildrenEntites() != null;
        // An opened flag on the item always opens the folder. The defaults apply only while no
        // state is known: the root flag at depth 0 and the expand-all flag below it.
        boolean opened = folder && ((item != null && item.isOpened())
            || (!stateKnown && (aDepth == 0 ? im.getRootNodeOpened() : im.getAllNodesExpanded())));
        // Row ids keep the commas of the path: var t and path 0,2 give t_n_0,2. The other elements
        // use the kinds x, i, t and c in the same form.
        sb.append("<div").append(RenderingUtils.getProperty("id", id('n', aPath)))
            .append(im.getTextWrap() ? "" : " style=\"white-space:nowrap\"").append(">").append(aLines);
        String openedNode;
        String closedNode;
        // Depth 0 is reached only for visible roots; when root images are off, both sources are
        // null and image writes nothing.
        if (aDepth == 0) {
            openedNode = im.getRootNodeImagePresent() ? im.getRootNodeOpenedImage() : null;
            closedNode = im.getRootNodeImagePresent() ? im.getRootNodeClosedImage() : null;
        } else if (folder) {
            // The last image takes precedence over the top one, so an only child shows the last
            // shape.
            openedNode = aLast ? im.getFolderOpenedLastNodeImage() : aTop ? im.getFolderOpenedTopNodeImage() : im.getFolderOpenedNodeImage();
            closedNode = aLast ? im.getFolderClosedLastNodeImage() : aTop ? im.getFolderClosedTopNodeImage() : im.getFolderClosedNodeImage();
        } else {
            openedNode = !im.getNodesVisibility() ? im.getBlankImage()
                : aLast ? im.getItemLastNodeImage() : aTop ? im.getItemTopNodeImage() : im.getItemNodeImage();
            closedNode = openedNode;
        }
        String toggle = folder ? " onclick=\"" + var + ".toggle('" + aPath + "')\"" : "";
        // Only folder images get ids and both sources, which lets the script swap them; the node
        // image and the icon image both carry the toggle click.
        image(sb, folder ? id('x', aPath) : null, opened, openedNode, closedNode, im.getNodeImageWidth(), im.getNodeImageHeight(), toggle);
        if (!im.getNoTreeIcons()) {
            String itemImage = item == null ? null : item.getItemImage();
            // Icon fallback: a folder uses its own opened or closed image, else the item image,
            // else the shared default; a leaf uses its item image or the item default. Entities
            // that are not TreeItems always get the defaults.
            String openedIcon = !folder ? first(itemImage, TreeRendererUtil.ITEM_IMAGE)
                : first(item == null ? null : item.getFolderOpenedImage(), first(itemImage, TreeRendererUtil.FOLDER_OPENED_IMAGE));
            String closedIcon = !folder ? openedIcon
                : first(item == null ? null : item.getFolderClosedImage(), first(itemImage, TreeRendererUtil.FOLDER_CLOSED_IMAGE));
            image(sb, folder ? id('i', aPath) : null, opened, openedIcon, closedIcon, im.getImageWidth(), im.getImageHeight(), toggle);
        }
        boolean selected = tree.getSelectionModel() != null && tree.getSelectionModel().isSelected(aPath);
        sb.append("<span").append(RenderingUtils.getProperty("id", id('t', aPath)))
            .append(RenderingUtils.getProperty("class", css(selected ? "selectedTreeItemStyleClass" : "defaultTreeItemStyleClass")))
            .append(RenderingUtils.getProperty("style", "cursor:pointer;padding:0 2px;" + getItemStyle(selected)))
            .append(" onclick=\"").append(var).append(".select('").append(aPath).append("')\">")
            .append(escape(item == null ? String.valueOf(aEntity.getAssosiatedObject()) : item.getDescription()))
            .append("</span></div>\n");
        if (folder) {
            if (opened) {
                openedPaths.append(aPath).append(';');
            }
            // A closed folder under server-side lazy loading gets only a placeholder marked
            // lazy="true"; otherwise its children are written in full and hidden while the folder
            // is closed.
            boolean lazy = !opened && tree.getUseServerSideLazyLoad();
            // Nothing is added below a depth 0 node. Otherwise a blank image is added if this node
            // is the last sibling, else a vertical line that runs past the children down to the
            // next sibling.
            String childLines = aDepth == 0 ? aLines : aLines + lineImage(aLast);
            sb.append("<div").append(RenderingUtils.getProperty("id", id('c', aPath)))
                .append(lazy ? " lazy=\"true\"" : "").append(opened ? "" : " style=\"display:none\"").append(">\n");
            if (lazy) {
                // The placeholder is indented like a child row, followed by a blank node image and
                // the loading text, "Loading..." when none is set.
                sb.append(childLines).append(lineImage(true)).append(escape(first(tree.getWhenLazyLoadingText(), "Loading..."))).append('\n');
            } else {
                renderChildren(sb, aEntity, aPath, aDepth + 1, childLines, false);
            }
            sb.append("</div>\n");
        }
    }

    private String id(char aKind, String aPath) {
        return var + "_" + aKind + "_" + aPath;
    }

    private void renderChildren(StringBuffer sb, TreeEntity aEntity, String aPath, int aDepth, String aLines, boolean aTop) {
        if (aEntity instanceof BaseTreeDataModel) {
            BaseTreeDataModel model = (BaseTreeDataModel) aEntity;
            for (int i = 0; i < model.getSize(); i++) {
                renderNode(sb, model.getElementAt(i), aPath + "," + i, aDepth, aLines, i == model.getSize() - 1, aTop && i == 0);
            }
        }
    }

    private String lineImage(boolean aBlank) {
        StringBuffer sb = new StringBuffer();
        // Line images have no id and are never open, so the closed source shows: blank for the
        // last sibling or when node lines are hidden, else the vertical line.
        image(sb, null, false, null, aBlank || !im.getNodesVisibility() ? im.getBlankImage() : im.getVerticalLineImage(),
            im.getNodeImageWidth(), im.getNodeImageHeight(), "");
        return sb.toString();
    }

    /**
     * An image showing aOpened or aClosed; both are kept (data-o, data-c) for the script to swap.
     */
    private static void image(StringBuffer sb, String aId, boolean aOpened, String aOpenedSrc, String aClosedSrc,
            String aWidth, String aHeight, String aOnClick) {
        // A null source for the current state writes no image at all, which is how missing root
        // images and icons are skipped.
        String src = aOpened ? aOpenedSrc : aClosedSrc;
        if (src == null) {
            return;
        }
        sb.append("<img").append(RenderingUtils.getProperty("id", aId)).append(RenderingUtils.getProperty("src", src));
        if (aId != null) {
            sb.append(RenderingUtils.getProperty("data-o", aOpenedSrc)).append(RenderingUtils.getProperty("data-c", aClosedSrc));
        }
        sb.append(RenderingUtils.getProperty("width", aWidth)).append(RenderingUtils.getProperty("height", aHeight))
            .append(" style=\"vertical-align:middle;border:0\"").append(aOnClick).append("/>");
    }

    private String getTreeStyle() {
        StringBuffer sb = new StringBuffer();
        style(sb, "width", tree.getWidth());
        // A tree height takes precedence over the general height and also makes the div scroll.
        style(sb, "height", first(tree.getTreeHeight(), tree.getHeight()));
        if (tree.getTreeHeight() != null) {
            sb.append("overflow:auto;");
        }
        style(sb, "background-color", im.getBgColor());
        style(sb, "font-family", im.getFontFamily());
        style(sb, "font-size", im.getFontSize());
        style(sb, "font-weight", im.getFontWeight());
        style(sb, "font-style", im.getFontStyle());
        style(sb, "color", im.getFontColor());
        // The raw default style and tree style come after the generated properties, so their
        // declarations override them.
        append(sb, css("defaultTreeStyle"));
        append(sb, tree.getStyle());
        return sb.length() > 0 ? sb.toString() : null;
    }

    private String getItemStyle(boolean aSelected) {
        StringBuffer sb = new StringBuffer();
        if (aSelected) {
            style(sb, "background-color", im.getBgColorHilite());
            style(sb, "color", im.getFontColorHilite());
            append(sb, css("selectedTreeItemStyle"));
        } else {
            append(sb, css("defaultTreeItemStyle"));
        }
        return sb.toString();
    }

    /**
     * A style property of the tree, else of its interface manager.
     */
    private String css(String aName) {
        Object value = BeanUtils.getPropertyValue(tree, aName);
        // The interface manager is consulted only when the tree value is null and the manager
        // implements TreeItemCss; the result is cast to String.
        return (String) (value == null && im instanceof TreeItemCss ? BeanUtils.getPropertyValue(im, aName) : value);
    }

    private static void style(StringBuffer sb, String aName, String aValue) {
        if (StringUtils.isNotEmpty(aValue)) {
            // A value made only of digits gets a pixel unit: width 200 gives width:200px; while
            // 50% gives width:50%;.
            sb.append(aName).append(':').append(aValue).append(aValue.matches("\\d+") ? "px;" : ";");
        }
    }

    private static void append(StringBuffer sb, String aValue) {
        if (aValue != null) {
            sb.append(aValue);
        }
    }

    private static String first(String aValue, String aDefault) {
        return aValue != null ? aValue : aDefault;
    }

    private static String escape(String aText) {
        // The ampersand is replaced first, so the entities made for < and > are not escaped a
        // second time; null gives the empty string.
        return aText == null ? "" : aText.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;");
    }
}
