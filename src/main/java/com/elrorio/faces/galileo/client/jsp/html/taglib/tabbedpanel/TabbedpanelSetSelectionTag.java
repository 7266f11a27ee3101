/*
 * Worker tag for the tabbed panel selection. The constructor gives the superclass the
 * TabbedpanelSelectionModelTag class, loaded by name on first construction. operation is the step
 * this worker applies to the list selection model it receives with an interval.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.tabbedpanel;

import com.elrorio.faces.galileo.client.jsp.html.taglib.listmodel.FacesAbstractListSelectionModelWorker;
import com.elrorio.framework.galileo.components.listmodel.Interval;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;

public class TabbedpanelSetSelectionTag extends FacesAbstractListSelectionModelWorker {

    public TabbedpanelSetSelectionTag() {
        super((tabbedpanelSelectionModelTagClass == null) ? (tabbedpanelSelectionModelTagClass = classForName("com.elrorio.faces.galileo.client.jsp.html.taglib.tabbedpanel.TabbedpanelSelectionModelTag")) : tabbedpanelSelectionModelTagClass);
    }

    protected void operation(ListSelectionModel aListSelectionModel, Interval aInterval) {
        // The interval replaces the current selection instead of adding to it, so any earlier
        // selected indexes are dropped.
        aListSelectionModel.setSelectionInterval(aInterval);
    }

    static Class tabbedpanelSelectionModelTagClass;

    /**
     * Loads a class by name, turning a missing class into a linkage error.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
