/*
 * Holds one settings record: a set of named values plus a list of Entry objects, converted to and
 * from a JsonObject and kept in a file. The fields in the first group are reached only through
 * reflective handles, so the accessors, toMap, fromMap, save and loadFromFile all go through
 * StringDecoder ids, and calls to helper methods go through invokeMethod. The static initializer
 * must finish first: it fills the tables that decryptString and decryptInt read, sets static
 * values the constructor copies, and installs the shared keys array that most methods check. A
 * second group of plain fields near the end is read and written directly by simple accessors.
 */
package unnamed;

import com.StringDecoder;
import com.JsonArray;
import com.JsonObject;
import com.BasePanel;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Random;

// Field values are read and written through reflective handles that StringDecoder resolves by id.
public class Settings4 extends BaseNode {
    /**
     * These static values are filled by the static initializer through StringDecoder ids; nothing
     * in this class assigns them by name.
     */
    public static int defaultSize;
    public static int defaultRank;
    int priority2;
    String label;
    int size3;
    String filePath;
    String description2;
    String parentPath;
    boolean readOnly;
    String author;
    static String defaultAlias;
    public static int defaultIndex;
    public static int defaultDepth;
    public static int defaultOrder;
    int rank2;
    String source;
    String group;
    String note;
    boolean visible;
    boolean active;
    boolean enabled;
    int count2;
    int index;
    String alias3;
    ArrayList entries;
    long lastModified;
    String summary;
    int level2;
    int order;
    String category;
    String version;
    boolean selected;
    BaseNode owner;
    boolean hidden;
    /**
     * Shared by every instance. It is set to a five-element array by the static initializer and
     * replaced with a one-element array by fromMap when BasePanel has an active panel. Methods
     * read it once at their start, and while it is non-null every guarded branch takes its normal
     * path.
     */
    private static int[] keys;
    /**
     * Encoded strings in 71 slots, filled once by the static initializer; decryptString reads slot
     * k and decodes it.
     */
    private static final String[] strs;
    /**
     * Decoded form of each strs slot, filled lazily by decryptString so that each slot is decoded
     * at most once.
     */
    private static final String[] cachedStrings;
    /**
     * Numbers unpacked by the static initializer; decryptInt XORs one of them with its long
     * argument to get an int.
     */
    private static final long[] cachedLongs;
    /**
     * Lazy cache for decryptInt, with one slot per cachedLongs entry; its length of 5 bounds the
     * index that decryptInt may compute.
     */
    private static final Integer[] cachedInts;

    static {
        // Order matters here. strs must be set before the decryptString call below, and
        // cachedLongs and cachedInts before the decryptInt calls, because both helpers index these
        // arrays directly.
        try {
            // Encoded strings are stored as length-prefixed chunks in two packed literals.
            String[] decoded = new String[71];
            // Counts the strings decoded so far and is also the next free slot in decoded.
            int count = 0;
            String packed = "";
            int packedLength = "".length();
            // This gives the first chunk's length; every later chunk's length is the character
            // stored just before that chunk in the packed literal.
            char chunkLength = '\u0011';
            // Installs the shared keys array before any method can read it, so guarded branches
            // see a non-null value.
            setKeys(new int[5]);
            // Per-part key. Each character is XORed with key ^ mask, and mask cycles through seven
            // values by position; for the first part, key 52 at position 0 gives 52 ^ 22 = 34.
            int key = 52;
            // Starts one before the chunk because the loop increments first; after a chunk, pos
            // lands on the next length character and the increment steps past it.
            int pos = -1;
            boolean secondPart = false;
            while (true) {
                pos++;
                char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
                int k = 0;
                do {
                    int mask;
                    // The mask depends only on k % 7, so positions 0, 7, 14 and so on share one
                    // mask.
                    switch (k % 7) {
                        case 0:
                            mask = 22;
                            break;
                        case 1:
                            mask = 124;
                            break;
                        case 2:
                            mask = 9;
                            break;
                        case 3:
                            mask = 125;
                            break;
                        case 4:
                            mask = 61;
                            break;
                        case 5:
                            mask = 90;
                            break;
                        default:
                            mask = 25;
                            break;
                    }
                    chars[k] = (char) (chars[k] ^ (key ^ mask));
                    k++;
                } while (k < chars.length);
                // Interned so that equal decoded strings share one instance.
                decoded[count++] = new String(chars).intern();
                // Advances past the chunk. If data remains, the character there is the next
                // chunk's length, and the loop's increment skips it.
                if ((pos += chunkLength) < packedLength) {
                    chunkLength = packed.charAt(pos);
                    continue;
                }
                // secondPart shows that the second literal has now been consumed as well, so the
                // loop ends here.
                if (secondPart) {
                    break;
                }
                // Switches to the second literal: positions restart at -1, the first chunk is 10
                // characters, and key 78 gives position 1 a mask of 78 ^ 124 = 50.
                packed = "";
                packedLength = "".length();
                chunkLength = '\n';
                pos = -1;
                key = 78;
                secondPart = true;
            }
            // decoded now holds the chunks of both parts in order, first part first.
            strs = decoded;
            // Same size as strs; each slot stays null until decryptString first decodes it.
            cachedStrings = new String[71];

            // Encoded numbers are stored as 8-byte big-endian blocks in two packed literals.
            long longKey = 4846120806807460616L;
            // Each 8-byte block yields one long, so five slots hold up to five blocks across both
            // literals.
            long[] longs = new long[5];
            int longCount = 0;
            String packedLongs = "";
            int packedLongsLength = "".length();
            int offset = 0;
            boolean secondLongPart = false;
            while (true) {
                // Blocks have no length prefix; offset simply advances 8 characters at a time.
                int start = offset;
                offset += 8;
                byte[] bytes = packedLongs.substring(start, offset).getBytes("");
                // Big-endian assembly: byte 0 becomes the top 8 bits and byte 7 the lowest.
                // Masking each byte with 0xff keeps negative bytes from sign-extending across the
                // other positions.
                long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                        | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                        | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                // Every block is XORed with the same longKey; decryptInt later XORs the result
                // again with a per-call long.
                longs[longCount++] = value ^ longKey;
                // Continues only while whole blocks remain. Otherwise it moves to the second
                // literal once and then stops.
                if (offset < packedLongsLength) {
                    continue;
                }
                if (secondLongPart) {
                    break;
                }
                packedLongs = "";
                packedLongsLength = "".length();
                offset = 0;
                secondLongPart = true;
            }
            // Published before the decryptInt calls below, which read cachedLongs and cachedInts.
            cachedLongs = longs;
            cachedInts = new Integer[5];

            // Each decoded result is stored into a static field resolved by id; passing null as
            // the target is how Field.set addresses a static field.
            int value = decryptInt(6890, 5994982166724275003L);
            StringDecoder.getField(590765520000496083L).setInt(null, value);
            value = decryptInt(16987, 728852554849072008L);
            StringDecoder.getField(292712586650823274L).setInt(null, value);
            String alias = decryptString(476, 26104);
            StringDecoder.getField(572803977451572658L).set(null, alias);
            // This static value is the literal 1 rather than a decoded number; the constructor
            // later copies it into each instance's size.
            StringDecoder.getField(613057195457720571L).setInt(null, 1);
            value = decryptInt(4558, 1803146431828746267L);
            StringDecoder.getField(187047088046998003L).setInt(null, value);
            value = decryptInt(32752, 9212712015648427554L);
            StringDecoder.getField(561522029490727843L).setInt(null, value);
        } catch (Throwable t) {
            // Any failure, checked or not, is rethrown here without wrapping. The JVM then reports
            // it as a static initializer failure, and later uses of the class fail.
            throw sneakyThrow(t);
        }
    }

