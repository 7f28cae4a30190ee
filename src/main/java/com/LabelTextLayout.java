/*
 * Converts MarkupLabel text into styled runs and works out where a label's icon and text are drawn
 * inside a view rectangle. parseMarkup removes inline tags from a string and turns each tag into a
 * TextSpan whose start indexes the returned plain text. splitRuns later walks a label's sorted
 * spans over its text, and appendRun cuts each covered piece into TextRun objects at separator
 * characters. layoutLabelWithIcon resolves LEADING and TRAILING against the component orientation
 * and then, like layoutLabelText, delegates to layoutCompoundLabel, which fills the caller's icon
 * and text rectangles in place. Constant characters and lookup keys come from tables that the
 * static initializer fills, read through decryptString and decryptInt, which cache each decoded
 * entry.
 */
package com;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.Icon;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.text.View;

/** Inline-markup parser and aligned text layout helper for MarkupLabel. */
public final class LabelTextLayout implements SwingConstants {
    /**
     * Comparator applied to a label's spans before splitRuns walks them. splitRuns only emits a
     * span whose start it reaches in list order, so a span that sorts after one already covering
     * its start is passed over.
     */
    private static final Comparator runOrder;
    /**
     * Eighteen packed entries filled by unpackStrings; decryptString decodes entry i into
     * decodedStrings[i] on first use.
     */
    private static final String[] encryptedStrings;
    private static final String[] decodedStrings;
    /**
     * Eight masked values from unpackLongs; decryptInt XORs entry i with its caller's key and
     * caches the int in decodedInts[i].
     */
    private static final long[] encryptedInts;
    private static final Integer[] decodedInts;

