/*
 * Holds the settings of a tabbed panel component. The tab template, the list of items and the item
 * selection live in fields, while styles, images, sizes and flags go through the inherited
 * properties storage under fixed keys. Reads fall back to defaults when a key is unset: 0 for
 * sizes, images under the panel's image folder, and true for the orientation and image-kind flags.
 * Flags that may be given as text are read by getFlag, which accepts "true" or a keyword.
 * updateSelectionModelFromRequest sets the selection from the tab index posted for this
 * component's id.
 */
package com.elrorio.framework.galileo.components.tabbedpanel;

import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.components.base.DefaultPropertiesStorageImpl;
import com.elrorio.framework.galileo.components.listmodel.Interval;
import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.components.listmodel.ListDataModelImpl;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModelImpl;
import com.elrorio.framework.galileo.components.tabbedpanel.tab.Tab;
import com.elrorio.framework.galileo.components.tabbedpanel.tab.TabImpl;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * Tabbed panel. The tab component and the models are kept in fields; the other properties in the
 * properties storage. Defaults: horizontal, horizontal text, large item images, no wrap, the
 * blank side images of {pathToImages}tabbedpanel/.
 */
public class TabbedPanelImpl extends ComponentImpl implements TabbedPanel {
    /**
     * Folder prefix for the default side images; the {pathToImages} placeholder stays as literal
     * text in the returned path, and this class does not substitute it.
     */
    private static final String IMAGES = "{pathToImages}tabbedpanel/";

    /**
     * Tab template kept in a field rather than in the properties storage; setTabComponent accepts
     * null.
     */
    private Tab tabComponent = new TabImpl();
    /**
     * Items of the panel; the selection model below holds tab indexes and is set from the request
     * in updateSelectionModelFromRequest.
     */
    private ListDataModel listDataModel = new ListDataModelImpl();
    private ListSelectionModel listSelectionModel = new ListSelectionModelImpl();

    public TabbedPanelImpl() {
        // Passes a fresh default storage to the base class; getFlag reads it back through
        // getPropertiesStorage.
        super(new DefaultPropertiesStorageImpl());
    }

    /**
     * The id when no name is given, so that every panel gets its own script variable.
     */
    public String getName() {
        String name = super.getName();
        // Only a null name falls back to the id; an empty name is returned as it is.
        return name == null ? getId() : name;
    }

    /**
     * Selects the tab whose index the request carries as action data.
     */
    public void updateSelectionModelFromRequest(HttpServletRequest aRequest) {
        // Action data posted for this component's id; null means the request carries none for this
        // panel, and the selection is left unchanged.
        String index = RendererUtils.getActionDataFromRequest(aRequest, getId());
        // The selection model may be null after setListSelectionModel(null), and then the request
        // is ignored.
        if (index != null && listSelectionModel != null) {
            // The text is trimmed before parsing, so " 2 " selects tab 2; non-numeric text makes
            // Integer.parseInt throw NumberFormatException, which reaches the caller.
            listSelectionModel.setSelectionInterval(new Interval(Integer.parseInt(index.trim())));
        }
    }

    /**
     * True for a Boolean true, the text "true" or the text aTrueName; aDefault when unset.
     */
    private boolean getFlag(String aName, boolean aDefault, String aTrueName) {
        Object value = getPropertiesStorage().getPropertyValue(aName);
        if (value == null) {
            return aDefault;
        }
        // Any stored object is read through toString, so Boolean.TRUE and the text "true" give the
        // same result. Example: "Horizontal" for orientation gives true, "vertical" gives false,
        // Boolean.FALSE gives false, and no value gives aDefault.
        String text = value.toString().trim();
        return "true".equalsIgnoreCase(text) || text.equalsIgnoreCase(aTrueName);
    }

    private String getImage(String aName, String aDefault) {
        String image = getPropertyAsString(aName);
        // Only a null property selects the default; for example an unset leftActiveImage yields
        // "{pathToImages}tabbedpanel/left_active.gif".
        return image == null ? IMAGES + aDefault : image;
    }

    public ListDataModel getListDataModel() {
        return listDataModel;
    }

    public void setListDataModel(ListDataModel aListDataModel) {
        // Replaces the model outright; the selection model is left as it is, so its indexes now
        // refer to positions in the new list.
        listDataModel = aListDataModel;
    }

    public ListSelectionModel getListSelectionModel() {
        return listSelectionModel;
    }

