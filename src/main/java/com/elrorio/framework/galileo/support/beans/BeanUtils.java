/*
 * invokeMethod searches the bean's public methods of the given name and arity over three passes,
 * each letting convert accept more argument forms, and calls the first method whose arguments
 * convert, through invoke. getPropertyValue calls a public no-argument getX directly and falls
 * back to invokeMethod for isX.
 */
package com.elrorio.framework.galileo.support.beans;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflection helpers for setting and reading bean properties.
 */
public class BeanUtils {

    /**
     * Calls the public method aName that fits the arguments. An overload taking the arguments'
     * own types (Boolean, Integer, Float unboxed) wins; then one taking String (String.valueOf);
     * then one taking boolean, int or float, parsed from the text.
     */
    public static Object invokeMethod(Object aBean, String aName, Object[] aArgs) {
        // getMethods includes inherited public methods in no fixed order, so when two overloads
        // fit in the same pass, which one runs is not defined.
        Method[] methods = aBean.getClass().getMethods();
        // Every method is tried at one pass before the next pass starts, so an exact fit anywhere
        // beats a String one.
        for (int pass = 0; pass < 3; pass++) {
            for (int i = 0; i < methods.length; i++) {
                if (methods[i].getName().equals(aName)
                    && methods[i].getParameterTypes().length == aArgs.length) {
                    Object[] args = convert(methods[i].getParameterTypes(), aArgs, pass);
                    if (args != null) {
                        return invoke(methods[i], aBean, args);
                    }
                }
            }
        }
        throw new IllegalArgumentException("No method " + aName + " in " + aBean.getClass().getName());
    }

    /** The value of the getter getX or isX of property x. */
    public static Object getPropertyValue(Object aBean, String aProperty) {
        if (aBean == null) {
            return null;
        }
        // Capitalises the first letter, so "name" becomes getName or isName; an empty property
        // makes substring throw.
        String name = aProperty.substring(0, 1).toUpperCase() + aProperty.substring(1);
        try {
            return invoke(aBean.getClass().getMethod("get" + name, new Class[0]), aBean, new Object[0]);
        } catch (NoSuchMethodException e) {
            return invokeMethod(aBean, "is" + name, new Object[0]);
        }
    }

    private static Object[] convert(Class[] aTypes, Object[] aArgs, int aPass) {
        Object[] args = new Object[aArgs.length];
        for (int i = 0; i < aArgs.length; i++) {
            Class type = aTypes[i];
            Object arg = aArgs[i];
            // null fits any object type but no primitive. For a primitive, the default element of
            // a one-element array gives the wrapper class, e.g. int becomes Integer, so an Integer
            // argument fits an int parameter.
            if (arg == null ? !type.isPrimitive()
                : (type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0).getClass() : type).isInstance(arg)) {
                args[i] = arg;
            } else if (aPass > 0 && type == String.class) {
                args[i] = String.valueOf(arg);
            } else if (aPass > 1 && arg != null && type == boolean.class) {
                // Any text other than "true" in any case becomes false, so this step never
                // rejects.
                args[i] = Boolean.valueOf(arg.toString());
            } else if (aPass > 1 && arg != null && type == int.class) {
                try {
                    args[i] = Integer.valueOf(arg.toString().trim());
                } catch (NumberFormatException e) {
                    // Bad text rejects only this method; the search moves on.
                    return null;
                }
            } else if (aPass > 1 && arg != null && type == float.class) {
                // A bad number here is not caught, so NumberFormatException leaves invokeMethod.
                args[i] = Float.valueOf(arg.toString().trim());
            } else {
                return null;
            }
        }
        return args;
    }

    private static Object invoke(Method aMethod, Object aBean, Object[] aArgs) {
        try {
            return aMethod.invoke(aBean, aArgs);
        } catch (InvocationTargetException e) {
            // Runtime exceptions from the called method pass through unchanged; checked ones
            // become IllegalStateException carrying only their text.
            if (e.getTargetException() instanceof RuntimeException) {
                throw (RuntimeException) e.getTargetException();
            }
            throw new IllegalStateException(e.getTargetException().toString());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e.toString());
        }
    }
}
