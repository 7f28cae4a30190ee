/*
 * Renders the cells of a file table, turning each row value of exact class FileNode or
 * SessionFolder into label text, alignment and, in model column 0, an icon, and shading alternate
 * unselected rows. Column text comes from the row object through reflective calls, which
 * StringDecoder resolves from numeric ids into Method objects. The type and kind column maps names
 * through two HashMaps fetched anew on every call from the ConsolePanel given to setModel.
 * FileNode icons are kept in a per-renderer map, so each key's icon is built on its first miss and
 * reused after that. Fixed strings and colour values come from encoded tables that the static
 * initializer builds and decodeString and decodeInt decode lazily, while failures in rendering,
 * refresh and attachListener are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import com.TerminalWidget;
import com.StringDecoder;

import java.awt.Color;
import java.awt.Component;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * DefaultTableCellRenderer returns itself as the component for every cell, so whatever one call
 * sets on the label carries over to the next cell. For that reason the border is set on every path
 * and the icon is either set or cleared on every path, so a stale icon or border cannot leak from
 * one cell into another.
 */
public class FileTableRenderer extends DefaultTableCellRenderer {

    /**
     * Empty border with four pixels at the top, left and bottom and two at the right. It is
     * applied on every render call, so cell padding stays the same whichever branch produced the
     * text.
     */
    Border b = BorderFactory.createEmptyBorder(4, 4, 4, 2);
    /**
     * Date format for the timestamp columns, with its pattern taken from the encoded string table
     * (slot 0, since 19740 ^ 0x4d1c is 0). Class initialization finishes the static tables before
     * any instance field runs, so the table is ready here. SimpleDateFormat is not thread-safe, so
     * this shared instance must not be used from several threads at once.
     */
    SimpleDateFormat sdf = new SimpleDateFormat(decodeString(19740, 12595));
    /**
     * Source of the type and kind name maps for column 5. While it is null, the lookup block exits
     * early and those columns show raw numbers. setModel sets it and clearState clears it.
     */
    ConsolePanel tableModel;
    /**
     * Icons for FileNode rows, keyed by the string that one of the node's accessors returns.
     * Entries are added on a miss and never removed one by one; clearState drops the whole map.
     * The map therefore grows with the number of distinct keys rendered.
     */
    HashMap iconCache = new HashMap();

    /**
     * Encoded strings, one per chunk of the initializer's packed text. decodeString reads them by
     * the index it derives from its id argument.
     */
    private static final String[] encodedStrings;
    /**
     * Cache parallel to encodedStrings. A null slot means that string has not been decoded yet;
     * once filled, the slot is returned directly on later calls.
     */
    private static final String[] decodedStrings;
    /**
     * Encoded numbers, each assembled from eight bytes and XORed with the initializer's mask.
     * decodeInt XORs them a second time with a key supplied by the caller.
     */
    private static final long[] encodedInts;
    /**
     * Cache parallel to encodedInts. It holds Integer rather than int so that null can mark a slot
     * that has not been decoded yet.
     */
    private static final Integer[] decodedInts;

