/*
 * Exposes the framework list selection model through a Faces model base. Each call forwards to the
 * one ListSelectionModelImpl held in the field, so selected indexes, intervals, the selection type
 * and the changed flag all live in that inner instance. The selection type can be set as an int
 * code or as a String, and it can be read back in either form.
 */
package com.elrorio.faces.galileo.components.listmodel;

import com.elrorio.faces.galileo.components.base.FacesComponentModelBaseImpl;
import com.elrorio.framework.galileo.components.listmodel.Interval;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModelImpl;

public class FacesListSelectionModelImpl extends FacesComponentModelBaseImpl implements FacesListSelectionModel
{
  /**
   * Created together with the wrapper. getModel hands out this same instance, so edits made
   * through it and through the wrapper share state.
   */
  ListSelectionModelImpl dataModel = new ListSelectionModelImpl();

  public ListSelectionModelImpl  getModel           ()
  {
    return dataModel;
  }

  public void                    setSelectionType   (int aType)
  {
    getModel().setSelectionType(aType);
  }

  /**
   * Both overloads forward to the inner model, which decides how a String maps to a type code.
   */
  public void                    setSelectionType   (String aType)
  {
    getModel().setSelectionType(aType);
  }

  public String                  getSelectionType   ()
  {
    return getModel().getSelectionType();
  }
  public int                     getSelectionTypeCode()
  {
    return getModel().getSelectionTypeCode();
  }

  /**
   * The set, add and remove calls pass Interval objects through unchanged, with no bounds checks
   * at this layer.
   */
  public void                    setSelectionInterval   (Interval aInterval)
  {
    getModel().setSelectionInterval(aInterval);
  }

  public void                     addSelectionInterval   (Interval aInterval)
  {
    getModel().addSelectionInterval(aInterval);
  }
  public void                     removeSelectionInterval(Interval aInterval)
  {
    getModel().removeSelectionInterval(aInterval);
  }

  public void                    select                 (int aIndex)
  {
    getModel().select(aIndex);
  }

  public void                    deselect               (int aIndex)
  {
    getModel().deselect(aIndex);
  }

  public Interval[]              getSelectionIntervals  ()
  {
    return getModel().getSelectionIntervals();
  }

  public int                     getFirstSelection      ()
  {
    return getModel().getFirstSelection();
  }

  public int                     getLastSelection       ()
  {
    return getModel().getLastSelection();
  }

  public int                     getSelectionCount      ()
  {
    return getModel().getSelectionCount();
  }

  public int[]                   getSelectionIndexes    ()
  {
    return getModel().getSelectionIndexes();
  }

  public boolean                 isSelected             (int aIndex)
  {
    return getModel().isSelected(aIndex);
  }

  public void                    clear                  ()
  {
    getModel().clear();
  }

  public boolean                 isEmpty                ()
  {
    return getModel().isEmpty();
  }
  /**
   * This flag and setSelectionChangedNotify below are both handled by the inner model, and this
   * wrapper only forwards them.
   */
  public boolean                 isSelectionChanged     ()
  {
    return getModel().isSelectionChanged();
  }

  public void                    setSelectionChangedNotify()
  {
    getModel().setSelectionChangedNotify();
  }
}
