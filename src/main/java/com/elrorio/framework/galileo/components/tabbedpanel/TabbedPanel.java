package com.elrorio.framework.galileo.components.tabbedpanel;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;
import com.elrorio.framework.galileo.components.tabbedpanel.tab.Tab;

/**
 * A row (orientation true) or column of tabs: one LabelModel per tab in the data model, the selected
 * tab in the selection model. Styles and images of the tabs are given for the inactive, active and
 * highlighted states.
 */
public interface TabbedPanel extends Component {

    public ListDataModel getListDataModel();

    public void setListDataModel(ListDataModel aListDataModel);

    public ListSelectionModel getListSelectionModel();

    public void setListSelectionModel(ListSelectionModel aListSelectionModel);

    /**
     * The one tab component that renders every tab in turn.
     */
    public Tab getTabComponent();

    public void setTabComponent(Tab aTabComponent);

    public String getTabComponentStyle();

    public void setTabComponentStyle(String aStyle);

    public String getTabComponentActiveStyle();

    public void setTabComponentActiveStyle(String aStyle);

    public String getTabComponentHLightStyle();

    public void setTabComponentHLightStyle(String aStyle);

    public String getTabComponentStyleClass();

    public void setTabComponentStyleClass(String aStyleClass);

    public String getTabComponentActiveStyleClass();

    public void setTabComponentActiveStyleClass(String aStyleClass);

    public String getTabComponentHLightStyleClass();

    public void setTabComponentHLightStyleClass(String aStyleClass);

    public int getTabComponentImageWidth();

    public void setTabComponentImageWidth(int aWidth);

    public void setTabComponentImageWidth(String aWidth);

    public int getTabComponentImageHeight();

    public void setTabComponentImageHeight(int aHeight);

    public void setTabComponentImageHeight(String aHeight);

    public int getTabComponentSmallImageWidth();

    public void setTabComponentSmallImageWidth(int aWidth);

    public void setTabComponentSmallImageWidth(String aWidth);

    public int getTabComponentSmallImageHeight();

    public void setTabComponentSmallImageHeight(int aHeight);

    public void setTabComponentSmallImageHeight(String aHeight);

    /**
     * true: the items' large images, false: their small images.
     */
    public boolean isKindOfImagesUsedTabComponent();

    public void setKindOfImagesUsedTabComponent(boolean aLarge);

    public void setKindOfImagesUsedTabComponent(String aKind);

    public String getLeftActiveImage();

    public void setLeftActiveImage(String aImage);

    public String getCenterActiveImage();

    public void setCenterActiveImage(String aImage);

    public String getRightActiveImage();

    public void setRightActiveImage(String aImage);

    public String getLeftInactiveImage();

    public void setLeftInactiveImage(String aImage);

    public String getCenterInactiveImage();

    public void setCenterInactiveImage(String aImage);

    public String getRightInactiveImage();

    public void setRightInactiveImage(String aImage);

    /**
     * Size of the left and right images; 0 when not given.
     */
    public int getImagesWidth();

    public void setImagesWidth(int aWidth);

    public void setImagesWidth(String aWidth);

    public int getImagesHeight();

    public void setImagesHeight(int aHeight);

    public void setImagesHeight(String aHeight);

    /**
     * true: horizontal.
     */
    public boolean isOrientation();

    public void setOrientation(boolean aHorizontal);

    public void setOrientation(String aOrientation);

    /**
     * true: horizontal text, false: vertical text.
     */
    public boolean isTextOrientation();

    public void setTextOrientation(boolean aHorizontal);

    public void setTextOrientation(String aOrientation);

    /**
     * true: all tabs share the panel's width equally.
     */
    public boolean isFixedItemWidth();

    public boolean getFixedItemWidth();

    public void setFixedItemWidth(boolean aFixed);

    public void setFixedItemWidth(String aFixed);

    public boolean isTabSelectedListener();

    public void setTabSelectedListener(boolean aListener);

    /**
     * Whether the tab texts may wrap; false when not given.
     */
    public boolean isWrap();

    public String getWrap();

    public void setWrap(String aWrap);

    public String getTextWidth();

    public void setTextWidth(String aWidth);

    /**
     * Name of a script function called with (index, panel) before a tab is selected; false from it
     * cancels the selection.
     */
    public String getUserOnItemSelect();

    public void setUserOnItemSelect(String aFunction);
}
