/*
 * Wraps a MenuImpl as a JSF component and exposes the menu's layout, font, colour, icon and style
 * settings as component properties by forwarding each call to the wrapped menu. Several boolean
 * settings are kept on the menu as text: setters store String.valueOf of the flag, and getters
 * parse it back with Boolean.valueOf. During a request, processDecodes queues a
 * MenuItemSelectedEvent when the posted action marks a selection. processUpdates moves the posted
 * action data into the selection model. handleNavigationActions then navigates using the selected
 * item's navigation action. checkListeners records on the menu whether any
 * MenuItemSelectedListener is registered.
 */
package com.elrorio.faces.galileo.components.menu;

import com.elrorio.faces.galileo.components.base.FacesAbstractHandlerNavigationActionImpl;
import com.elrorio.faces.galileo.components.base.FacesAbstractHierarchicalComponent;
import com.elrorio.faces.galileo.events.menu.MenuItemSelectedEvent;
import com.elrorio.framework.galileo.components.base.HierarchicalComponent;
import com.elrorio.framework.galileo.components.menu.Menu;
import com.elrorio.framework.galileo.components.menu.MenuImpl;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

public class FacesMenuImpl extends FacesAbstractHierarchicalComponent implements FacesMenu {
    /**
     * Action name that marks a menu item selection; processDecodes compares against the same text
     * written as a literal, so the two must stay equal.
     */
    protected static final String EVENT_MENU_SELECTED_ACTION = "onMenuItemSelected";
    /**
     * Lazily filled cache for the listener class looked up in checkListeners; it is static, so it
     * is shared by all instances and loaded on the first call.
     */
    static Class menuItemSelectedListenerClass;

    /**
     * Family name that JSF pairs with the renderer type to choose a renderer.
     */
    public String getFamily() {
        return "WebGalileoMenu";
    }

    /**
     * Casts the inherited component field, which the constructor sets to a MenuImpl; every
     * accessor below reaches the menu through this cast.
     */
    private Menu getComponent() {
        return (Menu) component;
    }

    /**
     * Backs the component with a new MenuImpl; the renderer type is set only when RendererUtils
     * reports a web environment, so otherwise no renderer is named.
     */
    public FacesMenuImpl() {
        super(new MenuImpl());
        if (RendererUtils.hasWebEnvironment()) {
            this.setRendererType("MenuRenderer");
        }

    }

    /**
     * Border colour and background colour share one stored value: setBorderColor and setBgColor
     * write the same menu property, so whichever runs last wins.
     */
    public void setBorderColor(String aColor) {
        this.getComponent().setBgColor(aColor);
    }

    public String getBorderColor() {
        return this.getComponent().getBgColor();
    }

    /**
     * Stored on the menu as the text "true" or "false", which getMenuAbsolutePositionIndicator
     * returns unchanged.
     */
    public void setMenuAbsolutePosition(boolean aMenuAbsolutePosition) {
        this.getComponent().setMenuAbsolutePositionIndicator(String.valueOf(aMenuAbsolutePosition));
    }

    /**
     * Returns the same value as getMenuAbsolutePosition; the is/get pairs below behave the same
     * way.
     */
    public boolean isMenuAbsolutePosition() {
        return this.getMenuAbsolutePosition();
    }

    /**
     * Boolean.valueOf ignores case and yields false for null or any other text, so a stored "TRUE"
     * reads as true and "yes" reads as false.
     */
    public boolean getMenuAbsolutePosition() {
        return Boolean.valueOf(this.getComponent().getMenuAbsolutePositionIndicator()).booleanValue();
    }

    /**
     * Kept in the same text form as the absolute-position flag, so setVerticalMenu(true) stores
     * "true".
     */
    public void setVerticalMenu(boolean aMenuVerticalLayout) {
        this.getComponent().setMenuVerticalLayoutIndicator(String.valueOf(aMenuVerticalLayout));
    }

    public boolean isVerticalMenu() {
        return this.getVerticalMenu();
    }

    public boolean getVerticalMenu() {
        return Boolean.valueOf(this.getComponent().getMenuVerticalLayoutIndicator()).booleanValue();
    }

    /**
     * Unlike the two setters above, this passes the boolean to the menu's boolean overload, while
     * the getter still parses the text returned by getMenuSeparatorIndicator.
     */
    public void setVerticalSeparator(boolean aMenuSeparator) {
        this.getComponent().setMenuSeparatorIndicator(aMenuSeparator);
    }

