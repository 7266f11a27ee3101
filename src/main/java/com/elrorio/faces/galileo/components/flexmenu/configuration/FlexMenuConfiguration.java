package com.elrorio.faces.galileo.components.flexmenu.configuration;

/**
 * Implements flexible menu configuration
 */
public class FlexMenuConfiguration extends FlexSubmenuConfiguration {

}
