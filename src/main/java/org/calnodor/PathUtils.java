/*
 * Splits a path string on the platform path separator into File entries and holds a static active
 * flag that other classes read. The static initializer sets the flag when it is clear, so it reads
 * as active from class load until setActive(false) is called. splitPath splits only while the flag
 * is set; while it is clear, one pass runs and an empty array is returned.
 */
package org.calnodor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PathUtils {

    private PathUtils() {
    }

    public static File[] splitPath(final String path) {
        boolean inactive = PathUtils.isInactive();
        int max = 0;
        boolean isVolatile = inactive;
        List<File> list = new ArrayList<File>();
        do {
            // Each pass searches for the next separator from max, and empty segments are skipped;
            // with ":" as separator, "a::b" gives [a, b].
            int index = path.indexOf(File.pathSeparatorChar, max);
            int next;
            int offset;
            found: {
                if (index == -1) {
                    next = max;
                    if (!isVolatile) {
                        offset = path.length();
                        if (isVolatile) {
                            break found;
                        }
                        if (next == offset) {
                            break;
                        }
                        list.add(new File(path.substring(max)));
                    }
                    if (!isVolatile) {
                        break;
                    }
                }
                next = index;
                offset = max;
            }
            if (!isVolatile) {
                if (next != offset) {
                    list.add(new File(path.substring(max, index)));
                }
                next = index;
                offset = 1;
            }
            max = next + offset;
        } while (!isVolatile);
        return list.toArray(new File[list.size()]);
    }

    public static @Nullable
    File[] parsePath(final @Nullable String path) {
        // While the flag is set, a null path yields null instead of being split.
        return PathUtils.isInactive() || path != null ? PathUtils.splitPath(path) : null;
    }

    public static void setActive(final boolean active) {
        PathUtils.active = active;
    }

    public static boolean isActive() {
        return active;
    }

    public static boolean isInactive() {
        return (!PathUtils.isActive());
    }

    /**
     * Shared switch read by splitPath, parsePath and LineColumnCounter.advance.
     */
    private static boolean active;

    static {
        if (PathUtils.isInactive()) {
            PathUtils.setActive(true);
        }
    }
}
