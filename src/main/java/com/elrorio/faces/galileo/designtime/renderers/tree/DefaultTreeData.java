/*
 * Builds a fixed sample tree for the design-time tree renderer, which installs it as the
 * component's data model in place of real data. Nesting is set by passing an earlier folder as the
 * first argument to TreeRendererUtil.createFolder or createDoc.
 */
package com.elrorio.faces.galileo.designtime.renderers.tree;

import com.elrorio.framework.galileo.components.tree.TreeItem;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;
import com.elrorio.framework.galileo.renderers.html.tree.TreeRendererUtil;

public class DefaultTreeData {
    /**
     * Builds a new model on every call, so callers never share items. Only the root is added to
     * the model; every other item is reachable from the model only through the root.
     */
    public static BaseTreeDataModelImpl getDataModel() {
        BaseTreeDataModelImpl result = new BaseTreeDataModelImpl();

        // The root is the only item created with a null first argument, which is why it alone is
        // added to the model below.
        final TreeItem root = TreeRendererUtil.createFolder(null, "Sample data 0");
        final TreeItem video = TreeRendererUtil.createFolder(root, "Sample data 1");
        TreeRendererUtil.createDoc(video, "Sample data 2");
        TreeRendererUtil.createDoc(video, "Sample data 3");
        TreeRendererUtil.createDoc(video, "Sample data 4");

        // Created with no documents under it, so the sample always contains one empty folder.
        TreeRendererUtil.createFolder(root, "Sample data 5");

        final TreeItem storages = TreeRendererUtil.createFolder(root, "Sample data 6");
        // A folder nested two levels below the root, so the sample shows more than one level of
        // depth.
        final TreeItem storagess = TreeRendererUtil.createFolder(storages, "Sample data 7");

        TreeRendererUtil.createDoc(storagess, "Sample data 8");
        TreeRendererUtil.createDoc(storagess, "Sample data 9");

        final TreeItem other = TreeRendererUtil.createFolder(storages, "Sample data 10");

        TreeRendererUtil.createDoc(other, "Sample data 11");
        TreeRendererUtil.createDoc(other, "Sample data 12");

        final TreeItem videophoto = TreeRendererUtil.createFolder(root, "Sample data 13");
        TreeRendererUtil.createDoc(videophoto, "Sample data 14");
        TreeRendererUtil.createDoc(videophoto, "Sample data 15");
 
        final TreeItem sound = TreeRendererUtil.createFolder(root, "Sample data 16");
        TreeRendererUtil.createDoc(sound, "Sample data 17");
        TreeRendererUtil.createDoc(sound, "Sample data 18");
        TreeRendererUtil.createDoc(sound, "Sample data 19");
        TreeRendererUtil.createDoc(sound, "Sample data 20");

        // TreeRendererDT.rendererTree reads element 0 of the model as the root, so this must stay
        // the first element added.
        result.addElement(root);
        return result;

    }
}
