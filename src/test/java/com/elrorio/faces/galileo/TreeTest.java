/*
 * Drives the tree example page in a browser and also calls the tree model and tree component
 * directly. Each browser test loads a fresh page in a new client, clicks or dispatches mouse
 * events, then reads the page's log text and the elements' inline styles. After the server or
 * scripts change the page, the current page is replaced with the one they return. The two tests at
 * the end build a small model by hand and check its comma-separated index paths, cloning, state
 * parsing and request-driven selection.
 */
package com.elrorio.faces.galileo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elrorio.framework.galileo.components.tree.TreeImpl;
import com.elrorio.framework.galileo.components.tree.TreeItem;
import com.elrorio.framework.galileo.components.tree.TreeItemImpl;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.renderers.html.tree.TreeRendererUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.htmlunit.WebClient;
import org.htmlunit.html.DomElement;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The tree example page: folders, selection and navigation, the lazy tree, drag and drop, looks. */
public class TreeTest {
    private WebClient browser;
    private HtmlPage page;

    @Before
    public void load() throws Exception {
        browser = ExampleApp.browser();
        page = browser.getPage(ExampleApp.url("/examples/tree.faces"));
    }

    @After
    public void close() {
        browser.close();
    }

    /**
     * Clicks the element and then waits up to 5000 ms for background scripts, so Ajax updates are
     * applied before the caller asserts on the returned page.
     */
    private HtmlPage click(String id) throws Exception {
        HtmlPage next = ((HtmlElement) page.getElementById(id)).click();
        browser.waitForBackgroundJavaScript(5000);
        return next;
    }

    /** The element, once the background scripts have made it. */
    private DomElement await(String id) {
        // Polls up to 50 times with 100 ms waits, about five seconds in all. If the element never
        // appears the result is null, and the caller's assertion fails on it.
        for (int i = 0; i < 50 && page.getElementById(id) == null; i++) {
            browser.waitForBackgroundJavaScript(100);
        }
        return page.getElementById(id);
    }

    private String log() {
        return page.getElementById("form:log").asNormalizedText();
    }

    private boolean shown(String id) {
        // Visibility is judged only by the exact text "display:none" in the inline style. Hiding
        // by a CSS class, or writing it as "display: none", would count as shown.
        return !page.getElementById(id).getAttribute("style").contains("display:none");
    }

    @Test
    public void openingAndClosingAFolderFiresItsListenerAndTheFolderStaysOpen() throws Exception {
        page = click("itemTree_x_0,1");
        assertEquals("opened 0,1;", log());
        assertTrue(shown("itemTree_c_0,1"));
        // A full submit checks that the opened state survives the round trip, while the untouched
        // sibling folder 0,0 stays hidden.
        page = click("form:submit");
        assertTrue(shown("itemTree_c_0,1"));
        assertFalse(shown("itemTree_c_0,0"));
        // Clicking the same element a second time closes the folder, and the log keeps both events
        // in order.
        page = click("itemTree_x_0,1");
        assertEquals("opened 0,1; closed 0,1;", log());
        assertFalse(shown("itemTree_c_0,1"));
    }

    @Test
    public void selectingItemsFiresTheirListenersAndTheLeafNavigates() throws Exception {
        page = click("itemTree_t_0,1");
        assertEquals("branch Letters;", log());
        // Selecting the leaf adds both its own listener entry and a navigate entry after the
        // earlier branch entry.
        page = click("itemTree_t_0,2");
        assertEquals("branch Letters; leaf Readme; navigate;", log());
    }

    @Test
    public void lazyTreeLoadsOnlyTheOpenedBranch() throws Exception {
        // Before anything is opened, no child of the lazy tree's first branch is in the page.
        assertNull(page.getElementById("tree_lazyTree_n_0,0,0"));
        page = click("tree_lazyTree_x_0,0");
        assertEquals("Novel", page.getElementById("tree_lazyTree_n_0,0,0").asNormalizedText());
        assertEquals("Classics", page.getElementById("tree_lazyTree_n_0,0,1").asNormalizedText());
        // Opening 0,0 renders only its direct children. Grandchildren and the sibling branch 0,1
        // stay absent until they are opened too.
        assertNull(page.getElementById("tree_lazyTree_n_0,0,1,0"));
        assertNull(page.getElementById("tree_lazyTree_n_0,1,0"));
        page = click("tree_lazyTree_x_0,0,1");
        assertEquals("Odyssey", page.getElementById("tree_lazyTree_n_0,0,1,0").asNormalizedText());
    }

    @Test
    public void draggingAnItemCopiesItIntoTheOtherTreesFolder() throws Exception {
        // Defines a helper that dispatches a synthetic mouse event 2 pixels inside the element's
        // rectangle. It then presses on the left tree's item, moves twice over the right tree's
        // folder and releases there.
        page.executeJavaScript("function at(id, type) { var r = DDIDom.rect($(id)), e = document.createEvent('MouseEvents');"
            + " e.initMouseEvent(type, true, true, window, 1, r.x + 2, r.y + 2, r.x + 2, r.y + 2, false, false, false, false, 0, null);"
            + " $(id).dispatchEvent(e); }"
            + "at('dndLeft_n_0,1', 'mousedown'); at('tree_dndRight_n_0,0', 'mousemove'); at('tree_dndRight_n_0,0', 'mousemove');"
            + "at('tree_dndRight_n_0,0', 'mouseup');");
        // The dropped copy appears through background scripts, so the test waits for it rather
        // than reading it at once.
        assertEquals("Cherry", await("tree_dndRight_n_0,0,0").asNormalizedText());
        assertTrue(shown("tree_dndRight_c_0,0"));
        // The source item keeps its text, so the drop copies the item rather than moving it.
        assertEquals("Cherry", page.getElementById("dndLeft_n_0,1").asNormalizedText());
        // Reloading shows the server-side log entry and that the copy was kept between requests.
        page = browser.getPage(ExampleApp.url("/examples/tree.faces"));
        assertEquals("drop Cherry on Basket;", log());
        assertEquals("Cherry", page.getElementById("tree_dndRight_n_0,0,0").asNormalizedText());
    }

