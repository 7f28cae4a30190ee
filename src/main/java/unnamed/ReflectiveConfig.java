/*
 * Gives each new instance a string computed once, when the class loads. The constructor stores it
 * through a field handle looked up by a numeric key. The static initializer rewrites a char array
 * in place, one char per pass, and then interns the result.
 */
package unnamed;

import com.StringDecoder;

import org.fife.ui.rsyntaxtextarea.SyntaxConstants;

class ReflectiveConfig implements SyntaxConstants {
	String label;
	private static final String resolvedKey;

	static {
		char[] chars = "".toCharArray();
		int length = chars.length;
		int index = 0;
		int limit = length;
		char[] data = chars;
		int mask = 60;
		int phase;
		if (length <= 1) {
			phase = 0;
		} else {
			phase = 1;
		}
		while (true) {
			if (phase == 0) {
				int inner = mask;
				char[] cur = data;
				int pos = index;
				while (true) {
					char[] arr = cur;
					int p = pos;
					int m = inner;
					char c = cur[pos];
					int k;
					// The key cycles through seven values by position; index 9 gives 9 % 7 = 2,
					// key 10, so that char is XORed with 60 ^ 10 = 54.
					switch (index % 7) {
						case 0:
							k = 82;
							break;
						case 1:
							k = 8;
							break;
						case 2:
							k = 10;
							break;
						case 3:
							k = 17;
							break;
						case 4:
							k = 29;
							break;
						case 5:
							k = 60;
							break;
						default:
							k = 44;
							break;
					}
					arr[p] = (char) (c ^ (m ^ k));
					index++;
					// mask stays 60, so this breaks after one char, and phase 1 then checks the
					// bound.
					if (mask != 0) {
						break;
					}
					inner = mask;
					cur = data;
					pos = mask;
				}
				phase = 1;
				continue;
			}
			int n = limit;
			char[] d = data;
			int pos2 = mask;
			limit = n;
			// Once the index reaches the array length, the rewritten array becomes the interned
			// string in resolvedKey.
			if (n <= index) {
				String s = new String(data).intern();
				int p2 = limit;
				resolvedKey = s;
				break;
			}
			phase = 0;
		}
	}

	public ReflectiveConfig() {
		try {
			String key = ReflectiveConfig.resolvedKey;
			StringDecoder.getField(511327344401471650L).set(this, key);
		} catch (Throwable error) {
			// Any failure from the lookup or the set is rethrown unchanged, without being wrapped.
			throw rethrow(error);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
