/*
 * Stores name/value string pairs keyed by upper-cased name, and reports whether a name, ignoring
 * case, maps to an expected value. The constructor and matches each read KeyHolder.getKey() first.
 * Only when it is null is the map built and consulted; otherwise the map stays null and matches
 * compares the name itself with the expected value.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CaseInsensitiveMap implements PairMatcher {
    private Map map;

    public CaseInsensitiveMap(String[][] entries) {
        String guard = KeyHolder.getKey();
        this.map = null;
        label:
        {
            try {
                if (guard != null) {
                    break label;
                }

                if (entries == null) {
                    throw new IllegalArgumentException();
                }
            } catch (IllegalArgumentException e) {
                throw checked(e);
            }

            this.map = new HashMap();
        }

        int index = 0;
        // The loop alternates a bound check with one row, so each row is visited once. Rows are
        // still walked, without storing, when guard is non-null.
        boolean checkBound = guard == null;
        while (true) {
            if (checkBound) {
                if (index >= entries.length) {
                    return;
                }
                checkBound = false;
                continue;
            }
            String name = entries[index][0];
            if (guard == null) {
                try {
                    // Entries without a name are skipped
                    if (name != null) {
                        // Each row needs at least two elements. A later name that upper-cases to
                        // an existing key replaces it: {"Host","a"} then {"HOST","b"} leaves
                        // HOST→b.
                        this.map.put(name.toUpperCase(), entries[index][1]);
                    }
                } catch (IllegalArgumentException e) {
                    throw checked(e);
                }
            }
            index++;
            checkBound = true;
        }
    }

    @Override
    public boolean matches(String name, String expected) {
        String guard = KeyHolder.getKey();

        String value;
        try {
            value = name;
            if (guard == null) {
                if (value == null) {
                    return false;
                }

                // The query is upper-cased the same way, so "host" and "HOST" find the same entry;
                // an unknown name yields null and so false.
                value = (String) this.map.get(name.toUpperCase());
            }
        } catch (IllegalArgumentException e) {
            throw checked(e);
        }

        String found = value;

        try {
            if (guard == null) {
                found = value;
                if (value != null) {
                    return found.equals(expected);
                }

                return false;
            }
        } catch (IllegalArgumentException e) {
            throw checked(e);
        }

        return found.equals(expected);
    }

    /**
     * Returns the exception unchanged, so throw checked(e) rethrows the original.
     */
    private static IllegalArgumentException checked(IllegalArgumentException e) {
        return e;
    }
}
