/*
 * Declares the inline style and style class for the whole tree, as two getter and setter pairs.
 */
package com.elrorio.framework.galileo.components.tree;

/**
 * Style of the whole tree.
 */
public interface TreeCss {

    public String getDefaultTreeStyle();

    public void setDefaultTreeStyle(String aStyle);

    public String getDefaultTreeStyleClass();

    public void setDefaultTreeStyleClass(String aStyleClass);
}
