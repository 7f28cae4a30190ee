package com;

/**
 * A language that a dictionary holds texts for.
 */
public class LanguageInfo {
    private final String languageTag;

    public LanguageInfo(String languageTag) {
        this.languageTag = languageTag;
    }

    public String getLanguageTag() {
        return languageTag;
    }
}
