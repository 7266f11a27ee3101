/*
 * Writes a design-time preview of an upload component as a single HTML file input carrying the
 * core attributes, and writes nothing when a web environment is reported or the component or its
 * id is null.
 */
package com.elrorio.faces.galileo.designtime.renderers.upload;

import com.elrorio.faces.galileo.components.upload.UploadComponent;
import com.elrorio.faces.galileo.renderers.base.AbstractRenderer;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/**
 * Renderer of Upload component Design Time.
 */

public class UploadRendererDT
        extends AbstractRenderer {

    public void render( FacesContext context,
                        UIComponent component,
                        ResponseWriter writer ) throws IOException {

        // When RendererUtils reports a web environment the method returns before writing anything.
        if ( RendererUtils.hasWebEnvironment() ) {
            return;
        }

        // Null components and components without an id are skipped before the cast and before any
        // markup is written.
        if ( null == component || null == component.getId() ) {
            return;
        }

        // The cast throws ClassCastException if the component is not an UploadComponent, before
        // any element is opened.
        UploadComponent upload = ( UploadComponent )component;
        writer.startElement( "input", component );
        // Core attributes must come after startElement, because ResponseWriter attributes belong
        // to the currently open start tag.
        renderCoreAttributes( context, component, writer, "input" );
        writer.writeAttribute( "type", "file", null );
        writer.endElement( "input" );
    }
}
