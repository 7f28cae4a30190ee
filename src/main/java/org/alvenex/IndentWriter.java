/*
 * Wraps another Writer and reformats text on its way through: characters are buffered into lines,
 * each line is indented by a depth counter that leading marker characters raise or lower, and
 * lines inside a marked group are held back so that column markers can be padded to a common
 * width. Data flows from the write overloads through write(int) into emitLine, which either writes
 * the line to the wrapped writer at once or queues it in the pending list. When a group closes,
 * flushPending sorts the queued lines into nested sub-groups, pads them with alignColumns and
 * spaces, and writes them out. The buffer, depth, pending list and saved depth are shared by all
 * these methods, so flush or close must be called to push out a partial last line and any open
 * group. Every marker character, the indent text and the padding come from decodeString and
 * decodeInt, whose tables are built once in the static initializer.
 */
package org.alvenex;

import com.BasePanel;
import org.jetbrains.annotations.Nullable;

import java.io.FilterWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * A FilterWriter that collects its output line by line, indents every line
 * by the current nesting depth and pads marked columns with spaces so that
 * they line up within a group of lines.
 */
public class IndentWriter extends FilterWriter {

	/**
	 * Characters of the current unfinished line; write(int) hands it to emitLine and then resets
	 * it.
	 */
	private final StringBuilder    buffer = new StringBuilder();
	/**
	 * Current nesting level; emitLine and flushPending write one indent string per level, so a
	 * depth of zero or below writes no indent.
	 */
	private       int              depth;
	/**
	 * Lines queued while an alignment group is open, or null when no group is open; emitLine
	 * checks for null to decide between queueing a line and writing it.
	 */
	private @Nullable List lines;
	/**
	 * Depth right after the group's opening line; the group ends once depth falls below it, and
	 * flushPending recomputes each queued line's indent starting from it.
	 */
	private       int              savedDepth;

	public IndentWriter(final Writer out) {
		super(out);
	}

	@Override
	public void write(final @Nullable char[] cbuf, int off, int len) throws IOException {
		BasePanel[] hooks = ClassFile.getHooks();
		// with hooks present at most one character is written
		int remaining = assertionsDisabled ? 1 : 0;
		// With no hooks, each of the len characters starting at off goes through write(int), so
		// line splitting and grouping see every character; a len of zero or less writes nothing.
		if (hooks == null) {
			if (!assertionsDisabled && cbuf == null) {
				throw new AssertionError();
			}
			remaining = len;
		}

		while (remaining > 0) {
			this.write(cbuf[off++]);
			--len;
			if (hooks != null) {
				break;
			}
			remaining = len;
		}
	}

	@Override
	public void write(final @Nullable String str, int off, int len) throws IOException {
		BasePanel[] hooks = ClassFile.getHooks();
		// with hooks present at most one character is written
		int remaining = assertionsDisabled ? 1 : 0;
		// Same per-character path as the char array overload, reading each character with charAt.
		if (hooks == null) {
			if (!assertionsDisabled && str == null) {
				throw new AssertionError();
			}
			remaining = len;
		}

		while (remaining > 0) {
			this.write(str.charAt(off++));
			--len;
			if (hooks != null) {
				break;
			}
			remaining = len;
		}
	}

	@Override
	public void write(final int c) throws IOException {
		BasePanel[] hooks = ClassFile.getHooks();
		int pending = c;
		if (hooks == null) {
			// A character equal to the first decoded terminator ends the line at once; a decoded
			// character is appended before the line goes to emitLine, and the buffer is then
			// emptied for the next line.
			if (c == decodeInt(22270, 2470792852811644864L)) {
				// end of line: emit the buffered line
				this.buffer.append((char) decodeInt(9740, 2936492272831991603L));
				this.emitLine(this.buffer.toString());
				this.buffer.setLength(0);
				return;
			}
			// With no hooks, pending becomes the buffer length, so the trailing-character check
			// below runs only when the buffer is non-empty.
			pending = this.buffer.length();
		}

		if (pending > 0) {
			int last = this.buffer.length() - 1;
			if (hooks != null) {
				this.buffer.append((char) last);
				return;
			}
			// When the buffered line already ends with a second decoded terminator, that line is
			// emitted only once the next character arrives, and that character starts the new
			// line.
			if (this.buffer.charAt(last) == decodeInt(13900, 6891845760786800496L)) {
				this.emitLine(this.buffer.toString());
				// The buffer is reused in place: its first slot takes the new character and its
				// length is cut to one.
				this.buffer.setCharAt(0, (char) c);
				this.buffer.setLength(1);
				return;
			}
		}

		this.buffer.append((char) c);
	}

