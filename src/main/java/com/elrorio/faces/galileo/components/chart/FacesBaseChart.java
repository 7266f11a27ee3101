/*
 * Declares the chart contract for the faces layer along with a shared list of chart attribute
 * names.
 */
package com.elrorio.faces.galileo.components.chart;

import com.elrorio.framework.galileo.components.chart.BaseChart;

public interface FacesBaseChart extends BaseChart {

  /**
   * As an interface field this is implicitly public static final, but the array contents stay
   * mutable. Names are grouped as appearance and data first, then event handler attributes, then
   * static output options.
   */
  String[] fieldsArray = new String[] {"id", "title", "datasource", "type", "orientation", "background",
                                       "foreground", "xlabel", "ylabel", "height", "width", "rendered",
                                       "is3D", "antialiasing", "legend", "outline", "alpha", "depth",
                                       "startAngle", "circle", "explodePersents", "colors", "alt",
                                       "chartTitle",
                                       // event handling
                                       "onClick", "onDblClick", "onMouseDown", "onMouseUp", "onMouseOver",
                                       "onMouseMove", "onMouseOut", "onKeyPress", "onKeyDown", "onKeyUp",
                                       // static output
                                       "output", "usemap"
  };

}
