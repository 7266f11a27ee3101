package com.elrorio.galileo.client.jsp.html.base;

/**
 * Resolves a bean name before the tag looks it up in the page context.
 */
public interface BeanPreprocessor {
    /**
     * @return the bean, or null when the name gives none
     */
    public Object preprocessBean(String beanName);
}
