/*
 * Adds request decoding and state handling to the faces chart. Decoding reads absolute and
 * relative click coordinates from request parameters. The relative pair is then looked up in the
 * stored rendering info to find the clicked chart entity. The rendering info is saved beside the
 * superclass state.
 */
package com.elrorio.faces.galileo.components.chart;

import com.elrorio.faces.galileo.support.FacesUtil;
import com.elrorio.faces.galileo.support.ajax.event.AjaxEventListener;

import java.util.Map;

import javax.faces.context.FacesContext;

import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.entity.ChartEntity;
import org.jfree.data.general.Dataset;

public class FacesChart extends FacesBaseChartImpl {

  private ChartRenderingInfo rendering;

  private double absoluteX;
  private double absoluteY;

  private double relativeX;
  private double relativeY;

  /**
   * A missing or non-numeric parameter yields 0, so "12.5" gives 12.5 and "abc" gives 0.
   */
  private double decodeCoordinate(String name, Map params) {
    String coordinate = (String) params.get(name);
    double result;

    // a missing request parameter decodes to 0 like a malformed one
    if (coordinate == null) {
      return 0;
    }

    try {
      result = Double.parseDouble(coordinate);
    }
    catch (NumberFormatException e) {
      result = 0;
    }

    return result;
  }

  public String getFamily() {
    return "WebGalileoChartComponent";
  }

  /**
   * Superclass decoding runs first. All four coordinates are then overwritten on every decode.
   */
  public void processDecodes(FacesContext context) {
    super.processDecodes(context);

    Map params = context.getExternalContext().getRequestParameterMap();

    absoluteX = decodeCoordinate("absX", params);
    absoluteY = decodeCoordinate("absY", params);

    relativeX = decodeCoordinate("relX", params);
    relativeY = decodeCoordinate("relY", params);
  }

  /**
   * Resolves the string as a value binding in the current context. A result that is not a Dataset
   * is ignored.
   */
  public void setDatasource(String datasource) {
    Object ds = FacesUtil.getValueBinding(datasource).getValue(FacesContext.getCurrentInstance());
    if (ds instanceof Dataset) {
      setDatasource((Dataset) ds);
    }
  }

  public void setAjaxListener(String listener) {
    Object lsr = FacesUtil.getValueBinding(listener).getValue(FacesContext.getCurrentInstance());
    if (lsr instanceof AjaxEventListener) {
      setAjaxListenerValue((AjaxEventListener) lsr);
    }
  }

  /**
   * State is a two-element array with superclass state first. restoreState reads the same
   * positions.
   */
  public Object saveState(FacesContext context) {
    return new Object[] {super.saveState(context), rendering};
  }

  public void restoreState(FacesContext context, Object state) {
    super.restoreState(context, ((Object[]) state)[0]);
    rendering = (ChartRenderingInfo) ((Object[]) state)[1];
  }

  public ChartRenderingInfo getRendering() {
    return rendering;
  }

  public void setRendering(ChartRenderingInfo rendering) {
    if (rendering == null) {
      throw new IllegalArgumentException("Rendering info not specified");
    }
    this.rendering = rendering;
  }

  public double[] getChartClickAbsoluteCoordinates() {
    return new double[] {absoluteX, absoluteY};
  }

  /**
   * Returns null until rendering info has been set or restored.
   */
  public ChartEntity getCilckedEntity() {
    return  rendering != null ?
            rendering.getEntityCollection().getEntity(relativeX, relativeY) : null;
  }
}
