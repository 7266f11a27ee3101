package com.elrorio.framework.galileo.support.renderers;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.jsp.PageContext;

/**
 * Builds the HTML and script fragments the renderers write.
 */
public class RenderingUtils {
    /** Script folder under the context path. */
    static final String JAVA_SCRIPTS = "/galileo/js/";

    private static final String[] EVENTS = {null, "ondblclick", "onmousedown", "onmouseout", "onmouseup",
        "onmouseover", null, null, "onblur", null, null, null, "onresize", "onfocus", "onhelp", "onkeydown",
        "onkeypress", "onkeyup", null, "onafterupdate", "onbeforeupdate", null, "onclick", "onrowexit",
        "onrowenter", "ondragstart", "onfilterchange", "onerrorupdate", "onselectstart"};

    private static ServletContext servletContext;
    private static String pathToJavaScripts;
    private static String pathToJavaScriptsExplorer;
    private static String pathToImages;

    public static ServletContext getServletContext() {
        return servletContext;
    }

    public static void setServletContext(ServletContext aServletContext) {
        servletContext = aServletContext;
    }

    /** Sets the paths that are still unset from the context path ("" at root). */
    public static void setParamsDefaultIfNeed(String aContextPath) {
        if (pathToJavaScripts == null) {
            pathToJavaScripts = aContextPath + JAVA_SCRIPTS;
        }
        if (pathToJavaScriptsExplorer == null) {
            pathToJavaScriptsExplorer = aContextPath + JAVA_SCRIPTS;
        }
        if (pathToImages == null) {
            pathToImages = aContextPath + "/galileo/images/";
        }
    }

    public static String getPathToJavaScripts() {
        return pathToJavaScripts;
    }

    public static String getPathToJavaScriptsExplorer() {
        return pathToJavaScriptsExplorer;
    }

    /** Replaces {pathToImages} and {pathToJavaScripts} with the paths. */
    public static String prepareHtmlSetParams(String aHtml) {
        if (aHtml == null) {
            return null;
        }
        return aHtml.replace("{pathToImages}", pathToImages == null ? "" : pathToImages)
            .replace("{pathToJavaScripts}", pathToJavaScripts == null ? "" : pathToJavaScripts);
    }

    public static String createJScriptBeginTag() {
        return "<script type=\"text/javascript\">\n";
    }

    public static String createJScriptBeginTag(String aSrc) {
        return "<script type=\"text/javascript\" src=\"" + aSrc + "\">";
    }

    public static String createJScriptEndTag() {
        return "</script>\n";
    }

    public static String createJScriptTag(String aSrc) {
        return createJScriptBeginTag(aSrc) + createJScriptEndTag();
    }

    /** A script variable name made of the type name and the component name. */
    public static String createJScriptVariableName(String aTypeName, String aName) {
        return (aTypeName + "_" + aName).replaceAll("[^A-Za-z0-9_$]", "_");
    }

    /** An attribute with a leading space: ` name="value"`; "" for a null value. */
    public static String getProperty(String aName, Object aValue) {
        return aValue == null ? "" : " " + createHtmlStylePropertyString(aName, aValue);
    }

    /** An attribute: name="value"; "" for a null value. */
    public static String createHtmlStylePropertyString(String aName, Object aValue) {
        if (aValue == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer(aName).append("=\"");
        String value = aValue.toString();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            sb.append(c == '"' ? "&quot;" : String.valueOf(c));
        }
        return sb.append('"').toString();
    }

    public static String createHtmlStylePropertyString(HtmlProperty aProperty) {
        return createHtmlStylePropertyString(aProperty.getName(), aProperty.getValue());
    }

    /** A script string literal, or null. */
    public static String bracketString(String aValue) {
        return StringUtils.getSurroundedOrNull(aValue);
    }

    /** v.p=expression; nothing for a null expression. */
    public static String getVarProperty(String aVarName, String aProperty, String aExpression) {
        return aExpression == null ? "" : aVarName + "." + aProperty + "=" + aExpression + ";\n";
    }

    /** v.p="value"; nothing for a null value. */
    public static String getVarPropertyBracket(String aVarName, String aProperty, String aValue) {
        return StringUtils.getHTMLAssignment(aVarName, aProperty, aValue);
    }

    /** A new line, aLevel tabs and the text. */
    public static String indentString(int aLevel, String aText) {
        StringBuffer sb = new StringBuffer("\n");
        for (int i = 0; i < aLevel; i++) {
            sb.append('\t');
        }
        return sb.append(aText).toString();
    }

    /** The HTML event attribute for a presentation event code, such as 22 -> onclick. */
    public static String getPresentationEventName(int aType) {
        return SupportUtils.getValue(EVENTS, aType, 0);
    }

    /**
     * Renders the component; the markup also goes to the page unless the request attribute
     * "no_write_to_out" is set.
     */
    public static String componentRender(Component aComponent, PageContext aPageContext)
        throws RendererException, IOException {
        String html = aComponent.render();
        if (aPageContext != null && aPageContext.getRequest().getAttribute("no_write_to_out") == null) {
            aPageContext.getOut().write(html);
        }
        return html;
    }

    /** Hidden fields ID_action, ID_actionData and ID_additionalActionData. */
    public static String actionFieldRender(String aId) {
        return getHiddenField(aId + "_action") + getActionDataField(aId) + getHiddenField(aId + "_additionalActionData");
    }

    public static String getActionDataField(String aId) {
        return getHiddenField(aId + "_actionData");
    }

    public static String stateFieldRender(String aId) {
        return getHiddenField(aId + "_state");
    }

    public static String submitHiddenButtonRender(String aId) {
        return "<input type=\"submit\" id=\"" + aId + "_submit\" name=\"" + aId
            + "_submit\" value=\"\" style=\"display:none\"/>\n";
    }

    private static String getHiddenField(String aName) {
        return "<input type=\"hidden\" id=\"" + aName + "\" name=\"" + aName + "\" value=\"\"/>\n";
    }
}
