package com.elrorio.faces.galileo.client.jsp.html.taglib.container;

import com.elrorio.faces.galileo.support.container.Container;

/**
 * A tag that owns a container; nested inset and layout tags find it as an ancestor.
 */
public interface ContainerSupported {
    public static final Class ANCESTOR_CONTAINER_CLASS = ContainerSupported.class;

    public Container getContainer();
}
