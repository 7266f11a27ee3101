/*
 * Collects JSP tag attributes as strings, along with event handler scripts and listener names,
 * then copies them onto the JSF component the tag creates. Each attribute setter records its value
 * together with the class it should be converted to. setProperties then runs the events,
 * attributes and listeners through the process methods, which either install a value binding or
 * convert the string and call the component's matching setter by reflection. For localizable
 * components, doStartTag also registers request-scope maps as bundles, attaches a presentation
 * context and skips the body under an unrendered ancestor. All collected state lives in lazily
 * created per-instance collections that release clears.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.base;

import com.elrorio.faces.galileo.components.container.BaseFacesContainer;
import com.elrorio.faces.galileo.events.base.ComponentEventSource;
import com.elrorio.faces.galileo.support.FacesUtil;
import com.elrorio.faces.galileo.support.container.Container;
import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.PresentationContext;
import com.elrorio.framework.galileo.internationalization.Bundle;
import com.elrorio.framework.galileo.internationalization.Localizable;
import com.elrorio.framework.galileo.support.beans.BeanUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.webapp.UIComponentTag;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public abstract class BaseTag extends UIComponentTag {

	/**
	 * Handler scripts keyed by Integer event id, filled by the on* setters and
	 * setPresentationEvent.
	 */
	private Map presentationEvents = null;
	/**
	 * Raw string values keyed by attribute name; processAtributes replays them onto the component.
	 */
	private Map attributes = null;
	/**
	 * Target class per attribute name, stored alongside each value; it selects the conversion in
	 * processAttribute.
	 */
	private Map classes = null;
	/**
	 * Listener names in first-registration order, kept free of duplicates by addListener.
	 */
	private List listeners = null;

	/**
	 * Casts without a check, so it throws ClassCastException when the component instance is not a
	 * Component.
	 */
	public Component getComponent() {
		return (Component) getComponentInstance();
	}

	/**
	 * Sets one attribute through the component's bean setter, whose name
	 * StringUtils.getSetterMethod derives from attrName.
	 */
	protected void processAttribute(UIComponent component, String attrName,
		Object attrValue) {
		if (component == null) {
			throw new IllegalStateException("Component is null");
		}
		if (attrName == null) {
			throw new IllegalStateException("Attribute name is  is null");
		}
		if (attrValue == null) {
			return;
		}
		// A value expression is bound to the property, and the raw expression text is also passed
		// to the setter, so the component receives both.
		if (UIComponentTag.isValueReference(attrValue.toString())) {
			ValueBinding vb = FacesUtil.getValueBinding(attrValue.toString());
			component.setValueBinding(attrName, vb);
			BeanUtils.invokeMethod(component,
				StringUtils.getSetterMethod(attrName),
				new Object[] { attrValue.toString()});
		} else {
			// Plain strings are converted by the class that setAttribute recorded. For example,
			// setEnabled("true") records Boolean, so the setter receives Boolean.TRUE, while text
			// such as "yes" yields Boolean.FALSE.
			Class clazz = (Class) getClasses().get(attrName);
			Object value = null;
			// Classes are compared by identity with the lazily loaded static cache, and String
			// values pass through unchanged.
			if (clazz == (stringClass == null ? (stringClass =
					loadClass("java.lang.String")) : stringClass)) {
				value = attrValue;
			} else if (clazz == (booleanClass == null
					? (booleanClass = loadClass("java.lang.Boolean"))
					: booleanClass)) {
				value = Boolean.valueOf(attrValue.toString());
			} else if (clazz == (integerClass == null
					? (integerClass = loadClass("java.lang.Integer"))
					: integerClass)) {
				// Non-numeric text makes Integer.valueOf or Float.valueOf throw
				// NumberFormatException, which reaches the caller.
				value = Integer.valueOf(attrValue.toString());
			} else if (clazz == (floatClass == null
					? (floatClass = loadClass("java.lang.Float"))
					: floatClass)) {
				value = Float.valueOf(attrValue.toString());
			} else {
				// An attribute with no recorded class, or with any class other than these four,
				// throws here.
				throw new IllegalStateException("Wrong class: " + clazz);
			}
			BeanUtils.invokeMethod(component,
				StringUtils.getSetterMethod(attrName), new Object[] { value });
		}
	}

	protected void processAttributeFromManagedBean(Object component,
		String attrName) {
		processAttributeFromManagedBean(component, attrName, attrName);
	}

	/**
	 * Reads the string stored under attrNameSrc and resolves it if it is a value expression. It
	 * then passes the result to the attrNameDest setter of component, which need not be a
	 * UIComponent. Nothing happens when no value was stored.
	 */
	protected void processAttributeFromManagedBean(Object component,
		String attrNameSrc, String attrNameDest) {
		if (component == null) {
			throw new IllegalStateException("Component is null");
		}
		if (attrNameSrc == null) {
			throw new IllegalStateException("Attribute name is  is null");
		}
		if (attrNameDest == null) {
			throw new IllegalStateException("Attribute name is  is null");
		}

		Object attrValue = getAttribute(attrNameSrc);
		if (attrValue == null) {
			return;
		}
		attrValue = getAttributeValueFromBean(attrValue);
		BeanUtils.invokeMethod(component,
			StringUtils.getSetterMethod(attrNameDest), new Object[] {
				attrValue
			});
	}

	/**
	 * A value expression is evaluated against the current FacesContext at call time, so the result
	 * reflects the bean's present state; a plain string is returned unchanged.
	 */
	protected Object getAttributeValueFromBean(Object attrValue) {
		if (UIComponentTag.isValueReference((String) attrValue)) {
			ValueBinding vb = FacesUtil.getValueBinding((String) attrValue);
			return vb.getValue(FacesContext.getCurrentInstance());
		} else {
			return attrValue;
		}
	}

	/**
	 * @see javax.servlet.jsp.tagext.Tag#doStartTag()
	 */
	public int doStartTag() throws JspException {
		// The superclass call finds or creates the component, so getComponentInstance is usable
		// below.
		int startTag = super.doStartTag();

		FacesContext context = getFacesContext();
		Set keys = context.getExternalContext().getRequestMap().keySet();
		Iterator it = keys.iterator();

		// Only Localizable components get bundles, a presentation context and the rendered check.
		// Containers keep the superclass return code.
		if (getComponentInstance() instanceof Localizable) {
			Localizable component = (Localizable) getComponentInstance();

			// every Map in the request scope is registered as a localization bundle
			String key;
			Object value;
			while (it.hasNext()) {
				key = (String) it.next();
				value = context.getExternalContext().getRequestMap().get(key);
				// The request attribute's key becomes the bundle name given to addBundle.
				if (value instanceof Map) {
					Bundle bundle = new Bundle((Map) value);
					component.getLocalizationManager().addBundle(key, bundle);
				}
			}

			if (component instanceof Component) {
				// Any exception while building the presentation context is discarded, and the tag
				// goes on to the rendered check.
				try {
					context = FacesContext.getCurrentInstance();

					PresentationContext presentationContext =
						new PresentationContext();
					HttpServletRequest request =
							FacesUtil.getHttpServletRequest(context);
					// The servlet context is reached through the session, so this step creates an
					// HTTP session when the request has none.
					presentationContext.setContext(
						request.getSession().getServletContext());
					presentationContext.setRequest(request);
					presentationContext.setResponse(
						FacesUtil.getHttpServletResponse(context));
					((Component) component).setPresentationContext(
						presentationContext);
				} catch (Exception e) {
				}

				// return Tag.SKIP_BODY if the component or any ancestor is not rendered
				UIComponent uiComponent = (UIComponent) component;
				// The walk climbs through getParent until it returns null above the view root.
				UIComponent parent = uiComponent;
				while ((parent != null) || (parent instanceof UIViewRoot)) {
					if (!parent.isRendered()) {
						return Tag.SKIP_BODY;
					}
					parent = parent.getParent();
				}
				return startTag;
			} else {
				return startTag;
			}
		} else if (getComponentInstance() instanceof Container) {
			return startTag;
		} else {
			// Components that are neither Localizable nor Container always include the body,
			// whatever code the superclass returned.
			return Tag.EVAL_BODY_INCLUDE;
		}
	}

	/**
	 * The collections are created on first use; release empties them rather than discarding them.
	 */
	protected List getListenersList() {
		if (listeners == null) {
			listeners = new ArrayList();
		}
		return listeners;
	}

	protected Map getPresentationEvents() {
		if (presentationEvents == null)
			presentationEvents = new HashMap();
		return presentationEvents;
	}

	/**
	 * Linear scan with equals; listener must not be null.
	 */
	private boolean isExists(List listeners, String listener) {
		for (int i = 0; i < listeners.size(); i++) {
			if (listener.equals(listeners.get(i)))
				return true;
		}
		return false;
	}

	/**
	 * A repeated name is ignored, so listeners are later applied in the order of their first
	 * registration.
	 */
	protected void addListener(String listener) {
		if (!isExists(getListenersList(), listener))
			getListenersList().add(listener);
	}

	protected Map getAttributes() {
		if (attributes == null)
			attributes = new HashMap();
		return attributes;
	}

	protected Map getClasses() {
		if (classes == null)
			classes = new HashMap();
		return classes;
	}

	protected String getAttribute(String name) {
		return (String) getAttributes().get(name);
	}

	/**
	 * Records the value as a String attribute; the three-argument form lets a caller name Boolean,
	 * Integer or Float for conversion instead.
	 */
	protected void setAttribute(String name, String value) {
		setAttribute(name, value, stringClass == null
			? (stringClass = loadClass("java.lang.String")) : stringClass);
	}

	/**
	 * Value and class go into parallel maps under the same name, so a later call for that name
	 * replaces both.
	 */
	protected void setAttribute(String name, String value, Class clazz) {
		getAttributes().put(name, value);
		getClasses().put(name, clazz);
	}

	protected void setPresentationEvent(Object id, String value) {
		getPresentationEvents().put(id, value);
	}

	/**
	 * Boxes the id so it matches the Integer keys that processPresentationEvents unboxes.
	 */
	protected void setPresentationEvent(int id, String value) {
		setPresentationEvent(new Integer(id), value);
	}

	protected String getPresentationEvent(Object id) {
		return (String) getPresentationEvents().get(id);
	}

	/**
	 * The value is stored under the lower-case key "zindex", and setZindex and setZIndex route
	 * here as well.
	 */
	public void setzIndex(String zIndex) {
		setAttribute("zindex", zIndex);
	}

	public void setZindex(String zIndex) {
		setzIndex(zIndex);
	}

	public void setZIndex(String zIndex) {
		setzIndex(zIndex);
	}

	public void setTabIndex(String tabIndex) {
		setAttribute("tabIndex", tabIndex);
	}

	public void setLeft(String left) {
		setAttribute("left", left);
	}

	public void setTop(String top) {
		setAttribute("top", top);
	}

	public void setWidth(String width) {
		setAttribute("width", width);
	}

	public void setHeight(String height) {
		setAttribute("height", height);
	}

	public void setHintText(String hintText) {
		setAttribute("hintText", hintText);
	}

	public void setAlign(String align) {
		setAttribute("align", align);
	}

	public void setName(String name) {
		setAttribute("name", name);
	}

	public void setStyle(String style) {
		setAttribute("style", style);
	}

	public void setStyleClass(String styleClass) {
		setAttribute("styleClass", styleClass);
	}

	public void setTitle(String title) {
		setAttribute("title", title);
	}

	public void setAccessKey(String accessKey) {
		setAttribute("accessKey", accessKey);
	}

	public void setOverflow(String aOverflow) {
		setAttribute("overflow", aOverflow);
	}

	public void setValign(String aValign) {
		setAttribute("valign", aValign);
	}

	/**
	 * Alias that stores under the same "valign" key as setValign.
	 */
	public void setvAlign(String vAlign) {
		setValign(vAlign);
	}

	/**
	 * Recorded as Boolean so processAttribute parses it with Boolean.valueOf; setVisible, setLazy
	 * and setAjaxProgressShow do the same, while setFocused, setRequired and setImmediate stay
	 * strings.
	 */
	public void setEnabled(String enabled) {
		setAttribute("enabled", enabled,
			booleanClass == null ? (booleanClass =
					loadClass("java.lang.Boolean")) : booleanClass);
	}

	public void setVisible(String visible) {
		setAttribute("visible", visible,
			booleanClass == null ? (booleanClass =
					loadClass("java.lang.Boolean")) : booleanClass);
	}

	public void setLazy(String lazy) {
		setAttribute("lazy", lazy,
			booleanClass == null ? (booleanClass =
					loadClass("java.lang.Boolean")) : booleanClass);
	}

	public void setVarName(String varName) {
		setAttribute("varName", varName);
	}

	public void setFocused(String focused) {
		setAttribute("focused", focused);
	}

	public void setRequired(String required) {
		setAttribute("required", required);
	}

	public void setServerSideAction(String serverSideAction) {
		setAttribute("serverSideAction", serverSideAction);
	}

	public void setImmediate(String immediate) {
		setAttribute("immediate", immediate);
	}

	public void setAjaxProgressShow(String val) {
		setAttribute("ajaxProgressShow", val,
			booleanClass == null ? (booleanClass =
					loadClass("java.lang.Boolean")) : booleanClass);
	}

	public void setAjaxProgressTitle(String val) {
		setAttribute("ajaxProgressTitle", val);
	}

	public void setAjaxProgressId(String val) {
		setAttribute("ajaxProgressId", val);
	}

	/**
	 * Each on* setter stores its script under a fixed integer id that is passed to the component
	 * unchanged; a second call for the same event replaces the script.
	 */
	public void setOnHelp(String onHelp) {
		getPresentationEvents().put(
			new Integer(14), onHelp);
	}

	public void setOnClick(String onClick) {
		getPresentationEvents().put(
			new Integer(22), onClick);
	}

	public void setOnDblClick(String onDblClick) {
		getPresentationEvents().put(
			new Integer(1), onDblClick);
	}

	public void setOnMouseUp(String onMouseUp) {
		getPresentationEvents().put(
			new Integer(4), onMouseUp);
	}

	public void setOnMouseDown(String onMouseDown) {
		getPresentationEvents().put(
			new Integer(2), onMouseDown);
	}

	public void setOnMouseOver(String onMouseOver) {
		getPresentationEvents().put(
			new Integer(5), onMouseOver);
	}

	public void setOnMouseOut(String onMouseOut) {
		getPresentationEvents().put(
			new Integer(3), onMouseOut);
	}

	public void setOnBlur(String onBlur) {
		getPresentationEvents().put(new Integer(8),
			onBlur);
	}

	public void setOnFocus(String onFocus) {
		getPresentationEvents().put(new Integer(
			13), onFocus);
	}

	public void setOnKeyPress(String onKeyPress) {
		getPresentationEvents().put(new Integer(
			16), onKeyPress);
	}

	public void setOnKeyDown(String onKeyDown) {
		getPresentationEvents().put(new Integer(
			15), onKeyDown);
	}

	public void setOnKeyUp(String onKeyUp) {
		getPresentationEvents().put(new Integer(
			17), onKeyUp);
	}

	public void setOnDragStart(String onDragStart) {
		getPresentationEvents().put(new Integer(
			25), onDragStart);
	}

	public void setOnFilterChange(String onFilterChange) {
		getPresentationEvents().put(new Integer(
			26), onFilterChange);
	}

	public void setOnSelectStart(String onSelectStart) {
		getPresentationEvents().put(new Integer(
			28), onSelectStart);
	}

	public void setOnResize(String onResize) {
		getPresentationEvents().put(new Integer(
			12), onResize);
	}

	public void setOnAfterUpdate(String onAfterUpdate) {
		getPresentationEvents().put(new Integer(
			19), onAfterUpdate);
	}

	public void setOnBeforeUpdate(String onBeforeAfterUpdate) {
		getPresentationEvents().put(new Integer(
			20), onBeforeAfterUpdate);
	}

	public void setOnRowEnter(String onRowEnter) {
		getPresentationEvents().put(
			new Integer(24), onRowEnter);
	}

	public void setOnRowExit(String onRowExit) {
		getPresentationEvents().put(
			new Integer(23), onRowExit);
	}

	public void setOnErrorUpdate(String onErrorUpdate) {
		getPresentationEvents().put(new Integer(
			27), onErrorUpdate);
	}

	/**
	 * UIComponentTag calls this when it creates the component. After the superclass properties,
	 * presentation events, attributes and listeners are applied in that order.
	 */
	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		processPresentationEvents(component);
		processAtributes(component);
		processListeners(component);
	}

	/**
	 * The component must be a ComponentEventSource whenever any listener was added. The list is
	 * emptied afterwards, so each name is applied once.
	 */
	protected void processListeners(UIComponent component) {
		Iterator it = getListenersList().iterator();
		String listener;
		while (it.hasNext()) {
			listener = (String) it.next();
			if (listener != null) {
				((ComponentEventSource) component)
					.addComponentListener(listener);
			}
		}
		getListenersList().clear();
	}

	protected void processPresentationEvents(UIComponent uiComponent) {
		// Presentation events are ignored for components that are neither a Component nor a container.
		if (!(uiComponent instanceof Component) && !(uiComponent instanceof BaseFacesContainer)) {
			return;
		}

		Iterator pit = getPresentationEvents().entrySet().iterator();
		int key;
		String value;
		while (pit.hasNext()) {
			Map.Entry entry = (Map.Entry) pit.next();
			// Keys must be Integer, as stored by the on* setters and the int overload of
			// setPresentationEvent.
			key = ((Integer) entry.getKey()).intValue();
			value = (String) entry.getValue();
			// The container check comes first, so a component that is both a container and a
			// Component goes through addPresentitionEvent.
			if (uiComponent instanceof BaseFacesContainer) ((BaseFacesContainer) uiComponent).addPresentitionEvent(key, value);
			else ((Component) uiComponent).addPresentationEvent(key, value);
		}
	}

	/**
	 * Each stored string goes to processAttribute, in HashMap iteration order, which has no
	 * guaranteed sequence.
	 */
	protected void processAtributes(UIComponent component) {
		Iterator it = getAttributes().entrySet().iterator();
		String key;
		String value;
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			key = (String) entry.getKey();
			value = (String) entry.getValue();
			processAttribute(component, key, value);
		}
	}

	/**
	 * Emptying the collections lets a reused tag instance start its next use without earlier
	 * values.
	 */
	public void release() {
		super.release();
		getPresentationEvents().clear();
		getAttributes().clear();
		getListenersList().clear();
		getClasses().clear();
	}

	/**
	 * Lazily filled caches of the conversion target classes, each loaded by name on first need.
	 */
	static Class stringClass;
	static Class booleanClass;
	static Class integerClass;
	static Class floatClass;

	/**
	 * Turns a missing class into NoClassDefFoundError, so callers need not handle the checked
	 * exception.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
