/*
 * Checked exception that can carry a Context location, which getMessage puts in front of the plain
 * message with a separator between them. The class also holds the static handler array that the
 * loaders read through getHandlers. The static initializer fills it with a five-element array if
 * nothing was set, and setHandlers replaces it for every caller at once.
 */
package org;

import com.BasePanel;

import org.jetbrains.annotations.Nullable;

public class SourceException extends Exception {
    @Nullable
    private final Context location;
    /**
     * Shared mutable state without synchronization; loaders read it on each call, so replacing it
     * affects every later load.
     */
    private static BasePanel[] handlers;
    private static final String separator;

    public SourceException(String message, @Nullable Context location) {
        super(message);
        this.location = location;
    }

    public SourceException(String message, @Nullable Context location, @Nullable Throwable cause) {
        super(message, cause);
        this.location = location;
    }

    @Override
    public String getMessage() {
        // The location prefix is added only when both the handler array and the location are
        // non-null; otherwise the message is returned unchanged.
        BasePanel[] current = getHandlers();
        if (current != null && this.location != null) {
            return this.location.toString() + separator + super.getMessage();
        }
        return super.getMessage();
    }

    @Nullable
    public Context getLocation() {
        return this.location;
    }

    public static void setHandlers(BasePanel[] handlers) {
        SourceException.handlers = handlers;
    }

    public static BasePanel[] getHandlers() {
        return handlers;
    }

    static {
        if (getHandlers() == null) {
            setHandlers(new BasePanel[5]);
        }
        // Decodes the separator text: each char is XOR-ed with a key that cycles every seven positions.
        char[] chars = "".toCharArray();
        int length = chars.length;
        int i = 0;
        do {
            int key;
            switch (i % 7) {
                case 0:
                    key = 79;
                    break;
                case 1:
                    key = 68;
                    break;
                case 2:
                    key = 100;
                    break;
                case 3:
                    key = 104;
                    break;
                case 4:
                    key = 77;
                    break;
                case 5:
                    key = 45;
                    break;
                default:
                    key = 58;
                    break;
            }
            chars[i] = (char)(chars[i] ^ (109 ^ key));
            ++i;
        } while (i < length);
        separator = new String(chars).intern();
    }
}
