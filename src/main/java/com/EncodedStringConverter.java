package com;

import com.thoughtworks.xstream.converters.basic.StringConverter;

/**
 * String converter that decodes values read from XML and encodes values
 * written to it through TextCodec.
 */
public class EncodedStringConverter extends StringConverter {

    @Override
    public Object fromString(String str) {
        // Decode incoming raw string from XML
        return TextCodec.decode((String) super.fromString(str));
    }

    @Override
    public String toString(Object obj) {
        // Encode outgoing string to XML
        return TextCodec.encode(super.toString(obj));
    }
}
