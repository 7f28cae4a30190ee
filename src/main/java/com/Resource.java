package com;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamConverter;

import java.util.List;
import java.util.Map;

/**
 * A skin read from XML by SettingsConverter: its descriptive values, its styles (one {@link AttributedEntry} per
 * component type and id, included skin files merged in) and those styles grouped by {@link ContainerType}.
 */
@XStreamAlias("Resource")
@XStreamConverter(SettingsConverter.class)
public class Resource {
    private String path;
    private String kind;
    private String filter;
    private String pattern;
    /** Class beside which the skin's included files lie when an include names no class. */
    private String owner;
    private String mode;
    private List<AttributedEntry> entries;
    private transient Map categories;

    public void setPath(String path) {
        this.path = path;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * @return the class name that includes without a class of their own are read beside
     */
    public String getDefaultName() {
        return owner;
    }

    public List getEntries() {
        return entries;
    }

    public void setEntries(List entries) {
        this.entries = entries;
    }

    public void setCategories(Map categories) {
        this.categories = categories;
    }
}
