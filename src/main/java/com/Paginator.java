/*
 * Rewraps a terminal buffer's history and screen lines into rows of a fixed width, then remaps
 * registered positions onto the new grid. Callers register positions with addPlacement or
 * addPlacementFlagged, call layoutPages, then read the new spots back with findPlacement; before
 * layoutPages, findPlacement only warns and returns its argument. layoutPages sends every history
 * block, then the screen lines up to the buffer's row count, through addLine. addLine fills the
 * shared pages list and keeps the open row in currentPage and currentFill across blocks, so a
 * wrapped block continues on the same row. layoutPages then picks the first row of the new screen,
 * writes the rows back into the buffer's two lists, and shifts and clamps each mapped position
 * against that row.
 */
package com;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * All layout state lives in instance fields that layoutPages and addLine update in place. Nothing
 * in the class empties pages or the open row, so rows built by one layoutPages call are still
 * present at the next.
 */
class Paginator {

    /**
     * Assigned last in the static initializer and named after TerminalBuffer rather than this
     * class, so its warnings appear under that class's logger name.
     */
    private static final Logger LOG;

    /**
     * Buffer whose history and screen lists layoutPages reads and then overwrites; its getRowCount
     * bounds how many screen lines are laid out.
     */
    private final TerminalBuffer source;
    /**
     * Row width: addLine never puts more characters than this into one row, and mapped x values
     * are clamped to 0..this inclusive. It must be positive, because the remaps in layoutPages
     * divide by it.
     */
    private final int blockCapacity;
    /**
     * Number of rows copied into the rebuilt screen, and the inclusive upper clamp for mapped y
     * values.
     */
    private final int windowSize;
    /**
     * Keys are registered positions, and each value stays null until layoutPages maps it. The
     * stored TextPosition is edited in place during layout and returned as is by findPlacement, so
     * a caller who changes a returned position changes the map entry.
     */
    private final Map placements = new HashMap();
    /**
     * Rebuilt rows in order, history first and then screen; addLine appends to it and layoutPages
     * slices it into the buffer's lists.
     */
    private final List pages = new ArrayList();
    /**
     * Row still accepting text, or null when the next text must open a new row. When non-null it
     * is always the last element of pages, because addLine appends each new row as it creates it.
     */
    private Fragment currentPage;
    /**
     * Characters already in currentPage, from 0 to blockCapacity. It is reset to 0 whenever
     * currentPage becomes null, so layoutPages can use it directly as the offset where the next
     * line starts.
     */
    private int currentFill;
    /**
     * Per-slot source text for decodeString, filled once by the static initializer.
     */
    private static final String[] encodedStrings;
    /**
     * Cache of decodeString results with one slot per entry of encodedStrings; a null slot means
     * that entry has not yet been computed.
     */
    private static final String[] decodedStrings;

    /**
     * Only stores its arguments; no rows exist until layoutPages runs.
     */
    Paginator(@NotNull TerminalBuffer source, int blockCapacity, int windowSize) {
        this.source = source;
        this.blockCapacity = blockCapacity;
        this.windowSize = windowSize;
    }

    /**
     * Registers a position with the flag false and no mapping yet. Since HashMap.put overwrites,
     * registering a key equal to an existing one resets its mapping to null.
     */
    void addPlacement(@NotNull TextPosition cursor) {
        placements.put(new GridPosition(cursor, false), null);
    }

    /**
     * Like addPlacement, but the flag is kept in the key. Keys whose isWrap is true also force
     * layoutPages to choose a screen top that keeps their mapped row inside the window.
     */
    void addPlacementFlagged(@NotNull TextPosition cursor, boolean flag) {
        placements.put(new GridPosition(cursor, flag), null);
    }

