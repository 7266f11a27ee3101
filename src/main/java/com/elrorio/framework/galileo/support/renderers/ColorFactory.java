package com.elrorio.framework.galileo.support.renderers;

/**
 * Converts HTML colours (#RRGGBB) to int RGB values and back.
 */
public class ColorFactory {

    public static int convertColorFromHtmlToInt(String aColor) {
        String color = aColor.trim();
        return Integer.parseInt(color.startsWith("#") ? color.substring(1) : color, 16);
    }

    public static String convertColorFromIntToHtml(int aColor) {
        return "#" + Integer.toHexString(aColor & 0xFFFFFF | 0x1000000).substring(1).toUpperCase();
    }
}
