package com.elrorio.framework.galileo.components.table;

import java.io.Serializable;

/**
 * Value classes for table columns, loaded by name.
 */
public class ColumnsClass {

    /** A percentage, shown with a "%" sign. */
    public static class Percent implements Comparable, Serializable {
        private double value;

        public Percent() {
        }

        public Percent(String aValue) {
            value = Double.parseDouble(aValue.replace('%', ' ').trim());
        }

        public int compareTo(Object aOther) {
            return Double.compare(value, ((Percent) aOther).value);
        }

        public String toString() {
            return value + "%";
        }
    }
}
