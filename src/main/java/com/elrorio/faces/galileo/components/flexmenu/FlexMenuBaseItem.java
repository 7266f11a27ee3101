package com.elrorio.faces.galileo.components.flexmenu;

import com.elrorio.faces.galileo.components.base.WGFUIComponent;
import com.elrorio.faces.galileo.components.flexmenu.configuration.FlexMenuItemConfiguration;
import com.elrorio.faces.galileo.components.flexmenu.configuration.FlexSubmenuConfiguration;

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
 * Base for items inside a FlexMenu. Each item is an ActionSource whose ActionEvents reach its own
 * listeners, its actionListener binding and the application's default ActionListener.
 */
public abstract class FlexMenuBaseItem extends WGFUIComponent implements
    ActionSource
{

    private MethodBinding action = null;
    private MethodBinding actionListener = null;

    private FlexMenuItemConfiguration itemConfiguration = null;
    private FlexSubmenuConfiguration submenuConfiguration = null;

    /**
     * The family matches FlexMenu's, so items resolve renderers within the menu's family.
     */
    public String getFamily()
    {
        return ("WebGalileoFlexMenu");
    }

    /*
    * Constructor
    * */
    public FlexMenuBaseItem()
    {
        // New items start enabled, with default item and submenu configurations owned by this
        // item.
        super();
        setEnabled(true);
        setMenuItemConfiguration(new FlexMenuItemConfiguration());
        setSubmenuConfiguration(new FlexSubmenuConfiguration());
    }


    /**
     * Sets arbitrary data possibly submitted to the component back after
     * it was selected by the end user.
     *
     * @param data Arbitrary data
     */
    public void setData(String data)
    {
        getPropertiesStorage().setPropertyValue(FlexMenuConsts.DATA_PROPERY,
                                                data);
    }


    /**
     * Sets "selected" property of a menu item
     *
     * @param selected true if item is selected and false otherwise
     */
    public void setSelected(boolean selected)
    {
        getPropertiesStorage().setPropertyValue(
            FlexMenuConsts.SELECTED_PROPERTY, selected);
    }

    /**
     * Return true if menu item is selected and false otherwise
     *
     * @return true if menu item is selected and false otherwise
     */

    public boolean isSelected()
    {
        return getPropertiesStorage().getPropertyValueAsBoolean(
            FlexMenuConsts.SELECTED_PROPERTY);
    }

    /**
     * Return true if menu item is selected and false otherwise
     *
     * @return true if menu item is selected and false otherwise
     */

    public boolean getSelected()
    {
        return (isSelected());
    }


    public void setEnabled(boolean enabled)
    {
        getPropertiesStorage().setPropertyValue("enabled", enabled);
    }

    public boolean isEnabled()
    {
        return getPropertiesStorage().getPropertyValueAsBoolean("enabled");
    }

    public void setVisible(String visible)
    {
        getPropertiesStorage().setPropertyValue("visible", visible);
    }

    public void setVisible(boolean visible)
    {
        getPropertiesStorage().setPropertyValue("visible", visible);
    }

    /**
     * Returns true if the item is visible
     *
     * @return true if component is visible
     */
    public boolean isVisible()
    {
        return getPropertiesStorage().getPropertyValueAsBoolean("visible");
    }


    public boolean getVisible()
    {
        return (isVisible());
    }

    /**
     * Returns arbitrary data possibly submitted to the component back after
     * it was selected by the end user
     *
     * @return data submitted to the component
     */
    public String getData()
    {
        return getPropertiesStorage().getPropertyValueAsString(FlexMenuConsts.DATA_PROPERY
        );
    }


    /**
     * Return sub items count of the item.
     *
     * @return sub items count of the item
     */
    public int getSubItemsCount()
    {
        // Counts direct FlexMenuBaseItem children only. For example, an item with two subitems,
        // each having three of its own, returns 2.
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
     * Return true if the menu has sub menu items.
     *
     * @return true if the menu has sub menu items
     */
    public boolean hasSubItems()
    {
        // Stops at the first FlexMenuBaseItem child, so it agrees with getSubItemsCount() > 0
        // without counting every child.
        Iterator it = getChildren
            ().iterator();
        while (it.hasNext())
        {
            if (it.next() instanceof FlexMenuBaseItem)
            {
                return true;
            }
        }
        return false;
    }

    public String getVarName()
    {

        String varName = getPropertiesStorage().getPropertyValueAsString("varName"
        );
        // Without a varName the component id is used, upper-cased; for example, id "fileMenu"
        // gives "FILEMENU". If the id is also null, toUpperCase throws NullPointerException.
        if (varName == null)
        {
            varName = getId();
        }
        return varName.toUpperCase();
    }

    /**
     * Return the Flex menu container of the item.
     *
     * @return FlexMenu
     */
    public FlexMenu getFlexMenu()
    {
        // Walks up the ancestors and stops at the nearest FlexMenu. Returns null if no ancestor is
        // a FlexMenu.
        UIComponent parent = getParent();
        while (!(parent instanceof FlexMenu) && parent != null)
        {
            parent = parent.getParent();
        }
        return ((FlexMenu)parent);
    }

    public MethodBinding getAction()
    {
        return action;
    }

    public void setAction(MethodBinding action)
    {
        this.action = action;
    }

    public MethodBinding getActionListener()
    {
        return actionListener;
    }

    public void setActionListener(MethodBinding actionListener)
    {
        this.actionListener = actionListener;
    }


    public boolean isImmediate()
    {
        return getPropertiesStorage().getPropertyValueAsBoolean(
            "immediate");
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


    public void setImmediate(boolean immediate)
    {
        getPropertiesStorage().setPropertyValue("immediate",
            immediate);
    }

    /**
     * Add a new {@link ActionListener} to this Menu, to be
     * notified when the corresponding {@link ActionEvent}
     * occurs
     *
     * @param listener The {@link ActionListener}to be added
     **/
    public void addActionListener(ActionListener listener)
    {
        this.addFacesListener(listener);
    }


    /**
     * <p>Return the currently registered {@link ActionListener}s
     * for this. </p>
     */
    public ActionListener[] getActionListeners()
    {

        ActionListener[] al;
        al = (ActionListener[])this.getFacesListeners(
            ActionListener.class);

        return al;

    }

    /**
     * Remove an actionListener from this attached menu item
     *
     * @param listener The action listener
     */
    public void removeActionListener(ActionListener listener)
    {
        this.removeFacesListener(listener);
    }


    /**
     * Broadcast the specified {@link ActionEvent}
     * to all registered listeners who have expressed an interest in events
     * of this type.  Listeners will be invoked in the
     * order they were registered.
     *
     * @param event {@link ActionEvent}to be broadcast
     * @throws AbortProcessingException Signal the JavaServer Faces implementation that no further processing on the current event should be performed
     * @throws IllegalArgumentException if the implementation class                                  of this {@link FacesEvent}is not                                  supported by this component
     * @throws NullPointerException     if <code>event</code>is <code>null</code>
     **/
    public void broadcast(FacesEvent event) throws AbortProcessingException
    {
        // The order matches FlexMenu.broadcast: registered listeners, then the actionListener
        // binding, then the application's default ActionListener, which runs the action binding.
        // Events that are not ActionEvents get only the superclass handling.
        super.broadcast(event);

        if (event instanceof ActionEvent)
        {
            FacesContext context = this.getFacesContext(
            );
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
            return;
        }

    }

    /**
     * Queue the {@link ActionEvent}
     *
     * @param e {@link ActionEvent}to be queued
     */
    public void queueEvent(FacesEvent e)
    {

        // This sets the phase only for events queued on the item itself. Events
        // FlexMenu.processDecodes creates for an item are queued through the menu and follow the
        // menu's immediate flag instead.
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

    public Object saveState(FacesContext context)
    {
        return new Object[] {super.saveState(context),
            saveAttachedState(context, action),
            saveAttachedState(context, actionListener)};
    }

    public void restoreState(FacesContext context, Object state)
    {
        Object[] values = (Object[])state;
        super.restoreState(context, values[0]);
        action = (MethodBinding)restoreAttachedState(context, values[1]);
        actionListener = (MethodBinding)restoreAttachedState(context, values[2]);
    }

    /**
     * Returns menu item configuration
     *
     * @return item configuration
     */
    public FlexMenuItemConfiguration getMenuItemConfiguration()
    {
        // A null field is replaced by a fresh configuration owned by this item, so callers never
        // get null.
        if (itemConfiguration == null)
        {
            setMenuItemConfiguration(new FlexMenuItemConfiguration());
        }
        return itemConfiguration;
    }

    /**
     * Sets menu item configuraion
     *
     * @param conf user defined menu item configuration
     */
    public void setMenuItemConfiguration(FlexMenuItemConfiguration conf)
    {
        // The field is assigned before the owner is set, so a null conf leaves the field null and
        // throws NullPointerException. The getter then supplies a default.
        itemConfiguration = conf;
        itemConfiguration.setItemOwner(this);
    }

    /**
     * Returns user defined submenu configuration
     *
     * @return user defined submenu configuration
     */
    public FlexSubmenuConfiguration getSubmenuConfiguration()
    {
        if (submenuConfiguration == null)
        {
            setSubmenuConfiguration(new FlexSubmenuConfiguration());
        }
        return submenuConfiguration;
    }

    /**
     * Sets user defined submenu configuration
     *
     * @param conf user defined submenu configuration
     */

    public void setSubmenuConfiguration(FlexSubmenuConfiguration conf)
    {
        submenuConfiguration = conf;
        submenuConfiguration.setItemOwner(this);
    }
}
