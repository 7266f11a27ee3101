/*
 * Loads the meta model bean named by the tag and hands it to the nearest ancestor that accepts a
 * meta model. An enclosing meta model tag and a bean name are both required, and the bean must be
 * a MetaModel.
 */
package com.elrorio.galileo.client.jsp.html.table;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.FacesTagBeanManagerImpl;
import com.elrorio.framework.galileo.components.base.MetaModel;
import com.elrorio.galileo.client.jsp.html.metamodel.MetaModelSupported;

import javax.servlet.jsp.JspException;

/**
 * Gives the enclosing table the meta model bean it names; the table reads nothing from it.
 */
public class TableMetaModelTag extends FacesTagBeanManagerImpl {

    public int doStartTag() throws JspException {
        MetaModelSupported parent = (MetaModelSupported) findAncestorWithClass(this, MetaModelSupported.class);
        // The ancestor is checked first, so a tag with no such ancestor fails here before its bean
        // name is validated.
        if (parent == null) {
            throw new JspException("TableMetaModel: Can't find ancestor tag " + MetaModelSupported.class.getName() + ".");
        }
        validateBeanName("TableMetaModel", "Table");
        Object bean = loadBean();
        if (!(bean instanceof MetaModel)) {
            throw new JspException("TableMetaModel: " + (bean == null ? "Bean not found." : "Illegal bean type."));
        }
        parent.setMetaModel((MetaModel) bean);
        return getReturnCode();
    }
}