    // builds the string and number tables read by decodeString and decodeInt
    static {
        // Any Throwable raised while the tables are built is rethrown through sneakyThrow. Because
        // it escapes a static initializer, the JVM wraps a non-Error throwable in
        // ExceptionInInitializerError, and later uses of the class then fail with
        // NoClassDefFoundError.
        try {
            // There are two slots, and count advances once per chunk, so the packed text must not
            // hold more chunks than this array has room for.
            String[] strings = new String[2];
            int count = 0;
            String packed = "";
            int packedLength = "".length();
            // Length of the first chunk. Every later chunk's length is read from the character
            // that directly follows the previous chunk.
            char chunkLength = '\u0010';
            // Starts at -1 because the loop increments it before the first substring, giving
            // offset 0. On later rounds the same increment steps past the length character. For
            // example, a five-character chunk at 0..4 with length 3 stored at 5 makes the next
            // chunk span 6..8.
            int pos = -1;
            while (true) {
                pos++;
                char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
                int length = chars.length;
                // a chunk of at most one character is decoded before its length is checked
                boolean first = length <= 1;
                for (int index = 0; first || index < length; index++) {
                    first = false;
                    int key;
                    // The XOR key repeats every seven characters, and positions 0 and 6 of each
                    // cycle share the same value. Each character is XORed with 49 XOR the chosen
                    // value, not with the value alone.
                    switch (index % 7) {
                        case 0:
                            key = 15;
                            break;
                        case 1:
                            key = 76;
                            break;
                        case 2:
                            key = 44;
                            break;
                        case 3:
                            key = 41;
                            break;
                        case 4:
                            key = 8;
                            break;
                        case 5:
                            key = 3;
                            break;
                        default:
                            key = 15;
                            break;
                    }
                    chars[index] = (char) (chars[index] ^ (49 ^ key));
                }
                // Interned, so equal decoded strings share one instance. The chunk's position in
                // the packed text, not its content, decides its slot.
                strings[count++] = new String(chars).intern();
                // Moves pos onto the character right after the chunk. If that character is still
                // inside the packed text, its char value becomes the next chunk length and the
                // loop continues. Otherwise the table is complete.
                if ((pos += chunkLength) < packedLength) {
                    chunkLength = packed.charAt(pos);
                    continue;
                }
                break;
            }
            encodedStrings = strings;
            decodedStrings = new String[2];
            // Mask applied to every eight-byte group. decodeInt later applies a second key chosen
            // per call site, and that second XOR gives the final value.
            long mask = 5687650794393504883L;
            long[] longs = new long[3];
            int longCount = 0;
            String packedLongs = "";
            int packedLongsLength = "".length();
            int offset = 0;
            // A do-while, so one group is read before the length is checked for the first time.
            // Each round consumes exactly eight characters.
            do {
                int start = offset;
                offset += 8;
                // getBytes uses the charset its argument names, and the assembly below reads only
                // the first eight bytes of the result.
                byte[] bytes = packedLongs.substring(start, offset).getBytes("");
                // Big-endian assembly: byte 0 becomes the top eight bits and byte 7 the lowest.
                // Each byte is masked with 0xff so a negative byte does not sign-extend over the
                // higher bits. For example, bytes 0x01 followed by seven 0x00 give 1L << 56 before
                // the mask is applied.
                longs[longCount++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
            } while (offset < packedLongsLength);
            encodedInts = longs;
            decodedInts = new Integer[3];
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds the label for one cell. The superclass first applies the table's colours and the
     * value's toString text. The code below then replaces the text, alignment and icon according
     * to the exact class of the row object and the model column. Null values and values of any
     * other class keep the superclass text and get no icon. The returned component is this
     * renderer, reused for every cell of the table.
     */
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        try {
            // Runs first because it sets the selection colours and the fallback text that
            // unmatched values keep. The code below only overrides parts of what it sets.
            Component result = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
                    column);
            // The cast holds because DefaultTableCellRenderer is itself a JLabel and returns this.
            JLabel lbl = (JLabel) result;
            Icon icon = null;
            int horizontalAlignment = JLabel.LEFT;
            // most steps below only run while this is null
            String txt = FileTable.flowToken();
            // The cast ties this renderer to FileTable; installing it on any other JTable makes
            // every render throw ClassCastException.
            FileTable fileTable = (FileTable) table;
            // Columns are matched by model index, so each column keeps its text when the user
            // drags columns into a new order. The icon test near the end uses this same converted
            // index.
            column = table.convertColumnIndexToModel(column);
            // with no model or task to look them up, types and kinds show as their numbers
            HashMap types = new HashMap();
            HashMap kinds = new HashMap();
            ConsolePanel panel = tableModel;
            // Fetches the two name maps on every call. For each map it asks the panel for its
            // host, the host for its task, the task for a state object and that state for the map.
            // If tableModel or the task is null, the block exits early and both maps stay empty.
            lookup: {
                if (txt == null) {
                    if (panel == null) {
                        break lookup;
                    }
                    panel = tableModel;
                }
                // The reflective result must be a TerminalWidget, or the cast throws.
                TerminalWidget host = (TerminalWidget) invoke(panel, 205360729747621821L, StringDecoder.noArgs());
                ViewTask task = host.getTask();
                // A null task leaves both maps empty. Otherwise the task is fetched again through
                // tableModel before its state is queried.
                if (txt == null) {
                    if (task == null) {
                        break lookup;
                    }
                    TerminalWidget currentHost = (TerminalWidget) invoke(tableModel, 205360729747621821L,
                            StringDecoder.noArgs());
                    task = currentHost.getTask();
                }
                Object state = invoke(task, 121632250293569146L, StringDecoder.noArgs());
                // The map is cast without a check. Lookups below use a boxed Integer built from
                // the row's type id, so a name is found only if the map is keyed by Integer.
                types = (HashMap) invoke(state, 521173731948826631L, StringDecoder.noArgs());
                TerminalWidget kindHost = (TerminalWidget) invoke(tableModel, 205360729747621821L, StringDecoder.noArgs());
                ViewTask kindTask = kindHost.getTask();
                Object kindState = invoke(kindTask, 121632250293569146L, StringDecoder.noArgs());
                // The kinds map repeats the full chain from tableModel instead of reusing the task
                // above. Its keys must also be Integer for kind names to be found.
                kinds = (HashMap) invoke(kindState, 573616341324590279L, StringDecoder.noArgs());
            }
            Object current = value;
            // Only an exact class match counts, because getClass().equals is used. A subclass of
            // FileNode or SessionFolder falls through and keeps the superclass text.
            render: {
                if (txt == null) {
                    // A null value skips all custom text. The label keeps the empty text the
                    // superclass set for null, and icon stays null.
                    if (current == null) {
                        break render;
                    }
                    current = value;
                }
                boolean matches = current.getClass().equals(FileNode.class);
                Object node;
                nodeCheck: {
                    if (txt == null) {
                        if (matches) {
                            FileNode child = (FileNode) value;
                            File file = (File) invoke(child, 272998330038223631L, StringDecoder.noArgs());
                            // Starts empty, so columns above 5, and the timestamp and description
                            // columns when their value is missing, render blank.
                            String s = "";
                            // A working copy of the model column that the chain below compares
                            // with 0 to 5. After the text is set, it is reused as a 0 or 1 flag
                            // telling whether the icon cache already holds the key.
                            int col = column;
                            HashMap cache;
                            String key;
                            // The nesting orders the exits. Breaking columns lands on setText, and
                            // breaking setText skips the text and goes to the cache check.
                            // Breaking cacheCheck skips the containsKey test, and breaking
                            // iconLookup skips filling the cache.
                            iconLookup: {
                                cacheCheck: {
                                    setText: {
                                        columns: {
                                            if (txt == null) {
                                                if (col == 0) {
                                                    // Column 0 shows the first accessor's string when it
                                                    // is non-null, calling the accessor a second time to
                                                    // take the value. Otherwise it falls back to a
                                                    // second accessor, whose result may itself be null;
                                                    // JLabel.setText accepts null.
                                                    String name = (String) invoke(child, 580695022383982904L,
                                                            StringDecoder.noArgs());
                                                    if (txt == null) {
                                                        if (name != null) {
                                                            s = (String) invoke(child, 580695022383982904L,
                                                                    StringDecoder.noArgs());
                                                            if (txt == null) {
                                                                break columns;
                                                            }
                                                        }
                                                        name = (String) invoke(child, 396085629172753019L,
                                                                StringDecoder.noArgs());
                                                    }
                                                    s = name;
                                                    if (txt == null) {
                                                        break columns;
                                                    }
                                                }
                                                col = column;
                                            }
                                            int expected = 1;
                                            if (txt == null) {
                                                if (col == expected) {
                                                    // Column 1 is right-aligned. Its text is what a
                                                    // static method reached by id returns when given the
                                                    // long that the node's size accessor yields.
                                                    // Unboxing that result throws if the accessor
                                                    // returns null.
                                                    horizontalAlignment = JLabel.RIGHT;
                                                    long size = (Long) invoke(child, 556117124296734693L,
                                                            StringDecoder.noArgs());
                                                    s = (String) invoke(null, 408529162510360196L,
                                                            StringDecoder.longArgs(size));
                                                    if (txt == null) {
                                                        break columns;
                                                    }
                                                }
                                                col = column;
                                                expected = 2;
                                            }
                                            if (txt == null) {
                                                if (col == expected) {
                                                    // Column 2 shows a leading space followed by the
                                                    // string a static method returns. That method is
                                                    // given the value of the same accessor that column 0
                                                    // uses as its fallback.
                                                    StringBuilder builder = new StringBuilder();
                                                    long size = (Long) invoke(child, 556117124296734693L,
                                                            StringDecoder.noArgs());
                                                    builder.append(size).append("").toString();
                                                    StringBuilder text = new StringBuilder().append(" ");
                                                    Object unit = invoke(child, 396085629172753019L,
                                                            StringDecoder.noArgs());
                                                    String formatted = (String) invoke(null, 407232484227459369L,
                                                            StringDecoder.args(unit));
                                                    s = text.append(formatted).toString();
                                                    if (txt == null) {
                                                        break columns;
                                                    }
                                                }
                                                col = column;
                                                expected = 3;
                                            }
                                            if (txt == null) {
                                                if (col == expected) {
                                                    long when = (Long) invoke(child, 309552269024527186L,
                                                            StringDecoder.noArgs());
                                                    // Column 3 first folds the timestamp into its sign,
                                                    // -1, 0 or 1, stored in col. A timestamp of 0 or
                                                    // less leaves the cell blank, and a positive one is
                                                    // read again and formatted with sdf after a leading
                                                    // space. col no longer holds the column here, but
                                                    // the cache check overwrites it before it is read
                                                    // again.
                                                    col = when < 0L ? -1 : when == 0L ? 0 : 1;
                                                    if (txt != null) {
                                                        break cacheCheck;
                                                    }
                                                    if (col <= 0) {
                                                        break columns;
                                                    }
                                                    StringBuilder text = new StringBuilder().append(" ");
                                                    SimpleDateFormat format = sdf;
                                                    long date = (Long) invoke(child, 309552269024527186L,
                                                            StringDecoder.noArgs());
                                                    s = text.append(format.format(new Date(date))).toString();
                                                    if (txt == null) {
                                                        break columns;
                                                    }
                                                }
                                                col = column;
                                                expected = 4;
                                            }
                                            if (txt == null) {
                                                if (col == expected) {
                                                    // Column 4 is left-aligned. A null description
                                                    // leaves the cell blank; otherwise the text is a
                                                    // space plus the description, read a second time.
                                                    horizontalAlignment = JLabel.LEFT;
                                                    if (txt != null) {
                                                        break setText;
                                                    }
                                                    String desc = (String) invoke(child, 277545572359582529L,
                                                            StringDecoder.noArgs());
                                                    if (desc == null) {
                                                        break columns;
                                                    }
                                                    StringBuilder text = new StringBuilder().append(" ");
                                                    String descText = (String) invoke(child, 277545572359582529L,
                                                            StringDecoder.noArgs());
                                                    s = text.append(descText).toString();
                                                    if (txt == null) {
                                                        break columns;
                                                    }
                                                }
                                                col = column;
                                                if (txt != null) {
                                                    break cacheCheck;
                                                }
                                                expected = 5;
                                            }
                                            // Column 5 joins a type name and a kind name after a
                                            // leading space, with nothing between them. Each name
                                            // falls back to its id in decimal when its map has no
                                            // entry.
                                            if (col == expected) {
                                                horizontalAlignment = JLabel.LEFT;
                                                HashMap typeNames = types;
                                                int type = (Integer) invoke(child, 403273169707556690L,
                                                        StringDecoder.noArgs());
                                                // When the lookup block was skipped, types is a new
                                                // empty HashMap, so this get returns null and the
                                                // decimal fallback below is used.
                                                String fileDescr = (String) typeNames.get(type);
                                                String sdPart = fileDescr;
                                                if (txt == null) {
                                                    if (sdPart == null) {
                                                        StringBuilder builder = new StringBuilder().append("");
                                                        int typeId = (Integer) invoke(child, 403273169707556690L,
                                                                StringDecoder.noArgs());
                                                        fileDescr = builder.append(typeId).toString();
                                                    }
                                                    HashMap kindNames = kinds;
                                                    int kind = (Integer) invoke(child, 609029129493991799L,
                                                            StringDecoder.noArgs());
                                                    sdPart = (String) kindNames.get(kind);
                                                }
                                                String kindText = sdPart;
                                                String joined = kindText;
                                                if (txt == null) {
                                                    if (joined == null) {
                                                        StringBuilder builder = new StringBuilder().append("");
                                                        int kindId = (Integer) invoke(child, 609029129493991799L,
                                                                StringDecoder.noArgs());
                                                        kindText = builder.append(kindId).toString();
                                                    }
                                                    // The empty string adds nothing. For example, type
                                                    // id 3 and kind id 7 with neither found in the maps
                                                    // give " 37".
                                                    joined = " " + fileDescr + "" + kindText;
                                                }
                                                s = joined;
                                            }
                                        }
                                        // Reached for every FileNode column, so the superclass
                                        // text is always replaced for these rows, by a blank
                                        // string where no branch matched.
                                        lbl.setText(s);
                                    }
                                    cache = iconCache;
                                    key = (String) invoke(child, 605430732347023634L, StringDecoder.noArgs());
                                    if (txt != null) {
                                        break iconLookup;
                                    }
                                    // col becomes the flag: 1 when an icon is already stored under
                                    // the key, 0 when the next block must build one. containsKey
                                    // is used, so a null icon stored under a key counts as cached
                                    // and is not built again.
                                    col = cache.containsKey(key) ? 1 : 0;
                                }
                                // On a miss, the key is read again and the icon is built by a
                                // static method given the node, then stored. The cache is checked
                                // for every FileNode column, although only column 0 shows the
                                // icon.
                                if (col == 0) {
                                    HashMap newEntries = iconCache;
                                    String path = (String) invoke(child, 605430732347023634L,
                                            StringDecoder.noArgs());
                                    Icon created = (Icon) invoke(null, 420211340852268698L,
                                            StringDecoder.args(child));
                                    newEntries.put(path, created);
                                }
                                cache = iconCache;
                                key = (String) invoke(child, 605430732347023634L, StringDecoder.noArgs());
                            }
                            // icon now holds the cached entry, which may be null. Breaking render
                            // skips the SessionFolder part.
                            icon = (Icon) cache.get(key);
                            break render;
                        }
                        // This is no FileNode, so the exact class is tested against SessionFolder
                        // next. node first holds the value's Class and, once the match succeeds,
                        // the value itself, which is cast below.
                        node = value.getClass();
                        if (txt != null) {
                            break nodeCheck;
                        }
                        matches = node.equals(SessionFolder.class);
                    }
                    // A value of any other class keeps the superclass text and gets no icon.
                    if (!matches) {
                        break render;
                    }
                    node = value;
                }
                SessionFolder child = (SessionFolder) node;
                File file = (File) invoke(child, 543633160597441792L, StringDecoder.noArgs());
                // Same blank default as the FileNode branch. Unlike that branch, the folder icon
                // is not cached; it is built on each render of column 0.
                String s = "";
                int col = column;
                columns: {
                    if (txt == null) {
                        if (col == 0) {
                            // Same name rule as for FileNode: the first accessor if it is
                            // non-null, otherwise the fallback accessor.
                            String fileDescr = (String) invoke(child, 242892459251541809L, StringDecoder.noArgs());
                            nameCheck: {
                                if (txt == null) {
                                    if (fileDescr != null) {
                                        s = (String) invoke(child, 242892459251541809L, StringDecoder.noArgs());
                                        if (txt == null) {
                                            break nameCheck;
                                        }
                                    }
                                    fileDescr = (String) invoke(child, 179612178163941306L, StringDecoder.noArgs());
                                }
                                s = fileDescr;
                            }
                            // The column 0 icon comes from a static method given the folder and is
                            // requested again on every render of this cell.
                            icon = (Icon) invoke(null, 244109252701542571L, StringDecoder.args(child));
                            break columns;
                        }
                        col = column;
                    }
                    int expected = 1;
                    if (txt == null) {
                        if (col == expected) {
                            // Folders show no size: column 1 is set to an empty string.
                            lbl.setHorizontalAlignment(JLabel.RIGHT);
                            s = "";
                            if (txt == null) {
                                break columns;
                            }
                        }
                        col = column;
                        expected = 2;
                    }
                    if (txt == null) {
                        if (col == expected) {
                            // Column 2 shows a fixed string from table slot 1 (19741 ^ 0x4d1c is
                            // 1), the same for every folder. The negative key works because only
                            // its low 16 bits are used: -11245 gives a low byte of 19 and a high
                            // byte of 212.
                            s = decodeString(19741, -11245);
                            if (txt == null) {
                                break columns;
                            }
                        }
                        col = column;
                        expected = 3;
                    }
                    if (txt == null) {
                        if (col == expected) {
                            long when = (Long) invoke(child, 548714014728507656L, StringDecoder.noArgs());
                            // Same timestamp rule as for FileNode: a value of 0 or less leaves the
                            // cell blank, and a positive one is formatted with sdf after a space.
                            if (when <= 0L) {
                                break columns;
                            }
                            StringBuilder text = new StringBuilder().append(" ");
                            SimpleDateFormat format = sdf;
                            long date = (Long) invoke(child, 548714014728507656L, StringDecoder.noArgs());
                            s = text.append(format.format(new Date(date))).toString();
                            if (txt == null) {
                                break columns;
                            }
                        }
                        col = column;
                        expected = 4;
                    }
                    alignment: {
                        if (txt == null) {
                            if (col == expected) {
                                horizontalAlignment = JLabel.LEFT;
                                // Column 4 follows the FileNode rule: null leaves the cell blank,
                                // and otherwise the text is a space plus the description, read
                                // again.
                                String desc = (String) invoke(child, 375336992326046344L, StringDecoder.noArgs());
                                if (txt == null) {
                                    if (desc == null) {
                                        break columns;
                                    }
                                    StringBuilder text = new StringBuilder().append(" ");
                                    String descText = (String) invoke(child, 375336992326046344L,
                                            StringDecoder.noArgs());
                                    desc = text.append(descText).toString();
                                }
                                s = desc;
                                if (txt == null) {
                                    break columns;
                                }
                            }
                            col = column;
                            if (txt != null) {
                                break alignment;
                            }
                            expected = 5;
                        }
                        // Any column other than 5 leaves s blank. For column 5, col is reused to
                        // carry JLabel.LEFT into horizontalAlignment.
                        if (col != expected) {
                            break columns;
                        }
                        col = JLabel.LEFT;
                    }
                    horizontalAlignment = col;
                    HashMap typeNames = types;
                    // Same type and kind join as in the FileNode column 5, using the folder's own
                    // accessor ids and the same decimal fallbacks.
                    int type = (Integer) invoke(child, 428016133386020772L, StringDecoder.noArgs());
                    String fileDescr = (String) typeNames.get(type);
                    String sdPart = fileDescr;
                    if (txt == null) {
                        if (sdPart == null) {
                            StringBuilder builder = new StringBuilder().append("");
                            int typeId = (Integer) invoke(child, 428016133386020772L, StringDecoder.noArgs());
                            fileDescr = builder.append(typeId).toString();
                        }
                        HashMap kindNames = kinds;
                        int kind = (Integer) invoke(child, 599763612119130140L, StringDecoder.noArgs());
                        sdPart = (String) kindNames.get(kind);
                    }
                    String kindText = sdPart;
                    String joined = kindText;
                    if (txt == null) {
                        if (joined == null) {
                            StringBuilder builder = new StringBuilder().append("");
                            int kindId = (Integer) invoke(child, 599763612119130140L, StringDecoder.noArgs());
                            kindText = builder.append(kindId).toString();
                        }
                        joined = " " + fileDescr + "" + kindText;
                    }
                    s = joined;
                }
                lbl.setText(s);
            }

            // Alignment and icon are applied only while txt is null; otherwise the icon is
            // cleared. The icon appears only in model column 0 and is cleared in every other
            // column, because the shared label would otherwise keep the icon of the last cell it
            // drew.
            if (!(txt != null)) {
                lbl.setHorizontalAlignment(horizontalAlignment);

                if (!(column != 0)) {
                    lbl.setIcon(icon);
                    if (txt != null) {
                        lbl.setIcon(null);
                    }

                } else {
                    lbl.setIcon(null);
                }
            } else {
                lbl.setIcon(null);
            }

            // Set on every path, so padding never depends on which branch ran.
            lbl.setBorder(b);

            // A selected cell becomes opaque with black text and returns at once, keeping the
            // selection background the superclass set. An unselected cell gets black text, and
            // shade becomes the parity of the view row. Even rows are transparent so the table
            // background shows through, and odd rows are opaque with the colour below; for
            // example, row 4 is transparent and row 5 is shaded.
            int shade = isSelected ? 1 : 0;
            if (txt == null) {
                if (shade != 0) {
                    lbl.setOpaque(true);
                    lbl.setForeground(Color.black);
                    if (txt == null) {
                        return result;
                    }
                }
                lbl.setForeground(Color.black);
                shade = row % 2;
            }
            int parity = shade;
            if (txt == null) {
                if (parity == 0) {
                    lbl.setOpaque(false);
                    if (txt == null) {
                        return result;
                    }
                }
                lbl.setOpaque(true);
            }
            // Red, green, blue and alpha come from four decodeInt calls, with green and blue using
            // the same id and key. Each value must lie in 0..255, or the Color constructor throws
            // IllegalArgumentException.
            lbl.setBackground(new Color(decodeInt(22607, 619760827949364534L), decodeInt(7597, 8268658189964308695L),
                    decodeInt(7597, 8268658189964308695L), decodeInt(18155, 1400861709417524112L)));

            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Calls a no-argument method on this renderer through the id registry. Anything it throws is
     * rethrown unchanged.
     */
    public void refresh() {
        try {
            invoke(this, 230987427823841170L, StringDecoder.noArgs());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the panel the lookup block reads. The result may be null before setModel has run or
     * after clearState.
     */
    public ConsolePanel getModel() {
        return tableModel;
    }

    /**
     * Takes effect on the next render, because the name maps are fetched on every call rather than
     * cached.
     */
    public void setModel(ConsolePanel model) {
        tableModel = model;
    }

    /**
     * Sets all four instance fields to null, dropping the cached icons and the model reference.
     * Nothing in this class creates them again.
     */
    public void clearState() {
        this.b = null;
        this.sdf = null;
        this.tableModel = null;
        this.iconCache = null;
    }

    /**
     * Reads a static field through StringDecoder and uses its value as the receiver. A new
     * ViewListener wrapping this renderer and an int read from a second static field become the
     * arguments of a method called by id on that receiver. Every call creates a new listener, so
     * calling twice passes two listeners.
     */
    public void attachListener() {
        try {
            Object registry = StringDecoder.field(388376917454860932L).get(null);
            Object[] args = StringDecoder.args(new ViewListener(this),
                    StringDecoder.field(222883478649268280L).getInt(null));
            invoke(registry, 266288712085965362L, args);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // calls the method registered under the id and passes on whatever the target throws
    private static Object invoke(Object target, long methodId, Object[] args) throws Throwable {
        // A null target works only when the resolved method is static; the static calls above rely
        // on this.
        Method method = StringDecoder.method(methodId);
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
    }

    /**
     * Decodes one table string on first use and caches it. The slot comes from id, a fixed offset
     * comes from the first encoded character, and two running keys come from the two low bytes of
     * key. Later calls with the same id return the stored string without decoding.
     */
    private static String decodeString(int id, int key) {
        // Selects the slot and keeps it in 0..65535. Only 0 and 1 exist in the two-slot tables:
        // 19740 maps to 0 and 19741 to 1.
        int index = (id ^ 0x4d1c) & 0xffff;
        if (decodedStrings[index] == null) {
            char[] k = encodedStrings[index].toCharArray();
            int offset;
            // The low byte of the first encoded character picks an offset from a fixed table.
            // Cases 0 to 254 are listed and 255 falls to the default, so every byte value has an
            // entry.
            switch (k[0] & 0xff) {
                case 0:
                    offset = 63;
                    break;
                case 1:
                    offset = 0;
                    break;
                case 2:
                    offset = 3;
                    break;
                case 3:
                    offset = 247;
                    break;
                case 4:
                    offset = 18;
                    break;
                case 5:
                    offset = 103;
                    break;
                case 6:
                    offset = 200;
                    break;
                case 7:
                    offset = 53;
                    break;
                case 8:
                    offset = 164;
                    break;
                case 9:
                    offset = 16;
                    break;
                case 10:
                    offset = 51;
                    break;
                case 11:
                    offset = 136;
                    break;
                case 12:
                    offset = 196;
                    break;
                case 13:
                    offset = 216;
                    break;
                case 14:
                    offset = 85;
                    break;
                case 15:
                    offset = 80;
                    break;
                case 16:
                    offset = 210;
                    break;
                case 17:
                    offset = 79;
                    break;
                case 18:
                    offset = 98;
                    break;
                case 19:
                    offset = 11;
                    break;
                case 20:
                    offset = 107;
                    break;
                case 21:
                    offset = 245;
                    break;
                case 22:
                    offset = 56;
                    break;
                case 23:
                    offset = 221;
                    break;
                case 24:
                    offset = 47;
                    break;
                case 25:
                    offset = 126;
                    break;
                case 26:
                    offset = 181;
                    break;
                case 27:
                    offset = 109;
                    break;
                case 28:
                    offset = 75;
                    break;
                case 29:
                    offset = 133;
                    break;
                case 30:
                    offset = 9;
                    break;
                case 31:
                    offset = 224;
                    break;
                case 32:
                    offset = 102;
                    break;
                case 33:
                    offset = 230;
                    break;
                case 34:
                    offset = 42;
                    break;
                case 35:
                    offset = 101;
                    break;
                case 36:
                    offset = 46;
                    break;
                case 37:
                    offset = 127;
                    break;
                case 38:
                    offset = 241;
                    break;
                case 39:
                    offset = 88;
                    break;
                case 40:
                    offset = 106;
                    break;
                case 41:
                    offset = 250;
                    break;
                case 42:
                    offset = 229;
                    break;
                case 43:
                    offset = 104;
                    break;
                case 44:
                    offset = 180;
                    break;
                case 45:
                    offset = 73;
                    break;
                case 46:
                    offset = 143;
                    break;
                case 47:
                    offset = 35;
                    break;
                case 48:
                    offset = 249;
                    break;
                case 49:
                    offset = 194;
                    break;
                case 50:
                    offset = 97;
                    break;
                case 51:
                    offset = 235;
                    break;
                case 52:
                    offset = 52;
                    break;
                case 53:
                    offset = 36;
                    break;
                case 54:
                    offset = 149;
                    break;
                case 55:
                    offset = 252;
                    break;
                case 56:
                    offset = 218;
                    break;
                case 57:
                    offset = 13;
                    break;
                case 58:
                    offset = 170;
                    break;
                case 59:
                    offset = 115;
                    break;
                case 60:
                    offset = 112;
                    break;
                case 61:
                    offset = 191;
                    break;
                case 62:
                    offset = 169;
                    break;
                case 63:
                    offset = 190;
                    break;
                case 64:
                    offset = 211;
                    break;
                case 65:
                    offset = 153;
                    break;
                case 66:
                    offset = 185;
                    break;
                case 67:
                    offset = 171;
                    break;
                case 68:
                    offset = 38;
                    break;
                case 69:
                    offset = 195;
                    break;
                case 70:
                    offset = 206;
                    break;
                case 71:
                    offset = 232;
                    break;
                case 72:
                    offset = 183;
                    break;
                case 73:
                    offset = 39;
                    break;
                case 74:
                    offset = 222;
                    break;
                case 75:
                    offset = 202;
                    break;
                case 76:
                    offset = 150;
                    break;
                case 77:
                    offset = 121;
                    break;
                case 78:
                    offset = 239;
                    break;
                case 79:
                    offset = 111;
                    break;
                case 80:
                    offset = 29;
                    break;
                case 81:
                    offset = 223;
                    break;
                case 82:
                    offset = 33;
                    break;
                case 83:
                    offset = 50;
                    break;
                case 84:
                    offset = 168;
                    break;
                case 85:
                    offset = 198;
                    break;
                case 86:
                    offset = 178;
                    break;
                case 87:
                    offset = 237;
                    break;
                case 88:
                    offset = 186;
                    break;
                case 89:
                    offset = 30;
                    break;
                case 90:
                    offset = 165;
                    break;
                case 91:
                    offset = 67;
                    break;
                case 92:
                    offset = 68;
                    break;
                case 93:
                    offset = 113;
                    break;
                case 94:
                    offset = 192;
                    break;
                case 95:
                    offset = 227;
                    break;
                case 96:
                    offset = 8;
                    break;
                case 97:
                    offset = 152;
                    break;
                case 98:
                    offset = 205;
                    break;
                case 99:
                    offset = 209;
                    break;
                case 100:
                    offset = 134;
                    break;
                case 101:
                    offset = 147;
                    break;
                case 102:
                    offset = 184;
                    break;
                case 103:
                    offset = 208;
                    break;
                case 104:
                    offset = 243;
                    break;
                case 105:
                    offset = 59;
                    break;
                case 106:
                    offset = 92;
                    break;
                case 107:
                    offset = 72;
                    break;
                case 108:
                    offset = 77;
                    break;
                case 109:
                    offset = 108;
                    break;
                case 110:
                    offset = 100;
                    break;
                case 111:
                    offset = 74;
                    break;
                case 112:
                    offset = 238;
                    break;
                case 113:
                    offset = 212;
                    break;
                case 114:
                    offset = 172;
                    break;
                case 115:
                    offset = 66;
                    break;
                case 116:
                    offset = 37;
                    break;
                case 117:
                    offset = 1;
                    break;
                case 118:
                    offset = 132;
                    break;
                case 119:
                    offset = 163;
                    break;
                case 120:
                    offset = 60;
                    break;
                case 121:
                    offset = 173;
                    break;
                case 122:
                    offset = 167;
                    break;
                case 123:
                    offset = 197;
                    break;
                case 124:
                    offset = 139;
                    break;
                case 125:
                    offset = 20;
                    break;
                case 126:
                    offset = 120;
                    break;
                case 127:
                    offset = 214;
                    break;
                case 128:
                    offset = 23;
                    break;
                case 129:
                    offset = 49;
                    break;
                case 130:
                    offset = 166;
                    break;
                case 131:
                    offset = 240;
                    break;
                case 132:
                    offset = 204;
                    break;
                case 133:
                    offset = 84;
                    break;
                case 134:
                    offset = 177;
                    break;
                case 135:
                    offset = 25;
                    break;
                case 136:
                    offset = 93;
                    break;
                case 137:
                    offset = 40;
                    break;
                case 138:
                    offset = 110;
                    break;
                case 139:
                    offset = 76;
                    break;
                case 140:
                    offset = 65;
                    break;
                case 141:
                    offset = 123;
                    break;
                case 142:
                    offset = 12;
                    break;
                case 143:
                    offset = 203;
                    break;
                case 144:
                    offset = 145;
                    break;
                case 145:
                    offset = 248;
                    break;
                case 146:
                    offset = 157;
                    break;
                case 147:
                    offset = 255;
                    break;
                case 148:
                    offset = 21;
                    break;
                case 149:
                    offset = 160;
                    break;
                case 150:
                    offset = 114;
                    break;
                case 151:
                    offset = 91;
                    break;
                case 152:
                    offset = 193;
                    break;
                case 153:
                    offset = 55;
                    break;
                case 154:
                    offset = 189;
                    break;
                case 155:
                    offset = 182;
                    break;
                case 156:
                    offset = 135;
                    break;
                case 157:
                    offset = 24;
                    break;
                case 158:
                    offset = 175;
                    break;
                case 159:
                    offset = 246;
                    break;
                case 160:
                    offset = 94;
                    break;
                case 161:
                    offset = 22;
                    break;
                case 162:
                    offset = 244;
                    break;
                case 163:
                    offset = 174;
                    break;
                case 164:
                    offset = 19;
                    break;
                case 165:
                    offset = 242;
                    break;
                case 166:
                    offset = 41;
                    break;
                case 167:
                    offset = 54;
                    break;
                case 168:
                    offset = 6;
                    break;
                case 169:
                    offset = 119;
                    break;
                case 170:
                    offset = 44;
                    break;
                case 171:
                    offset = 48;
                    break;
                case 172:
                    offset = 137;
                    break;
                case 173:
                    offset = 125;
                    break;
                case 174:
                    offset = 219;
                    break;
                case 175:
                    offset = 158;
                    break;
                case 176:
                    offset = 131;
                    break;
                case 177:
                    offset = 89;
                    break;
                case 178:
                    offset = 15;
                    break;
                case 179:
                    offset = 201;
                    break;
                case 180:
                    offset = 124;
                    break;
                case 181:
                    offset = 151;
                    break;
                case 182:
                    offset = 128;
                    break;
                case 183:
                    offset = 96;
                    break;
                case 184:
                    offset = 220;
                    break;
                case 185:
                    offset = 105;
                    break;
                case 186:
                    offset = 90;
                    break;
                case 187:
                    offset = 142;
                    break;
                case 188:
                    offset = 45;
                    break;
                case 189:
                    offset = 156;
                    break;
                case 190:
                    offset = 116;
                    break;
                case 191:
                    offset = 226;
                    break;
                case 192:
                    offset = 199;
                    break;
                case 193:
                    offset = 87;
                    break;
                case 194:
                    offset = 161;
                    break;
                case 195:
                    offset = 86;
                    break;
                case 196:
                    offset = 231;
                    break;
                case 197:
                    offset = 61;
                    break;
                case 198:
                    offset = 146;
                    break;
                case 199:
                    offset = 233;
                    break;
                case 200:
                    offset = 188;
                    break;
                case 201:
                    offset = 99;
                    break;
                case 202:
                    offset = 155;
                    break;
                case 203:
                    offset = 162;
                    break;
                case 204:
                    offset = 83;
                    break;
                case 205:
                    offset = 187;
                    break;
                case 206:
                    offset = 138;
                    break;
                case 207:
                    offset = 130;
                    break;
                case 208:
                    offset = 70;
                    break;
                case 209:
                    offset = 57;
                    break;
                case 210:
                    offset = 64;
                    break;
                case 211:
                    offset = 144;
                    break;
                case 212:
                    offset = 254;
                    break;
                case 213:
                    offset = 234;
                    break;
                case 214:
                    offset = 118;
                    break;
                case 215:
                    offset = 78;
                    break;
                case 216:
                    offset = 159;
                    break;
                case 217:
                    offset = 34;
                    break;
                case 218:
                    offset = 236;
                    break;
                case 219:
                    offset = 251;
                    break;
                case 220:
                    offset = 17;
                    break;
                case 221:
                    offset = 7;
                    break;
                case 222:
                    offset = 213;
                    break;
                case 223:
                    offset = 81;
                    break;
                case 224:
                    offset = 71;
                    break;
                case 225:
                    offset = 148;
                    break;
                case 226:
                    offset = 62;
                    break;
                case 227:
                    offset = 31;
                    break;
                case 228:
                    offset = 10;
                    break;
                case 229:
                    offset = 58;
                    break;
                case 230:
                    offset = 122;
                    break;
                case 231:
                    offset = 179;
                    break;
                case 232:
                    offset = 2;
                    break;
                case 233:
                    offset = 117;
                    break;
                case 234:
                    offset = 28;
                    break;
                case 235:
                    offset = 26;
                    break;
                case 236:
                    offset = 215;
                    break;
                case 237:
                    offset = 225;
                    break;
                case 238:
                    offset = 27;
                    break;
                case 239:
                    offset = 207;
                    break;
                case 240:
                    offset = 217;
                    break;
                case 241:
                    offset = 32;
                    break;
                case 242:
                    offset = 228;
                    break;
                case 243:
                    offset = 253;
                    break;
                case 244:
                    offset = 129;
                    break;
                case 245:
                    offset = 4;
                    break;
                case 246:
                    offset = 43;
                    break;
                case 247:
                    offset = 14;
                    break;
                case 248:
                    offset = 82;
                    break;
                case 249:
                    offset = 69;
                    break;
                case 250:
                    offset = 176;
                    break;
                case 251:
                    offset = 140;
                    break;
                case 252:
                    offset = 95;
                    break;
                case 253:
                    offset = 5;
                    break;
                case 254:
                    offset = 141;
                    break;
                default:
                    offset = 154;
                    break;
            }
            int m = offset;
            // Each key byte is reduced by the offset modulo 256. For example, a low byte of 10
            // with offset 20 gives -10, which is corrected to 246.
            int evenKey = (key & 0xff) - m;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((key & 0xffff) >>> 8) - m;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even positions use one running key and odd positions the other. After each
            // character, its key is rotated right by three within eight bits and XORed with the
            // character just decoded, so every output depends on all earlier characters of the
            // same parity. For example, key 0x01 rotates to 0x20 before the XOR.
            for (int i = 0; i < k.length; i++) {
                if (i % 2 == 0) {
                    k[i] = (char) (k[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ k[i]) & 0xff;
                } else {
                    k[i] = (char) (k[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ k[i]) & 0xff;
                }
            }
            // Interned and stored, so later calls and equal strings share one instance.
            decodedStrings[index] = new String(k).intern();
        }
        return decodedStrings[index];
    }

    /**
     * Selects the slot from id, the low 15 bits of key and a constant, and the result must be 0, 1
     * or 2 for the three-slot arrays. The value is the stored long XORed with the full key and
     * then narrowed to int. Only the low 32 bits of key therefore affect the value, and the low 15
     * of those also choose the slot.
     */
    private static int decodeInt(int id, long key) {
        int index = id ^ (int) (key & 0x7fffL) ^ 0x6d7b;
        if (decodedInts[index] == null) {
            decodedInts[index] = (int) (encodedInts[index] ^ key);
        }
        return decodedInts[index];
    }

    /**
     * T is inferred as RuntimeException at each call site, so the compiler accepts rethrowing a
     * checked Throwable without declaring it. The cast is erased at runtime, so the original
     * object is thrown unwrapped. The RuntimeException return type lets callers write throw
     * sneakyThrow(t), which satisfies flow analysis even though the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
