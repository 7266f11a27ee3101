package com.elrorio.faces.galileo.client.jsp.html.taglib.tabbedpanel;

import com.elrorio.faces.galileo.components.tabbedpanel.FacesTabbedPanelItem;
import com.elrorio.faces.galileo.support.FacesUtil;
import com.elrorio.framework.galileo.components.label.model.LabelModel;

import javax.faces.FacesException;
import javax.faces.component.UICommand;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.webapp.UIComponentTag;

/**
 * Tabbedpanel item UI Tag
 */
public class TabbedpanelItemTag extends com.elrorio.galileo.client.jsp.html.tabbedpanel.TabbedpanelItemTag {

    /**
     * Passes the TabbedpanelDataModelTag class to the parent. The class is loaded by name on first
     * use and cached in a static field.
     */
    public TabbedpanelItemTag() {
        super((tabbedpanelDataModelTagClass == null) ? (tabbedpanelDataModelTagClass = classForName("com.elrorio.faces.galileo.client.jsp.html.taglib.tabbedpanel.TabbedpanelDataModelTag")) : tabbedpanelDataModelTagClass);
    }


    public void setNavigationAction(String navigationAction) {
        // Writes straight to the inherited fLabelModel, with no null or expression handling.
        fLabelModel.setNavigationAction(navigationAction);
    }



    /**
     * Each item's model is a FacesTabbedPanelItem. setAction and setActionListener cast the label
     * model to UICommand, so the model in use must extend it.
     */
    protected LabelModel getNewInstance() {
        return new FacesTabbedPanelItem();
    }


    public void setOnContextMenu(String onContextMenu) {
        getLabelModel().setOnContextMenu(onContextMenu);
    }

    /**
   * Sets the action expression used to identify some application-specific action to perform (such
   * as triggering navigation to a new view, when this component is activated. Syntax in JSP must
   * adhere to method binding expression syntax.
   *
   * @param action a method binding <code>String</code>, (which will be parsed to a <code>
   *               MethodBinding</code> and then set on component), OR just a String constant.
   */
   public void setAction(String action) {
        UICommand command = (UICommand) fLabelModel;

        // A null action leaves the current action unchanged. An expression such as "#{bean.go}"
        // becomes a method binding with no parameter types. Any other string becomes a constant
        // binding.
        if (action != null) {

            if (UIComponentTag.isValueReference(action)) {
                MethodBinding vb = FacesContext.getCurrentInstance().getApplication()
                    .createMethodBinding(action, null);
                command.setAction(vb);
            } else  {
                MethodBinding vb = FacesUtil.createConstantMethodBinding(action);
                command.setAction(vb);
            }
        }
    }

   /**
    * <p>Add an {@link javax.faces.event.ActionListener} that will be notified when an
    * {@link javax.faces.event.ActionEvent} occurs from the component associated with this tag handler.</p>
    */
   public void setActionListener(String actionListener) {

         UICommand command = (UICommand) fLabelModel;

         if (actionListener != null) {
             // Only expressions are accepted. The binding takes a single ActionEvent argument. A
             // plain string throws FacesException, and null is ignored.
             if (UIComponentTag.isValueReference(actionListener)) {
                  // Try for a MethodBinding
                 Class[] args = { (actionEventClass == null) ? (actionEventClass = classForName("javax.faces.event.ActionEvent")) : actionEventClass };
                 MethodBinding vb = FacesContext.getCurrentInstance().getApplication()
                     .createMethodBinding(actionListener, args);
                 command.setActionListener(vb);
             } else { // Not a ValueRef --> Throw an exception!
                 Object params[] = { actionListener};
                 throw new FacesException("Can't create alction listener: " +
                     actionListener);
             }
         }

     }

    /**
     * Class lookups cached in these fields, filled on first use.
     */
    static Class tabbedpanelDataModelTagClass;
    static Class actionEventClass;

    /**
     * Loads a class by name, turning a missing class into a linkage error.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
