/*
 * A tree node holding an array of strings. invoke dispatches the node to the visitor's visitClass
 * callback, and toString joins the strings between a prefix and a trailing character, both built
 * in the static initializer.
 */
package org.pelritra;

import org.jetbrains.annotations.Nullable;
import org.Context;
import org.codehaus.janino.Java;

public class StringArrayNode extends FrameInvoker {

    /**
     * The constructor stores the array as given, without copying it, so later changes made through
     * the caller's reference show up here and in toString.
     */
    public final String[] values;
    private static final String PREFIX;
    private static final long SUFFIX_CHAR;

    static {
        // Decodes the stored text when the class is initialized.
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        boolean checkEnd = length > 1;
        // Uses the same two-phase loop as ConstantText, but each char is XORed with 116 XOR a key
        // byte chosen by index % 7.
        while (true) {
            if (!checkEnd) {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 87;
                        break;
                    case 1:
                        mask = 100;
                        break;
                    case 2:
                        mask = 3;
                        break;
                    case 3:
                        mask = 38;
                        break;
                    case 4:
                        mask = 102;
                        break;
                    case 5:
                        mask = 64;
                        break;
                    default:
                        mask = 44;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (116 ^ mask));
                index++;
                checkEnd = true;
                continue;
            }
            if (length <= index) {
                break;
            }
            checkEnd = false;
        }
        PREFIX = new String(chars).intern();
        // XOR of two long constants. Only the low 16 bits survive the char cast in toString.
        SUFFIX_CHAR = 0xbde3418f214bdd9cL ^ 0x46f3efda214bdda7L;
    }

    public StringArrayNode(Context ctx, String[] str) {
        super(ctx);
        values = str;
    }

    @Override
    public @Nullable Object invoke(NodeVisitor3 f) throws Throwable {
        // The visitor receives this node through visitClass, and its return value becomes the
        // result of invoke.
        return f.visitClass(this);
    }

    @Override
    public String toString() {
        // The values are joined with an empty separator, so {"a","b"} gives "ab" between the
        // prefix and the final character.
        return PREFIX + Java.join(values, "") + (char) (int) SUFFIX_CHAR;
    }
}
