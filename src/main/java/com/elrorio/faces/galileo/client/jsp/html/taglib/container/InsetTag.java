package com.elrorio.faces.galileo.client.jsp.html.taglib.container;

import com.elrorio.framework.galileo.support.components.container.Inset;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * <code>InsetTag</code> manages Inset property for container
 */
public class InsetTag extends TagSupport {
	
	/**
	 * JavaBean that specifies inset.
	 */
	private Inset fInset = null;

	/**
	 * Creates and returns new Inset JavaBean.
	 * @return new Inset.
	 */
	private Inset getNewInstance() {
		return new Inset();
	}
	
	/**
	 * Returns Inset JavaBean.
	 * @return Inset JavaBean.
	 */
	private Inset getInset() {
		// The bean is created lazily, so padding setters can run in any order and share one Inset.
		if (fInset == null) {
			fInset = getNewInstance();
		}
		return fInset;
	}

	/**
	 * Sets the inset
	 * @param inset Bean
	 */
	private void setInset(Inset inset) {
		fInset = inset;
	}
	
	/**
	 * Sets left padding of container. In case of wrong value generates IllegalArgumentException.
	 * @param aPaddingLeft left padding value.
	 */
	public void setPaddingLeft(String aPaddingLeft) {
		// Validation runs before the bean is touched, so a rejected value leaves any earlier
		// padding unchanged.
		validateValue(aPaddingLeft, "Padding left");

		getInset().setPaddingLeft(aPaddingLeft);
	}
	
	/**
	 * Returns left padding of container.
	 * @return left padding value as string.
	 */
	public String getPaddingLeft() {
		return getInset().getPaddingLeft();
	}

	/**
	 * Sets right padding of container. In case of wrong value generates IllegalArgumentException.
	 * @param aPaddingRight right padding value.
	 */
	public void setPaddingRight(String aPaddingRight) {
		validateValue(aPaddingRight, "Padding right");
		
		getInset().setPaddingRight(aPaddingRight);
	}

	/**
	 * Returns right padding of container.
	 * @return right padding value as string.
	 */
	public String getPaddingRight() {
		return getInset().getPaddingRight();
	}

	/**
	 * Sets upper padding of container. In case of wrong value generates IllegalArgumentException.
	 * @param aPaddingTop upper padding value.
	 */
	public void setPaddingTop(String aPaddingTop) {
		validateValue(aPaddingTop, "Padding top");

		getInset().setPaddingTop(aPaddingTop);
	}

	/**
	 * Returns upper padding of container.
	 * @return upper padding value as string.
	 */
	public String getPaddingTop() {
		return getInset().getPaddingTop();
	}

	/**
	 * Sets bottom padding of container. In case of wrong value generates IllegalArgumentException.
	 * @param aPaddingBottom bottom padding value.
	 */
	public void setPaddingBottom(String aPaddingBottom) {
		validateValue(aPaddingBottom, "Padding bottom");		

		getInset().setPaddingBottom(aPaddingBottom);
	}

	/**
	 * Returns bottom padding of container.
	 * @return bottom padding value as string.
	 */
	public String getPaddingBottom() {
		return getInset().getPaddingBottom();
	}

	/**
	 * Called when tag begins.
	 * Passes padding values to container.
	 */
    public int doStartTag() throws JspException {
		// The search finds the nearest enclosing tag of ANCESTOR_CONTAINER_CLASS. Other tags in
		// between are skipped.
		ContainerSupported containerTag = (ContainerSupported) findAncestorWithClass(this, ContainerSupported.ANCESTOR_CONTAINER_CLASS);  
		if (containerTag == null) {
			// An inset tag used outside a container fails here, before any padding reaches a
			// component.
			throw new JspException("Can't find ancestor tag " + "CONTAINER" + ".");        
		}
		
		// The bean is handed to the container, and the reference is then cleared. Later setter
		// calls on this handler therefore build a new Inset instead of changing the one the
		// container holds.
		containerTag.getContainer().setInset(getInset());
		
		// clear Inset bean maker references
		setInset(null);
		return SKIP_BODY;
	}
	
	private static void validateValue(String aValue, String aName) {
		// An empty string is rejected as well as null. The message says "null" in both cases.
		if ((aValue == null) || (aValue.length() == 0)) {
			throw new IllegalArgumentException("Inset: " + aName + " value is null.");
		}
	}
}
