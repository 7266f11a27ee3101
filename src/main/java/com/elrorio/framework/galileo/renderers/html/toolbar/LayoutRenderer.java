package com.elrorio.framework.galileo.renderers.html.toolbar;

/**
 * Lays out a toolbar; its headers and items are drawn by the renderers set here.
 */
public interface LayoutRenderer {

    public void setToolBarHeaderRenderer(HeaderRendererImpl aRenderer);

    public void setToolBarItemRenderer(ItemRendererImpl aRenderer);
}
