/*
 * Base for Matchable renderers that write fields through a SerializerContext. lookupChar puts the
 * context and a char into thread-local slots, runs the subclass's visitValue, then restores the
 * earlier context and returns the char left in the slot. processField reads those slots, so it
 * only works while a lookupChar call is running on the same thread, and it may swap the char to
 * defaultChar between fields.
 */
package com;

import java.util.IdentityHashMap;

public abstract class LookupRenderer implements Matchable
{
    /**
     * Thread-local, so lookups running on different threads each see their own context and char.
     */
    private static final ThreadLocal currentLookup;
    private static final ThreadLocal charHolder;
    private static final Character defaultChar;
    private static final long[] encodedValues;
    private static final Integer[] decodedValues;
    
    final char lookupChar(final SerializerContext serializeContext, final Object o, final char c) {
        // The previous context is saved and put back after visitValue, so a nested lookupChar made
        // from inside visitValue leaves the outer call's context in place.
        final SerializerContext serializeContext2 = (SerializerContext)LookupRenderer.currentLookup.get();
        LookupRenderer.currentLookup.set(serializeContext);
        LookupRenderer.charHolder.set(c);
        this.visitValue(o);
        LookupRenderer.currentLookup.set(serializeContext2);
        return (Character)LookupRenderer.charHolder.get();
    }
    
    protected final void processField(final String s, final Object o) {
        final String state = Config2.getState();
        final SerializerContext serializeContext = (SerializerContext)LookupRenderer.currentLookup.get();
        final char charValue = (Character)LookupRenderer.charHolder.get();
        int n = serializeContext.markVisited(o) ? 1 : 0;
        serializeContext.writeField(charValue, s, o);
        if (state != null) {
            if (n == 0) {
                final IdentityHashMap map = serializeContext.visited;
                if (state != null && map != null) {
                    serializeContext.visited.remove(o);
                }
            }
            n = charValue;
        }
        // Unless n equals the decoded constant, the slot is reset to defaultChar, which lookupChar
        // then returns and which later fields of the same lookup are written with.
        if (n != decodeValue(5396, 3179395681238325068L)) {
            LookupRenderer.charHolder.set(LookupRenderer.defaultChar);
        }
    }
    
    public abstract void visitValue(final Object value);
    
    private static int decodeValue(final int n, final long n2) {
        // The table index mixes n with the low 15 bits of n2, and each decoded value is cached in
        // decodedValues, so the XOR runs once per slot.
        final int n3 = n ^ (int)(n2 & 0x7FFFL) ^ 0x258;
        if (LookupRenderer.decodedValues[n3] == null) {
            LookupRenderer.decodedValues[n3] = (int)(LookupRenderer.encodedValues[n3] ^ n2);
        }
        return LookupRenderer.decodedValues[n3];
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        try {
            final long key = 1184427867990045711L;
            final long[] values = new long[2];
            int index = 0;
            final String data = "";
            final int length = data.length();
            int offset = 0;
            while (true) {
                final int start = offset;
                offset += 8;
                final byte[] bytes = data.substring(start, offset).getBytes("");
                values[index++] = ((bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40 | (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16 | (bytes[6] & 0xFFL) << 8 | (bytes[7] & 0xFFL)) ^ key;
                if (offset >= length) {
                    break;
                }
            }
            encodedValues = values;
            decodedValues = new Integer[2];
            currentLookup = new ThreadLocal();
            charHolder = new ThreadLocal();
            defaultChar = (char)decodeValue(14452, 2319432642836281901L);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
}