    public boolean isVerticalSeparator() {
        return this.getVerticalSeparator();
    }

    public boolean getVerticalSeparator() {
        return Boolean.valueOf(this.getComponent().getMenuSeparatorIndicator()).booleanValue();
    }

    public void setPopUp(boolean aPopUpIndicator) {
        this.getComponent().setPopUpIndicator(aPopUpIndicator);
    }

    public boolean isPopUp() {
        return this.getPopUp();
    }

    public boolean getPopUp() {
        return this.getComponent().getPopUpIndicator();
    }

    /**
     * Menu3DLook and 3DLook are two names for one menu property, so values set through either name
     * read back through both.
     */
    public void setMenu3DLook(boolean aLook) {
        this.getComponent().set3DLook(aLook);
    }

    public boolean isMenu3DLook() {
        return this.getComponent().get3DLook();
    }

    public boolean getMenu3DLook() {
        return this.getComponent().get3DLook();
    }

    public boolean isSubmenuVerticalLayout() {
        return this.getComponent().getSubmenuVerticalLayout();
    }

    public boolean getSubmenuVerticalLayout() {
        return this.getComponent().getSubmenuVerticalLayout();
    }

    /**
     * The text is forwarded unchanged; the wrapped menu decides how it turns into the boolean that
     * getSubmenuVerticalLayout returns.
     */
    public void setSubmenuVerticalLayout(String aVerticalLayout) {
        this.getComponent().setSubmenuVerticalLayout(aVerticalLayout);
    }

    public void setSubmenuVerticalLayout(boolean aVerticalLayout) {
        this.getComponent().setSubmenuVerticalLayout(aVerticalLayout);
    }

    public boolean get3DLook() {
        return this.getComponent().get3DLook();
    }

    public void set3DLook(boolean a3DLook) {
        this.getComponent().set3DLook(a3DLook);
    }

    public void set3DLook(String a3DLook) {
        this.getComponent().set3DLook(a3DLook);
    }

    public boolean isLastSeparator() {
        return this.getComponent().getLastSeparator();
    }

    public boolean getLastSeparator() {
        return this.getComponent().getLastSeparator();
    }

    /**
     * Same split as the 3D look: a String and a boolean overload both write the flag that
     * isLastSeparator reads.
     */
    public void setLastSeparator(String aLastSeparator) {
        this.getComponent().setLastSeparator(aLastSeparator);
    }

    public void setLastSeparator(boolean aLastSeparator) {
        this.getComponent().setLastSeparator(aLastSeparator);
    }

    /**
     * Reads the same flag as getPopUp and isPopUp.
     */
    public boolean getPopUpIndicator() {
        return this.getComponent().getPopUpIndicator();
    }

    public void setPopUpIndicator(String anIndicator) {
        this.getComponent().setPopUpIndicator(anIndicator);
    }

    public void setPopUpIndicator(boolean anIndicator) {
        this.getComponent().setPopUpIndicator(anIndicator);
    }

    /**
     * The String properties from here on pass through to the menu unchanged, with no parsing or
     * defaults applied.
     */
    public String getRootMenuNumber() {
        return this.getComponent().getRootMenuNumber();
    }

    public void setRootMenuNumber(String aNumber) {
        this.getComponent().setRootMenuNumber(aNumber);
    }

    public String getMenuItemWidth() {
        return this.getComponent().getMenuItemWidth();
    }

    public void setMenuItemWidth(String aWidth) {
        this.getComponent().setMenuItemWidth(aWidth);
    }

    public String getMenuItemHeight() {
        return this.getComponent().getMenuItemHeight();
    }

    public void setMenuItemHeight(String aHeight) {
        this.getComponent().setMenuItemHeight(aHeight);
    }

    public String getImageWidth() {
        return this.getComponent().getImageWidth();
    }

    public void setImageWidth(String aWidth) {
        this.getComponent().setImageWidth(aWidth);
    }

    public String getImageHeight() {
        return this.getComponent().getImageHeight();
    }

    public void setImageHeight(String aHeight) {
        this.getComponent().setImageHeight(aHeight);
    }

    public String getRootMenuVarName() {
        return this.getComponent().getRootMenuVarName();
    }

    public void setRootMenuVarName(String aRootMenuVarName) {
        this.getComponent().setRootMenuVarName(aRootMenuVarName);
    }