	private void emitLine(String s) throws IOException {
		BasePanel[] hooks = ClassFile.getHooks();
		// While a group is open, every line is queued; the copy is taken before any marker is
		// stripped, so flushPending later sees the line with its markers.
		if (hooks != null || this.lines != null) {
			// a group is open: keep the line until the group is closed
			this.lines.add(new StringBuilder(s.length()).append(s));
			// A leading character equal to this decoded value raises depth and is dropped before
			// the closing check.
			int first = s.charAt(0);
			int limit = decodeInt(24944, 3606827394543634502L);
			if (hooks == null) {
				if (first == limit) {
					++this.depth;
					s = s.substring(1);
				}

				// Only a line whose first remaining character equals this decoded value lowers
				// depth; any other line keeps the group open.
				if (s.charAt(0) != decodeInt(14478, 4578575377761178038L)) {
					return;
				}

				first = --this.depth;
				limit = this.savedDepth;
			}

			// The group stays open while depth is still at or above savedDepth; for example, with
			// savedDepth 2, a line that takes depth from 3 to 2 returns here, and one that takes
			// it from 2 to 1 triggers the flush.
			if (first >= limit) {
				return;
			}

			// Closing the group writes every queued line, including this closing one, and clears
			// the pending list.
			this.flushPending();
			if (hooks == null) {
				return;
			}
		}

		if (hooks == null) {
			// A line containing this decoded character opens a group; its leading depth markers
			// are applied first, so savedDepth already includes them.
			if (s.indexOf(decodeInt(14434, 1999086222711591253L)) != -1) {
				// this line opens a new group
				if (s.charAt(0) == decodeInt(19222, 7286478498634719781L)) {
					++this.depth;
					s = s.substring(1);
				}

				if (s.charAt(0) == decodeInt(2505, 1687642134842777852L)) {
					--this.depth;
					s = s.substring(1);
				}

				// The opening line is queued rather than written, and flushPending later writes it
				// with the rest of the group.
				this.lines = new ArrayList();
				this.lines.add(new StringBuilder(s.length()).append(s));
				this.savedDepth = this.depth;
				return;
			}

			// A leading character equal to this decoded value is dropped without changing depth.
			if (s.charAt(0) == decodeInt(18544, 8056763678759379265L)) {
				s = s.substring(1);
			}

			if (s.charAt(0) == decodeInt(19222, 7286478498634719781L)) {
				++this.depth;
				s = s.substring(1);
			}

			if (s.charAt(0) == decodeInt(2505, 1687642134842777852L)) {
				--this.depth;
				s = s.substring(1);
			}

			// lines starting with one of these characters are not indented
			if (decodeString(-24597, 30704).indexOf(s.charAt(0)) != -1) {
				this.out.write(s);
				return;
			}
		} else if (s.indexOf(decodeInt(14434, 1999086222711591253L)) != -1) {
			this.out.write(s);
			return;
		}

		// Writes one decoded indent string for each level of depth before the line itself.
		int k = 0;

		while (k < this.depth) {
			this.out.write(decodeString(-24600, 5222));
			++k;
			if (hooks != null) {
				return;
			}
		}

		this.out.write(s);
	}

