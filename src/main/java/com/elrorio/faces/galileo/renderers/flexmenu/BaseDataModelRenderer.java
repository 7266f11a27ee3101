package com.elrorio.faces.galileo.renderers.flexmenu;

import javax.faces.render.Renderer;

/**
 * A data model draws nothing.
 */
public class BaseDataModelRenderer extends Renderer {
}
