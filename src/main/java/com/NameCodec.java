package com;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/** Names: unique names made from a prefix, and lists of names kept in one string. */
public final class NameCodec {
    private static final AtomicLong counter = new AtomicLong();

    private NameCodec() {
    }

    /** A name no other call returns: the prefix followed by a running number. */
    public static String decode(String prefix) {
        return prefix + counter.incrementAndGet();
    }

    public static List splitList(String text, String separator) {
        List list = new ArrayList();
        if (text == null) return list;
        if (separator.isEmpty()) {
            if (!text.trim().isEmpty()) list.add(text.trim());
            return list;
        }
        int start = 0;
        int end;
        while ((end = text.indexOf(separator, start)) != -1) {
            list.add(text.substring(start, end).trim());
            start = end + separator.length();
        }
        list.add(text.substring(start).trim());
        return list;
    }

    public static String joinList(List list, String separator) {
        if (list == null) return null;
        StringBuilder sb = new StringBuilder();
        for (Iterator it = list.iterator(); it.hasNext(); ) {
            sb.append(it.next());
            if (it.hasNext()) sb.append(separator);
        }
        return sb.toString();
    }
}