	/**
	 * Requires an open group; it writes every queued line and leaves lines null, so emitLine
	 * writes later lines directly again.
	 */
	private void flushPending() throws IOException {
		// u works as a stack of alignment groups; the bottom group collects column lines that sit
		// outside any nested section of the queued lines.
		List u = new ArrayList();
		u.add(new ArrayList());
		BasePanel[] hooks = ClassFile.getHooks();
		List v = this.lines;
		if (!assertionsDisabled && hooks == null && v == null) {
			throw new AssertionError();
		}

		// sort the pending lines into groups, aligning each group when it closes
		Iterator it = v.iterator();
		int first = 0;
		boolean collected = true;
		while (it.hasNext()) {
			StringBuilder w = (StringBuilder) it.next();
			first = w.charAt(0);
			if (hooks != null) {
				collected = false;
				break;
			}

			int q = 0;
			// A line starting with the depth-raising marker pushes a fresh group, so its columns
			// are aligned apart from the outer ones.
			if (first == decodeInt(19222, 7286478498634719781L)) {
				u.add(new ArrayList());
				++q;
			}

			// A depth-lowering marker aligns the innermost group and pops it; q moves past each
			// marker so the next check reads the following character.
			if (w.charAt(q) == decodeInt(2505, 1687642134842777852L)) {
				alignColumns((List) u.remove(u.size() - 1));
				++q;
			}

			// This decoded marker splits the current group: the lines gathered so far are aligned
			// and forgotten, and the marker is removed from the line.
			if (w.charAt(q) == decodeInt(8743, 4075977791415323413L)) {
				List group = (List) u.get(u.size() - 1);
				alignColumns(group);
				group.clear();
				w.deleteCharAt(q);
			}

			// The line is added to the current group once for each column marker it contains, so a
			// line with no markers is never padded.
			for (int p = 0; p < w.length(); ++p) {
				if (w.charAt(p) == decodeInt(15141, 83800833416565269L)) {
					((List) u.get(u.size() - 1)).add(w);
				}
			}
		}

		// After the scan, the groups still on the stack are aligned from the bottom up.
		boolean more;
		if (collected) {
			it = u.iterator();
			more = it.hasNext();
		} else {
			more = first != 0;
		}

		while (more) {
			alignColumns((List) it.next());
			if (hooks != null) {
				break;
			}
			more = it.hasNext();
		}

		// Indent is recomputed from savedDepth while walking the queued lines, so it follows the
		// same markers that emitLine counted.
		int m = this.savedDepth;

		for (StringBuilder line : (List<StringBuilder>) v) {
			String s = line.toString();
			if (hooks != null) {
				return;
			}

			if (s.charAt(0) == decodeInt(19222, 7286478498634719781L)) {
				++m;
				s = s.substring(1);
			}

			if (s.charAt(0) == decodeInt(2505, 1687642134842777852L)) {
				--m;
				s = s.substring(1);
			}

			// lines starting with one of these characters are not indented
			if (decodeString(-24598, 21227).indexOf(s.charAt(0)) == -1) {
				// Lines whose first character is in the decoded set are written without indent, as
				// in emitLine.
				for (int to = 0; to < m; ++to) {
					this.out.write(decodeString(-24596, -29651));
				}
			}

			this.out.write(s.toString());
		}

		// Ends the group so that emitLine writes the following lines directly.
		this.lines = null;
	}

	/**
	 * Pads column markers so that each column starts at the same offset in every line of the
	 * group; for example, lines with markers at 2 and 5 and at 5 and 7 both come out with their
	 * second column at offset 5 and their third at offset 7.
	 */
	private static void alignColumns(List u) {
		BasePanel[] hooks = ClassFile.getHooks();
		List widths = new ArrayList();
		StringBuilder w;
		int start;
		Iterator it = u.iterator();

		if (hooks != null) {
			// with hooks present the lines are only scanned, never padded
			if (!it.hasNext() || ((StringBuilder) it.next()).charAt(0) == 0) {
				// With hooks present, an empty group or one whose first line begins with character
				// zero ends the method at once.
				return;
			}

			w = (StringBuilder) it.next();
			start = 0;
			int ch = w.charAt(0);
			int marker = decodeInt(19222, 7286478498634719781L);
			while (true) {
				if (ch == marker) {
					++start;
				}

				if (start >= w.length()) {
					return;
				}

				ch = w.charAt(start);
				marker = decodeInt(15141, 83800833416565269L);
			}
		}

		// first pass: widest text before each column marker
		while (it.hasNext()) {
			w = (StringBuilder) it.next();
			start = 0;
			if (w.charAt(start) == decodeInt(19222, 7286478498634719781L)) {
				++start;
			}

			if (w.charAt(start) == decodeInt(2505, 1687642134842777852L)) {
				++start;
			}

			int col = 0;

			for (int var6 = start; var6 < w.length(); ++var6) {
				if (w.charAt(var6) == decodeInt(15141, 83800833416565269L)) {
					// After the first marker, width is measured from the previous marker's
					// position; for the line with markers at 5 and 7, the widths are 5 and 2.
					int width = var6 - start;
					start = var6;
					if (col >= widths.size()) {
						// widths keeps the largest width seen for each column index across the
						// group, so a pad computed from it is never negative.
						widths.add(Integer.valueOf(width));
					} else if (width > (Integer) widths.get(col)) {
						widths.set(col, width);
					}
					++col;
				}
			}
		}

		// second pass: replace each marker with padding
		it = u.iterator();

		while (it.hasNext()) {
			w = (StringBuilder) it.next();
			start = 0;
			int col = 0;
			if (w.charAt(start) == decodeInt(19222, 7286478498634719781L)) {
				++start;
			}

			if (w.charAt(start) == decodeInt(2505, 1687642134842777852L)) {
				++start;
			}

			for (int p = start; p < w.length(); ++p) {
				if (w.charAt(p) == decodeInt(15141, 83800833416565269L)) {
					// The pad tops the span up to the column's widest value; with widths 5 and 3
					// and a marker at 2, three spaces replace it, and a marker already at the
					// widest position becomes zero spaces.
					int pad = ((Integer) widths.get(col++)).intValue() - (p - start);
					w.replace(p, p + 1, spaces(pad));
					// Moves p onto the last inserted space; that position stands in for the
					// replaced marker, so the next span is measured the same way as in the first
					// pass.
					p += pad - 1;
					start = p;
				}
			}
		}
	}