    @NotNull
    TextPosition findPlacement(@NotNull TextPosition original) {
        // A new GridPosition is built for each lookup, so finding an entry depends on
        // GridPosition's equals and hashCode. The unflagged key is tried first. A key that is
        // registered but not yet mapped also yields null here.
        TextPosition placement = (TextPosition) placements.get(new GridPosition(original, false));
        if (placement == null) {
            placement = (TextPosition) placements.get(new GridPosition(original, true));
        }
        // The fallback logs a warning and returns the caller's own object, so the result can be
        // the argument itself.
        if (placement == null) {
            LOG.warn(decodeString(13500, -8636) + original);
            placement = original;
        }
        return placement;
    }

    // Rewraps history and screen blocks into rows of blockCapacity columns and remaps the tracked positions.
    void layoutPages() {
        // History goes through addLine before the screen, so screen lines begin after it and can
        // continue a wrapped last history row.
        BlockList history = source.getHistory();
        int p = 0;
        while (true) {
            if (p < history.size()) {
                Fragment block = history.get(p);
                addLine(block);
                p++;
            } else {
                // Index of the last row the history produced, or -1 if it produced none.
                p = pages.size() - 1;
                break;
            }
        }
        // If history left a row open with room, the first screen line continues in it and p stays
        // on that row; otherwise the screen starts on the next row. Example: history gives 5 rows
        // and the last is open with 30 of 80 columns used, so p = 4; if that row is closed or
        // full, p = 5.
        if (this.currentPage == null || this.currentFill == this.blockCapacity) {
            p += 1;
        }
        if (p < 0) {
            throw new IndexOutOfBoundsException(decodeString(13503, 21870) + p);
        }
        BlockList screen = source.getScreen();
        // Screen lines beyond getRowCount only cause a warning; minSize then leaves them out of
        // the layout.
        if (screen.size() > source.getRowCount()) {
            LOG.warn(decodeString(13502, -25425) + source.getRowCount() + decodeString(13501, 8140) + screen.size());
        }
        int minSize = Math.min(screen.size(), source.getRowCount());
        int i = 0;
        // Positions on a line are mapped before that line is added, so pages.size() and
        // currentFill still describe where the line will start.
        while (i < minSize) {
            Iterator it = placementsAt(i).iterator();
            while (it.hasNext()) {
                GridPosition coords = (GridPosition) it.next();
                // Column and row come from the position's offset added to the current fill.
                // Example: blockCapacity 80, open row with currentFill 30, pages.size() 5,
                // getRow() 60; col = 90 % 80 = 10 and lay = 5 + 1 - 1 = 5, the row after the open
                // row 4.
                int col = (currentFill + coords.getRow()) % blockCapacity;
                int lay = pages.size() + (currentFill + coords.getRow()) / blockCapacity;
                // An open row means the line starts inside the last row (pages.size() - 1) and not
                // on a new one. If that row is full, the % and / already push the position onto
                // the next row, which matches the row addLine opens. Example: fill 80, getRow() 3,
                // pages.size() 5 gives col 3 and lay 5.
                if (this.currentPage != null) {
                    lay--;
                }
                placements.put(coords, new TextPosition(col, lay));
            }
            addLine(screen.get(i));
            i++;
        }
        int i2 = minSize;
        while (i2 < source.getRowCount()) {
            Iterator it2 = placementsAt(i2).iterator();
            while (it2.hasNext()) {
                GridPosition coords2 = (GridPosition) it2.next();
                int col2 = coords2.getRow() % blockCapacity;
                int lay2 = i2 - minSize + pages.size() + coords2.getRow() / blockCapacity;
                placements.put(coords2, new TextPosition(col2, lay2));
            }
            i2++;
        }
        // Number of blank rows at the end. Subtracting it below lets the screen top sit higher, so
        // trailing blank rows drop off the bottom instead of pushing content into history.
        int changePage = countTrailingFullPages();
        int terminatePage = 0;
        // terminatePage ends as the largest y among flagged mappings, or 0 if there are none.
        Iterator it3 = placements.entrySet().iterator();
        while (it3.hasNext()) {
            Map.Entry f = (Map.Entry) it3.next();
            if (((GridPosition) f.getKey()).isWrap()) {
                terminatePage = Math.max(terminatePage, ((TextPosition) f.getValue()).y);
            }
        }
        // u is the index of the first row of the new screen. Let base = rows that don't fit the
        // window; u = min(max(p, base - trailing blanks), base), raised if needed so the lowest
        // flagged row fits. Example: 30 rows, window 24, p 2, 3 trailing blanks: base 6, max(2, 3)
        // = 3, min(3, 6) = 3; a flagged row 28 raises u to 28 - 24 + 1 = 5.
        int u = Math.max(Math.min(Math.max(p, pages.size() - Math.min(pages.size(), windowSize) - changePage), pages.size() - Math.min(pages.size(), windowSize)), terminatePage - windowSize + 1);
        // Both buffer lists are emptied and refilled from pages: rows before u become history, and
        // at most windowSize rows from u become the screen. Rows after that window are copied to
        // neither.
        history.clear();
        history.addAll(pages.subList(0, u));
        screen.clear();
        screen.addAll(pages.subList(u, Math.min(u + windowSize, pages.size())));
        Iterator it4 = placements.entrySet().iterator();
        while (it4.hasNext()) {
            Map.Entry entry = (Map.Entry) it4.next();
            TextPosition loc = (TextPosition) entry.getValue();
            // A null value means the key's getColumn() was outside 0..getRowCount() - 1. It gets x
            // from getRow() and y from getColumn(), and u is not subtracted.
            if (loc == null) {
                GridPosition cols = (GridPosition) entry.getKey();
                loc = new TextPosition(cols.getRow(), cols.getColumn());
                entry.setValue(loc);
            } else {
                // Mapped rows become relative to the new screen top. Example: with u 5, row 27
                // becomes 22 and row 3 becomes -2.
                loc.y -= u;
            }
            // Both clamps include their upper bound, so x can equal blockCapacity and y can equal
            // windowSize. A row that moved into history, such as -2, is pinned to 0.
            loc.x = Math.min(blockCapacity, Math.max(0, loc.x));
            loc.y = Math.min(windowSize, Math.max(0, loc.y));
        }
        // Runs only after layout has finished, and only when BasePanel.getActive() returns
        // non-null.
        if (BasePanel.getActive() != null) {
            FlowState.set(false);
        }
    }

