/*
 * Runnable that passes a fixed prefix joined with its given name to Launcher.launch and discards
 * any Throwable from that call, so the thread running it never sees a failure.
 */
package com;

class StartTask
implements Runnable {
    final String name;
    private static final String prefix;

    static {
        char[] chars = "".toCharArray();
        int index = 0;
        // the characters are stored masked with a repeating seven-value key
        do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 37;
                    break;
                case 1:
                    mask = 1;
                    break;
                case 2:
                    mask = 54;
                    break;
                case 3:
                    mask = 69;
                    break;
                case 4:
                    mask = 16;
                    break;
                case 5:
                    mask = 106;
                    break;
                default:
                    mask = 119;
                    break;
            }
            // Each character is XORed with 122 XOR the key picked by its position modulo 7; XOR is
            // its own inverse, so the same step both masks and unmasks.
            chars[index] = (char) (chars[index] ^ (122 ^ mask));
            index++;
        } while (index < chars.length);
        // intern returns the shared pooled instance of the resulting string.
        prefix = new String(chars).intern();
    }

    StartTask(String string) {
        this.name = string;
    }

    @Override
    public void run() {
        try {
            // The name is appended to the prefix with no separator; a null name is appended as the
            // text null.
            Launcher.launch(prefix + this.name);
        }
        catch (Throwable ignored) {
            // failures are ignored
        }
    }
}
