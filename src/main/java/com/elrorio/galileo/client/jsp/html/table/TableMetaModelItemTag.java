package com.elrorio.galileo.client.jsp.html.table;

import javax.servlet.jsp.tagext.TagSupport;

/**
 * Base of the table meta model item tag; the table reads no meta model, so it adds nothing.
 */
public class TableMetaModelItemTag extends TagSupport {
}
