/*
 * Maps a strategy name to a new DnDStrategy instance, first by case-insensitive match on five
 * built-in names, then by loading the name as a class. A null name, or any reflective failure,
 * yields null.
 */
package com.elrorio.faces.galileo.support.draganddrop.strategy.base;

import com.elrorio.faces.galileo.support.draganddrop.strategy.DnDStrategy;

/**
 * A simple factory that instantiates the available strategies based on name.
 * @see DnDStrategy
 */
public class StrategyFactory
{

    public static final String COPY_STRATEGY = "copy";
    public static final String MOVE_STRATEGY = "move";
    public static final String REMOVE_STRATEGY = "remove";
    public static final String CREATE_STRATEGY = "create";
    public static final String COPY_SELF_MOVE_STRATEGY = "copySelfMove";

    public static DnDStrategy getStrategyByName(String name)
    {
        if (name == null) return null;

        // Case is ignored, so "COPY" also selects CopyStrategy.
        if (name.equalsIgnoreCase(COPY_STRATEGY))
            return new CopyStrategy();
        if (name.equalsIgnoreCase(COPY_SELF_MOVE_STRATEGY))
            return new CopySelfMoveStrategy();
        if (name.equalsIgnoreCase(MOVE_STRATEGY))
            return new MoveStrategy();
        if (name.equalsIgnoreCase(REMOVE_STRATEGY))
            return new RemoveStrategy();
        if (name.equalsIgnoreCase(CREATE_STRATEGY))
            return new CreateStrategy();

        //try to create strategy by class name
        try
        {
            // The class needs a public no-argument constructor. A class that is not a DnDStrategy
            // raises ClassCastException, which the catch below handles like any other failure.
            return (DnDStrategy) Class.forName(name).newInstance();
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