	private static String spaces(int n) {
		BasePanel[] hooks = ClassFile.getHooks();
		// Counts below a decoded limit are cut from a decoded string; larger counts fill a new
		// array with a decoded padding character.
		if (hooks == null && n < decodeInt(26068, 6157992523702062304L)) {
			String limit = decodeString(-24599, 19150);
			return limit.substring(0, n);
		} else {
			char[] cbuf = new char[n];
			Arrays.fill(cbuf, (char) decodeInt(15299, 3424586755954643710L));
			return new String(cbuf);
		}
	}

	@Override
	public void close() throws IOException {
		BasePanel[] hooks = ClassFile.getHooks();
		Writer target = this;
		// Writes any open group, then the unfinished line, which can itself open a group and is
		// therefore flushed again, before closing the wrapped writer.
		if (hooks == null) {
			if (this.lines != null) {
				this.flushPending();
			}

			if (this.buffer.length() > 0) {
				this.emitLine(this.buffer.toString());
				if (this.lines != null) {
					this.flushPending();
				}
			}

			target = this.out;
		}

		target.close();
	}

	@Override
	public void flush() throws IOException {
		BasePanel[] hooks = ClassFile.getHooks();
		Writer target = this;
		// Like close, but it also empties the buffer and keeps the wrapped writer open; a group
		// opened by that last line stays queued until a later closing line, flush or close.
		if (hooks == null) {
			if (this.lines != null) {
				this.flushPending();
			}

			if (this.buffer.length() > 0) {
				this.emitLine(this.buffer.toString());
				this.buffer.setLength(0);
			}

			target = this.out;
		}

		target.flush();
	}

	/**
	 * True when assertions are disabled for this class; the AssertionError null checks run only
	 * when it is false.
	 */
	private static final boolean assertionsDisabled;

	/**
	 * Encoded string and number tables, decoded on demand.
	 */
	private static final String[] encodedStrings;
	/**
	 * Caches of decoded values, indexed like the tables they come from, so each entry is decoded
	 * at most once.
	 */
	private static final String[] stringCache;
	private static final long[] encodedLongs;
	private static final Integer[] intCache;

