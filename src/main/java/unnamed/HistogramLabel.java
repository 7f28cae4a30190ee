/*
 * Paints a bar chart into a label: the newest samples of two series sit at the right edge, one
 * line over the other, scaled to the largest sample that fits, above a background gradient with
 * dashed grid lines every third of the height and value labels in a left column. setData stores
 * the model, series and text and asks for a repaint; paint then hands the Graphics either to the
 * ImageCanvas or, through a reflectively resolved method, to this label. Colours, spacing and text
 * offsets come from decodeConstant, which reads a table the static initializer fills once before
 * any instance exists.
 */
package unnamed;

import com.StringDecoder;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.swing.JLabel;

public class HistogramLabel extends JLabel implements ChartRenderer {
    /**
     * Horizontal pixels between neighbouring bars; it also divides the free width (width minus the
     * label column) to give how many samples fit.
     */
    int barSpacing;
    /**
     * Series set by setData; while ChartModel.getStrings returns null, a null here makes
     * paintChart use defaultHistory.
     */
    ValueSeries history;
    ValueSeries defaultHistory;
    /**
     * Set by setData; while ChartModel.getStrings returns null, paintChart stops after the
     * background when this is null.
     */
    ChartModel data;

    /**
     * Only its two colours are used: paintChart builds a fresh gradient from them spanning the
     * current height, since this one took the height at construction time.
     */
    GradientPaint backgroundGradient;
    /**
     * One pixel drawn, three skipped, for the horizontal grid lines.
     */
    Stroke dashedGridStroke;
    Stroke zeroLineStroke;
    /**
     * Stroke used for every bar line, just over two pixels wide.
     */
    Stroke barStroke;
    /**
     * Receives the Graphics from paint when the static flag read there is true; it is given this
     * label for both constructor arguments.
     */
    ImageCanvas canvas;

    BufferedImage image;
    Dimension lastSize;
    String info;
    Color gridColor;
    Color spikeRidge;
    Color spikeTop;
    Color labelColor;
    Color zeroLineShadow;
    /**
     * Twenty-seven longs written once by the static initializer and read only through
     * decodeConstant.
     */
    private static final long[] encodedConstants;
    /**
     * One lazily filled int per table slot; null means that slot has not been computed yet.
     */
    private static final Integer[] constantCache;
    /**
     * Starting value of the running maximum in paintChart; the maximum only rises from here, so
     * the scale never drops below it.
     */
    private static final long initialMax;

