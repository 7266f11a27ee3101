/*
 * Contract for components that can take part in drag and drop. String-typed properties hold
 * definitions, and the matching *Value methods return the resolved listener or strategy object.
 * The mediator parses metadata through this contract, picks a strategy, and notifies the component
 * of drops.
 */
package com.elrorio.faces.galileo.support.draganddrop;

import com.elrorio.faces.galileo.support.draganddrop.event.OnDropEvent;
import com.elrorio.faces.galileo.support.draganddrop.event.OnDropEventListener;
import com.elrorio.faces.galileo.support.draganddrop.strategy.DnDStrategy;

public interface DnDSupportedComponent {
    public static final String DRAG_ENABLED = "dragEnabled";
    public static final String DROP_ENABLED = "dropEnabled";
    public static final String USER_FUNCTION_ON_DROP = "userFunctionOnDrop";
    public static final String ON_DROP_LISTENER = "onDropListener";
    public static final String DND_STRATEGY = "dnDStrategy";

    String getDragEnabled();

    void setDragEnabled(String dragEnabled);

    String getDropEnabled();

    void setDropEnabled(String dropEnabled);

    String getUserFunctionOnDrop();

    void setUserFunctionOnDrop(String userFunction);

    void setOnDropListener(String listener);

    String getOnDropListener();

    /**
     * Used after handleDnDEvent to pass the drop to a listener; null means none.
     */
    OnDropEventListener getOnDropListenerValue();

    void handleDnDEvent(OnDropEvent event);

    /**
     * Receives the text after the first "^" of the request parameter, or "" when there is none.
     */
    DnDMetaData parseMetaData(String addDataStr);

    String getDnDStrategy();

    /**
     * Consulted only when lookup by the getDnDStrategy name yields no strategy.
     */
    DnDStrategy getDnDStrategyValue();

    void setDnDStrategy(String definition);

    /**
     * A null result makes DnDUtils derive the script variable name instead.
     */
    String getVarName();
}
