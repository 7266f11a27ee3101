package com.elrorio.faces.galileo.designtime.renderers.tabbedpanel;

import com.elrorio.framework.galileo.components.label.model.LabelModelImpl;
import com.elrorio.framework.galileo.components.listmodel.ListDataModelImpl;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModelImpl;

/**
 *
 * DefaultTabbedPanelData.java
 * <p/>
 * Helping class for providing desing data
 */
public class DefaultTabbedPanelData {

    /**
     * Provides default selection model object
     *
     * @return default selection model object
     */
    public static ListSelectionModelImpl getSelectionModel() {
        // Selects index 1 so the preview shows a selected tab. Keep it within the three tabs built
        // by getDataModel.
        ListSelectionModelImpl result = new ListSelectionModelImpl();
        result.select(1);
        return result;
    }

    /**
     * Provides default data model object
     *
     * @return default data model object
     */
    public static ListDataModelImpl getDataModel() {
        // Three sample tabs, each using the same string as text and hint. The order of addValue
        // calls is the tab order.
        ListDataModelImpl result = new ListDataModelImpl();

        LabelModelImpl tab1 = new LabelModelImpl();
        tab1.setText("Sample data 1");
        tab1.setHintText("Sample data 1");
        LabelModelImpl tab2 = new LabelModelImpl();
        tab2.setText("Sample data 2");
        tab2.setHintText("Sample data 2");
        LabelModelImpl tab3 = new LabelModelImpl();
        tab3.setText("Sample data 3");
        tab3.setHintText("Sample data 3");


        result.addValue(tab1);
        result.addValue(tab2);
        result.addValue(tab3);

        return result;
    }
}
