/*
 * Draws a static HTML table preview of a Menu at design time, filled with sample data rather than
 * the live model. render first checks the environment; in an SSC environment it also validates
 * through checkBean and checkExists, whose classes are loaded lazily into static fields. It then
 * installs the DefaultMenuData tree, lets setupData adjust the component, and writes the table.
 * The cells are built up in a StringBuffer using addProperty and addStyle, both of which drop
 * empty values, and the whole buffer is written between the table's start and end tags.
 */
package com.elrorio.faces.galileo.designtime.renderers.menu;

import com.elrorio.faces.galileo.renderers.base.AbstractRenderer;
import com.elrorio.framework.galileo.components.base.HierarchicalComponent;
import com.elrorio.framework.galileo.components.menu.Menu;
import com.elrorio.framework.galileo.components.menu.MenuItem;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/**
 * Renderer for <code>Menu</code>, in design time
 */
public class MenuRendererDT extends AbstractRenderer  {

    /**
     * Runs before setupData, so a subclass that overrides setupData sees the sample model and can
     * replace it.
     */
    protected void setupDefaultData(UIComponent component) {
        ((Menu) component).setDataModel(DefaultMenuData.getDataModel());
    }

     protected void setupData(UIComponent component) {
        // hook for subclasses; nothing to do by default
    }

    /**
     * Filled by render the first time an SSC environment is seen, then reused on later renders.
     */
    static Class baseTreeDataModelClass;
    static Class baseTreeSelectionModelClass;

