/*
 * Binds an HtmlEditorRendererImpl to the component and, on postback, copies the submitted markup
 * back onto it. decode reads the request parameter named by the component id, after the base
 * decoding has run.
 */
package com.elrorio.faces.galileo.renderers.htmleditor;

import com.elrorio.faces.galileo.components.htmleditor.FacesHtmlEditorImpl;
import com.elrorio.faces.galileo.events.htmleditor.HtmlEditorSaveHtmlEvent;
import com.elrorio.faces.galileo.renderers.base.FacesRenderer;
import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.renderers.html.htmleditor.HtmlEditorRendererImpl;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class FacesHtmlEditorRenderer extends FacesRenderer {

	protected void setRenderer(Component component) {
		((ComponentBase) component).setRenderer(new HtmlEditorRendererImpl(component));
	}

	public void decode(FacesContext context, UIComponent component) {
		if (context == null || component == null) {
			throw new NullPointerException();
		}
		FacesHtmlEditorImpl htmlEditor = (FacesHtmlEditorImpl) component;
		super.decode(context, component);
		String html = (String) context.getExternalContext().getRequestParameterMap()
				.get(component.getId());
		// A missing parameter leaves the stored markup as it was and queues no save event, while
		// an empty string still counts as submitted.
		if (html != null) {
			htmlEditor.setHtml(html);
			htmlEditor.queueEvent(new HtmlEditorSaveHtmlEvent(component));
		}
	}

}