    public String getUserOnItemSelect() {
        return this.getComponent().getUserOnItemSelect();
    }

    public void setUserOnItemSelect(String aUserOnItemSelect) {
        this.getComponent().setUserOnItemSelect(aUserOnItemSelect);
    }

    public void setFontSize(String aFontSize) {
        this.getComponent().setFontSize(aFontSize);
    }

    public String getFontSize() {
        return this.getComponent().getFontSize();
    }

    public void setFontWeight(String aFontWeight) {
        this.getComponent().setFontWeight(aFontWeight);
    }

    public String getFontWeight() {
        return this.getComponent().getFontWeight();
    }

    public void setFontFamily(String aFontFamily) {
        this.getComponent().setFontFamily(aFontFamily);
    }

    public String getFontFamily() {
        return this.getComponent().getFontFamily();
    }

    public void setFontColor(String aFontColor) {
        this.getComponent().setFontColor(aFontColor);
    }

    public String getFontColor() {
        return this.getComponent().getFontColor();
    }

    public void setFontColorHilite(String aFontColorHilite) {
        this.getComponent().setFontColorHilite(aFontColorHilite);
    }

    public String getFontColorHilite() {
        return this.getComponent().getFontColorHilite();
    }

    public void setBgColor(String aBgColor) {
        this.getComponent().setBgColor(aBgColor);
    }

    public String getBgColor() {
        return this.getComponent().getBgColor();
    }

    public void setMenuBorder(String aMenuBorder) {
        this.getComponent().setMenuBorder(aMenuBorder);
    }

    public String getMenuBorder() {
        return this.getComponent().getMenuBorder();
    }

    public void setMenuItemBorder(String aMenuItemBorder) {
        this.getComponent().setMenuItemBorder(aMenuItemBorder);
    }

    public String getMenuItemBorder() {
        return this.getComponent().getMenuItemBorder();
    }

    public void setMenuItemBgColor(String aMenuItemBgColor) {
        this.getComponent().setMenuItemBgColor(aMenuItemBgColor);
    }

    public String getMenuItemBgColor() {
        return this.getComponent().getMenuItemBgColor();
    }

    public void setMenuLiteBgColor(String aMenuLiteBgColor) {
        this.getComponent().setMenuLiteBgColor(aMenuLiteBgColor);
    }

    public String getMenuLiteBgColor() {
        return this.getComponent().getMenuLiteBgColor();
    }

    public void setMenuBorderBgColor(String aMenuBorderBgColor) {
        this.getComponent().setMenuBorderBgColor(aMenuBorderBgColor);
    }

    public String getMenuBorderBgColor() {
        return this.getComponent().getMenuBorderBgColor();
    }

    public void setMenuHiliteBgColor(String aMenuHiliteBgColor) {
        this.getComponent().setMenuHiliteBgColor(aMenuHiliteBgColor);
    }

    public String getMenuHiliteBgColor() {
        return this.getComponent().getMenuHiliteBgColor();
    }

    public void setMenuContainerBgColor(String aMenuContainerBgColor) {
        this.getComponent().setMenuContainerBgColor(aMenuContainerBgColor);
    }

    public String getMenuContainerBgColor() {
        return this.getComponent().getMenuContainerBgColor();
    }

    public void setChildMenuIcon(String aChildMenuIcon) {
        this.getComponent().setChildMenuIcon(aChildMenuIcon);
    }

    public String getChildMenuIcon() {
        return this.getComponent().getChildMenuIcon();
    }

    public void setSeparatorIcon(String aSeparatorIcon) {
        this.getComponent().setSeparatorIcon(aSeparatorIcon);
    }

    public String getSeparatorIcon() {
        return this.getComponent().getSeparatorIcon();
    }

    public void setMenuLabel(String aMenuLabel) {
        this.getComponent().setMenuLabel(aMenuLabel);
    }

    public String getMenuLabel() {
        return this.getComponent().getMenuLabel();
    }

    /**
     * Raw text form of the absolute-position flag; storing anything other than "true" (in any
     * case) makes getMenuAbsolutePosition return false.
     */
    public void setMenuAbsolutePositionIndicator(String aMenuAbsolutePosition) {
        this.getComponent().setMenuAbsolutePositionIndicator(aMenuAbsolutePosition);
    }