    public void setListSelectionModel(ListSelectionModel aListSelectionModel) {
        listSelectionModel = aListSelectionModel;
    }

    public Tab getTabComponent() {
        return tabComponent;
    }

    public void setTabComponent(Tab aTabComponent) {
        tabComponent = aTabComponent;
    }

    public String getTabComponentStyle() {
        return getPropertyAsString("tabComponentStyle");
    }

    public void setTabComponentStyle(String aStyle) {
        setProperty("tabComponentStyle", aStyle);
    }

    public String getTabComponentActiveStyle() {
        return getPropertyAsString("tabComponentActiveStyle");
    }

    public void setTabComponentActiveStyle(String aStyle) {
        setProperty("tabComponentActiveStyle", aStyle);
    }

    public String getTabComponentHLightStyle() {
        return getPropertyAsString("tabComponentHLightStyle");
    }

    public void setTabComponentHLightStyle(String aStyle) {
        setProperty("tabComponentHLightStyle", aStyle);
    }

    public String getTabComponentStyleClass() {
        return getPropertyAsString("tabComponentStyleClass");
    }

    public void setTabComponentStyleClass(String aStyleClass) {
        setProperty("tabComponentStyleClass", aStyleClass);
    }

    public String getTabComponentActiveStyleClass() {
        return getPropertyAsString("tabComponentActiveStyleClass");
    }

    public void setTabComponentActiveStyleClass(String aStyleClass) {
        setProperty("tabComponentActiveStyleClass", aStyleClass);
    }

    public String getTabComponentHLightStyleClass() {
        return getPropertyAsString("tabComponentHLightStyleClass");
    }

    public void setTabComponentHLightStyleClass(String aStyleClass) {
        setProperty("tabComponentHLightStyleClass", aStyleClass);
    }

    public int getTabComponentImageWidth() {
        // The int setter stores an Integer and the String setter stores the text as given; both
        // are read back through getPropertyAsInt with 0 as the default. The other size properties
        // below follow the same pattern.
        return getPropertyAsInt("tabComponentImageWidth", 0);
    }

    public void setTabComponentImageWidth(int aWidth) {
        setProperty("tabComponentImageWidth", new Integer(aWidth));
    }

    public void setTabComponentImageWidth(String aWidth) {
        setProperty("tabComponentImageWidth", aWidth);
    }

    public int getTabComponentImageHeight() {
        return getPropertyAsInt("tabComponentImageHeight", 0);
    }

    public void setTabComponentImageHeight(int aHeight) {
        setProperty("tabComponentImageHeight", new Integer(aHeight));
    }

    public void setTabComponentImageHeight(String aHeight) {
        setProperty("tabComponentImageHeight", aHeight);
    }

    public int getTabComponentSmallImageWidth() {
        return getPropertyAsInt("tabComponentSmallImageWidth", 0);
    }

    public void setTabComponentSmallImageWidth(int aWidth) {
        setProperty("tabComponentSmallImageWidth", new Integer(aWidth));
    }

    public void setTabComponentSmallImageWidth(String aWidth) {
        setProperty("tabComponentSmallImageWidth", aWidth);
    }

    public int getTabComponentSmallImageHeight() {
        return getPropertyAsInt("tabComponentSmallImageHeight", 0);
    }

    public void setTabComponentSmallImageHeight(int aHeight) {
        setProperty("tabComponentSmallImageHeight", new Integer(aHeight));
    }

    public void setTabComponentSmallImageHeight(String aHeight) {
        setProperty("tabComponentSmallImageHeight", aHeight);
    }

    public boolean isKindOfImagesUsedTabComponent() {
        // True means large images: set by the boolean setter, or by the text "large" or "true" in
        // any case through the String setter; other text such as "small" gives false, and an unset
        // value gives true.
        return getFlag("kindOfImagesUsedTabComponent", true, "large");
    }

    public void setKindOfImagesUsedTabComponent(boolean aLarge) {
        setProperty("kindOfImagesUsedTabComponent", Boolean.valueOf(aLarge));
    }

    public void setKindOfImagesUsedTabComponent(String aKind) {
        setProperty("kindOfImagesUsedTabComponent", aKind);
    }

    public String getLeftActiveImage() {
        return getImage("leftActiveImage", "left_active.gif");
    }

