/*
 * Holds the drag-and-drop metadata for one component: the component, a name, and an optional
 * selection path, row/column cell or size. Every shorter constructor delegates to the six-argument
 * one. Each one leaves the fields it does not take as null for the path and -1 for the numbers.
 * All fields stay mutable through setters after construction.
 */
package com.elrorio.faces.galileo.support.draganddrop;

import javax.faces.component.UIComponent;

public class DnDMetaData {
    private UIComponent component;
    private String name;

    private String selectionPath;
    /**
     * The value -1 means not set for row, column and size. For example, the (comp, name, 2, 5)
     * constructor gives row 2, column 5 and size -1.
     */
    private int row = -1;
    private int column = -1;
    private int size = -1;

    public DnDMetaData(UIComponent comp, String name) {
        this(comp, name, null, -1, -1, -1);
    }

    public DnDMetaData(UIComponent comp, String name, String path) {
        this(comp, name, path, -1, -1, -1);
    }

    public DnDMetaData(UIComponent comp, String name, int row, int col) {
        this(comp, name, null, row, col, -1);
    }

    public DnDMetaData(UIComponent comp, String name, int size) {
        this(comp, name, null, -1, -1, size);
    }

    /**
     * Stores all values as given with no range checks, so callers may pass -1 or any other number.
     */
    public DnDMetaData(UIComponent comp, String name, String path, int row, int col, int size) {
        this.component = comp;
        this.name = name;
        this.selectionPath = path;
        this.row = row;
        this.column = col;
        this.size = size;
    }

    public String getSelectionPath() {
        return this.selectionPath;
    }

    public void setSelectionPath(String selectionPath) {
        this.selectionPath = selectionPath;
    }

    public int getRow() {
        return this.row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getColumn() {
        return this.column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public int getSize() {
        return this.size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public UIComponent getComponent() {
        return component;
    }

    public void setComponent(UIComponent component) {
        this.component = component;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
