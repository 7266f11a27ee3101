/*
 * Renders one flow chart canvas item as a framed box. The box holds a header taken from the item's
 * registered palette type, that palette entry's children and a name block, followed by an init
 * script that builds and sizes the client FlowFrame object. When isAjaxResponse is set, the script
 * includes, the outer wrapper div and the init script are all skipped, leaving only the header,
 * palette children and content.
 */
package com.elrorio.faces.galileo.renderers.flowchart;

import com.elrorio.faces.galileo.components.base.WGFUIComponent;
import com.elrorio.faces.galileo.components.flexmenu.FlexMenu;
import com.elrorio.faces.galileo.components.flowchart.FlowChart;
import com.elrorio.faces.galileo.components.flowchart.canvas.FlowChartCanvasItem;
import com.elrorio.faces.galileo.components.flowchart.palette.FlowChartPaletteItem;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class FlowChartCanvasItemRenderer extends FacesFlowChartBaseRenderer {

	/**
	 * Encodes each child of the given component except flex menus, calling encodeChildren only on
	 * children that render their own. Null arguments throw NullPointerException.
	 */
	public static void rendererChildContent(FacesContext context, UIComponent component) throws IOException{
		if((context==null)||(component==null)){
			throw new NullPointerException();
		}
		Iterator kids = component.getChildren().iterator();
		while(kids.hasNext()){
			UIComponent kid = (UIComponent)kids.next();
			if(kid instanceof FlexMenu){
				continue;
			}
			kid.encodeBegin(context);
			if (kid.getRendersChildren()) {
				kid.encodeChildren(context);
			}
			kid.encodeEnd(context);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see javax.faces.render.Renderer#encodeBegin(javax.faces.context.FacesContext, javax.faces.component.UIComponent)
	 */	
	public void encodeBegin(FacesContext facesContext, UIComponent uiComponent) throws IOException {
		if(((FlowChartCanvasItem)uiComponent).isAjaxResponse()){
			/* 
			 * Adding new item requires to add initString and dependent sub item drawn section instead of complete Flow Chart rendering 
			 */
		}else{
			super.encodeBegin(facesContext, uiComponent);
		}
	}
	
	public void encodeEnd(FacesContext facesContext, UIComponent uiComponent) throws IOException{
		Writer out = facesContext.getResponseWriter();
		out.write(getHeader(uiComponent)+"\n");
		// The children rendered belong to the palette entry for the item's type, not to the item.
		// getHeader above has already thrown if that type is not registered, so this lookup and
		// the one in getInitString find an entry.
		rendererChildContent(facesContext,FlowChart.getType(((FlowChartCanvasItem)uiComponent).getType()));		
		out.write(getContent(uiComponent));
		if(((FlowChartCanvasItem)uiComponent).isAjaxResponse()){
			/* 
			 * Adding new item requires to add initString and dependent sub item drawn section instead of complete Flow Chart rendering 
			 */
		}else{
			// Closes the wrapper div opened by the base encodeBegin; the init script follows
			// outside it.
			out.write("</div>");
			out.write(getInitString(uiComponent));
		}
	}
	
	protected String getHeader(UIComponent uiComponent){
		FlowChartCanvasItem item=(FlowChartCanvasItem)uiComponent;
		FlowChartPaletteItem typePaletteItem = FlowChart.getType(item.getType());
		if(typePaletteItem==null){
			throw new IllegalStateException("VisualItem type ("+item.getName()+") is not registered");
		}
		StringBuffer buf =new StringBuffer();
		buf.append("<div id=\""+uiComponent.getId()+"_header_wrapper\" ");
		if(typePaletteItem.getCanvasHint()!=null){
			buf.append(" title=\""+typePaletteItem.getCanvasHint()+"\"");
		}
		// At most one style attribute is written. With a palette image, the header style is merged
		// into it, for example color:red and a.png give style="color:red;background:url('a.png')
		// no-repeat bottom;".
		if(item.getHeaderStyle()!=null && typePaletteItem.getImage()==null){
			buf.append(" style=\""+item.getHeaderStyle()+"\"");
		}
		if(item.getHeaderStyleClass()!=null){
			buf.append(" class=\""+item.getHeaderStyleClass()+"\"");
		}
		if(typePaletteItem.getImage()!=null){
			buf.append(" style=\""+(item.getHeaderStyle()!=null?item.getHeaderStyle()+";":"")+"background:url('"+typePaletteItem.getImage()+"') no-repeat bottom;\" ");
		}
		buf.append(" >\n");
		buf.append(typePaletteItem.getTitle());
		buf.append("</div>\n");
		// RenderingUtils.prepareHtmlSetParams is applied to the whole header markup, the title
		// included.
		return RenderingUtils.prepareHtmlSetParams(buf.toString());
	}
	
	protected String getContent(UIComponent uiComponent){
		FlowChartCanvasItem item=(FlowChartCanvasItem)uiComponent;
		StringBuffer buf = new StringBuffer();
		buf.append("<div id=\""+uiComponent.getId()+"_content_wrapper\" ");
		if(item.getContentStyle()!=null){
			buf.append(" style=\""+item.getContentStyle()+"\"");
		}
		if(item.getContentStyleClass()!=null){
			buf.append(" class=\""+item.getContentStyleClass()+"\"");
		}
		buf.append(" >\n");		
		// Without a name, the component id is shown instead.
		if(item.getName()==null){
			buf.append("name: "+uiComponent.getId()+"<br>\n");
		}else{
			buf.append("name: "+item.getName()+"<br>\n");
		}
		buf.append("</div>\n");
		return buf.toString();
	}	
	
	protected String getInitString(UIComponent uiComponent){
		StringBuffer result = new StringBuffer();
		FlowChartCanvasItem item = (FlowChartCanvasItem)uiComponent;
		String id= item.getId();
		result.append(RenderingUtils.createJScriptBeginTag());
		// The parent's id is written unquoted, so the script passes the global variable of that
		// name.
		result.append("window."+ id +"= new FlowFrame(\""+ id +"\","+uiComponent.getParent().getId()+");\n");
		result.append(getAttr("window."+id, "left", item.getLeft()));
		result.append(getAttr("window."+id, "top", item.getTop()));
		result.append(getAttr("window."+id, "width", item.getWidth()));
		result.append(getAttr("window."+id, "height", item.getHeight()));
		FlexMenu menu =getMenuComponent(FlowChart.getType(item.getType()));
		// flexMenuVarName is set only when the palette entry has a FlexMenu child. Its var name is
		// written as a script expression, not as a string.
		if(menu!=null){			
			result.append("window."+id+".flexMenuVarName="+((WGFUIComponent)menu).getVarName()+";\n");
		}
		result.append("window."+ id +".init();");
		result.append(RenderingUtils.createJScriptEndTag());
		return result.toString();
	}
	/**
	 * Returns an assignment to one container style property, or an empty string for a null or
	 * blank value. For window.n1, left and 10px, it gives window.n1.container.style.left= followed
	 * by StringUtils.getSurrounded("10px") and a semicolon.
	 */
	private String getAttr(String varName,String name, String value){
		return ((value!=null)&&(value.trim().length()>0))?(varName+".container.style."+name+"="+StringUtils.getSurrounded(value)+";\n"):"";
	}
	/**
	 * Returns the first FlexMenu among the palette entry's children, or null when there is none.
	 */
	private FlexMenu getMenuComponent(FlowChartPaletteItem paletteItem){
		List list=paletteItem.getChildren();
		Iterator iterator=list.iterator();
		while(iterator.hasNext()){
			Object obj =iterator.next();
			if(obj instanceof FlexMenu){
				return (FlexMenu)obj;
			}
		}
		return null;
	}
}
