package com.elrorio.framework.galileo.components.progressbar;

/**
 * Something that carries a progress bar interface manager.
 */
public interface ProgressBarIMSupported {

    public ProgressBarInterfaceManager getProgressBarInterfaceManager();

    public void setProgressBarInterfaceManager(ProgressBarInterfaceManager aInterfaceManager);
}
