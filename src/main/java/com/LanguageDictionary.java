package com;

import java.util.ArrayList;
import java.util.List;

/**
 * A dictionary: a name (the prefix of its keys), text entries, the languages it holds and child dictionaries.
 */
public class LanguageDictionary {
    private final String name;
    private final List entries = new ArrayList();
    private final List languageInfos = new ArrayList();
    private final List children = new ArrayList();

    public LanguageDictionary(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List getEntries() {
        return entries;
    }

    public void addEntry(TreeEntry entry) {
        entries.add(entry);
    }

    public List getLanguageInfos() {
        return languageInfos;
    }

    public void addLanguageInfo(LanguageInfo info) {
        languageInfos.add(info);
    }

    public List getChildren() {
        return children;
    }

    public void addChild(LanguageDictionary child) {
        children.add(child);
    }
}
