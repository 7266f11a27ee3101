/*
 * Gives the framework list data model a Faces model base. Each list operation forwards unchanged
 * to the one ListDataModelImpl held in the field, so values, indexes and empty-list behaviour all
 * come from that instance. Apart from that reference, the wrapper keeps no state of its own.
 */
package com.elrorio.faces.galileo.components.listmodel;

import com.elrorio.faces.galileo.components.base.FacesComponentModelBaseImpl;
import com.elrorio.framework.galileo.components.listmodel.ListDataModelImpl;

import java.util.Collection;
import java.util.Iterator;

public class FacesListDataModelImpl extends FacesComponentModelBaseImpl implements FacesListDataModel
{
  /**
   * Created together with the wrapper and never reassigned in this class, so every call reaches
   * the same list.
   */
  ListDataModelImpl dataModel = new ListDataModelImpl();

  /**
   * Returns the live inner model rather than a copy, so changes made through it show through this
   * wrapper too.
   */
  public ListDataModelImpl       getModel          ()
  {
    return dataModel;
  }

  public int                     getSize           ()
  {
    return getModel().getSize();
  }

  public void                    addValue          (Object aValue)
  {
    getModel().addValue(aValue);
  }

  public void                    addValues         (Collection aValues)
  {
    getModel().addValues(aValues);
  }

  public void                    addValues         (Object[] aValues)
  {
    getModel().addValues(aValues);
  }

  public void                    removeValue       (int aIndex)
  {
    getModel().removeValue(aIndex);
  }

  /**
   * Index range checks and out-of-range behaviour are left to the inner model, since this layer
   * adds none.
   */
  public Object                  getValuetAt       (int aIndex)
  {
    return getModel().getValuetAt(aIndex);
  }

  public void                    setValueAt        (Object aValue, int aIndex)
  {
    getModel().setValueAt(aValue, aIndex);
  }

  public boolean                 isValueEditable   (int aIndex)
  {
    return getModel().isValueEditable(aIndex);
  }

  public boolean                 contains          (Object aValue)
  {
    return getModel().contains(aValue);
  }

  public int                     indexOf           (Object aValue)
  {
    return getModel().indexOf(aValue);
  }

  public int                     lastIndexOf       (Object aValue)
  {
    return getModel().lastIndexOf(aValue);
  }

  public Object[]                toArray           ()
  {
    return getModel().toArray();
  }

  public Iterator                elements          ()
  {
    return getModel().elements();
  }

  public boolean                 isEmpty           ()
  {
    return getModel().isEmpty();
  }

  public void                    clear             ()
  {
    getModel().clear();
  }
}