    public String getMenuAbsolutePositionIndicator() {
        return this.getComponent().getMenuAbsolutePositionIndicator();
    }

    public void setMenuVerticalLayoutIndicator(String aMenuVerticalLayout) {
        this.getComponent().setMenuVerticalLayoutIndicator(aMenuVerticalLayout);
    }

    public String getMenuVerticalLayoutIndicator() {
        return this.getComponent().getMenuVerticalLayoutIndicator();
    }

    /**
     * String and boolean overloads both set the separator flag, and getVerticalSeparator parses
     * the stored text back to a boolean.
     */
    public void setMenuSeparatorIndicator(String aMenuSeparator) {
        this.getComponent().setMenuSeparatorIndicator(aMenuSeparator);
    }

    public void setMenuSeparatorIndicator(boolean aMenuSeparator) {
        this.getComponent().setMenuSeparatorIndicator(aMenuSeparator);
    }

    public String getMenuSeparatorIndicator() {
        return this.getComponent().getMenuSeparatorIndicator();
    }

    public void setRootMenuIndicator(String aRootMenu) {
        this.getComponent().setRootMenuIndicator(aRootMenu);
    }

    public String getRootMenuIndicator() {
        return this.getComponent().getRootMenuIndicator();
    }

    public void setMenuVarName(String aMenuVarName) {
        this.getComponent().setMenuVarName(aMenuVarName);
    }

    public String getMenuVarName() {
        return this.getComponent().getMenuVarName();
    }

    public void setMenuNumber(String aMenuNumber) {
        this.getComponent().setMenuNumber(aMenuNumber);
    }

    public String getMenuNumber() {
        return this.getComponent().getMenuNumber();
    }

    /**
     * This flag is maintained by checkListeners, which derives it from the registered listeners.
     */
    public boolean isMenuItemSelectedListener() {
        return this.getComponent().isMenuItemSelectedListener();
    }

    public boolean getMenuItemSelectedListener() {
        return this.isMenuItemSelectedListener();
    }

    /**
     * checkListeners overwrites this value on every run, so a value set here lasts only until the
     * next check.
     */
    public void setMenuItemSelectedListener(boolean value) {
        this.getComponent().setMenuItemSelectedListener(value);
    }

    /**
     * String and boolean overloads write one flag, which isFreeIconSize and getFreeIconSize both
     * read.
     */
    public void setFreeIconSize(String value) {
        this.getComponent().setFreeIconSize(value);
    }

    public void setFreeIconSize(boolean value) {
        this.getComponent().setFreeIconSize(value);
    }

    public boolean isFreeIconSize() {
        return this.getComponent().isFreeIconSize();
    }

    public boolean getFreeIconSize() {
        return this.isFreeIconSize();
    }

    /**
     * Class and style names for normal, highlighted, disabled and selected items are stored as
     * given.
     */
    public String getItemClass() {
        return this.getComponent().getItemClass();
    }

    public void setItemClass(String itemClass) {
        this.getComponent().setItemClass(itemClass);
    }

    public String getItemStyle() {
        return this.getComponent().getItemStyle();
    }

    public void setItemStyle(String itemStyle) {
        this.getComponent().setItemStyle(itemStyle);
    }

    public String getHiliteItemStyle() {
        return this.getComponent().getHiliteItemStyle();
    }

    public void setHiliteItemStyle(String hiliteItemStyle) {
        this.getComponent().setHiliteItemStyle(hiliteItemStyle);
    }

    public String getHiliteItemClass() {
        return this.getComponent().getHiliteItemClass();
    }

    public void setHiliteItemClass(String hiliteItemClass) {
        this.getComponent().setHiliteItemClass(hiliteItemClass);
    }

    public String getDisabledItemStyle() {
        return this.getComponent().getDisabledItemStyle();
    }

    public void setDisabledItemStyle(String disabledItemStyle) {
        this.getComponent().setDisabledItemStyle(disabledItemStyle);
    }

    public String getDisabledItemClass() {
        return this.getComponent().getDisabledItemClass();
    }

    public void setDisabledItemClass(String disabledItemClass) {
        this.getComponent().setDisabledItemClass(disabledItemClass);
    }

    public String getSelectedItemClass() {
        return this.getComponent().getSelectedItemClass();
    }

    public void setSelectedItemClass(String selectedItemClass) {
        this.getComponent().setSelectedItemClass(selectedItemClass);
    }

