package com.elrorio.faces.galileo.support.container.layout;

/**
 * Gives the container's div an absolute position and a size; a null value is left out of the
 * style.
 */
public class AbsoluteLayoutManagerImpl extends LayoutManagerImpl implements AbsoluteLayoutManager {
    private String fWidth = null;
    private String fHeight = null;
    private String fTop = null;
    private String fLeft = null;

    protected String getInnerRendererType() {
        return "ContainerAbsoluteRenderer";
    }

    public void setWidth(String width) {
        fWidth = width;
    }

    public String getWidth() {
        return fWidth;
    }

    public void setHeight(String height) {
        fHeight = height;
    }

    public String getHeight() {
        return fHeight;
    }

    public void setTop(String top) {
        fTop = top;
    }

    public String getTop() {
        return fTop;
    }

    public void setLeft(String left) {
        fLeft = left;
    }

    public String getLeft() {
        return fLeft;
    }
}
