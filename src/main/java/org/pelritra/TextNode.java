package org.pelritra;

/**
 * An access or other keyword modifier, such as {@code public} or {@code static}.
 */
public final class TextNode implements Handler {

    final String keyword;

    public TextNode(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public String toString() {
        return keyword;
    }
}
