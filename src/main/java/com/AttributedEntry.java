package com;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Style of one component type read from a skin: component properties (attributes), UI properties (elements) and
 * the painters installed on the UI (entries, one {@link ConfigBean} each).
 */
@com.thoughtworks.xstream.annotations.XStreamConverter(AttributedEntryConverter.class)
public class AttributedEntry {

    private static BasePanel[] panels = new BasePanel[0];

    private String id;
    private ContainerType type;
    /** Id of the style this one extends (SettingsConverter merges it in), or null. */
    private String description;
    private Map attributes;
    private Map elements;
    private List entries;

    public static BasePanel[] getPanels() {
        return panels;
    }

    public static void setPanels(BasePanel[] value) {
        panels = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ContainerType getType() {
        return type;
    }

    public void setType(ContainerType type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Map getAttributes() {
        return attributes;
    }

    public void setAttributes(Map attributes) {
        this.attributes = attributes;
    }

    public Map getElements() {
        return elements;
    }

    public void setElements(Map elements) {
        this.elements = elements;
    }

    public List getEntries() {
        return entries;
    }

    public void setEntries(List entries) {
        this.entries = entries;
    }

    /**
     * @return the enabled painter entry, or null
     */
    public ConfigBean getDefaultConfig() {
        for (Iterator i = entries.iterator(); i.hasNext();) {
            ConfigBean config = (ConfigBean) i.next();
            if (config.isEnabled()) {
                return config;
            }
        }
        return null;
    }
}
