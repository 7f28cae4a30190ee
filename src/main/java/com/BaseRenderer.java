/*
 * Base for renderers that push localized text from a LanguageEntry into a Swing component. The
 * subclass's generic argument names the component type it accepts. resolve looks text up by key
 * and applies String.format arguments only while the shared static cache is non-null.
 */
package com;

import java.lang.reflect.ParameterizedType;

public abstract class BaseRenderer<C> implements ComponentActionHandler {

    static{
        if (getCache() == null) {
            setCache(new String[1]);
        }
    }

    @Override
    public Class targetType() {
        try {
            // Reads C from the subclass declaration: LabelRenderer, which extends
            // BaseRenderer<JLabel>, yields JLabel. If the superclass is not parameterized, the
            // cast fails and null is returned.
            return (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        } catch (Throwable e) {
            return null;
        }
    }
	
	protected String resolveText(LanguageEntry context, Object[] args) {
		return resolveKey(null, context, args);
	}
	
    protected String resolveKey(String key, LanguageEntry context, Object[] args) {
		return resolve(key, false, context, args);
    }
	
    protected String resolve(String key, boolean useDefaults, LanguageEntry context, Object[] args) {
        String[] cache = getCache();
        String text = context.getString(key, useDefaults);
        if (args != null && cache != null && text != null) {
            // For example, "Open %s" with args {"a.txt"} becomes "Open a.txt".
            text = format(text, args);
        }
        return text;
    }
	
    private String format(String key, Object[] args) {
        return String.format(key, args);
    }

public static void setCache(String[] cache) {
	BaseRenderer.cache = cache;
}

public static String[] getCache() {
	return BaseRenderer.cache;
}

private static String[] cache;

}
