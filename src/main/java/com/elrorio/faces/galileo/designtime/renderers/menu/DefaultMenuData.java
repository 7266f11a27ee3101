/*
 * Builds a fixed sample menu tree with four top-level entries, which the menu renderer draws at
 * design time in place of a real model. getDataModel creates a new tree model and appends the
 * roots returned by the four private builders, in order. Each builder creates one top-level
 * MenuItem, adds its children by casting each parent to BaseTreeDataModel and calling addElement,
 * and returns the root. Nothing is cached between calls, so every call yields a separate tree.
 * Indentation in the builders mirrors how deeply each item is nested.
 */
package com.elrorio.faces.galileo.designtime.renderers.menu;

import com.elrorio.framework.galileo.components.menu.MenuItem;
import com.elrorio.framework.galileo.components.menu.MenuItemImpl;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;

/**
 * Sample menu data shown by the menu renderer at design time.
 */
public class DefaultMenuData  {

    /**
     * Returns a new model on each call, so a caller that changes it cannot affect later renders.
     * The order of the addElement calls sets the display order: the roots' index strings "0" to
     * "3" match their positions. MenuRendererDT walks only these four roots, by getElementAt(0) to
     * getElementAt(getSize() - 1), and never reads their children.
     */
    public static BaseTreeDataModelImpl getDataModel() {
        BaseTreeDataModelImpl dataModel = new BaseTreeDataModelImpl();
        dataModel.addElement(createFirstMenu());
        dataModel.addElement(createSecondMenu());
        dataModel.addElement(createThirdMenu());
        dataModel.addElement(createFourthMenu());
        return dataModel;
    }

    /**
     * Builds the deepest branch, with four levels: SampleData1 holds the leaf SampleData2 and also
     * SampleData3. SampleData3 holds SampleData4 (leaves 5 and 6) and SampleData7 (leaves 8 and
     * 9). Each cast to BaseTreeDataModel requires MenuItemImpl to implement that interface;
     * otherwise a ClassCastException is thrown.
     */
    private static MenuItem createFirstMenu() {

        MenuItem example1 = new MenuItemImpl();
        // Index, width and the other properties are all strings; only the four roots and
        // SampleData3 get a width.
        example1.setIndex("0");
        // Data and text are set to the same string; MenuRendererDT prints getData as the cell
        // label.
        example1.setData("SampleData1");
        example1.setText("SampleData1");
        example1.setWidth("100");

            MenuItem example2 = new MenuItemImpl();
            // Index values restart at "0" under each parent, so an index gives a child's position
            // among its siblings, not a count across the whole tree.
            example2.setIndex("0");
            example2.setData("SampleData2");
            example2.setText("SampleData2");
            ((BaseTreeDataModel) example1).addElement(example2);

            MenuItem example3 = new MenuItemImpl();
            example3.setIndex("1");
            example3.setData("SampleData3");
            example3.setText("SampleData3");
            example3.setWidth("100");

                MenuItem example4 = new   MenuItemImpl();
                example4.setIndex("0");
                example4.setData("SampleData4");
                example4.setText("SampleData4");

                    MenuItem example5 = new   MenuItemImpl();
                    example5.setIndex("0");
                    example5.setData("SampleData5");
                    example5.setText("SampleData5");
                    ((BaseTreeDataModel) example4).addElement(example5);

                    MenuItem example6 = new   MenuItemImpl();
                    example6.setIndex("1");
                    example6.setData("SampleData6");
                    example6.setText("SampleData6");
                    ((BaseTreeDataModel) example4).addElement(example6);

                ((BaseTreeDataModel) example3).addElement(example4);

                  MenuItem example7 = new   MenuItemImpl();
                  example7.setIndex("1");
                  example7.setData("SampleData7");
                  example7.setText("SampleData7");

                      MenuItem example8 = new   MenuItemImpl();
                      example8.setIndex("0");
                      example8.setData("SampleData8");
                      example8.setText("SampleData8");
                      ((BaseTreeDataModel) example7).addElement(example8);

                      MenuItem example9 = new   MenuItemImpl();
                      example9.setIndex("1");
                      example9.setData("SampleData9");
                      example9.setText("SampleData9");
                      ((BaseTreeDataModel) example7).addElement(example9);

                  ((BaseTreeDataModel) example3).addElement(example7);

          ((BaseTreeDataModel) example1).addElement(example3);

        return example1;
    }

