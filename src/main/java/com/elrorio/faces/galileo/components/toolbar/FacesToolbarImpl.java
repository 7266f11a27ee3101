/*
 * Adapts the framework toolbar to the faces component tree, and most accessors forward straight to
 * the wrapped ToolbarImpl. During request processing, processDecodes turns the request action into
 * a header-selected or item-selected event. processUpdates moves the request's action data into
 * the selection model. handleNavigationActions then reads the navigation action of the selected
 * header or item. checkListeners mirrors the registered faces listeners into two flags on the
 * wrapped toolbar.
 */
package com.elrorio.faces.galileo.components.toolbar;

import com.elrorio.faces.galileo.components.base.FacesAbstractHierarchicalComponent;
import com.elrorio.faces.galileo.components.base.FacesPropertiesStorageImpl;
import com.elrorio.faces.galileo.events.toolbar.ToolbarHeaderSelectedEvent;
import com.elrorio.faces.galileo.events.toolbar.ToolbarItemSelectedEvent;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.base.HierarchicalComponent;
import com.elrorio.framework.galileo.components.toolbar.Toolbar;
import com.elrorio.framework.galileo.components.toolbar.ToolbarImpl;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

import javax.faces.context.FacesContext;
import javax.faces.event.FacesEvent;

public class FacesToolbarImpl extends FacesAbstractHierarchicalComponent implements FacesToolbar
{
    /**
     * Request action values recognized by processDecodes and handleNavigationActions; an action
     * equal to neither produces no event and no navigation.
     */
    protected static final String EVENT_TOOLBAR_HEADER_SELECTED_ACTION = "onToolbarHeaderSelected";
    protected static final String EVENT_TOOLBAR_ITEM_SELECTED_ACTION   = "onToolbarItemSelected";

    /**
     * Sets the wrapped toolbar's two listener flags from whether any faces listener of the
     * matching class is registered on this component. Each flag is true only while at least one
     * such listener is attached, and it turns false again once all are removed.
     */
    protected void checkListeners()
    {
        // The listener class is looked up by name on first use and cached in the static field, and
        // later calls reuse it. A missing class surfaces as NoClassDefFoundError from
        // classForName.
        if (this.getFacesListeners(toolbarItemSelectedListenerClass == null ? (toolbarItemSelectedListenerClass = classForName("com.elrorio.faces.galileo.listeners.toolbar.ToolbarItemSelectedListener")) : toolbarItemSelectedListenerClass).length > 0)
        {
            setToolbarItemSelectedListener(true);
        }
        else
        {
            setToolbarItemSelectedListener(false);
        }

        // Same pattern for header-selected listeners, set independently of the item flag above.
        if (this.getFacesListeners(toolbarHeaderSelectedListenerClass == null ? (toolbarHeaderSelectedListenerClass = classForName("com.elrorio.faces.galileo.listeners.toolbar.ToolbarHeaderSelectedListener")) : toolbarHeaderSelectedListenerClass).length > 0)
        {
            setToolbarHeaderSelectedListener(true);
        }
        else
        {
            setToolbarHeaderSelectedListener(false);
        }
    }

    /**
     * Family string shared by every toolbar instance, distinct from the time picker's.
     */
    public String getFamily()
    {
        return "WebGalileoToolbar";
    }

    /**
     * Casts the inherited component field; every property accessor below reads and writes through
     * this wrapped toolbar rather than keeping its own state.
     */
    private Toolbar getComponent()
    {
        return (Toolbar) component;
    }

    public FacesToolbarImpl()
    {
        // Creates the wrapped ToolbarImpl, then installs a properties storage bound to this
        // object. Java forbids using this inside the super(...) arguments, so the binding has to
        // follow the super call.
        super(new ToolbarImpl());
        ((ComponentBase) getComponent()).setPropertiesStorage(new FacesPropertiesStorageImpl(this));

        // Without a web environment, the renderer type is left untouched by this constructor.
        if (RendererUtils.hasWebEnvironment())
        {
            setRendererType("ToolbarRenderer");
        }
    }

    /**
     * Colour, size and font properties from here down are plain forwards: each value is passed
     * through unchanged, so the wrapped toolbar's own handling of null or malformed strings
     * applies.
     */
    public String getBgColor()
    {
        return getComponent().getBgColor();
    }

    public void setBgColor(String aBgColor)
    {
        getComponent().setBgColor(aBgColor);
    }

    public String getVerticalSize()
    {
        return getComponent().getVerticalSize();
    }

    public void setVerticalSize(String aVerticalSize)
    {
        getComponent().setVerticalSize(aVerticalSize);
    }

