/*
 * Walks a String one character at a time, keeping the index, current character and end flag in the
 * inherited pos, current and eof fields. The constructor loads the first character and then calls
 * nextToken. advance moves pos by one, and seekNext combines a lookahead over source with repeated
 * advance calls to skip ahead. The characters it compares against come from decodeInt, which
 * caches values from the five longs filled by the static initializer.
 */
package com;

class TextScanner extends ScannerBase {
    
    private final String source;
    private static final long[] encodedLongs;
    private static final Integer[] decodedInts;

	static {
		try {
			long key = 8019264614180948973L;
			long[] values = new long[5];
			int count = 0;
			String s = "";
			int length = "".length();
			int offset = 0;
			boolean lastPart = false;

			while (true) {
				// eight characters form one big-endian long
				int start = offset;
				offset += 8;
				byte[] bytes = s.substring(start, offset).getBytes("");
				long bits = (bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40
						| (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16
						| (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL;
				values[count++] = bits ^ key;
				if (offset >= length) {
					if (lastPart) {
						break;
					}
					s = "";
					length = "".length();
					offset = 0;
					lastPart = true;
				}
			}
			encodedLongs = values;
			decodedInts = new Integer[5];
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
    
    public TextScanner(String s) {
        source = s;
        advance();
        nextToken();
    }

	@Override
	void advance() {
		// a non-null flag skips the bounds check
		String flag = JsonException.getFlag();
		// pos is raised before reading, so each call loads the character after the previous one.
		pos++;
		if (flag != null || pos < source.length()) {
			this.current = source.charAt(pos);
		} else {
			// Past the end, current becomes 0 and eof is set, which stops the loop in seekNext.
			this.current = 0;
			this.eof = true;
		}
	}
    
    @Override
    protected final void seekNext() {
		String flag = JsonException.getFlag();
    	// The lookahead uses its own index i, leaving pos and current untouched until a match is
    	// chosen.
    	int i = pos + 1;
        char ch = 0;
        int sk = 0;
    	// true while ch and sk already hold the values to compare
    	boolean loaded = false;
        while (i < source.length()) {
            ch = source.charAt(i);
            sk = decodeInt(29902, 8841087341138747027L);
            if (flag != null) {
            	loaded = true;
            	break;
            }
            if (ch == sk) {
            	break;
            }
            sk = decodeInt(10106, 6941471577648319777L);
            if (ch == sk) {
                current = source.charAt(i + 1);
                // pos is moved to the character after the match, so pos and current stay in step.
                pos = i + 1;
                return;
            }
            i++;
        }
        if (!loaded) {
        	advance();
        }
        while (true) {
        	if (!loaded) {
                ch = current;
                sk = decodeInt(21283, 4679770532779735418L);
        	}
        	// Cleared so that later passes reload ch and sk from current.
        	loaded = false;
        	if (ch == sk) {
        		advance();
        		if (flag != null) {
        			advance();
        			advance();
        			return;
        		}
        	    // When the character after a match equals this decoded value, it and four more are
        	    // consumed, five advance calls in all; otherwise only one is consumed.
        	    if (current == decodeInt(11105, 8750538030182875449L)) {
        	        advance();
        	        advance();
        	        advance();
        	        advance();
        	        advance();
        	    } else {
        	    	advance();
        	    }
        	    continue;
        	}
        	if (flag != null) {
        		advance();
        		return;
        	}
        	// Returns with current on the character after this one.
        	if (current == decodeInt(17077, 6777162843506125039L)) {
        		advance();
        		return;
        	}
        	if (eof) {
        		return;
        	}
        	advance();
        }
    }

	private static int decodeInt(int key, long encoded) {
		int index = key ^ (int) (encoded & 0x7FFFL) ^ 0x6A59;
		if (decodedInts[index] == null)
			decodedInts[index] = (int) (encodedLongs[index] ^ encoded);
		return decodedInts[index];
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
