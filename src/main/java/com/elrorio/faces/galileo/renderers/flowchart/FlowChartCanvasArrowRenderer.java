/*
 * Renders a flow chart arrow as a canvas item. Its content holds two drop-down lists of the
 * canvas's other items and a Draw! button. Its init script, after the item's own frame script,
 * creates a client Arrow object named by the component id plus a. While the arrow's isAjaxArrow
 * flag is set, its outer wrapper div is left out.
 */
package com.elrorio.faces.galileo.renderers.flowchart;

import com.elrorio.faces.galileo.components.flexmenu.FlexMenu;
import com.elrorio.faces.galileo.components.flowchart.FlowChartCanvas;
import com.elrorio.faces.galileo.components.flowchart.canvas.FlowChartCanvasArrow;
import com.elrorio.faces.galileo.components.flowchart.canvas.FlowChartCanvasItem;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class FlowChartCanvasArrowRenderer extends FlowChartCanvasItemRenderer{
	public FlowChartCanvasArrowRenderer(){}
	
	public boolean getRendersChildren() {
		// Returning false, unlike the base renderer, leaves the encoding of children to the
		// framework.
		return false;	
	}
	
	public void encodeBegin(FacesContext facesContext, UIComponent uiComponent) throws IOException{
		Writer out = facesContext.getResponseWriter();
		if(!((FlowChartCanvasArrow)uiComponent).isAjaxArrow()){
			out.write("<div id=\""+uiComponent.getId()+"_super_arrow_wrapper\" >");
		}
		super.encodeBegin(facesContext, uiComponent);

	}
	
	public void encodeEnd(FacesContext facesContext, UIComponent uiComponent) throws IOException{
		// The outer div opened in encodeBegin is closed only after the whole item markup, under
		// the same isAjaxArrow test, so the two tags stay paired.
		super.encodeEnd(facesContext, uiComponent);
		Writer out = facesContext.getResponseWriter();
		if(!((FlowChartCanvasArrow)uiComponent).isAjaxArrow()){
			out.write("</div>");
		}
	}

	protected String getContent(UIComponent uiComponent){
		StringBuffer buf = new StringBuffer();
		String id = uiComponent.getId();
		StringBuffer toRet = new StringBuffer();
		buf.append("<div id=\""+id+"_content_wrapper\" >\n");		
		if(((FlowChartCanvasItem)uiComponent).getName()==null){
			buf.append("name: "+id+"<br>\n");
		}else{
			buf.append("name: "+((FlowChartCanvasItem)uiComponent).getName()+"<br>\n");
		}
		// The select ids, like the button's script call, use the id plus a, which is the name of
		// the client Arrow object rather than the item frame.
		buf.append("src Obj <select size=\"1\" id=\""+id+"a"+"_src_sel\">\n");
		buf.append(getCanvasItem(uiComponent,((FlowChartCanvasArrow)uiComponent).getSrc()));
		buf.append("</select>\n<br>");
		buf.append("dest Obj <select size=\"1\" id=\""+id+"a"+"_dest_sel\">\n");
		buf.append(getCanvasItem(uiComponent,((FlowChartCanvasArrow)uiComponent).getDest()));
		buf.append("</select>\n<br>");
		buf.append("<input type=\"button\" value=\"Draw!\" onclick=\"window."+id+"a"+".connect();\" >\n");
		buf.append("</div>\n");

		return buf.toString();
	}
	
	protected String getInitString(UIComponent uiComponent){
		StringBuffer buf=new StringBuffer();		
		FlowChartCanvasArrow arrow =(FlowChartCanvasArrow)uiComponent;
		// The Arrow object gets the id plus a so that it does not overwrite window.<id>, the frame
		// object that the inherited init script creates for this component.
		String id= arrow.getId() + "a";
		buf.append(super.getInitString(uiComponent));
		buf.append("<div id=\""+id+"_arrow_wrapper\" style=\"position:absolute;\"></div>");
		buf.append("<script type=\"text/javascript\" >\n");
		buf.append("//<![CDATA[\n");
		buf.append("window."+ id +"= new Arrow(\""+ id +"\",\"");
		if(((FlowChartCanvasItem)arrow).getName()!= null){
			buf.append(((FlowChartCanvasItem)arrow).getName());
		}else{
			buf.append(id);			
		}
		// Source and destination ids are written unquoted, so the script passes the values of the
		// global variables with those names; the arrow's own frame object is passed last.
		buf.append("\","+arrow.getSrc()+","+arrow.getDest()+",\"black\","+"window."+arrow.getId()+");\n");
		buf.append("window."+ id +".draw();\n");
		buf.append(RenderingUtils.createJScriptEndTag());		
		return buf.toString();		
	}
	/**
	 * Lists the ids of the parent canvas's children as options, skipping arrows and flex menus,
	 * and marks the one equal to select as selected; a null select selects nothing. The parent
	 * must be a FlowChartCanvas.
	 */
	private String getCanvasItem(UIComponent uiComponent, String select){
		FlowChartCanvas canvas =(FlowChartCanvas)uiComponent.getParent();
		StringBuffer buf = new StringBuffer();
		Iterator iterator = canvas.getChildren().iterator();
		while(iterator.hasNext()){
			UIComponent obj = (UIComponent)iterator.next();
			if((obj instanceof FlowChartCanvasArrow)||(obj instanceof FlexMenu)){
				continue;
			}						
			if(obj.getId().equals(select)){
				buf.append("<OPTION selected value=\""+obj.getId()+"\" >"+obj.getId()+"</OPTION>");
			}else{
				buf.append("<OPTION value=\""+obj.getId()+"\" >"+obj.getId()+"</OPTION>");				
			}
		}
		return buf.toString();
	}
}
