/*
 * Adapts the framework HTML editor to JSF. The constructor hands a new HtmlEditorImpl to the Faces
 * component base, and getComponent casts the inherited component back to HtmlEditor for every
 * call. Only the html property understands JSF value expressions, which it resolves or updates in
 * the current FacesContext. The colour, toolbar and listener properties pass straight through to
 * the wrapped editor. The renderer type is set only when a web environment is detected.
 */
package com.elrorio.faces.galileo.components.htmleditor;

import com.elrorio.faces.galileo.components.base.FacesComponentImpl;
import com.elrorio.faces.galileo.support.FacesUtil;
import com.elrorio.framework.galileo.components.htmleditor.HtmlEditor;
import com.elrorio.framework.galileo.components.htmleditor.HtmlEditorImpl;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.webapp.UIComponentTag;

public class FacesHtmlEditorImpl extends FacesComponentImpl implements FacesHtmlEditor
{
  /**
   * JSF uses this fixed family name, together with the renderer type, to choose the renderer.
   */
  public String                  getFamily         () { return "WebGalileoHtmlEditor";   }
  /**
   * The cast relies on the constructor having passed an HtmlEditorImpl to the base class.
   */
  private HtmlEditor             getComponent      () { return (HtmlEditor)component;    }

  public FacesHtmlEditorImpl     ()
  {
    super(new HtmlEditorImpl());
    // Outside a web environment no renderer type is set here, so whatever the base class chose is
    // left in place.
    if (RendererUtils.hasWebEnvironment())
      setRendererType("HtmlEditorRenderer");
  }

  public String                  getHtml           ()
  {
    try
    {
      // A stored value such as "#{bean.text}" counts as a value reference and is bound, while a
      // plain string such as "<p>hi</p>" gets no binding and is returned as it is.
      ValueBinding vb = (UIComponentTag.isValueReference(getComponent().getHtml())) ? FacesUtil.getValueBinding(getComponent().getHtml()) : null;
      return (vb==null) ? getComponent().getHtml() : (String)vb.getValue(FacesContext.getCurrentInstance());
    }
    catch (Exception e)
    {
      // Any failure to resolve or evaluate falls back to the raw stored string, so an expression
      // that cannot be evaluated comes back as its own text.
      return getComponent().getHtml();
    }
  }

  public void                    setHtml           (String newHtml)
  {
    // The null check comes first, so isValueReference is only asked about a real string. When an
    // expression is stored, the new value goes to the bound property and the expression itself is
    // kept.
    if (getComponent().getHtml()!=null && UIComponentTag.isValueReference(getComponent().getHtml()))
    {
      try
      {
        FacesUtil.getValueBinding(getComponent().getHtml()).setValue(FacesContext.getCurrentInstance(), newHtml);
      }
      catch (Exception e)
      {
        // If writing through the binding fails, the literal replaces the expression, so later
        // getHtml calls return this text rather than the bound value.
        getComponent().setHtml(newHtml);
      }
    }
    else
    {
      getComponent().setHtml(newHtml);
    }
  }

  /**
   * Unlike html, these properties are never checked for expressions, and a value such as "#{x}" is
   * passed to the wrapped editor as plain text.
   */
  public String                  getBgColor        () { return getComponent().getBgColor();         }
  public void                    setBgColor        (String color ) { getComponent().setBgColor(color);       }

  public String                  getTextColor      () { return getComponent().getTextColor();       }
  public void                    setTextColor      (String color) { getComponent().setTextColor(color);     }

  public String                  getBorderColor    () { return getComponent().getBorderColor();     }
  public void                    setBorderColor    (String color) { getComponent().setBorderColor(color);   }

  public String                  getBorderHiColor  () { return getComponent().getBorderHiColor();   }
  public void                    setBorderHiColor  (String color) { getComponent().setBorderHiColor(color); }

  public String                  getEditorBgColor  () { return getComponent().getEditorBgColor();   }
  public void                    setEditorBgColor  (String color) { getComponent().setEditorBgColor(color); }

  public String                  getToolbarConfig  () { return getComponent().getToolbarConfig();   }
  public void                    setToolbarConfig  (String newConfig) { getComponent().setToolbarConfig(newConfig); }

  public String                  getSaveHtmlListener() { return getComponent().getSaveHtmlListener();      }
  public void                    setSaveHtmlListener(String newSaveHtmlListener) { getComponent().setSaveHtmlListener(newSaveHtmlListener); }
}