    public String getUserOnHeaderSelect()
    {
        return getComponent().getUserOnHeaderSelect();
    }

    public void setUserOnHeaderSelect(String aUserOnHeaderSelect)
    {
        getComponent().setUserOnHeaderSelect(aUserOnHeaderSelect);
    }

    public String getUserOnItemSelect()
    {
        return getComponent().getUserOnItemSelect();
    }

    public void setUserOnItemSelect(String aUserOnItemSelect)
    {
        getComponent().setUserOnItemSelect(aUserOnItemSelect);
    }

    public String getBorderColorDark()
    {
        return getComponent().getBorderColorDark();
    }

    public void setBorderColorDark(String aBorderColorDark)
    {
        getComponent().setBorderColorDark(aBorderColorDark);
    }

    public String getBorderColorLight()
    {
        return getComponent().getBorderColorLight();
    }

    public void setBorderColorLight(String aBorderColorLight)
    {
        getComponent().setBorderColorLight(aBorderColorLight);
    }

    /**
     * Header and item icon sizes are separate width and height properties, each with a small-icon
     * variant, eight in all. The backward-compatible aliases further down write to these same
     * eight.
     */
    public void setHeaderIconSizeWidth(String anHeaderIconSizeWidth)
    {
        getComponent().setHeaderIconSizeWidth(anHeaderIconSizeWidth);
    }

    public void setIconSizeWidth(String anIconSizeWidth)
    {
        getComponent().setIconSizeWidth(anIconSizeWidth);
    }

    public String getIconSizeWidth()
    {
        return getComponent().getIconSizeWidth();
    }

    public String getHeaderIconSizeWidth()
    {
        return getComponent().getHeaderIconSizeWidth();
    }

    public String getHeaderIconSizeHeight()
    {
        return getComponent().getHeaderIconSizeHeight();
    }

    public void setHeaderIconSizeHeight(String anHeaderIconSizeHeight)
    {
        getComponent().setHeaderIconSizeHeight(anHeaderIconSizeHeight);
    }

    public void setIconSizeHeight(String anIconSizeHeight)
    {
        getComponent().setIconSizeHeight(anIconSizeHeight);
    }

    public String getIconSizeHeight()
    {
        return getComponent().getIconSizeHeight();
    }

    public void setHeaderSmallIconSizeWidth(String anHeaderSmallIconSizeWidth)
    {
        getComponent().setHeaderSmallIconSizeWidth(anHeaderSmallIconSizeWidth);
    }

    public void setSmallIconSizeWidth(String anSmallIconSizeWidth)
    {
        getComponent().setSmallIconSizeWidth(anSmallIconSizeWidth);
    }

    public String getHeaderSmallIconSizeWidth()
    {
        return getComponent().getHeaderSmallIconSizeWidth();
    }

    public String getSmallIconSizeWidth()
    {
        return getComponent().getSmallIconSizeWidth();
    }

    public void setHeaderSmallIconSizeHeight(String anHeaderSmallIconSizeHeight)
    {
        getComponent().setHeaderSmallIconSizeHeight(anHeaderSmallIconSizeHeight);
    }

    public void setSmallIconSizeHeight(String anSmallIconSizeHeight)
    {
        getComponent().setSmallIconSizeHeight(anSmallIconSizeHeight);
    }

    public String getHeaderSmallIconSizeHeight()
    {
        return getComponent().getHeaderSmallIconSizeHeight();
    }

    public String getSmallIconSizeHeight()
    {
        return getComponent().getSmallIconSizeHeight();
    }

    /**
     * Two overloads let callers give the orientation as a short code or as a string. The getter
     * always returns the short form, and converting the string is left to the wrapped toolbar.
     */
    public void setItemTextOrientation(short anItemTextOrientation)
    {
        getComponent().setItemTextOrientation(anItemTextOrientation);
    }

    public void setItemTextOrientation(String anItemTextOrientation)
    {
        getComponent().setItemTextOrientation(anItemTextOrientation);
    }

    public short getItemTextOrientation()
    {
        return getComponent().getItemTextOrientation();
    }

    /**
     * As with orientation, alignment can be set as a short or a string; getHeaderAlign returns the
     * string form and getHeaderAlignCode the short one.
     */
    public void setHeaderAlign(short aHeaderAlign)
    {
        getComponent().setHeaderAlign(aHeaderAlign);
    }

    public void setHeaderAlign(String aHeaderAlign)
    {
        getComponent().setHeaderAlign(aHeaderAlign);
    }