	/**
	 * Decode a string from the encoded table. Strings are decoded via
	 * a rolling XOR cipher with a per-string seed.
	 *
	 * @param constantId encoded index of the string.
	 * @param processKey key whose two low bytes start the cipher.
	 * @return the decoded string.
	 */
	private static String decodeString(int constantId, int processKey) {
				// The table index comes from the low 16 bits of constantId after an XOR with a
				// fixed constant.
				int bucket = (constantId ^ 0xFFFF9FE8) & 0xFFFF;
		if (stringCache[bucket] == null) {
						char[] data = encodedStrings[bucket].toCharArray();
						// The low byte of the entry's first character picks the seed from the
						// switch below.
						int selector = data[0] & 0xFF;
			int seed;
			switch (selector) {
case 0: seed = 26; break;
case 1: seed = 232; break;
case 2: seed = 231; break;
case 3: seed = 243; break;
case 4: seed = 72; break;
case 5: seed = 67; break;
case 6: seed = 96; break;
case 7: seed = 75; break;
case 8: seed = 139; break;
case 9: seed = 154; break;
case 10: seed = 208; break;
case 11: seed = 113; break;
case 12: seed = 235; break;
case 13: seed = 169; break;
case 14: seed = 255; break;
case 15: seed = 59; break;
case 16: seed = 173; break;
case 17: seed = 103; break;
case 18: seed = 10; break;
case 19: seed = 185; break;
case 20: seed = 181; break;
case 21: seed = 146; break;
case 22: seed = 155; break;
case 23: seed = 200; break;
case 24: seed = 217; break;
case 25: seed = 99; break;
case 26: seed = 24; break;
case 27: seed = 148; break;
case 28: seed = 65; break;
case 29: seed = 44; break;
case 30: seed = 131; break;
case 31: seed = 174; break;
case 32: seed = 43; break;
case 33: seed = 248; break;
case 34: seed = 149; break;
case 35: seed = 83; break;
case 36: seed = 202; break;
case 37: seed = 78; break;
case 38: seed = 176; break;
case 39: seed = 84; break;
case 40: seed = 125; break;
case 41: seed = 1; break;
case 42: seed = 81; break;
case 43: seed = 68; break;
case 44: seed = 2; break;
case 45: seed = 193; break;
case 46: seed = 112; break;
case 47: seed = 143; break;
case 48: seed = 219; break;
case 49: seed = 77; break;
case 50: seed = 106; break;
case 51: seed = 8; break;
case 52: seed = 108; break;
case 53: seed = 46; break;
case 54: seed = 105; break;
case 55: seed = 54; break;
case 56: seed = 244; break;
case 57: seed = 230; break;
case 58: seed = 57; break;
case 59: seed = 114; break;
case 60: seed = 66; break;
case 61: seed = 153; break;
case 62: seed = 167; break;
case 63: seed = 211; break;
case 64: seed = 90; break;
case 65: seed = 115; break;
case 66: seed = 21; break;
case 67: seed = 189; break;
case 68: seed = 213; break;
case 69: seed = 150; break;
case 70: seed = 119; break;
case 71: seed = 135; break;
case 72: seed = 22; break;
case 73: seed = 170; break;
case 74: seed = 118; break;
case 75: seed = 15; break;
case 76: seed = 34; break;
case 77: seed = 175; break;
case 78: seed = 207; break;
case 79: seed = 48; break;
case 80: seed = 95; break;
case 81: seed = 206; break;
case 82: seed = 134; break;
case 83: seed = 109; break;
case 84: seed = 151; break;
case 85: seed = 236; break;
case 86: seed = 247; break;
case 87: seed = 4; break;
case 88: seed = 98; break;
case 89: seed = 25; break;
case 90: seed = 215; break;
case 91: seed = 91; break;
case 92: seed = 172; break;
case 93: seed = 188; break;
case 94: seed = 100; break;
case 95: seed = 201; break;
case 96: seed = 156; break;
case 97: seed = 199; break;
case 98: seed = 102; break;
case 99: seed = 123; break;
case 100: seed = 0; break;
case 101: seed = 144; break;
case 102: seed = 92; break;
case 103: seed = 110; break;
case 104: seed = 137; break;
case 105: seed = 210; break;
case 106: seed = 11; break;
case 107: seed = 71; break;
case 108: seed = 205; break;
case 109: seed = 198; break;
case 110: seed = 127; break;
case 111: seed = 241; break;
case 112: seed = 51; break;
case 113: seed = 234; break;
case 114: seed = 182; break;
case 115: seed = 6; break;
case 116: seed = 31; break;
case 117: seed = 224; break;
case 118: seed = 142; break;
case 119: seed = 93; break;
case 120: seed = 35; break;
case 121: seed = 147; break;
case 122: seed = 33; break;
case 123: seed = 225; break;
case 124: seed = 55; break;
case 125: seed = 3; break;
case 126: seed = 204; break;
case 127: seed = 13; break;
case 128: seed = 88; break;
case 129: seed = 58; break;
case 130: seed = 101; break;
case 131: seed = 128; break;
case 132: seed = 228; break;
case 133: seed = 120; break;
case 134: seed = 253; break;
case 135: seed = 19; break;
case 136: seed = 121; break;
case 137: seed = 184; break;
case 138: seed = 152; break;
case 139: seed = 14; break;
case 140: seed = 104; break;
case 141: seed = 45; break;
case 142: seed = 30; break;
case 143: seed = 180; break;
case 144: seed = 195; break;
case 145: seed = 40; break;
case 146: seed = 27; break;
case 147: seed = 252; break;
case 148: seed = 250; break;
case 149: seed = 63; break;
case 150: seed = 229; break;
case 151: seed = 36; break;
case 152: seed = 61; break;
case 153: seed = 28; break;
case 154: seed = 52; break;
case 155: seed = 74; break;
case 156: seed = 196; break;
case 157: seed = 7; break;
case 158: seed = 233; break;
case 159: seed = 17; break;
case 160: seed = 39; break;
case 161: seed = 86; break;
case 162: seed = 242; break;
case 163: seed = 221; break;
case 164: seed = 122; break;
case 165: seed = 168; break;
case 166: seed = 237; break;
case 167: seed = 159; break;
case 168: seed = 214; break;
case 169: seed = 97; break;
case 170: seed = 85; break;
case 171: seed = 69; break;
case 172: seed = 116; break;
case 173: seed = 132; break;
case 174: seed = 223; break;
case 175: seed = 163; break;
case 176: seed = 29; break;
case 177: seed = 227; break;
case 178: seed = 212; break;
case 179: seed = 130; break;
case 180: seed = 171; break;
case 181: seed = 183; break;
case 182: seed = 62; break;
case 183: seed = 216; break;
case 184: seed = 178; break;
case 185: seed = 190; break;
case 186: seed = 246; break;
case 187: seed = 166; break;
case 188: seed = 136; break;
case 189: seed = 49; break;
case 190: seed = 60; break;
case 191: seed = 79; break;
case 192: seed = 203; break;
case 193: seed = 38; break;
case 194: seed = 222; break;
case 195: seed = 76; break;
case 196: seed = 70; break;
case 197: seed = 138; break;
case 198: seed = 140; break;
case 199: seed = 111; break;
case 200: seed = 16; break;
case 201: seed = 9; break;
case 202: seed = 37; break;
case 203: seed = 47; break;
case 204: seed = 50; break;
case 205: seed = 18; break;
case 206: seed = 80; break;
case 207: seed = 73; break;
case 208: seed = 194; break;
case 209: seed = 56; break;
case 210: seed = 23; break;
case 211: seed = 251; break;
case 212: seed = 53; break;
case 213: seed = 5; break;
case 214: seed = 64; break;
case 215: seed = 129; break;
case 216: seed = 220; break;
case 217: seed = 226; break;
case 218: seed = 186; break;
case 219: seed = 160; break;
case 220: seed = 240; break;
case 221: seed = 245; break;
case 222: seed = 133; break;
case 223: seed = 157; break;
case 224: seed = 20; break;
case 225: seed = 126; break;
case 226: seed = 164; break;
case 227: seed = 82; break;
case 228: seed = 107; break;
case 229: seed = 117; break;
case 230: seed = 89; break;
case 231: seed = 161; break;
case 232: seed = 254; break;
case 233: seed = 94; break;
case 234: seed = 41; break;
case 235: seed = 187; break;
case 236: seed = 218; break;
case 237: seed = 158; break;
case 238: seed = 209; break;
case 239: seed = 239; break;
case 240: seed = 162; break;
case 241: seed = 177; break;
case 242: seed = 124; break;
case 243: seed = 192; break;
case 244: seed = 179; break;
case 245: seed = 191; break;
case 246: seed = 238; break;
case 247: seed = 165; break;
case 248: seed = 42; break;
case 249: seed = 32; break;
case 250: seed = 141; break;
case 251: seed = 145; break;
case 252: seed = 197; break;
case 253: seed = 87; break;
case 254: seed = 12; break;
				default: seed = 249;
			}
						// Each running key is one byte of processKey minus the seed, wrapped into
						// 0..255; for example, a low byte of 10 and a seed of 26 give 10 - 26 =
						// -16, then 240.
						int runKey = (processKey & 0xFF) - seed;
			if (runKey < 0) runKey += 256;
			int stateKey = ((processKey & 0xFFFF) >>> 8) - seed;
			if (stateKey < 0) stateKey += 256;
			// Even positions use the key from the low byte and odd positions the key from the next
			// byte; after each character, the key is rotated right by three bits within a byte and
			// XORed with the decoded character.
			for (int i = 0; i < data.length; i++) {
				if (i % 2 == 0) {
					data[i] = (char) (data[i] ^ runKey);
					runKey = (runKey >>> 3 | runKey << 5) ^ data[i];
					runKey &= 0xFF;
				} else {
					data[i] = (char) (data[i] ^ stateKey);
					stateKey = (stateKey >>> 3 | stateKey << 5) ^ data[i];
					stateKey &= 0xFF;
				}
			}
			// The decoded string is interned and stored in the cache, so later calls return the
			// same instance.
			stringCache[bucket] = new String(data).intern();
		}
		return stringCache[bucket];
	}

