package org.pelritra;

import org.codehaus.janino.Descriptor;

/**
 * Checks and converts the names and descriptors of types as a class file holds them.
 */
public final class Strings {

    private Strings() {
    }

    /**
     * Whether the text is a type name in source form: identifiers joined by dots.
     */
    public static boolean isDottedName(String name) {
        return isJoined(name, '.');
    }

    /**
     * The internal form of a dotted type name: slashes for dots.
     */
    public static String toInternalName(String name) {
        return name.replace('.', '/');
    }

    /**
     * Whether the text is a type name in internal form (identifiers joined by slashes) or the
     * descriptor of an array type.
     */
    public static boolean isInternalName(String name) {
        if (!name.startsWith("[")) {
            return isJoined(name, '/');
        }
        int start = 0;
        while (start < name.length() && name.charAt(start) == '[') {
            start++;
        }
        String element = name.substring(start);
        if (element.length() == 1) {
            return "BCDFIJSZ".indexOf(element.charAt(0)) != -1;
        }
        return element.startsWith("L") && element.endsWith(";")
                && isJoined(element.substring(1, element.length() - 1), '/');
    }

    /**
     * The text in double quotes, escaped as a Java string literal.
     */
    public static String quote(String text) {
        return '"' + escape(text) + '"';
    }

    /**
     * The text escaped as the contents of a Java string literal.
     */
    public static String escape(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case '\b': sb.append("\\b"); break;
                case '\f': sb.append("\\f"); break;
                default:
                    if (c < ' ' || c > '~') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    /**
     * The number of local-variable slots that a value of the given field descriptor takes.
     */
    public static int slotSize(String descriptor) {
        if (descriptor.equals("J") || descriptor.equals("D")) {
            return 2;
        }
        return descriptor.equals("V") ? 0 : 1;
    }

    private static boolean isJoined(String name, char separator) {
        if (name.isEmpty()) {
            return false;
        }
        boolean start = true;
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == separator) {
                if (start) {
                    return false;
                }
                start = true;
            } else if (start ? Character.isJavaIdentifierStart(c) : Character.isJavaIdentifierPart(c)) {
                start = false;
            } else {
                return false;
            }
        }
        return !start;
    }

    /**
     * The descriptor of the class with the given name.
     */
    public static String toSimpleName(String className) {
        return Descriptor.fromClassName(className);
    }
}
