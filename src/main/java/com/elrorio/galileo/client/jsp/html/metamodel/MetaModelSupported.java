package com.elrorio.galileo.client.jsp.html.metamodel;

import com.elrorio.framework.galileo.components.base.MetaModel;

/**
 * A tag whose component takes a meta model from a nested tag.
 */
public interface MetaModelSupported {
    public MetaModel getMetaModel();

    public void setMetaModel(MetaModel metaModel);
}
