package com.elrorio.faces.galileo.renderers.container;

import com.elrorio.faces.galileo.components.container.BaseFacesContainer;
import com.elrorio.faces.galileo.support.container.Container;
import com.elrorio.faces.galileo.support.container.layout.DirectionSupportedLayoutManager;
import com.elrorio.faces.galileo.support.container.layout.GridBasedLayoutManager;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;
import java.io.Writer;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * The renderer for grid-based layout managers
 *
 */
public class FacesGridLayoutRenderer extends FacesTableBasedLayoutRenderer  {
		
	//Indicate the kind of ordering of the components in the grid
	// 1 - up to down, left to right
	// 2 - left to right, up to down
	private int fDirection = 2;
		
	/**
	 * This method is called from the default implementation of the encodeChildren() method.
	 * 
	 * The method renders/encodes the contents of the container in the grid
	 * defined by the enclosing grid-based layout manager.
	 * 
	 * @param facesContext - the current faces context
	 * @param uiComponent - the container component that is currently being rendered.
	 */
	public void renderChildren(FacesContext facesContext, UIComponent uiComponent) throws IOException {
		// Both arguments are required; a null fails fast here before any markup is written.
		if (facesContext == null || uiComponent == null) { throw new NullPointerException(); }
		
		BaseFacesContainer container = (BaseFacesContainer)uiComponent;
		Writer out = facesContext.getResponseWriter();
		
		// The cast assumes the container's layout manager is grid-based; any other manager raises
		// a ClassCastException.
		GridBasedLayoutManager layoutManager = (GridBasedLayoutManager)((Container)container).getLayoutManager();
		int fDirection = layoutManager instanceof DirectionSupportedLayoutManager ? ((DirectionSupportedLayoutManager)layoutManager).getDirectionCode() : this.fDirection;

		int rows = layoutManager.getCountRows(container);
		int cols = layoutManager.getCountColumns(container); 
		
		// The components are read as one flat array and mapped onto the rows x cols grid by index
		// below.
		Object[] matrix = container.getLayoutManagerComponents().toArray();
				
		for (int i = 0; i < rows; i++) {
    		// output: begin new row
    		//
			out.write(RenderingUtils.indentString(1, "<tr>"));
			for (int j = 0; j < cols; j++) {
				UIComponent component = null;
				String tdTag;
    			try {
    				// With direction 2 (row-major), cell (i, j) reads index i*cols+j, so with 3
    				// columns, row 1 col 2 reads index 5. With direction 1 (column-major), it
    				// reads j*rows+i, so with 2 rows the same cell reads index 5. fDirection is
    				// the layout manager's direction, or row-major when it has none.
    				if (fDirection == 2) {
    					//the components were ordered as in "left to right, up to down"
    					component = (UIComponent)matrix[i * cols + j];
    				}
    				else if (fDirection == 1) {
    					//the components were ordered as in "up to down, left to right"
    					component = (UIComponent)matrix[j * rows + i];
    				}
    			}
    			catch (IndexOutOfBoundsException exc) {
    				// no component for this cell; it is rendered empty
    			}
    			// add the HTML <td> tag that carries the additional cell information
    			tdTag = createHtmlStartTagForTableCell(component, 
    					-1, 
    					-1, 
    					layoutManager.getDefaultAlignCode(),
    					layoutManager.getDefaultValignCode());
				
				out.write(RenderingUtils.indentString(2, tdTag));
				if (component != null) {
					encodeRecursive(facesContext, component);
				} else {
					// An empty cell gets a non-breaking space so the td still has content.
					out.write("&nbsp;");
				}
				// end table cell
				out.write(RenderingUtils.indentString(2, "</td>"));
			}
			// end row
			out.write(RenderingUtils.indentString(1, "</tr>"));
		}
	}
}
