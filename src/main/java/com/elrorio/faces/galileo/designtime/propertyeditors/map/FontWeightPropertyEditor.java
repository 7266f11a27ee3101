/*
 * Fixed four-tag editor for "fontWeight"; setAsText("BOLDER") stores Integer 2, and getAsText of 3
 * returns "lighter".
 */
package com.elrorio.faces.galileo.designtime.propertyeditors.map;

public class FontWeightPropertyEditor extends MapPropertyEditor {

    protected FontWeightPropertyEditor() {
        super(
                new String[]{
                    "normal",
                    "bold",
                    "bolder",
                    "lighter"
                }
        );
    }
    
}
