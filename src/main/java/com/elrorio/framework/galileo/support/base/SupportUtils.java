/*
 * Each attribute kind is a fixed array whose index plus a base gives the code: base 1 for most
 * kinds, base 0 for border constraints, booleans, orientations and image kinds, the last two
 * further collapsed to a boolean. getCode, getValue and getMap carry all the logic, and each
 * per-kind method is one call with its array and base, so reordering an array renumbers its codes.
 */
package com.elrorio.framework.galileo.support.base;

import java.util.Map;
import java.util.TreeMap;

/**
 * Maps the text values of tag attributes to the codes kept by components and back.
 * Unknown text gives -1, an unknown code gives null.
 */
public class SupportUtils {
    /**
     * Codes 1 center, 2 right, 3 left.
     */
    private static final String[] ALIGNS = {"center", "right", "left"};
    /**
     * Codes run 1 top, 2 middle, 3 bottom, 4 baseline, 5 center.
     */
    private static final String[] VALIGNS = {"top", "middle", "bottom", "baseline", "center"};
    private static final String[] SCOPES = {"page", "request", "session", "application"};
    /**
     * Codes 1 single, 2 single_interval, 3 multiple_interval.
     */
    private static final String[] SELECTIONS = {"single", "single_interval", "multiple_interval"};
    /**
     * Codes 1 northSouth, 2 eastWest.
     */
    private static final String[] BORDER_LAYOUT_TYPES = {"northSouth", "eastWest"};
    private static final String[] LAYOUT_DIRECTIONS = {"vertical", "horizontal"};
    private static final String[] BORDER_CONSTRAINTS = {"center", "west", "south", "east", "north"};
    /**
     * Codes run 1 none to 5 all.
     */
    private static final String[] RULES = {"none", "groups", "rows", "cols", "all"};
    /**
     * Codes run 1 visible to 4 auto.
     */
    private static final String[] OVERFLOWS = {"visible", "hidden", "scroll", "auto"};
    private static final String[] BOOLEANS = {"false", "true"};
    private static final String[] ORIENTATIONS = {"vertical", "horizontal"};
    private static final String[] KINDS_OF_IMAGES = {"small", "large"};

    /** Code of aValue in aValues (case-insensitive), counted from aFirst; -1 if absent. */
    public static int getCode(String[] aValues, String aValue, int aFirst) {
        // A linear scan where the first match wins; a null aValue matches nothing, since
        // equalsIgnoreCase(null) is false, and gives -1. For example getCode(ALIGNS, "RIGHT", 1)
        // matches index 1 and returns 2.
        for (int i = 0; i < aValues.length; i++) {
            if (aValues[i].equalsIgnoreCase(aValue)) {
                return i + aFirst;
            }
        }
        return -1;
    }

    public static String getValue(String[] aValues, int aCode, int aFirst) {
        // The inverse of getCode: getValue(ALIGNS, 2, 1) gives "right", while the unset code -1
        // gives index -2 and so null.
        int i = aCode - aFirst;
        return i >= 0 && i < aValues.length ? aValues[i] : null;
    }

    /** Map code to value, in code order. */
    public static Map getMap(String[] aValues, int aFirst) {
        // A TreeMap keeps the Integer keys sorted, so iteration runs from the lowest code up.
        Map map = new TreeMap();
        for (int i = 0; i < aValues.length; i++) {
            map.put(new Integer(i + aFirst), aValues[i]);
        }
        return map;
    }

    /**
     * Unknown or null text gives -1, the same value LayoutConstraint uses for unset.
     */
    public static int getAlignCode(String aAlign) { return getCode(ALIGNS, aAlign, 1); }
    public static String getAlignValue(int aAlign) { return getValue(ALIGNS, aAlign, 1); }
    public static Map getAlignsMap() { return getMap(ALIGNS, 1); }

    public static int getValignCode(String aValign) { return getCode(VALIGNS, aValign, 1); }
    public static String getValignValue(int aValign) { return getValue(VALIGNS, aValign, 1); }
    public static Map getValignsMap() { return getMap(VALIGNS, 1); }

    /** Scope codes are those of PageContext: 1 page ... 4 application. */
    public static int getScopeCode(String aScope) { return getCode(SCOPES, aScope, 1); }
    public static String getScopeValue(int aScope) { return getValue(SCOPES, aScope, 1); }
    public static Map getScopesMap() { return getMap(SCOPES, 1); }

    public static int getSelectionCode(String aSelection) { return getCode(SELECTIONS, aSelection, 1); }
    public static String getSelectionValue(int aSelection) { return getValue(SELECTIONS, aSelection, 1); }
    public static Map getSelectionsMap() { return getMap(SELECTIONS, 1); }

    public static int getBorderLayoutTypeCode(String aType) { return getCode(BORDER_LAYOUT_TYPES, aType, 1); }
    public static String getBorderLayoutTypeValue(int aType) { return getValue(BORDER_LAYOUT_TYPES, aType, 1); }
    public static Map getBorderLayoutTypeMap() { return getMap(BORDER_LAYOUT_TYPES, 1); }

    /** 1 fills columns first, 2 fills rows first. */
    public static int getLayoutDirectionCode(String aDirection) { return getCode(LAYOUT_DIRECTIONS, aDirection, 1); }
    public static String getLayoutDirectionValue(int aDirection) { return getValue(LAYOUT_DIRECTIONS, aDirection, 1); }
    public static Map getLayoutDirectionsMap() { return getMap(LAYOUT_DIRECTIONS, 1); }

    /** 0 center, 1 west, 2 south, 3 east, 4 north. */
    public static int getBorderConstraintCode(String aBorder) { return getCode(BORDER_CONSTRAINTS, aBorder, 0); }
    public static String getBorderConstraintValue(int aBorder) { return getValue(BORDER_CONSTRAINTS, aBorder, 0); }

    public static String getRulesValue(int aRules) { return getValue(RULES, aRules, 1); }
    public static Map getTableRulesMap() { return getMap(RULES, 1); }

    public static Map getOverFlowMap() { return getMap(OVERFLOWS, 1); }

    /** "true" gives 1, "false" 0, anything else -1. */
    public static int getBooleanCode(String aValue) { return getCode(BOOLEANS, aValue, 0); }
    public static String getBooleanValue(int aCode) { return getValue(BOOLEANS, aCode, 0); }

    /** true means horizontal. */
    public static boolean getOrientationCode(String aOrientation) { return getCode(ORIENTATIONS, aOrientation, 0) == 1; }
    /**
     * Indexes the array directly, so it never returns null.
     */
    public static String getOrientationValue(boolean aHorizontal) { return ORIENTATIONS[aHorizontal ? 1 : 0]; }
    public static Map getOrientationsMap() { return getMap(ORIENTATIONS, 0); }

    /** true means the large images. */
    public static boolean getKindOfImagesCode(String aKind) { return getCode(KINDS_OF_IMAGES, aKind, 0) == 1; }
    public static String getKindOfImagesValue(boolean aLarge) { return KINDS_OF_IMAGES[aLarge ? 1 : 0]; }
    public static Map getKindOfImagesMap() { return getMap(KINDS_OF_IMAGES, 0); }
}
