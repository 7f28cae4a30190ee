package com;

import java.util.Iterator;
import java.util.Map;

import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

/**
 * Writes a SettingsGroup as one element: its name and attributes as XML attributes, its value as the text.
 */
public class SettingsGroupConverter implements Converter {
    static final String NAME_ATTRIBUTE = "name";

    @Override
    public boolean canConvert(Class type) {
        return SettingsGroup.class.equals(type);
    }

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {
        SettingsGroup group = (SettingsGroup) source;
        if (group.getName() != null) {
            writer.addAttribute(NAME_ATTRIBUTE, group.getName());
        }
        for (Iterator it = group.getAttributes().entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getValue() != null) {
                writer.addAttribute(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        if (group.getValue() != null) {
            writer.setValue(group.getValue());
        }
    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
        SettingsGroup group = new SettingsGroup(reader.getAttribute(NAME_ATTRIBUTE), null);
        for (Iterator it = reader.getAttributeNames(); it.hasNext();) {
            String attribute = (String) it.next();
            if (!NAME_ATTRIBUTE.equals(attribute)) {
                group.putAttribute(attribute, reader.getAttribute(attribute));
            }
        }
        String value = reader.getValue();
        group.setValue(value == null || value.length() == 0 ? null : value);
        return group;
    }
}
