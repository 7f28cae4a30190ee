/*
 * Wraps a Lexer so a parser can see up to two tokens ahead. Token kinds that the map marks 1 or 2
 * are skipped, and some kind-3 tokens are set aside as pending text. The fields current and next
 * form a small buffer that peek and peekNext fill lazily through readToken. consume and the
 * consumeIf methods shift that buffer left and record the taken token in previous, which
 * position() reports. The expect methods always consume, then throw ParseException2 when the token
 * does not match, and their messages come from a string table decoded once per slot.
 */
package org.pelritra;

import java.io.IOException;
import org.jetbrains.annotations.Nullable;
import org.ParseException2;
import org.TokenListener;
import org.Context;
import org.codehaus.janino.TokenType;

/**
 * Every public method works from the same two-slot buffer, so calls must not be interleaved from
 * several threads.
 */
public class TokenLookahead implements TokenStream {
    private final Lexer lexer;
    @Nullable
    private Token current;
    @Nullable
    private Token next;
    @Nullable
    private Token previous;
    @Nullable
    private String pendingText;
    @Nullable
    private TokenListener listener;

    public TokenLookahead(Lexer lexer) {
        this.lexer = lexer;
        // Sets comment keeping before any token is read, and readToken then decides which of the
        // returned tokens reach the parser.
        lexer.setKeepComments(true);
    }

    private Token readToken() throws IOException, ParseException2 {
        // Tokens of the kinds mapped to 1, 2 and 3 are skipped and never handed out
        while (true) {
            Token t = lexer.nextToken();
            // The lexer's type ordinal is mapped to a small case number, and any number other than
            // 1, 2 or 3 ends the loop and returns the token.
            switch (TokenTypeMap.tokenOrdinals[t.type.ordinal()]) {
                case 1:
                case 2: {
                    continue;
                }
                case 3: {
                    String value = t.text;
                    // Only kind-3 texts starting with the decoded prefix are kept, and the rest
                    // are dropped like kinds 1 and 2.
                    if (value.startsWith(decodeString(24573, 18385))) {
                        // An earlier kept text that was never collected is reported to the
                        // listener, if one is set, at the lexer position and then overwritten.
                        if (pendingText != null) {
                            report(decodeString(24574, -28013), decodeString(24566, 30981), lexer.position());
                        }
                        pendingText = value;
                    }
                    continue;
                }
                default:
                    return t;
            }
        }
    }

    @Nullable
    public String takePendingText() {
        // Returns and clears the text, so a second call with no new kept token in between returns
        // null.
        String value = pendingText;
        pendingText = null;
        return value;
    }

    @Override
    public Token peek() throws IOException, ParseException2 {
        // Repeated peeks return the same token without advancing.
        if (current == null) {
            current = readToken();
        }
        assert current != null;
        return current;
    }

    @Override
    public Token peekNext() throws IOException, ParseException2 {
        // Fills current first so that next always holds the token after it. For input "a b c" with
        // nothing buffered, this leaves current=a and next=b and returns b.
        if (current == null) {
            current = readToken();
        }
        if (next == null) {
            next = readToken();
        }
        assert next != null;
        return next;
    }

    @Override
    public boolean nextIs(String value) throws IOException, ParseException2 {
        // Compares text only, ignoring the token type.
        return peek().text.equals(value);
    }

    @Override
    public int nextIndexIn(String[] expected) throws IOException, ParseException2 {
        // Gives the first matching position, so with duplicates in expected the lower index wins;
        // -1 means no match.
        return indexOf(expected, peek().text);
    }

    @Override
    public boolean nextTypeIs(TokenType type) throws IOException, ParseException2 {
        return peek().type == type;
    }

    @Override
    public int nextTypeIndexIn(TokenType[] types) throws IOException, ParseException2 {
        return indexOfType(types, peek().type);
    }

    @Override
    public boolean peekIs(String value) throws IOException, ParseException2 {
        return peekNext().text.equals(value);
    }

    @Override
    public Token consume() throws IOException, ParseException2 {
        // With an empty buffer the token is read directly and never buffered. Otherwise the buffer
        // shifts, so after peekNext on "a b c" this returns a and leaves current=b and next=null.
        Token t = current;
        if (t == null) {
            t = readToken();
            previous = t;
        } else {
            assert current != null;
            t = current;
            previous = current;
            current = next;
            next = null;
        }
        return t;
    }

