package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.Nullable;

/**
 * Constant-pool entry holding a text in modified UTF-8 (tag 1).
 */
public class Utf8Text extends Constant {
    private final String text;

    public Utf8Text(String text) {
        this.text = text;
    }

    static String textOf(Utf8Text entry) {
        return entry.text;
    }

    @Override
    public boolean isWide() {
        return false;
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeByte(1);
        out.writeUTF(text);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        return object instanceof Utf8Text && ((Utf8Text) object).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "utf8(" + text + ")";
    }
}
