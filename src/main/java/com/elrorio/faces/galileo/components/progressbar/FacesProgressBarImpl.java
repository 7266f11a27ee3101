package com.elrorio.faces.galileo.components.progressbar;

import com.elrorio.faces.galileo.components.base.FacesComponentImpl;
import com.elrorio.faces.galileo.components.base.FacesPropertiesStorageImpl;
import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.progressbar.ProgressBar;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarIMSupported;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarImpl;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarInterfaceManager;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

import javax.faces.el.ValueBinding;

public class FacesProgressBarImpl extends FacesComponentImpl implements FacesProgressBar
{
    /**
     * The storage is replaced after super() returns, and the renderer type is only set when
     * RendererUtils reports a web environment.
     */
    public FacesProgressBarImpl()
    {
        super(new ProgressBarImpl());
        ((ComponentBase)getComponent()).setPropertiesStorage(new FacesPropertiesStorageImpl(this));

        if (RendererUtils.hasWebEnvironment())
        {
            setRendererType("ProgressBarRenderer");
        }
    }

    /**
     * This constructor neither replaces the properties storage nor sets a renderer type, so the
     * given component keeps its own storage.
     */
    public FacesProgressBarImpl(Component component)
    {
        super(component);
    }

    /**
     * The cast requires the component given to the constructor to be a ProgressBar; otherwise it
     * throws ClassCastException.
     */
    private ProgressBar getComponent()
    {
        return (ProgressBar)component;
    }

    /**
     * The value comes from a "value" value binding, or without one from what setValue stored on
     * the wrapped bar. Reading it also recomputes status, so status is current only after this has
     * run.
     */
    public String getValue()
    {
        String val;

        ValueBinding vb = getValueBinding("value");

        if (vb != null)
        {
            // If the binding evaluates to null, the value is treated as absent.
            Object bound = vb.getValue(getFacesContext());
            val = bound != null ? bound.toString() : null;
        }
        else
        {
            val = getComponent().getValue();
        }

        // With finish 100, "40" sets status 1, while "100" and "120" set status 0.
        try
        {
            // status 1 while the value is below the finish, 0 once it is reached
            if ( Integer.parseInt( val ) < getFinish() )
            {
                setStatus( 1 );
            }
            else
            {
                setStatus( 0 );
            }
        }
        catch ( NumberFormatException ex )
        {
            // A non-integer value such as "50%" returns null and leaves status unchanged.
            return null;
        }

        return val;
    }

    public void setValue(String val)
    {
        getComponent().setValue(val);
    }

    /**
     * The Object overload passes the value through unchanged; the wrapped bar decides how it is
     * stored.
     */
    public void setValue(Object val)
    {
        getComponent().setValue(val);
    }

    /**
     * Interval between two calls that gives status
     *
     * @return
     */
    public int getInterval()
    {
        return getComponent().getInterval();
    }

    /**
     * the interval between two consecutive progress updates
     *
     * @param val Interval between two consecutive progress updates
     */
    public void setInterval(int val)
    {
        getComponent().setInterval(val);
    }

    /**
     * Start point of a progress interval
     *
     * @return
     */
    public int getStart()
    {
        return getComponent().getStart();
    }

    /**
     * Start point of a progress interval
     *
     * @param val Start point of a progress interval
     */
    public void setStart(int val)
    {
        getComponent().setStart(val);
    }

    /**
     * Returns the finish value of a progress interval i.e the value when progress will be considered completed
     *
     * @return
     */
    public int getFinish()
    {
        return getComponent().getFinish();
    }

    /**
     * Sets the finish value of a progress interval i.e the value when progress will be considered completed
     *
     * @param val Sets the finish value of a progress interval i.e the value when progress will be considered completed
     */
    public void setFinish(int val)
    {
        getComponent().setFinish(val);
    }

