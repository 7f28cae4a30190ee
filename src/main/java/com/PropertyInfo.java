package com;

/** What a written property declares: its features, number format and whether its text is quoted. */
public interface PropertyInfo {
    int getFeatures();

    String getFormatPattern();

    boolean isQuoted();
}
