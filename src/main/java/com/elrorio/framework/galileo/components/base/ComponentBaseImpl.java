/*
 * Holds a component's identity and styling. Each bean property is read and written through the
 * properties storage under its property name, while extra style properties, parent, renderer,
 * presentation context and constraint live in fields. Typed getters convert the stored value,
 * object or text, on every read and fall back to a default when it is unset. Each instance takes a
 * unique id from a class-wide counter when created, and render delegates to the renderer set on
 * it.
 */
package com.elrorio.framework.galileo.components.base;

import com.elrorio.framework.galileo.internationalization.Localizable;
import com.elrorio.framework.galileo.internationalization.LocalizationManager;
import com.elrorio.framework.galileo.support.components.Constraint;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the framework components. Bean properties are kept in the properties storage under
 * their property names, so a value binding set by a tag resolves through it.
 */
public class ComponentBaseImpl implements ComponentBase, Localizable, Serializable {
    /**
     * Shared by all instances; being static it is not part of serialized state and starts again
     * from 0 each time the class is loaded.
     */
    private static long lastId = 0;

    /**
     * Every property getter and setter goes through this storage, so it must be set before any
     * property is read or written.
     */
    private PropertiesStorage propertiesStorage;
    /**
     * The initializer runs for every instance, subclasses included, before the constructor body.
     */
    private String uniqueId = nextUniqueId();
    private ComponentBase parentComponent;
    /**
     * Transient, like the presentation context: both are null after deserialization, and render
     * then throws until setRenderer is called again.
     */
    private transient Renderer renderer;
    private transient PresentationContext presentationContext;
    private boolean pageContextRendering = true;
    private Constraint constraint;
    /**
     * Insertion order is kept so getStyle appends the extra properties in the order added; adding
     * a key again replaces its value in place.
     */
    private Map styleProperties = new LinkedHashMap();
    private LocalizationManager localizationManager = new LocalizationManager();

    public ComponentBaseImpl(PropertiesStorage aPropertiesStorage) {
        propertiesStorage = aPropertiesStorage;
    }

    /**
     * Synchronized so objects built at once on different threads never share an id; the first call
     * gives "wgf1", the next "wgf2".
     */
    private static synchronized String nextUniqueId() {
        return "wgf" + (++lastId);
    }

    public PropertiesStorage getPropertiesStorage() {
        return propertiesStorage;
    }

    public void setPropertiesStorage(PropertiesStorage aPropertiesStorage) {
        propertiesStorage = aPropertiesStorage;
    }

    protected void setProperty(String aName, Object aValue) {
        getPropertiesStorage().setPropertyValue(aName, aValue);
    }

    protected String getPropertyAsString(String aName) {
        return getPropertiesStorage().getPropertyValueAsString(aName);
    }

    protected String getPropertyAsString(String aName, String aDefault) {
        String value = getPropertyAsString(aName);
        // Only null falls back to the default; an empty string is returned as it is.
        return value == null ? aDefault : value;
    }

    /**
     * A Boolean or boolean text; aDefault when unset.
     */
    protected boolean getPropertyAsBoolean(String aName, boolean aDefault) {
        Object value = getPropertiesStorage().getPropertyValue(aName);
        // Examples: " TRUE " is trimmed and gives true, Boolean.TRUE gives "true" and so true,
        // while "yes" or "1" gives false rather than the default.
        return value == null ? aDefault : Boolean.valueOf(value.toString().trim()).booleanValue();
    }

    /**
     * A number or numeric text; aDefault when unset or not a number.
     */
    protected int getPropertyAsInt(String aName, int aDefault) {
        Object value = getPropertiesStorage().getPropertyValue(aName);
        try {
            // Examples: " 12 " gives 12 and an Integer 5 gives 5, while "12px" throws
            // NumberFormatException and yields aDefault.
            return value == null ? aDefault : Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return aDefault;
        }
    }

    public String getId() {
        return getPropertyAsString("id");
    }

    public void setId(String aId) {
        setProperty("id", aId);
    }

    public String getName() {
        return getPropertyAsString("name");
    }

    public void setName(String aName) {
        setProperty("name", aName);
    }

    /**
     * The style followed by the properties added with addStyleProperty.
     */
    public String getStyle() {
        String style = getPropertyAsString("style");
        // With no extra properties the stored style is returned unchanged, null included.
        if (styleProperties.isEmpty()) {
            return style;
        }
        StringBuffer result = new StringBuffer(style == null ? "" : style);
        for (Iterator it = styleProperties.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            // Example: style "color:red" with width set to 10px gives "color:red;width:10px".
            result.append(';').append(entry.getKey()).append(':').append(entry.getValue());
        }
        return result.toString();
    }

    public void setStyle(String aStyle) {
        setProperty("style", aStyle);
    }

    public String getStyleClass() {
        return getPropertyAsString("styleClass");
    }

    public void setStyleClass(String aStyleClass) {
        setProperty("styleClass", aStyleClass);
    }

    public String getTitle() {
        return getPropertyAsString("title");
    }

    public void setTitle(String aTitle) {
        setProperty("title", aTitle);
    }

    public String getVarName() {
        return getPropertyAsString("varName");
    }

    public void setVarName(String aVarName) {
        setProperty("varName", aVarName);
    }

    public void addStyleProperty(String aStyleProperty, String aValue) {
        styleProperties.put(aStyleProperty, aValue);
    }

    public boolean isStylePropertyPresent(String aStyleProperty) {
        return styleProperties.containsKey(aStyleProperty);
    }

    public void removeStyleProperty(String aStyleProperty) {
        styleProperties.remove(aStyleProperty);
    }

    public ComponentBase getParentComponent() {
        return parentComponent;
    }

    public void setParentComponent(ComponentBase aParentComponent) {
        parentComponent = aParentComponent;
    }

    public Renderer getRenderer() {
        return renderer;
    }

    public void setRenderer(Renderer aRenderer) {
        renderer = aRenderer;
    }

    public boolean isPageContextRendering() {
        return pageContextRendering;
    }

    public void setPageContextRendering(boolean aPageContextRendering) {
        pageContextRendering = aPageContextRendering;
    }

    public String render() throws RendererException {
        if (getRenderer() == null) {
            // The message names the type and id so the failing component can be found.
            throw new RendererException("No renderer for " + getComponentTypeName() + " " + getId());
        }
        // The renderer's output is returned as this component's markup.
        return getRenderer().doRender();
    }

    public Constraint getConstraint() {
        return constraint;
    }

    public void setConstraint(Constraint aConstraint) {
        constraint = aConstraint;
    }

    public PresentationContext getPresentationContext() {
        return presentationContext;
    }

    public void setPresentationContext(PresentationContext aContext) {
        presentationContext = aContext;
    }

    /**
     * Independent of the id property: setId can change the id, while this value stays fixed for
     * the object's life.
     */
    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * The class name without its package; subclasses may return another name.
     */
    public String getComponentTypeName() {
        String name = getClass().getName();
        // Examples: "com.x.Foo" gives "Foo", a class with no package keeps its whole name since
        // lastIndexOf returns -1, and a nested class keeps its "Outer$Inner" form.
        return name.substring(name.lastIndexOf('.') + 1);
    }

    public LocalizationManager getLocalizationManager() {
        return localizationManager;
    }
}
