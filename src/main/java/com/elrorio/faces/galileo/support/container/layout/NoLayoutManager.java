/*
 * List-backed layout manager that only supplies its own renderer type name.
 */
package com.elrorio.faces.galileo.support.container.layout;

public class NoLayoutManager extends LayoutManagerImpl {
    protected String getInnerRendererType() {
        return "ContainerNoLayoutRenderer";
    }
}
