package com.elrorio.faces.galileo.events.htmleditor;

import com.elrorio.faces.galileo.listeners.htmleditor.HtmlEditorSaveHtmlListener;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

/**
 * HTML Editor save HTML event.
 */

public class HtmlEditorSaveHtmlEvent
    extends FacesEvent {

  /**
   * Constructor.
   * @param uiComponent UI component
   */
  public HtmlEditorSaveHtmlEvent( UIComponent uiComponent ) {
    // The source component must not be null, because EventObject rejects a null source with
    // IllegalArgumentException.
    super( uiComponent );
  }

  /**
   * Check if appropriate FacesListener.
   * @param listener FacesListener
   * @return boolean
   */
  public boolean isAppropriateListener( FacesListener listener ) {
    // JSF passes a listener to processListener only after this check returns true, which lets the
    // unchecked cast there hold.
    return ( listener instanceof HtmlEditorSaveHtmlListener );
  }

  /**
   * Process FacesListener.
   * @param listener FacesListener
   */
  public void processListener( FacesListener listener ) {
    ( ( HtmlEditorSaveHtmlListener )listener ).processHtmlEditorSaveHtml( this );
  }
}
