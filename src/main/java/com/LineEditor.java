/*
 * Buffers key presses as a queue of predicted edit nodes and replays the leading completed run of
 * them onto a Terminal, so the shown cursor can run ahead of what the terminal has confirmed.
 * handleKey builds each node from the last queued node's cursor, or from the terminal's if the
 * queue is empty, and appends it. commit compares the terminal's real cursor with the queue, drops
 * nodes up to the match and feeds settled ones to a RateTimer, whose count and interval set the
 * window for coalescing keys. The fields nodes, limit, current, modified, coalescing and
 * pendingFlush carry state across these calls, and clear resets most of it.
 */
package com;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LineEditor {
    /**
     * Upper bound on the gap between two keys that still counts as one burst; the static block
     * sets it to 1500 ms in nanoseconds.
     */
    public static final long coalesceNanos;
    private static final Logger logger;
    private final Terminal terminal;
    @Nullable private EditListener listener;
    /**
     * Predicted edits not yet confirmed by the terminal, oldest first; commit removes from the
     * front and handleKey appends at the back.
     */
    private final List nodes;
    private final RateTimer rateTimer;
    private boolean coalescing;
    /**
     * Set by commit when no queued node matches the terminal. While set, commit returns at once
     * and handleKey drops keys that arrive inside the coalescing window; the first key after the
     * window clears it.
     */
    private volatile boolean pendingFlush;
    /**
     * System.nanoTime of the previous handleKey call, or 0 before the first.
     */
    private long lastNanos;
    /**
     * Lowest cursor position seen since the last clear, or null if none has been seen yet; it is
     * the left bound for coalescing deletes and moves and the target of key case 9.
     */
    private Integer limit;
    private boolean modified;
    /**
     * Node that the last commit matched to the terminal cursor; a later commit with the same
     * cursor returns early.
     */
    @Nullable private Node current;
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    // Unpacks the masked string table that decode() reads from
    static {
        // Fills encodedStrings. Each segment's characters are XORed with the block key combined
        // with a mask entry that cycles every 7 characters, and the character after a segment
        // gives the next segment's length. After the first block, a second block is read with its
        // own length and key.
        int[] mask = {102, 63, 122, 86, 56, 29, 66};
        String[] strings = new String[6];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        int segmentLength = 11;
        int offset = -1;
        int key = 109;
        boolean secondBlock = false;
        while (true) {
            offset++;
            char[] chars = packed.substring(offset, offset + segmentLength).toCharArray();
            for (int j = 0; j < chars.length; j++) {
                chars[j] = (char) (chars[j] ^ (key ^ mask[j % 7]));
            }
            strings[count++] = new String(chars).intern();
            offset += segmentLength;
            if (offset < packedLength) {
                segmentLength = packed.charAt(offset);
            } else if (!secondBlock) {
                secondBlock = true;
                packed = "";
                packedLength = packed.length();
                segmentLength = 27;
                offset = -1;
                key = 46;
            } else {
                break;
            }
        }
        encodedStrings = strings;
        // Starts all null; decode fills entries on first use.
        decodedStrings = new String[6];
        coalesceNanos = TimeUnit.MILLISECONDS.toNanos(1500L);
        logger = LoggerFactory.getLogger(LineEditor.class);
    }

    public LineEditor(@NotNull Terminal t) {
        this.nodes = new ArrayList<>();
        this.rateTimer = new RateTimer();
        this.coalescing = false;
        this.pendingFlush = false;
        this.limit = null;
        this.modified = false;
        this.current = null;
        this.terminal = t;
    }

    public void commit() {
        if (!this.terminal.isActive()) {
            return;
        }
        if (this.pendingFlush) {
            return;
        }
        this.terminal.beginEdit();

        try {
            if (this.terminal.hasPending()) {
                this.clear();
                return;
            }

            TextCursor view = this.terminal.getCursor();
            if (!this.nodes.isEmpty()) {
                // Lowers limit to the terminal position before the listener hears of the edit.
                this.clampLimit(view.position);
                if (this.listener != null) {
                    this.listener.onEdit();
                }
            }

            // The terminal still sits where the last matched node left it, so nothing has changed.
            if (this.current != null && view.equals(this.current.cursor)) {
                return;
            }

            List completed = new ArrayList();

            // Drops stale nodes from the front until one predicted the terminal's cursor. Example:
            // queue [A, B, C] with view equal to B's cursor moves A to completed, makes B current
            // and leaves C queued.
            while (!this.nodes.isEmpty() && !view.equals(((Node) this.nodes.get(0)).cursor)) {
                completed.add((Node) this.nodes.remove(0));
            }

            boolean pristine = this.nodes.isEmpty();
            // No node matched, so the predictions diverged: pendingFlush holds off further commits
            // and clear resets the terminal and the queue.
            if (pristine) {
                this.pendingFlush = true;
                this.clear();
                return;
            }

            this.current = (Node) this.nodes.remove(0);
            completed.add(this.current);
            Iterator iterator = completed.iterator();

            // Every confirmed node, the matched one included, is timed; any confirmed CharNode
            // marks the line modified.
            while (iterator.hasNext()) {
                Node node = (Node) iterator.next();
                this.rateTimer.record(node);
                if (node instanceof CharNode) {
                    this.modified = true;
                }
            }

            // Redraws the nodes that are still queued on top of the reset terminal.
            this.applyNodes();
        } finally {
            this.terminal.endEdit();
        }
    }

    public void handleKey(@NotNull KeyParser key) {
        if (!this.terminal.isActive()) {
            return;
        }
        this.terminal.beginEdit();

        try {
            if (this.terminal.hasPending()) {
                this.clear();
                return;
            }

            TextCursor view = this.terminal.getCursor();
            long sinceLastNanos = this.lastNanos;
            this.lastNanos = System.nanoTime();
            // With at least two timed samples the measured interval is the window, otherwise
            // coalesceNanos, and either is capped at coalesceNanos. Example: interval 200 ms and
            // last key 150 ms ago gives withinCoalescing; 300 ms ago clears pendingFlush instead.
            long delayNanos = RateTimer.count(this.rateTimer) >= 2 ? this.rateTimer.getInterval() : coalesceNanos;
            delayNanos = Math.min(delayNanos, coalesceNanos);
            boolean coalesceTimeout = System.nanoTime() - sinceLastNanos >= delayNanos;
            boolean withinCoalescing = !coalesceTimeout;
            if (!withinCoalescing) {
                this.pendingFlush = false;
            } else if (this.pendingFlush) {
                return;
            }

            this.adjustTiming(withinCoalescing);
            this.clampLimit(view.position);
            // onEdit fires only when this key starts a new run of queued edits.
            if (this.nodes.isEmpty() && this.listener != null) {
                this.listener.onEdit();
            }

            // The new node is appended and the whole completed run is replayed, so the terminal
            // shows the prediction at once.
            Node node = this.createNode(view, key);
            this.nodes.add(node);
            this.applyNodes();
            logger.debug(decode(-30570, 1615) + key.key + decode(-30569, 1822));
        } finally {
            this.terminal.endEdit();
        }
    }

    public void release() {
        // With an inactive terminal nothing is reset.
        if (this.terminal.isActive()) {
            this.terminal.beginEdit();

            try {
                this.clear();
            } finally {
                this.terminal.endEdit();
            }

        }
    }

    /**
     * Returns the 1-based column of the predicted cursor: the position of the last completed node,
     * or the terminal's if none. Example: position 4 gives 5. A pending terminal state with queued
     * nodes clears them first.
     */
    public int currentColumn() {
        this.terminal.beginEdit();

        int column;
        try {
            if (this.terminal.hasPending() && !this.nodes.isEmpty()) {
                this.clear();
            }

            List completed = this.takeCompleted();
            int position;
            if (completed.isEmpty()) {
                position = this.terminal.getCursor().position;
            } else {
                position = ((Node) completed.get(completed.size() - 1)).cursor.position;
            }
            column = position + 1;
        } finally {
            this.terminal.endEdit();
        }

        return column;
    }

    public void discard() {
        this.terminal.beginEdit();

        try {
            if (!this.nodes.isEmpty()) {
                // Queue and terminal are reset only when something is queued, so an idle discard
                // does not call onCleared.
                logger.debug(decode(-30574, -27507));
                this.clear();
            }
        } finally {
            this.terminal.endEdit();
        }

    }

    public void setListener(@NotNull EditListener n) {
        this.listener = n;
    }

    @Nullable
    private Node lastNode() {
        return this.nodes.isEmpty() ? null : (Node) this.nodes.get(this.nodes.size() - 1);
    }

    // Leading run of completed nodes
    @NotNull
    private List takeCompleted() {
        // Counts completed flags from the front. Example: [true, true, false, true] returns the
        // first two. The result is a live subList of nodes, so it must be used before nodes is
        // changed.
        int count = 0;
        while (count < this.nodes.size() && ((Node) this.nodes.get(count)).completed) {
            ++count;
        }

        int lastCompleted = count - 1;
        return lastCompleted >= 0 ? this.nodes.subList(0, lastCompleted + 1) : Collections.emptyList();
    }

    /**
     * Keeps the minimum of every position passed in since the last clear.
     */
    private void clampLimit(int v) {
        if (this.limit == null) {
            this.limit = v;
        } else {
            this.limit = Math.min(this.limit, v);
        }
    }

    /**
     * Resets terminal, queue, limit, current and modified, then tells the listener; coalescing,
     * pendingFlush and lastNanos stay as they are.
     */
    private void clear() {
        this.terminal.reset();
        this.nodes.clear();
        this.limit = null;
        this.current = null;
        this.modified = false;
        if (this.listener != null) {
            this.listener.onCleared();
        }
    }

    /**
     * Turns coalescing off on an inactive terminal. With at least two timed samples it turns it on
     * when the timer start is at or past the terminal clock, and off when the start is below half
     * the clock and the key came outside the window. Example: start 40, clock 100, outside the
     * window turns it off. Any other case leaves it unchanged.
     */
    private void adjustTiming(boolean withinCoalescing) {
        if (!this.terminal.isActive()) {
            this.coalescing = false;
        } else {
            if (RateTimer.count(this.rateTimer) >= 2) {
                long start = this.rateTimer.getStart();
                long now = this.terminal.getClock();
                if (start >= now) {
                    this.coalescing = true;
                } else {
                    boolean belowHalf = (double) start < (double) this.terminal.getClock() * 0.5D;
                    if (belowHalf && !withinCoalescing) {
                        this.coalescing = false;
                    }
                }
            }
        }
    }

    private void applyNodes() {
        List nodes = this.takeCompleted();
        // The terminal is reset first, so each replay rebuilds from scratch rather than stacking
        // on the last draw.
        this.terminal.reset();
        Iterator iterator = nodes.iterator();

        while (iterator.hasNext()) {
            Node node = (Node) iterator.next();
            int position = node.cursor.position;
            // A CharNode erases its range ending just before the new position and sets the cursor;
            // a DeleteNode sets the cursor and marks its amount; a MoveNode only sets the cursor;
            // a ShiftNode marks one cell.
            if (node instanceof CharNode) {
                this.terminal.eraseRange(((CharNode) node).amount, position - 1);
                this.terminal.setCursor(position);
            } else if (node instanceof DeleteNode) {
                this.terminal.setCursor(position);
                this.terminal.mark(position, ((DeleteNode) node).amount);
            } else if (node instanceof MoveNode) {
                this.terminal.setCursor(position);
            } else {
                if (!(node instanceof ShiftNode)) {
                    // Reached by any other node type, NoOpNode included.
                    throw new IllegalStateException(decode(-30573, 27089));
                }

                this.terminal.mark(position, 1);
            }
        }

        this.terminal.flush();
    }

    @NotNull
    private Node createNode(@NotNull TextCursor view, @NotNull KeyParser key) {
        // Once a NoOpNode is queued, every later key yields another until commit removes it, so
        // one rejected key blocks the keys after it.
        Node lastNode = this.lastNode();
        if (lastNode instanceof NoOpNode) {
            return new NoOpNode();
        }

        Node last = this.lastNode();
        TextCursor cursor;
        if (last != null) {
            // Each node starts from the last prediction, so a run of keys builds one chain of
            // cursors.
            cursor = last.cursor.copy();
        } else {
            cursor = view.copy();
        }

        // KeyCodeTable maps the key's enum ordinal to a case; case 1 breaks out to insert a
        // character below the switch.
        switch (KeyCodeTable.keyCodes[key.key.ordinal()]) {
            case 1:
                break;
            case 2: {
                // Deletes the character left of the cursor; at column 0 there is nothing to
                // delete.
                if (cursor.position == 0) {
                    return new NoOpNode();
                }

                --cursor.position;
                if (cursor.position < cursor.text.length()) {
                    cursor.text.deleteCharAt(cursor.position);
                }

                // A delete coalesces only while coalescing is on and it stays at or right of
                // limit.
                boolean coalesce = this.limit != null && this.limit <= cursor.position && this.coalescing;
                return new DeleteNode(cursor, 1, coalesce);
            }
            case 3: {
                int start = cursor.position;
                // Moves back by the terminal's pointer rule; a negative result is rejected.
                // Example: start 7 moving to 3 gives amount 4 and deletes text from 3 to min(7,
                // length).
                cursor.move(false, this.terminal.getPointer());
                if (cursor.position < 0) {
                    return new NoOpNode();
                }

                int amount = start - cursor.position;
                if (cursor.position < cursor.text.length()) {
                    int end = Math.min(start, cursor.text.length());
                    cursor.text.delete(cursor.position, end);
                }

                boolean coalesce = this.limit != null && this.limit <= cursor.position && this.coalescing;
                return new DeleteNode(cursor, amount, coalesce);
            }
            case 4:
            case 5: {
                int amount = key.key == KeyCode.RightArrow ? 1 : -1;
                cursor.position += amount;
                // Valid positions run from 0 to max(length + 1, width) - 1. Example: length 5,
                // width 80 allows 0 to 79.
                if (cursor.position < 0 || cursor.position >= Math.max(cursor.text.length() + 1, this.terminal.getWidth())) {
                    return new NoOpNode();
                }

                // A move coalesces only inside text, at or right of limit, and while coalescing is
                // on.
                boolean coalesce = this.limit != null && this.limit <= cursor.position
                        && cursor.position <= cursor.text.length() && this.coalescing;
                return new MoveNode(cursor, amount, coalesce);
            }
            case 6:
            case 7: {
                int start = cursor.position;
                cursor.move(key.key == KeyCode.AltRightArrow, this.terminal.getPointer());
                if (cursor.position < 0 || cursor.position >= Math.max(cursor.text.length() + 1, this.terminal.getWidth())) {
                    return new NoOpNode();
                }

                int delta = cursor.position - start;
                boolean coalesce = this.limit != null && this.limit <= cursor.position
                        && cursor.position <= cursor.text.length() && this.coalescing;
                return new MoveNode(cursor, delta, coalesce);
            }
            case 8:
                if (cursor.position < cursor.text.length()) {
                    cursor.text.deleteCharAt(cursor.position);
                }

                return new ShiftNode(cursor, this.coalescing);
            case 9: {
                // handleKey calls clampLimit before createNode, so limit is set here; the move
                // jumps back to the lowest position seen.
                int delta = this.limit - cursor.position;
                cursor.position = this.limit;
                return new MoveNode(cursor, delta, this.coalescing);
            }
            case 10: {
                int length = cursor.text.length();
                // A line that fills the width stops one short of it. Example: width 80, length 80
                // puts the cursor at 79.
                if (length == this.terminal.getWidth()) {
                    --length;
                }

                int delta = length - cursor.position;
                cursor.position = length;
                return new MoveNode(cursor, delta, this.coalescing);
            }
            case 11:
                return new NoOpNode();
            default:
                throw new IllegalStateException(decode(-30572, 20879));
        }

        // Only case 1 reaches here; a cursor at or past the width cannot insert.
        if (cursor.position >= this.terminal.getWidth()) {
            return new NoOpNode();
        }

        boolean hasCharNode = this.nodes.stream().anyMatch((node) -> {
            return node instanceof CharNode;
        });

        Character c = key.getCharacter();
        if (c == null) {
            throw new IllegalStateException(decode(-30571, 22174));
        }

        // Pads with spaces when the cursor is past the end of the text. Example: length 3,
        // position 5 appends two spaces.
        if (cursor.text.length() < cursor.position) {
            cursor.text.append(" ".repeat(cursor.position - cursor.text.length()));
        }

        cursor.text.insert(cursor.position, c);
        ++cursor.position;
        // Keeps the text no wider than the terminal, dropping what the insert pushed past it.
        if (cursor.text.length() > this.terminal.getWidth()) {
            cursor.text.delete(this.terminal.getWidth(), cursor.text.length());
        }

        // A character coalesces only after an earlier character edit, committed or queued, and
        // while coalescing is on.
        boolean coalesce = (this.modified || hasCharNode) && this.coalescing;
        return new CharNode(cursor, c, coalesce);
    }

    /** Branch guard of KeyParser; null on its normal path. */
    static String[] getStringState() {
        return null;
    }

    // Lazily unmasks an entry of the string table and caches it
    private static String decode(int id, int seed) {
        // The table index is the low 16 bits of id XORed with a fixed constant; each entry is
        // unmasked once and cached.
        int index = (id ^ 0xffff8897) & 0xffff;
        if (decodedStrings[index] == null) {
            char[] chars = encodedStrings[index].toCharArray();
            int[] table = {
                    195, 20, 106, 207, 231, 114, 87, 122, 53, 120,
                    135, 144, 59, 75, 164, 227, 69, 68, 188, 29,
                    98, 129, 146, 8, 66, 149, 158, 88, 136, 1,
                    187, 234, 193, 131, 189, 150, 209, 184, 38, 85,
                    82, 92, 194, 34, 51, 175, 220, 239, 10, 12,
                    24, 109, 100, 138, 143, 216, 52, 104, 133, 105,
                    22, 236, 56, 186, 49, 196, 3, 28, 255, 242,
                    65, 7, 210, 140, 130, 251, 222, 112, 17, 71,
                    30, 50, 41, 156, 148, 152, 212, 60, 206, 55,
                    13, 40, 121, 171, 248, 160, 119, 237, 238, 166,
                    84, 81, 233, 110, 199, 247, 128, 14, 217, 153,
                    115, 58, 54, 0, 159, 137, 179, 168, 200, 78,
                    99, 61, 80, 252, 142, 27, 224, 26, 147, 161,
                    37, 91, 118, 18, 64, 219, 203, 9, 125, 229,
                    240, 250, 215, 244, 5, 181, 103, 157, 245, 77,
                    108, 162, 116, 176, 204, 197, 90, 214, 205, 39,
                    102, 126, 226, 113, 32, 124, 139, 180, 19, 96,
                    249, 228, 192, 15, 127, 198, 174, 170, 202, 221,
                    123, 97, 57, 172, 177, 70, 48, 21, 72, 151,
                    183, 36, 83, 117, 201, 107, 132, 11, 62, 86,
                    253, 246, 95, 163, 25, 4, 165, 63, 93, 211,
                    145, 42, 35, 254, 73, 169, 43, 218, 16, 23,
                    134, 178, 74, 232, 213, 2, 155, 94, 208, 190,
                    241, 185, 79, 46, 47, 182, 31, 154, 141, 225,
                    167, 44, 173, 89, 33, 230, 6, 67, 191, 235,
                    45, 101, 243, 111, 76, 223
            };
            // Two starting keys come from the two low bytes of seed minus a table entry picked by
            // the first character, each wrapped into 0..255.
            int salt = table[chars[0] & 0xff];
            int evenKey = (seed & 0xff) - salt;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((seed & 0xffff) >>> 8) - salt;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even and odd characters use separate running keys, and each key is rotated and mixed
            // with the character just unmasked before the next step.
            for (int j = 0; j < chars.length; j++) {
                if (j % 2 == 0) {
                    chars[j] = (char) (chars[j] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[j]) & 0xff;
                } else {
                    chars[j] = (char) (chars[j] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[j]) & 0xff;
                }
            }
            decodedStrings[index] = new String(chars).intern();
        }
        return decodedStrings[index];
    }
}
