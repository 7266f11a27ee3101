package com.elrorio.framework.galileo.components.tabbedpanel.tab;

import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.label.model.LabelModel;

/**
 * One tab of a tabbed panel; its parent component is the panel and its label model the tab's item.
 */
public interface Tab extends ComponentBase {

    public LabelModel getLabelModel();

    public void setLabelModel(LabelModel aLabelModel);
}
