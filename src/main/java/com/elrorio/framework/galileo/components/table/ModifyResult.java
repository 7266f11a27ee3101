package com.elrorio.framework.galileo.components.table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Outcome of applying a change request: the changes made and the exceptions raised.
 */
public class ModifyResult implements Serializable {
    private List successes = new ArrayList();
    private List exceptions = new ArrayList();

    /** A Throwable counts as an exception, anything else as a success. */
    public void add(Object aResult) {
        (aResult instanceof Throwable ? exceptions : successes).add(aResult);
    }

    public int getSuccessCount() {
        return successes.size();
    }

    public int getExceptionCount() {
        return exceptions.size();
    }

    public Iterator getSuccesses() {
        return successes.iterator();
    }

    public Iterator getExceptionMessages() {
        List messages = new ArrayList();
        for (Iterator it = exceptions.iterator(); it.hasNext();) {
            messages.add(((Throwable) it.next()).getMessage());
        }
        return messages.iterator();
    }

    public void clear() {
        successes.clear();
        exceptions.clear();
    }
}
