package com;

import com.thoughtworks.xstream.converters.basic.AbstractSingleValueConverter;

import java.awt.Insets;
import java.util.StringTokenizer;

/**
 * Writes Insets as "top,left,bottom,right" and reads them back.
 */
public class InsetsConverter extends AbstractSingleValueConverter {
    private static final String SEPARATOR = ",";

    @Override
    public boolean canConvert(Class type) {
        return type.equals(Insets.class);
    }

    @Override
    public Object fromString(String str) {
        StringTokenizer tokens = new StringTokenizer(str.replaceAll(" ", ""), SEPARATOR, false);
        return new Insets(Integer.parseInt(tokens.nextToken()), Integer.parseInt(tokens.nextToken()),
                Integer.parseInt(tokens.nextToken()), Integer.parseInt(tokens.nextToken()));
    }

    @Override
    public String toString(Object obj) {
        Insets insets = (Insets) obj;
        return insets.top + SEPARATOR + insets.left + SEPARATOR + insets.bottom + SEPARATOR + insets.right;
    }
}
