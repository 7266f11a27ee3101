/*
 * Holds a table of default attribute values for design-time components, built once during class
 * initialization and keyed first by component name, then by attribute name. The static block fills
 * one HashMap per component and registers each under a short name in componentsProperties; nothing
 * in this class adds to it afterwards. Callers look up either by that short name or by a component
 * class, from which the name is derived. The per-attribute getters and hasDefaultProperty both
 * build on getComponentProperties, and both levels go through DtUtils.getFromMapIgnoreCase.
 */
package com.elrorio.faces.galileo.designtime.utils;

import com.elrorio.framework.galileo.components.toolbar.ToolbarImpl;

import java.util.HashMap;

/**
 * This class contains default values for the components' properties.
 */
public class DefaultValues {

    /**
     * This HashMap holds HashMaps which contain default properties values for the components.
     */
    private static HashMap componentsProperties = new HashMap();

    static {
        // Each component gets its own map, which is filled here and registered at the end of the
        // block. Image paths keep the literal {pathToImages} prefix, which nothing in this class
        // expands, so callers receive the prefixed string unchanged.
        HashMap calendarProperties = new HashMap();
        calendarProperties.put( "monthBackButtonImg", "{pathToImages}new/navigate_left1.gif" );
        calendarProperties.put( "monthBackButtonRollOverImg", "{pathToImages}new/navigate_left2.gif" );
        calendarProperties.put( "monthForwardButtonImg", "{pathToImages}new/navigate_right1.gif" );
        calendarProperties.put( "monthForwardButtonRollOverImg", "{pathToImages}new/navigate_right2.gif" );
        calendarProperties.put( "yearBackButtonImg", "{pathToImages}new/navigate_left1.gif" );
        calendarProperties.put( "yearBackButtonRollOverImg", "{pathToImages}new/navigate_left2.gif" );
        calendarProperties.put( "yearForwardButtonImg", "{pathToImages}new/navigate_right1.gif" );
        calendarProperties.put( "yearForwardButtonRollOverImg", "{pathToImages}new/navigate_right2.gif" );
        calendarProperties.put( "openerButtonImg", "{pathToImages}new/calendar.gif" );
        calendarProperties.put( "todayButtonImg", "{pathToImages}new/today.gif" );
        calendarProperties.put( "applyButtonImg", "{pathToImages}new/apply.gif" );
        calendarProperties.put( "cancelButtonImg", "{pathToImages}new/cancel.gif" );

        HashMap htmlEditorProperties = new HashMap();
        // Sizes are stored as strings, like the other literal entries, because
        // getComponentProperty casts every value it looks up to String.
        htmlEditorProperties.put( "width", "700" );
        htmlEditorProperties.put( "height", "300" );

        HashMap menuProperties = new HashMap();
        menuProperties.put( "menuLabel", "Label" );
        // Numeric-looking defaults such as this one stay strings, so callers that need a number
        // must parse them.
        menuProperties.put( "rootMenuNumber", "0" );
        menuProperties.put( "rootMenuVarName", "root" );
        menuProperties.put( "childMenuIcon", "{pathToImages}submenuIcon.gif" );
        menuProperties.put( "menuItemBgColor", "#6495ED" );
        menuProperties.put( "fontColor", "black" );

        HashMap menuSelectionModelProperties = new HashMap();
        menuSelectionModelProperties.put( "selection", "0" );

        HashMap popupDialogProperties = new HashMap();
        popupDialogProperties.put( "messageText", "Message text example" );
        popupDialogProperties.put( "urlImage", "{pathToImages}new/message.gif" );

        HashMap popupDialogButtonProperties = new HashMap();
        popupDialogButtonProperties.put( "value", "button" );

        HashMap tabbedPanelProperties = new HashMap();
        tabbedPanelProperties.put( "width", "360" );
        tabbedPanelProperties.put( "height", "24" );

        HashMap toolBarProperties = new HashMap();
        toolBarProperties.put( "width", "190" );
        toolBarProperties.put( "height", "238" );
        // Unlike the other entries, this value is computed by a ToolbarImpl call, so loading
        // DefaultValues also loads ToolbarImpl. getComponentProperty still casts the result to
        // String.
        toolBarProperties.put( "iconMode", ToolbarImpl.getItemTextOrientationValue( new Short( ( short )1 ) ) );

        HashMap toolBarSelectionModelProperties = new HashMap();
        toolBarSelectionModelProperties.put( "selection", "0" );

        HashMap treeSelectionModelProperties = new HashMap();
        treeSelectionModelProperties.put( "selection", "0" );

        HashMap treeProperties = new HashMap();
        treeProperties.put( "blankImage", "{pathToImages}common/blank.gif" );
        treeProperties.put( "folderClosedLastNodeImage", "{pathToImages}tree/gray_4/pluslastnode.gif" );
        treeProperties.put( "folderClosedNodeImage", "{pathToImages}tree/gray_4/plusnode.gif" );
        treeProperties.put( "folderClosedTopNodeImage", "{pathToImages}tree/gray_4/plustopnode.gif" );
        treeProperties.put( "folderOpenedLastNodeImage", "{pathToImages}tree/gray_4/minuslastnode.gif" );
        treeProperties.put( "folderOpenedNodeImage", "{pathToImages}tree/gray_4/minusnode.gif" );
        treeProperties.put( "folderOpenedTopNodeImage", "{pathToImages}tree/gray_4/minustopnode.gif" );
        treeProperties.put( "itemLastNodeImage", "{pathToImages}tree/gray_4/itemlastnode.gif" );
        treeProperties.put( "itemNodeImage", "{pathToImages}tree/gray_4/itemnode.gif" );
        treeProperties.put( "itemTopNodeImage", "{pathToImages}tree/gray_4/itemtopnode.gif" );
        treeProperties.put( "rootNodeClosedImage", "{pathToImages}tree/gray_4/plusonly.gif" );
        treeProperties.put( "rootNodeOpenedImage", "{pathToImages}tree/gray_4/minusonly.gif" );
        treeProperties.put( "verticalLineImage", "{pathToImages}tree/gray_4/vertline.gif" );
        treeProperties.put( "width", "142" );
        treeProperties.put( "height", "166" );

        // The tree-table entries repeat the tree image paths but live in a separate map instance,
        // so editing one table leaves the other unchanged. This table also adds cellpadding and
        // cellspacing and has its own size.
        HashMap treeTableProperties = new HashMap();
        treeTableProperties.put( "blankImage", "{pathToImages}common/blank.gif" );
        treeTableProperties.put( "folderClosedLastNodeImage", "{pathToImages}tree/gray_4/pluslastnode.gif" );
        treeTableProperties.put( "folderClosedNodeImage", "{pathToImages}tree/gray_4/plusnode.gif" );
        treeTableProperties.put( "folderClosedTopNodeImage", "{pathToImages}tree/gray_4/plustopnode.gif" );
        treeTableProperties.put( "folderOpenedLastNodeImage", "{pathToImages}tree/gray_4/minuslastnode.gif" );
        treeTableProperties.put( "folderOpenedNodeImage", "{pathToImages}tree/gray_4/minusnode.gif" );
        treeTableProperties.put( "folderOpenedTopNodeImage", "{pathToImages}tree/gray_4/minustopnode.gif" );
        treeTableProperties.put( "itemLastNodeImage", "{pathToImages}tree/gray_4/itemlastnode.gif" );
        treeTableProperties.put( "itemNodeImage", "{pathToImages}tree/gray_4/itemnode.gif" );
        treeTableProperties.put( "itemTopNodeImage", "{pathToImages}tree/gray_4/itemtopnode.gif" );
        treeTableProperties.put( "rootNodeClosedImage", "{pathToImages}tree/gray_4/plusonly.gif" );
        treeTableProperties.put( "rootNodeOpenedImage", "{pathToImages}tree/gray_4/minusonly.gif" );
        treeTableProperties.put( "verticalLineImage", "{pathToImages}tree/gray_4/vertline.gif" );
        treeTableProperties.put( "cellpadding", "0" );
        treeTableProperties.put( "cellspacing", "0" );
        treeTableProperties.put( "width", "360" );
        treeTableProperties.put( "height", "360" );

        HashMap progressBarProperties = new HashMap();
        progressBarProperties.put( "value", "0" );

        // These registration keys are the short names that getComponentProperties(String)
        // receives. A component with no key here has no defaults.
        componentsProperties.put( "calendar", calendarProperties );
        componentsProperties.put( "htmlEditor", htmlEditorProperties );
        componentsProperties.put( "menu", menuProperties );
        componentsProperties.put( "menuSelectionModel", menuSelectionModelProperties );
        componentsProperties.put( "popupDialog", popupDialogProperties );
        componentsProperties.put( "popupDialogButton", popupDialogButtonProperties );
        componentsProperties.put( "tabbedPanel", tabbedPanelProperties );
        componentsProperties.put( "progressBar", progressBarProperties );
        componentsProperties.put( "toolBar", toolBarProperties );
        componentsProperties.put( "toolBarSelectionModel", toolBarSelectionModelProperties );
        componentsProperties.put( "treeSelectionModel", treeSelectionModelProperties );
        componentsProperties.put( "tree", treeProperties );
        componentsProperties.put( "treeTable", treeTableProperties );
    }