    /**
     * Counts consecutive rows at the end of pages whose isBlank() is true. It returns 0 for an
     * empty list and pages.size() when every row is blank. Example: rows [text, blank, blank] give
     * 2.
     */
    private int countTrailingFullPages() {
        int count = 0;
        while (count < pages.size()) {
            Fragment fragment = (Fragment) pages.get(pages.size() - count - 1);
            if (fragment.isBlank()) {
                count++;
            } else {
                return count;
            }
        }
        return count;
    }

    /**
     * Returns the keys whose getColumn() equals index, in HashMap iteration order. With no match
     * it returns the shared immutable empty list, so callers may only read the result. Each call
     * scans every key, so layoutPages costs lines times placements.
     */
    @NotNull
    private List placementsAt(int index) {
        List result = Collections.emptyList();
        Iterator it = placements.keySet().iterator();
        while (it.hasNext()) {
            GridPosition placement = (GridPosition) it.next();
            if (placement.getColumn() == index) {
                if (result.isEmpty()) {
                    result = new ArrayList();
                }
                result.add(placement);
            }
        }
        return result;
    }

    /**
     * Appends one block's text to pages as rows of at most blockCapacity characters, continuing
     * the open row when there is one.
     */
    private void addLine(@NotNull Fragment block) {
        // A blank block closes any open row without marking it wrapped and adds its own blank row,
        // so no text continues into or out of it.
        if (block.isBlank()) {
            if (this.currentPage != null) {
                this.currentPage = null;
                this.currentFill = 0;
            }
            pages.add(Fragment.blank());
            return;
        }
        // The open row and fill are fields, not locals, because the lambda must update them and
        // because they carry over between spans and between addLine calls.
        block.forEachSpan(line -> {
            // Empty spans are skipped, so they never open a row.
            if (line.isEmpty()) {
                return;
            }
            int si = 0;
            while (si < line.length()) {
                // a full row continues on a new row
                if (currentPage != null && currentFill == blockCapacity) {
                    // A row is marked wrapped only when more text spills past it. A row that is
                    // exactly full when the block ends is closed at the end of the method without
                    // the mark.
                    currentPage.setWrapped(true);
                    currentPage = null;
                    currentFill = 0;
                }
                if (currentPage == null) {
                    currentPage = new Fragment();
                    currentFill = 0;
                    pages.add(currentPage);
                }
                // Takes as much of the span as fits. Example: blockCapacity 10, currentFill 7,
                // span length 8: first take 3 fills the row, then the row is marked wrapped and a
                // new one takes the other 5, leaving fill 5.
                int take = Math.min(this.blockCapacity - this.currentFill, line.length() - si);
                StyledRun slice = sliceLine(line, si, take);
                currentPage.append(slice);
                this.currentFill += take;
                si += take;
            }
        });
        // A wrapped block leaves its last row open, so the next block's text continues there.
        // Otherwise the row is closed, even when the block's spans were all empty and no new row
        // was opened.
        if (block.isWrapped()) {
            return;
        }
        currentPage = null;
        this.currentFill = 0;
    }

