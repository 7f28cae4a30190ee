package com;

/** Text helpers of the terminal character buffers. */
final class TextSupport {
    private TextSupport() {
    }

    /** The buffered characters from pos up to, not including, the first endChar or the first control character. */
    static String readUntil(int endChar, char[] buf, int pos, int len, CharSource source) {
        int end = pos;
        while (end < pos + len && buf[end] != endChar && buf[end] >= ' ') {
            end++;
        }
        return new String(buf, pos, end - pos);
    }

    /** The text with control characters written as escapes, for display in logs. */
    static String escape(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            switch (c) {
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case 27: sb.append("ESC"); break;
                default:
                    if (c < ' ') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }
}
