package org;

import java.util.regex.Pattern;

/**
 * Holds which compiled classes have their class files disassembled to standard output: those whose
 * dotted names match the pattern of the system property {@code org.FilterHost.namePattern} (all
 * classes when it isn't set).
 */
class FilterHost {

    private static final Pattern NAME_PATTERN = Pattern.compile(System.getProperty("org.FilterHost.namePattern", ".*"));

    static Pattern namePattern() {
        return NAME_PATTERN;
    }
}