    @Override
    public void expect(String value) throws IOException, ParseException2 {
        // The token is consumed before the comparison, so a mismatch still removes it from the
        // stream, and the error carries the lexer position.
        String actual = consume().text;
        if (!actual.equals(value)) {
            throw createError("" + value + decodeString(24575, -17268) + actual + "");
        }
    }

    @Override
    public int expectAny(String[] expected) throws IOException, ParseException2 {
        // Consumes before matching, like expect, so a failed call leaves the stream past the bad
        // token.
        Token token = consume();
        String s = token.text;
        int index = indexOf(expected, s);
        if (index != -1) {
            return index;
        }
        if (s.startsWith("")) {
            int i = indexOf(expected, "");
            if (i != -1) {
                Context context = token.getContext();
                // In this branch the remainder of the text, without its first character, is put
                // back as a new OPERATOR token one column to the right of the original, so the
                // next peek or consume sees that remainder.
                current = new Token(context.getSource(), context.getLine(), context.getColumn() + 1,
                        TokenType.OPERATOR, s.substring(1));
                return i;
            }
        }
        // The message lists every expected text separated by single spaces, followed by the text
        // actually found.
        throw createError(decodeString(24572, 16053) + join(expected, " ") + decodeString(24567, -20562) + s + "");
    }

    @Override
    public String expectType(TokenType type) throws IOException, ParseException2 {
        Token t = consume();
        if (t.type != type) {
            // Unlike the other expect methods, the error uses the offending token's own context
            // instead of the lexer position.
            throw new ParseException2(type + decodeString(24570, -20373) + t.text + "", t.getContext());
        }
        return t.text;
    }

    @Override
    public int expectAnyType(TokenType[] types) throws IOException, ParseException2 {
        // Only the type is kept, so the token's text is lost once this consumes it.
        TokenType type = consume().type;
        int index = indexOfType(types, type);
        if (index == -1) {
            throw createError(decodeString(24569, 13189) + join(types, " ") + decodeString(24575, -17268) + type + "");
        }
        return index;
    }

    @Override
    public boolean consumeIf(String value) throws IOException, ParseException2 {
        // With an empty buffer one token is read and is either taken or parked in current, and no
        // second token is read.
        Token t;
        if (current == null) {
            t = readToken();
            if (t.text.equals(value)) {
                previous = t;
                return true;
            }
            current = t;
            return false;
        }
        // Advances only on a match. For example, with current ";" and next "x", consumeIf(";")
        // leaves previous=";", current="x" and next=null.
        if (current.text.equals(value)) {
            previous = current;
            current = next;
            next = null;
            return true;
        }
        return false;
    }

    @Override
    public int consumeIfAny(String[] expected) throws IOException, ParseException2 {
        // Follows the same pattern as consumeIf but returns the matching index, or -1 with the
        // stream unchanged apart from a possible buffered read.
        if (current == null) {
            Token t = readToken();
            int index = indexOf(expected, t.text);
            if (index != -1) {
                previous = t;
                return index;
            }
            current = t;
            return -1;
        }
        int index = indexOf(expected, current.text);
        if (index == -1) {
            return -1;
        }
        previous = current;
        current = next;
        next = null;
        return index;
    }

    @Override
    @Nullable
    public String consumeIfType(TokenType type) throws IOException, ParseException2 {
        // Returns the consumed token's text, and null is the only no-match signal.
        if (current == null) {
            Token t = readToken();
            if (t.type != type) {
                current = t;
                return null;
            }
            previous = t;
            return t.text;
        }
        // previous is set before current moves, so it still refers to the taken token when its
        // text is returned.
        if (current.type != type) {
            return null;
        }
        previous = current;
        current = next;
        next = null;
        return previous.text;
    }

    @Override
    public int consumeIfAnyType(TokenType[] types) throws IOException, ParseException2 {
        // Follows the same pattern as consumeIfAny, matching on token type instead of text.
        if (current == null) {
            Token t = readToken();
            int index = indexOfType(types, t.type);
            if (index == -1) {
                current = t;
                return -1;
            }
            previous = t;
            return index;
        }
        int index = indexOfType(types, current.type);
        if (index == -1) {
            return -1;
        }
        previous = current;
        current = next;
        next = null;
        return index;
    }