    /**
     * When the whole span is requested, the same instance is returned, so a row can share a
     * StyledRun object with its source block. Otherwise a new run keeps the style and gets a text
     * slice, passing offset and length as given.
     */
    @NotNull
    private static StyledRun sliceLine(@NotNull StyledRun line, int offset, int length) {
        if (offset == 0 && length == line.length()) {
            return line;
        }
        return new StyledRun(line.getStyle(), line.getText().slice(offset, length));
    }

    // Decodes the obfuscated string constant at the given index with the given key, caching the result.
    private static String decodeString(int i, int i2) {
        // Maps the first argument to an array slot. The call sites' values 13500 to 13503 give
        // slots 3, 0, 1 and 2 of the four-entry arrays.
        int c = (i ^ 13503) & 65535;
        String str = decodedStrings[c];
        // Work is done only on the first use of a slot; later calls return the cached interned
        // string.
        if (str == null) {
            char[] chars = encodedStrings[c].toCharArray();
            // The low byte of the first character selects a table value v; the switch covers all
            // 256 byte values.
            int param = (int) chars[0] & 255;
            int v4 = 0;
            switch (param) {
                case 0:
                    v4 = 73;
                    break;
                case 1:
                    v4 = 234;
                    break;
                case 2:
                    v4 = 229;
                    break;
                case 3:
                    v4 = 43;
                    break;
                case 4:
                    v4 = 36;
                    break;
                case 5:
                    v4 = 232;
                    break;
                case 6:
                    v4 = 185;
                    break;
                case 7:
                    v4 = 241;
                    break;
                case 8:
                    v4 = 83;
                    break;
                case 9:
                    v4 = 143;
                    break;
                case 10:
                    v4 = 110;
                    break;
                case 11:
                    v4 = 245;
                    break;
                case 12:
                    v4 = 145;
                    break;
                case 13:
                    v4 = 239;
                    break;
                case 14:
                    v4 = 179;
                    break;
                case 15:
                    v4 = 205;
                    break;
                case 16:
                    v4 = 10;
                    break;
                case 17:
                    v4 = 24;
                    break;
                case 18:
                    v4 = 37;
                    break;
                case 19:
                    v4 = 184;
                    break;
                case 20:
                    v4 = 203;
                    break;
                case 21:
                    v4 = 189;
                    break;
                case 22:
                    v4 = 225;
                    break;
                case 23:
                    v4 = 181;
                    break;
                case 24:
                    v4 = 68;
                    break;
                case 25:
                    v4 = 114;
                    break;
                case 26:
                    v4 = 39;
                    break;
                case 27:
                    v4 = 8;
                    break;
                case 28:
                    v4 = 202;
                    break;
                case 29:
                    v4 = 89;
                    break;
                case 30:
                    v4 = 127;
                    break;
                case 31:
                    v4 = 29;
                    break;
                case 32:
                    v4 = 57;
                    break;
                case 33:
                    v4 = 95;
                    break;
                case 34:
                    v4 = 21;
                    break;
                case 35:
                    v4 = 140;
                    break;
                case 36:
                    v4 = 201;
                    break;
                case 37:
                    v4 = 135;
                    break;
                case 38:
                    v4 = 18;
                    break;
                case 39:
                    v4 = 240;
                    break;
                case 40:
                    v4 = 16;
                    break;
                case 41:
                    v4 = 177;
                    break;
                case 42:
                    v4 = 125;
                    break;
                case 43:
                    v4 = 49;
                    break;
                case 44:
                    v4 = 238;
                    break;
                case 45:
                    v4 = 86;
                    break;
                case 46:
                    v4 = 77;
                    break;
                case 47:
                    v4 = 90;
                    break;
                case 48:
                    v4 = 2;
                    break;
                case 49:
                    v4 = 218;
                    break;
                case 50:
                    v4 = 172;
                    break;
                case 51:
                    v4 = 32;
                    break;
                case 52:
                    v4 = 22;
                    break;
                case 53:
                    v4 = 192;
                    break;
                case 54:
                    v4 = 236;
                    break;
                case 55:
                    v4 = 146;
                    break;
                case 56:
                    v4 = 222;
                    break;
                case 57:
                    v4 = 151;
                    break;
                case 58:
                    v4 = 250;
                    break;
                case 59:
                    v4 = 139;
                    break;
                case 60:
                    v4 = 38;
                    break;
                case 61:
                    v4 = 252;
                    break;
                case 62:
                    v4 = 219;
                    break;
                case 63:
                    v4 = 7;
                    break;
                case 64:
                    v4 = 53;
                    break;
                case 65:
                    v4 = 153;
                    break;
                case 66:
                    v4 = 227;
                    break;
                case 67:
                    v4 = 48;
                    break;
                case 68:
                    v4 = 112;
                    break;
                case 69:
                    v4 = 5;
                    break;
                case 70:
                    v4 = 251;
                    break;
                case 71:
                    v4 = 54;
                    break;
                case 72:
                    v4 = 188;
                    break;
                case 73:
                    v4 = 244;
                    break;
                case 74:
                    v4 = 25;
                    break;
                case 75:
                    v4 = 6;
                    break;
                case 76:
                    v4 = 242;
                    break;
                case 77:
                    v4 = 119;
                    break;
                case 78:
                    v4 = 64;
                    break;
                case 79:
                    v4 = 228;
                    break;
                case 80:
                    v4 = 158;
                    break;
                case 81:
                    v4 = 224;
                    break;
                case 82:
                    v4 = 206;
                    break;
                case 83:
                    v4 = 42;
                    break;
                case 84:
                    v4 = 174;
                    break;
                case 85:
                    v4 = 47;
                    break;
                case 86:
                    v4 = 199;
                    break;
                case 87:
                    v4 = 175;
                    break;
                case 88:
                    v4 = 9;
                    break;
                case 89:
                    v4 = 155;
                    break;
                case 90:
                    v4 = 93;
                    break;
                case 91:
                    v4 = 76;
                    break;
                case 92:
                    v4 = 96;
                    break;
                case 93:
                    v4 = 253;
                    break;
                case 94:
                    v4 = 91;
                    break;
                case 95:
                    v4 = 148;
                    break;
                case 96:
                    v4 = 193;
                    break;
                case 97:
                    v4 = 166;
                    break;
                case 98:
                    v4 = 44;
                    break;
                case 99:
                    v4 = 23;
                    break;
                case 100:
                    v4 = 75;
                    break;
                case 101:
                    v4 = 124;
                    break;
                case 102:
                    v4 = 134;
                    break;
                case 103:
                    v4 = 150;
                    break;
                case 104:
                    v4 = 88;
                    break;
                case 105:
                    v4 = 128;
                    break;
                case 106:
                    v4 = 247;
                    break;
                case 107:
                    v4 = 20;
                    break;
                case 108:
                    v4 = 19;
                    break;
                case 109:
                    v4 = 173;
                    break;
                case 110:
                    v4 = 226;
                    break;
                case 111:
                    v4 = 61;
                    break;
                case 112:
                    v4 = 233;
                    break;
                case 113:
                    v4 = 164;
                    break;
                case 114:
                    v4 = 51;
                    break;
                case 115:
                    v4 = 74;
                    break;
                case 116:
                    v4 = 190;
                    break;
                case 117:
                    v4 = 56;
                    break;
                case 118:
                    v4 = 176;
                    break;
                case 119:
                    v4 = 161;
                    break;
                case 120:
                    v4 = 79;
                    break;
                case 121:
                    v4 = 220;
                    break;
                case 122:
                    v4 = 59;
                    break;
                case 123:
                    v4 = 133;
                    break;
                case 124:
                    v4 = 27;
                    break;
                case 125:
                    v4 = 26;
                    break;
                case 126:
                    v4 = 136;
                    break;
                case 127:
                    v4 = 254;
                    break;
                case 128:
                    v4 = 117;
                    break;
                case 129:
                    v4 = 113;
                    break;
                case 130:
                    v4 = 72;
                    break;
                case 131:
                    v4 = 98;
                    break;
                case 132:
                    v4 = 71;
                    break;
                case 133:
                    v4 = 171;
                    break;
                case 134:
                    v4 = 115;
                    break;
                case 135:
                    v4 = 183;
                    break;
                case 136:
                    v4 = 235;
                    break;
                case 137:
                    v4 = 178;
                    break;
                case 138:
                    v4 = 132;
                    break;
                case 139:
                    v4 = 30;
                    break;
                case 140:
                    v4 = 81;
                    break;
                case 141:
                    v4 = 196;
                    break;
                case 142:
                    v4 = 210;
                    break;
                case 143:
                    v4 = 198;
                    break;
                case 144:
                    v4 = 223;
                    break;
                case 145:
                    v4 = 231;
                    break;
                case 146:
                    v4 = 248;
                    break;
                case 147:
                    v4 = 154;
                    break;
                case 148:
                    v4 = 70;
                    break;
                case 149:
                    v4 = 35;
                    break;
                case 150:
                    v4 = 102;
                    break;
                case 151:
                    v4 = 82;
                    break;
                case 152:
                    v4 = 17;
                    break;
                case 153:
                    v4 = 34;
                    break;
                case 154:
                    v4 = 66;
                    break;
                case 155:
                    v4 = 1;
                    break;
                case 156:
                    v4 = 168;
                    break;
                case 157:
                    v4 = 182;
                    break;
                case 158:
                    v4 = 103;
                    break;
                case 159:
                    v4 = 207;
                    break;
                case 160:
                    v4 = 15;
                    break;
                case 161:
                    v4 = 85;
                    break;
                case 162:
                    v4 = 111;
                    break;
                case 163:
                    v4 = 204;
                    break;
                case 164:
                    v4 = 211;
                    break;
                case 165:
                    v4 = 62;
                    break;
                case 166:
                    v4 = 191;
                    break;
                case 167:
                    v4 = 97;
                    break;
                case 168:
                    v4 = 215;
                    break;
                case 169:
                    v4 = 123;
                    break;
                case 170:
                    v4 = 167;
                    break;
                case 171:
                    v4 = 131;
                    break;
                case 172:
                    v4 = 52;
                    break;
                case 173:
                    v4 = 106;
                    break;
                case 174:
                    v4 = 142;
                    break;
                case 175:
                    v4 = 99;
                    break;
                case 176:
                    v4 = 63;
                    break;
                case 177:
                    v4 = 156;
                    break;
                case 178:
                    v4 = 40;
                    break;
                case 179:
                    v4 = 195;
                    break;
                case 180:
                    v4 = 144;
                    break;
                case 181:
                    v4 = 213;
                    break;
                case 182:
                    v4 = 216;
                    break;
                case 183:
                    v4 = 157;
                    break;
                case 184:
                    v4 = 186;
                    break;
                case 185:
                    v4 = 237;
                    break;
                case 186:
                    v4 = 137;
                    break;
                case 187:
                    v4 = 120;
                    break;
                case 188:
                    v4 = 197;
                    break;
                case 189:
                    v4 = 60;
                    break;
                case 190:
                    v4 = 45;
                    break;
                case 191:
                    v4 = 33;
                    break;
                case 192:
                    v4 = 212;
                    break;
                case 193:
                    v4 = 46;
                    break;
                case 194:
                    v4 = 187;
                    break;
                case 195:
                    v4 = 80;
                    break;
                case 196:
                    v4 = 147;
                    break;
                case 197:
                    v4 = 108;
                    break;
                case 198:
                    v4 = 104;
                    break;
                case 199:
                    v4 = 170;
                    break;
                case 200:
                    v4 = 58;
                    break;
                case 201:
                    v4 = 194;
                    break;
                case 202:
                    v4 = 126;
                    break;
                case 203:
                    v4 = 141;
                    break;
                case 204:
                    v4 = 11;
                    break;
                case 205:
                    v4 = 0;
                    break;
                case 206:
                    v4 = 152;
                    break;
                case 207:
                    v4 = 105;
                    break;
                case 208:
                    v4 = 50;
                    break;
                case 209:
                    v4 = 67;
                    break;
                case 210:
                    v4 = 249;
                    break;
                case 211:
                    v4 = 230;
                    break;
                case 212:
                    v4 = 4;
                    break;
                case 213:
                    v4 = 69;
                    break;
                case 214:
                    v4 = 87;
                    break;
                case 215:
                    v4 = 101;
                    break;
                case 216:
                    v4 = 180;
                    break;
                case 217:
                    v4 = 163;
                    break;
                case 218:
                    v4 = 31;
                    break;
                case 219:
                    v4 = 12;
                    break;
                case 220:
                    v4 = 55;
                    break;
                case 221:
                    v4 = 107;
                    break;
                case 222:
                    v4 = 121;
                    break;
                case 223:
                    v4 = 209;
                    break;
                case 224:
                    v4 = 217;
                    break;
                case 225:
                    v4 = 94;
                    break;
                case 226:
                    v4 = 221;
                    break;
                case 227:
                    v4 = 14;
                    break;
                case 228:
                    v4 = 130;
                    break;
                case 229:
                    v4 = 160;
                    break;
                case 230:
                    v4 = 92;
                    break;
                case 231:
                    v4 = 116;
                    break;
                case 232:
                    v4 = 129;
                    break;
                case 233:
                    v4 = 169;
                    break;
                case 234:
                    v4 = 3;
                    break;
                case 235:
                    v4 = 78;
                    break;
                case 236:
                    v4 = 41;
                    break;
                case 237:
                    v4 = 200;
                    break;
                case 238:
                    v4 = 84;
                    break;
                case 239:
                    v4 = 243;
                    break;
                case 240:
                    v4 = 118;
                    break;
                case 241:
                    v4 = 208;
                    break;
                case 242:
                    v4 = 28;
                    break;
                case 243:
                    v4 = 159;
                    break;
                case 244:
                    v4 = 214;
                    break;
                case 245:
                    v4 = 246;
                    break;
                case 246:
                    v4 = 138;
                    break;
                case 247:
                    v4 = 65;
                    break;
                case 248:
                    v4 = 162;
                    break;
                case 249:
                    v4 = 100;
                    break;
                case 250:
                    v4 = 165;
                    break;
                case 251:
                    v4 = 13;
                    break;
                case 252:
                    v4 = 109;
                    break;
                case 253:
                    v4 = 149;
                    break;
                case 254:
                    v4 = 122;
                    break;
                case 255:
                    v4 = 255;
                    break;
            }
            int v = v4 & 255;
            // Two running keys start from the second argument's low and high bytes, each minus v,
            // modulo 256. Example: for -8636 the bytes are 68 and 222, so the keys start at (68 -
            // v) & 255 and (222 - v) & 255.
            int i3 = ((i2 & 255) - v) & 255;
            int v68 = (((i2 & 65535) >>> 8) - v) & 255;
            int i4 = 0;
            while (i4 < chars.length) {
                // Even positions use the first key and odd positions the second. After each
                // character, that key is rotated left by 5 within 8 bits and XORed with the
                // character just produced, so each output depends on earlier ones of the same
                // parity. Example rotation: 200 becomes 25.
                if (i4 % 2 == 0) {
                    chars[i4] = (char) (((int) chars[i4]) ^ i3);
                    i3 = (((i3 << 5) | (i3 >>> 3)) ^ ((int) chars[i4++])) & 255;
                } else {
                    chars[i4] = (char) (((int) chars[i4]) ^ v68);
                    v68 = (((v68 << 5) | (v68 >>> 3)) ^ ((int) chars[i4++])) & 255;
                }
            }
            // The interned result is stored before it is returned, so every later call for this
            // slot skips the loop.
            decodedStrings[c] = new String(chars).intern();
            return decodedStrings[c];
        }
        return str;
    }

