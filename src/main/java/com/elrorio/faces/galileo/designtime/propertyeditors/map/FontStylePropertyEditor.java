/*
 * Fixed three-tag editor for "fontStyle"; setAsText("Italic") stores Integer 1, and getAsText of 2
 * returns "oblique".
 */
package com.elrorio.faces.galileo.designtime.propertyeditors.map;

public class FontStylePropertyEditor extends MapPropertyEditor {

    protected FontStylePropertyEditor() {
        super(
                new String[]{
                    "normal",
                    "italic",
                    "oblique"
                }
        );
    }
    
}
