/*
 * Adapts the framework's TabbedPanelImpl as a JSF component, and nearly every property accessor
 * forwards to the wrapped panel. Context-menu and Ajax settings live instead in this component's
 * own properties storage. During decoding, an onTabSelected request action becomes a queued
 * TabSelectedEvent, plus an ActionEvent when the chosen item is a UICommand. Update-model copies
 * the request's selection into the selection model. Navigation then uses the LabelModel at the
 * last selection. checkListeners keeps the wrapped panel's tab-selected-listener flag in step with
 * the registered Faces listeners.
 */
package com.elrorio.faces.galileo.components.tabbedpanel;

import com.elrorio.faces.galileo.components.base.FacesAbstractHandlerNavigationActionImpl;
import com.elrorio.faces.galileo.components.base.FacesPropertiesStorageImpl;
import com.elrorio.faces.galileo.events.tabbedpanel.TabSelectedEvent;
import com.elrorio.faces.galileo.support.FacesUtil;
import com.elrorio.faces.galileo.support.ajax.event.AjaxEventListener;
import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.label.model.LabelModel;
import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;
import com.elrorio.framework.galileo.components.progressbar.ProgressBar;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarInterfaceManager;
import com.elrorio.framework.galileo.components.tabbedpanel.TabbedPanel;
import com.elrorio.framework.galileo.components.tabbedpanel.TabbedPanelImpl;
import com.elrorio.framework.galileo.components.tabbedpanel.tab.Tab;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import javax.faces.component.UICommand;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.FacesEvent;

