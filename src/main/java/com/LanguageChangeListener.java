package com;

/**
 * Told when the language changes, with the old and the new language tag.
 */
public abstract class LanguageChangeListener {
    public abstract void checkOrientationMatch(String oldLanguage, String newLanguage);
}
