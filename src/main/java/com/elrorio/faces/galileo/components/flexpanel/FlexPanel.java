/*
 * Container component that adds no members to FacesContainerImpl.
 */
package com.elrorio.faces.galileo.components.flexpanel;

import com.elrorio.faces.galileo.components.container.FacesContainerImpl;

public class FlexPanel extends FacesContainerImpl {

}
