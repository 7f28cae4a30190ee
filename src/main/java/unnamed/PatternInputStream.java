package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that watches the bytes read through it for a pattern. While armed, a seen
 * pattern is kept until captureTail reports it.
 */
public class PatternInputStream extends FilterInputStream {
    private final byte[] pattern;
    private final byte[] window;
    private int filled;
    private boolean armed = true;
    private boolean seen;

    public PatternInputStream(InputStream in, byte[] pattern) {
        super(in);
        this.pattern = pattern.clone();
        this.window = new byte[pattern.length];
    }

    @Override
    public int read() throws IOException {
        int b = super.read();
        if (b >= 0) {
            watch((byte) b);
        }
        return b;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        int n = super.read(buf, off, len);
        for (int i = 0; i < n; i++) {
            watch(buf[off + i]);
        }
        return n;
    }

    private void watch(byte b) {
        if (pattern.length == 0) {
            return;
        }
        // the last pattern.length bytes read, oldest first
        System.arraycopy(window, 1, window, 0, window.length - 1);
        window[window.length - 1] = b;
        filled = Math.min(filled + 1, window.length);
        if (armed && filled == window.length && java.util.Arrays.equals(window, pattern)) {
            seen = true;
        }
    }

    /** Whether the pattern was seen while armed; reports each sighting once. */
    public boolean captureTail() {
        boolean result = seen;
        seen = false;
        return result;
    }

    public void setArmed(boolean armed) {
        this.armed = armed;
        if (!armed) {
            seen = false;
        }
    }
}
