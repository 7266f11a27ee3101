package com.elrorio.faces.galileo.client.jsp.html.taglib.container.layout;

import com.elrorio.faces.galileo.support.container.layout.LayoutManager;

/** <code>LayoutSupported</code> interface provides method for get the current layout manager, what supports this interface */

public interface LayoutSupported {

    /**
     * Returns current layout manager.
     *
     * @return a current layout manager.
     */
    LayoutManager getLayoutManager();
}
