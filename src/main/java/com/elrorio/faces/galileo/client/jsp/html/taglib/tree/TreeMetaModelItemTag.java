/*
 * Adds no members; all tag behaviour comes from TreeMetaModelItemTagImpl unchanged.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.tree;

import com.elrorio.galileo.client.jsp.html.tree.TreeMetaModelItemTagImpl;

public class TreeMetaModelItemTag extends TreeMetaModelItemTagImpl
{
}
