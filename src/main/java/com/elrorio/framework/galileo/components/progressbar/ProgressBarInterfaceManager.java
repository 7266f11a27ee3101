/*
 * A read-only view of eight style strings: an inline style and a style class for each of the
 * background, progress, font and label.
 */
package com.elrorio.framework.galileo.components.progressbar;

/**
 * Styles of a progress bar.
 */
public interface ProgressBarInterfaceManager {

    public String getBgStyle();

    public String getBgStyleClass();

    public String getProgressStyle();

    public String getProgressStyleClass();

    public String getFontStyle();

    public String getFontStyleClass();

    public String getLabelStyle();

    public String getLabelStyleClass();
}