    // Unpacks the encoded string table from two length-prefixed blobs, each XOR-masked with its own key.
    static {
        // Four slots, matching the slot range decodeString computes.
        String[] strings = new String[4];
        int count = 0;
        String blob = "";
        int blobLength = ""
                .length();
        int chunkLength = 20;
        // Starts at -1 because the loop increments offset before reading each chunk; between
        // chunks, that same increment steps past the character holding the next chunk's length.
        int offset = -1;
        int key = 67;
        boolean secondBlob = false;
        while (true) {
            offset++;
            char[] chars = blob.substring(offset, offset + chunkLength).toCharArray();
            int k = 0;
            do {
                int mask;
                // The mask cycles through seven values by position within the chunk and is XORed
                // with the blob's key. Example: k = 8 gives k % 7 = 1, mask 80, and with key 67
                // the applied value is 67 ^ 80 = 19.
                switch (k % 7) {
                    case 0:
                        mask = 13;
                        break;
                    case 1:
                        mask = 80;
                        break;
                    case 2:
                        mask = 14;
                        break;
                    case 3:
                        mask = 124;
                        break;
                    case 4:
                        mask = 60;
                        break;
                    case 5:
                        mask = 68;
                        break;
                    default:
                        mask = 112;
                        break;
                }
                chars[k] = (char) (chars[k] ^ (key ^ mask));
                k++;
            } while (k < chars.length);
            strings[count++] = new String(chars).intern();
            offset += chunkLength;
            // While the blob has more characters, the character at offset gives the next chunk's
            // length.
            if (offset < blobLength) {
                chunkLength = blob.charAt(offset);
                continue;
            }
            // Running out of the second blob ends the loop.
            if (secondBlob) {
                break;
            }
            // Switches once to the second blob, with a first chunk length of 3 and key 112.
            blob = "";
            blobLength = ""
                    .length();
            chunkLength = 3;
            offset = -1;
            key = 112;
            secondBlob = true;
        }
        // The arrays are published only after every chunk is processed; LOG is assigned after
        // them.
        encodedStrings = strings;
        decodedStrings = new String[4];
        LOG = LoggerFactory.getLogger(TerminalBuffer.class);
    }
}
