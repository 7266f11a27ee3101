/*
 * Tab implementation that keeps its label model in a field, null until setLabelModel is called,
 * and hands a fresh default properties storage to its base class.
 */
package com.elrorio.framework.galileo.components.tabbedpanel.tab;

import com.elrorio.framework.galileo.components.base.ComponentBaseImpl;
import com.elrorio.framework.galileo.components.base.DefaultPropertiesStorageImpl;
import com.elrorio.framework.galileo.components.label.model.LabelModel;

public class TabImpl extends ComponentBaseImpl implements Tab {
    private LabelModel labelModel;

    public TabImpl() {
        super(new DefaultPropertiesStorageImpl());
    }

    public LabelModel getLabelModel() {
        return labelModel;
    }

    public void setLabelModel(LabelModel aLabelModel) {
        labelModel = aLabelModel;
    }
}