    public void render(FacesContext context, UIComponent comp, ResponseWriter writer) throws IOException {

        // Renders only outside a web environment and only for a component that has an id;
        // otherwise nothing is written.
        if ((!RendererUtils.hasWebEnvironment())
                && (comp != null) && (comp.getId() != null)) {
        
        // Any Exception thrown below, such as a ClassCastException for a component that is not a
        // Menu, is printed to standard error and swallowed. Markup already written stays in the
        // response, possibly without the closing table tag.
        try {
        Menu cmp = (Menu) comp;
        if (RendererUtils.isSSCEnvironment()) {
            // If either check returns false, rendering stops before the table is opened.
            if (!checkBean(context, comp,
                    new Class[] {baseTreeDataModelClass == null ?
                    (baseTreeDataModelClass = loadClass("com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel")) : baseTreeDataModelClass},
                    writer)) {
                return;
            }

            if (!checkExists(context, comp,
                    new Class[] {baseTreeSelectionModelClass == null ?
                    (baseTreeSelectionModelClass = loadClass("com.elrorio.framework.galileo.components.treemodel.BaseTreeSelectionModel")) : baseTreeSelectionModelClass},
                    writer)) {
                return;
            }
        }
        
            setupDefaultData(comp);
            setupData(comp);

             // Boolean.valueOf is true only for "true" in any letter case, so null, empty or any
             // other value gives a horizontal menu, while "TRUE" gives a vertical one.
             boolean horizontal = !Boolean.valueOf(cmp.getMenuVerticalLayoutIndicator()).booleanValue();

              writer.startElement("table", comp);
              if (horizontal) {
                 writer.writeAttribute("width", "100%", null);
              }  else {
                 writer.writeAttribute("width", cmp.getMenuItemWidth(), null);
              }
              writer.writeAttribute("style", addStyle("border", "1px solid " + cmp.getBgColor()), null);

              writer.writeAttribute("cellspacing", "0", null);

              StringBuffer result = new StringBuffer();
              if (horizontal) {
                  result.append("<tr>");
              }

              // With the four sample roots, a horizontal menu gets one row with four label cells,
              // three icon cells between them and a filler cell. A vertical menu gets four rows,
              // each with a label cell and an icon cell.
              for (int i = 0;
                   i < ((HierarchicalComponent) cmp).getDataModel().getSize();
                   i++){
                MenuItem curItem = (MenuItem) ((HierarchicalComponent) cmp).getDataModel().getElementAt(i);
                  if (!horizontal) {
                      result.append("<tr>");
                  }

                result.append("<td ");

                      if (!horizontal) {

                          addProperty(result, "width", cmp.getMenuItemWidth());
                          addProperty(result, "height", cmp.getMenuItemHeight());

                          addProperty(result, "style",
                              addStyle("border", cmp.getMenuItemBorder() + "px solid " + cmp.getMenuItemBgColor()) +
                              addStyle("font-family", cmp.getFontFamily()) +
                              addStyle("font-size", cmp.getFontSize()) +
                              addStyle("color", cmp.getFontColor()) +
                              addStyle("background", cmp.getMenuItemBgColor()));

                      } else {
                          addProperty(result, "style",
                              addStyle("background-color", cmp.getMenuItemBgColor()) +
                              addStyle("font-family", cmp.getFontFamily()) +
                              addStyle("font-size", cmp.getFontSize()) +
                              addStyle("color", cmp.getFontColor()) +
                              addStyle("background", cmp.getMenuItemBgColor()));
                      }
                  result.append(">");
                  result.append(curItem.getData());
                  result.append("</td>");

                  // In a vertical menu every row gets an icon cell; in a horizontal one the icon
                  // cell is left off after the last item, where the filler cell follows instead.
                  if (!horizontal || (horizontal && i != ((HierarchicalComponent) cmp).getDataModel().getSize() - 1)) {
                      result.append("<td ");
                      addProperty(result, "width", cmp.getImageWidth());
                      addProperty(result, "height", cmp.getImageHeight());
                      addProperty(result, "valign", "middle");
                      addProperty(result, "style", 
                          addStyle("border", "1px solid " + cmp.getMenuItemBgColor()) +
                          addStyle("background", cmp.getMenuItemBgColor()));
                      result.append(">");

                          result.append("<img ");
                          addProperty(result, "style",
                              addStyle("border", "1px solid " + cmp.getMenuItemBgColor()) +
                              addStyle("background", cmp.getMenuItemBgColor()));
                          // The src attribute is appended directly rather than through
                          // addProperty, so it is always written; a null icon appears as the text
                          // null.
                          result.append(" src=\"" + cmp.getChildMenuIcon() + "\"");
                          result.append("/>");

                      result.append("</td>");
                  }

               if (!horizontal) {
                result.append("</tr>");
               }
              }

              if (horizontal) {
                  // The filler cell takes the remaining width, which keeps the items at the left
                  // of the horizontal bar.
                  result.append("<td width=\"100%\" style=\"background: " + cmp.getMenuItemBgColor() + "\"/>");
                  result.append("</tr>");
              }
             // The buffer goes through prepareHtmlSetParams and is then written as raw text, so
             // the ResponseWriter escapes none of it.
             writer.write(RenderingUtils.prepareHtmlSetParams(result.toString()));

             writer.endElement("table");

        } catch (Exception e) {
            e.printStackTrace(System.err);
        }
        }

    }

    /**
     * Returns a "name: value; " fragment, or an empty string for a null or empty value, so unset
     * properties simply drop out of the concatenated styles; ("color", "red") gives "color: red;
     * ".
     */
    private String addStyle(String name, String value) {
      if ((value != null) && (value.length() > 0)) {
        return name + ": " + value + "; ";
      }
      return "";
    }

    /**
     * Appends ' name="value"' with a leading space, so calls can follow "<td " directly; a null or
     * empty value adds nothing.
     */
    private void addProperty(StringBuffer buffer, String name, String value) {
        if ((value != null) && (value.length() > 0)) {
            buffer.append(" ");
            buffer.append(name);
            buffer.append("=\"");
            buffer.append(value);
            buffer.append("\"");
        }

    }

    /**
     * Wraps ClassNotFoundException in a NoClassDefFoundError that keeps only the message. Because
     * that is an Error and not an Exception, render's catch does not stop it, and a missing class
     * ends the render.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
