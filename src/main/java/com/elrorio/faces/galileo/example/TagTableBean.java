package com.elrorio.faces.galileo.example;

import com.elrorio.framework.galileo.components.listmodel.Interval;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModelImpl;
import com.elrorio.framework.galileo.components.table.DataModelImpl;
import com.elrorio.framework.galileo.renderers.html.table.DefaultCellRenderer;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Example bean of the table tags page (session scope): the data of its tables, the row selection
 * of the first one, and the renderer, editor and comparator its tags name.
 */
public class TagTableBean implements Serializable {
    private DataModelImpl fruits = createFruits();
    private DataModelImpl moreFruits = createFruits();
    private ListSelectionModelImpl rowSelection = new ListSelectionModelImpl();

    public TagTableBean() {
        rowSelection.setSelectionType(3);
        rowSelection.setSelectionInterval(new Interval(1));
    }

    /** Name, Price, Category; the categories are editable. */
    private static DataModelImpl createFruits() {
        DataModelImpl model = new DataModelImpl();
        model.setData(new Object[][] {{"Banana", new Integer(3), "Tropical"}, {"Fig", new Integer(5), "Tropical"},
            {"Cherry", new Integer(8), "Stone fruit"}, {"Apple", new Integer(2), "Pome"}},
            new Object[] {"Name", "Price", "Category"});
        for (int i = 0; i < model.getRowCount(); i++) {
            model.setCellEditable(i, 2, true);
        }
        return model;
    }

    public DataModelImpl getFruits() {
        return fruits;
    }

    public DataModelImpl getMoreFruits() {
        return moreFruits;
    }

    public ListSelectionModelImpl getRowSelection() {
        return rowSelection;
    }

    /** Shows the value in bold. */
    public static class BoldRenderer extends DefaultCellRenderer {
        public String makeRender() {
            return "<b>" + super.makeRender() + "</b>";
        }
    }

    /** An editor marked by a span around the default one. */
    public static class ListEditor extends DefaultCellRenderer {
        public ListEditor() {
            super(true);
        }

        public String makeRender() {
            return "<span class=\"listEditor\">" + super.makeRender() + "</span>";
        }
    }

    /** Shorter texts first, then by their order. */
    public static class LengthComparator implements Comparator, Serializable {
        public int compare(Object aValue1, Object aValue2) {
            String s1 = aValue1.toString();
            String s2 = aValue2.toString();
            return s1.length() != s2.length() ? s1.length() - s2.length() : s1.compareTo(s2);
        }
    }
}
