/*
 * Progress bar interface manager whose properties storage is a FacesPropertiesStorageImpl. It is
 * created on first request and then reused.
 */
package com.elrorio.faces.galileo.components.progressbar;

import com.elrorio.faces.galileo.components.base.FacesPropertiesStorageImpl;
import com.elrorio.framework.galileo.components.base.PropertiesStorage;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarInterfaceManagerImpl;

public class FacesProgressBarInterfaceManagerImpl extends ProgressBarInterfaceManagerImpl
        implements FacesProgressBarInterfaceManager
{
    public PropertiesStorage getPropertiesStorage()
    {
        // The first call creates the storage with the no-argument constructor and caches it in the
        // inherited field. Later calls return that same instance.
        if (propertiesStorage == null)
        {
            propertiesStorage = new FacesPropertiesStorageImpl();
        }

        return propertiesStorage;
    }
}
