package com.elrorio.framework.galileo.support.renderers;

/**
 * URLs of the client script resources of one web application.
 */
public class JavaScriptResource {
    private String contextPath;

    public JavaScriptResource(String aContextPath) {
        contextPath = aContextPath;
    }

    /** "PROTOTYPE" is the Prototype library; any other NAME is galileo/js/name.js. */
    public String getComponentJavaScriptSource(String aName) {
        if ("PROTOTYPE".equals(aName)) {
            return contextPath + "/webjars/prototype/1.7.3.0/prototype.js";
        }
        return contextPath + RenderingUtils.JAVA_SCRIPTS + aName.toLowerCase() + ".js";
    }
}
