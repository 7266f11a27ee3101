/*
 * Abstract tag base that adds no members to BaseTag.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.base;

public abstract class BaseListComponentTag extends BaseTag {
}