    /**
     * Builds a flat menu: the root SampleData10 with five leaves, indexed "0" to "4" in the order
     * they are added, so it has more direct children than any other root here.
     */
    private static MenuItem createSecondMenu() {

          MenuItem example10 = new   MenuItemImpl();
          example10.setIndex("1");
          example10.setData("SampleData10");
          example10.setText("SampleData10");
          example10.setWidth("100");

                MenuItem example11 = new   MenuItemImpl();
                example11.setIndex("0");
                example11.setData("SampleData11");
                example11.setText("SampleData11");
                ((BaseTreeDataModel) example10).addElement(example11);

                MenuItem example12 = new   MenuItemImpl();
                example12.setIndex("1");
                example12.setData("SampleData12");
                example12.setText("SampleData12");
                ((BaseTreeDataModel) example10).addElement(example12);

                MenuItem example13 = new   MenuItemImpl();
                example13.setIndex("2");
                example13.setData("SampleData13");
                example13.setText("SampleData13");
                ((BaseTreeDataModel) example10).addElement(example13);

                MenuItem example14 = new   MenuItemImpl();
                example14.setIndex("3");
                example14.setData("SampleData14");
                example14.setText("SampleData14");
                ((BaseTreeDataModel) example10).addElement(example14);

                MenuItem example15 = new   MenuItemImpl();
                example15.setIndex("4");
                example15.setData("SampleData15");
                example15.setText("SampleData15");
                ((BaseTreeDataModel) example10).addElement(example15);

        return example10;
    }

    /**
     * Builds the root SampleData16, with width "110", and two leaves, SampleData17 and
     * SampleData18.
     */
    private static MenuItem createThirdMenu() {

             MenuItem example16 = new   MenuItemImpl();
             example16.setIndex("2");
             example16.setData("SampleData16");
             example16.setText("SampleData16");
             example16.setWidth("110");

                    MenuItem example17 = new   MenuItemImpl();
                    example17.setIndex("0");
                    example17.setData("SampleData17");
                    example17.setText("SampleData17");
                    ((BaseTreeDataModel) example16).addElement(example17);

                    MenuItem example18 = new   MenuItemImpl();
                    example18.setIndex("1");
                    example18.setData("SampleData18");
                    example18.setText("SampleData18");
                    ((BaseTreeDataModel) example16).addElement(example18);

        return example16;
    }

    /**
     * Builds the last root, SampleData19, with index "3" and the narrowest width, "90", plus three
     * leaves indexed "0" to "2".
     */
    private static MenuItem createFourthMenu() {

          MenuItem example19 = new   MenuItemImpl();
          example19.setIndex("3");
          example19.setData("SampleData19");
          example19.setText("SampleData19");
          example19.setWidth("90");

                MenuItem example20 = new   MenuItemImpl();
                example20.setIndex("0");
                example20.setData("SampleData20");
                example20.setText("SampleData20");
                ((BaseTreeDataModel) example19).addElement(example20);

                MenuItem example21 = new   MenuItemImpl();
                example21.setIndex("1");
                example21.setData("SampleData21");
                example21.setText("SampleData21");
                ((BaseTreeDataModel) example19).addElement(example21);

                MenuItem example22 = new   MenuItemImpl();
                example22.setIndex("2");
                example22.setData("SampleData22");
                example22.setText("SampleData22");
                 ((BaseTreeDataModel) example19).addElement(example22);

        return example19;
    }

}
