/*
 * Design-time property editors that show a fixed list of string tags and store the chosen one as
 * its Integer position in that list. The static initializer loads each subclass by name and
 * registers it under a property name in a shared map. getPropertyEditorClass looks names up
 * case-insensitively, getPropertyEditor creates a fresh instance of the found class, and
 * isMapProperty reports whether that whole chain succeeds. Subclasses supply their tags either as
 * the values of a Map or as a String array. Because values are positions rather than text, the tag
 * order must stay the same between storing and reading a value.
 */
package com.elrorio.faces.galileo.designtime.propertyeditors.map;

import com.elrorio.framework.galileo.support.util.ReverseHashMap;

import java.beans.PropertyDescriptor;
import java.beans.PropertyEditorSupport;
import java.util.Iterator;
import java.util.Map;

public abstract class MapPropertyEditor extends PropertyEditorSupport {
    
    /**
     * Ordered choices; the value held by the editor is an index into this array, so reordering it
     * changes the meaning of every stored value. It stays null only until a constructor runs.
     */
    String tags[] = null;
    
    // property name -> editor class
    private static ReverseHashMap propertiesMap = new ReverseHashMap();

    /**
     * These caches have no initializer, so each one is still null when the static block runs and
     * every ternary below takes its loading branch; afterwards each field keeps the class it
     * loaded.
     */
    static Class scopePropertyEditorClass;
    static Class rowSelectionScopePropertyEditorClass;
    static Class alignPropertyEditorClass;
    static Class vAlignPropertyEditorClass;
    static Class defaultAlignPropertyEditorClass;
    static Class defaultvAlignPropertyEditorClass;
    static Class rowSelectionTypePropertyEditorClass;
    static Class columnSelectionTypePropertyEditorClass;
    static Class captionAlignPropertyEditorClass;
    static Class editorModePropertyEditorClass;
    static Class framePropertyEditorClass;
    static Class rulesPropertyEditorClass;
    static Class fontStylePropertyEditorClass;
    static Class fontWeightPropertyEditorClass;
    static Class overFlowPropertyEditorClass;
    static Class iconModePropertyEditorClass;
    static Class headerAlignPropertyEditorClass;
    static Class selectionTypePropertyEditorClass;
    static Class imageTypePropertyEditorClass;
    static Class orientationPropertyEditorClass;
    static Class directionPropertyEditorClass;
    static Class borderLayoutTypePropertyEditorClass;
    static Class cellAltTypePropertyEditorClass;
    static Class navigationBarPositionPropertyEditorClass;

