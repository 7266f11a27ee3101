package com.elrorio.framework.galileo.internationalization;

/**
 * An object whose texts go through a localization manager.
 */
public interface Localizable {

    public LocalizationManager getLocalizationManager();
}