    public String getSelectedItemStyle() {
        return this.getComponent().getSelectedItemStyle();
    }

    public void setSelectedItemStyle(String selectedItemStyle) {
        this.getComponent().setSelectedItemStyle(selectedItemStyle);
    }

    public boolean isInsideContainer() {
        return this.getComponent().isInsideContainer();
    }

    public void setInsideContainer(boolean insideContainer) {
        this.getComponent().setInsideContainer(insideContainer);
    }

    /**
     * Reads the selected item from the wrapped menu through its HierarchicalComponent view;
     * handleNavigationActions uses it to find the navigation action.
     */
    public TreeEntity getSelectedItem() {
        return ((HierarchicalComponent) this.getComponent()).getSelectedItem();
    }

    /**
     * Inherited decoding runs first; an event is queued only when the request's action matches,
     * and any other or missing action queues nothing.
     */
    public void processDecodes(FacesContext facesContext) {
        super.processDecodes(facesContext);
        // Calling equals on the literal means a null action gives false instead of throwing.
        if ("onMenuItemSelected".equals(this.getActionFromRequest())) {
            FacesEvent facesEvent = new MenuItemSelectedEvent(this);
            this.queueEvent(facesEvent);
        }

    }

    /**
     * After the inherited updates, action data accepted by StringUtils.isNotEmpty becomes the
     * selection model's current selection; otherwise the selection is left unchanged.
     */
    public void processUpdates(FacesContext context) {
        super.processUpdates(context);
        String actionData = this.getActionDataFromRequest();
        if (StringUtils.isNotEmpty(actionData)) {
            this.getSelectionModel().setCurrentSelection(actionData);
        }

    }

    /**
     * Navigates only when the request's action is a menu item selection and the selection is a
     * FacesMenuItem; any other action, no selection or a plain MenuItem returns false. The item's
     * navigation action is null if never set.
     */
    protected boolean handleNavigationActions(FacesContext context) {
        // The instanceof test guards the cast below.
        if (EVENT_MENU_SELECTED_ACTION.equals(this.getActionFromRequest()) && this.getSelectedItem() instanceof FacesMenuItem) {
            FacesMenuItem facesMenuItem = (FacesMenuItem) this.getSelectedItem();
            // The result of handleNavigation is returned as is.
            return this.handleNavigation(facesMenuItem.getNavigationAction());
        } else {
            return false;
        }
    }

    // Flags on the menu whether any MenuItemSelectedListener is registered.
    protected void checkListeners() {
        // The listener class is loaded by name on the first call, and loadClass turns a missing
        // class into NoClassDefFoundError.
        FacesListener[] facesListener = this.getFacesListeners(menuItemSelectedListenerClass == null ? (menuItemSelectedListenerClass = loadClass("com.elrorio.faces.galileo.listeners.menu.MenuItemSelectedListener")) : menuItemSelectedListenerClass);
        // Any number of listeners from one upward sets the flag, and zero clears it, so each call
        // fully rewrites the flag.
        if (facesListener.length > 0) {
            this.setMenuItemSelectedListener(true);
        } else {
            this.setMenuItemSelectedListener(false);
        }

    }

    /**
     * Font settings for disabled items are forwarded unchanged, just like the normal font
     * settings.
     */
    public void setDisabledFontSize(String aDisabledFontSize) {
        this.getComponent().setDisabledFontSize(aDisabledFontSize);
    }

    public String getDisabledFontSize() {
        return this.getComponent().getDisabledFontSize();
    }

    public void setDisabledFontWeight(String aDisabledFontWeight) {
        this.getComponent().setDisabledFontWeight(aDisabledFontWeight);
    }

    public String getDisabledFontWeight() {
        return this.getComponent().getDisabledFontWeight();
    }

    public void setDisabledFontFamily(String aDisabledFontFamily) {
        this.getComponent().setDisabledFontFamily(aDisabledFontFamily);
    }

    public String getDisabledFontFamily() {
        return this.getComponent().getDisabledFontFamily();
    }

    public void setDisabledFontColor(String aDisabledFontColor) {
        this.getComponent().setDisabledFontColor(aDisabledFontColor);
    }

    public String getDisabledFontColor() {
        return this.getComponent().getDisabledFontColor();
    }

    /**
     * Resolves a class by name with Class.forName and rethrows the checked ClassNotFoundException
     * as a NoClassDefFoundError carrying its message, so callers need no try block.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
