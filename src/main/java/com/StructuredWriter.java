/*
 * Writes structured, JSON-like output through a JsonWriter and tracks nesting with a chain of
 * Scope objects whose state number decides what must come before the next token. beginObject and
 * beginArray check the enclosing scope, push a new one and write an opening token. endObject and
 * endArray write a closing token and pop back to the parent, advancing its state. Each value
 * passes through beforeValue, the SerializerContext encoder and then afterValue. Every value
 * written and every state number comes from decodeString, which reads a static table built when
 * the class loads.
 */
package com;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;

public class StructuredWriter implements Closeable, Flushable {

    /**
     * The encoder writes through this same instance, so structural tokens and encoded values share
     * one output.
     */
    private JsonWriter writer;
    private SerializerContext encoder;
    /**
     * Innermost open scope, or null at top level; each Scope links to its parent.
     */
    private Scope scope;

    public StructuredWriter(Writer writer) {
        super();
        this.writer = new JsonWriter(writer);
        this.encoder = new SerializerContext(this.writer);
    }
    /**
     * Goes straight to the JsonWriter without touching scope state, so no separator is written and
     * the state does not advance.
     */
    public void writeElement(SerializerFeature childItem, boolean upperCase) {
        this.writer.writeChild(childItem, upperCase);
    }
    public void beginArray() {
        String flag = JsonException.current();
        // When JsonException.current() returns a value, the check and push are skipped and only
        // the opening token is written.
        if (flag == null) {
            // At top level there is no enclosing scope to check.
            if (this.scope != null) {
                try {
                    this.validateNesting();
                } catch (JsonException throwable2) {
                    throw wrapException(throwable2);
                }
            }
            // Pushes a new scope over the current one, with a state number from decodeString.
            this.scope = new Scope(this.scope, decodeString(28642, 4188737048031171003L));
        }
        this.writer.write(decodeString(901, 9133198515351125457L));
    }
    public void endObject() {
        this.writer.write(decodeString(25396, 7652739688652381545L));
        // popScope then returns to the parent and records that one of its values is complete.
        this.popScope();
    }
    public void stringValue(String string) {
        this.writeString(string);
    }
    public void objectValue(Object object) {
        this.writeValue(object);
    }
    public void writeString(String string) {
        // Keep this order: beforeValue reads the state that afterValue then replaces.
        this.beforeValue();
        this.encoder.encodeString(string);
        this.afterValue();
    }
    public void writeValue(Object object) {
        this.beforeValue();
        this.encoder.encodeValue(object);
        this.afterValue();
    }
    public void beginObject() {
        String flag = JsonException.current();
        if (flag == null) {
            if (this.scope != null) {
                try {
                    this.validateNesting();
                } catch (JsonException throwable2) {
                    throw wrapException(throwable2);
                }
            }
            this.scope = new Scope(this.scope, decodeString(32163, 8809813507594257401L));
        }
        this.writer.write(decodeString(2803, 12498422416766113L));
    }
    /**
     * Runs before a nested object or array is opened and decides from the enclosing state whether
     * a separator is needed or whether the position is rejected.
     */
    private void validateNesting() {
        String flag = JsonException.current();
        int n = this.scope.state;
        // With JsonException.current() set, both separator tokens are written and the nesting is
        // rejected.
        if (flag != null) {
            this.writer.write(decodeString(31028, 9038264540284421991L));
            this.writer.write(decodeString(20686, 3104274003673001617L));
            throw new JsonException(interned + n);
        }
        switch (this.scope.state) {
            // States 1001 and 1004 need nothing before the nested value, 1002 and 1005 each write
            // a different single token, and every other state is rejected.
            case 1001:
            case 1004: {
                return;
            }
            case 1002: {
                this.writer.write(decodeString(31028, 9038264540284421991L));
                return;
            }
            case 1005: {
                this.writer.write(decodeString(20686, 3104274003673001617L));
                return;
            }
            default: {
                try {
                    // The message is the interned prefix followed by the state number, so state
                    // 1003 produces the prefix followed by 1003.
                    throw new JsonException(interned + n);
                } catch (JsonException throwable2) {
                    throw wrapException(throwable2);
                }
            }
        }
    }
    public void endArray() {
        this.writer.write(decodeString(14623, 5063355052576458569L));
        this.popScope();
    }
    /**
     * Returns to the parent scope after a close and moves that parent to its next state.
     */
    private void popScope() {
        String flag = JsonException.current();
        int n = -1;
        this.scope = this.scope.parent;
        // Closing the outermost scope returns the writer to top level, so no state is left to
        // update.
        if (this.scope == null) {
            return;
        }
        if (flag != null) {
            // resets any state other than -1 to -1
            if (this.scope.state != -1) {
                this.scope.state = n;
            }
            return;
        }
        // States 1001, 1002 and 1004 each map to a successor from decodeString; any other state
        // keeps its value because n stays at the -1 sentinel.
        switch (this.scope.state) {
            case 1001: {
                n = decodeString(25670, 7824052376647604760L);
                break;
            }
            case 1002: {
                n = decodeString(12631, 3442598437512597248L);
                break;
            }
            case 1004: {
                n = decodeString(31089, 7521341819023886121L);
            }
        }
        if (n != -1) {
            this.scope.state = n;
        }
    }
    /**
     * Writes whatever must come before a value in the current scope; at top level nothing is
     * written.
     */
    private void beforeValue() {
        String flag = JsonException.current();
        if (flag == null) {
            if (this.scope == null) {
                return;
            }
            // State 1002 writes one token, 1003 and 1005 write another, and any other state writes
            // nothing.
            switch (this.scope.state) {
                case 1002: {
                    this.writer.write(decodeString(13433, 1559066485048953388L));
                    break;
                }
                case 1003:
                case 1005: {
                    this.writer.write(decodeString(23773, 6741049983396913804L));
                }
            }
            return;
        }
        switch (this.scope.state) {
            case 1001:
            case 1002:
            case 1004: {
                this.writer.write(decodeString(13433, 1559066485048953388L));
            }
            case 1003: {
                this.writer.write(decodeString(23773, 6741049983396913804L));
            }
            case 1005: {
                this.writer.write(decodeString(23773, 6741049983396913804L));
            }
        }
    }
    /**
     * Advances the current scope's state after a value, using -1 as the marker for a state with no
     * listed successor, as popScope does.
     */
    private void afterValue() {
        String flag = JsonException.current();
        if (flag == null && this.scope == null) {
            return;
        }
        int n = this.scope.state;
        int n2 = -1;
        if (flag != null) {
            // resets any state other than -1 to -1
            if (n != -1) {
                this.scope.state = n2;
            }
            return;
        }
        // 1001 and 1003 share one successor, while 1002 and 1004 each have their own; any other
        // state is left unchanged.
        switch (n) {
            case 1002: {
                n2 = decodeString(5087, 6118394040811187599L);
                break;
            }
            case 1001: 
            case 1003: {
                n2 = decodeString(19641, 7410109384547349218L);
                break;
            }
            case 1004: {
                n2 = decodeString(3358, 5896488422009074498L);
            }
        }
        if (n2 != -1) {
            this.scope.state = n2;
        }
    }
    @Override
    public void flush() throws IOException {
        // Delegates to the JsonWriter; open scopes are not checked or closed first.
        this.writer.flush();
    }
    @Override
    public void close() throws IOException {
        this.writer.close();
    }

