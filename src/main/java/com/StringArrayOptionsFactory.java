package com;

/**
 * <p>A factory for Options objects backed by String[] arrays.</p>
 */
public class StringArrayOptionsFactory {

    public static Options createFromFirst(String[] names) {
        return new PatternFilter(names, null);
    }

    public static Options createFromSecond(String[] values) {
        return new PatternFilter(null, values);
    }

}
