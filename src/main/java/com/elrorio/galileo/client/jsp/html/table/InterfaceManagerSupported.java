package com.elrorio.galileo.client.jsp.html.table;

import com.elrorio.framework.galileo.components.table.InterfaceManager;

/**
 * A tag that holds a table interface manager.
 */
public interface InterfaceManagerSupported {

    public InterfaceManager getInterfaceManager();

    public void setInterfaceManager(InterfaceManager aInterfaceManager);
}
