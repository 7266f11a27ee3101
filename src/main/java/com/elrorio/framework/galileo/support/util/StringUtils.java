package com.elrorio.framework.galileo.support.util;

import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.util.List;

/**
 * String helpers for building HTML and client script.
 */
public class StringUtils {

    public static boolean isEmpty(String aValue) {
        return aValue == null || aValue.length() == 0;
    }

    public static boolean isNotEmpty(String aValue) {
        return !isEmpty(aValue);
    }

    /** "zindex" gives "setZindex". */
    public static String getSetterMethod(String aProperty) {
        return "set" + Character.toUpperCase(aProperty.charAt(0)) + aProperty.substring(1);
    }

    /** A script string literal: abc gives "abc". */
    public static String getSurrounded(String aValue) {
        StringBuffer sb = new StringBuffer("\"");
        for (int i = 0; aValue != null && i < aValue.length(); i++) {
            char c = aValue.charAt(i);
            if (c < 0x20 || c == '<' || c == '\u2028' || c == '\u2029') {
                sb.append("\\u").append(Integer.toHexString(c | 0x10000).substring(1));
                continue;
            }
            if (c == '"' || c == '\\') {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.append('"').toString();
    }

    public static String getSurroundedOrNull(String aValue) {
        return aValue == null ? null : getSurrounded(aValue);
    }

    public static String getInitString(String aVarName, String aConstructor) {
        return getInitString(aVarName, aConstructor, null);
    }

    /**
     * A script block declaring the global variable: var v = new Ctor(p1,p2);
     * The parameters are script literals already; a null one is written as null.
     */
    public static String getInitString(String aVarName, String aConstructor, List aParams) {
        StringBuffer sb = new StringBuffer(RenderingUtils.createJScriptBeginTag());
        sb.append("var ").append(aVarName).append(" = new ").append(aConstructor).append('(');
        for (int i = 0; aParams != null && i < aParams.size(); i++) {
            sb.append(i > 0 ? "," : "").append(aParams.get(i));
        }
        return sb.append(");\n").append(RenderingUtils.createJScriptEndTag()).toString();
    }

    /** v.p="val"; for use inside a script block; nothing for a null value. */
    public static String getHTMLAssignment(String aVarName, String aProperty, String aValue) {
        return aValue == null ? "" : aVarName + "." + aProperty + "=" + getSurrounded(aValue) + ";\n";
    }
}
