/*
 * Read-only view of a component's HTML properties in which enabled state, tab index, size,
 * position and layer are all text, while visibility is a boolean; presentation events come as an
 * iterator.
 */
package com.elrorio.framework.galileo.components.base;

import java.util.Iterator;

/**
 * HTML properties of a component that keeps them as text (containers).
 */
public interface BaseHtmlComponent {

    public String getEnabled();

    public String getTabIndex();

    public String getHintText();

    public String getAccessKey();

    public String getZindex();

    public String getLeft();

    public String getTop();

    public String getHeight();

    public String getWidth();

    public String getAlign();

    public String getName();

    public boolean isVisible();

    public Iterator getPresentationEvents();
}
