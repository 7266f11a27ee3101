/*
 * Static helpers for the table renderers: reading request parameters named after a component id,
 * turning code numbers into HTML keyword lists, and applying a submitted tree state to a tree's
 * folders. The parameter getters treat an empty string as absent and return null. The keyword
 * lists go to SupportUtils with base 1, matching the codes TableRendererImpl compares against
 * (navigation position 1, 2, 3; edit mode 2 for cell, 3 for row).
 */
package com.elrorio.framework.galileo.renderers.html.table;

import com.elrorio.framework.galileo.components.tree.Tree;
import com.elrorio.framework.galileo.components.tree.TreeItem;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.support.base.SupportUtils;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Request protocol of the hidden fields written by RenderingUtils, the environment flags and the
 * table value maps.
 */
public class RendererUtils {
    private static final String[] NAVIGATION_POSITIONS = {"top", "bottom", "both"};
    private static final String[] FRAMES = {"void", "above", "below", "hsides", "lhs", "rhs", "vsides", "box", "border"};
    private static final String[] EDIT_MODES = {"none", "cell", "row"};
    private static final String[] CAPTION_ALIGNS = {"top", "bottom", "left", "right"};
    private static final String[] ALT_TYPES = {"row", "column"};

    /**
     * Static, so setting it affects every renderer in the same class loader.
     */
    private static boolean webEnvironment = true;

    /** false when the components are drawn by a design tool. */
    public static boolean hasWebEnvironment() {
        return webEnvironment;
    }

    public static void setWebEnvironment(boolean aWebEnvironment) {
        webEnvironment = aWebEnvironment;
    }

    /**
     * Always returns false.
     */
    public static boolean isSSCEnvironment() {
        return false;
    }

    /**
     * Parameter names are the id plus a suffix. Example: id "grid" reads "grid_action".
     */
    public static String getActionFromRequest(Map aParams, String aId) {
        return getParameter(aParams, aId + "_action");
    }

    public static String getActionDataFromRequest(Map aParams, String aId) {
        return getParameter(aParams, aId + "_actionData");
    }

    /**
     * Reads the servlet request directly; like the map variant, it turns an empty string into
     * null.
     */
    public static String getActionDataFromRequest(HttpServletRequest aRequest, String aId) {
        String value = aRequest.getParameter(aId + "_actionData");
        return "".equals(value) ? null : value;
    }

    public static String getAdditionalActionDataFromRequest(Map aParams, String aId) {
        return getParameter(aParams, aId + "_additionalActionData");
    }

    public static String getStateFromRequest(Map aParams, String aId) {
        return getParameter(aParams, aId + "_state");
    }

    private static String getParameter(Map aParams, String aName) {
        // Map values must be Strings, or the cast throws ClassCastException; a missing key gives
        // null.
        String value = (String) aParams.get(aName);
        return "".equals(value) ? null : value;
    }

    /** 1 top, 2 bottom, 3 both. */
    public static Map getTableNavigationPosition() {
        return SupportUtils.getMap(NAVIGATION_POSITIONS, 1);
    }

    public static Map getTableFrameMap() {
        return SupportUtils.getMap(FRAMES, 1);
    }

    public static Map getTableEditMap() {
        return SupportUtils.getMap(EDIT_MODES, 1);
    }

    public static Map getTableCaptionAlignMap() {
        return SupportUtils.getMap(CAPTION_ALIGNS, 1);
    }

    public static String getCaptionAlignValue(int aCode) {
        return SupportUtils.getValue(CAPTION_ALIGNS, aCode, 1);
    }

    public static Map getTableAltTypesMap() {
        return SupportUtils.getMap(ALT_TYPES, 1);
    }

    public static int getAltTypeCode(String aType) {
        return SupportUtils.getCode(ALT_TYPES, aType, 1);
    }

    public static String getAltTypeValue(int aCode) {
        return SupportUtils.getValue(ALT_TYPES, aCode, 1);
    }

    /**
     * Applies a tree state: the folders whose paths it lists (";0;0,2;") are opened, the others
     * closed. A null state or tree changes nothing.
     */
    public static void parseState(String aState, Tree aTree) {
        // A missing state, tree or data model leaves the tree as it is.
        if (aState != null && aTree != null && aTree.getDataModel() != null) {
            parseState(aState, aTree.getDataModel(), "");
        }
    }

    /**
     * Walks the model depth-first, building each entry's path from its indexes joined by commas.
     * Example: the third child of top-level entry 0 has the path "0,2". Because the search wraps
     * the path in ';' on both sides, ";0;0,2;" opens entries 0 and 0,2 but not 10 or 0,20. The
     * state must therefore start and end with ';'.
     */
    private static void parseState(String aState, BaseTreeDataModel aModel, String aPrefix) {
        for (int i = 0; i < aModel.getSize(); i++) {
            Object entity = aModel.getElementAt(i);
            String path = aPrefix + i;
            // An entity can be both a tree item and a nested model; the two checks are separate,
            // so both apply.
            if (entity instanceof TreeItem) {
                ((TreeItem) entity).setOpened(aState.indexOf(";" + path + ";") >= 0);
            }
            // Nested models are walked whether or not their own item is opened, so items inside
            // closed folders are set too.
            if (entity instanceof BaseTreeDataModel) {
                parseState(aState, (BaseTreeDataModel) entity, path + ",");
            }
        }
    }
}