    static {
        // loadClass turns a missing class into a NoClassDefFoundError, and that Error escapes the
        // static initializer, so one absent editor class makes MapPropertyEditor itself unusable.
        // Loading the subclasses here is possible because the thread already initializing this
        // superclass may proceed into them.
        propertiesMap.put("scope", scopePropertyEditorClass == null 
                ? (scopePropertyEditorClass = loadClass("com.elrorio.faces.galileo.designtime.propertyeditors.map.ScopePropertyEditor"))
                : scopePropertyEditorClass
                );
        propertiesMap.put("rowSelectionScope", rowSelectionScopePropertyEditorClass == null 
                ? (rowSelectionScopePropertyEditorClass = loadClass("com.elrorio.faces.galileo.designtime.propertyeditors.map.RowSelectionScopePropertyEditor"))
                : rowSelectionScopePropertyEditorClass
                );
        propertiesMap.put("align", alignPropertyEditorClass == null 
                ? (alignPropertyEditorClass = loadClass("com.elrorio.faces.galileo.designtime.propertyeditors.map.AlignPropertyEditor"))
                : alignPropertyEditorClass
                );
        propertiesMap.put("vAlign", vAlignPropertyEditorClass == null 
                ? (vAlignPropertyEditorClass = loadClass("com.elrorio.faces.galileo.designtime.propertyeditors.map.VAlignPropertyEditor"))
                : vAlignPropertyEditorClass
                );
        propertiesMap.put("defaultAlign", defaultAlignPropertyEditorClass == null 
                ? (defaultAlignPropertyEditorClass = loadClass("com.elrorio.faces.galileo.designtime.propertyeditors.map.DefaultAlignPropertyEditor"))
                : defaultAlignPropertyEditorClass
                );
        propertiesMap.put("defaultvAlign", defaultvAlignPropertyEditorClass == null 
                ? (defaultvAlignPropertyEditorClass = loadClass("com.elrorio.faces.galileo.designtime.propertyeditors.map.DefaultvAlignPropertyEditor"))
                : defaultvAlignPropertyEditorClass
                );
        propertiesMap.put("rowSelectionType", rowSelectionTypePropertyEditorClass == null 
                ? (rowSelectionTypePropertyEditorClass = loadClass("com.elrorio.faces.galileo.designtime.propertyeditors.map.RowSelectionTypePropertyEditor"))
                : rowSelectionTypePropertyEditorClass
                );
        propertiesMap.put("columnSelectionType", columnSelectionTypePropertyEditorClass == null 
                ? (columnSelectionTypePropertyEditorClass = loadClass("com.elrorio.faces.galileo.designtime.propertyeditors.map.ColumnSelectionTypePropertyEditor"))
                : columnSelectionTypePropertyEditorClass
                );
        propertiesMap.put("captionAlign", captionAlignPropertyEditorClass == null 
                ? (captionAlignPropertyEditorClass = loadClass("com.elrorio.faces.galileo.designtime.propertyeditors.map.CaptionAlignPropertyEditor"))
                : captionAlignPropertyEditorClass
                );
        propertiesMap.put("editorMode", editorModePropertyEditorClass == null 
                ? (editorModePropertyEditorClass = loadClass("com.elrorio.faces.galileo.designtime.propertyeditors.map.EditorModePropertyEditor"))
                : editorModePropertyEditorClass
                );
        propertiesMap.put("frame", framePropertyEditorClass == null 
                ? (framePropertyEditorClass = loadClass("com.elrorio.faces.galileo.designtime.propertyeditors.map.FramePropertyEditor"))
                : framePropertyEditorClass
                );
        propertiesMap.put("rules", rulesPropertyEditorClass == null 
                ? (rulesPropertyEditorClass = loadClass("com.elrorio.faces.galileo.designtime.propertyeditors.map.RulesPropertyEditor"))
                : rulesPropertyEditorClass
                );
        propertiesMap.put("fontStyle", fontStylePropertyEditorClass == null 
                ? (fontStylePropertyEditorClass = loadClass("com.elrorio.faces.galileo.designtime.propertyeditors.map.FontStylePropertyEditor"))
                : fontStylePropertyEditorClass
                );
        propertiesMap.put("fontWeight", fontWeightPropertyEditorClass == null 
                ? (fontWeightPropertyEditorClass = loadClass("com.elrorio.faces.galileo.designtime.propertyeditors.map.FontWeightPropertyEditor"))
                : fontWeightPropertyEditorClass
                );
        propertiesMap.put("overFlow", overFlowPropertyEditorClass == null 
                ? (overFlowPropertyEditorClass = loadClass("com.elrorio.faces.galileo.designtime.propertyeditors.map.OverFlowPropertyEditor"))
                : overFlowPropertyEditorClass
                );
        propertiesMap.put("iconMode", iconModePropertyEditorClass == null 
                ? (iconModePropertyEditorClass = loadClass("com.elrorio.faces.galileo.designtime.propertyeditors.map.IconModePropertyEditor"))
                : iconModePropertyEditorClass
                );
        propertiesMap.put("headerAlign", headerAlignPropertyEditorClass == null 
                ? (headerAlignPropertyEditorClass = loadClass("com.elrorio.faces.galileo.designtime.propertyeditors.map.HeaderAlignPropertyEditor"))
                : headerAlignPropertyEditorClass
                );
        propertiesMap.put("selectionType", selectionTypePropertyEditorClass == null 
                ? (selectionTypePropertyEditorClass = loadClass("com.elrorio.faces.galileo.designtime.propertyeditors.map.SelectionTypePropertyEditor"))
                : selectionTypePropertyEditorClass
                );
        propertiesMap.put("imageType", imageTypePropertyEditorClass == null 
                ? (imageTypePropertyEditorClass = loadClass("com.elrorio.faces.galileo.designtime.propertyeditors.map.ImageTypePropertyEditor"))
                : imageTypePropertyEditorClass
                );
        propertiesMap.put("orientation", orientationPropertyEditorClass == null 
                ? (orientationPropertyEditorClass = loadClass("com.elrorio.faces.galileo.designtime.propertyeditors.map.OrientationPropertyEditor"))
                : orientationPropertyEditorClass
                );
        propertiesMap.put("direction", directionPropertyEditorClass == null 
                ? (directionPropertyEditorClass = loadClass("com.elrorio.faces.galileo.designtime.propertyeditors.map.DirectionPropertyEditor"))
                : directionPropertyEditorClass
                );
        // The key is the plain name "type", so any property called "type" (in any letter case)
        // gets border layout choices.
        propertiesMap.put("type", borderLayoutTypePropertyEditorClass == null 
                ? (borderLayoutTypePropertyEditorClass = loadClass("com.elrorio.faces.galileo.designtime.propertyeditors.map.BorderLayoutTypePropertyEditor"))
                : borderLayoutTypePropertyEditorClass
                );
        propertiesMap.put("cellAltType", cellAltTypePropertyEditorClass == null 
                ? (cellAltTypePropertyEditorClass = loadClass("com.elrorio.faces.galileo.designtime.propertyeditors.map.CellAltTypePropertyEditor"))
                : cellAltTypePropertyEditorClass
                );
        propertiesMap.put("navigationBarPosition", navigationBarPositionPropertyEditorClass == null 
                ? (navigationBarPositionPropertyEditorClass = loadClass("com.elrorio.faces.galileo.designtime.propertyeditors.map.NavigationBarPositionPropertyEditor"))
                : navigationBarPositionPropertyEditorClass
                );
    }
    
