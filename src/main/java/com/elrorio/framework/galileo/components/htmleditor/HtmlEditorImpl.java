/*
 * Holds an HTML editor's content, colours, toolbar layout and save listener as named entries in a
 * DefaultPropertiesStorageImpl created for each instance. Every getter reads and every setter
 * writes the entry under the same literal key, so both halves of a pair must keep matching key
 * strings or a set value will never be read back.
 */
package com.elrorio.framework.galileo.components.htmleditor;

import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.components.base.DefaultPropertiesStorageImpl;

public class HtmlEditorImpl extends ComponentImpl implements HtmlEditor {

    /**
     * A fresh storage per editor is passed up before any property is touched, so the setters below
     * have somewhere to write.
     */
    public HtmlEditorImpl() {
        super(new DefaultPropertiesStorageImpl());
    }

    public String getHtml() {
        return getPropertyAsString("html");
    }

    public void setHtml(String aHtml) {
        setProperty("html", aHtml);
    }

    public String getBgColor() {
        return getPropertyAsString("bgColor");
    }

    public void setBgColor(String aColor) {
        setProperty("bgColor", aColor);
    }

    public String getTextColor() {
        return getPropertyAsString("textColor");
    }

    public void setTextColor(String aColor) {
        setProperty("textColor", aColor);
    }

    public String getBorderColor() {
        return getPropertyAsString("borderColor");
    }

    public void setBorderColor(String aColor) {
        setProperty("borderColor", aColor);
    }

    public String getBorderHiColor() {
        return getPropertyAsString("borderHiColor");
    }

    public void setBorderHiColor(String aColor) {
        setProperty("borderHiColor", aColor);
    }

    public String getEditorBgColor() {
        return getPropertyAsString("editorBgColor");
    }

    public void setEditorBgColor(String aColor) {
        setProperty("editorBgColor", aColor);
    }

    /**
     * The toolbar layout is kept as one raw string; its nested-list form is not checked or parsed
     * here.
     */
    public String getToolbarConfig() {
        return getPropertyAsString("toolbarConfig");
    }

    public void setToolbarConfig(String aConfig) {
        setProperty("toolbarConfig", aConfig);
    }

    public String getSaveHtmlListener() {
        return getPropertyAsString("saveHtmlListener");
    }

    public void setSaveHtmlListener(String aListener) {
        setProperty("saveHtmlListener", aListener);
    }
}