    public void setLeftActiveImage(String aImage) {
        setProperty("leftActiveImage", aImage);
    }

    public String getCenterActiveImage() {
        return getImage("centerActiveImage", "center_active.gif");
    }

    public void setCenterActiveImage(String aImage) {
        setProperty("centerActiveImage", aImage);
    }

    public String getRightActiveImage() {
        return getImage("rightActiveImage", "right_active.gif");
    }

    public void setRightActiveImage(String aImage) {
        setProperty("rightActiveImage", aImage);
    }

    public String getLeftInactiveImage() {
        return getImage("leftInactiveImage", "left_inactive.gif");
    }

    public void setLeftInactiveImage(String aImage) {
        setProperty("leftInactiveImage", aImage);
    }

    public String getCenterInactiveImage() {
        return getImage("centerInactiveImage", "center_inactive.gif");
    }

    public void setCenterInactiveImage(String aImage) {
        setProperty("centerInactiveImage", aImage);
    }

    public String getRightInactiveImage() {
        return getImage("rightInactiveImage", "right_inactive.gif");
    }

    public void setRightInactiveImage(String aImage) {
        setProperty("rightInactiveImage", aImage);
    }

    public int getImagesWidth() {
        return getPropertyAsInt("imagesWidth", 0);
    }

    public void setImagesWidth(int aWidth) {
        setProperty("imagesWidth", new Integer(aWidth));
    }

    public void setImagesWidth(String aWidth) {
        setProperty("imagesWidth", aWidth);
    }

    public int getImagesHeight() {
        return getPropertyAsInt("imagesHeight", 0);
    }

    public void setImagesHeight(int aHeight) {
        setProperty("imagesHeight", new Integer(aHeight));
    }

    public void setImagesHeight(String aHeight) {
        setProperty("imagesHeight", aHeight);
    }

    public boolean isOrientation() {
        // True means horizontal: the text "horizontal" or "true" in any case; an unset value
        // counts as horizontal.
        return getFlag("orientation", true, "horizontal");
    }

    public void setOrientation(boolean aHorizontal) {
        setProperty("orientation", Boolean.valueOf(aHorizontal));
    }

    public void setOrientation(String aOrientation) {
        setProperty("orientation", aOrientation);
    }

    public boolean isTextOrientation() {
        // Same rule as orientation: "horizontal" or "true" gives true, and an unset value gives
        // true.
        return getFlag("textOrientation", true, "horizontal");
    }

    public void setTextOrientation(boolean aHorizontal) {
        setProperty("textOrientation", Boolean.valueOf(aHorizontal));
    }

    public void setTextOrientation(String aOrientation) {
        setProperty("textOrientation", aOrientation);
    }

    public boolean isFixedItemWidth() {
        // Read through getPropertyAsBoolean rather than getFlag, so no keyword besides what that
        // method accepts applies; false when unset.
        return getPropertyAsBoolean("fixedItemWidth", false);
    }

    public boolean getFixedItemWidth() {
        // Returns the same value as isFixedItemWidth.
        return isFixedItemWidth();
    }

    public void setFixedItemWidth(boolean aFixed) {
        setProperty("fixedItemWidth", Boolean.valueOf(aFixed));
    }

    public void setFixedItemWidth(String aFixed) {
        setProperty("fixedItemWidth", aFixed);
    }

    public boolean isTabSelectedListener() {
        return getPropertyAsBoolean("tabSelectedListener", false);
    }

    public void setTabSelectedListener(boolean aListener) {
        setProperty("tabSelectedListener", Boolean.valueOf(aListener));
    }

    public boolean isWrap() {
        // isWrap reads the stored value as a boolean with false when unset, while getWrap returns
        // the stored text unchanged; setWrap takes text only.
        return getPropertyAsBoolean("wrap", false);
    }

    public String getWrap() {
        return getPropertyAsString("wrap");
    }

    public void setWrap(String aWrap) {
        setProperty("wrap", aWrap);
    }

    public String getTextWidth() {
        return getPropertyAsString("textWidth");
    }

    public void setTextWidth(String aWidth) {
        setProperty("textWidth", aWidth);
    }

    public String getUserOnItemSelect() {
        // Stored and returned as given; this class neither checks nor calls it.
        return getPropertyAsString("userOnItemSelect");
    }

    public void setUserOnItemSelect(String aFunction) {
        setProperty("userOnItemSelect", aFunction);
    }
}
