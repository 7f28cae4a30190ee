/*
 * Holds one settings object: layouts, entry lists, text, numbers and flags, a map of key bindings,
 * and lists of commands and profiles. Nearly every field is read and written through reflective
 * handles that StringDecoder looks up from long keys, and calls on other objects go through call
 * in the same way. The static initializer has to finish first, because it fills the string and
 * number tables that decodeString and decodeInt read and then stores the static defaults that the
 * constructor copies into instance fields. Name lookups scan the commands or groups list and
 * compare each element's reflectively fetched name with the argument, and they behave differently
 * when FlowState.current() returns null. Failures inside the try blocks are passed out unchanged
 * through rethrow rather than wrapped.
 */
package unnamed;

import com.FlowToken;
import com.StringDecoder;

import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.KeyStroke;

public class Settings6 {

	String label2;
	Layout layout;
	Layout alternateLayout;
	Layout currentLayout;
	EntryList keymap;
	EntryList keymapBackup;
	EntryList mode;
	String title;
	String name;
	String label;
	boolean visible;
	Rectangle bounds;
	int width;
	int height;
	int depth;
	int order;
	String description;
	String author;
	String secondaryCaption;
	int secondaryCount;
	int count;
	ArrayList items;
	boolean active;
	boolean locked;
	boolean pinned;
	String caption;
	String tooltip;
	boolean enabled;
	boolean ready;
	ArrayList commands;
	String selectedName;
	int slot;
	Rectangle anchorBounds;
	ArrayList groups;
	ArrayList history;
	HashMap bindings;
	String lookupKey;
	boolean dirty;
	public static int defaultPosition;
	public static int positionOption;
	int row;
	int column;
	public static int defaultBaseCode;
	public static int baseCodeOption;
	int baseCode;
	boolean opened;
	boolean saved;
	boolean loaded;
	public static int defaultStep;
	public static int stepOption;
	int step;
	int scale;
	int size;
	public static int defaultFlags;
	public static int flagsOption;
	public int flags;
	public static int defaultIndex;
	public static int indexOption;
	public static int firstPreset;
	public static int secondPreset;
	public static int thirdPreset;
	public static int fourthPreset;
	public int index;
	String group;
	String hint;
	boolean changed;
	boolean shown;
	boolean recorded;
	public static int pendingBase;
	public static int defaultPending;
	public static int fifthPreset;
	int pending;
	boolean modified;
	boolean marked;
	boolean extra;
	int widthHint;
	boolean flagged;
	String owner;
	int delta;
	Layout selection;
	String status;
	long timestamp;
	private String target;
	String dataFile;
	int fullPicture;
	/**
	 * Set by the static initializer to a two-element array of nulls and replaced only through
	 * setStrings; getStrings returns this array itself, so every caller shares it.
	 */
	private static String[] strings;
	/**
	 * Seventeen entries filled by the static initializer; decodeString indexes it by slot, so
	 * every slot it computes must lie in 0..16.
	 */
	private static final String[] encodedStrings;
	/**
	 * Filled one slot at a time by decodeString, so each entry is computed once and later calls
	 * return the same interned String.
	 */
	private static final String[] stringCache;
	/**
	 * Thirty-three longs, each already XORed once with the fixed long key in the initializer;
	 * decodeInt XORs again with the caller's key and keeps the low 32 bits.
	 */
	private static final long[] encodedInts;
	/**
	 * Per-slot cache of decodeInt results; a null entry, not a zero, marks a slot that has not
	 * been computed yet.
	 */
	private static final Integer[] intCache;

