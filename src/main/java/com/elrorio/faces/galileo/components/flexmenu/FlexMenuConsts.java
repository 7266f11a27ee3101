package com.elrorio.faces.galileo.components.flexmenu;

/**
 * Flex Menu Component constants
 */
public class FlexMenuConsts
{

    /**
     *
     * Text property constant
     */
    public static final String TEXT_PROPERTY = "text";

    /**
     *
     * Submenu Width constant
     */

    public static final String SUBMENU_WIDTH_PROPERY = "submenuWidth";

    /**
     *
     * Menuitem height constant
     */

    public static final String MENU_ITEM_HEIGHT_PROPERY = "menuItemHeight";

    /**
     *
     * User Function on Item Select constant
     */

    public static final String USER_FUNCTION_ON_ITEM_SELECT_PROPERY =
        "userFunctionOnItemSelect";

    /**
     *
     * User Function on Item Over constant
     */

    public static final String USER_FUNCTION_ON_ITEM_OVER_PROPERY =
        "userFunctionOnItemOver";

    /**
     *
     * User Function on Item Out constant
     */

    public static final String USER_FUNCTION_ON_ITEM_OUT_PROPERY =
        "userFunctionOnItemOut";

    /**
     * Navigation action constant
     */
    public static final String NAVIGATION_ACTION_PROPERY =
        "navigationAction";

    /**
     * Action constant
     */
    public static final String ACTION_PROPERY =
        "action";

    /**
     * Data constant
     */
    public static final String DATA_PROPERY =
        "data";

    /**
     * Submenu orientation constant
     */
    public static final String SUBMENU_ORIENTATION_PROPERTY =
        "submenuOrientation";

    /**
     * Selected property constant
     */

    public static final String SELECTED_PROPERTY = "selected";

    /**
     * Normal style constant
     */
    public static final String NORMAL_STYLE_PROPERTY = "normalStyle";

    /**
     * Normal style class constant
     */
    public static final String NORMAL_STYLE_CLASS_PROPERTY =
        "normalStyleClass";


    /**
     * Active style constant
     */
    public static final String ACTIVE_STYLE_PROPERTY = "activeStyle";

    /**
     * Active style class constant
     */
    public static final String ACTIVE_STYLE_CLASS_PROPERTY =
        "activeStyleClass";


    /**
     * Disabled style constant
     */
    public static final String DISABLED_STYLE_PROPERTY = "disabledStyle";

    /**
     * Disabled style class constant
     */
    public static final String DISABLED_STYLE_CLASS_PROPERTY =
        "disabledStyleClass";


    /**
     * Normal background CSS rule constant
     */
    public static final String NORMAL_BACKGROUND_CSS_RULE_PROPERTY =
        "normalBackgroundCssRule";

    /**
     * Normal font CSS rule constant
     */
    public static final String NORMAL_FONT_CSS_RULE_PROPERTY =
        "normalFontCssRule";


    /**
     * Normal font color constant
     */

    public static final String NORMAL_FONT_COLOR_PROPERTY =
        "normalFontColor";

    /**
     * Active background CSS rule constant
     */
    public static final String ACTIVE_BACKGROUND_CSS_RULE_PROPERTY =
        "activeBackgroundCssRule";

    /**
     * Active font CSS rule constant
     */
    public static final String ACTIVE_FONT_CSS_RULE_PROPERTY =
        "activeFontCssRule";

    /**
     * Active font color constant
     */
    public static final String ACTIVE_FONT_COLOR_PROPERTY =
        "activeFontColor";


    /**
     * Disabled background CSS rule constant
     */
    public static final String DISABLED_BACKGROUND_CSS_RULE_PROPERTY =
        "disabledBackgroundCssRule";

    /**
     * Disabled font CSS rule constant
     */

    public static final String DISABLED_FONT_CSS_RULE_PROPERTY =
        "disabledFontCssRule";

    /**
     * Disabled font color constant
     */
    public static final String DISABLED_FONT_COLOR_PROPERTY =
        "disabledFontColor";


    /**
     * Submenu indicator image src constant
     */
    public static final String SUBMENU_INDICATOR_IMAGE_SRC_PROPERTY =
        "submenuIndicatorImageSrc";

    /**
     * Submenu indicator image width constant
     */
    public static final String SUBMENU_INDICATOR_IMAGE_WIDTH_PROPERTY =
        "submenuIndicatorImageWidth";

    /**
     * Submenu indicator image height
     */
    public static final String SUBMENU_INDICATOR_IMAGE_HEIGHT_PROPERTY =
        "submenuIndicatorImageHeight";

    /**
     * Popup constant
     */
    public static final String POPUP = "popUp";

    /**
     * serverSideAction property constant
     */
    public static final String SERVER_SIDE_ACTION = "serverSideAction";

    /**
     * Ajax Listener property
     */
    public static final String AJAX_LISTENER =
        "ajaxListener";

    /**
     * clientHandler property
     */
    public static final String CLIENT_HANDLER = "clientHandler";


}