    // Fills the encoded constant table read by decodeConstant.
    static {
        try {
            long seed = 7486166598590862314L;
            long[] decoded = new long[27];
            int count = 0;
            String encoded = "";
            int encodedLength = ""
                    .length();
            int offset = 0;
            // Each outer pass takes the next eight characters, packs their bytes into one long,
            // XORs it with the seed and stores it in the next slot of decoded.
            outer: while (true) {
                int start = offset;
                offset += 8;
                byte[] chunk = encoded.substring(start, offset).getBytes("");
                long[] targetArray = decoded;
                int slot = count;
                count++;
                // Big-endian packing: byte 0 fills the top eight bits and byte 7 the lowest, so
                // bytes 01 02 03 04 05 06 07 08 give 0x0102030405060708; the mask with 0xff keeps
                // negative bytes from sign-extending over the higher bits.
                long packed = (chunk[0] & 0xffL) << 56 | (chunk[1] & 0xffL) << 48 | (chunk[2] & 0xffL) << 40
                        | (chunk[3] & 0xffL) << 32 | (chunk[4] & 0xffL) << 24 | (chunk[5] & 0xffL) << 16
                        | (chunk[6] & 0xffL) << 8 | chunk[7] & 0xffL;
                // State -1 marks the first source, handled by the default branch; when that source
                // runs out it swaps in the second source and resets offset, after which state 0
                // stays in effect until the end.
                int state = -1;
                while (true) {
                    int previousState = state;
                    long value = packed ^ seed;
                    switch (state) {
                        // Second source: once its last chunk is stored, the table, an empty cache
                        // with the same 27 slots and initialMax are assigned together and both
                        // loops end.
                        case 0:
                            targetArray[slot] = value;
                            if (offset >= encodedLength) {
                                encodedConstants = decoded;
                                constantCache = new Integer[27];
                                initialMax = 0x215ade8943edc6abL ^ 0x215ade8943edc6a1L;
                                break outer;
                            }
                            break;
                        default:
                            targetArray[slot] = value;
                            if (offset >= encodedLength) {
                                encoded = "";
                                encodedLength = "".length();
                                offset = 0;
                                break;
                            }
                            continue outer;
                    }
                    int nextStart = offset;
                    offset += 8;
                    byte[] nextChunk = encoded.substring(nextStart, offset).getBytes("");
                    targetArray = decoded;
                    slot = count;
                    count++;
                    packed = (nextChunk[0] & 0xffL) << 56 | (nextChunk[1] & 0xffL) << 48 | (nextChunk[2] & 0xffL) << 40
                            | (nextChunk[3] & 0xffL) << 32 | (nextChunk[4] & 0xffL) << 24 | (nextChunk[5] & 0xffL) << 16
                            | (nextChunk[6] & 0xffL) << 8 | nextChunk[7] & 0xffL;
                    state = 0;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds strokes, colours and spacing once; calls with the same id and key pair, such as the
     * one repeated in gridColor, read the same cached slot.
     */
    HistogramLabel() {

        dashedGridStroke = new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0,
                new float[]{1, 3}, 0);
        zeroLineStroke = new BasicStroke();
        barSpacing = decodeConstant(6062, 2113519868337587071L);

        defaultHistory = new ValueSeries();
        canvas = new ImageCanvas(this, this);
        backgroundGradient = new GradientPaint(0, 0,
                new Color(decodeConstant(31275, 4922603460944064251L), decodeConstant(7690, 4320372905290042066L), decodeConstant(4200, 4988147908339696815L), 0), 0,
                getHeight(),
                new Color(decodeConstant(1653, 1586914350257738408L), decodeConstant(3099, 4556190178524010697L), decodeConstant(28690, 6163745976245282007L),
                        decodeConstant(28319, 1387109219823778373L)));
        image = null;
        lastSize = new Dimension();
        barStroke = new BasicStroke(2.001f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0,
                new float[]{1, 0}, 0);
        gridColor = new Color(decodeConstant(23694, 6509328846656325708L), decodeConstant(918, 7646675054754994002L), decodeConstant(918, 7646675054754994002L),
                decodeConstant(918, 7646675054754994002L));
        spikeRidge = new Color(decodeConstant(973, 2965697177489577752L), decodeConstant(5805, 6840397145967952505L), decodeConstant(9780, 4365790283899548415L),
                decodeConstant(23398, 2704152277954351033L));
        spikeTop = new Color(decodeConstant(32426, 5962152936759945849L), decodeConstant(918, 7646675054754994002L), decodeConstant(5805, 6840397145967952505L),
                decodeConstant(32385, 4868675356346378823L));
        labelColor = new Color(0, 0, 0, decodeConstant(16218, 1550401298067434372L));
        zeroLineShadow = new Color(decodeConstant(23398, 2704152277954351033L), decodeConstant(13392, 289604341909692561L), decodeConstant(918, 7646675054754994002L),
                decodeConstant(5805, 6840397145967952505L));
        setCursor(new Cursor(decodeConstant(23165, 7396942444530650814L)));
        // Clicks on the label go to a ClickHandler that is given this label.
        addMouseListener(new ClickHandler(this));
    }

    /**
     * Keeps the three references as given and repaints; a null series is only replaced by
     * defaultHistory at paint time.
     */
    public void setData(ChartModel model, ValueSeries valueSeries, String str) {
        data = model;
        info = str;
        history = valueSeries;
        repaint();
    }

    // Delegates painting either to the canvas or to a reflectively resolved method of this label.
    @Override
    public void paint(Graphics g) {
        try {
            String[] keys = ChartModel.getStrings();
            check: {
                // When ChartModel.getStrings returns null, a static boolean read through
                // StringDecoder picks the target: true sends g to a method of canvas and returns,
                // false leaves the check block for the method of this label. A non-null result
                // always goes to that second call.
                if (keys == null) {
                    if (!StringDecoder.field(413132319533195410L).getBoolean(null)) {
                        break check;
                    }
                    Object[] canvasArgs = StringDecoder.args(g);
                    Method canvasMethod = StringDecoder.method(478374544918577864L);
                    try {
                        canvasMethod.invoke(canvas, canvasArgs);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the callee's own exception reaches
                        // rethrow.
                        throw e.getTargetException();
                    }
                }
                if (keys == null) {
                    return;
                }
            }
            Object[] args = StringDecoder.args(g);
            Method method = StringDecoder.method(385580207220951289L);
            try {
                method.invoke(this, args);
                return;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Draws the background, finds one vertical scale from both series, then draws grid lines
     * bottom to top, the bars right to left, the value labels, and a bottom and right border.
     */
    @Override
    public void paintChart(Graphics g) {
        try {
            // A third of the height, truncated: a height of 99 gives 33, so grid lines and labels
            // fall at 66, 33 and 0.
            int yStep = (int) (getHeight() / 3.0f);
            String[] keys = ChartModel.getStrings();
            // Width of the left label column; bars stop at it and grid lines end five pixels to
            // its left.
            int labelWidth = decodeConstant(25240, 2436569347552998993L);
            Graphics2D g2d = (Graphics2D) g;
            g2d.setPaint(new GradientPaint(0, 0, backgroundGradient.getColor1(), 0, getHeight(), backgroundGradient.getColor2()));
            g2d.fillRect(0, 0, getWidth(), getHeight());
            // the grid and label walks only reach the top with a step above the labels' nudge of two
            if (yStep < 3) {
                return;
            }
            if (keys == null) {
                // With no model there is nothing to plot beyond the background.
                if (data == null) {
                    return;
                }
            }
            ValueSeries series = history;
            if (keys == null) {
                if (series == null) {
                    series = defaultHistory;
                }
            }
            long highestValue = initialMax;
            int sampleCount = 0;
            Object[] args = StringDecoder.noArgs();
            // First series, fetched through a reflectively resolved no-argument method that
            // returns an ArrayList of Long.
            Method method = StringDecoder.method(612241643327702351L);
            ArrayList values;
            int index;
            try {
                values = (ArrayList) method.invoke(series, args);
                index = 0;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            int fitIndex;
            // Walks from the newest sample backwards, raising highestValue and counting, until the
            // count passes the number of bars that fit, (width - labelWidth) / barSpacing, or the
            // list ends. With a fit of 86 the newest 87 samples are scanned; each exit while keys
            // is null reaches fitIndex = 0, so secondCount starts at zero.
            while (true) {
                countLoop: {
                    if (index < values.size()) {
                        fitIndex = index;
                        if (keys != null) {
                            break;
                        }
                        if (fitIndex <= (getWidth() - labelWidth) / barSpacing || keys != null) {
                            long value = (Long) values.get(values.size() - index - 1);
                            int comparison = value < highestValue ? -1 : value == highestValue ? 0 : 1;
                            updateCount: {
                                if (keys == null) {
                                    if (comparison > 0) {
                                        highestValue = value;
                                    }
                                    sampleCount++;
                                    if (keys != null) {
                                        break updateCount;
                                    }
                                    comparison = sampleCount;
                                }
                                if (comparison > (getWidth() - labelWidth) / barSpacing && keys == null) {
                                    break countLoop;
                                }
                                index++;
                            }
                            if (keys == null) {
                                continue;
                            }
                        }
                    }
                }
                fitIndex = 0;
                break;
            }
            int secondCount = fitIndex;
            Object[] secondArgs = StringDecoder.noArgs();
            // Second series, scanned the same way into the same highestValue, so both sets of bars
            // share one vertical scale.
            Method secondMethod = StringDecoder.method(413348846341046535L);
            ArrayList secondValues;
            int secondIndex;
            try {
                secondValues = (ArrayList) secondMethod.invoke(series, secondArgs);
                secondIndex = 0;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            int minuend;
            int subtrahend;
            while (true) {
                secondLoop: {
                    if (secondIndex < secondValues.size()) {
                        minuend = secondIndex;
                        subtrahend = (getWidth() - labelWidth) / barSpacing;
                        if (keys != null) {
                            break;
                        }
                        if (minuend <= subtrahend || keys != null) {
                            long value = (Long) secondValues.get(secondValues.size() - secondIndex - 1);
                            int comparison = value < highestValue ? -1 : value == highestValue ? 0 : 1;
                            updateSecondCount: {
                                if (keys == null) {
                                    if (comparison > 0) {
                                        highestValue = value;
                                    }
                                    secondCount++;
                                    if (keys != null) {
                                        break updateSecondCount;
                                    }
                                    comparison = secondCount;
                                }
                                if (comparison > (getWidth() - labelWidth) / barSpacing && keys == null) {
                                    break secondLoop;
                                }
                                secondIndex++;
                            }
                            if (keys == null) {
                                continue;
                            }
                        }
                    }
                }
                minuend = getHeight();
                subtrahend = yStep;
                break;
            }
            // The first grid line sits one step above the bottom edge.
            int y = minuend - subtrahend;
            g2d.setStroke(dashedGridStroke);
            while (true) {
                g2d.setColor(gridColor);
                g2d.drawLine(getWidth(), y, labelWidth - 5, y);
                g2d.setFont((Font) StringDecoder.field(593752358540399204L).get(null));
                g2d.setColor(Color.white);
                y -= yStep;
                int remaining = 0;
                int state;
                // A positive y means another line is due; a y of 3 or less is moved to 1 so the
                // top line stays inside the label. A y of zero breaks out and draws one more line
                // at 0, and a negative y leads into the bars. With height 99 and step 33, lines
                // fall at 66, 33 and 0, then y becomes -33.
                if (y > 0) {
                    remaining = y;
                    if (keys == null) {
                        if (remaining <= 3) {
                            y = 1;
                            state = 0;
                        } else {
                            state = 0;
                        }
                    } else {
                        state = 1;
                    }
                } else {
                    state = 0;
                }
                while (true) {
                    if (state != 0) {
                        if (remaining < 0) {
                            if (keys == null) {
                                int barCount = 0;
                                int position = values.size() - 1;
                                getWidth();
                                g2d.setStroke(barStroke);
                                int upper;
                                int lower;
                                // From the last index, the newest sample, leftwards: bar n sits at
                                // x = width - n * barSpacing - 2; the walk stops after drawing the
                                // first bar left of labelWidth, or when the list runs out.
                                while (true) {
                                    barLoop: {
                                        if (position > -1) {
                                            upper = position;
                                            lower = values.size() - 1;
                                            if (keys != null || keys != null) {
                                                break;
                                            }
                                            if (upper <= lower) {
                                                long value = (Long) values.get(position);
                                                // The second list is indexed by the first list's
                                                // position, so it must hold at least as many
                                                // samples.
                                                long secondValue = (Long) secondValues.get(position);
                                                int inset = 1;
                                                int x = getWidth() - barCount * barSpacing - 2;
                                                // Scaled against highestValue: with height 99 and a
                                                // maximum of 300, a sample of 150 gives (int) (99 *
                                                // 0.5) = 49, so the line runs from row 98 up to row
                                                // 49, one pixel above the bottom inset.
                                                int secondHeight = (int) (getHeight() * ((float) secondValue / highestValue));
                                                int secondTop = getHeight() - secondHeight;
                                                // The second series line goes down first and the
                                                // first series line is drawn over it at the same x,
                                                // so only the part of the second above the first
                                                // stays visible.
                                                g2d.setColor(spikeTop);
                                                g2d.drawLine(x, getHeight() - inset, x, secondTop - inset);
                                                int valueHeight = (int) (getHeight() * ((float) value / highestValue));
                                                int valueTop = getHeight() - valueHeight;
                                                g2d.setColor(spikeRidge);
                                                g2d.drawLine(x, getHeight() - inset, x, valueTop - inset);
                                                if (keys == null) {
                                                    if (x < labelWidth && keys == null) {
                                                        break barLoop;
                                                    }
                                                    barCount++;
                                                    position--;
                                                }
                                                if (keys == null) {
                                                    continue;
                                                }
                                            }
                                        }
                                    }
                                    g2d.setStroke(zeroLineStroke);
                                    upper = getHeight();
                                    lower = yStep;
                                    break;
                                }
                                // Labels start at the lowest grid line and climb one step at a
                                // time.
                                int labelY = upper - lower;
                                g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                                        RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HRGB);
                                do {
                                    // Turns a pixel row back into a value: with height 99, maximum
                                    // 300 and labelY 66, (99 - 66) * (300 / 99.0) gives 100.
                                    int labelValue = (int) ((getHeight() - labelY) * ((float) highestValue / getHeight()));
                                    g2d.setFont((Font) StringDecoder.field(593752358540399204L).get(null));
                                    g2d.setColor(new Color(decodeConstant(16507, 4264158472167838899L), decodeConstant(3099, 4556190178524010697L),
                                            decodeConstant(3099, 4556190178524010697L), decodeConstant(2062, 6319721500193692889L)));
                                    Object[] labelArgs = StringDecoder.intArgs(labelValue);
                                    Method labelMethod = StringDecoder.method(148259110884974759L);
                                    String label;
                                    try {
                                        // The text comes from a static method, resolved
                                        // reflectively, given the int value.
                                        label = (String) labelMethod.invoke(null, labelArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getTargetException();
                                    }
                                    g2d.setColor(labelColor);
                                    // Labels go three pixels from the left edge, their baseline
                                    // shifted from the grid row by a table offset.
                                    g2d.drawString(label, 3, labelY + decodeConstant(9028, 4038164815051995032L));
                                    labelY -= yStep;
                                    // Once labelY reaches the threshold from the table it moves
                                    // down two pixels; the loop ends when it drops below zero.
                                    if (labelY <= decodeConstant(6596, 212298015292099844L)) {
                                        if (keys != null) {
                                            continue;
                                        }
                                        labelY += 2;
                                    }
                                    if (labelY < 0 && keys == null) {
                                        break;
                                    }
                                } while (keys == null);
                                g2d.setStroke(zeroLineStroke);
                                g2d.setColor(zeroLineShadow);
                                // A line along the bottom row and one down the rightmost column
                                // frame the chart.
                                g2d.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1);
                                g2d.setColor(new Color(decodeConstant(27039, 9185965785020595526L), decodeConstant(21561, 4895245156347363554L),
                                        decodeConstant(32717, 7114266256672353051L)));
                                g2d.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1);
                                return;
                            }
                            state = 0;
                            continue;
                        }
                        break;
                    }
                    remaining = y;
                    state = 1;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Returns a constant from the decoded table, caching it on first use.
    private static int decodeConstant(int id, long key) {
        // The id, the low 15 bits of key and a fixed mask XOR into a slot that must lie in 0 to
        // 26; for example, if id and those key bits XOR to 0x14d1 ^ 4, slot 4 is used. The stored
        // long XORed with the full key, cut to an int, is the value.
        int slot = id ^ (int) (key & 0x7fffL) ^ 0x14d1;
        // Computed only once per slot; later calls with the same pair return the cached Integer.
        if (constantCache[slot] == null) {
            constantCache[slot] = (int) (encodedConstants[slot] ^ key);
        }
        return constantCache[slot];
    }

    /**
     * Throws any Throwable unwrapped; the unchecked cast lets checked exceptions through, and the
     * return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable>RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
