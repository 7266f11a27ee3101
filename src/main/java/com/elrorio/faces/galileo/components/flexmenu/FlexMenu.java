package com.elrorio.faces.galileo.components.flexmenu;

import com.elrorio.faces.galileo.components.base.WGFUIComponent;
import com.elrorio.faces.galileo.components.flexmenu.configuration.FlexMenuConfiguration;
import com.elrorio.faces.galileo.components.flexmenu.configuration.FlexSubmenuConfiguration;
import com.elrorio.faces.galileo.support.FacesUtil;
import com.elrorio.faces.galileo.support.ajax.AjaxSupportedComponent;
import com.elrorio.faces.galileo.support.ajax.event.AjaxEventListener;
import com.elrorio.framework.galileo.components.progressbar.ProgressBar;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarInterfaceManager;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.io.Serializable;
import java.util.Iterator;

import javax.faces.component.ActionSource;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;
import javax.faces.event.FacesEvent;
import javax.faces.event.PhaseId;

/**
 * Flex Menu
 * <p/>
 * <p>
 * <code>FlexMenu</code> is the top element of a DHTML menu. Its children are
 * the menu items.
 */

public class FlexMenu extends WGFUIComponent implements ActionSource,
    AjaxSupportedComponent, Serializable
{

    private FlexSubmenuConfiguration submenuConfiguration = null;
    private FlexMenuConfiguration menuConfiguration = null;
    private MethodBinding action = null;
    private MethodBinding actionListener = null;
    private ProgressBarInterfaceManager progressBarInterfaceManager;

    /**
     * Default Constructor
     */
    public FlexMenu()
    {
        // Both configurations start as defaults owned by this menu. The setters attach any
        // replacement to this menu as its owner.
        super();
        setSubmenuConfiguration(new FlexSubmenuConfiguration());
        setMenuConfiguration(new FlexMenuConfiguration());
    }

    public String getFamily()
    {
        // FlexMenuBaseItem reports the same family, so the menu and its items resolve renderers
        // within one family.
        return ("WebGalileoFlexMenu");
    }

    public String getRendererType()
    {
        // Outside a web environment a generic renderer type is reported instead of the flex menu
        // renderer.
        if (!RendererUtils.hasWebEnvironment())
        {
            return "DefaultRenderer";
        }
        return ("FlexMenuRenderer");
    }

    /**
     * Sets user defined submenu configuration
     *
     * @param conf user defined submenu configuration
     */
    public void setSubmenuConfiguration(FlexSubmenuConfiguration conf)
    {
        // The field is assigned before the owner is set. A null conf therefore leaves the field
        // null and then throws NullPointerException, and the getter later supplies a default.
        submenuConfiguration = conf;
        submenuConfiguration.setItemOwner(this);
    }

    /**
     * Sets user defined menu configuration
     *
     * @param conf user defined menu configuration
     */
    public void setMenuConfiguration(FlexMenuConfiguration conf)
    {
        menuConfiguration = conf;
        menuConfiguration.setItemOwner(this);
    }

    /**
     * Returns user defined submenu configuration
     *
     * @return user defined submenu configuration
     */
    public FlexSubmenuConfiguration getSubmenuConfiguration()
    {
        // A null field is replaced by a fresh configuration owned by this menu, so this method
        // never returns null.
        if (submenuConfiguration == null)
        {
            setSubmenuConfiguration(new FlexSubmenuConfiguration());
        }
        return submenuConfiguration;
    }

    /**
     * Returns user defined menu configuration
     *
     * @return user defined menu configuration
     */
    public FlexMenuConfiguration getMenuConfiguration()
    {
        if (menuConfiguration == null)
        {
            setMenuConfiguration(new FlexMenuConfiguration());
        }
        return menuConfiguration;
    }


    /**
     * Processes model updates, then marks the menu item named in the request
     * as selected.
     *
     * @param context FacesContext
     */
    public void processUpdates(FacesContext context)
    {
        super.processUpdates(context);

        // This reads the same request data as processDecodes, after model updates have been
        // applied. The item it names becomes the selected one.
        String cmAction = RendererUtils.getActionDataFromRequest(
            FacesContext.getCurrentInstance().getExternalContext()
                .getRequestParameterMap(), getId()
        );

        //now set the selected item
        if (StringUtils.isNotEmpty(cmAction))
        {
            // The isNotEmpty guard also keeps null out of setSelectedItem, which would throw on
            // it.
            setSelectedItem(cmAction
            );
        }
    }

    /**
     * Returns current selected menuItem.
     *
     * @return Selected menuItem
     */
    public FlexMenuBaseItem getSelectedItem()
    {
        return getSelectedItem(this);
    }

    /**
     * <p>Description: Get the selected menuItem which may be in this menu or in
     * the submenu</p>
     *
     * @param baseItem this menu or the submenu
     * @return selected menuItem
     */
    private FlexMenuBaseItem getSelectedItem(UIComponent baseItem)
    {
        // The search is depth-first in child order, and an item is tested before its descendants,
        // so the first selected item found wins. Only FlexMenuTextItem children are tested or
        // searched; other children, including other FlexMenuBaseItem types, are skipped. Returns
        // null when nothing is selected.
        Iterator it = baseItem.getChildren().iterator();
        while (it.hasNext())
        {
            Object item = it.next();
            if (item instanceof FlexMenuTextItem)
            {
                FlexMenuBaseItem menuItem = (FlexMenuBaseItem)item;
                {

                    if (menuItem.isSelected())
                    {
                        return menuItem;
                    }
                    else
                    {
                        if (menuItem.hasSubItems())
                        {
                            FlexMenuBaseItem subItem =
                                getSelectedItem(menuItem);
                            if (subItem != null)
                            {
                                return subItem;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns menuItem using menuItemId
     *
     * @param menuItemId menuItem's Id which is to found
     * @return FlexMenuBaseItem
     */
    public FlexMenuBaseItem getMenuItemById(String menuItemId)
    {
        return ((FlexMenuBaseItem)FacesUtil.findComponentById(this, menuItemId
        ));
    }

    /**
     * Sets selected menuItem.
     *
     * @param menuItemId Id for menuItem to selected
     */
    public void setSelectedItem(String menuItemId)
    {
        setSelectedItem(menuItemId, this);
    }

    /**
     * <p>Description: Gets the menuItem by its Id, which may be in this menu or
     * in the submenu</p>
     * <p/>
     * Set "selected" true for the given menuItem, and set it false for other
     * menuItems.
     *
     * @param menuItemId menuItem's Id
     * @param mItem      this menu or the submenu
     */
    private void setSelectedItem(String menuItemId, UIComponent mItem)
    {
        // Every FlexMenuTextItem whose id matches is selected and all others are cleared,
        // recursively. A matching item's own descendants are not visited, so their flags stay as
        // they were. menuItemId must not be null, because equals is called on it.
        Iterator it = mItem.getChildren().iterator();
        while (it.hasNext())
        {
            Object item = it.next();

            if (item instanceof FlexMenuTextItem)
            {
                FlexMenuBaseItem menuItem = (FlexMenuBaseItem)item;
                if (menuItemId.equals(((UIComponent)item).getId()))
                {
                    menuItem.setSelected(true);
                }
                else if (menuItem.hasSubItems())
                {
                    //in the subitems, set as false first
                    menuItem.setSelected(false);
                    //then set the inner sub children
                    setSelectedItem(menuItemId, menuItem);
                }
                else
                {
                    //set as false
                    menuItem.setSelected(false);
                }
            }
        }
    }

    /**
     * Set the given menuItem selected. Set others non-selected.
     *
     * @param menuItem the given menuItem
     */
    public void setSelectedItem(FlexMenuBaseItem menuItem)
    {
        if (menuItem == null)
        {
            return;
        }
        // Only direct children are cleared, so selected items deeper in the tree keep their flag.
        // The given item is selected even if it is not a child of this menu.
        UIComponent childs = this;
        Iterator it = childs.getChildren().iterator();
        while (it.hasNext())
        {
            Object item = it.next();

            if (item instanceof FlexMenuBaseItem)
            {
                ((FlexMenuBaseItem)item).setSelected(false);
            }
        }
        menuItem.setSelected(true);
    }

    /**
     * Saves the state of the component
     *
     * @param context FacesContext
     * @return state
     */
    public Object saveState(FacesContext context)
    {
        Object[] state = new Object[6];
        // Slot 0 holds the superclass state, slots 1 and 2 the action and actionListener bindings;
        // restoreState reads the same slots, so the two methods must change together.
        state[0] = super.saveState(context);
        state[1] = saveAttachedState(context, action);
        state[2] = saveAttachedState(context, actionListener);
        return state;
    }


    /**
     * Restore the state of the component
     *
     * @param context FacesContext
     * @param state   the state
     */
    public void restoreState(FacesContext context, Object state)
    {
        // The state must be the array written by saveState; anything else fails with
        // ClassCastException.
        Object[] stateArray = (Object[])state;
        super.restoreState(context, stateArray[0]);
        action = (MethodBinding)restoreAttachedState(context, stateArray[1]);
        actionListener = (MethodBinding)restoreAttachedState(context, stateArray[2]);
    }

    /**
     * <p>
     * Add a new {@link javax.faces.event.ActionListener} to this Menu, to be
     * notified when the corresponding {@link javax.faces.event.ActionEvent}
     * occurs.
     * </p>
     *
     * @param listener The {@link javax.faces.event.ActionListener} to be added
     */
    public void addActionListener(ActionListener listener)
    {
        this.addFacesListener(listener);
    }

    /**
     * <p>Flag indicating whether an action event fired by this component
     * should be processed during <em>Apply Request Values</em> phase
     * of the request processing lifecycle, instead of waiting for
     * Invoke Application phase.</p>
     */
    public boolean isImmediate()
    {
        return getPropertiesStorage().getPropertyValueAsBoolean(
            "immediate"
        );
    }


    /**
     * Return true if if this component has been marked as immediate
     *
     * @return true || false
     */
    public boolean getImmediate()
    {
        return (isImmediate());
    }

    /**
     * <p>Application action to be executed (by the default ActionListener)
     * when this button is activated by the user.</p>
     */
    public MethodBinding getAction()
    {
        // The binding is never invoked here; broadcast leaves it to the application's default
        // ActionListener.
        return (this.action);

    }


    /**
     * Set the action on this menu
     *
     * @param action The action
     */
    public void setAction(MethodBinding action)
    {
        this.action = action;
    }


    /**
     * Return the ActionListener MethodBinding for this action source, if any.
     *
     * @return ActionListener
     */
    public MethodBinding getActionListener()
    {
        return actionListener;
    }


    /**
     * <p>Flag indicating whether an action event fired by this component
     * should be processed during <em>Apply Request Values</em> phase
     * of the request processing lifecycle, instead of waiting for
     * Invoke Application phase.</p>
     *
     * @param immediate set/unset value
     */
    public void setImmediate(boolean immediate)
    {
        getPropertiesStorage().setPropertyValue("immediate",
                                                immediate);
    }

    /**
     * <p>Set the actionListener for this attached menu to this MethodBinding,
     * which must be of type
     * <code>javax.faces.event.ActionListener.processAction(javax.faces.event.ActionEvent)</code>.</p>
     *
     * @param actionListener The action listener
     */
    public void setActionListener(MethodBinding actionListener)
    {
        this.actionListener = actionListener;
    }


    /**
     * <p>Return the currently registered {@link
     * javax.faces.event.ActionListener}s for this.</p>
     */
    public ActionListener[] getActionListeners()
    {

        ActionListener[] al;
        al = (ActionListener[])this.getFacesListeners(
            ActionListener.class);

        return al;
    }


    /**
     * Remove an actionListener from this attached menu
     *
     * @param listener The action listener
     */
    public void removeActionListener(ActionListener listener)
    {
        this.removeFacesListener(listener);
    }

    /**
     * ActionEvents queued here run in Apply Request Values when the menu is immediate, otherwise
     * in Invoke Application. Other event types keep the phase they already carry.
     */
    public void queueEvent(FacesEvent e)
    {
        if (e instanceof ActionEvent)
        {
            // Check whether we should execute immediately.
            boolean immediate = isImmediate();
            if (immediate)
            {
                e.setPhaseId(PhaseId.APPLY_REQUEST_VALUES);
            }
            else
            {
                e.setPhaseId(PhaseId.INVOKE_APPLICATION);
            }
        }

        super.queueEvent(e);
    }


    /**
     * <p>Broadcast the specified {@link javax.faces.event.ActionEvent} to all
     * registered listeners who have expressed an interest in events of this
     * type.  Listeners will be invoked in the order they were registered.</p>
     *
     * @param event {@link javax.faces.event.ActionEvent} to be broadcast
     * @throws AbortProcessingException          Signal the JavaServer Faces
     *                                           implementation that no
     *                                           further processing on the
     *                                           current event should be
     *                                           performed
     * @throws IllegalArgumentException          if the implementation class
     *                                           of
     *                                           this {@link javax.faces.event.FacesEvent} is not
     *                                           supported
     *                                           by
     *                                           this component
     * @throws NullPointerException              if <code>event</code> is
     *                                           <code>null</code>
     */
    public void broadcast(FacesEvent event) throws AbortProcessingException
    {
        // Listeners added with addActionListener run first, through super. Then the actionListener
        // binding runs, and then the application's default ActionListener, which is what invokes
        // the getAction binding. Dropping that last step would leave the action unused.
        super.broadcast(event);

        //Notify ActionListener
        if (event instanceof ActionEvent)
        {
            FacesContext context = this.getFacesContext(
            );
            // The binding is invoked with the ActionEvent as its only argument, so it must accept
            // exactly one ActionEvent.
            MethodBinding mb = getActionListener();
            if (mb != null)
            {
                mb.invoke(context, new Object[] { event });
            }
            ActionListener listener = context.getApplication
                ().getActionListener();
            if (listener != null)
            {
                listener.processAction((ActionEvent)event);
            }

        }

    }


    /**
     * Processes the menu item event
     *
     * @param facesContext Context we are working with
     */
    public void processDecodes(FacesContext facesContext)
    {
        super.processDecodes(facesContext);

        String cmenuId = RendererUtils.getActionDataFromRequest(
            FacesContext.getCurrentInstance().getExternalContext()
                .getRequestParameterMap(), getId()
        );

        // The request value is used as a menu item id. If no component has that id,
        // getMenuItemById returns null and no event is queued.
        FlexMenuBaseItem requestedItem =
            StringUtils.isNotEmpty(cmenuId) ? getMenuItemById(cmenuId) : null;
        if (requestedItem != null)
        {
            //first fire the menuitem event
            ActionEvent mitemEvent = new ActionEvent(requestedItem);
            // Both events go through this menu's queueEvent, so the item's event also takes its
            // phase from the menu's immediate flag, not the item's own. The item event is queued
            // first, so within one phase the item's listeners run before the menu's.
            this.queueEvent(mitemEvent);

            //next fire the flex menu action event
            ActionEvent flexMenuEvent = new ActionEvent(this);
            this.queueEvent(flexMenuEvent);
        }

    }

    /**
     * Return the count of sub items of the Flex menu.
     *
     * @return the count of sub items of the Flex menu
     */
    public int getSubItemsCount()
    {
        // Only direct FlexMenuBaseItem children are counted. For example, two items and one other
        // component give 2, and nested items are not included.
        Iterator kids = getChildren().iterator();
        int counter = 0;
        while (kids.hasNext())
        {
            if ((kids.next() instanceof FlexMenuBaseItem))
            {
                counter++;
            }
        }
        return counter;
    }

    /**
     * Sets the popUp property.
     *
     * @param val popUp value
     */
    public void setPopUp(String val)
    {
        getPropertiesStorage().setPropertyValue(FlexMenuConsts.POPUP, val
        );
    }

    /**
     * Return the popUp property.
     *
     * @return popUp value
     */
    public String getPopUp()
    {
        String val = getPropertiesStorage().getPropertyValueAsString(FlexMenuConsts.POPUP
        );
        return val;
    }

    /**
     * <p>Sets the server side action property.</p>
     *
     * @param val server side action
     */
    public void setServerSideAction(String val)
    {
        getPropertiesStorage().setPropertyValue(
            FlexMenuConsts.SERVER_SIDE_ACTION, val);
    }

    /**
     * Return the server side action property.
     *
     * @return server side action
     */
    public String getServerSideAction()
    {
        String val = getPropertiesStorage().getPropertyValueAsString(
            FlexMenuConsts.SERVER_SIDE_ACTION);
        return val;
    }

    /**
     * <p>Enable/disable AJAX progress window.</p>
     *
     * @param val true to show the progress window
     */
    public void setAjaxProgressShow(boolean val)
    {
        getPropertiesStorage().setPropertyValue(
            "ajaxProgressShow", val);
    }

    /**
     * <p>Enable/disable AJAX progress window.</p>
     *
     * @param val "true" to show the progress window
     */
    public void setAjaxProgressShow(String val)
    {
        getPropertiesStorage().setPropertyValue(
            "ajaxProgressShow", val);
    }

    /**
     * Return whether the AJAX progress window is shown.
     *
     * @return true if the AJAX progress window is shown
     */
    public boolean isAjaxProgressShow()
    {
        return getPropertiesStorage().getPropertyValueAsBoolean(
            "ajaxProgressShow");
    }

    /**
     * Sets value for ajaxProgressTitle property.
     *
     * @param val String value for property
     */
    public void setAjaxProgressTitle(String val)
    {
        getPropertiesStorage().setPropertyValue(
            "ajaxProgressTitle", val);
    }

    /**
     * Return the String value of ajaxProgressTitle property.
     *
     * @return String value of ajaxProgressTitle property
     */
    public String getAjaxProgressTitle()
    {
        return getPropertiesStorage().getPropertyValueAsString("ajaxProgressTitle"
        );
    }

    /**
     * Sets value for ajaxProgressId property.
     *
     * @param val String value for property
     */
    public void setAjaxProgressId(String val)
    {
        getPropertiesStorage().setPropertyValue(
            "ajaxProgressId", val);
    }

    /**
     * Return the String value of ajaxProgressId property.
     *
     * @return String value of ajaxProgressId property
     */
    public String getAjaxProgressId()
    {
        return getPropertiesStorage().getPropertyValueAsString("ajaxProgressId"
        );
    }

    /**
     * <p>Ignored; the progress bar component is not stored.</p>
     *
     * @param pb progressBar component
     */
    public void setProgressBarComponent(ProgressBar pb)
    {
    }

    /**
     * Return the ProgressBar component; always null.
     *
     * @return ProgressBar component
     */
    public ProgressBar getProgressBarComponent()
    {
        return (null);
    }

    /**
     * Returns whether AJAX is enabled.
     *
     * @return boolean value -is it ajax or not
     */
    public boolean isAjaxEnabled()
    {
        return getPropertiesStorage().getPropertyValueAsBoolean("ajaxEnabled");
    }

    /**
     * Sets whether AJAX is enabled.
     *
     * @param ajaxEnable boolean value -is it ajax or not
     */
    public void setAjaxEnabled(String ajaxEnable)
    {
        getPropertiesStorage().setPropertyValue("ajaxEnabled", ajaxEnable);
    }

    /**
     * Returns whether AJAX is enabled, as a string.
     *
     * @return boolean value -is it ajax or not as a string
     */
    public String getAjaxEnabled()
    {
        // Returns "true" or "false" from the boolean reading, not the string stored by
        // setAjaxEnabled.
        return String.valueOf(this.isAjaxEnabled());
    }

    /**
     * Return ajax listener object
     *
     * @return ajax listener
     */
    public AjaxEventListener getAjaxListenerValue()
    {
        // The stored value is cast, so a value that is not an AjaxEventListener fails with
        // ClassCastException. getAjaxListener returns the original value instead.
        return ((AjaxEventListener)getPropertiesStorage().getPropertyValue("ajaxListener"));
    }

    /**
     * Return the original value of the ajax listener property
     *
     * @return ajax listener
     */
    public String getAjaxListener()
    {
        return getPropertiesStorage().getPropertyValueOriginal(
            "ajaxListener");
    }

    /**
     * Sets ajax listeners
     *
     * @param ajaxListener type name of ajax listener.
     */
    public void setAjaxListener(String ajaxListener)
    {
        getPropertiesStorage().setPropertyValue("ajaxListener", ajaxListener);
    }


    /**
     * Returns the name of the client handler.
     *
     * @return name of the client handler.
     */
    public String getAjaxClientHandler()
    {
        return getPropertiesStorage().getPropertyValueAsString("ajaxClientHandler");
    }

    /**
     * Sets name of the client handler called after ajax response received.
     *
     * @param ajaxClientHandler name of the client handler
     */
    public void setAjaxClientHandler(String ajaxClientHandler)
    {
        getPropertiesStorage().setPropertyValue("ajaxClientHandler", ajaxClientHandler);
    }

    public String getAjaxTargetElement()
    {
        return getPropertiesStorage().getPropertyValueAsString("ajaxTargetElement");
    }


    /**
     * Sets the String value of ajaxTargetElement property.
     *
     * @param ajaxTargetElement String value of ajaxTargetElement property
     */
    public void setAjaxTargetElement(String ajaxTargetElement)
    {
        getPropertiesStorage().setPropertyValue("ajaxTargetElement", ajaxTargetElement);
    }


    public void setProgressBarInterfaceManager(ProgressBarInterfaceManager man)
    {
        this.progressBarInterfaceManager = man;
    }

    public ProgressBarInterfaceManager getProgressBarInterfaceManager()
    {
        return (progressBarInterfaceManager);
    }
}