    /**
     * Returns default values of the attributes for the component.
     *
     * @param componentClass component class
     * @return HashMap with keys - attributes' names, values - default values for such attributes
     */
    public static HashMap getComponentProperties( Class componentClass ) {
        // Strips the package first, then a leading Faces, then a trailing Impl, in that order.
        // Example: com.x.FacesTreeImpl becomes FacesTreeImpl, then TreeImpl, then Tree, which
        // differs from the stored key tree only in case. For a class in the default package,
        // lastIndexOf returns -1, so the whole name is kept. A nested class keeps its Outer$Inner
        // form and matches no key.
        String componentName = componentClass.getName().substring( componentClass.getName().lastIndexOf( "." ) + 1 );
        if ( componentName.startsWith( "Faces" ) ) {
            componentName = componentName.substring( "Faces".length() );
        }
        if ( componentName.endsWith( "Impl" ) ) {
            componentName = componentName.substring( 0, componentName.length() - "Impl".length() );
        }
        // Delegates to the String overload, so both entry points share one lookup path.
        return getComponentProperties( componentName );
    }

    /**
     * Returns default value of the attribute for the component.
     * @param componentClass component class
     * @param attributeKey attribute name
     * @return default value of the attribute
     */
    public static String getComponentProperty( Class componentClass, String attributeKey ) {
        // This is a two-step lookup: the component's map first, then the attribute inside it, both
        // through the same DtUtils helper.
        HashMap hashMap = getComponentProperties( componentClass );
        return ( String )DtUtils.getFromMapIgnoreCase( hashMap, attributeKey );
    }