    public String getHeaderAlign()
    {
        return getComponent().getHeaderAlign();
    }

    public short getHeaderAlignCode()
    {
        return getComponent().getHeaderAlignCode();
    }

    public String getPageBgColor()
    {
        return getComponent().getPageBgColor();
    }

    public void setPageBgColor(String aPageBgColor)
    {
        getComponent().setPageBgColor(aPageBgColor);
    }

    public String getPageHeaderBgColor()
    {
        return getComponent().getPageHeaderBgColor();
    }

    public void setPageHeaderBgColor(String aPageHeaderBgColor)
    {
        getComponent().setPageHeaderBgColor(aPageHeaderBgColor);
    }

    public String getFontFamily()
    {
        return getComponent().getFontFamily();
    }

    public void setFontFamily(String aFontFamily)
    {
        getComponent().setFontFamily(aFontFamily);
    }

    public String getFontWeight()
    {
        return getComponent().getFontWeight();
    }

    public void setFontWeight(String aFontWeight)
    {
        getComponent().setFontWeight(aFontWeight);
    }

    public String getFontStyle()
    {
        return getComponent().getFontStyle();
    }

    public void setFontStyle(String aFontStyle)
    {
        getComponent().setFontStyle(aFontStyle);
    }

    public String getFontColor()
    {
        return getComponent().getFontColor();
    }

    public void setFontColor(String aFontColor)
    {
        getComponent().setFontColor(aFontColor);
    }

    public String getSelectedFontColor()
    {
        return getComponent().getSelectedFontColor();
    }

    public void setSelectedFontColor(String aSelectedFontColor)
    {
        getComponent().setSelectedFontColor(aSelectedFontColor);
    }

    public String getFontSize()
    {
        return getComponent().getFontSize();
    }

    public void setFontSize(String aFontSize)
    {
        getComponent().setFontSize(aFontSize);
    }

    public String getItemFontColor()
    {
        return getComponent().getItemFontColor();
    }

    public void setItemFontColor(String aItemFontColor)
    {
        getComponent().setItemFontColor(aItemFontColor);
    }

    public boolean isFrameMode()
    {
        return getComponent().isFrameMode();
    }

    /**
     * Get-prefixed twin of isFrameMode, returning the same value for callers that look up this
     * boolean property through a get accessor.
     */
    public boolean getFrameMode()
    {
        return isFrameMode();
    }

    public void setFrameMode(boolean aFrameMode)
    {
        getComponent().setFrameMode(aFrameMode);
    }

    /**
     * String overload; turning the text into the boolean flag is done by the wrapped toolbar.
     */
    public void setFrameMode(String aFrameMode)
    {
        getComponent().setFrameMode(aFrameMode);
    }

    /**
     * Normally driven by checkListeners, which sets both flags each time it runs, so a value set
     * here directly is replaced on the next run.
     */
    public void setToolbarHeaderSelectedListener(boolean value)
    {
        getComponent().setToolbarHeaderSelectedListener(value);
    }

    public void setToolbarItemSelectedListener(boolean value)
    {
        getComponent().setToolbarItemSelectedListener(value);
    }

    public boolean isToolbarItemSelectedListener()
    {
        return getComponent().isToolbarItemSelectedListener();
    }

    /**
     * Get-prefixed twin of isToolbarItemSelectedListener; the header flag below follows the same
     * pattern.
     */
    public boolean getToolbarItemSelectedListener()
    {
        return isToolbarItemSelectedListener();
    }

    public boolean isToolbarHeaderSelectedListener()
    {
        return getComponent().isToolbarHeaderSelectedListener();
    }

    public boolean getToolbarHeaderSelectedListener()
    {
        return isToolbarHeaderSelectedListener();
    }

    /**
     * Fetch the <code>TreeEntity</code> representing the last item in the tree
     * to be clicked.
     *
     * @return <code>TreeEntity</code> corresponding to the selected item
     */
    public TreeEntity getSelectedItem()
    {
        // Relies on the wrapped toolbar also being a HierarchicalComponent; the cast throws
        // ClassCastException otherwise.
        return ((HierarchicalComponent) getComponent()).getSelectedItem();
    }

