package com.elrorio.faces.galileo.components.gmaps;

import com.elrorio.faces.galileo.components.base.WGFUIComponent;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

/**
 *
 * @see com.elrorio.faces.galileo.components.gmaps.GMap
 */
public class GControl extends WGFUIComponent{

    /**
     * Codes 1000 to 1400 select a fixed constructor in getDefinition. Any other code, including
     * CUSTOM_CONTROL_TYPE, uses the definition field.
     */
    public static final int SMALL_MAP_CONTROL_TYPE = 1000; // definiton = new GSmallMapControl()
    public static final int LARGE_MAP_CONTROL_TYPE = 1100; // definition = new GLargeMapControl()
    public static final int SMALL_ZOOM_CONTROL_TYPE = 1200; // definition = new GSmallZoomControl()
    public static final int SCALE_CONTROL_TYPE = 1300; // definition = new GScaleControl()
    public static final int MAP_TYPE_CONTROL_TYPE = 1400; // definition = new GMapTypeControl()
    public static final int CUSTOM_CONTROL_TYPE = 1500;

    /**
     * getPositionString maps these codes to anchor names. Any other value, such as the -1 set by
     * the short constructors, yields an empty string.
     */
    public static final int TOP_RIGHT_POSITION = 2000; // G_ANCHOR_TOP_RIGHT
    public static final int TOP_LEFT_POSITION = 2100; // G_ANCHOR_TOP_LEFT
    public static final int BOTTOM_RIGHT_POSITION = 2200; // G_ANCHOR_BOTTOM_RIGHT
    public static final int BOTTOM_LEFT_POSITION = 2300; // G_ANCHOR_BOTTOM_LEFT

    private int type = CUSTOM_CONTROL_TYPE;
    private int position = BOTTOM_LEFT_POSITION;

    private GPoint size;

    /**
     * The control definition in form "control_name(G_control_position, .. arguments)" E.g. "GScaleControl(G_ANCHOR_TOP_RIGHT, G_SCALE_METRIC)"
     * for Google Map API function "new GScaleControl(G_ANCHOR_TOP_RIGHT, G_SCALE_METRIC)"
     */
    private String definition;

    public String getFamily() {
        return ("WebGalileoGMaps");
    }

    /**
     * Without a web environment the renderer type stays unset.
     */
    public GControl() {
        if(RendererUtils.hasWebEnvironment()){
        setRendererType("GMapsRenderer");
        }
    }


    /**
     * Custom control
     * @param definition
     */
    public GControl(String definition) {
        // Position -1 matches no anchor constant, so getPositionString returns "".
        this(CUSTOM_CONTROL_TYPE, -1, null, definition);
    }

    /**
     * Custom control
     * @param definition
     * @param position
     */
    public GControl(String definition, int position) {
        this(CUSTOM_CONTROL_TYPE, position, null, definition);
    }

    /**
     * Custom control
     * @param definition
     * @param position
     * @param size
     */
    public GControl(String definition, int position, GPoint size) {
        this(CUSTOM_CONTROL_TYPE, position, size, definition);
    }

    public GControl(int type) {
        this(type, -1, null, null);
    }

    public GControl(int type, int position) {
        this(type, position, null, null);
    }

    /**
     * The field defaults CUSTOM_CONTROL_TYPE and BOTTOM_LEFT_POSITION are overwritten here by the
     * arguments.
     */
    public GControl(int type, int position, GPoint size, String definition) {
        this();
        this.type = type;
        this.position = position;
        this.size = size;
        this.definition = definition;
    }

    public void setControlType(int type) {
        this.type = type;
    }

    public int getControlType() {
        return type;
    }

    /**
     *
     * @param position
     * @see #TOP_RIGHT_POSITION
     * @see #TOP_LEFT_POSITION
     * @see #BOTTOM_RIGHT_POSITION
     * @see #BOTTOM_LEFT_POSITION
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    /**
     * (Optional) Size of the control.
     * It should be only used for custom controls' types.
     * @param size
     */
    public void setSize(GPoint size) {
       this.size = size;
    }

    public GPoint getSize() {
        return size;
    }

    /**
     * It has meaning only for custom type.
     * @param definition
     */
    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public String getDefinition() {
        String gdef;
        // For the five built-in types the definition field is ignored.
        switch (type) {
            case SMALL_MAP_CONTROL_TYPE:
                gdef = "new GSmallMapControl()";
                break;
            case LARGE_MAP_CONTROL_TYPE:
                gdef = "new GLargeMapControl()";
                break;
            case SMALL_ZOOM_CONTROL_TYPE:
                gdef = "new GSmallZoomControl()";
                break;
            case SCALE_CONTROL_TYPE:
                gdef = "new GScaleControl()";
                break;
            case MAP_TYPE_CONTROL_TYPE:
                gdef = "new GMapTypeControl()";
                break;
            default:
                // Definition "GScaleControl(G_ANCHOR_TOP_RIGHT, G_SCALE_METRIC)" yields "new
                // GScaleControl(G_ANCHOR_TOP_RIGHT, G_SCALE_METRIC)". A null definition yields
                // "new null".
                gdef = new StringBuffer().append("new ").append(definition).toString();
        }
        return gdef;
    }

     /**
      * Returns the Google anchor constant name for the position code, or "" when no code matches.
      */
     public String getPositionString() {
        String pos;
        switch (position) {
            case TOP_LEFT_POSITION:
                pos = "G_ANCHOR_TOP_LEFT";
                break;
            case TOP_RIGHT_POSITION:
                pos = "G_ANCHOR_TOP_RIGHT";
                break;
            case BOTTOM_LEFT_POSITION:
                pos = "G_ANCHOR_BOTTOM_LEFT";
                break;
            case BOTTOM_RIGHT_POSITION:
                pos = "G_ANCHOR_BOTTOM_RIGHT";
                break;
            default:
                pos = "";
        }
        return pos;
    }

}
