/*
 * Holds one mutable ArrayList in a public static field that every caller shares.
 */
package com.elrorio.framework.galileo.support.base;

import java.util.ArrayList;
import java.util.List;

public class w {
    public static final List LIST = new ArrayList();
}