    /**
     * Decode phase: after the superclass decodes, a request action naming a header or item
     * selection becomes the matching event, with this toolbar as its source. Any other action,
     * including none, queues nothing.
     */
    public void processDecodes(FacesContext context)
    {
        super.processDecodes(context);

        String action = getActionFromRequest();
        FacesEvent event = null;

        // Comparing from the constant side keeps a null action from throwing; a null action simply
        // matches neither branch.
        if (EVENT_TOOLBAR_HEADER_SELECTED_ACTION.equals(action))
        {
            event = new ToolbarHeaderSelectedEvent(this);
        }
        else if (EVENT_TOOLBAR_ITEM_SELECTED_ACTION.equals(action))
        {
            event = new ToolbarItemSelectedEvent(this);
        }

        // event stays null when the action matched neither constant, so nothing is queued.
        if (event != null)
        {
            queueEvent(event);
        }
    }

    /**
     * Update phase: after the superclass updates, the request's action data becomes the current
     * selection when present. Null or "" keeps the earlier selection, and any other string is
     * passed to setCurrentSelection.
     */
    public void processUpdates(FacesContext context)
    {
        super.processUpdates(context);

        String actionData = getActionDataFromRequest();

        // The empty-string test goes through "".equals so it cannot throw on null; the null check
        // after it is what actually excludes null.
        if (!("".equals(actionData)) && actionData != null)
        {
            getSelectionModel().setCurrentSelection(actionData);
        }
    }

    /**
     * Returns false straight away for any action other than the two selection actions. Otherwise
     * it hands the selected element's navigation action, or null, to handleNavigation and returns
     * that call's result.
     */
    protected boolean handleNavigationActions(FacesContext context)
    {
        if (!EVENT_TOOLBAR_HEADER_SELECTED_ACTION.equals(getActionFromRequest()) && !EVENT_TOOLBAR_ITEM_SELECTED_ACTION.equals(getActionFromRequest()))
        {
            return false;
        }

        String navigationAction = null;
        // Only FacesPageHeader and FacesPageItem entities carry a navigation action. Any other
        // entity, or no selection at all, leaves navigationAction null, since instanceof is false
        // for null.
        TreeEntity pageElement = getSelectedItem();

        if (pageElement instanceof FacesPageHeader)
        {
            FacesPageHeader item = (FacesPageHeader) pageElement;

            navigationAction = item.getNavigationAction();
        }
        else if (pageElement instanceof FacesPageItem)
        {
            FacesPageItem item = (FacesPageItem) pageElement;

            navigationAction = item.getNavigationAction();
        }

        // null is still passed on when neither type matched; how that case is treated is up to
        // handleNavigation.
        return handleNavigation(navigationAction);
    }

    /**<b>Backward compatibility</b> */
    public void setIconMode(String anIconMode)
    {
        // Maps the old icon-mode string to an orientation code through ToolbarImpl, so icon mode
        // and item text orientation are one stored value.
        getComponent().setItemTextOrientation(ToolbarImpl.getItemTextOrientationType(anIconMode));
    }

    /**<b>Backward compatibility</b> */
    public String getIconMode()
    {
        // Boxes the stored short orientation and maps it back to an icon-mode string, the reverse
        // of setIconMode.
        return ToolbarImpl.getItemTextOrientationValue(new Short(getComponent().getItemTextOrientation()));
    }

    /**<b>Backward compatibility</b> */
    public void setIconWidth(String anIconWidth)
    {
        // This alias and the ones below read and write the same properties as the matching
        // Size-named accessors, so either name sees the other's value.
        getComponent().setIconSizeWidth(anIconWidth);
    }

    /**<b>Backward compatibility</b> */
    public String getIconWidth()
    {
        return getComponent().getIconSizeWidth();
    }

    /**<b>Backward compatibility</b> */
    public void setIconHeight(String anIconHeight)
    {
        getComponent().setIconSizeHeight(anIconHeight);
    }

    /**<b>Backward compatibility</b> */
    public String getIconHeight()
    {
        return getComponent().getIconSizeHeight();
    }

    /**<b>Backward compatibility</b> */
    public void setHeaderIconWidth(String anHeaderIconWidth)
    {
        getComponent().setHeaderIconSizeWidth(anHeaderIconWidth);
    }

    /**<b>Backward compatibility</b> */
    public String getHeaderIconWidth()
    {
        return getComponent().getHeaderIconSizeWidth();
    }

    /**<b>Backward compatibility</b> */
    public void setHeaderIconHeight(String anHeaderIconHeight)
    {
        getComponent().setHeaderIconSizeHeight(anHeaderIconHeight);
    }

    /**<b>Backward compatibility</b> */
    public String getHeaderIconHeight()
    {
        return getComponent().getHeaderIconSizeHeight();
    }

    /**<b>Backward compatibility</b> */
    public void setHeaderSmallIconWidth(String anHeaderSmallIconWidth)
    {
        getComponent().setHeaderSmallIconSizeWidth(anHeaderSmallIconWidth);
    }

