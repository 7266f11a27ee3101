/*
 * Builds fresh sample models for the design-time table preview on each call: 30 rows of 3 values,
 * three columns matching those value positions, and a header 40pt high.
 */
package com.elrorio.faces.galileo.designtime.renderers.table;

import com.elrorio.framework.galileo.components.table.ColumnImpl;
import com.elrorio.framework.galileo.components.table.ColumnModelImpl;
import com.elrorio.framework.galileo.components.table.DataModelImpl;
import com.elrorio.framework.galileo.components.table.HeaderImpl;

import java.util.ArrayList;
import java.util.List;

public class DefaultTableData {
    private static final int COLS = 3;
    private static final int ROWS = 30;


    /**
     * Default dataModel for design-time
     * @return Default dataModel object
     */
    public static DataModelImpl getDataModel() {
        DataModelImpl dm = new DataModelImpl();
        List vTable = new ArrayList();
        //fill table
        for (int i = 0; i < ROWS; i++) {
            // Each row holds the row index as an Integer, a sample text and the string of 1000
            // minus the index; row 2 gives [2, "Sample data 2", "998"], and rows 0 and 4 to 29 all
            // use "Sample data 4".
            List vRow = new ArrayList(COLS);
            vRow.add(new Integer(i));

            if (i == 1) {
                vRow.add("Sample data 1");
            } else if (i == 2) {
                vRow.add("Sample data 2");
            } else if (i == 3) {
                vRow.add("Sample data 3");
            } else {
                vRow.add("Sample data 4");
            }
            vRow.add(String.valueOf(1000 - i));
            vTable.add(vRow);
        }
        // The column count of 3 passed here must agree with the three values added to each row.
        dm.setData(vTable, COLS);

        return dm;
    }

    /**
     * Provide default columnModel. For design-time.
     * @return Default columnModel object
     */
    public static ColumnModelImpl getColumnModel() {
        ColumnModelImpl cm = new ColumnModelImpl();
        // Column indexes 0, 1 and 2 point at the index, text and number positions of each row
        // list.
        cm.addColumn(new ColumnImpl("Column1", 0));
        cm.addColumn(new ColumnImpl("Column2", 1));
        cm.addColumn(new ColumnImpl("Column3", 2));
        return cm;
    }


    /**
     * Provide default header. For design-time.
     * @return Default header object
     */
    public static HeaderImpl getHeader() {
        HeaderImpl hm = new HeaderImpl();
        hm.setHeight("40pt");
        return hm;
    }

}
