/*
 * Faces-side HTML editor type that adds nothing beyond the framework HtmlEditor.
 */
package com.elrorio.faces.galileo.components.htmleditor;

import com.elrorio.framework.galileo.components.htmleditor.HtmlEditor;

public interface FacesHtmlEditor extends HtmlEditor
{
}