	private static int decodeInt(int pos, long mask) {
		// The table index is pos XORed with the low 15 bits of mask and a fixed constant; the
		// stored long is XORed with the full mask and cut to an int, and the boxed result is
		// cached.
		int idx = pos ^ (int) (mask & 0x7FFFL) ^ 0x2934;
		if (intCache[idx] == null) {
			intCache[idx] = (int) (encodedLongs[idx] ^ mask);
		}
		return intCache[idx];
	}
	static {
		// Builds the string and number tables once, before any method that decodes runs.
		try {
			// two encoded string tables, each chunk prefixed by its length
			String[] tmpStrings = new String[5];
			int slotIdx = 0;
			String part = "";
			int fill = part.length();
			int slot = 4;
			int stringKey = 53;
			boolean firstTable = true;
			int dataIdx = 0;
			while (true) {
				// Each chunk is as long as the count read just before it; the first chunk's length
				// is set directly.
				char[] chars = part.substring(dataIdx, dataIdx + slot).toCharArray();
				int offset = 0;
				do {
					int mask;
					// Each character is XORed with the table key combined with one of seven masks,
					// chosen by position modulo 7.
					switch (offset % 7) {
						case 0: mask = 5; break;
						case 1: mask = 123; break;
						case 2: mask = 98; break;
						case 3: mask = 35; break;
						case 4: mask = 2; break;
						case 5: mask = 60; break;
						default: mask = 10; break;
					}
					chars[offset] = (char) (chars[offset] ^ (stringKey ^ mask));
					offset++;
				} while (offset < chars.length);
				tmpStrings[slotIdx++] = new String(chars).intern();
				dataIdx += slot;
				// A following character holds the next chunk's length; when the first table runs
				// out, the second table is read with its own key and first length.
				if (dataIdx < fill) {
					slot = part.charAt(dataIdx);
					dataIdx++;
				} else if (firstTable) {
					firstTable = false;
					part = "";
					fill = part.length();
					slot = 2;
					stringKey = 71;
					dataIdx = 0;
				} else {
					break;
				}
			}
			encodedStrings = tmpStrings;
			stringCache = new String[5];

			// two encoded tables of 8-byte values
			long longKey = 8594865829780194031L;
			// Each group of eight characters becomes one long, built big-endian from their bytes
			// and XORed with longKey; two blocks are read in turn.
			long[] longs = new long[13];
			int longCount = 0;
			String challenge = "";
			int bl = challenge.length();
			boolean firstBlock = true;
			int i = 0;
			while (true) {
				int p = i;
				i += 8;
				byte[] data = challenge.substring(p, i).getBytes("");
				long tot = 0;
				for (int k = 0; k < 8; k++) tot = (tot << 8) | (data[k] & 0xFF);
				longs[longCount++] = tot ^ longKey;
				if (i < bl) {
					continue;
				}
				if (!firstBlock) {
					break;
				}
				firstBlock = false;
				challenge = "";
				bl = challenge.length();
				i = 0;
			}
			encodedLongs = longs;
			intCache = new Integer[13];
			assertionsDisabled = !IndentWriter.class.desiredAssertionStatus();
		} catch (UnsupportedEncodingException e) {
			throw new ExceptionInInitializerError(e);
		}
	}
}