    /** Creates a new instance of MapPropertyEditor */
    protected MapPropertyEditor(Map map) {
        // Tags are taken from map.values() in the map's iteration order, so index 0 is whichever
        // value the map yields first; a map whose values are A then B gives tags {A, B}. Each
        // value is cast to String, so a non-String value throws ClassCastException, and an empty
        // map yields an empty tag list that matches nothing.
        Object[] values = map.values().toArray();
        this.tags = new String[values.length];
        for (int i = 0; i < values.length; ++i) {
            this.tags[i] = (String)values[i];
        }
    }

    /** Creates a new instance of MapPropertyEditor */
    public MapPropertyEditor(String[] tags) {
        // The caller's array is kept as is, not copied, so later changes to it show through
        // getTags and alter which index each text maps to.
        this.tags = tags;
    }


    /**
     * Returns the internal array itself; this non-null list is what a PropertyEditor client uses
     * to present the choices.
     */
    public String[] getTags () {
        return this.tags;
    }

    /**
     * Linear, case-insensitive search; the first match wins, so with duplicate tags the lowest
     * index is stored. With FontWeight tags, "Bold" stores Integer 1. Unknown text, including
     * null, for which equalsIgnoreCase returns false, stores null. A null tag element would throw
     * NullPointerException here.
     */
    public void setAsText (String text) {
        for (int i = 0; i < tags.length; i++) {
            if (tags[i].equalsIgnoreCase (text)) {
                setValue(new Integer (i));
                return;
            }
        }
        setValue (null);
    }
    
    /**
     * Any failure becomes an empty string: a null value fails on unboxing, a non-Integer value
     * fails the cast, and an out-of-range index fails the array access. With three tags and value
     * 5 the result is "".
     */
    public String getAsText() {
        try {
            int value = ((Integer)getValue()).intValue();
            return getTags()[value];
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the bare tag text with no quoting or index, and "" when no valid value is set.
     */
    public String getJavaInitializationString () {
        return getAsText();
    }

    /**
     * No painting and no custom editor, so the tag list is the only editing surface the editor
     * offers.
     */
    public boolean isPaintable () {
        return false;
    }
    
    public boolean supportsCustomEditor () {
        return false;
    }
    
    
    /**
     * Delegates by descriptor name; a null descriptor throws NullPointerException.
     */
    public static Class getPropertyEditorClass(PropertyDescriptor propertyDescriptor) {
        return getPropertyEditorClass(propertyDescriptor.getName());
    }
    
    /**
     * Every key is compared case-insensitively, so "ALIGN" and "align" both find
     * AlignPropertyEditor. An unknown name or null gives null, and any exception while reading the
     * entry is also reported as null.
     */
    public static Class getPropertyEditorClass(String propertyName) {
        for (Iterator iter = propertiesMap.keyIterator(); iter.hasNext();) {
            String s = (String)iter.next();
            if (s.equalsIgnoreCase(propertyName)) {
                try {
                    return (Class)propertiesMap.get(s);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    public static PropertyEditorSupport getPropertyEditor(PropertyDescriptor propertyDescriptor) {
        return getPropertyEditor(propertyDescriptor.getName());
    }

    /**
     * Builds a new editor on every call through the class's no-argument constructor. A failing
     * construction returns null, the same result as an unregistered name, so callers cannot tell
     * the two apart.
     */
    public static PropertyEditorSupport getPropertyEditor(String propertyName) {
        Class clazz = getPropertyEditorClass(propertyName);
        if (clazz != null) {
            try {
                return (PropertyEditorSupport)clazz.newInstance();
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }

    public static boolean isMapProperty(PropertyDescriptor propertyDescriptor) {
        return isMapProperty(propertyDescriptor.getName());
    }
    
    /**
     * Answers by building and discarding a full editor, so it is true only when both the lookup
     * and the construction succeed.
     */
    public static boolean isMapProperty(String propertyName) {
        return getPropertyEditor(propertyName) != null;
    }

    /**
     * Class.forName also initializes the named class. Its checked ClassNotFoundException is
     * rethrown as an unchecked Error, and the original message is kept.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
}
