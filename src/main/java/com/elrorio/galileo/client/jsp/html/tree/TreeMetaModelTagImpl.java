package com.elrorio.galileo.client.jsp.html.tree;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.FacesTagBeanManagerImpl;

/**
 * Base of the tree meta model tag; the tree reads no meta model, so it adds nothing.
 */
public class TreeMetaModelTagImpl extends FacesTagBeanManagerImpl {
}