    @Test
    public void aDragAreaDroppedOnAFolderAddsADocumentNamedAfterIt() throws Exception {
        DragAreaTest.dragAndDrop(page, "form:note", "tree_dndRight_n_0,0");
        DomElement added = await("tree_dndRight_n_0,0,0");
        assertEquals("note", added.asNormalizedText());
        page = browser.getPage(ExampleApp.url("/examples/tree.faces"));
        assertEquals("drop note on Basket;", log());
    }

    @Test
    public void interfaceManagerTagSetsTheLooks() {
        DomElement tree = page.getElementById("form:styledTree");
        assertEquals("background-color:#ffffcc;color:#003366;", tree.getAttribute("style"));
        // The styled tree renders no 0 node or 0,0 i element, while the two x images use different
        // icon sets.
        assertNull(page.getElementById("styledTree_n_0"));
        assertTrue(page.getElementById("styledTree_x_0,0").getAttribute("src").endsWith("/galileo/images/tree/folderClosed.gif"));
        assertTrue(page.getElementById("styledTree_x_0,1").getAttribute("src").endsWith("/tree/gray_4/pluslastnode.gif"));
        assertNull(page.getElementById("styledTree_i_0,0"));
    }

    /**
     * Builds root at path 0 with folder "a" at 0,0 holding doc "a0" at 0,0,0, and doc "b" at 0,1.
     */
    private static BaseTreeDataModelImpl sampleModel() {
        BaseTreeDataModelImpl model = new BaseTreeDataModelImpl();
        TreeItem root = TreeRendererUtil.createFolder(null, "root");
        TreeRendererUtil.createDoc(TreeRendererUtil.createFolder(root, "a"), "a0");
        TreeRendererUtil.createDoc(root, "b");
        model.addElement(root);
        return model;
    }

    private static String name(BaseTreeDataModelImpl aModel, String aPath) {
        TreeItem item = (TreeItem) aModel.getElementAt(aPath);
        return item == null ? null : item.getDescription();
    }

    @Test
    public void modelPathsItemsAndCopies() throws Exception {
        BaseTreeDataModelImpl model = sampleModel();
        // A trailing comma still resolves to the root, and an index past the end, as in 0,5, gives
        // null.
        assertEquals("root", name(model, "0,"));
        assertEquals("a0", name(model, "0,0,0"));
        assertNull(name(model, "0,5"));
        TreeItemImpl folder = (TreeItemImpl) model.getElementAt("0,0");
        // A folder has a children container and a document has none. A bare item gets one only
        // once a child is added.
        assertNotNull(folder.getChildrenEntites());
        assertNull(((TreeItemImpl) model.getElementAt("0,1")).getChildrenEntites());
        TreeItemImpl untyped = new TreeItemImpl();
        assertNull(untyped.getChildrenEntites());
        untyped.addElement(new TreeItemImpl());
        assertNotNull(untyped.getChildrenEntites());
        // The clone's child is a different instance whose parent is the clone, so the children are
        // copied and re-parented.
        TreeItemImpl copy = (TreeItemImpl) folder.clone();
        // The copy goes under the item at 0,1 (doc "b"), not beside it: a0 ends at 0,1,0,0, and
        // root keeps two children until the removal below leaves one.
        model.addElementAt("0,1", copy);
        assertEquals("a0", name(model, "0,1,0,0"));
        assertTrue(copy.getElementAt(0) != folder.getElementAt(0));
        assertSame(copy, copy.getElementAt(0).getParentEntity());
        model.removeElement("0,0");
        assertEquals("b", name(model, "0,0"));
        assertEquals(1, ((TreeItemImpl) model.getElementAt("0")).getSize());
    }

    @Test
    public void stateOpensTheListedFoldersAndSelectionComesFromTheRequest() {
        TreeImpl tree = new TreeImpl();
        tree.setId("t");
        tree.setDataModel(sampleModel());
        // Only the listed path 0,0 is opened. Root 0 stays closed even though it is not listed.
        RendererUtils.parseState(";0,0;", tree);
        assertFalse(((TreeItem) tree.getDataModel().getElementAt("0")).isOpened());
        assertTrue(((TreeItem) tree.getDataModel().getElementAt("0,0")).isOpened());
        final Map params = new HashMap();
        // Every method on this request returns the map value keyed by its first argument, which is
        // enough for parameter lookups.
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class[] {HttpServletRequest.class}, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    return params.get(args[0]);
                }
            });
        // A branch-opened action with data 0,1 does not select anything.
        params.put("t_action", "onTreeBranchOpened");
        params.put("t_actionData", "0,1");
        tree.updateSelectionModelFromRequest(request);
        assertNull(tree.getSelectedItem());
        // The same path under the leaf-selected action selects "b".
        params.put("t_action", "onTreeLeafSelected");
        tree.updateSelectionModelFromRequest(request);
        assertEquals("b", ((TreeItem) tree.getSelectedItem()).getDescription());
        // The variable name is "tree_" followed by the component id.
        assertEquals("tree_t", tree.getVarName());
    }
}
