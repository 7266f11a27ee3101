/*
 * Declares how a tag stores, finds and removes its bean under a name and a scope. The scope and
 * the overwrite flag are taken as strings; saveBean can also take the overwrite flag as a boolean.
 */
package com.elrorio.galileo.client.jsp.html.base;

/**
 * A tag that stores and finds its bean by name and optional scope.
 */
public interface TagBeanManager {
    public void setOverwriteExistent(String aOverwriteExistent);

    public String getOverwriteExistent();

    public void setBeanName(String aBeanName);

    public String getBeanName();

    public void setScope(String aScope);

    public String getScope();

    public int getScopeIntValue();

    public void removeBean();

    public Object loadBean();

    public Object saveBean(Object aBean, boolean aOverwriteExistent);

    public Object saveBean(Object aBean);

    public BeanPreprocessor getBeanPreprocessor();

    public void setBeanPreprocessor(BeanPreprocessor preprocessor);
}
