/*
 * Adds no members; all tag behaviour comes from TreeMetaModelItemPropTagImpl unchanged.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.tree;

import com.elrorio.galileo.client.jsp.html.tree.TreeMetaModelItemPropTagImpl;

public class TreeMetaModelItemPropTag extends TreeMetaModelItemPropTagImpl
{
}
