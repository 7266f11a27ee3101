/*
 * Renders a file upload field and converts its submitted value. After the inherited end encoding,
 * it writes one input of type file whose attributes come from the component. Conversion keeps a
 * submitted UploadedFile only when it carries a file name.
 */
package com.elrorio.faces.galileo.renderers.upload;

import com.elrorio.faces.galileo.components.upload.UploadComponent;
import com.elrorio.faces.galileo.renderers.base.BaseFacesRenderer;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.upload.UploadedFile;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.convert.ConverterException;

public class UploadComponentRenderer extends BaseFacesRenderer {
	
	protected String getComponentType() {
        return "UPLOAD_COMPONENT";
    }
	
	public void encodeEnd(FacesContext facesContext, UIComponent uiComponent) throws IOException{
		// The inherited encodeEnd runs first, so anything it writes comes before the input
		// element.
		super.encodeEnd(facesContext,uiComponent);
		UploadComponent component = (UploadComponent)uiComponent;
		ResponseWriter writer = facesContext.getResponseWriter();
		writer.write("<input ");
		writer.write(RenderingUtils.getProperty("type", "file"));
		// id and name both use the client id, so the submitted field is keyed by the same id as
		// the element.
		writer.write(RenderingUtils.getProperty("id",uiComponent.getClientId(facesContext)));
		writer.write(RenderingUtils.getProperty("name",uiComponent.getClientId(facesContext)));
		writer.write(RenderingUtils.getProperty("accept", component.getAccept()));
		writer.write(RenderingUtils.getProperty("size", component.getSize()));
		writer.write(RenderingUtils.getProperty("tabIndex",component.getTabindex()));
		writer.write(RenderingUtils.getProperty("style", component.getStyle()));
		writer.write(RenderingUtils.getProperty("class", component.getStyleClass()));
		writer.write(RenderingUtils.getProperty("title", component.getTitle()));
		writer.write(RenderingUtils.getProperty("onclick", component.getOnclick()));
		writer.write(RenderingUtils.getProperty("onblur", component.getOnblur()));
		writer.write(RenderingUtils.getProperty("onchange",component.getOnchange()));
		// Each attribute goes through RenderingUtils.getProperty; any handling of empty values is
		// left to that helper.
		writer.write(RenderingUtils.getProperty("value", component.getValue()));
		writer.write("/>");
		
	}
	
	/**
	 * Only a non-empty file name counts as an upload. An UploadedFile with fileName "" yields
	 * null, as does any value that is not an UploadedFile, such as a plain String.
	 */
	public Object getConvertedValue(FacesContext context, UIComponent component, Object submittedValue) throws ConverterException{
		if(submittedValue instanceof UploadedFile){
			UploadedFile value = (UploadedFile)submittedValue;
			if(value.getFileName()!=null && value.getFileName().length()>0){
				return value;
			}
		}
		return null;
	}
}
