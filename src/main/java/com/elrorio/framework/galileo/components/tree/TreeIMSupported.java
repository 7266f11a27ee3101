package com.elrorio.framework.galileo.components.tree;

/**
 * A holder of a tree interface manager.
 */
public interface TreeIMSupported {

    public TreeInterfaceManager getTreeInterfaceManager();

    public void setTreeInterfaceManager(TreeInterfaceManager aInterfaceManager);
}