    /**
     * Returns its argument unchanged, so callers throw the original JsonException.
     */
    private static JsonException wrapException(JsonException throwable) { return throwable; }
    /**
     * Message prefix for nesting errors, built and interned in the static initializer.
     */
    private static final String interned;
    /**
     * The slot index comes from code, the low 15 bits of xorBase and a fixed constant. On first
     * use the slot is filled with keyTable at that index XORed with xorBase and narrowed to int.
     * Later calls that land on the same slot get the cached value whatever their xorBase is.
     * Callers must pass pairs whose index falls in 0 to 15, or the call throws
     * ArrayIndexOutOfBoundsException.
     */
    private static int decodeString(int code, long xorBase) {
            int idx = code ^ (int)(xorBase & 0x7FFF) ^ 0x7E52;
            return slotCache[idx] == null ? (slotCache[idx] = (int)(keyTable[idx] ^ xorBase)) : slotCache[idx];
        }
        /**
         * Sixteen entries, filled in the static initializer.
         */
        private static final long[] keyTable = new long[16];
        /**
         * A boxed Integer is used so that null can mark a slot that has not been computed yet.
         */
        private static final Integer[] slotCache = new Integer[16];
    static {
        try {
            char[] d = "".toCharArray();
            int i = 0;
            // each char is masked with 7 and a key that repeats every seven positions
            do {
                int mask;
                switch (i % 7) {
                    case 0:
                        mask = 123;
                        break;
                    case 1:
                        mask = 30;
                        break;
                    case 2:
                        mask = 8;
                        break;
                    case 3:
                        mask = 32;
                        break;
                    case 4:
                        mask = 26;
                        break;
                    case 5:
                        mask = 60;
                        break;
                    default:
                        mask = 12;
                        break;
                }
                d[i] = (char)(d[i] ^ (7 ^ mask));
                i++;
            } while (i < d.length);
            // Interning means every use shares one String instance.
            interned = new String(d).intern();
            long key = 408931835321987548L;
            // the table is filled from two strings, eight bytes per entry
            String enc = "";
            int len = "".length();
            int idx = 0;
            int off = 0;
            boolean second = false;
            // When the first string runs out, the second is loaded and the offset reset; when that
            // one runs out too, the loop ends.
            while (true) {
                byte[] bytes = enc.substring(off, off + 8).getBytes("");
                off += 8;
                // Eight bytes are packed big-endian into one long before the XOR with the key.
                long value = ((long)(bytes[0] & 255) << 56) | ((long)(bytes[1] & 255) << 48) |
                             ((long)(bytes[2] & 255) << 40) | ((long)(bytes[3] & 255) << 32) |
                             ((long)(bytes[4] & 255) << 24) | ((long)(bytes[5] & 255) << 16) |
                             ((long)(bytes[6] & 255) << 8) | ((long)(bytes[7] & 255));
                keyTable[idx++] = value ^ key;
                if (off >= len) {
                    if (second) {
                        break;
                    }
                    enc = "";
                    len = "".length();
                    off = 0;
                    second = true;
                }
            }
        } catch (Throwable throwable) {
            // Rethrown unchecked, so a setup failure surfaces as a class initialization error.
            throw sneakyThrow(throwable);
        }
    }
    /**
     * Deprecated aliases that forward to the current methods unchanged.
     */
    @Deprecated
    public void legacyBeginArray() {
        this.beginArray();
    }
    @Deprecated
    public void legacyEndObject() {
        this.endObject();
    }
    @Deprecated
    public void legacyBeginObject() {
        this.beginObject();
    }
    @Deprecated
    public void legacyEndArray() {
        this.endArray();
    }

    /**
     * The unchecked cast lets any Throwable escape undeclared; the return type only lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