    @Override
    public Context position() {
        // Before anything has been consumed this falls back to the lexer's position, which already
        // lies past any buffered lookahead.
        if (previous != null) {
            return previous.getContext();
        }
        return lexer.position();
    }

    /**
     * A linear scan with equals, returning the first match or -1.
     */
    private static int indexOf(String[] arr, String value) {
        for (int i = 0; i < arr.length; i++) {
            if (arr[i].equals(value)) {
                return i;
            }
        }
        return -1;
    }

    private static int indexOfType(TokenType[] types, TokenType type) {
        for (int i = 0; i < types.length; i++) {
            // For enum constants equals is the same as identity, so this behaves like ==.
            if (types[i].equals(type)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void setListener(@Nullable TokenListener listener) {
        // Passing null turns off reporting, since report then returns early.
        this.listener = listener;
    }

    @Override
    public String toString() {
        // Concatenates the two lookahead slots, which may print as "null", and the lexer position.
        return current + "" + next + "" + lexer.position();
    }

    private void report(String tag, String method, @Nullable Context context) throws ParseException2 {
        // With no listener the report is dropped silently and nothing is thrown.
        if (listener == null) {
            return;
        }
        listener.onReport(tag, method, context);
    }

    protected final ParseException2 createError(String message) {
        // Uses the lexer position, which lies after any buffered tokens, so it can be later than
        // the token that caused the error.
        return new ParseException2(message, lexer.position());
    }

    /**
     * A null array and an empty array each yield a fixed decoded placeholder. Otherwise the
     * elements are joined with delim, so {"a","b"} with " " becomes "a b".
     */
    private static String join(@Nullable Object[] arr, String delim) {
        if (arr == null) {
            return decodeString(24571, 10203);
        }
        if (arr.length == 0) {
            return decodeString(24568, -4694);
        }
        StringBuilder buf = new StringBuilder().append(arr[0]);
        for (int i = 1; i < arr.length; i++) {
            buf.append(delim).append(arr[i]);
        }
        return buf.toString();
    }

    /**
     * Raw table slots, filled once by the static initializer.
     */
    private static final String[] strings;
    /**
     * Per-slot cache of the table, the same size as strings, filled lazily by decodeString.
     */
    private static final String[] decodedStrings;

    static {
        // Unpack the two packed literals into the encrypted string table
        String[] table = new String[10];
        // Each chunk of chunkLength chars is XORed char by char with key ^ mask, where mask cycles
        // through seven values by position within the chunk. The char right after a chunk gives
        // the next chunk's length. When the first literal runs out, the second is read with its
        // own starting length and key, and every result goes into table in order.
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        int chunkLength = 3;
        int pos = -1;
        int key = 69;
        boolean secondPart = false;
        while (true) {
            pos++;
            char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
            int j = 0;
            do {
                int mask = switch (j % 7) {
                    case 0 -> 7;
                    case 1 -> 95;
                    case 2 -> 74;
                    case 3 -> 51;
                    case 4 -> 60;
                    case 5 -> 41;
                    default -> 28;
                };
                chars[j] = (char) (chars[j] ^ (key ^ mask));
                j++;
            } while (j < chars.length);
            table[count++] = new String(chars).intern();
            pos += chunkLength;
            if (pos < packedLength) {
                chunkLength = packed.charAt(pos);
                continue;
            }
            if (secondPart) {
                break;
            }
            secondPart = true;
            packed = "";
            packedLength = packed.length();
            chunkLength = 21;
            pos = -1;
            key = 115;
        }
        strings = table;
        decodedStrings = new String[10];
    }

    private static String decodeString(int index, int key) {
        // XOR with 24574 turns the call-site index into a slot, so 24574 maps to 0, 24575 to 1 and
        // 24566 to 8. A filled slot is returned at once, so each slot is decoded at most once.
        int i = (index ^ 24574) & 0xFFFF;
        if (decodedStrings[i] != null) return decodedStrings[i];

        char[] arr = strings[i].toCharArray();
        // The low byte of the first char picks b0 from a fixed 256-entry substitution table.
        int b0 = switch (arr[0] & 0xFF) {
            case 0 -> 15;
            case 1 -> 207;
            case 2 -> 175;
            case 3 -> 36;
            case 4 -> 99;
            case 5 -> 195;
            case 6 -> 174;
            case 7 -> 156;
            case 8 -> 43;
            case 9 -> 89;
            case 10 -> 100;
            case 11 -> 238;
            case 12 -> 60;
            case 13 -> 30;
            case 14 -> 157;
            case 15 -> 180;
            case 16 -> 217;
            case 17 -> 118;
            case 18 -> 26;
            case 19 -> 194;
            case 20 -> 249;
            case 21 -> 182;
            case 22 -> 216;
            case 23 -> 250;
            case 24 -> 21;
            case 25 -> 159;
            case 26 -> 14;
            case 27 -> 10;
            case 28 -> 199;
            case 29 -> 38;
            case 30 -> 52;
            case 31 -> 227;
            case 32 -> 233;
            case 33 -> 234;
            case 34 -> 191;
            case 35 -> 144;
            case 36 -> 158;
            case 37 -> 189;
            case 38 -> 181;
            case 39 -> 81;
            case 40 -> 51;
            case 41 -> 13;
            case 42 -> 168;
            case 43 -> 18;
            case 44 -> 224;
            case 45 -> 110;
            case 46 -> 188;
            case 47 -> 4;
            case 48 -> 8;
            case 49 -> 48;
            case 50 -> 205;
            case 51 -> 50;
            case 52 -> 236;
            case 53 -> 126;
            case 54 -> 84;
            case 55 -> 2;
            case 56 -> 153;
            case 57 -> 19;
            case 58 -> 241;
            case 59 -> 101;
            case 60 -> 113;
            case 61 -> 40;
            case 62 -> 210;
            case 63 -> 200;
            case 64 -> 86;
            case 65 -> 163;
            case 66 -> 220;
            case 67 -> 193;
            case 68 -> 69;
            case 69 -> 102;
            case 70 -> 54;
            case 71 -> 53;
            case 72 -> 204;
            case 73 -> 93;
            case 74 -> 46;
            case 75 -> 130;
            case 76 -> 243;
            case 77 -> 172;
            case 78 -> 20;
            case 79 -> 162;
            case 80 -> 251;
            case 81 -> 235;
            case 82 -> 154;
            case 83 -> 170;
            case 84 -> 187;
            case 85 -> 134;
            case 86 -> 209;
            case 87 -> 64;
            case 88 -> 149;
            case 89 -> 91;
            case 90 -> 42;
            case 91 -> 111;
            case 92 -> 239;
            case 93 -> 252;
            case 94 -> 108;
            case 95 -> 197;
            case 96 -> 123;
            case 97 -> 231;
            case 98 -> 61;
            case 99 -> 229;
            case 100 -> 136;
            case 101 -> 107;
            case 102 -> 17;
            case 103 -> 105;
            case 104 -> 73;
            case 105 -> 9;
            case 106 -> 55;
            case 107 -> 28;
            case 108 -> 124;
            case 109 -> 44;
            case 110 -> 103;
            case 111 -> 142;
            case 112 -> 151;
            case 113 -> 6;
            case 114 -> 169;
            case 115 -> 68;
            case 116 -> 135;
            case 117 -> 31;
            case 118 -> 176;
            case 119 -> 173;
            case 120 -> 211;
            case 121 -> 23;
            case 122 -> 3;
            case 123 -> 223;
            case 124 -> 96;
            case 125 -> 208;
            case 126 -> 192;
            case 127 -> 218;
            case 128 -> 155;
            case 129 -> 116;
            case 130 -> 164;
            case 131 -> 232;
            case 132 -> 83;
            case 133 -> 166;
            case 134 -> 222;
            case 135 -> 41;
            case 136 -> 82;
            case 137 -> 12;
            case 138 -> 244;
            case 139 -> 177;
            case 140 -> 49;
            case 141 -> 62;
            case 142 -> 32;
            case 143 -> 70;
            case 144 -> 138;
            case 145 -> 121;
            case 146 -> 240;
            case 147 -> 198;
            case 148 -> 75;
            case 149 -> 37;
            case 150 -> 59;
            case 151 -> 165;
            case 152 -> 35;
            case 153 -> 114;
            case 154 -> 90;
            case 155 -> 56;
            case 156 -> 87;
            case 157 -> 80;
            case 158 -> 57;
            case 159 -> 145;
            case 160 -> 22;
            case 161 -> 25;
            case 162 -> 66;
            case 163 -> 247;
            case 164 -> 255;
            case 165 -> 167;
            case 166 -> 183;
            case 167 -> 11;
            case 168 -> 202;
            case 169 -> 190;
            case 170 -> 7;
            case 171 -> 95;
            case 172 -> 161;
            case 173 -> 248;
            case 174 -> 150;
            case 175 -> 226;
            case 176 -> 27;
            case 177 -> 16;
            case 178 -> 196;
            case 179 -> 146;
            case 180 -> 215;
            case 181 -> 128;
            case 182 -> 201;
            case 183 -> 24;
            case 184 -> 213;
            case 185 -> 76;
            case 186 -> 104;
            case 187 -> 221;
            case 188 -> 143;
            case 189 -> 179;
            case 190 -> 5;
            case 191 -> 78;
            case 192 -> 253;
            case 193 -> 39;
            case 194 -> 72;
            case 195 -> 34;
            case 196 -> 1;
            case 197 -> 203;
            case 198 -> 171;
            case 199 -> 246;
            case 200 -> 133;
            case 201 -> 79;
            case 202 -> 120;
            case 203 -> 139;
            case 204 -> 74;
            case 205 -> 212;
            case 206 -> 112;
            case 207 -> 132;
            case 208 -> 67;
            case 209 -> 71;
            case 210 -> 45;
            case 211 -> 230;
            case 212 -> 98;
            case 213 -> 109;
            case 214 -> 119;
            case 215 -> 29;
            case 216 -> 140;
            case 217 -> 152;
            case 218 -> 117;
            case 219 -> 129;
            case 220 -> 127;
            case 221 -> 137;
            case 222 -> 242;
            case 223 -> 0;
            case 224 -> 122;
            case 225 -> 147;
            case 226 -> 85;
            case 227 -> 214;
            case 228 -> 88;
            case 229 -> 63;
            case 230 -> 141;
            case 231 -> 254;
            case 232 -> 245;
            case 233 -> 92;
            case 234 -> 225;
            case 235 -> 219;
            case 236 -> 228;
            case 237 -> 160;
            case 238 -> 94;
            case 239 -> 58;
            case 240 -> 237;
            case 241 -> 206;
            case 242 -> 185;
            case 243 -> 131;
            case 244 -> 148;
            case 245 -> 178;
            case 246 -> 184;
            case 247 -> 77;
            case 248 -> 106;
            case 249 -> 33;
            case 250 -> 65;
            case 251 -> 47;
            case 252 -> 125;
            case 253 -> 115;
            case 254 -> 186;
            default -> 97;
        };

        // Two starting keys are the low and high bytes of key, each minus b0 modulo 256. For key
        // 18385 (0x47D1) and a b0 of 100, k0=209-100=109 and k1=71-100+256=227.
        int k0 = (key & 0xFF) - b0;
        if (k0 < 0) k0 += 256;
        int k1 = ((key & 0xFFFF) >>> 8) - b0;
        if (k1 < 0) k1 += 256;

        // Even positions use k0 and odd positions use k1. After each char, its key is replaced by
        // the decoded char XOR an 8-bit rotation of the old key, so each char depends on every
        // earlier char of the same parity.
        for (int j = 0; j < arr.length; j++) {
            if (j % 2 == 0) {
                arr[j] ^= k0;
                k0 = (arr[j] ^ (k0 << 5 | k0 >>> 3)) & 0xFF;
            } else {
                arr[j] ^= k1;
                k1 = (arr[j] ^ (k1 << 5 | k1 >>> 3)) & 0xFF;
            }
        }

        // The interned result is cached in the slot, so later calls return the same instance.
        decodedStrings[i] = new String(arr).intern();
        return decodedStrings[i];
    }
}