	// Decodes the string and number tables, then assigns the static defaults.
	static {
		try {
			// Shared by both phases; decodedCount keeps counting from where the first phase
			// stopped, so the two phases together may write at most 17 strings.
			String[] decoded = new String[17];
			String[] initialStrings = new String[2];
			int decodedCount = 0;
			// Installs the shared strings array before anything else, so getStrings returns a
			// non-null array once the class is initialized.
			setStrings(initialStrings);
			// The two phases differ only in the length of their first segment (9 or 4) and in the
			// base key (72 or 99).
			for (int phase = 0; phase < 2; phase++) {
				String blob = "";
				int blobLength = blob.length();
				int segmentLength = phase == 0 ? 9 : 4;
				int key = phase == 0 ? 72 : 99;
				// Starts at -1 because the loop increments first; after a segment the position
				// moves past it, and the char found there gives the next segment's length, so a
				// length char comes before every segment except the first.
				int position = -1;
				while (true) {
					position++;
					char[] chars = blob.substring(position, position + segmentLength).toCharArray();
					int charIndex = 0;
					do {
						int mask;
						// The mask cycles with period 7 over the char index, so chars 0 and 7 use
						// 15, chars 1 and 8 use 75, and so on.
						switch (charIndex % 7) {
						case 0:
							mask = 15;
							break;
						case 1:
							mask = 75;
							break;
						case 2:
							mask = 96;
							break;
						case 3:
							mask = 115;
							break;
						case 4:
							mask = 41;
							break;
						case 5:
							mask = 3;
							break;
						default:
							mask = 80;
							break;
						}
						// Each char is XORed with key ^ mask; in the first phase that is 72 ^ 15 =
						// 71 at index 0 and 72 ^ 75 = 3 at index 1.
						chars[charIndex] = (char) (chars[charIndex] ^ (key ^ mask));
						charIndex++;
					} while (charIndex < chars.length);
					// Interning makes equal strings share one instance, so == between them holds.
					decoded[decodedCount++] = new String(chars).intern();
					position += segmentLength;
					// Ends the phase once the position reaches or passes the end of the blob.
					if (position >= blobLength) {
						break;
					}
					// The char's numeric value, read as an int, becomes the length of the next
					// segment.
					segmentLength = blob.charAt(position);
				}
			}
			// Assigned only after both phases so the final field is written once; decodeString
			// cannot work before this assignment.
			encodedStrings = decoded;
			stringCache = new String[17];
			// Fixed key XORed into every number read below; decodeInt later XORs each one again
			// with its own per-call key.
			long longKey = 573099940048563598L;
			long[] values = new long[33];
			int valueCount = 0;
			for (int phase = 0; phase < 2; phase++) {
				String blob = "";
				int blobLength = blob.length();
				int offset = 0;
				do {
					// Each number takes 8 chars, converted to bytes and read as a big-endian long,
					// so byte 0 becomes the top 8 bits.
					byte[] bytes = blob.substring(offset, offset + 8).getBytes("");
					offset += 8;
					// Masking each byte with 0xffL stops sign extension: a byte of -1 contributes
					// 0xff in its own position instead of setting every higher bit.
					long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
							| (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
							| (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
							| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
					values[valueCount++] = value ^ longKey;
				} while (offset < blobLength);
			}
			encodedInts = values;
			// Created before the first decodeInt call below, which would otherwise fail on a null
			// cache.
			intCache = new Integer[33];
			// Static int fields are written through reflective handles with a null target; some
			// are set to 1 and the others take values from decodeInt, all after encodedInts and
			// intCache exist.
			StringDecoder.field(467635188979611528L).setInt(null, 1);
			int positionValue = decodeInt(29240, 9070692488575455147L);
			StringDecoder.field(472725359540387970L).setInt(null, positionValue);
			StringDecoder.field(616402908672951906L).setInt(null, 1);
			int baseCodeValue = decodeInt(31355, 790326886652413940L);
			StringDecoder.field(286465688371404925L).setInt(null, baseCodeValue);
			StringDecoder.field(314637109193411210L).setInt(null, 1);
			// Uses the same value and key as the base-code value just above, so it reads the same
			// slot and returns the cached Integer; the flags and index values below get that same
			// number.
			int stepValue = decodeInt(31355, 790326886652413940L);
			StringDecoder.field(336575116903366511L).setInt(null, stepValue);
			StringDecoder.field(365550255727062967L).setInt(null, 1);
			int flagsValue = decodeInt(31355, 790326886652413940L);
			StringDecoder.field(575606058119943329L).setInt(null, flagsValue);
			StringDecoder.field(304719506057429442L).setInt(null, 1);
			int indexValue = decodeInt(31355, 790326886652413940L);
			StringDecoder.field(387101562873018885L).setInt(null, indexValue);
			// Each preset value has its own value/key pair, so each fills its own intCache slot on
			// first use.
			int firstPresetValue = decodeInt(15850, 1931328149907095665L);
			StringDecoder.field(243306902745055487L).setInt(null, firstPresetValue);
			int secondPresetValue = decodeInt(22278, 949480499451832961L);
			StringDecoder.field(346595405273673113L).setInt(null, secondPresetValue);
			int thirdPresetValue = decodeInt(28150, 7350759846074028146L);
			StringDecoder.field(238917600523772047L).setInt(null, thirdPresetValue);
			int fourthPresetValue = decodeInt(22096, 8942624151203392457L);
			StringDecoder.field(478586759941923574L).setInt(null, fourthPresetValue);
			StringDecoder.field(267074078372813106L).setInt(null, 1);
			int pendingValue = decodeInt(9479, 5193649806668519565L);
			StringDecoder.field(123496025243680858L).setInt(null, pendingValue);
			// The same pair appears again as a key code in registerDefaultBindings, where it
			// returns the value cached here.
			int fifthPresetValue = decodeInt(28785, 7019349577413168622L);
			StringDecoder.field(292242995095903943L).setInt(null, fifthPresetValue);
		} catch (Throwable t) {
			// A failure here stops class initialization; the JVM reports it as
			// ExceptionInInitializerError unless it is already an Error, and later uses of the
			// class fail with NoClassDefFoundError.
			throw rethrow(t);
		}
	}

	/**
	 * Creates the objects each instance owns, fills the text, number and flag fields through
	 * reflective handles, copies several static defaults, and ends with one reflective call on the
	 * finished object.
	 */
	public Settings6() {
		try {
			// Four fresh Layout objects and three EntryList objects are made per instance, so no
			// two settings objects share them.
			Layout primaryLayout = new Layout();
			StringDecoder.field(163098401357094602L).set(this, primaryLayout);
			Layout secondLayout = new Layout();
			StringDecoder.field(633515326769371119L).set(this, secondLayout);
			Layout thirdLayout = new Layout();
			StringDecoder.field(469743897541078657L).set(this, thirdLayout);
			EntryList firstList = new EntryList();
			StringDecoder.field(588103265407915545L).set(this, firstList);
			EntryList secondList = new EntryList();
			StringDecoder.field(460748262011660753L).set(this, secondList);
			EntryList thirdList = new EntryList();
			StringDecoder.field(156081413493205291L).set(this, thirdList);
			// Id 19654 maps to slot (19654 ^ 0x4ccb) & 0xffff = 13 of the 17-entry string table.
			String initialTitle = decodeString(19654, -18277);
			StringDecoder.field(164532411704841459L).set(this, initialTitle);
			FlowState.current();
			int initialWidth = decodeInt(20565, 6260612780372504007L);
			StringDecoder.field(146217939263500967L).setInt(this, initialWidth);
			int initialHeight = decodeInt(16669, 5047569382278446236L);
			StringDecoder.field(400888095566609328L).setInt(this, initialHeight);
			int initialDepth = decodeInt(11290, 2489398632590004621L);
			StringDecoder.field(561068504925660387L).setInt(this, initialDepth);
			int initialOrder = decodeInt(18788, 3735988451928257790L);
			StringDecoder.field(239019424293929563L).setInt(this, initialOrder);
			// Several String fields, description among them, start as an empty string rather than
			// null, so their getters return a non-null value on a new object.
			StringDecoder.field(319437654808772450L).set(this, "");
			int initialCount = decodeInt(1365, 9105076269525924043L);
			StringDecoder.field(522590329010568888L).setInt(this, initialCount);
			// The lists and the map are created empty here; findCommand, getBinding and the other
			// lookups dereference them without null checks, so they must stay non-null unless
			// replaced through their setters.
			ArrayList itemList = new ArrayList<>();
			StringDecoder.field(470325056579928619L).set(this, itemList);
			// These three flags, including the one isActive returns, start false; most flags set
			// further down start true.
			StringDecoder.field(285575121679492430L).setBoolean(this, false);
			StringDecoder.field(255017647334587630L).setBoolean(this, false);
			StringDecoder.field(506548653109275231L).setBoolean(this, false);
			StringDecoder.field(141413433553227841L).set(this, "");
			StringDecoder.field(355610510249621344L).set(this, "");
			StringDecoder.field(610147744155507607L).setBoolean(this, false);
			// Written through the same handle isReady reads, so a new object reports ready as
			// true.
			StringDecoder.field(607437533818282595L).setBoolean(this, true);
			ArrayList commandList = new ArrayList<>();
			StringDecoder.field(307483559017152106L).set(this, commandList);
			StringDecoder.field(602300726288560780L).set(this, "");
			// The handle getSlot reads starts at 0.
			StringDecoder.field(190204075296517385L).setInt(this, 0);
			ArrayList groupList = new ArrayList<>();
			StringDecoder.field(481059417272317740L).set(this, groupList);
			ArrayList historyList = new ArrayList<>();
			StringDecoder.field(631049295353719130L).set(this, historyList);
			HashMap bindingMap = new HashMap<>();
			StringDecoder.field(635463503273357254L).set(this, bindingMap);
			StringDecoder.field(125840821787469728L).setBoolean(this, false);
			// Row and column both copy the static that the initializer set to 1 under this same
			// key, so both start at 1 unless that static changed before construction.
			int initialRow = StringDecoder.field(467635188979611528L).getInt(null);
			StringDecoder.field(153759800826519280L).setInt(this, initialRow);
			int initialColumn = StringDecoder.field(467635188979611528L).getInt(null);
			StringDecoder.field(559404210353555211L).setInt(this, initialColumn);
			// Base code, step, flags and index likewise copy statics that the initializer set to 1
			// under the same keys.
			int initialBaseCode = StringDecoder.field(616402908672951906L).getInt(null);
			StringDecoder.field(243226297065017462L).setInt(this, initialBaseCode);
			// The handles read by isOpened, isSaved and isLoaded all start true.
			StringDecoder.field(556540421562175355L).setBoolean(this, true);
			StringDecoder.field(218495004265141597L).setBoolean(this, true);
			StringDecoder.field(344498841397791064L).setBoolean(this, true);
			int initialStep = StringDecoder.field(314637109193411210L).getInt(null);
			StringDecoder.field(545656294614884075L).setInt(this, initialStep);
			// Scale and size copy statics that the static initializer does not write under these
			// keys, so they take whatever those statics hold at construction time.
			int initialScale = StringDecoder.field(263914437926532128L).getInt(null);
			StringDecoder.field(131859263315060552L).setInt(this, initialScale);
			int initialSize = StringDecoder.field(529156970726312971L).getInt(null);
			StringDecoder.field(530460551344508674L).setInt(this, initialSize);
			int initialFlags = StringDecoder.field(365550255727062967L).getInt(null);
			StringDecoder.field(546800271505756657L).setInt(this, initialFlags);
			int initialIndex = StringDecoder.field(304719506057429442L).getInt(null);
			StringDecoder.field(508171243656516402L).setInt(this, initialIndex);
			// Changed and shown start true; recorded starts false.
			StringDecoder.field(504167055443776842L).setBoolean(this, true);
			StringDecoder.field(438861536081616637L).setBoolean(this, true);
			StringDecoder.field(616931024394389491L).setBoolean(this, false);
			// Pending copies the static that the initializer filled from decodeInt(9479, ...).
			int initialPending = StringDecoder.field(123496025243680858L).getInt(null);
			StringDecoder.field(548819231992215086L).setInt(this, initialPending);
			// Modified, marked and extra all start true.
			StringDecoder.field(395851066506840433L).setBoolean(this, true);
			StringDecoder.field(603361920930782089L).setBoolean(this, true);
			StringDecoder.field(309930105166461326L).setBoolean(this, true);
			int initialWidthHint = decodeInt(14250, 5124001246369991227L);
			StringDecoder.field(378086163270656168L).setInt(this, initialWidthHint);
			StringDecoder.field(594868529938983057L).setBoolean(this, true);
			// Id 19653 maps to slot 14, so the owner string has its own cache entry separate from
			// the title's slot 13.
			String initialOwner = decodeString(19653, 30638);
			StringDecoder.field(596906907590635492L).set(this, initialOwner);
			int initialDelta = decodeInt(7504, 6749522200896463069L);
			StringDecoder.field(389193944203807488L).setInt(this, initialDelta);
			Layout selectionLayout = new Layout();
			StringDecoder.field(368019658530581993L).set(this, selectionLayout);
			// Status starts as an empty string, like description, caption and tooltip.
			StringDecoder.field(501537904073826531L).set(this, "");
			// Runs after every field above has been assigned, so whatever the invoked method reads
			// on this object is already in place.
			call(239243295257252938L, this, StringDecoder.noArgs());
			// When FlowToken.active() is non-null, a new array of five null slots is passed to
			// FlowState.update.
			if (FlowToken.active() != null) {
				FlowState.update(new FlowToken[5]);
			}
		} catch (Throwable t) {
			// A failure aborts construction, so the caller never receives a partly built object.
			throw rethrow(t);
		}
	}

	/**
	 * Issues a fixed series of reflective calls, each with arguments in addBinding's order (id,
	 * label, modifiers, key code); the modifiers and the first entries depend on a reflectively
	 * obtained Boolean and on whether FlowState.current() returned tokens.
	 */
	void registerDefaultBindings() {
		try {
			FlowToken[] tokens = FlowState.current();
			// Default modifiers; replaced only when tokens exist and the first Boolean query
			// answers true.
			int modifiers = decodeInt(27525, 676531558851024391L);
			// The reflective call returns a boxed Boolean that is unboxed here, so a null answer
			// throws NullPointerException.
			boolean alternateKeys = (Boolean) call(454647487873911743L, null, StringDecoder.noArgs());
			if (tokens != null) {
				if (alternateKeys) {
					modifiers = decodeInt(1525, 4500489025469970550L);
				}
				// With tokens present the flag is queried a second time, so the branches below use
				// the newer answer rather than the one that chose the modifiers.
				alternateKeys = (Boolean) call(454647487873911743L, null, StringDecoder.noArgs());
			}
			// With the flag true, these three ids get the shared modifiers and their own key
			// codes.
			if (alternateKeys) {
				call(457295964159493440L, this, StringDecoder.args(StringDecoder.field(518223218338208363L).getInt(null),
						decodeString(19657, -13506), modifiers, decodeInt(31603, 8151178144623298283L)));
				call(457295964159493440L, this, StringDecoder.args(StringDecoder.field(263914437926532128L).getInt(null),
						decodeString(19663, 32312), modifiers, decodeInt(31360, 8043228233967175438L)));
				call(457295964159493440L, this, StringDecoder.args(StringDecoder.field(460316126853161418L).getInt(null),
						decodeString(19658, -18742), modifiers, decodeInt(22884, 6577029282511004912L)));
			}
			// Runs when the flag is false or tokens are null; with null tokens and a true flag
			// both blocks run and issue calls for the same three ids, these later ones passing
			// explicit modifiers.
			if (!alternateKeys || tokens == null) {
				// The ids are the same three statics used above; the last two entries here pass
				// the same value/key pair for modifiers, so they share one cached number.
				call(457295964159493440L, this, StringDecoder.args(StringDecoder.field(518223218338208363L).getInt(null),
						decodeString(19650, 30874), decodeInt(1324, 5537835680694106279L),
						decodeInt(23084, 4801309020368119724L)));
				// The static read for this id is the same one the constructor copies into scale.
				call(457295964159493440L, this, StringDecoder.args(StringDecoder.field(263914437926532128L).getInt(null),
						decodeString(19675, -6543), decodeInt(26093, 8251341074935781501L),
						decodeInt(17813, 2376119895180556296L)));
				call(457295964159493440L, this, StringDecoder.args(StringDecoder.field(460316126853161418L).getInt(null),
						decodeString(19662, 20516), decodeInt(26093, 8251341074935781501L),
						decodeInt(5779, 5847354499113544474L)));
			}
			// These nine calls run in every case, and all but one pass the modifiers chosen above.
			call(457295964159493440L, this, StringDecoder.args(StringDecoder.field(466286588116172621L).getInt(null),
					decodeString(19648, -25100), modifiers, decodeInt(26827, 4619523380031559006L)));
			// Passes 0 as modifiers, so this entry ignores the modifier choice; its key code
			// reuses the value cached for the last preset in the static initializer.
			call(457295964159493440L, this, StringDecoder.args(StringDecoder.field(124046016677888699L).getInt(null),
					decodeString(19656, 31469), 0, decodeInt(28785, 7019349577413168622L)));
			call(457295964159493440L, this, StringDecoder.args(StringDecoder.field(263277649277435254L).getInt(null),
					decodeString(19655, -26364), modifiers, decodeInt(21197, 8696272910532357953L)));
			call(457295964159493440L, this, StringDecoder.args(StringDecoder.field(328612638186160118L).getInt(null),
					decodeString(19660, -7163), modifiers, decodeInt(13275, 4251060951230664286L)));
			call(457295964159493440L, this, StringDecoder.args(StringDecoder.field(384479160068625715L).getInt(null),
					decodeString(19659, 17650), modifiers, decodeInt(25465, 7215114395998592741L)));
			call(457295964159493440L, this, StringDecoder.args(StringDecoder.field(352852381340555056L).getInt(null),
					decodeString(19651, -1990), modifiers, decodeInt(28773, 7988219452355579363L)));
			call(457295964159493440L, this, StringDecoder.args(StringDecoder.field(141251469139917674L).getInt(null),
					decodeString(19652, 20467), modifiers, decodeInt(21424, 7310570807348243971L)));
			call(457295964159493440L, this, StringDecoder.args(StringDecoder.field(391819096557420250L).getInt(null),
					decodeString(19649, -16687), modifiers, decodeInt(10174, 9203254923461941814L)));
			call(457295964159493440L, this, StringDecoder.args(StringDecoder.field(324822989783513741L).getInt(null),
					decodeString(19661, -24240), modifiers, decodeInt(9347, 7016471728893286677L)));
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Looks up by id after autoboxing it to Integer; returns null when no entry exists and throws
	 * if the map handle yields null.
	 */
	public RowData getBinding(final int id) {
		try {
			return (RowData) ((HashMap) StringDecoder.field(635463503273357254L).get(this)).get(id);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Builds a RowData from the four values and stores it under id; HashMap.put replaces any
	 * earlier entry for the same id, so the last call wins.
	 */
	private void addBinding(final int id, final String label, final int modifiers, final int keyCode) {
		try {
			final RowData binding = new RowData(id, label, modifiers, keyCode);
			((HashMap) StringDecoder.field(635463503273357254L).get(this)).put(id, binding);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Copies the key code, then the modifiers, then the stroke itself into the existing binding
	 * through three reflective calls; a null stroke throws at getKeyCode before anything changes,
	 * and an id with no entry leaves the calls with a null target.
	 */
	public void setBindingKey(final int id, final KeyStroke stroke) {
		try {
			final RowData binding = (RowData) ((HashMap) StringDecoder.field(635463503273357254L).get(this)).get(id);
			call(120127534077058401L, binding, StringDecoder.args(stroke.getKeyCode()));
			call(595090556469796523L, binding, StringDecoder.args(stroke.getModifiers()));
			call(604795404126713720L, binding, StringDecoder.args(stroke));
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * The constructor does not write this handle, so this returns null until setLabel2 runs.
	 */
	public String getLabel2() {
		try {
			return (String) StringDecoder.field(549644205253088044L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setLabel2(final String value) {
		try {
			StringDecoder.field(549644205253088044L).set(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Returns the first Layout made in the constructor as the live object, so changes made by the
	 * caller show up here.
	 */
	public Layout getLayout() {
		try {
			return (Layout) StringDecoder.field(163098401357094602L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Replaces only this reference; the Layouts returned by getLayoutCurrent, getLayoutAlt and
	 * getSelection are unaffected.
	 */
	public void setLayout(final Layout value) {
		try {
			StringDecoder.field(163098401357094602L).set(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Null until setName runs, since the constructor does not write this handle.
	 */
	public String getName() {
		try {
			return (String) StringDecoder.field(425375190118435882L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setName(final String value) {
		try {
			StringDecoder.field(425375190118435882L).set(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Returns the third Layout made in the constructor; this class offers no setter for it, so
	 * through this class it stays that object.
	 */
	public Layout getLayoutCurrent() {
		try {
			return (Layout) StringDecoder.field(469743897541078657L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Null until setLabel runs.
	 */
	public String getLabel() {
		try {
			return (String) StringDecoder.field(187956377835691254L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setLabel(final String value) {
		try {
			StringDecoder.field(187956377835691254L).set(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Returns the first EntryList made in the constructor; this class offers no setter for it.
	 */
	public EntryList getKeymap() {
		try {
			return (EntryList) StringDecoder.field(588103265407915545L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Starts as the string decodeString cached in slot 13.
	 */
	public String getTitle() {
		try {
			return (String) StringDecoder.field(164532411704841459L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setTitle(final String value) {
		try {
			StringDecoder.field(164532411704841459L).set(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * The constructor does not write this handle, so visibility is false until setVisible runs.
	 */
	public boolean isVisible() {
		try {
			return StringDecoder.field(326702315567128846L).getBoolean(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setVisible(final boolean value) {
		try {
			StringDecoder.field(326702315567128846L).setBoolean(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Null until setBounds runs; the Rectangle is returned itself, so mutating it changes the
	 * stored bounds.
	 */
	public Rectangle getBounds() {
		try {
			return (Rectangle) StringDecoder.field(175034486682526239L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setBounds(final Rectangle value) {
		try {
			StringDecoder.field(175034486682526239L).set(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Starts at the decodeInt value the constructor stored; height, depth and order are set up the
	 * same way.
	 */
	public int getWidth() {
		try {
			return StringDecoder.field(146217939263500967L).getInt(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setWidth(final int value) {
		try {
			StringDecoder.field(146217939263500967L).setInt(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public int getHeight() {
		try {
			return StringDecoder.field(400888095566609328L).getInt(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setHeight(final int value) {
		try {
			StringDecoder.field(400888095566609328L).setInt(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public int getDepth() {
		try {
			return StringDecoder.field(561068504925660387L).getInt(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setDepth(final int value) {
		try {
			StringDecoder.field(561068504925660387L).setInt(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public String getDescription() {
		try {
			return (String) StringDecoder.field(319437654808772450L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setDescription(final String value) {
		try {
			StringDecoder.field(319437654808772450L).set(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Null until setAuthor runs.
	 */
	public String getAuthor() {
		try {
			return (String) StringDecoder.field(218981184228690290L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setAuthor(final String value) {
		try {
			StringDecoder.field(218981184228690290L).set(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Reads the handle the constructor filled from decodeInt(1365, ...), which is not the one
	 * getCount reads.
	 */
	public int getCount2() {
		try {
			return StringDecoder.field(522590329010568888L).getInt(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setCount2(final int value) {
		try {
			StringDecoder.field(522590329010568888L).setInt(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Null until setCaption2 runs.
	 */
	public String getCaption2() {
		try {
			return (String) StringDecoder.field(257784506109678027L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setCaption2(final String value) {
		try {
			StringDecoder.field(257784506109678027L).set(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Returns the live list made in the constructor, so adding to it changes this object directly.
	 */
	public ArrayList getItems() {
		try {
			return (ArrayList) StringDecoder.field(470325056579928619L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setItems(final ArrayList value) {
		try {
			StringDecoder.field(470325056579928619L).set(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Returns the second EntryList made in the constructor.
	 */
	public EntryList getKeymapBackup() {
		try {
			return (EntryList) StringDecoder.field(460748262011660753L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setKeymapBackup(final EntryList value) {
		try {
			StringDecoder.field(460748262011660753L).set(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * The constructor does not write this handle, so this starts at 0.
	 */
	public int getCount() {
		try {
			return StringDecoder.field(396306108052214669L).getInt(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setCount(final int value) {
		try {
			StringDecoder.field(396306108052214669L).setInt(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Returns the stored flag, false on a new object; before that it always makes one reflective
	 * Boolean query and, when tokens exist and that answer is false, a second one, and a null
	 * answer from either throws when unboxed.
	 */
	public boolean isActive() {
		try {
			FlowToken[] tokens = FlowState.current();
			boolean state = (Boolean) call(253808553645062345L, null, StringDecoder.noArgs());
			if (tokens != null && !state) {
				((Boolean) call(454647487873911743L, null, StringDecoder.noArgs())).booleanValue();
			}
			return StringDecoder.field(285575121679492430L).getBoolean(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setActive(final boolean value) {
		try {
			StringDecoder.field(285575121679492430L).setBoolean(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Locked and pinned both start false.
	 */
	public boolean isLocked() {
		try {
			return StringDecoder.field(255017647334587630L).getBoolean(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setLocked(final boolean value) {
		try {
			StringDecoder.field(255017647334587630L).setBoolean(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public boolean isPinned() {
		try {
			return StringDecoder.field(506548653109275231L).getBoolean(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setPinned(final boolean value) {
		try {
			StringDecoder.field(506548653109275231L).setBoolean(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Returns the second Layout made in the constructor.
	 */
	public Layout getLayoutAlt() {
		try {
			return (Layout) StringDecoder.field(633515326769371119L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setLayoutAlt(final Layout value) {
		try {
			StringDecoder.field(633515326769371119L).set(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Caption and tooltip both start as an empty string.
	 */
	public String getCaption() {
		try {
			return (String) StringDecoder.field(141413433553227841L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setCaption(final String value) {
		try {
			StringDecoder.field(141413433553227841L).set(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public String getTooltip() {
		try {
			return (String) StringDecoder.field(355610510249621344L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setTooltip(final String value) {
		try {
			StringDecoder.field(355610510249621344L).set(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public boolean isEnabled() {
		return false;
	}

	public void setEnabled(final boolean value) {
		try {
			StringDecoder.field(610147744155507607L).setBoolean(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Returns the live list that findCommand, findCategory, findCommandInCategories and both
	 * remove methods scan.
	 */
	public ArrayList getCommands() {
		try {
			return (ArrayList) StringDecoder.field(307483559017152106L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Scans commands in order and returns the first item whose reflectively fetched name equals
	 * name; when FlowState.current() returns null no comparison is made and the first item is
	 * returned. An empty list or no match gives null, and each element is cast to Item as it is
	 * taken, so a non-Item element throws ClassCastException.
	 */
	public Item findCommand(final String name) {
		try {
			FlowToken[] tokens = FlowState.current();
			for (Item item : (ArrayList<Item>) StringDecoder.field(307483559017152106L).get(this)) {
				if (tokens != null
						&& !((String) call(286931176286176762L, item, StringDecoder.noArgs())).equals(name)) {
					continue;
				}
				return item;
			}
			return null;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Same scan as findCommand but compares through a different reflective accessor, the one
	 * findCommandInCategories, removeCommand and findProfile also use.
	 */
	public Item findCategory(final String name) {
		try {
			FlowToken[] tokens = FlowState.current();
			Iterator iterator = ((ArrayList) StringDecoder.field(307483559017152106L).get(this)).iterator();
			while (iterator.hasNext()) {
				Item item = (Item) iterator.next();
				if (tokens != null
						&& !((String) call(194080076253066315L, item, StringDecoder.noArgs())).equals(name)) {
					continue;
				}
				return item;
			}
			return null;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// Takes the first match of each category, so a later category's match wins.
	public Field2 findCommandInCategories(final String name) {
		try {
			FlowToken[] tokens = FlowState.current();
			Field2 result = null;
			Iterator iterator = ((ArrayList) StringDecoder.field(307483559017152106L).get(this)).iterator();
			while (iterator.hasNext()) {
				Item item = (Item) iterator.next();
				// Each item's entry list comes from a reflective call and is iterated as returned;
				// a null list throws.
				ArrayList entries = (ArrayList) call(408177353860141270L, item, StringDecoder.noArgs());
				Iterator entryIterator = entries.iterator();
				// With null tokens the search stops at the first item and returns its first entry,
				// or null when that item has no entries.
				if (tokens == null) {
					return entryIterator.hasNext() ? (Field2) entryIterator.next() : result;
				}
				while (entryIterator.hasNext()) {
					Field2 entry = (Field2) entryIterator.next();
					if (((String) call(194080076253066315L, entry, StringDecoder.noArgs())).equals(name)) {
						result = entry;
						break;
					}
				}
			}
			// Null when the command list is empty or no entry in any item matches.
			return result;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Removes the first command whose name matches and returns at once; returning right after
	 * ArrayList.remove keeps the open iterator from advancing over a changed list, which would
	 * throw ConcurrentModificationException.
	 */
	public void removeCommand(final String name) {
		try {
			FlowToken[] tokens = FlowState.current();
			Iterator iterator = ((ArrayList) StringDecoder.field(307483559017152106L).get(this)).iterator();
			while (iterator.hasNext()) {
				Item item = (Item) iterator.next();
				boolean matches = ((String) call(194080076253066315L, item, StringDecoder.noArgs())).equals(name);
				// With null tokens the loop stops after the first item and removes nothing, but
				// the comparison has already run, so a null name from that item still throws.
				if (tokens == null) {
					break;
				}
				if (matches) {
					((ArrayList) StringDecoder.field(307483559017152106L).get(this)).remove(item);
					return;
				}
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// Removes the first matching command from each category.
	public void removeCommandFromCategories(final String name) {
		try {
			FlowToken[] tokens = FlowState.current();
			Iterator iterator = ((ArrayList) StringDecoder.field(307483559017152106L).get(this)).iterator();
			// more drives the loop instead of hasNext directly, so the null-token path can decide
			// whether to go on.
			boolean more = iterator.hasNext();
			while (more) {
				Item item = (Item) iterator.next();
				ArrayList entries = (ArrayList) call(408177353860141270L, item, StringDecoder.noArgs());
				Iterator entryIterator = entries.iterator();
				// With null tokens only each item's first entry is checked and nothing is removed:
				// the loop goes on while that entry's name equals name and returns when an item
				// has no entries.
				if (tokens == null) {
					if (!entryIterator.hasNext()) {
						return;
					}
					Field2 entry = (Field2) entryIterator.next();
					more = ((String) call(194080076253066315L, entry, StringDecoder.noArgs())).equals(name);
					continue;
				}
				while (entryIterator.hasNext()) {
					Field2 entry = (Field2) entryIterator.next();
					if (((String) call(194080076253066315L, entry, StringDecoder.noArgs())).equals(name)) {
						((ArrayList) call(408177353860141270L, item, StringDecoder.noArgs())).remove(entry);
						// Stops the entry scan right after a removal, so at most one entry leaves
						// each item.
						break;
					}
				}
				// Rechecked after each item, so the outer loop ends after the last one.
				more = iterator.hasNext();
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setCommands(final ArrayList value) {
		try {
			StringDecoder.field(307483559017152106L).set(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public String getSelectedName() {
		try {
			return (String) StringDecoder.field(602300726288560780L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setSelectedName(final String value) {
		try {
			StringDecoder.field(602300726288560780L).set(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public int getSlot() {
		try {
			return StringDecoder.field(190204075296517385L).getInt(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setSlot(final int value) {
		try {
			StringDecoder.field(190204075296517385L).setInt(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public Rectangle getBoundsAnchor() {
		try {
			return (Rectangle) StringDecoder.field(414488190463619251L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setBoundsAnchor(final Rectangle value) {
		try {
			StringDecoder.field(414488190463619251L).set(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public ArrayList getGroups() {
		try {
			return (ArrayList) StringDecoder.field(481059417272317740L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setGroups(final ArrayList value) {
		try {
			StringDecoder.field(481059417272317740L).set(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Same first-match scan as findCategory, but over the groups list with elements cast to
	 * ColumnValue; null tokens return the first profile without comparing.
	 */
	public ColumnValue findProfile(final String name) {
		try {
			FlowToken[] tokens = FlowState.current();
			for (ColumnValue profile : (ArrayList<ColumnValue>) StringDecoder.field(481059417272317740L).get(this)) {
				if (tokens != null
						&& !((String) call(194080076253066315L, profile, StringDecoder.noArgs())).equals(name)) {
					continue;
				}
				return profile;
			}
			return null;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Returns the live map that getBinding, addBinding and setBindingKey use, so entries added
	 * here are seen by them.
	 */
	public HashMap getBindingMap() {
		try {
			return (HashMap) StringDecoder.field(635463503273357254L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Swaps the map those binding methods see; passing null makes them throw NullPointerException
	 * on their next use.
	 */
	public void setBindingMap(final HashMap value) {
		try {
			StringDecoder.field(635463503273357254L).set(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Null until setLookupKey runs.
	 */
	public String getLookupKey() {
		try {
			return (String) StringDecoder.field(186369908622559710L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setLookupKey(final String value) {
		try {
			StringDecoder.field(186369908622559710L).set(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Starts false.
	 */
	public boolean isDirty() {
		try {
			return StringDecoder.field(125840821787469728L).getBoolean(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setDirty(final boolean value) {
		try {
			StringDecoder.field(125840821787469728L).setBoolean(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public int getOrder() {
		try {
			return StringDecoder.field(239019424293929563L).getInt(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setOrder(final int value) {
		try {
			StringDecoder.field(239019424293929563L).setInt(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Starts at 1, copied from a static default in the constructor; column does the same.
	 */
	public int getRow() {
		try {
			return StringDecoder.field(153759800826519280L).getInt(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setRow(final int value) {
		try {
			StringDecoder.field(153759800826519280L).setInt(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public int getColumn() {
		try {
			return StringDecoder.field(559404210353555211L).getInt(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setColumn(final int value) {
		try {
			StringDecoder.field(559404210353555211L).setInt(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Starts at 1, copied from a static default in the constructor.
	 */
	public int getBaseCode() {
		try {
			return StringDecoder.field(243226297065017462L).getInt(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setBaseCode(final int value) {
		try {
			StringDecoder.field(243226297065017462L).setInt(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Opened, saved and loaded all start true.
	 */
	public boolean isOpened() {
		try {
			return StringDecoder.field(556540421562175355L).getBoolean(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setOpened(final boolean value) {
		try {
			StringDecoder.field(556540421562175355L).setBoolean(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public boolean isSaved() {
		try {
			return StringDecoder.field(218495004265141597L).getBoolean(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setSaved(final boolean value) {
		try {
			StringDecoder.field(218495004265141597L).setBoolean(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public boolean isLoaded() {
		try {
			return StringDecoder.field(344498841397791064L).getBoolean(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setLoaded(final boolean value) {
		try {
			StringDecoder.field(344498841397791064L).setBoolean(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Starts at 1, copied from a static default in the constructor.
	 */
	public int getStep() {
		try {
			return StringDecoder.field(545656294614884075L).getInt(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setStep(final int value) {
		try {
			StringDecoder.field(545656294614884075L).setInt(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public boolean isReady() {
		try {
			return StringDecoder.field(607437533818282595L).getBoolean(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setReady(final boolean value) {
		try {
			StringDecoder.field(607437533818282595L).setBoolean(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Starts at the value of a static at construction time; registerDefaultBindings also uses that
	 * same static as a binding id.
	 */
	public int getScale() {
		try {
			return StringDecoder.field(131859263315060552L).getInt(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setScale(final int value) {
		try {
			StringDecoder.field(131859263315060552L).setInt(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public int getSize() {
		try {
			return StringDecoder.field(530460551344508674L).getInt(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setSize(final int value) {
		try {
			StringDecoder.field(530460551344508674L).setInt(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Returns the third EntryList made in the constructor.
	 */
	public EntryList getMode() {
		try {
			return (EntryList) StringDecoder.field(156081413493205291L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setMode(final EntryList value) {
		try {
			StringDecoder.field(156081413493205291L).set(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Starts at 1; the public field of the same name is not what this getter reads by name, it
	 * goes through the handle like the others.
	 */
	public int getFlags() {
		try {
			return StringDecoder.field(546800271505756657L).getInt(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setFlags(final int value) {
		try {
			StringDecoder.field(546800271505756657L).setInt(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Starts at 1, copied from a static default in the constructor.
	 */
	public int getIndex() {
		try {
			return StringDecoder.field(508171243656516402L).getInt(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setIndex(final int value) {
		try {
			StringDecoder.field(508171243656516402L).setInt(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Group and hint are null until their setters run.
	 */
	public String getGroup() {
		try {
			return (String) StringDecoder.field(299909124715811802L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setGroup(final String value) {
		try {
			StringDecoder.field(299909124715811802L).set(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public String getHint() {
		try {
			return (String) StringDecoder.field(306441190145877179L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setHint(final String value) {
		try {
			StringDecoder.field(306441190145877179L).set(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Changed and shown both start true.
	 */
	public boolean isChanged() {
		try {
			return StringDecoder.field(504167055443776842L).getBoolean(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setChanged(final boolean value) {
		try {
			StringDecoder.field(504167055443776842L).setBoolean(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public boolean isShown() {
		try {
			return StringDecoder.field(438861536081616637L).getBoolean(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setShown(final boolean value) {
		try {
			StringDecoder.field(438861536081616637L).setBoolean(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Starts at the static pending default set from decodeInt(9479, ...) in the static
	 * initializer.
	 */
	public int getPending() {
		try {
			return StringDecoder.field(548819231992215086L).getInt(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setPending(final int value) {
		try {
			StringDecoder.field(548819231992215086L).setInt(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Modified and marked both start true.
	 */
	public boolean isModified() {
		try {
			return StringDecoder.field(395851066506840433L).getBoolean(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setModified(final boolean value) {
		try {
			StringDecoder.field(395851066506840433L).setBoolean(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public boolean isMarked() {
		try {
			return StringDecoder.field(603361920930782089L).getBoolean(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setMarked(final boolean value) {
		try {
			StringDecoder.field(603361920930782089L).setBoolean(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Returns the live list made empty in the constructor.
	 */
	public ArrayList getHistory() {
		try {
			return (ArrayList) StringDecoder.field(631049295353719130L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setHistory(final ArrayList value) {
		try {
			StringDecoder.field(631049295353719130L).set(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public boolean isExtra() {
		try {
			return StringDecoder.field(309930105166461326L).getBoolean(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setExtra(final boolean value) {
		try {
			StringDecoder.field(309930105166461326L).setBoolean(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Starts at the decodeInt value the constructor stored.
	 */
	public int getWidthHint() {
		try {
			return StringDecoder.field(378086163270656168L).getInt(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setWidthHint(final int value) {
		try {
			StringDecoder.field(378086163270656168L).setInt(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public boolean isFlagged() {
		try {
			return StringDecoder.field(594868529938983057L).getBoolean(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setFlagged(final boolean value) {
		try {
			StringDecoder.field(594868529938983057L).setBoolean(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Starts as the string cached in decodeString slot 14.
	 */
	public String getOwner() {
		try {
			return (String) StringDecoder.field(596906907590635492L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setOwner(final String value) {
		try {
			StringDecoder.field(596906907590635492L).set(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public int getDelta() {
		try {
			return StringDecoder.field(389193944203807488L).getInt(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setDelta(final int value) {
		try {
			StringDecoder.field(389193944203807488L).setInt(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Returns the fourth Layout made in the constructor.
	 */
	public Layout getSelection() {
		try {
			return (Layout) StringDecoder.field(368019658530581993L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setSelection(final Layout value) {
		try {
			StringDecoder.field(368019658530581993L).set(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Reads the field directly, with no reflective handle and no try block.
	 */
	public String getDataFile() {
		return dataFile;
	}

	/**
	 * Writes the field directly, with no reflective handle.
	 */
	public void setFullPicture(final int value) {
		fullPicture = value;
	}

	/**
	 * Null until setTarget runs, since the constructor does not write this handle.
	 */
	public String getTarget() {
		try {
			return (String) StringDecoder.field(122894452686309941L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setTarget(final String value) {
		try {
			StringDecoder.field(122894452686309941L).set(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Starts as an empty string.
	 */
	public String getStatus() {
		try {
			return (String) StringDecoder.field(501537904073826531L).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setStatus(final String value) {
		try {
			StringDecoder.field(501537904073826531L).set(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Uses getLong, so the handle must refer to a field whose type widens to long; it starts at 0
	 * because the constructor does not write it.
	 */
	public long getTimestamp() {
		try {
			return StringDecoder.field(524210656465109547L).getLong(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setTimestamp(final long value) {
		try {
			StringDecoder.field(524210656465109547L).setLong(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Starts false.
	 */
	public boolean isRecorded() {
		try {
			return StringDecoder.field(616931024394389491L).getBoolean(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setRecorded(final boolean value) {
		try {
			StringDecoder.field(616931024394389491L).setBoolean(this, value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Stores the caller's array itself rather than a copy, so later changes to it are seen through
	 * getStrings.
	 */
	public static void setStrings(final String[] values) {
		Settings6.strings = values;
	}

	/**
	 * Returns the shared array itself, so writes by one caller are seen by every other user.
	 */
	public static String[] getStrings() {
		return Settings6.strings;
	}

	// Invokes the method registered under the key and unwraps exceptions it throws.
	private static Object call(final long key, final Object target, final Object[] arguments) throws Throwable {
		// The Method is looked up on every call by key; a null target is how static methods are
		// invoked.
		Method method = StringDecoder.method(key);
		try {
			// invoke boxes primitive results, which is why callers cast the result to Boolean and
			// then unbox it.
			return method.invoke(target, arguments);
		} catch (InvocationTargetException e) {
			// Throwing the target exception instead of its wrapper lets callers' catch blocks and
			// rethrow pass on the real cause.
			throw e.getTargetException();
		}
	}

	/**
	 * Maps id to a slot, transforms that table entry once with a two-lane XOR chain keyed by key,
	 * and caches the interned result. The key only matters on the first call for a slot; later
	 * calls return the cached string whatever key they pass.
	 */
	private static String decodeString(final int id, final int key) {
		// The seventeen ids used in this class, 19648 to 19675, land on seventeen distinct slots
		// in 0..16; for example 19659 gives 0 and 19675 gives 16.
		int slot = (id ^ 0x4ccb) & 0xffff;
		if (stringCache[slot] == null) {
			char[] chars = encodedStrings[slot].toCharArray();
			int shift;
			// The low byte of the first char picks a shift from a fixed 256-entry table; only 255
			// reaches default, which gives 8.
			switch (chars[0] & 0xff) {
			case 0: shift = 211; break;
			case 1: shift = 180; break;
			case 2: shift = 47; break;
			case 3: shift = 202; break;
			case 4: shift = 32; break;
			case 5: shift = 18; break;
			case 6: shift = 216; break;
			case 7: shift = 97; break;
			case 8: shift = 92; break;
			case 9: shift = 88; break;
			case 10: shift = 162; break;
			case 11: shift = 93; break;
			case 12: shift = 112; break;
			case 13: shift = 181; break;
			case 14: shift = 184; break;
			case 15: shift = 3; break;
			case 16: shift = 50; break;
			case 17: shift = 218; break;
			case 18: shift = 121; break;
			case 19: shift = 195; break;
			case 20: shift = 114; break;
			case 21: shift = 156; break;
			case 22: shift = 20; break;
			case 23: shift = 245; break;
			case 24: shift = 205; break;
			case 25: shift = 27; break;
			case 26: shift = 53; break;
			case 27: shift = 161; break;
			case 28: shift = 237; break;
			case 29: shift = 141; break;
			case 30: shift = 253; break;
			case 31: shift = 254; break;
			case 32: shift = 132; break;
			case 33: shift = 190; break;
			case 34: shift = 169; break;
			case 35: shift = 43; break;
			case 36: shift = 36; break;
			case 37: shift = 144; break;
			case 38: shift = 23; break;
			case 39: shift = 168; break;
			case 40: shift = 109; break;
			case 41: shift = 160; break;
			case 42: shift = 233; break;
			case 43: shift = 123; break;
			case 44: shift = 84; break;
			case 45: shift = 10; break;
			case 46: shift = 235; break;
			case 47: shift = 117; break;
			case 48: shift = 166; break;
			case 49: shift = 185; break;
			case 50: shift = 182; break;
			case 51: shift = 228; break;
			case 52: shift = 80; break;
			case 53: shift = 110; break;
			case 54: shift = 204; break;
			case 55: shift = 49; break;
			case 56: shift = 214; break;
			case 57: shift = 60; break;
			case 58: shift = 64; break;
			case 59: shift = 29; break;
			case 60: shift = 115; break;
			case 61: shift = 39; break;
			case 62: shift = 133; break;
			case 63: shift = 186; break;
			case 64: shift = 38; break;
			case 65: shift = 173; break;
			case 66: shift = 154; break;
			case 67: shift = 85; break;
			case 68: shift = 71; break;
			case 69: shift = 140; break;
			case 70: shift = 222; break;
			case 71: shift = 100; break;
			case 72: shift = 194; break;
			case 73: shift = 177; break;
			case 74: shift = 16; break;
			case 75: shift = 24; break;
			case 76: shift = 147; break;
			case 77: shift = 231; break;
			case 78: shift = 175; break;
			case 79: shift = 183; break;
			case 80: shift = 124; break;
			case 81: shift = 150; break;
			case 82: shift = 21; break;
			case 83: shift = 108; break;
			case 84: shift = 22; break;
			case 85: shift = 48; break;
			case 86: shift = 94; break;
			case 87: shift = 56; break;
			case 88: shift = 137; break;
			case 89: shift = 130; break;
			case 90: shift = 139; break;
			case 91: shift = 13; break;
			case 92: shift = 65; break;
			case 93: shift = 2; break;
			case 94: shift = 89; break;
			case 95: shift = 5; break;
			case 96: shift = 250; break;
			case 97: shift = 170; break;
			case 98: shift = 120; break;
			case 99: shift = 200; break;
			case 100: shift = 111; break;
			case 101: shift = 35; break;
			case 102: shift = 69; break;
			case 103: shift = 118; break;
			case 104: shift = 242; break;
			case 105: shift = 131; break;
			case 106: shift = 33; break;
			case 107: shift = 255; break;
			case 108: shift = 238; break;
			case 109: shift = 155; break;
			case 110: shift = 86; break;
			case 111: shift = 40; break;
			case 112: shift = 105; break;
			case 113: shift = 249; break;
			case 114: shift = 138; break;
			case 115: shift = 193; break;
			case 116: shift = 252; break;
			case 117: shift = 82; break;
			case 118: shift = 79; break;
			case 119: shift = 103; break;
			case 120: shift = 107; break;
			case 121: shift = 74; break;
			case 122: shift = 37; break;
			case 123: shift = 58; break;
			case 124: shift = 95; break;
			case 125: shift = 251; break;
			case 126: shift = 55; break;
			case 127: shift = 152; break;
			case 128: shift = 243; break;
			case 129: shift = 196; break;
			case 130: shift = 31; break;
			case 131: shift = 219; break;
			case 132: shift = 101; break;
			case 133: shift = 75; break;
			case 134: shift = 234; break;
			case 135: shift = 240; break;
			case 136: shift = 244; break;
			case 137: shift = 0; break;
			case 138: shift = 1; break;
			case 139: shift = 46; break;
			case 140: shift = 201; break;
			case 141: shift = 191; break;
			case 142: shift = 87; break;
			case 143: shift = 224; break;
			case 144: shift = 68; break;
			case 145: shift = 26; break;
			case 146: shift = 119; break;
			case 147: shift = 229; break;
			case 148: shift = 135; break;
			case 149: shift = 4; break;
			case 150: shift = 62; break;
			case 151: shift = 6; break;
			case 152: shift = 157; break;
			case 153: shift = 142; break;
			case 154: shift = 70; break;
			case 155: shift = 171; break;
			case 156: shift = 198; break;
			case 157: shift = 42; break;
			case 158: shift = 189; break;
			case 159: shift = 164; break;
			case 160: shift = 213; break;
			case 161: shift = 104; break;
			case 162: shift = 113; break;
			case 163: shift = 96; break;
			case 164: shift = 9; break;
			case 165: shift = 209; break;
			case 166: shift = 127; break;
			case 167: shift = 30; break;
			case 168: shift = 148; break;
			case 169: shift = 241; break;
			case 170: shift = 151; break;
			case 171: shift = 192; break;
			case 172: shift = 66; break;
			case 173: shift = 98; break;
			case 174: shift = 91; break;
			case 175: shift = 223; break;
			case 176: shift = 76; break;
			case 177: shift = 61; break;
			case 178: shift = 239; break;
			case 179: shift = 217; break;
			case 180: shift = 165; break;
			case 181: shift = 126; break;
			case 182: shift = 232; break;
			case 183: shift = 208; break;
			case 184: shift = 236; break;
			case 185: shift = 44; break;
			case 186: shift = 125; break;
			case 187: shift = 34; break;
			case 188: shift = 248; break;
			case 189: shift = 28; break;
			case 190: shift = 136; break;
			case 191: shift = 230; break;
			case 192: shift = 7; break;
			case 193: shift = 73; break;
			case 194: shift = 207; break;
			case 195: shift = 163; break;
			case 196: shift = 122; break;
			case 197: shift = 41; break;
			case 198: shift = 212; break;
			case 199: shift = 159; break;
			case 200: shift = 153; break;
			case 201: shift = 83; break;
			case 202: shift = 11; break;
			case 203: shift = 102; break;
			case 204: shift = 206; break;
			case 205: shift = 149; break;
			case 206: shift = 178; break;
			case 207: shift = 63; break;
			case 208: shift = 14; break;
			case 209: shift = 172; break;
			case 210: shift = 25; break;
			case 211: shift = 225; break;
			case 212: shift = 203; break;
			case 213: shift = 226; break;
			case 214: shift = 246; break;
			case 215: shift = 45; break;
			case 216: shift = 227; break;
			case 217: shift = 77; break;
			case 218: shift = 90; break;
			case 219: shift = 220; break;
			case 220: shift = 59; break;
			case 221: shift = 188; break;
			case 222: shift = 215; break;
			case 223: shift = 106; break;
			case 224: shift = 158; break;
			case 225: shift = 176; break;
			case 226: shift = 197; break;
			case 227: shift = 15; break;
			case 228: shift = 146; break;
			case 229: shift = 57; break;
			case 230: shift = 99; break;
			case 231: shift = 67; break;
			case 232: shift = 52; break;
			case 233: shift = 210; break;
			case 234: shift = 51; break;
			case 235: shift = 247; break;
			case 236: shift = 199; break;
			case 237: shift = 54; break;
			case 238: shift = 116; break;
			case 239: shift = 174; break;
			case 240: shift = 167; break;
			case 241: shift = 12; break;
			case 242: shift = 81; break;
			case 243: shift = 17; break;
			case 244: shift = 78; break;
			case 245: shift = 145; break;
			case 246: shift = 134; break;
			case 247: shift = 187; break;
			case 248: shift = 19; break;
			case 249: shift = 179; break;
			case 250: shift = 129; break;
			case 251: shift = 72; break;
			case 252: shift = 128; break;
			case 253: shift = 221; break;
			case 254: shift = 143; break;
			default: shift = 8; break;
			}
			// The even lane starts from the low byte of key minus shift, wrapped into 0..255; for
			// key -18277 that byte is 155, so a shift of 211 gives 155 - 211 + 256 = 200.
			int evenKey = (key & 0xff) - shift;
			if (evenKey < 0) {
				evenKey += 256;
			}
			// The odd lane uses the second byte of key; for key -18277 that is 184, so a shift of
			// 211 gives 184 - 211 + 256 = 229.
			int oddKey = ((key & 0xffff) >>> 8) - shift;
			if (oddKey < 0) {
				oddKey += 256;
			}
			// Even and odd positions use separate keys, and each lane key is updated from the char
			// just produced, so every output char depends on all earlier ones in its lane.
			for (int position = 0; position < chars.length; position++) {
				if (position % 2 == 0) {
					chars[position] = (char) (chars[position] ^ evenKey);
					// The key is rotated right by 3 within one byte, then XORed with the new char;
					// 200 (11001000) rotates to 25 (00011001) before that XOR.
					evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
				} else {
					chars[position] = (char) (chars[position] ^ oddKey);
					oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
				}
			}
			// Interned and stored so every later call for this slot returns the same instance.
			stringCache[slot] = new String(chars).intern();
		}
		return stringCache[slot];
	}

	/**
	 * Picks a slot from value, the low 15 bits of key and 0x7d93, then on first use XORs the
	 * stored long with the full key and keeps the low 32 bits. Calls with the same pair compute
	 * only once; the four calls with 31355 in the static initializer share one cached Integer.
	 */
	private static int decodeInt(final int value, final long key) {
		// The slot must land in 0..32 to fit the 33-entry arrays, so value and the key's low 15
		// bits have to be used as a matched pair.
		int slot = value ^ (int) (key & 0x7fffL) ^ 0x7d93;
		if (intCache[slot] == null) {
			// The cast keeps the low 32 bits of the XOR, and the result is autoboxed into the
			// cache.
			intCache[slot] = (int) (encodedInts[slot] ^ key);
		}
		// Unboxed on return, so callers get a plain int.
		return intCache[slot];
	}

	/**
	 * Throws exception unchanged, checked or not: the cast to the type variable T is erased, so
	 * nothing is checked at run time and no wrapper is added. It never returns; the
	 * RuntimeException return type only lets callers write throw rethrow(t) so the compiler treats
	 * the catch block as ending there.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
		throw (T) exception;
	}
}