    /**
     * Checks whether default value exists for attribute and component.
     * @param componentClass component class
     * @param attributeKey attribute name
     * @return true if default value exists, otherwise returns false
     */
    public static boolean hasDefaultProperty( Class componentClass, String attributeKey ) {
        // Returns true only when the lookup yields a non-null value, so an attribute missing from
        // the component's map reports false.
        String value = getComponentProperty( componentClass, attributeKey );
        if ( null == value ) {
            return false;
        }
        return true;
    }

    /**
     * Returns default values of the attributes for the component.
     * @param componentName component name
     * @return HashMap with keys - attributes' names, values - default values for such attributes
     */
    public static HashMap getComponentProperties( String componentName ) {
        // The result is cast to HashMap. Every map registered in the static block is a HashMap, so
        // the cast holds for any stored entry.
        return ( HashMap )DtUtils.getFromMapIgnoreCase( componentsProperties, componentName );
    }

    /**
     * Returns default value of the attribute for the component.
     * @param componentName component name
     * @param attributeKey attribute name
     * @return default value of the attribute
     */
    public static String getComponentProperty( String componentName, String attributeKey ) {
        // Uses the same two-step lookup as the Class overload but skips the name derivation, so
        // the argument must already be a registration name such as tree or menu.
        HashMap hashMap = getComponentProperties( componentName );
        return ( String )DtUtils.getFromMapIgnoreCase( hashMap, attributeKey );
    }

    /**
     * Checks whether default value exists for attribute and component.
     * @param componentName component name
     * @param attributeKey attribute name
     * @return true if default value exists, otherwise returns false
     */
    public static boolean hasDefaultProperty( String componentName, String attributeKey ) {
        // Mirrors the Class overload: a default exists exactly when getComponentProperty returns a
        // non-null value.
        String value = getComponentProperty( componentName, attributeKey );
        if ( null == value ) {
            return false;
        }
        return true;
    }

}
