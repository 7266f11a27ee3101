/*
 * Writes the rows and cells of a table-layout container as HTML, one <tr> per row the layout
 * manager reports, filling each grid position from the bag of components the manager holds for it.
 * The base class's encodeChildren first writes the <table> tag, which runs the manager's doLayout,
 * and then calls renderChildren, so the bags are read after layout. A bag can span several rows
 * and columns: it is written once, at the first position the loops reach, and its rendered flag
 * makes the later positions it covers emit nothing.
 */
package com.elrorio.faces.galileo.renderers.container;

import com.elrorio.faces.galileo.components.container.BaseFacesContainer;
import com.elrorio.faces.galileo.support.container.Container;
import com.elrorio.faces.galileo.support.container.layout.Bag;
import com.elrorio.faces.galileo.support.container.layout.GridBasedLayoutManagerImpl;
import com.elrorio.faces.galileo.support.container.layout.TableLayoutManager;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * The default table layout manager renderer
 *
 */
public class FacesTableLayoutRenderer extends FacesTableBasedLayoutRenderer {

	public void renderChildren(FacesContext facesContext, UIComponent uiComponent) throws IOException {
		BaseFacesContainer container = (BaseFacesContainer)uiComponent;
        TableLayoutManager layoutManager = (TableLayoutManager)((Container)container).getLayoutManager();
        
        Writer out = facesContext.getResponseWriter();
        
        int rows = layoutManager.getCountRows(container);
        int cols = layoutManager.getCountColumns(container);
        
        for (int i = 0; i < rows; i++) {
        	out.write(RenderingUtils.indentString(1, "<tr>"));
        	for (int j = 0; j < cols; j++) {
        		// The column index j is passed first and the row index i second.
        		Bag bag = layoutManager.getBagOfComponents(j, i);
        		// A position with no bag still gets a cell holding a non-breaking space, so the
        		// row keeps its column count.
        		if (null == bag) {
        			out.write(RenderingUtils.indentString(2, "<td>"));
        			out.write(RenderingUtils.indentString(2, "&nbsp;"));
        			out.write(RenderingUtils.indentString(2, "</td>"));
        		}
        		else if (!bag.isBagWasRendered()) {
        			// output actual table cell
        			boolean isFirstComponent = true;
            		// All components of one bag share a single cell. Only the first supplies the
            		// <td> attributes: the bag's colspan and rowspan, and the manager's default
            		// alignment, which needs the manager to also be a GridBasedLayoutManagerImpl.
            		for (Iterator iter = bag.getComponents(); iter.hasNext(); ) {
            			UIComponent childComp = (UIComponent)iter.next();
                		if (isFirstComponent) {
                    		// for the first component within the bag
                    		// output the cell markup
                    		String tdTag = createHtmlStartTagForTableCell(childComp, bag.getColSpan(), bag.getRowSpan(), 
                    				((GridBasedLayoutManagerImpl)layoutManager).getDefaultAlignCode(), 
                    				((GridBasedLayoutManagerImpl)layoutManager).getDefaultValignCode());
                    		
                			out.write(RenderingUtils.indentString(2, tdTag));
                			isFirstComponent = false;
                		}
                		encodeRecursive(FacesContext.getCurrentInstance(), childComp);
            		}
            		out.write(RenderingUtils.indentString(2, "</td>"));
            		// Setting the flag makes the positions this bag spans write no cell, since the
            		// browser fills them from this cell's span. For example, with colspan 2 the
            		// next column in this row is skipped.
            		bag.setBagWasRendered(true);
        		}
        	}
        	out.write(RenderingUtils.indentString(1, "</tr>"));
        }
	}
}