public class FacesTabbedPanelImpl
		extends FacesAbstractHandlerNavigationActionImpl
        implements FacesTabbedPanel {

    /**
     * Action name compared with the request action in both processDecodes and
     * handleNavigationActions; any other action skips tab-selection handling.
     */
    protected static final String EVENT_TABBED_PANEL_SELECTED_ACTION = "onTabSelected";
    /**
     * Kept only on this wrapper, not in the properties storage; the setter and getter just hold
     * the reference.
     */
    private ProgressBarInterfaceManager progressBarInterfaceManager;

    /**
     * Always false, so JSF state saving keeps this panel between requests.
     */
    public boolean isTransient() {
        return false;
    }

    /**
     * Sets the flag to true when at least one Faces listener of the TabSelectedListener type is
     * registered, and false otherwise. The wrapped panel therefore knows whether anyone listens
     * for tab selection.
     */
    protected void checkListeners() {
		// The listener class is resolved by name on the first call and cached in the static
		// tabSelectedListenerClass, so later calls reuse it.
		if (this.getFacesListeners(tabSelectedListenerClass == null ? (tabSelectedListenerClass = classForName("com.elrorio.faces.galileo.listeners.tabbedpanel.TabSelectedListener")) : tabSelectedListenerClass).length > 0) {
			this.setTabSelectedListener(true);
		} else {
			this.setTabSelectedListener(false);
		}
	}

	public String getFamily() {
		return "WebGalileoTabbedPanel";
	}

	/**
	 * The field inherited from the superclass holds the TabbedPanelImpl passed in the constructor,
	 * so this cast holds for every instance built here.
	 */
	private TabbedPanel getComponent() {
		return (TabbedPanel) component;
	}

	/**
	 * The panel's storage is replaced by one bound to this component, while its tab component gets
	 * a separate unbound FacesPropertiesStorageImpl. Tab styling values therefore live apart from
	 * the panel's own properties.
	 */
	public FacesTabbedPanelImpl() {
		super(new TabbedPanelImpl());
		((ComponentBase) getComponent()).setPropertiesStorage(new FacesPropertiesStorageImpl(this));
		((ComponentBase) getComponent().getTabComponent()).setPropertiesStorage(new FacesPropertiesStorageImpl());
		// TabbedPanelRenderer is set only when a web environment is present.
		if (RendererUtils.hasWebEnvironment()) {
			setRendererType("TabbedPanelRenderer");
		}
	}

	public ListSelectionModel getListSelectionModel() {
		return getComponent().getListSelectionModel();
	}

	public void setListSelectionModel(ListSelectionModel listSelectionModel) {
		getComponent().setListSelectionModel(listSelectionModel);
	}

	public ListDataModel getListDataModel() {
		return getComponent().getListDataModel();
	}

	public void setListDataModel(ListDataModel listDataModel) {
		getComponent().setListDataModel(listDataModel);
	}

	public void setTabComponent(Tab aTabComponent) {
		getComponent().setTabComponent(aTabComponent);
	}

	public Tab getTabComponent() {
		return getComponent().getTabComponent();
	}

	public void setTabComponentActiveStyle(String aStyle) {
		getComponent().setTabComponentActiveStyle(aStyle);
	}

	public String getTabComponentActiveStyle() {
		return getComponent().getTabComponentActiveStyle();
	}

	public void setTabComponentStyle(String aStyle) {
		getComponent().setTabComponentStyle(aStyle);
	}

	public String getTabComponentStyle() {
		return getComponent().getTabComponentStyle();
	}

	public void setTabComponentHLightStyle(String aStyle) {
		getComponent().setTabComponentHLightStyle(aStyle);
	}

	public String getTabComponentHLightStyle() {
		return getComponent().getTabComponentHLightStyle();
	}

	public void setTabComponentActiveStyleClass(String aStyleClass) {
		getComponent().setTabComponentActiveStyleClass(aStyleClass);
	}

	public String getTabComponentActiveStyleClass() {
		return getComponent().getTabComponentActiveStyleClass();
	}

	public void setTabComponentStyleClass(String aStyleClass) {
		getComponent().setTabComponentStyleClass(aStyleClass);
	}

	public String getTabComponentStyleClass() {
		return getComponent().getTabComponentStyleClass();
	}

	public void setTabComponentHLightStyleClass(String aStyleClass) {
		getComponent().setTabComponentHLightStyleClass(aStyleClass);
	}

	public String getTabComponentHLightStyleClass() {
		return getComponent().getTabComponentHLightStyleClass();
	}

	public void setTabComponentImageWidth(int aImageWidth) {
		getComponent().setTabComponentImageWidth(aImageWidth);
	}

	/**
	 * The String overloads here and below pass raw attribute text to the wrapped panel, which does
	 * any conversion to int or boolean.
	 */
	public void setTabComponentImageWidth(String aImageWidth) {
		getComponent().setTabComponentImageWidth(aImageWidth);
	}

	public int getTabComponentImageWidth() {
		return getComponent().getTabComponentImageWidth();
	}

	public void setTabComponentImageHeight(String aImageHeight) {
		getComponent().setTabComponentImageHeight(aImageHeight);
	}

	public void setTabComponentImageHeight(int aImageHeight) {
		getComponent().setTabComponentImageHeight(aImageHeight);
	}

	public int getTabComponentImageHeight() {
		return getComponent().getTabComponentImageHeight();
	}

	public void setTabComponentSmallImageWidth(int aImageWidth) {
		getComponent().setTabComponentSmallImageWidth(aImageWidth);
	}

	public void setTabComponentSmallImageWidth(String aImageWidth) {
		getComponent().setTabComponentSmallImageWidth(aImageWidth);
	}

	public int getTabComponentSmallImageWidth() {
		return getComponent().getTabComponentSmallImageWidth();
	}

	public void setTabComponentSmallImageHeight(int aImageHeight) {
		getComponent().setTabComponentSmallImageHeight(aImageHeight);
	}

	public void setTabComponentSmallImageHeight(String aImageHeight) {
		getComponent().setTabComponentSmallImageHeight(aImageHeight);
	}

	public int getTabComponentSmallImageHeight() {
		return getComponent().getTabComponentSmallImageHeight();
	}

	public void setKindOfImagesUsedTabComponent(boolean aKindOfImages) {
		getComponent().setKindOfImagesUsedTabComponent(aKindOfImages);
	}

	public void setKindOfImagesUsedTabComponent(String aKindOfImages) {
		getComponent().setKindOfImagesUsedTabComponent(aKindOfImages);
	}

	public boolean isKindOfImagesUsedTabComponent() {
		return getComponent().isKindOfImagesUsedTabComponent();
	}

	public void setLeftActiveImage(String aLeftActiveImage) {
		getComponent().setLeftActiveImage(aLeftActiveImage);
	}

	public String getLeftActiveImage() {
		return getComponent().getLeftActiveImage();
	}

	public void setRightActiveImage(String aRightActiveImage) {
		getComponent().setRightActiveImage(aRightActiveImage);
	}

	public String getRightActiveImage() {
		return getComponent().getRightActiveImage();
	}

	public void setCenterActiveImage(String aCenterActiveImage) {
		getComponent().setCenterActiveImage(aCenterActiveImage);
	}

	public String getCenterActiveImage() {
		return getComponent().getCenterActiveImage();
	}

	public void setLeftInactiveImage(String aLeftInactiveImage) {
		getComponent().setLeftInactiveImage(aLeftInactiveImage);
	}

	public String getLeftInactiveImage() {
		return getComponent().getLeftInactiveImage();
	}

	public void setRightInactiveImage(String aRightInactiveImage) {
		getComponent().setRightInactiveImage(aRightInactiveImage);
	}

	public String getRightInactiveImage() {
		return getComponent().getRightInactiveImage();
	}

	public void setCenterInactiveImage(String aCenterInactiveImage) {
		getComponent().setCenterInactiveImage(aCenterInactiveImage);
	}

	public String getCenterInactiveImage() {
		return getComponent().getCenterInactiveImage();
	}

	public void setImagesWidth(int aWidth) {
		getComponent().setImagesWidth(aWidth);
	}

	public void setImagesWidth(String aWidth) {
		getComponent().setImagesWidth(aWidth);
	}

	public int getImagesWidth() {
		return getComponent().getImagesWidth();
	}

	public void setImagesHeight(int aHeight) {
		getComponent().setImagesHeight(aHeight);
	}

	public void setImagesHeight(String aHeight) {
		getComponent().setImagesHeight(aHeight);
	}

	public int getImagesHeight() {
		return getComponent().getImagesHeight();
	}

	public void setOrientation(String aOrientation) {
		getComponent().setOrientation(aOrientation);
	}

	public void setOrientation(boolean aOrientation) {
		getComponent().setOrientation(aOrientation);
	}

	public boolean isOrientation() {
		return getComponent().isOrientation();
	}

	/**
	 * Bean-style alias of isOrientation, so both get and is accessor forms read the same value.
	 */
	public boolean getOrientation() {
		return isOrientation();
	}

	public boolean isTabSelectedListener() {
		return getComponent().isTabSelectedListener();
	}

	/**
	 * Alias of isTabSelectedListener for get-style access.
	 */
	public boolean getTabSelectedListener() {
		return isTabSelectedListener();
	}

	/**
	 * checkListeners is one caller, and it recomputes the flag from the registered listeners on
	 * each call.
	 */
	public void setTabSelectedListener(boolean value) {
		getComponent().setTabSelectedListener(value);
	}

	public void setFixedItemWidth(String fixedItemWidth) {
		getComponent().setFixedItemWidth(fixedItemWidth);
	}

	public void setFixedItemWidth(boolean fixedItemWidth) {
		getComponent().setFixedItemWidth(fixedItemWidth);
	}

	/**
	 * Both getFixedItemWidth and isFixedItemWidth delegate separately to the wrapped panel rather
	 * than to one another.
	 */
	public boolean getFixedItemWidth() {
		return getComponent().getFixedItemWidth();
	}

	public boolean isFixedItemWidth() {
		return getComponent().isFixedItemWidth();
	}

	public void setWrap(String wrap) {
		getComponent().setWrap(wrap);
	}

	public String getWrap() {
		return getComponent().getWrap();
	}

	public boolean isWrap() {
		return getComponent().isWrap();
	}

	public String getTextWidth() {
		return getComponent().getTextWidth();
	}

	public void setTextWidth(String val) {
		getComponent().setTextWidth(val);
	}

	public void setTextOrientation(boolean val) {
		getComponent().setTextOrientation(val);
	}

	public void setTextOrientation(String val) {
		getComponent().setTextOrientation(val);
	}

	public boolean isTextOrientation() {
		return getComponent().isTextOrientation();
	}

	public String getUserOnItemSelect() {
		return getComponent().getUserOnItemSelect();
	}

	public void setUserOnItemSelect(String userOnItemSelect) {
		getComponent().setUserOnItemSelect(userOnItemSelect);
	}

	/**
	 * Written straight into this component's properties storage under onContextMenu; no matching
	 * getter is defined here.
	 */
	public void setOnContextMenu(String onContextMenu) {
		getPropertiesStorage().setPropertyValue("onContextMenu", onContextMenu);
	}

	/**
	 * Runs after the superclass updates, then reads the HTTP request so the wrapped panel's
	 * selection model reflects the tab chosen on the client.
	 */
	public void processUpdates(FacesContext context) {
		super.processUpdates(context);
		((Component) getComponent()).updateSelectionModelFromRequest(FacesUtil.getHttpServletRequest(context));
	}

	/**
	 * The superclass decodes first, which supplies the request action read by
	 * getActionFromRequest.
	 */
	public void processDecodes(FacesContext facesContext) {
		super.processDecodes(facesContext);
		if (EVENT_TABBED_PANEL_SELECTED_ACTION.equals(getActionFromRequest())) {
			FacesEvent event = new TabSelectedEvent(this);
			// The TabSelectedEvent is queued even when no action data accompanies the request.
			queueEvent(event);
			String actionData = RendererUtils.getActionDataFromRequest(FacesUtil.getHttpServletRequest(facesContext),
					getId());
			// Empty action data queues only the TabSelectedEvent. Otherwise the data must be a
			// decimal integer, since Integer.parseInt throws NumberFormatException on anything
			// else.
			if (StringUtils.isNotEmpty(actionData)) {
				int selection = Integer.parseInt(actionData);
				// a tab backed by a command component fires its action as well
				if (selection >= 0 && (getListDataModel().getValuetAt(selection) instanceof UICommand)) {
					UICommand command = (UICommand) getListDataModel().getValuetAt(selection);
					// JSF queueEvent forwards the event up the parent chain to the view root, so a
					// command item not yet attached to the tree is parented to this panel first.
					// An existing parent is kept.
					if (command.getParent() == null) {
						command.setParent(this);
					}
					FacesEvent actionEvent = new ActionEvent(command);
					command.queueEvent(actionEvent);
				}
			}
		}
	}

	/**
	 * Returns false for any request action other than onTabSelected, leaving navigation to other
	 * handling.
	 */
	protected boolean handleNavigationActions(FacesContext context) {
		if (!EVENT_TABBED_PANEL_SELECTED_ACTION.equals(getActionFromRequest())) {
			return false;
		}
		// Uses the selection model's last selection, already refreshed from the request during
		// processUpdates earlier in the JSF lifecycle. The item at that index is expected to be a
		// LabelModel whose navigation action is passed to handleNavigation.
		int sel = getListSelectionModel().getLastSelection();
		LabelModel item = (LabelModel) getListDataModel().getValuetAt(sel);
		return handleNavigation(item.getNavigationAction());
	}

	/**
	 * Converts the boolean kind-of-images flag to its string form through SupportUtils;
	 * setImageType performs the reverse mapping.
	 */
	public String getImageType() {
		return SupportUtils.getKindOfImagesValue(getComponent().isKindOfImagesUsedTabComponent());
	}

	public void setImageType(String imageType) {
		getComponent().setKindOfImagesUsedTabComponent(SupportUtils.getKindOfImagesCode(imageType));
	}

	public void setEnabled(String enabled) {
		((Component) getComponent()).setEnabled(enabled);
	}

	public void getEnabled(String enabled) {
		((Component) getComponent()).isEnabled();
	}

	/**
	 * The Ajax progress, enable, listener, client-handler and target settings below are kept in
	 * this component's properties storage rather than in the wrapped panel.
	 */
	public void setAjaxProgressShow(boolean val) {
		getPropertiesStorage().setPropertyValue("ajaxProgressShow", val);
	}

	public void setAjaxProgressShow(String val) {
		getPropertiesStorage().setPropertyValue("ajaxProgressShow", val);
	}

	public boolean isAjaxProgressShow() {
		return getPropertiesStorage().getPropertyValueAsBoolean("ajaxProgressShow");
	}

	public void setAjaxProgressTitle(String val) {
		getPropertiesStorage().setPropertyValue("ajaxProgressTitle", val);
	}

	public String getAjaxProgressTitle() {
		return getPropertiesStorage().getPropertyValueAsString("ajaxProgressTitle");
	}

	public void setAjaxProgressId(String val) {
		getPropertiesStorage().setPropertyValue("ajaxProgressId", val);
	}

	public String getAjaxProgressId() {
		return getPropertiesStorage().getPropertyValueAsString("ajaxProgressId");
	}

	public void setProgressBarComponent(ProgressBar val) {
	}

	public ProgressBar getProgressBarComponent() {
		return null;
	}

	public boolean isAjaxEnabled() {
		return getPropertiesStorage().getPropertyValueAsBoolean("ajaxEnabled");
	}

	public void setAjaxEnabled(String ajaxEnable) {
		getPropertiesStorage().setPropertyValue("ajaxEnabled", ajaxEnable);
	}

	/**
	 * Returns "true" or "false", derived from the boolean stored under ajaxEnabled.
	 */
	public String getAjaxEnabled() {
		return String.valueOf(isAjaxEnabled());
	}

	/**
	 * Returns the stored value from getPropertyValue cast to AjaxEventListener, so a value of any
	 * other type raises ClassCastException.
	 */
	public AjaxEventListener getAjaxListenerValue() {
		return (AjaxEventListener) getPropertiesStorage().getPropertyValue("ajaxListener");
	}

	/**
	 * Returns the value through getPropertyValueOriginal, unlike getAjaxListenerValue, which casts
	 * the value from getPropertyValue.
	 */
	public String getAjaxListener() {
		return getPropertiesStorage().getPropertyValueOriginal("ajaxListener");
	}

	public void setAjaxListener(String ajaxListener) {
		getPropertiesStorage().setPropertyValue("ajaxListener", ajaxListener);
	}

	public String getAjaxClientHandler() {
		return getPropertiesStorage().getPropertyValueAsString("ajaxClientHandler");
	}

	public void setAjaxClientHandler(String ajaxClientHandler) {
		getPropertiesStorage().setPropertyValue("ajaxClientHandler", ajaxClientHandler);
	}

	public String getAjaxTargetElement() {
		return getPropertiesStorage().getPropertyValueAsString("ajaxTargetElement");
	}

	public void setAjaxTargetElement(String ajaxTargetElement) {
		getPropertiesStorage().setPropertyValue("ajaxTargetElement", ajaxTargetElement);
	}

	public void setProgressBarInterfaceManager(ProgressBarInterfaceManager man) {
		this.progressBarInterfaceManager = man;
	}

	public ProgressBarInterfaceManager getProgressBarInterfaceManager() {
		return this.progressBarInterfaceManager;
	}

	/**
	 * Builds the JavaScript variable name from the wrapped panel's component type name and this
	 * component's name.
	 */
	public String getVarName() {
		return RenderingUtils.createJScriptVariableName(((ComponentBase) getComponent()).getComponentTypeName(), getName());
	}

	/**
	 * Shared by all instances; it stays null until checkListeners first resolves the listener
	 * class.
	 */
	static Class tabSelectedListenerClass;

    /**
     * Rethrows a missing class as NoClassDefFoundError carrying the same message, so callers need
     * not handle a checked exception.
     */
    static Class classForName(String className) throws NoClassDefFoundError {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
