/*
 * Holds one string, rebuilt once in a static initializer and returned by toString on every
 * instance.
 */
package org.pelritra;

class ConstantText {
    /**
     * Static and shared by all instances; toString reads no per-object state.
     */
    private static final String text;

    static {
        // Decodes the stored text when the class is initialized.
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        boolean checkEnd = length > 1;
        // The loop alternates between two phases, switched by checkEnd. One pass rewrites
        // chars[index] and advances index; the next pass stops once index reaches length. checkEnd
        // starts true only when length exceeds one.
        while (true) {
            if (!checkEnd) {
                int mask;
                // The key byte repeats with period seven on the index. For example, index 8 takes
                // case 1, since 8 % 7 = 1.
                switch (index % 7) {
                    case 0:
                        mask = 96;
                        break;
                    case 1:
                        mask = 44;
                        break;
                    case 2:
                        mask = 78;
                        break;
                    case 3:
                        mask = 113;
                        break;
                    case 4:
                        mask = 81;
                        break;
                    case 5:
                        mask = 84;
                        break;
                    default:
                        mask = 127;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (77 ^ mask));
                index++;
                checkEnd = true;
                continue;
            }
            if (length <= index) {
                break;
            }
            checkEnd = false;
        }
        // intern returns the pooled instance, so equal strings elsewhere are the same reference.
        text = new String(chars).intern();
    }

    @Override
    public String toString() {
        return text;
    }
}
