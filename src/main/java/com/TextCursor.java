/*
 * Tracks a cursor position inside a shared, editable text buffer and moves it a word at a time in
 * either direction. The move method picks the word rule from the shell type: JSHELL treats
 * letters, digits and the separators characters as one run, and every other shell counts only
 * letters and digits. Equality and hashing ignore trailing whitespace in the text.
 */
package com;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class TextCursor {
    @NotNull
    public final StringBuffer text;
    /**
     * Index into text; neither the constructor nor the moves check it against the buffer bounds.
     */
    public int position;
    /**
     * Characters that count as word characters alongside letters and digits, but only in JSHELL
     * moves.
     */
    private static final String separators;

    static {
        // decoded once when the class is loaded
        char[] chars = "".toCharArray();
        int i = 0;
        do {
            int key;
            switch (i % 7) {
                case 0:
                    key = 59;
                    break;
                case 1:
                    key = 110;
                    break;
                case 2:
                    key = 2;
                    break;
                case 3:
                    key = 15;
                    break;
                case 4:
                    key = 18;
                    break;
                case 5:
                    key = 118;
                    break;
                default:
                    key = 61;
                    break;
            }
            // Each character is XORed with 93 combined with a key picked by its index modulo 7.
            chars[i] = (char) (chars[i] ^ (93 ^ key));
            i++;
        } while (i < chars.length);
        separators = new String(chars).intern();
    }

    public TextCursor(@NotNull StringBuffer text, int position) {
        this.text = text;
        this.position = position;
    }

    @NotNull
    public TextCursor copy() {
        // The new buffer keeps later edits to the copy from reaching this cursor's text, and the
        // reverse.
        return new TextCursor(new StringBuffer(this.text), this.position);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextCursor)) {
            return false;
        }
        TextCursor textCursor = (TextCursor) o;
        // Trailing whitespace is stripped first, so "ab " at position 1 equals "ab" at position 1.
        return (this.position == textCursor.position) && (this.text.toString().stripTrailing().equals(textCursor.text.toString().stripTrailing()));
    }

    @Override
    public int hashCode() {
        // Hashes the same stripped text that equals compares, so equal cursors get equal hashes.
        return Objects.hash(this.text.toString().stripTrailing(), this.position);
    }

    void move(boolean forward, ShellType shellType) {
        switch (shellType) {
            case JSHELL:
                moveByWord(forward);
                break;
            default:
                moveByChar(forward);
        }
    }

    private void moveByWord(boolean forward) {
        var characters = this.text.toString();

        if (forward) {
            // skip the current run of word characters and separators
            while (this.position < characters.length()) {
                var codeInt = characters.charAt(this.position);
                if (!Character.isLetterOrDigit(codeInt) && separators.indexOf(codeInt) == -1) {
                    break;
                }
                this.position++;
            }

            // then skip everything else up to the next run
            while (this.position < characters.length()) {
                var codeInt = characters.charAt(this.position);
                if (Character.isLetterOrDigit(codeInt) || separators.indexOf(codeInt) != -1) {
                    break;
                }
                this.position++;
            }
        }

        else {
            // Backward moves start at the character left of the cursor; from position 0 both loops
            // are skipped at -1 and the final increment restores 0.
            this.position--;

            // skip everything that is neither a word character nor a separator
            while (this.position >= 0) {
                var codeInt = characters.charAt(this.position);
                if (Character.isLetterOrDigit(codeInt) || separators.indexOf(codeInt) != -1) {
                    break;
                }
                this.position--;
            }

            // then walk back to the start of the run
            while (this.position >= 0) {
                var codeInt = characters.charAt(this.position);
                if (!Character.isLetterOrDigit(codeInt) && separators.indexOf(codeInt) == -1) {
                    break;
                }
                this.position--;
            }

            // Both loops stop one before the run's first character (or at -1), so this increment
            // lands on that first character.
            this.position++;
        }
    }

    private void moveByChar(boolean forward) {
        String text = this.text.toString();

        if (!forward) {
            this.position--;
        }

        // skip non-alphanumeric characters, then stop right after the following word
        var inWord = false;
        while (this.position >= 0) {
            if (this.position >= text.length()) {
                // Forward moves end at the text length when no character after the word stops
                // them.
                return;
            }
            var codeInt = text.charAt(this.position);
            var letterOrDigit = Character.isLetterOrDigit(codeInt);
            if (letterOrDigit) {
                inWord = true;
            } else if (inWord) {
                break;
            }

            // With "a..bc" and position 1, a forward move skips both dots, passes "bc" and returns
            // at 5. A backward move from 5 passes "c" and "b", then stops on the dot at 2.
            this.position = this.position + (forward ? 1 : -1);
        }

        if (!forward) {
            // The loop stops on the character before the word, so this step moves onto the word's
            // start: 2 becomes 3 in the example above.
            this.position++;
        }
    }
}