    static {
        // Any failure while filling the tables is rethrown unchecked through sneakyThrow, so class
        // initialization fails instead of leaving null tables.
        try {
            String[] strings = new String[18];
            int count = 0;
            // The second pass continues at the count the first pass returned, so both passes write
            // into one 18-slot array without overlapping.
            count = unpackStrings("", 10, 124, strings, count);
            unpackStrings("", 6, 127, strings, count);
            encryptedStrings = strings;
            decodedStrings = new String[18];

            // Every unpacked long is XORed with this mask before it is stored.
            long mask = 6529028561496559547L;
            long[] values = new long[8];
            int valueCount = 0;
            valueCount = unpackLongs("", mask, values, valueCount);
            unpackLongs("", mask, values, valueCount);
            encryptedInts = values;
            decodedInts = new Integer[8];
            runOrder = new SortKeyComparator();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // The first chunk has a fixed length; every following chunk is preceded by a char holding its length.
    private static int unpackStrings(String source, int firstLength, int key, String[] out, int count) {
        int length = source.length();
        int chunkLength = firstLength;
        int pos = 0;
        while (true) {
            char[] chars = source.substring(pos, pos + chunkLength).toCharArray();
            int i = 0;
            // Each char of a chunk is XORed with key ^ shift, where shift cycles through seven
            // fixed values by the char's index within the chunk; index 7 reuses the shift of index
            // 0.
            do {
                int shift;
                switch (i % 7) {
                    case 0:
                        shift = 106;
                        break;
                    case 1:
                        shift = 75;
                        break;
                    case 2:
                        shift = 111;
                        break;
                    case 3:
                        shift = 103;
                        break;
                    case 4:
                        shift = 33;
                        break;
                    case 5:
                        shift = 70;
                        break;
                    default:
                        shift = 84;
                        break;
                }
                chars[i] = (char) (chars[i] ^ (key ^ shift));
                i++;
            } while (i < chars.length);
            // Interning lets equal decoded strings share one instance. count advances by one per
            // chunk, so the caller must size out for the total number of chunks.
            out[count++] = new String(chars).intern();
            // A chunk that ends at or past the source end finishes unpacking. Otherwise the char
            // at pos is read as the next chunk's length and skipped. For example, with firstLength
            // 10 followed by a length char of 6, the chunks span [0,10) and [11,17).
            if ((pos += chunkLength) >= length) {
                return count;
            }
            chunkLength = source.charAt(pos);
            pos++;
        }
    }

    // Reads big-endian 8-byte groups and masks each of them.
    private static int unpackLongs(String source, long mask, long[] out, int count)
            throws UnsupportedEncodingException {
        int length = source.length();
        int pos = 0;
        // Each pass consumes 8 chars, and the do-while runs at least once, so the source length
        // must be a positive multiple of 8 for substring to stay in range.
        do {
            byte[] bytes = source.substring(pos, pos + 8).getBytes("");
            pos += 8;
            // Byte 0 becomes the most significant byte. Masking each byte with 0xff stops sign
            // extension, so a byte of -1 contributes 0xff rather than all ones.
            long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                    | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                    | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                    | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
            out[count++] = value ^ mask;
        } while (pos < length);
        return count;
    }

    /**
     * Fills out with TextRun pieces that cover the label's text from start to end. Gaps between
     * spans become runs with no effects, spans contribute their own ranges, and text after the
     * last span becomes a final plain run. Example: for text of length 10 and one span at 3 with
     * length 4, the runs are plain [0,3), span [3,7) and plain [7,10), each further split by
     * appendRun.
     */
    public static void splitRuns(MarkupLabel label, List out) {
        // out is cleared first, so on null or empty text the caller gets an empty list.
        out.clear();
        List spans = label.getSpans();
        // Sorts, in place, the list that getSpans returns.
        Collections.sort(spans, runOrder);

        String text = label.getText();
        if (text == null) return;

        int currentPos = 0;
        int length = text.length();
        if (length <= 0) return;

        for (Iterator it = spans.iterator(); (it.hasNext());) {
            TextSpan span = (TextSpan) it.next();
            // Stops once earlier spans have consumed the whole text; any later spans are ignored.
            if (currentPos >= text.length()) break;

            // Text between the current position and this span becomes an unstyled run. substring
            // is capped at the text length in case the span starts past the end.
            if (span.getStart() > currentPos) {
                TextSpan plain = new TextSpan(currentPos, span.getStart() - currentPos, new TextEffect[0]);
                appendRun(text.substring(currentPos, Math.min(span.getStart(), text.length())), plain, out);
                currentPos = span.getStart();
            }

            // A span that starts before currentPos, because it overlaps one already emitted,
            // matches neither branch and is skipped.
            if (span.getStart() == currentPos) {
                // A length of -1 means the span runs to the end of the text.
                if (span.getLength() != -1) {
                    appendRun(text.substring(currentPos, Math.min(currentPos + span.getLength(), text.length())),
                            span, out);
                    // currentPos may pass the text length here; the check at the top of the loop
                    // then ends the walk.
                    currentPos += span.getLength();
                } else {
                    appendRun(text.substring(currentPos), span, out);
                    currentPos = text.length();
                }
            }
        }

        // Text left after the last span keeps its absolute offset in a plain span.
        if (currentPos < text.length()) {
            appendRun(text.substring(currentPos, text.length()),
                    new TextSpan(currentPos, text.length() - currentPos, new TextEffect[0]), out);
        }
    }

    /**
     * Adds runs to out for text, splitting it before each of two separator characters. Each head,
     * each separator and the final tail gets a copy of span with start and length narrowed to that
     * piece. Example: with span start 5 and text a, b, first separator, second separator, c, the
     * runs are a head at 5 with length 2, a two-char separator run at 7 with length 2, and a tail
     * c at 9 with length 1.
     */
    private static void appendRun(String text, TextSpan span, List out) {
        TextSpan workingSpan = new TextSpan(span);
        // These hold the first occurrence of each separator and are refreshed after every cut.
        int firstSeparator = text.indexOf(decryptInt(9869, 408594966773347042L));
        int secondSeparator = text.indexOf(decryptInt(15537, 1662597904632588508L));

        while (firstSeparator >= 0 || secondSeparator >= 0) {
            int nextPos = firstSeparator;
            int nextSecondAfter = secondSeparator;
            if (nextPos >= 0) {
                nextPos = nextPos >= 0 ? firstSeparator : -1;
            }
            // The earlier of the two separators wins; when only the second one is present, it is
            // used alone.
            if (nextSecondAfter >= 0 && (nextSecondAfter < firstSeparator || firstSeparator < 0)) {
                nextPos = secondSeparator;
            }

            // A separator at index 0 yields an empty head run, which is still added.
            String head = text.substring(0, nextPos);
            TextSpan headSpan = new TextSpan(workingSpan);
            headSpan.setStart(workingSpan.getStart());
            headSpan.setLength(nextPos);
            out.add(new TextRun(head, headSpan));

            // A first separator directly followed by a second one forms a single two-char break
            int separatorLength = 1;
            if (text.charAt(nextPos) == decryptInt(9869, 408594966773347042L) && nextPos + 1 < text.length()
                    && text.charAt(nextPos + 1) == decryptInt(15537, 1662597904632588508L)) separatorLength++;

            TextSpan separatorSpan = new TextSpan(workingSpan);
            separatorSpan.setStart(workingSpan.getStart() + nextPos);
            separatorSpan.setLength(separatorLength);
            out.add(new TextRun(text.substring(nextPos, nextPos + separatorLength), separatorSpan));

            // Drops the consumed prefix and moves workingSpan forward by the same amount, so later
            // pieces keep offsets relative to the original text.
            text = text.substring(nextPos + separatorLength);
            workingSpan.setStart(workingSpan.getStart() + nextPos + separatorLength);
            workingSpan.setLength(workingSpan.getLength() - nextPos - separatorLength);
            firstSeparator = text.indexOf(decryptInt(9869, 408594966773347042L));
            secondSeparator = text.indexOf(decryptInt(15537, 1662597904632588508L));
        }

        // Text that ends in a separator leaves no tail run.
        if (text.length() > 0) {
            out.add(new TextRun(text, workingSpan));
        }
    }

    /**
     * Returns the label's font. When the label has none, it falls back to a UIManager default
     * looked up by a key from the string table; the result can still be null if that key is unset.
     */
    public static Font fontOf(MarkupLabel label) {
        Font labelFont = label.getFont();
        if (labelFont == null) {
            labelFont = UIManager.getFont(decryptString(14546, 26064));
        }
        return labelFont;
    }

    // Returns the index of the next non-separator character after index; a negative index first
    // skips everything up to the next separator.
    public static int findWordEnd(String text, int index) {
        // With index -1, skipping starts true, so leading non-separators are passed over. For text
        // a, b, S, c, d, where S is a separator, the scan skips a and b, clears skipping at S and
        // returns 3. With index 0 on the same text it returns 1.
        boolean skipping = index < 0;
        for (int i = index + 1; i < text.length(); i++) {
            int character = text.charAt(i);
            if (character == decryptInt(19255, 3641229676422029147L)
                    || character == decryptInt(11801, 456213457870862963L)
                    || character == decryptInt(26363, 6113360339356316306L)
                    || character == decryptInt(6728, 6661894428686028320L)) {
                skipping = false;
            } else if (!skipping) {
                return i;
            }
        }
        // If no character qualifies, text.length() is returned, a position just past the end.
        return text.length();
    }

    // Scanning backwards, skips to the last separator run and returns the index of the
    // non-separator character before it, or -1.
    public static int lastWordEnd(String s) {
        // For a, b, S, S, c, where S is a separator, c is passed over, the S run is crossed, and
        // 1, the index of b, is returned. Text with no separator, or with separators only at the
        // start, gives -1.
        boolean separatorSeen = false;
        for (int i = s.length() - 1; i >= 0; i--) {
            char character = s.charAt(i);
            boolean separator = character == decryptInt(31619, 7846944831991345128L)
                    || character == decryptInt(2954, 6102690886178185188L)
                    || character == decryptInt(9869, 408594966773347042L)
                    || character == decryptInt(15537, 1662597904632588508L);
            if (!separatorSeen) {
                if (separator) separatorSeen = true;
            } else if (!separator) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Layout entry point for a label. A null label is treated as left to right, and vertical
     * values pass through unchanged.
     */
    public static String layoutLabelWithIcon(MarkupLabel label, String text, Icon icon, int verticalAlignment,
            int horizontalAlignment, int verticalTextPosition, int horizontalTextPosition, Rectangle viewRect,
            Rectangle iconBounds, Rectangle textBounds, int iconTextGap) {
        int alignment = horizontalAlignment;
        int textPosition = horizontalTextPosition;
        boolean leftToRight = true;
        if (label != null) leftToRight = label.getComponentOrientation().isLeftToRight();

        // Resolve LEADING and TRAILING against the component orientation
        switch (alignment) {
            case LEADING:
                alignment = leftToRight ? LEFT : RIGHT;
                break;
            case TRAILING:
                alignment = leftToRight ? RIGHT : LEFT;
                break;
        }

        // In a right-to-left label, a LEADING text position places the text to the right of the
        // icon.
        switch (textPosition) {
            case LEADING:
                textPosition = leftToRight ? LEFT : RIGHT;
                break;

            case TRAILING:
                textPosition = leftToRight ? RIGHT : LEFT;
                break;
        }

        return layoutCompoundLabel(label, text, icon, verticalAlignment, alignment, verticalTextPosition,
                textPosition, viewRect, iconBounds, textBounds, iconTextGap);
    }

    /**
     * Lays out without a component, so LEADING and TRAILING are not resolved. In
     * layoutCompoundLabel they reach the default branches, which center the label horizontally and
     * put the text to the right of the icon. With no label there is no View and no insets, so
     * textBounds keeps the size the caller passed.
     */
    public static String layoutLabelText(String text, Icon icon, int verticalAlignment, int horizontalAlignment,
            int verticalTextPosition, int horizontalTextPosition, Rectangle viewRect, Rectangle iconBounds,
            Rectangle textBounds, int iconTextGap) {
        return layoutCompoundLabel(null, text, icon, verticalAlignment, horizontalAlignment, verticalTextPosition,
                horizontalTextPosition, viewRect, iconBounds, textBounds, iconTextGap);
    }

    /**
     * Writes final positions into iconBounds and textBounds and returns the text, or an empty
     * string for null or empty text. Text is first placed relative to an icon at (0,0), using
     * iconBounds.x and y as passed. The union of both shapes is then shifted into viewRect by the
     * alignments, and the icon is clamped. Example: icon 16x16 at (0,0), a View preferring 40x12,
     * gap 4, text RIGHT and vertically CENTER, and the label LEFT and CENTER in view (0,0,100,20).
     * The text starts at (20,2), the union is (0,0,60,16), and the shift of (0,2) leaves the icon
     * at (0,2) and the text at (20,4).
     */
    private static String layoutCompoundLabel(MarkupLabel label, String text, Icon icon, int verticalAlignment,
            int horizontalAlignment, int verticalTextPosition, int horizontalTextPosition, Rectangle viewRect,
            Rectangle iconBounds, Rectangle textBounds, int iconTextGap) {

        // Initialize the icon bounds rectangle (the icon's location will be modified later)
        if (icon != null) {
            iconBounds.width = icon.getIconWidth();
            iconBounds.height = icon.getIconHeight();
        } else {
            iconBounds.height = 0;
            iconBounds.width = 0;
        }

        // Empty text takes no space and leaves no gap to the icon
        boolean textIsEmpty = (text == null) || text.equals("");
        int actualGap;
        if (textIsEmpty) {
            textBounds.height = 0;
            textBounds.width = 0;
            text = "";
            actualGap = 0;
        } else {
            // If the icon is null then the gap will be zero
            actualGap = icon == null ? 0 : iconTextGap;

            // Size the text from its view
            int availableTextWidth = horizontalTextPosition != CENTER ? viewRect.width - (iconBounds.width + actualGap)
                    : viewRect.width;

            // The View comes from a client property under a key from the string table. Without a
            // label or View, textBounds width and height keep the values the caller passed. Width
            // is capped at the room left beside the icon, or at the whole view width when text is
            // centered over the icon.
            View v = (label == null) ? null : (View) label.getClientProperty(decryptString(14556, -17820));
            if (v != null) {
                textBounds.width = Math.min(availableTextWidth, (int) v.getPreferredSpan(View.X_AXIS));
                textBounds.height = (int) v.getPreferredSpan(View.Y_AXIS);
            }
        }

        // Vertical text offset relative to an icon at y 0. For TOP and BOTTOM beside the icon, the
        // edges align. With a CENTER horizontal position, text stacks above or below the icon,
        // separated by the gap. Example: icon 16, text 12, gap 4, centered horizontally, TOP gives
        // y -16.
        switch (verticalTextPosition) {
            case TOP:
                if (horizontalTextPosition != CENTER)
                    textBounds.y = 0;
                else
                    textBounds.y = -(textBounds.height + actualGap);
                break;
            case CENTER:
                textBounds.y = (iconBounds.height / 2 - textBounds.height / 2);
                break;
            default:
                if (horizontalTextPosition != CENTER)
                    textBounds.y = (iconBounds.height - textBounds.height);
                else
                    textBounds.y = iconBounds.height + actualGap;
                break;
        }

        // LEFT puts the text's right edge gap pixels before the icon. Any other value, RIGHT
        // included, puts the text gap pixels after the icon's width.
        switch (horizontalTextPosition) {
            case LEFT:
                textBounds.x = (-(textBounds.width + actualGap));
                break;
            case CENTER:
                textBounds.x = (iconBounds.width / 2 - textBounds.width / 2);
                break;
            default:
                textBounds.x = (iconBounds.width + actualGap);
                break;
        }

        // To contain the smallest rectangle that contains the
        // icon and the string
        int lLabelX = Math.min(iconBounds.x, textBounds.x);

        int lLabelW = (Math.max(iconBounds.x + iconBounds.width, textBounds.x + textBounds.width) - lLabelX);
        int lLabelY = Math.min(iconBounds.y, textBounds.y);
        int lLabelH = (Math.max(iconBounds.y + iconBounds.height, textBounds.y + textBounds.height) - lLabelY);

        // Now locate the containing rectangle into the viewRect.
        // Use the vertical and the horizontal alignments
        int labelYDiff;
        // Any vertical alignment other than TOP or CENTER is treated as BOTTOM.
        switch (verticalAlignment) {
            case TOP:
                labelYDiff = viewRect.y - lLabelY;
                break;
            case CENTER:
                labelYDiff = viewRect.y + viewRect.height / 2 - (lLabelY + lLabelH / 2);
                break;
            case BOTTOM:
            default:
                labelYDiff = viewRect.y + viewRect.height - (lLabelY + lLabelH);
        }

        int labelXDiff;
        // Any horizontal alignment other than LEFT or RIGHT centers, including unresolved LEADING
        // or TRAILING.
        switch (horizontalAlignment) {
            case LEFT:
                labelXDiff = viewRect.x - lLabelX;
                break;
            case RIGHT:
                labelXDiff = viewRect.x + viewRect.width - (lLabelX + lLabelW);
                break;
            case CENTER:
            default:
                labelXDiff = viewRect.x + viewRect.width / 2 - (lLabelX + lLabelW / 2);
        }

        // Text and icon move by the same offsets, which keeps their relative placement.
        textBounds.x += labelXDiff;
        textBounds.y += labelYDiff;
        iconBounds.x += labelXDiff;
        iconBounds.y += labelYDiff;

        // Vertical limit for the icon: half the view height less half the insets and half the icon
        int iconLimitY = viewRect.height / 2;
        // Insets are read only when a label exists; they lower the icon's vertical limit below.
        Insets ins = label != null ? label.getInsets() : null;
        int minX = viewRect.x;
        // maxX is the largest x that keeps the whole icon inside viewRect.
        int maxX = viewRect.x + viewRect.width - iconBounds.width;

        // Keep the icon inside the horizontal bounds, moving the text with it
        if (horizontalTextPosition == CENTER) {
            // With text centered over the icon, the icon is re-centered: on the view when the text
            // is wider than the view, otherwise on the text. The text itself is not moved here.
            if (viewRect.width < textBounds.width) {
                iconBounds.x = (minX + maxX) / 2;
            } else
                iconBounds.x = (textBounds.x + (textBounds.width - iconBounds.width) / 2);
        } else if (iconBounds.x < minX) {
            // An icon pushed past the left edge is moved back, and the text is moved by the same
            // amount.
            textBounds.x += (minX - iconBounds.x);
            iconBounds.x = minX;
        } else if (iconBounds.x > maxX && horizontalAlignment != LEFT) {
            // Pulling the icon back from the right edge is skipped for LEFT alignment.
            textBounds.x -= iconBounds.x - maxX;
            iconBounds.x = maxX;
        }

        // Example: view height 20, insets top 2 and bottom 2, and icon height 16 give a limit of
        // 10 - 2 - 8 = 0.
        if (ins != null) iconLimitY -= (ins.bottom + ins.top) / 2;

        if (icon != null) {
            iconLimitY -= (icon.getIconHeight() / 2);
        }

        // TOP keeps the icon's y at or above the limit and BOTTOM keeps it at or below; other
        // alignments leave y as aligned. The text's y is not changed here.
        switch (verticalAlignment) {
            case TOP:
                iconBounds.y = (Math.min(iconLimitY, iconBounds.y));
                break;
            case BOTTOM:
                iconBounds.y = (Math.max(iconLimitY, iconBounds.y));
                break;
        }

        // No clipping or ellipsis is applied; the text comes back as given, or empty.
        return text;
    }

    /**
     * Returns the string with each recognised tag replaced by its run text, adding one TextSpan
     * per recognised tag to runs. Each span's start is the tag's offset in the returned string.
     * Example: plain text ab followed by a tag whose run text is xy gives output abxy and a span
     * starting at 2. A tag that parseRunTag rejects is copied through verbatim, and an
     * unterminated tag ends parsing with the rest copied as is.
     */
    public static String parseMarkup(String string, List runs) {
        String output = "";
        String remaining = string;
        int currentStart = indexOfFrom(remaining, "", 0);

        // Input with no tag start is returned unchanged, as the same instance.
        if (currentStart == -1) return string;

        while (true) {
            if (currentStart == -1) {
                output = output + remaining;
                return output;
            }

            // The end marker is searched from one past the start, so a single char cannot serve as
            // both markers.
            int currentEnd = indexOfFrom(remaining, "", currentStart + 1);
            if (currentEnd == -1) {
                output += remaining;
                break;
            }

            TextRun run = parseRunTag(remaining.substring(currentStart + 1, currentEnd));
            if (run != null) {
                output += remaining.substring(0, currentStart);
                // The start is set after the preceding text is appended, so it indexes the output.
                run.getSpan().setStart(output.length());
                runs.add(run.getSpan());
                output += run.getText();
            } else {
                // Copies everything through the end marker, so the rejected tag stays in the
                // output.
                output += remaining.substring(0, currentEnd + 1);
            }

            // Parsing continues in the text after the tag, with positions relative to remaining,
            // not to the original string.
            remaining = remaining.substring(currentEnd + 1);
            currentStart = indexOfFrom(remaining, "", 0);
        }

        return output;
    }

    private static int indexOfFrom(String string, String substring, int start) {
        return string.indexOf(substring, start);
    }

    /**
     * Parses tag content. Text before the first separator is the run text, and the rest is split
     * into tokens that name styles, effects and colors. Returns null when there is no separator or
     * anything throws, which makes parseMarkup keep the raw tag.
     */
    private static TextRun parseRunTag(String run) {
        int idx = run.indexOf("");

        if (idx == -1) {
            return null;
        }

        try {
            String text = run.substring(0, idx);
            boolean plain = false;
            boolean bold = false;
            boolean italic = false;
            Color foregroundColor = null;
            Color backgroundColor = null;
            List extraEffects = new ArrayList<>();

            String remaining = run.substring(idx + 1);

            // Tokens are matched in order, and unrecognised tokens are ignored.
            for (StringTokenizer tok = new StringTokenizer(remaining, "", false); tok.hasMoreTokens();) {
                String token = tok.nextToken();
                if (token.equals("") || token.equals(decryptString(14549, 7759))) {
                    plain = true;
                } else if (token.equals("") || token.equals(decryptString(14544, -10645))) {
                    bold = true;
                } else if (token.equals("") || token.equals(decryptString(14555, 22952))) {
                    italic = true;
                } else if (token.equals("") || token.equals(decryptString(14553, -29417))) {
                    // Effects are appended in token order; a repeated token adds the effect twice.
                    extraEffects.add(TextEffect.underlined);
                } else if (token.equals(decryptString(14557, 25656)) || token.equals(decryptString(14559, 5834))
                        || token.equals(decryptString(14545, 11434))) {
                    extraEffects.add(TextEffect.superscript);
                } else if (token.equals(decryptString(14550, 14937)) || token.equals(decryptString(14554, -17376))
                        || token.equals(decryptString(14547, 4099))) {
                    extraEffects.add(TextEffect.subscript);
                } else if (token.equals("") || token.equals(decryptString(14537, -8368))) {
                    extraEffects.add(TextEffect.strikeThrough);
                } else if (token.equals(decryptString(14548, -25687)) || token.equals(decryptString(14536, 29708))) {
                    extraEffects.add(TextEffect.doubleStrikeThrough);
                } else if (token.startsWith("") || token.startsWith(decryptString(14551, 26161))
                        || token.startsWith("") || token.startsWith(decryptString(14558, 3950))) {
                    Color color = parseColor(token);
                    // A color that fails to parse leaves any earlier color in place, so the last
                    // parsable color token wins.
                    if (color != null) foregroundColor = color;
                } else if (token.startsWith("") || token.startsWith(decryptString(14552, -31536))) {
                    Color color = parseColor(token);
                    if (color != null) backgroundColor = color;
                }
            }

            // -1 leaves the style unset
            int style;
            // The values match the Font style constants: 1 bold, 2 italic, 3 both, 0 plain. Bold
            // or italic overrides a plain token.
            if (bold && italic) {
                style = 3;
            } else if (bold) {
                style = 1;
            } else if (italic) {
                style = 2;
            } else {
                style = plain ? 0 : -1;
            }

            TextEffect[] effects = (TextEffect[]) extraEffects.toArray(new TextEffect[extraEffects.size()]);

            // The span starts at 0; parseMarkup resets the start to the output offset.
            return new TextRun(text, new TextSpan(0, text.length(), style, foregroundColor, backgroundColor, effects));
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Passes the text between the first start marker and the last end marker to
     * ColorConverter.parseColor. A missing marker or a parse failure gives null, which parseRunTag
     * treats as no color.
     */
    private static Color parseColor(String color) {
        int start = color.indexOf("");
        int end = color.lastIndexOf("");

        if (start != -1) {
            if (end != -1) {
                try {
                    return ColorConverter.parseColor(color.substring(start + 1, end));
                } catch (Throwable e) {
                    return null;
                }
            }
        }
        return null;
    }

    // Decodes and caches an encrypted string constant.
    private static String decryptString(int id, int argKey) {
        // id is XORed with a fixed constant to give an index, which must fall within the 18 table
        // entries.
        int idx = (id ^ 0x38d9) & 0xFFFF;
        // Each entry is decoded once and then served from decodedStrings.
        if (decodedStrings[idx] == null) {
            char[] chars = encryptedStrings[idx].toCharArray();
            // The starting key is looked up from the low byte of the entry's first char.
            int key = switch (chars[0] & 0xFF) {
                case 0 -> 13;
                case 1 -> 114;
                case 2 -> 127;
                case 3 -> 243;
                case 4 -> 175;
                case 5 -> 6;
                case 6 -> 26;
                case 7 -> 85;
                case 8 -> 47;
                case 9 -> 159;
                case 10 -> 252;
                case 11 -> 156;
                case 12 -> 160;
                case 13 -> 56;
                case 14 -> 35;
                case 15 -> 2;
                case 16 -> 138;
                case 17 -> 74;
                case 18 -> 109;
                case 19 -> 117;
                case 20 -> 199;
                case 21 -> 241;
                case 22 -> 66;
                case 23 -> 189;
                case 24 -> 249;
                case 25 -> 1;
                case 26 -> 184;
                case 27 -> 214;
                case 28 -> 172;
                case 29 -> 206;
                case 30 -> 133;
                case 31 -> 72;
                case 32 -> 193;
                case 33 -> 46;
                case 34 -> 28;
                case 35 -> 121;
                case 36 -> 177;
                case 37 -> 94;
                case 38 -> 92;
                case 39 -> 87;
                case 40 -> 113;
                case 41 -> 123;
                case 42 -> 225;
                case 43 -> 238;
                case 44 -> 99;
                case 45 -> 227;
                case 46 -> 155;
                case 47 -> 90;
                case 48 -> 195;
                case 49 -> 205;
                case 50 -> 93;
                case 51 -> 187;
                case 52 -> 12;
                case 53 -> 48;
                case 54 -> 247;
                case 55 -> 134;
                case 56 -> 67;
                case 57 -> 203;
                case 58 -> 65;
                case 59 -> 60;
                case 60 -> 79;
                case 61 -> 164;
                case 62 -> 236;
                case 63 -> 190;
                case 64 -> 173;
                case 65 -> 104;
                case 66 -> 253;
                case 67 -> 110;
                case 68 -> 37;
                case 69 -> 228;
                case 70 -> 41;
                case 71 -> 63;
                case 72 -> 25;
                case 73 -> 219;
                case 74 -> 135;
                case 75 -> 201;
                case 76 -> 129;
                case 77 -> 30;
                case 78 -> 100;
                case 79 -> 20;
                case 80 -> 174;
                case 81 -> 115;
                case 82 -> 122;
                case 83 -> 220;
                case 84 -> 242;
                case 85 -> 45;
                case 86 -> 62;
                case 87 -> 244;
                case 88 -> 10;
                case 89 -> 81;
                case 90 -> 186;
                case 91 -> 226;
                case 92 -> 139;
                case 93 -> 183;
                case 94 -> 197;
                case 95 -> 147;
                case 96 -> 202;
                case 97 -> 136;
                case 98 -> 176;
                case 99 -> 204;
                case 100 -> 149;
                case 101 -> 128;
                case 102 -> 71;
                case 103 -> 16;
                case 104 -> 40;
                case 105 -> 76;
                case 106 -> 0;
                case 107 -> 9;
                case 108 -> 131;
                case 109 -> 157;
                case 110 -> 96;
                case 111 -> 178;
                case 112 -> 75;
                case 113 -> 216;
                case 114 -> 36;
                case 115 -> 213;
                case 116 -> 70;
                case 117 -> 163;
                case 118 -> 19;
                case 119 -> 132;
                case 120 -> 254;
                case 121 -> 171;
                case 122 -> 8;
                case 123 -> 111;
                case 124 -> 224;
                case 125 -> 3;
                case 126 -> 200;
                case 127 -> 215;
                case 128 -> 150;
                case 129 -> 69;
                case 130 -> 209;
                case 131 -> 231;
                case 132 -> 245;
                case 133 -> 124;
                case 134 -> 140;
                case 135 -> 218;
                case 136 -> 235;
                case 137 -> 107;
                case 138 -> 82;
                case 139 -> 77;
                case 140 -> 33;
                case 141 -> 239;
                case 142 -> 251;
                case 143 -> 55;
                case 144 -> 144;
                case 145 -> 17;
                case 146 -> 162;
                case 147 -> 89;
                case 148 -> 130;
                case 149 -> 7;
                case 150 -> 112;
                case 151 -> 246;
                case 152 -> 44;
                case 153 -> 64;
                case 154 -> 52;
                case 155 -> 145;
                case 156 -> 43;
                case 157 -> 31;
                case 158 -> 54;
                case 159 -> 4;
                case 160 -> 11;
                case 161 -> 103;
                case 162 -> 98;
                case 163 -> 108;
                case 164 -> 97;
                case 165 -> 83;
                case 166 -> 120;
                case 167 -> 208;
                case 168 -> 59;
                case 169 -> 21;
                case 170 -> 233;
                case 171 -> 58;
                case 172 -> 61;
                case 173 -> 78;
                case 174 -> 57;
                case 175 -> 126;
                case 176 -> 153;
                case 177 -> 151;
                case 178 -> 234;
                case 179 -> 237;
                case 180 -> 137;
                case 181 -> 142;
                case 182 -> 166;
                case 183 -> 210;
                case 184 -> 188;
                case 185 -> 194;
                case 186 -> 230;
                case 187 -> 88;
                case 188 -> 125;
                case 189 -> 86;
                case 190 -> 141;
                case 191 -> 106;
                case 192 -> 95;
                case 193 -> 118;
                case 194 -> 143;
                case 195 -> 196;
                case 196 -> 211;
                case 197 -> 80;
                case 198 -> 51;
                case 199 -> 250;
                case 200 -> 53;
                case 201 -> 102;
                case 202 -> 223;
                case 203 -> 169;
                case 204 -> 68;
                case 205 -> 14;
                case 206 -> 24;
                case 207 -> 191;
                case 208 -> 146;
                case 209 -> 248;
                case 210 -> 38;
                case 211 -> 18;
                case 212 -> 255;
                case 213 -> 22;
                case 214 -> 232;
                case 215 -> 84;
                case 216 -> 116;
                case 217 -> 34;
                case 218 -> 229;
                case 219 -> 39;
                case 220 -> 170;
                case 221 -> 152;
                case 222 -> 198;
                case 223 -> 15;
                case 224 -> 182;
                case 225 -> 29;
                case 226 -> 32;
                case 227 -> 185;
                case 228 -> 207;
                case 229 -> 27;
                case 230 -> 148;
                case 231 -> 101;
                case 232 -> 221;
                case 233 -> 23;
                case 234 -> 179;
                case 235 -> 180;
                case 236 -> 73;
                case 237 -> 240;
                case 238 -> 50;
                case 239 -> 161;
                case 240 -> 217;
                case 241 -> 119;
                case 242 -> 42;
                case 243 -> 5;
                case 244 -> 154;
                case 245 -> 222;
                case 246 -> 167;
                case 247 -> 168;
                case 248 -> 212;
                case 249 -> 91;
                case 250 -> 49;
                case 251 -> 165;
                case 252 -> 158;
                case 253 -> 181;
                case 254 -> 105;
                default -> 192;
            };

            // Both bytes of argKey are reduced by that key modulo 256. Example: argKey 7759 has
            // low byte 79 and high byte 30; with a key of 100 they become 235 and 186.
            int low = (argKey & 0xFF) - key;
            if (low < 0) low += 256;
            int high = ((argKey & 0xFFFF) >>> 8) - key;
            if (high < 0) high += 256;

            // Even positions use the low key and odd positions the high key. After each char, its
            // key is rotated right by 3 bits within a byte and XORed with the char just decoded,
            // so each output char depends on the earlier chars of the same parity.
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ low);
                    low = ((low >>> 3 | low << 5) ^ chars[i]) & 0xFF;
                } else {
                    chars[i] = (char) (chars[i] ^ high);
                    high = ((high >>> 3 | high << 5) ^ chars[i]) & 0xFF;
                }
            }
            decodedStrings[idx] = new String(chars).intern();
        }
        return decodedStrings[idx];
    }

    // Decodes and caches an encrypted int constant.
    private static int decryptInt(int id, long key) {
        // The index mixes id with the low 15 bits of key and a constant, and it must fall in 0 to
        // 7.
        int idx = id ^ (int) (key & 0x7fffL) ^ 0x146b;
        if (decodedInts[idx] == null) {
            // The value is the stored long XOR the same key, truncated to its low 32 bits. The
            // boxed result is cached, so later calls skip the XOR.
            decodedInts[idx] = (int) (encryptedInts[idx] ^ key);
        }
        return decodedInts[idx];
    }

    /**
     * Casts to an inferred unchecked type so that a checked Throwable can propagate without a
     * throws clause. It never returns; the RuntimeException return type only lets callers write
     * throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