    /**
     * Sets per-instance defaults. It copies static values read by id, then fixes the rest: empty
     * strings, fixed booleans, a fresh list for getEntries, a decoded group string, a level of 0
     * and a decoded order number.
     */
    public Settings4() {
        try {
            // The rank default comes from a static value that the static initializer decoded, so
            // every new instance starts with the same rank.
            int rank = StringDecoder.getField(590765520000496083L).getInt(null);
            StringDecoder.getField(247451900503244996L).setInt(this, rank);
            // The parent path starts as the value of a static field read by id; loadFromFile later
            // replaces it with the file's parent directory.
            Object parent = StringDecoder.getField(478301022169899080L).get(null);
            StringDecoder.getField(207874173867736112L).set(this, parent);
            // Size starts at 1, the literal the static initializer stored in this static field.
            int size = StringDecoder.getField(613057195457720571L).getInt(null);
            StringDecoder.getField(353418721809589950L).setInt(this, size);
            // Alias and note start as empty strings and visible and hidden as false, while active
            // and selected start as true; toMap writes these defaults out unless something changes
            // them.
            StringDecoder.getField(154052875261920619L).set(this, "");
            StringDecoder.getField(531480989154892349L).setBoolean(this, false);
            StringDecoder.getField(205554092669544631L).setBoolean(this, true);
            StringDecoder.getField(627907196991541283L).set(this, "");
            // Each instance gets its own list, so instances share no entry list unless setEntries
            // hands the same list to two of them.
            ArrayList list = new ArrayList();
            StringDecoder.getField(167072449191903623L).set(this, list);
            String group = decryptString(498, 23593);
            StringDecoder.getField(526478836065910155L).set(this, group);
            StringDecoder.getField(598230571115316872L).setInt(this, 0);
            // The order starts at a decoded number, so a fresh record has fixed level and order
            // values before any map is applied.
            int order = decryptInt(0x38a5, 5641435207602030965L);
            StringDecoder.getField(286838803629205994L).setInt(this, order);
            StringDecoder.getField(269341826487623253L).setBoolean(this, true);
            StringDecoder.getField(610023586786477617L).setBoolean(this, false);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a JsonObject from this record. It writes the label first (generating it if still
     * null), then the scalar fields in a fixed order, then an array of entries with repeats
     * removed, then an empty object. Finally it passes this record and the map to a static helper
     * resolved by id and returns the map.
     */
    public JsonObject toMap() {
        try {
            // Read once, so the whole call sees one value even if fromMap replaces the shared
            // array meanwhile.
            int[] guard = getKeys();
            // When the label (the getLabel/getId field) is null, or keys is null, the label is
            // replaced by the result of a static no-argument helper and stored back on the object,
            // so later getId calls return that same value.
            if (guard == null || (String) StringDecoder.getField(469940910977292411L).get(this) == null) {
                Object generated = invokeMethod(null, StringDecoder.noArgs(), StringDecoder.getMethod(236040230540929068L));
                StringDecoder.getField(469940910977292411L).set(this, generated);
            }

            // Values are put label first, then author, description, priority, category, label2,
            // enabled, size, source, alias, read-only, active, rank, count, index, visible, note,
            // group, level, order, summary, version, selected and hidden. toMap itself puts no
            // file path, parent path, modification time or owner.
            JsonObject map = new JsonObject();
            map.putValue(decryptString(480, -3019), (String) StringDecoder.getField(469940910977292411L).get(this));
            map.putValue(decryptString(473, -3639), (String) StringDecoder.getField(129726357555017302L).get(this));
            map.putValue(decryptString(462, 28214), (String) StringDecoder.getField(451391343426087977L).get(this));
            map.putValue(decryptString(501, 19824), Integer.valueOf(StringDecoder.getField(491259817703302175L).getInt(this)));
            map.putValue(decryptString(499, -579), (String) StringDecoder.getField(370110739649267258L).get(this));
            map.putValue(decryptString(509, 21688), (String) StringDecoder.getField(345785679296929412L).get(this));
            map.putValue(decryptString(492, 338), Boolean.valueOf(StringDecoder.getField(538114270075006614L).getBoolean(this)));
            map.putValue(decryptString(508, 15475), Integer.valueOf(StringDecoder.getField(353418721809589950L).getInt(this)));
            map.putValue(decryptString(471, -7084), (String) StringDecoder.getField(384838941154535182L).get(this));
            map.putValue(decryptString(491, -32534), (String) StringDecoder.getField(154052875261920619L).get(this));
            map.putValue(decryptString(495, -9961), Boolean.valueOf(StringDecoder.getField(359956729055048598L).getBoolean(this)));
            map.putValue(decryptString(453, 14017), Boolean.valueOf(StringDecoder.getField(205554092669544631L).getBoolean(this)));
            map.putValue(decryptString(497, -24382), Integer.valueOf(StringDecoder.getField(247451900503244996L).getInt(this)));
            map.putValue(decryptString(412, 14465), Integer.valueOf(StringDecoder.getField(419895388352319860L).getInt(this)));
            map.putValue(decryptString(467, 25751), Integer.valueOf(StringDecoder.getField(272810655467653509L).getInt(this)));
            map.putValue(decryptString(485, -13057), Boolean.valueOf(StringDecoder.getField(531480989154892349L).getBoolean(this)));
            map.putValue(decryptString(506, 21882), (String) StringDecoder.getField(627907196991541283L).get(this));
            map.putValue(decryptString(470, -13107), (String) StringDecoder.getField(526478836065910155L).get(this));
            map.putValue(decryptString(504, 22653), Integer.valueOf(StringDecoder.getField(598230571115316872L).getInt(this)));
            map.putValue(decryptString(452, -15798), Integer.valueOf(StringDecoder.getField(286838803629205994L).getInt(this)));
            map.putValue(decryptString(469, 16149), (String) StringDecoder.getField(292020774609355791L).get(this));
            map.putValue(decryptString(484, 1494), (String) StringDecoder.getField(589979220313839773L).get(this));
            map.putValue(decryptString(503, 26995), Boolean.valueOf(StringDecoder.getField(269341826487623253L).getBoolean(this)));
            map.putValue(decryptString(482, -17089), Boolean.valueOf(StringDecoder.getField(610023586786477617L).getBoolean(this)));

            String extra = (String) StringDecoder.getField(350806123988960857L).get(this);
            if (guard == null || extra != null) {
                if (guard != null) {
                    extra = (String) StringDecoder.getField(350806123988960857L).get(this);
                }
                extra.contains(decryptString(448, -13263));
            }

            // The entries array goes into the map before it is filled; the loop below adds items
            // to this same array object.
            JsonArray array = new JsonArray();
            map.putValue(decryptString(478, 646), array);
            // Holds the keys of entries already written; HashSet compares the concatenated strings
            // with equals.
            HashSet seen = new HashSet();
            // Walks the live entries list in its current order, so when several entries match, the
            // earliest one is kept.
            Iterator iterator = ((ArrayList) StringDecoder.getField(167072449191903623L).get(this)).iterator();
            scan: {
                while (iterator.hasNext()) {
                    Entry entry = (Entry) iterator.next();
                    JsonObject item = new JsonObject();
                    // Each entry is read through seven no-argument getters resolved by id. The
                    // first value is the one findEntry matches as the entry id, written under the
                    // same key string the record uses for its label, and each Integer result is
                    // boxed again for putValue.
                    item.putValue(decryptString(480, -3019), Integer.valueOf((Integer) invokeMethod(entry, StringDecoder.noArgs(), StringDecoder.getMethod(347860782649835626L))));
                    item.putValue(decryptString(464, -32217), (String) invokeMethod(entry, StringDecoder.noArgs(), StringDecoder.getMethod(474678417197598864L)));
                    item.putValue(decryptString(494, -9055), Integer.valueOf((Integer) invokeMethod(entry, StringDecoder.noArgs(), StringDecoder.getMethod(471582560640574154L))));
                    item.putValue(decryptString(479, 12076), (String) invokeMethod(entry, StringDecoder.noArgs(), StringDecoder.getMethod(406140209836756951L)));
                    item.putValue(decryptString(501, 19824), Integer.valueOf((Integer) invokeMethod(entry, StringDecoder.noArgs(), StringDecoder.getMethod(437259655987883724L))));
                    item.putValue(decryptString(487, -27499), (String) invokeMethod(entry, StringDecoder.noArgs(), StringDecoder.getMethod(531077488409752038L)));
                    item.putValue(decryptString(483, -24743), Integer.valueOf((Integer) invokeMethod(entry, StringDecoder.noArgs(), StringDecoder.getMethod(595134275840130239L))));
                    // Entries with the same content are written only once
                    String key = new StringBuilder()
                            .append((String) invokeMethod(entry, StringDecoder.noArgs(), StringDecoder.getMethod(474678417197598864L))).append("")
                            .append(((Integer) invokeMethod(entry, StringDecoder.noArgs(), StringDecoder.getMethod(471582560640574154L))).intValue()).append("")
                            .append((String) invokeMethod(entry, StringDecoder.noArgs(), StringDecoder.getMethod(406140209836756951L))).append(decryptString(414, 3673))
                            .append((String) invokeMethod(entry, StringDecoder.noArgs(), StringDecoder.getMethod(531077488409752038L))).append("")
                            .append(((Integer) invokeMethod(entry, StringDecoder.noArgs(), StringDecoder.getMethod(595134275840130239L))).intValue())
                            .toString();
                    // The key joins five of the seven values, leaving out the id and the value
                    // written fifth. Two entries that differ only in those two values therefore
                    // count as duplicates: if A and B differ only in id, A is written and B is
                    // skipped.
                    boolean contains = seen.contains(key);
                    // With keys null the loop stops after building the first item and adds nothing
                    // to the array.
                    if (guard == null) {
                        break scan;
                    }
                    // Only the first entry with a given key is added, and its key is recorded so
                    // that later matches are skipped.
                    if (!contains) {
                        array.add(item);
                        seen.add(key);
                    }
                }
                String trailing = (String) StringDecoder.getField(350806123988960857L).get(this);
                if (guard == null || trailing != null) {
                    if (guard != null) {
                        trailing = (String) StringDecoder.getField(350806123988960857L).get(this);
                    }
                    trailing.contains(decryptString(448, -13263));
                }
            }

            // An empty object is added under its own key before the static helper receives both
            // this record and the map.
            JsonObject empty = new JsonObject();
            map.putValue(decryptString(456, -13655), empty);
            invokeMethod(null, StringDecoder.args(this, map), StringDecoder.getMethod(622166953529806027L));
            return map;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads this record from the path held by getFilePath. It records the file's parent directory
     * and modification time, reads the file's text through a static helper, parses it with
     * JsonObject.parse and applies the result through an instance method resolved by id. The path
     * must be set first, because the File constructor throws NullPointerException on a null path.
     */
    public void loadFromFile() throws Exception {
        try {
            // File.getParent returns null when the path has no parent part, so a bare file name
            // leaves the parent path null.
            String parent = new File((String) StringDecoder.getField(493308551732203184L).get(this)).getParent();
            StringDecoder.getField(207874173867736112L).set(this, parent);
            // File.lastModified returns 0 when the file does not exist or cannot be read, so a
            // missing file is recorded with time 0.
            long modified = new File((String) StringDecoder.getField(493308551732203184L).get(this)).lastModified();
            StringDecoder.getField(543882973467336216L).setLong(this, modified);
            String content = (String) invokeMethod(null, StringDecoder.args(StringDecoder.getField(493308551732203184L).get(this)), StringDecoder.getMethod(569283938005263735L));
            // The parsed object is passed to an instance method on this record; any exception from
            // parsing or from that method reaches the caller unchanged.
            invokeMethod(this, StringDecoder.args(JsonObject.parse(content)), StringDecoder.getMethod(158785826570849572L));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Calls an instance method on this record, resolved by id, with the single argument true.
     * Exceptions it throws reach the caller unwrapped, because invokeMethod rethrows the target
     * exception.
     */
    public void commit() throws Exception {
        try {
            invokeMethod(this, StringDecoder.args(true), StringDecoder.getMethod(184613906199936191L));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Gets a map through an instance method resolved by id and hands the file path, a decoded
     * prefix joined with the label, and the map to a static helper. When updateModified is true it
     * then records the file's modification time and runs a chain of three no-argument calls; when
     * false it returns right after the helper call.
     */
    public void save(boolean updateModified) throws Exception {
        try {
            int[] guard = getKeys();
            // The result is cast to JsonObject, so the resolved method must return one or the cast
            // throws ClassCastException.
            JsonObject map = (JsonObject) invokeMethod(this, StringDecoder.noArgs(), StringDecoder.getMethod(149704438234784383L));
            // The second argument joins a decoded prefix to the current label; a null label
            // becomes the text "null" through string concatenation.
            invokeMethod(null, StringDecoder.args(StringDecoder.getField(493308551732203184L).get(this),
                    decryptString(409, 30138) + (String) StringDecoder.getField(469940910977292411L).get(this), map),
                    StringDecoder.getMethod(437452996357594521L));
            File file = new File((String) StringDecoder.getField(493308551732203184L).get(this));
            // With keys null, both the early return and the timestamp update are skipped, and only
            // the final call chain runs.
            if (guard != null) {
                if (!updateModified) {
                    return;
                }
                // Read after the helper call, so the stored time reflects the file's state after
                // that call; it is 0 if the file is absent.
                long modified = file.lastModified();
                StringDecoder.getField(543882973467336216L).setLong(this, modified);
            }

            // A static no-argument method returns an object, a method on that object returns a
            // second one, and a method is then called on the second.
            Object first = invokeMethod(null, StringDecoder.noArgs(), StringDecoder.getMethod(270389152141252877L));
            Object second = invokeMethod(first, StringDecoder.noArgs(), StringDecoder.getMethod(612604310671515822L));
            invokeMethod(second, StringDecoder.noArgs(), StringDecoder.getMethod(200561288808923907L));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Copies values from a JsonObject into this record. Some values are read without a presence
     * check and the rest only when a chosen key is present; entry items are then appended to the
     * entries list, and a static helper receives this record and the map. The map itself is
     * changed too, since one key is removed from it.
     */
    public void fromMap(JsonObject map) {
        try {
            // Author, description, priority, category, label2 and label are read with getString or
            // getInt and no presence check, so how a missing key behaves is up to JsonObject.
            StringDecoder.getField(129726357555017302L).set(this, map.getString(decryptString(510, 14602)));
            int[] guard = getKeys();
            StringDecoder.getField(451391343426087977L).set(this, map.getString(decryptString(488, -15676)));
            StringDecoder.getField(491259817703302175L).setInt(this, map.getInt(decryptString(457, 30297)));
            StringDecoder.getField(370110739649267258L).set(this, map.getString(decryptString(472, 10912)));
            StringDecoder.getField(345785679296929412L).set(this, map.getString(decryptString(458, 663)));
            StringDecoder.getField(469940910977292411L).set(this, map.getString(decryptString(455, 25035)));

            // enabled is set, using optBoolean, only when this first decoded key is present. The
            // key actually removed is a second decoded one when keys is non-null; with keys null,
            // the first key is removed instead.
            String removedKey = decryptString(413, -27899);
            if (guard != null) {
                if (map.containsKey(removedKey)) {
                    StringDecoder.getField(538114270075006614L).setBoolean(this, map.optBoolean(decryptString(492, 338)));
                }
                removedKey = decryptString(489, -23590);
            }
            // The removal changes the caller's map, so a map passed in twice has already lost this
            // key by the second call.
            map.removeKey(removedKey);

            // From here each optional field follows one pattern: test one decoded key with
            // containsKey and, only if it is present, read a value and store it. An absent key
            // leaves the field at its current value, which for a fresh record is the constructor
            // default.
            boolean hasKey = map.containsKey(decryptString(490, -544));
            if (guard != null) {
                if (hasKey) {
                    // Alias is taken from one of two checks: the first is preferred, the second is
                    // used only when the first key is absent, and with neither present the alias
                    // keeps its value.
                    StringDecoder.getField(154052875261920619L).set(this, map.getString(decryptString(491, -32534)));
                } else if (map.containsKey(decryptString(466, 22752))) {
                    StringDecoder.getField(154052875261920619L).set(this, map.getString(decryptString(500, -12827)));
                }
                hasKey = map.containsKey(decryptString(460, -11389));
                if (hasKey) {
                    StringDecoder.getField(353418721809589950L).setInt(this, map.getInt(decryptString(508, 15475)));
                }
                hasKey = map.containsKey(decryptString(493, -23826));
                if (hasKey) {
                    StringDecoder.getField(384838941154535182L).set(this, map.getString(decryptString(471, -7084)));
                }
                hasKey = map.containsKey(decryptString(459, 4085));
                if (hasKey) {
                    StringDecoder.getField(359956729055048598L).setBoolean(this, map.getBoolean(decryptString(495, -9961)));
                }
                hasKey = map.containsKey(decryptString(450, 30225));
                if (hasKey) {
                    StringDecoder.getField(205554092669544631L).setBoolean(this, map.getBoolean(decryptString(453, 14017)));
                }
                hasKey = map.containsKey(decryptString(461, 963));
                if (hasKey) {
                    StringDecoder.getField(247451900503244996L).setInt(this, map.getInt(decryptString(497, -24382)));
                }
                hasKey = map.containsKey(decryptString(454, 28206));
                if (hasKey) {
                    StringDecoder.getField(419895388352319860L).setInt(this, map.getInt(decryptString(412, 14465)));
                }
                hasKey = map.containsKey(decryptString(507, -7021));
                if (hasKey) {
                    StringDecoder.getField(272810655467653509L).setInt(this, map.getInt(decryptString(467, 25751)));
                }
                hasKey = map.containsKey(decryptString(497, -24382));
                if (hasKey) {
                    StringDecoder.getField(531480989154892349L).setBoolean(this, map.getBoolean(decryptString(474, -14398)));
                }
                hasKey = map.containsKey(decryptString(496, -19147));
                if (hasKey) {
                    StringDecoder.getField(627907196991541283L).set(this, map.getString(decryptString(506, 21882)));
                }
                hasKey = map.containsKey(decryptString(477, -28977));
                if (hasKey) {
                    StringDecoder.getField(526478836065910155L).set(this, map.getString(decryptString(470, -13107)));
                }
                hasKey = map.containsKey(decryptString(463, -11049));
                if (hasKey) {
                    StringDecoder.getField(598230571115316872L).setInt(this, map.getInt(decryptString(504, 22653)));
                }
                hasKey = map.containsKey(decryptString(481, -25592));
                if (hasKey) {
                    StringDecoder.getField(286838803629205994L).setInt(this, map.getInt(decryptString(452, -15798)));
                }
                hasKey = map.containsKey(decryptString(468, -11819));
                if (hasKey) {
                    StringDecoder.getField(269341826487623253L).setBoolean(this, map.getBoolean(decryptString(503, 26995)));
                }
                hasKey = map.containsKey(decryptString(408, -8640));
                if (hasKey) {
                    StringDecoder.getField(610023586786477617L).setBoolean(this, map.getBoolean(decryptString(482, -17089)));
                }
                // Summary and version are read without a presence check, like the six values at
                // the start.
                StringDecoder.getField(292020774609355791L).set(this, map.getString(decryptString(451, 31997)));
                StringDecoder.getField(589979220313839773L).set(this, map.getString(decryptString(449, -5886)));
                // This final containsKey result decides below whether entry items are read; with
                // keys null, hasKey still holds the result of the alias check.
                hasKey = map.containsKey(decryptString(415, 26137));
            }

            if (hasKey) {
                // Items are appended to the current entries list without clearing it. Applying a
                // map to a record that already holds entries keeps the old ones and may add
                // repeats, which toMap later drops by content.
                JsonArray items = map.getArray(decryptString(478, 646));
                for (int i = 0; i < items.size(); i++) {
                    JsonObject item = items.getObject(i);
                    // Each item becomes a new Entry filled by seven one-argument setters resolved
                    // by id. The first setter gets the value under the record's label key, the
                    // same key toMap uses for the entry id.
                    Entry entry = new Entry();
                    invokeMethod(entry, StringDecoder.args(item.getInt(decryptString(480, -3019))), StringDecoder.getMethod(405774458605996140L));
                    invokeMethod(entry, StringDecoder.args(item.getInt(decryptString(502, -25596))), StringDecoder.getMethod(382697892041253906L));
                    invokeMethod(entry, StringDecoder.args(item.getString(decryptString(505, 5674))), StringDecoder.getMethod(356843886607898983L));
                    invokeMethod(entry, StringDecoder.args(item.getString(decryptString(475, -3924))), StringDecoder.getMethod(485249438175786597L));
                    invokeMethod(entry, StringDecoder.args(item.getInt(decryptString(501, 19824))), StringDecoder.getMethod(202185198655524445L));
                    invokeMethod(entry, StringDecoder.args(item.getString(decryptString(465, 3407))), StringDecoder.getMethod(493521021805121041L));
                    invokeMethod(entry, StringDecoder.args(item.getInt(decryptString(411, -23733))), StringDecoder.getMethod(303196941230602751L));
                    ((ArrayList) StringDecoder.getField(167072449191903623L).get(this)).add(entry);
                    // With keys null only the first item is added.
                    if (guard == null) {
                        break;
                    }
                }
                if (guard != null) {
                    String extra = (String) StringDecoder.getField(350806123988960857L).get(this);
                    if (extra != null) {
                        ((String) StringDecoder.getField(350806123988960857L).get(this)).contains(decryptString(511, -15182));
                    }
                }
            }

            // The static helper runs whenever keys is set, and with keys null only when the
            // entries check failed; it receives this record and the map after the key removal.
            if (guard != null || !hasKey) {
                invokeMethod(null, StringDecoder.args(this, map), StringDecoder.getMethod(272456164038541053L));
            }

            String extra = (String) StringDecoder.getField(350806123988960857L).get(this);
            if (guard == null || extra != null) {
                if (guard != null) {
                    extra = (String) StringDecoder.getField(350806123988960857L).get(this);
                }
                extra.contains(decryptString(448, -13263));
            }

            // When BasePanel reports an active panel, the shared keys array is replaced by a new
            // one-element array. It stays non-null, so later guarded branches still take their
            // normal path.
            if (BasePanel.getActive() != null) {
                setKeys(new int[1]);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns length characters, each picked independently and uniformly from a static character
     * string that the static initializer decoded, so characters may repeat. A length of 0 or less
     * gives an empty string, and an empty character string makes Random.nextInt throw
     * IllegalArgumentException.
     */
    private static String randomString(int length) {
        try {
            Random random = new Random();
            int[] guard = getKeys();
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < length; i++) {
                // The static string is read again by id for every character; nextInt(n) returns a
                // position from 0 to n-1, so every index is valid.
                int position = random.nextInt(((String) StringDecoder.getField(572803977451572658L).get(null)).length());
                buffer.append(((String) StringDecoder.getField(572803977451572658L).get(null)).charAt(position));
                // With keys null at most one character is produced.
                if (guard == null) {
                    break;
                }
            }
            return buffer.toString();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads the whole file at path into one byte array and decodes it with a charset whose name
     * comes from decryptString. Both streams are closed in finally even when reading fails, and
     * close failures are printed rather than thrown, so only the read error reaches the caller.
     */
    public static String readFile(String path) throws Exception {
        int[] guard = getKeys();
        FileInputStream stream = null;
        DataInputStream input = null;
        String content;
        try {
            File file = new File(path);
            // The array is sized from File.length at this moment, and readFully then needs exactly
            // that many bytes, throwing EOFException if the file has become shorter. A missing
            // file gives length 0 here, and the FileInputStream constructor then throws
            // FileNotFoundException.
            byte[] bytes = new byte[(int) file.length()];
            stream = new FileInputStream(file);
            input = new DataInputStream(stream);
            input.readFully(bytes);
            // The String constructor that takes a charset name throws UnsupportedEncodingException
            // when the decoded name is not a supported charset.
            content = new String(bytes, decryptString(486, 9705));
        } finally {
            // Close failures are only printed
            if (guard == null || stream != null) {
                // The file stream is closed first and then the data stream that wraps it; by the
                // Closeable contract, a second close of an already closed stream has no effect.
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (guard == null || input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return content;
    }

    /**
     * The accessors from here on each read or write one field through its StringDecoder handle. A
     * handle failure, such as IllegalArgumentException from a type mismatch, reaches the caller
     * unchecked through sneakyThrow.
     */
    public String getDescription2() {
        try {
            return (String) StringDecoder.getField(451391343426087977L).get(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setDescription2(String value) {
        try {
            StringDecoder.getField(451391343426087977L).set(this, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public int getPriority2() {
        try {
            return StringDecoder.getField(491259817703302175L).getInt(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setPriority(int value) {
        try {
            StringDecoder.getField(491259817703302175L).setInt(this, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getCategory() {
        try {
            return (String) StringDecoder.getField(370110739649267258L).get(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setCategory(String value) {
        try {
            StringDecoder.getField(370110739649267258L).set(this, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getLabel2() {
        try {
            return (String) StringDecoder.getField(345785679296929412L).get(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns "" when label2 is null, empty or only whitespace; otherwise it returns what a static
     * helper resolved by id gives for label2. An Exception from that helper is printed and also
     * yields "".
     */
    public String getNormalizedLabel() {
        try {
            int[] guard = getKeys();
            String result = "";
            String label2 = (String) StringDecoder.getField(345785679296929412L).get(this);
            // With keys null the raw value is returned, possibly null.
            if (guard == null) {
                return label2;
            }
            if (label2 != null) {
                // Trimmed only to test for blankness; the helper below receives the untrimmed
                // field value, read again.
                label2 = ((String) StringDecoder.getField(345785679296929412L).get(this)).trim();
                if (!label2.equals("")) {
                    try {
                        result = (String) invokeMethod(null, StringDecoder.args(StringDecoder.getField(345785679296929412L).get(this)), StringDecoder.getMethod(556691693894836467L));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setLabel2(String value) {
        try {
            StringDecoder.getField(345785679296929412L).set(this, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public boolean isEnabled() {
        try {
            return StringDecoder.getField(538114270075006614L).getBoolean(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setEnabled(boolean value) {
        try {
            StringDecoder.getField(538114270075006614L).setBoolean(this, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the field that toMap writes first and fills when null, and that save joins into its
     * second argument.
     */
    @Override
    public String getLabel() {
        try {
            return (String) StringDecoder.getField(469940910977292411L).get(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void setLabel(String value) {
        try {
            StringDecoder.getField(469940910977292411L).set(this, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Set by loadFromFile to the file's parent directory, which is null for a path without a
     * parent part.
     */
    public String getParentPath() {
        try {
            return (String) StringDecoder.getField(207874173867736112L).get(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setParentPath(String value) {
        try {
            StringDecoder.getField(207874173867736112L).set(this, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * loadFromFile and save both read this path, so it must be set before either is called.
     */
    public String getFilePath() {
        try {
            return (String) StringDecoder.getField(493308551732203184L).get(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setFilePath(String value) {
        try {
            StringDecoder.getField(493308551732203184L).set(this, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public int getSize2() {
        try {
            return StringDecoder.getField(353418721809589950L).getInt(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setSize(int value) {
        try {
            StringDecoder.getField(353418721809589950L).setInt(this, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getAuthor() {
        try {
            return (String) StringDecoder.getField(129726357555017302L).get(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setAuthor(String value) {
        try {
            StringDecoder.getField(129726357555017302L).set(this, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getSource() {
        try {
            return (String) StringDecoder.getField(384838941154535182L).get(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setSource(String value) {
        try {
            StringDecoder.getField(384838941154535182L).set(this, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Holds the file time recorded by loadFromFile or by save(true). It is 0 when it was never
     * recorded, or when the file was missing or unreadable at that moment.
     */
    public long getLastModified() {
        try {
            return StringDecoder.getField(543882973467336216L).getLong(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setLastModified(long value) {
        try {
            StringDecoder.getField(543882973467336216L).setLong(this, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public boolean isReadOnly() {
        try {
            return StringDecoder.getField(359956729055048598L).getBoolean(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setReadOnly(boolean value) {
        try {
            StringDecoder.getField(359956729055048598L).setBoolean(this, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public int getRank2() {
        try {
            return StringDecoder.getField(247451900503244996L).getInt(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setRank(int value) {
        try {
            StringDecoder.getField(247451900503244996L).setInt(this, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public int getCount2() {
        try {
            return StringDecoder.getField(419895388352319860L).getInt(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setCount2(int value) {
        try {
            StringDecoder.getField(419895388352319860L).setInt(this, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public int getIndex() {
        try {
            return StringDecoder.getField(272810655467653509L).getInt(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setIndex(int value) {
        try {
            StringDecoder.getField(272810655467653509L).setInt(this, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public boolean isVisible() {
        try {
            return StringDecoder.getField(531480989154892349L).getBoolean(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setVisible(boolean value) {
        try {
            StringDecoder.getField(531480989154892349L).setBoolean(this, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public boolean isActive() {
        try {
            return StringDecoder.getField(205554092669544631L).getBoolean(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setActive(boolean value) {
        try {
            StringDecoder.getField(205554092669544631L).setBoolean(this, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getGroup() {
        try {
            return (String) StringDecoder.getField(526478836065910155L).get(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setGroup(String value) {
        try {
            StringDecoder.getField(526478836065910155L).set(this, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getNote() {
        try {
            return (String) StringDecoder.getField(627907196991541283L).get(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setNote(String value) {
        try {
            StringDecoder.getField(627907196991541283L).set(this, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up in toMap and
     * findEntry.
     */
    public ArrayList getEntries() {
        try {
            return (ArrayList) StringDecoder.getField(167072449191903623L).get(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Setting the list to null makes toMap and findEntry throw NullPointerException when they ask
     * it for an iterator.
     */
    public void setEntries(ArrayList value) {
        try {
            StringDecoder.getField(167072449191903623L).set(this, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public int getLevel2() {
        try {
            return StringDecoder.getField(598230571115316872L).getInt(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setLevel(int value) {
        try {
            StringDecoder.getField(598230571115316872L).setInt(this, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public int getOrder() {
        try {
            return StringDecoder.getField(286838803629205994L).getInt(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setOrder(int value) {
        try {
            StringDecoder.getField(286838803629205994L).setInt(this, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getSummary() {
        try {
            return (String) StringDecoder.getField(292020774609355791L).get(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setSummary(String value) {
        try {
            StringDecoder.getField(292020774609355791L).set(this, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getVersion() {
        try {
            return (String) StringDecoder.getField(589979220313839773L).get(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setVersion(String value) {
        try {
            StringDecoder.getField(589979220313839773L).set(this, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public boolean isSelected() {
        try {
            return StringDecoder.getField(269341826487623253L).getBoolean(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setSelected(boolean value) {
        try {
            StringDecoder.getField(269341826487623253L).setBoolean(this, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Alias starts as "" in the constructor; fromMap may set it from either of two keys.
     */
    public String getAlias2() {
        try {
            return (String) StringDecoder.getField(154052875261920619L).get(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setAlias(String value) {
        try {
            StringDecoder.getField(154052875261920619L).set(this, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the first entry whose id getter (the same getter toMap writes first for each entry)
     * equals id. It returns null when none matches or the list is empty, and with keys null it
     * returns the first entry regardless of id.
     */
    public Entry findEntry(int id) {
        try {
            int[] guard = getKeys();
            Entry found = null;
            Iterator iterator = ((ArrayList) StringDecoder.getField(167072449191903623L).get(this)).iterator();
            while (iterator.hasNext()) {
                Entry entry = (Entry) iterator.next();
                if (guard != null) {
                    // Unboxing the getter's Integer throws NullPointerException if an entry
                    // returns null.
                    int entryId = (Integer) invokeMethod(entry, StringDecoder.noArgs(), StringDecoder.getMethod(347860782649835626L));
                    if (entryId != id) {
                        continue;
                    }
                }
                found = entry;
                break;
            }
            return found;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Passes the live entries list, not a copy, to a static helper resolved by id.
     */
    public void sortEntries() {
        try {
            invokeMethod(null, StringDecoder.args(StringDecoder.getField(167072449191903623L).get(this)), StringDecoder.getMethod(250081855046758848L));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Collections.sort is stable, so elements that OrderComparator treats as equal keep their
     * existing order.
     */
    public static void sortList(ArrayList list) {
        Collections.sort(list, new OrderComparator());
    }

    public BaseNode getOwner() {
        try {
            return (BaseNode) StringDecoder.getField(424280808666046464L).get(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setOwner(BaseNode value) {
        try {
            StringDecoder.getField(424280808666046464L).set(this, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Gives BaseNode a fresh record with the constructor's defaults and an empty entries list;
     * nothing is copied from this one.
     */
    @Override
    public BaseNode createEmpty() {
        return new Settings4();
    }

    public boolean isHidden() {
        try {
            return StringDecoder.getField(610023586786477617L).getBoolean(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setHidden(boolean value) {
        try {
            StringDecoder.getField(610023586786477617L).setBoolean(this, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // The profile page's values (ConnectionOwner) and the properties frame's state (SessionPropertiesFrame)
    public static final int STATIC = 0;
    /**
     * STATE_OPEN has the same value, 1, as DYNAMIC, so the two cannot be told apart by value
     * alone.
     */
    public static final int DYNAMIC = 1;
    public static final int STATE_OPEN = 1;
    /**
     * The fields from here on are plain: their accessors read and write them directly, with no
     * StringDecoder handle and no exception handling.
     */
    String name;
    String destinationFolder;
    int portNumber;
    String notes;
    String user;
    String password;
    int userMode;
    int hostAddress;
    int hostPort;
    String location;
    boolean encrypt;
    boolean fromDirectory;
    boolean remember;
    int format;
    int state;
    long lastAccessTime;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        name = value;
    }

    public String getDestinationFolder() {
        return destinationFolder;
    }

    public void setDestinationFolder(String value) {
        destinationFolder = value;
    }

    public int getPortNumber() {
        return portNumber;
    }

    public void setPortNumber(int value) {
        portNumber = value;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String value) {
        notes = value;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String value) {
        user = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        password = value;
    }

    public int getUserMode() {
        return userMode;
    }

    public void setUserMode(int value) {
        userMode = value;
    }

    public int getHostAddress() {
        return hostAddress;
    }

    public void setHostAddress(int value) {
        hostAddress = value;
    }

    public int getHostPort() {
        return hostPort;
    }

    public void setHostPort(int value) {
        hostPort = value;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String value) {
        location = value;
    }

    /** The session's id: the value written first in its map and into its file name. */
    public String getId() {
        return getLabel();
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public void setEncrypt(boolean value) {
        encrypt = value;
    }

    public boolean isFromDirectory() {
        return fromDirectory;
    }

    /**
     * setLoginFromDirectory writes the field that isFromDirectory reads.
     */
    public void setLoginFromDirectory(boolean value) {
        fromDirectory = value;
    }

    public boolean isRemember() {
        return remember;
    }

    public void setRemember(boolean value) {
        remember = value;
    }

    public void setFormat(int value) {
        format = value;
    }

    public void setState(int value) {
        state = value;
    }

    public void setLastAccessTime(long value) {
        lastAccessTime = value;
    }

    /**
     * Replaces the array shared by all instances; passing null moves every guarded method onto its
     * short path from its next call on.
     */
    public static void setKeys(int[] value) {
        keys = value;
    }

    public static int[] getKeys() {
        return keys;
    }

    private static Exception passThrough(Exception e) {
        return e;
    }

    // Calls a reflectively resolved method and rethrows what the method itself threw.
    private static Object invokeMethod(Object target, Object[] args, Method method) throws Throwable {
        // Method.invoke wraps whatever the called method throws in InvocationTargetException, and
        // unwrapping it here lets callers see the original exception type. Access failures such as
        // IllegalAccessException pass through unchanged.
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
    }

    /**
     * Returns the decoded string for index i and key j, decoding it on the first request and
     * caching it after that, so repeated calls with the same i return the same instance. j affects
     * only the first decode of each slot: a later call with the same i and a different j still
     * gets the cached result.
     */
    private static String decryptString(int i, int j) {
        // Maps the call-site number to a table slot by XOR with 0x1dd; for example, i = 476 gives
        // 476 ^ 477 = 1, and i = 448 gives 29. The result must be below 71, the size of strs.
        final int k = (i ^ 0x1dd) & 0xffff;
        if (cachedStrings[k] == null) {
            // Works on a copy of the characters, so strs itself is never changed.
            char[] cr = strs[k].toCharArray();
            // Seed substitution indexed by the first encoded character
            int[] seeds = {
                239, 143, 178, 136, 216, 175, 1, 29, 28, 223,
                60, 98, 164, 147, 71, 64, 0, 54, 116, 66,
                186, 15, 4, 92, 142, 195, 165, 226, 198, 123,
                61, 58, 161, 2, 49, 144, 231, 52, 80, 87,
                201, 146, 134, 73, 53, 141, 238, 69, 189, 193,
                150, 224, 108, 84, 117, 145, 184, 70, 154, 118,
                138, 252, 169, 65, 243, 122, 177, 250, 88, 171,
                101, 110, 33, 13, 196, 237, 234, 204, 30, 254,
                219, 35, 95, 156, 140, 21, 218, 112, 133, 125,
                17, 194, 228, 128, 205, 105, 168, 90, 166, 197,
                38, 111, 163, 86, 244, 126, 217, 202, 3, 251,
                232, 247, 9, 130, 19, 8, 27, 241, 158, 74,
                104, 83, 14, 67, 179, 221, 121, 119, 82, 43,
                96, 44, 246, 159, 214, 62, 109, 85, 99, 180,
                50, 93, 114, 32, 106, 91, 72, 208, 242, 127,
                235, 81, 113, 129, 173, 36, 76, 100, 207, 57,
                6, 18, 42, 68, 199, 132, 253, 102, 97, 236,
                120, 5, 151, 222, 59, 155, 124, 187, 55, 225,
                172, 137, 107, 215, 192, 249, 183, 240, 115, 26,
                255, 23, 31, 213, 248, 209, 245, 230, 170, 89,
                34, 190, 46, 188, 182, 12, 229, 153, 203, 77,
                220, 176, 51, 45, 78, 20, 157, 10, 167, 181,
                191, 139, 135, 148, 16, 41, 152, 212, 25, 200,
                24, 40, 22, 94, 233, 206, 210, 160, 149, 103,
                7, 131, 48, 39, 185, 227, 174, 47, 79, 75,
                11, 162, 56, 211, 37, 63
            };
            // The seed is chosen by the low byte of the first encoded character, which is read
            // before the loop changes cr[0].
            final int l = seeds[cr[0] & 255];
            // m and n are the low and high bytes of j minus the seed, taken modulo 256. For j =
            // -3019 the low 16 bits are 62517 = 0xF435, so the low byte is 53 and the high byte
            // 244; the sign of j does not matter.
            int m = (j & 255) - l;
            if (m < 0) {
                m += 256;
            }
            int n = ((j & 65535) >>> 8) - l;
            if (n < 0) {
                n += 256;
            }
            // Even positions use m and odd positions use n, so the two bytes of j drive two
            // interleaved streams.
            for (int c = 0; c < cr.length; c++) {
                if (c % 2 == 0) {
                    cr[c] = (char) (cr[c] ^ m);
                    // Each key byte is rotated right by 3 within 8 bits and XORed with the
                    // character just produced, so every output character depends on all earlier
                    // ones in the same stream; for m = 1 the rotation gives 32 before the XOR.
                    m = ((m >>> 3 | m << 5) ^ cr[c]) & 255;
                } else {
                    cr[c] = (char) (cr[c] ^ n);
                    n = ((n >>> 3 | n << 5) ^ cr[c]) & 255;
                }
            }
            // Interned and cached, so identical results share one instance.
            cachedStrings[k] = new String(cr).intern();
        }
        return cachedStrings[k];
    }

    /**
     * Gives an int from cachedLongs slot j, where j is i XOR the low 15 bits of l XOR 0x71d1. The
     * int is the low 32 bits of that slot XOR l, and it is cached after the first call.
     */
    private static int decryptInt(int i, long l) {
        // j must land in 0 to 4, because cachedInts and cachedLongs have five slots. As with
        // decryptString, only the first call for a slot decides the cached value.
        final int j = i ^ (int) (l & 32767) ^ 0x71d1;
        if (cachedInts[j] == null) {
            // The (int) cast keeps only the low 32 bits of the XOR, and the result is boxed into
            // an Integer for the cache.
            cachedInts[j] = (int) (cachedLongs[j] ^ l);
        }
        return cachedInts[j];
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it. The cast to the type variable T
     * is erased at run time, so no check happens, and the compiler does not require callers to
     * declare checked exceptions. The RuntimeException return type lets callers write throw
     * sneakyThrow(t), which tells the compiler that the path ends there; the method never actually
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
