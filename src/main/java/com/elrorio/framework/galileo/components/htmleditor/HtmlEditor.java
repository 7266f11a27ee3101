package com.elrorio.framework.galileo.components.htmleditor;

import com.elrorio.framework.galileo.components.base.Component;

/**
 * A WYSIWYG editor of the html text, with a toolbar laid out by toolbarConfig
 * ([['bold','italic',...],[...]]: one row per inner list).
 */
public interface HtmlEditor extends Component {

    public String getHtml();

    public void setHtml(String aHtml);

    public String getBgColor();

    public void setBgColor(String aColor);

    public String getTextColor();

    public void setTextColor(String aColor);

    public String getBorderColor();

    public void setBorderColor(String aColor);

    public String getBorderHiColor();

    public void setBorderHiColor(String aColor);

    public String getEditorBgColor();

    public void setEditorBgColor(String aColor);

    public String getToolbarConfig();

    public void setToolbarConfig(String aConfig);

    public String getSaveHtmlListener();

    public void setSaveHtmlListener(String aListener);
}
