/*
 * Builds one GIcon from JSP tag attributes and hands it to the nearest enclosing GIconSupported
 * tag when the tag starts. String attributes go straight onto the icon. Each size or anchor is
 * kept as an x/y pair of doubles and becomes a GPoint only once both halves are non-negative.
 * getIcon creates the icon lazily, so every setter and doStartTag work on the same instance until
 * clear drops it. clear runs from setPageContext and release, putting every coordinate back to -1.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.gmaps.icon;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.FacesTagBeanManagerImpl;
import com.elrorio.faces.galileo.components.gmaps.GIcon;
import com.elrorio.faces.galileo.components.gmaps.GPoint;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

public class GIconTag extends FacesTagBeanManagerImpl {

	private GIcon icon = null;

	/**
	 * -1 marks a coordinate as not given. Any negative value parsed from an attribute also counts
	 * as not given, because the helpers below require both halves to be >= 0.
	 */
	private double iconSizeX = -1, iconSizeY = -1;
	private double shadowSizeX = -1, shadowSizeY = -1;
	private double infoWindowAnchorX = -1, infoWindowAnchorY = -1;
	private double iconAnchorX = -1, iconAnchorY = -1;
	private double markerAnchorX = -1, markerAnchorY = -1;

	private GIcon getIcon() {

		if (null == this.icon) {
			this.icon = new GIcon();
		}

		return this.icon;
	}

	/**
	 * Called after either half changes. For example, iconSizeX "32" alone leaves iconSizeY at -1
	 * and sets nothing; iconSizeY "24" then builds the point from 32 and 24. A later negative
	 * value does not remove a point already set.
	 */
	private void setIconSize() {

		if (this.iconSizeX >= 0 && this.iconSizeY >= 0) {

			this.getIcon().setIconSize(
					new GPoint(this.iconSizeX, this.iconSizeY,
							1100));
		}
	}

	private void setShadowSize() {

		if (this.shadowSizeX >= 0 && this.shadowSizeY >= 0) {

			this.getIcon().setShadowSize(
					new GPoint(this.shadowSizeX, this.shadowSizeY,
							1100));
		}
	}

	private void setInfoWindowAnchor() {

		if (this.infoWindowAnchorX >= 0 && this.infoWindowAnchorY >= 0) {

			this.getIcon().setInfoWindowAnchor(
					new GPoint(this.infoWindowAnchorX, this.infoWindowAnchorY, 1200));
		}
	}

	private void setIconAnchor() {

		if (this.iconAnchorX >= 0 && this.iconAnchorY >= 0) {

			this.getIcon().setIconAnchor(
					new GPoint(this.iconAnchorX, this.iconAnchorY, 1200));
		}
	}

	/**
	 * Unlike the other pairs, the marker anchor is built with the two-argument GPoint constructor.
	 */
	private void setMarkerAnchor() {

		if (this.markerAnchorX >= 0 && this.markerAnchorY >= 0) {

			this.getIcon().setMarkerAnchor(
					new GPoint(this.markerAnchorX, this.markerAnchorY));
		}
	}

	public void setName(String name) {
		this.getIcon().setName(name);
	}

	public void setImage(String image) {
		this.getIcon().setImage(image);
	}

	public void setShadow(String shadow) {
		this.getIcon().setShadow(shadow);
	}

	/**
	 * Double.parseDouble throws NumberFormatException for non-numeric text, so a bad attribute
	 * fails while attributes are being set.
	 */
	public void setIconSizeX(String x) {

		this.iconSizeX = Double.parseDouble(x);
		this.setIconSize();
	}

	public void setIconSizeY(String y) {

		this.iconSizeY = Double.parseDouble(y);
		this.setIconSize();
	}

	public void setShadowSizeX(String x) {

		this.shadowSizeX = Double.parseDouble(x);
		this.setShadowSize();
	}

	public void setShadowSizeY(String y) {

		this.shadowSizeY = Double.parseDouble(y);
		this.setShadowSize();
	}

	public void setInfoWindowAnchorX(String x) {

		this.infoWindowAnchorX = Double.parseDouble(x);
		this.setInfoWindowAnchor();
	}

	public void setInfoWindowAnchorY(String y) {

		this.infoWindowAnchorY = Double.parseDouble(y);
		this.setInfoWindowAnchor();
	}

	public void setMarkerAnchorX(String x) {

		this.markerAnchorX = Double.parseDouble(x);
		this.setMarkerAnchor();
	}

	public void setMarkerAnchorY(String y) {

		this.markerAnchorY = Double.parseDouble(y);
		this.setMarkerAnchor();
	}
	
	public void setIconAnchorX(String iconAnchorX) {
		this.iconAnchorX = Double.parseDouble(iconAnchorX);
		this.setIconAnchor();
	}

	public void setIconAnchorY(String iconAnchorY) {
		this.iconAnchorY = Double.parseDouble(iconAnchorY);
		this.setIconAnchor();
	}

	public int doStartTag() throws JspException {

		// The icon added here holds whatever the attribute setters built before the tag started;
		// the body is then skipped.
		GIconSupported icSp = (GIconSupported) findAncestorWithClass(this,
				GIconSupported.ANCESTOR_GICON_CLASS);

		if (icSp == null) {
			throw new JspException("");
		}

		icSp.addGIcon(this.getIcon());

		return SKIP_BODY;
	}

	public void setPageContext(PageContext pageContext) {

		super.setPageContext(pageContext);

		this.clear();
	}

	public void release() {

		super.release();

		this.clear();
	}

	private void clear() {

		this.icon = null;
		this.iconSizeX = -1;
		this.iconSizeY = -1;
		this.shadowSizeX = -1;
		this.shadowSizeY = -1;
		this.infoWindowAnchorX = -1;
		this.infoWindowAnchorY = -1;
		this.iconAnchorX = -1;
		this.iconAnchorY = -1;
		this.markerAnchorX = -1;
		this.markerAnchorY = -1;
	}
}