    /**
     * Returns the unit (Kbytes, Kb, u.....etc) if scale:hz.
     * If scale is hz - field determines the hz unit.
     *
     * @return
     */
    public String getUnit()
    {
        return getComponent().getUnit();
    }

    /**
     * Sets the unit (Kbytes, Kb, u.....etc) if scale:hz.
     * If scale is hz - field determines the hz unit.
     *
     * @param val Hz unit
     */
    public void setUnit(String val)
    {
        getComponent().setUnit(val);
    }

    /**
     * Hz scale name: kbytes, mbytes, hz etc.
     *
     * @return
     */
    public String getScale()
    {
        return getComponent().getScale();
    }

    /**
     * Hz scale name: kbytes, mbytes, hz etc.
     *
     * @param val Hz scale name: kbytes, mbytes, hz etc.
     */
    public void setScale(String val)
    {
        getComponent().setScale(val);
    }

    /**
     * this is a property of a progress component designed to decide which controls the process will then render
     *
     * @return
     */
    public String getRender()
    {
        return getComponent().getRender();
    }

    /**
     * this is a property of a progress component designed to decide which controls the process will then render
     *
     * @param val this is a property of a progress component designed to decide which controls the process will then render
     */
    public void setRender(String val)
    {
        getComponent().setRender(val);
    }

    /**
     * internal property used by update renderers to decide which elements to render
     *
     * @return
     */
    public int getStatus()
    {
        return getComponent().getStatus();
    }

    /**
     * internal property used by update renderers to decide which elements to render
     *
     * @param val status
     */
    public void setStatus(int val)
    {
        getComponent().setStatus(val);
    }

    public String getText()
    {
        return getComponent().getText();
    }

    public void setText(String val)
    {
        getComponent().setText(val);
    }

    /**
     * The is-methods delegate to the matching get-methods, so both names return the same value.
     */
    public boolean isDragAndDrop()
    {
        return getDragAndDrop();
    }

    public boolean getDragAndDrop()
    {
        return getComponent().getDragAndDrop();
    }

    public void setDragAndDrop(boolean val)
    {
        getComponent().setDragAndDrop(val);
    }

    public boolean isAutoHide()
    {
        return getAutoHide();
    }

    public boolean getAutoHide()
    {
        return getComponent().getAutoHide();
    }

    public void setAutoHide(boolean val)
    {
        getComponent().setAutoHide(val);
    }

    public boolean isProgressVisible()
    {
        return getProgressVisible();
    }

    public boolean getProgressVisible()
    {
        return getComponent().getProgressVisible();
    }

    public void setProgressVisible(boolean val)
    {
        getComponent().setProgressVisible(val);
    }

    public boolean isUseServerSide()
    {
        return getUseServerSide();
    }

    public boolean getUseServerSide()
    {
        return getComponent().getUseServerSide();
    }

    public void setUseServerSide(boolean val)
    {
        getComponent().setUseServerSide( val );
    }

    public String getUserOnProgress()
    {
        return getComponent().getUserOnProgress();
    }

    public void setUserOnProgress(String val)
    {
        getComponent().setUserOnProgress(val);
    }

    public void setAttribute(String name, String value)
    {
        getComponent().setAttribute(name, value);
    }

    public String getAttribute(String name)
    {
        return getComponent().getAttribute(name);
    }

    /**
     * JSF looks up renderers by this family name, so changing it breaks that lookup.
     */
    public String getFamily()
    {
        return "WebGalileoProgressBar";
    }

    /**
     * The wrapped component must also implement ProgressBarIMSupported, otherwise this and the
     * getter throw ClassCastException.
     */
    public void setProgressBarInterfaceManager( ProgressBarInterfaceManager man )
    {
        ((ProgressBarIMSupported)getComponent()).setProgressBarInterfaceManager( man );
    }

    public ProgressBarInterfaceManager getProgressBarInterfaceManager()
    {
        return ((ProgressBarIMSupported)getComponent()).getProgressBarInterfaceManager();
    }

}
