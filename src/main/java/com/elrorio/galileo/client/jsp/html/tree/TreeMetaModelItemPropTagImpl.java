package com.elrorio.galileo.client.jsp.html.tree;

import javax.servlet.jsp.tagext.TagSupport;

/**
 * Base of the tree meta model item property tag; the tree reads no meta model, so it adds nothing.
 */
public class TreeMetaModelItemPropTagImpl extends TagSupport {
}
