package com;

/**
 * Told when the language changes or a dictionary is added, removed or all are cleared.
 */
public interface DictionaryListener {
    void onSessionChanged(String oldLanguage, String newLanguage);

    void onItemAdded(EventBatch dictionary);

    void onItemRemoved(EventBatch dictionary);

    void onRefresh();
}
