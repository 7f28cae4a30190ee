/*
 * Groups entry strings into HashSets keyed by a Character. When Flags.state() is nonzero, addEntry
 * skips entries that start with the decoded indexFile prefix, keys each other entry by its first
 * character and stores the text from index 2 onward in that key's set. When the state is zero,
 * nothing is stored. The map is created in the constructor, and getIndex returns it directly, so
 * callers see and can change the live map.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class PrefixIndex {
    private Map index;
    private static final String indexFile;

    // decode the prefix of entries that are skipped
    static {
        char[] chars = "".toCharArray();
        int pos = 0;
        do {
            int mask;
            switch (pos % 7) {
                case 0:
                    mask = 3;
                    break;
                case 1:
                    mask = 17;
                    break;
                case 2:
                    mask = 52;
                    break;
                case 3:
                    mask = 25;
                    break;
                case 4:
                    mask = 16;
                    break;
                case 5:
                    mask = 92;
                    break;
                default:
                    mask = 7;
                    break;
            }
            chars[pos] = (char) (chars[pos] ^ (106 ^ mask));
            pos++;
        } while (pos < chars.length);
        indexFile = new String(chars).intern();
    }

    public PrefixIndex() {
        this.index = null;
        this.index = new HashMap();
    }

    public Map getIndex() {
        return this.index;
    }

    public boolean addEntry(String entry) {
        int state = Flags.state();
        int startsWith = entry.startsWith(indexFile) ? 1 : 0;
        if (state != 0) {
            if (startsWith != 0) {
                return true;
            }
            // Under a nonzero state, startsWith is reused to hold the first character's code,
            // which becomes the map key.
            startsWith = entry.charAt(0);
        }
        int openingLetter = startsWith;
        // The first two characters are dropped, so "a:apple" is stored as "apple" under 'a'; an
        // entry of one character makes substring throw.
        String root = entry.substring(2, entry.length());
        // The cast boxes the key to Character, which matches the key type that put uses, so
        // lookups find earlier sets.
        Set terms = (Set) this.index.get((char) openingLetter);
        if (state != 0) {
            if (terms == null) {
                terms = new HashSet();
            }
            // HashSet ignores a root that is already in the set.
            terms.add(root);
            this.index.put((char) openingLetter, terms);
        }
        // Every path returns true, including skipped and unstored entries.
        return true;
    }
}
