package com;

/**
 * <p>A factory for PropertyFilter objects backed by String[] arrays.</p>
 */
public class StringArrayOptionsFactory {

    public static PropertyFilter createFromFirst(String[] names) {
        return new PatternFilter(names, null);
    }

    public static PropertyFilter createFromSecond(String[] values) {
        return new PatternFilter(null, values);
    }

}
