package com.elrorio.faces.galileo.renderers.base;

/**
 * Renderer that adds no rendering of its own; components using it render 
 * all their data by themselves.
 */
public class EmptyRenderer extends AbstractRenderer
{

}
