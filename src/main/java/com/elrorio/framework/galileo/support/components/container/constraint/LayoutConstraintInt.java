/*
 * Pairs each alignment's text form with its int code form, and adds width and height as text.
 */
package com.elrorio.framework.galileo.support.components.container.constraint;

public interface LayoutConstraintInt {
    String getAlign();

    int getAlignCode();

    void setAlign(String aAlign);

    void setAlign(int aAlign);

    String getValign();

    int getValignCode();

    void setValign(String aValign);

    void setValign(int aValign);

    String getWidth();

    void setWidth(String aWidth);

    String getHeight();

    void setHeight(String aHeight);
}
