package com;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class RollingMatcher {
    private final String pattern;
    private final int patternHash;

    private int rollingHash;          // hash of the current sliding window
    private int position;             // characters in the current window
    private final ArrayList pending = new ArrayList();   // LineTextRun entries making up the current window
    private int matchOffset;          // index within pending.get(0).text where the current match starts

    // hashPower is the weight of the oldest character in the window.
    // Resets to 0 after a match; becomes 1 when the first char of a new window is seen.
    private int hashPower = 0;

    private final MatchNavigator tracker = new MatchNavigator();

    private final boolean ignoreCase;

    private static String key = null;

    public RollingMatcher(String pattern, boolean ignoreCase) {
        this.ignoreCase = ignoreCase;
        this.pattern    = ignoreCase ? pattern.toLowerCase() : pattern;
        this.patternHash = this.pattern.hashCode();
    }

    public void consume(int lineIndex, int charIndex, CharSeq seq, int seqPos) {
        String guard = getKey();
        // Start a new entry whenever the sequence changes
        if (guard == null && (pending.size() == 0 || ((LineTextRun) pending.get(pending.size() - 1)).text != seq)) {
            pending.add(new LineTextRun(lineIndex, charIndex, seq));
        }

        // Eviction
        if (guard != null) {
            if (position == 0) {
                hashPower = 1;
            }
            hashPower *= getInt(4038, 4021667367342458382L);
        } else if (position == pattern.length()) {
            rollingHash -= weighted(((LineTextRun) pending.get(0)).text.charAt(matchOffset));
            if (matchOffset + 1 == ((LineTextRun) pending.get(0)).text.length()) {
                matchOffset = 0;
                pending.remove(0);
            } else {
                matchOffset++;
            }
            // hashPower unchanged; window size unchanged
        } else {
            position++;
            if (hashPower == 0) {
                hashPower = 1;
            } else {
                hashPower *= getInt(4038, 4021667367342458382L);
            }
        }

        // Add character
        rollingHash = getInt(30845, 6464615397422674356L) * rollingHash + normalize(seq.charAt(seqPos));

        // Check
        if (position != pattern.length() || (guard == null && rollingHash != patternHash)) {
            return;
        }

        TextFragment state = new TextFragment(pending, matchOffset, seqPos, -1, null);
        String text = state.buildText();
        boolean textMatches = pattern.equals(ignoreCase ? text.toLowerCase() : text);
        if (guard == null) {
            if (!textMatches || !matches(state)) {
                return;
            }

            tracker.addMatch(pending, matchOffset, seqPos);
            rollingHash = 0;
            position    = 0;
            hashPower   = 0;
            pending.clear();

            // The rest of the current sequence starts the next window
            int nextMatch = seqPos + 1;
            if (nextMatch < seq.length()) {
                matchOffset = seqPos + 1;
                pending.add(new LineTextRun(lineIndex, charIndex, seq));
                return;
            }
        } else if ((textMatches ? 1 : 0) < seq.length()) {
            matchOffset = seqPos + 1;
            pending.add(new LineTextRun(lineIndex, charIndex, seq));
        }
        matchOffset = 0;
    }

    protected boolean matches(@NotNull TextFragment match) {
        return true;
    }

    private int normalize(char c) {
        String guard = getKey();
        if (guard != null) {
            return ignoreCase ? 1 : 0;
        }
        c = ignoreCase ? Character.toLowerCase(c) : c;
        return (int) c;
    }

    // Weight of the oldest character in the window times its normalised value
    private int weighted(char c) {
        return hashPower * normalize(c);
    }

    public MatchNavigator getTracker() {
        return tracker;
    }

public static void setKey(String key) {
	RollingMatcher.key = key;
}

public static String getKey() {
	return key;
}

private static final long[] longTable;

private static final Integer[] intCache;

// Decodes an int constant from the packed table and caches it
private static int getInt(int base, long mask) {
	int index = (int)((mask & 0x7fff) ^ base ^ 0x49c9);
	if (RollingMatcher.intCache[index] == null)
		RollingMatcher.intCache[index] = (int)(RollingMatcher.longTable[index] ^ mask);
	return RollingMatcher.intCache[index];
}

static {
	try {
		long key = 5818019995361388001L;
		long[] data = new long[2];
		setKey(null);
		int idx = 0;
		String str = "";
		int end = str.length();
		byte[] arr;
		for (int i = 0; ; i += 8) {
			arr = str.substring(i, i + 8).getBytes("");
			data[idx++] =
					((arr[0] & 0xFFL) << 56) |
					((arr[1] & 0xFFL) << 48) |
					((arr[2] & 0xFFL) << 40) |
					((arr[3] & 0xFFL) << 32) |
					((arr[4] & 0xFFL) << 24) |
					((arr[5] & 0xFFL) << 16) |
					((arr[6] & 0xFFL) << 8) |
					(arr[7] & 0xFFL);
			data[idx - 1] ^= key;
			if (i + 8 >= end)
				break;
		}
		longTable = data;
		intCache = new Integer[2];
	} catch (Throwable undeclared) {
		throw rethrow(undeclared);
	}
}

private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	throw (T) thrown;
}

}
