package com.elrorio.faces.galileo.components.gmaps;

import com.elrorio.faces.galileo.components.base.WGFUIComponent;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

 /**
 *
 * @see com.elrorio.faces.galileo.components.gmaps.GMap
 */

public class GMarker extends WGFUIComponent{

    private String name;
    private GPoint point;
    /**
     * One handler per event name. Adding the same name again replaces the handler, and the keys
     * come back in no fixed order.
     */
    private Map eventHandlers = new HashMap(); // js hanlers by Google event name (key)

    /**
     * The icon's name. If this property is not empty (not null) the component uses
     * icon information from the user registered icon. If icon is not registered then
     * the compoenent uses default icon for the GMarker and does not renderer GIcon
     * informatiion.
     * 
     */
    private String iconName;
    /**
     * Set independently of iconName. Neither setter touches the other field.
     */
    private GIcon icon; // GIcon

    {
        // Runs before the constructor and is skipped without a web environment.
        if(RendererUtils.hasWebEnvironment()){
        setRendererType("GMapsRenderer");
        }
    }

    public String getFamily() {
        return ("WebGalileoGMaps");
    }

    public GMarker() {
    }

//===================== name

     public String getName() {
         return name;
     }

     public void setName(String name) {
        this.name = name;
     }

     //===================== point

      public GPoint getPoint() {
        return point;
     }

     public void setPoint(GPoint point) {
         this.point = point;
     }

//================== event handlers ===========================================

    /**
     * The google event name as key. Ex: "click", "moveend", "movestart".
     *
     * @param eventName
     * @param jsHandler
     */
    public void addEventHandler(String eventName, String jsHandler) {
        eventHandlers.put(eventName, jsHandler); // key (eventName) -> value (jsHandler)
    }

    public String getEventHandler(String eventName) {
        return (String) eventHandlers.get(eventName);
    }

    public Iterator getEventHandlerKeys() {
        return eventHandlers.keySet().iterator();
    }

   public String getIconName() {
       return iconName;
   }

   public void setIconName(String iconName) {
       // Only the name is stored. No lookup of registered icons happens in this class.
       this.iconName = iconName;
   }

   public GIcon getIcon() {
       return icon;
   }

   public void setIcon(GIcon icon) {
       this.icon = icon;
   }

}
