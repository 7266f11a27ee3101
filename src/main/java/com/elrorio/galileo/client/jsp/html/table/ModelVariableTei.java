/*
 * Declares the scripting variable that a model tag's "variable" attribute names, typed as the
 * model class a subclass passes in, so the page can use the model after the start tag.
 */
package com.elrorio.galileo.client.jsp.html.table;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * Declares the page variable a model tag names by its "variable" attribute.
 */
public class ModelVariableTei extends TagExtraInfo {
    private String fClassName;

    /**
     * Only the class name is kept, because VariableInfo takes the type as text.
     */
    public ModelVariableTei(Class aModelClass) {
        fClassName = aModelClass.getName();
    }

    public VariableInfo[] getVariableInfo(TagData aData) {
        String variable = aData.getAttributeString("variable");
        // With no "variable" attribute nothing is declared; otherwise one new variable (the true
        // flag) is declared, in scope from the start tag on.
        if (variable == null) {
            return new VariableInfo[0];
        }
        return new VariableInfo[] {new VariableInfo(variable, fClassName, true, VariableInfo.AT_BEGIN)};
    }
}
