package com;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;

/** Collects JSON text; with a target writer, flush() hands the text on to it. */
public class JsonWriter {
    private final StringBuilder buf = new StringBuilder();
    private final Writer target;
    public int features;
    public boolean writeReferences;

    public JsonWriter() {
        this(null);
    }

    public JsonWriter(Writer target) {
        this.target = target;
    }

    public void writeChild(SerializerFeature feature, boolean on) {
        features = on ? features | feature.mask : features & ~feature.mask;
    }

    public boolean isEnabled(SerializerFeature feature) {
        return (features & feature.mask) != 0;
    }

    public void write(int c) {
        buf.append((char) c);
    }

    public void write(String text) {
        buf.append(text);
    }

    public void writeLong(long value) {
        buf.append(value);
    }

    public void writeFloat(float value, boolean checkWriteClassName) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            writeNull();
            return;
        }
        String text = Float.toString(value);
        buf.append(text.endsWith(".0") ? text.substring(0, text.length() - 2) : text);
        if (checkWriteClassName && isEnabled(SerializerFeature.WriteClassName)) {
            buf.append('F');
        }
    }

    public void writeNull() {
        buf.append("null");
    }

    public void writeNull(SerializerFeature feature) {
        if (!isEnabled(feature)) {
            writeNull();
        } else if (feature == SerializerFeature.WriteNullStringAsEmpty) {
            buf.append("\"\"");
        } else {
            buf.append('0');
        }
    }

    public void writeString(String text) {
        if (text == null) {
            writeNull(SerializerFeature.WriteNullStringAsEmpty);
            return;
        }
        boolean ascii = isEnabled(SerializerFeature.BrowserCompatible);
        boolean secure = isEnabled(SerializerFeature.BrowserSecure);
        buf.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"': buf.append("\\\""); break;
                case '\\': buf.append("\\\\"); break;
                case '\n': buf.append("\\n"); break;
                case '\r': buf.append("\\r"); break;
                case '\t': buf.append("\\t"); break;
                case '\b': buf.append("\\b"); break;
                case '\f': buf.append("\\f"); break;
                default:
                    if (c < ' ' || ascii && c > '~' || secure && "<>()".indexOf(c) >= 0) {
                        buf.append(String.format("\\u%04x", (int) c));
                    } else {
                        buf.append(c);
                    }
            }
        }
        buf.append('"');
    }

    public void flush() {
        if (target == null) {
            return;
        }
        try {
            target.write(buf.toString());
            target.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        buf.setLength(0);
    }

    public void close() {
        flush();
    }

    @Override
    public String toString() {
        return buf.toString();
    }
}
