package com;

/**
 * Told when the language changes or a dictionary is added, removed or all are cleared.
 */
public interface DictionaryListener {
    void onSessionChanged(String oldLanguage, String newLanguage);

    void onItemAdded(LanguageDictionary dictionary);

    void onItemRemoved(LanguageDictionary dictionary);

    void onRefresh();
}
