/*
 * Component whose variable name lives in the properties storage under the "varName" key rather
 * than in a field.
 */
package com.elrorio.faces.galileo.components.base;

public abstract class WGFUIComponent extends WGFUIComponentBase {

    public void setVarName(String varName) {
        getPropertiesStorage().setPropertyValue("varName", varName);

    }

    public String getVarName() {
        return getPropertiesStorage().getPropertyValueAsString("varName");
    }
}
