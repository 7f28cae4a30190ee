/*
 * Watches AWT mouse events on JButtons and records the current time into one of two SshSession
 * fields, chosen by the text that a reflectively fetched StringDecoder method returns for the
 * button label. When SshChannel.isActive() is false, the event must be a single BUTTON1 click with
 * a matching event id. The returned text must also start and end with a space, and its length
 * picks the field to stamp. Otherwise only the leading-space test is compared against a stored
 * constant. Constants are unpacked once at class load and boxed lazily by decodeInt, and any
 * throwable is rethrown unchecked.
 */
package com;

import java.awt.AWTEvent;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JButton;

class ButtonClickTimer implements AWTEventListener {
    /**
     * Unpacked 64-bit values, indexed by the slot that decodeInt derives from its arguments.
     */
    private static final long[] ENCODED_INTS;
    /**
     * Boxed ints taken from ENCODED_INTS, one per slot, filled on first use.
     */
    private static final Integer[] INT_CACHE;

    // Unpacks the XOR-encoded integer constants
    static {
        try {
            long key = 7908920917448075006L;
            long[] values = new long[2];
            int count = 0;
            String packed = "";
            int length = "".length();
            int offset = 0;
            while (true) {
                int start = offset;
                offset += 8;
                byte[] bytes = packed.substring(start, offset).getBytes("");
                // Joins eight bytes big-endian into one long, then XORs it with the key.
                values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
                // The final fields are assigned only here, once the offset reaches the packed
                // length.
                if (offset >= length) {
                    ENCODED_INTS = values;
                    INT_CACHE = new Integer[2];
                    break;
                }
            }
        } catch (Throwable thrown) {
            // Any failure here propagates unchanged and aborts class initialisation.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void eventDispatched(AWTEvent e) {
        try {
            // Strict checks apply whenever SshChannel reports itself inactive.
            final boolean strict = !SshChannel.isActive();
            e.getSource();
            // The cast comes before the JButton check, so this listener expects only mouse events.
            final MouseEvent me = (MouseEvent) e;
            if (!(e.getSource() instanceof JButton)) {
                return;
            }
            if (strict) {
                int clickCount = me.getClickCount();
                if (clickCount != 1) {
                    return;
                }
                int button = me.getButton();
                if (button != MouseEvent.BUTTON1) {
                    return;
                }
                // In strict mode, the event id must also equal a stored constant.
                if (e.getID() != decodeInt(13682, 2697043498985754675L)) {
                    return;
                }
            }
            // The button label is handed to a StringDecoder method looked up by numeric key, and
            // the string it returns drives every check below.
            final Object[] args = StringDecoder.packArgs(((JButton) e.getSource()).getText());
            final Method extract = StringDecoder
                    .getMethod(139122500711711222L);
            String extracted;
            try {
                extracted = (String) extract.invoke(null, args);
            } catch (final InvocationTargetException ex) {
                // Unwraps reflective failures so the invoked method's own throwable propagates.
                throw ex.getTargetException();
            }
            if (strict) {
                if (!extracted.startsWith(" ")) {
                    return;
                }
                if (!extracted.endsWith(" ")) {
                    return;
                }
                int length = extracted.length();
                // This branch returns early, so a result of this length never stamps
                // fourCharClickTime. For example, " ab " has length 4 and stamps fourCharClickTime
                // only when this constant differs from 4.
                if (length == decodeInt(15473, 2236612198155524401L)) {
                    SshSession.codedLengthClickTime = System.currentTimeMillis();
                    return;
                }
                if (length == 4) {
                    SshSession.fourCharClickTime = System.currentTimeMillis();
                }
            } else if ((extracted.startsWith(" ") ? 1 : 0) == decodeInt(15473, 2236612198155524401L)) {
                SshSession.fourCharClickTime = System.currentTimeMillis();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The slot is index XOR the key's low 15 bits XOR 0x2540 and must fall in 0..1. The cached
     * value is the low 32 bits of ENCODED_INTS[slot] XOR key, so a later call on that slot with
     * another key still returns the first result.
     */
    private static int decodeInt(int index, long key) {
        int slot = index ^ (int) (key & 0x7fffL) ^ 0x2540;
        if (INT_CACHE[slot] == null) {
            INT_CACHE[slot] = (int) (ENCODED_INTS[slot] ^ key);
        }
        return INT_CACHE[slot];
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so checked throwables escape undeclared; the return type
        // lets callers write throw.
        throw (T) thrown;
    }

}