    /**<b>Backward compatibility</b> */
    public String getHeaderSmallIconWidth()
    {
        return getComponent().getHeaderSmallIconSizeWidth();
    }

    /**<b>Backward compatibility</b> */
    public void setHeaderSmallIconHeight(String anHeaderSmallIconHeight)
    {
        getComponent().setHeaderSmallIconSizeHeight(anHeaderSmallIconHeight);
    }

    /**<b>Backward compatibility</b> */
    public String getHeaderSmallIconHeight()
    {
        return getComponent().getHeaderSmallIconSizeHeight();
    }

    /**<b>Backward compatibility</b> */
    public void setSmallIconWidth(String anSmallIconWidth)
    {
        getComponent().setSmallIconSizeWidth(anSmallIconWidth);
    }

    /**<b>Backward compatibility</b> */
    public String getSmallIconWidth()
    {
        return getComponent().getSmallIconSizeWidth();
    }

    /**<b>Backward compatibility</b> */
    public void setSmallIconHeight(String anSmallIconHeight)
    {
        getComponent().setSmallIconSizeHeight(anSmallIconHeight);
    }

    /**<b>Backward compatibility</b> */
    public String getSmallIconHeight()
    {
        return getComponent().getSmallIconSizeHeight();
    }

    /**
     * Header styles come in plain, active and rollover forms, each as an inline style and a style
     * class, forwarded unchanged.
     */
    public void setHeaderStyle(String style)
    {
        getComponent().setHeaderStyle(style);
    }

    public void setHeaderStyleClass(String styleClass)
    {
        getComponent().setHeaderStyleClass(styleClass);
    }

    public void setHeaderActiveStyle(String style)
    {
        getComponent().setHeaderActiveStyle(style);
    }

    public void setHeaderActiveStyleClass(String styleClass)
    {
        getComponent().setHeaderActiveStyleClass(styleClass);
    }

    public void setHeaderRolloverStyle(String style)
    {
        getComponent().setHeaderRolloverStyle(style);
    }

    public void setHeaderRolloverStyleClass(String styleClass)
    {
        getComponent().setHeaderRolloverStyleClass(styleClass);
    }

    public String getHeaderStyle()
    {
        return getComponent().getHeaderStyle();
    }

    public String getHeaderStyleClass()
    {
        return getComponent().getHeaderStyleClass();
    }

    public String getHeaderActiveStyle()
    {
        return getComponent().getHeaderActiveStyle();
    }

    public String getHeaderActiveStyleClass()
    {
        return getComponent().getHeaderActiveStyleClass();
    }

    public String getHeaderRolloverStyle()
    {
        return getComponent().getHeaderRolloverStyle();
    }

    public String getHeaderRolloverStyleClass()
    {
        return getComponent().getHeaderRolloverStyleClass();
    }

    /**
     * Items have plain and rollover styles only, with no active form.
     */
    public void setItemStyle(String style)
    {
        getComponent().setItemStyle(style);
    }

    public void setItemStyleClass(String styleClass)
    {
        getComponent().setItemStyleClass(styleClass);
    }

    public void setItemRolloverStyle(String style)
    {
        getComponent().setItemRolloverStyle(style);
    }

    public void setItemRolloverStyleClass(String styleClass)
    {
        getComponent().setItemRolloverStyleClass(styleClass);
    }

    public String getItemStyle()
    {
        return getComponent().getItemStyle();
    }

    public String getItemStyleClass()
    {
        return getComponent().getItemStyleClass();
    }

    public String getItemRolloverStyle()
    {
        return getComponent().getItemRolloverStyle();
    }

    public String getItemRolloverStyleClass()
    {
        return getComponent().getItemRolloverStyleClass();
    }

    /**
     * Page style and style class, forwarded like the header and item styles.
     */
    public void setPageStyle(String style)
    {
        getComponent().setPageStyle(style);
    }

    public void setPageStyleClass(String styleClass)
    {
        getComponent().setPageStyleClass(styleClass);
    }

    public String getPageStyle()
    {
        return getComponent().getPageStyle();
    }

    public String getPageStyleClass()
    {
        return getComponent().getPageStyleClass();
    }

    /**
     * Loads a class by name, turning the checked ClassNotFoundException into an unchecked
     * NoClassDefFoundError so callers such as checkListeners need no try block.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Filled lazily by checkListeners and null until then; being static, one lookup serves all
     * toolbar instances.
     */
    static Class toolbarItemSelectedListenerClass;
    static Class toolbarHeaderSelectedListenerClass;
}
