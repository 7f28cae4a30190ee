package com;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.event.MouseWheelEvent;

import javax.swing.BoundedRangeModel;
import javax.swing.DefaultBoundedRangeModel;
import javax.swing.JComponent;

/**
 * Terminal panel: draws runs of styled text in a grid of fixed-size cells and keeps the caret,
 * the selection and the find results drawn over the text.
 */
public class ActionHandler3 extends JComponent {
    boolean highlighting;
    boolean selecting;
    /** Lines scrolled back into the history; added to a painted line to find its text line. */
    int spacing;
    int columns = 80;
    private CaretAction caret;
    private CaretAction selection;
    private MatchNavigator highlighter;
    private BoundedRangeModel scroller = new DefaultBoundedRangeModel();

    public ActionHandler3() {
        setFont(new Font(Font.MONOSPACED, Font.PLAIN, 14));
        setBackground(Color.BLACK);
        setForeground(Color.LIGHT_GRAY);
        setFocusable(true);
        addMouseWheelListener(new MouseWheelHandler(this));
    }

    /** Number of columns of a painted line. */
    int textLength() {
        return columns;
    }

    boolean accepts(MouseWheelEvent e) {
        return isEnabled() && !e.isConsumed();
    }

    void setScroller(BoundedRangeModel scroller) {
        this.scroller = scroller;
    }

    void setHighlighter(MatchNavigator highlighter) {
        this.highlighter = highlighter;
        repaint();
    }

    void setCaret(CaretAction caret) {
        this.caret = caret;
        repaint();
    }

    void setSelection(CaretAction selection) {
        this.selection = selection;
        repaint();
    }

    /** Moves the view by the given lines within the scroll range. */
    static void scroll(ActionHandler3 h, int lines) {
        h.scroller.setValue(h.scroller.getValue() + lines);
        h.repaint();
    }

    /** What the panel's action (TargetAction) works on: the selection, while there is one. */
    static CaretAction getTarget(ActionHandler3 h) {
        return h.selection;
    }

    /** The panel's action: drops the selection. */
    void invoke() {
        setSelection(null);
    }

    /** Called once the panel is first shown on screen: it takes the keyboard focus. */
    static void onShown(ActionHandler3 h) {
        h.requestFocusInWindow();
    }

    static MatchNavigator highlighterOf(ActionHandler3 h) {
        return h.highlighter;
    }

    static CaretAction caretOf(ActionHandler3 h) {
        return h.caret;
    }

    static CaretAction selectionOf(ActionHandler3 h) {
        return h.selection;
    }

    /** Find results are drawn reversed on the text colours. */
    static Annotation deriveStyle(ActionHandler3 h, Annotation style) {
        return reversed(style);
    }

    static Annotation caretStyle(ActionHandler3 h, Annotation style) {
        return reversed(style);
    }

    static Annotation selectionStyle(ActionHandler3 h, Annotation style) {
        return reversed(style);
    }

    private static Annotation reversed(Annotation style) {
        return new OptionsBuilder(style).setFlag(TextDecoration.INVERSE, !style.hasFlag(TextDecoration.INVERSE)).build();
    }

    /** Fills the cells of the run with its background and draws its characters over it. */
    static void paintSegment(ActionHandler3 h, int x, int y, Annotation style, Config3 text, Graphics2D g) {
        FontMetrics metrics = g.getFontMetrics(h.getFont());
        int width = metrics.charWidth('W');
        int height = metrics.getHeight();
        Color fg = h.colorOf(style.getPrimary(), h.getForeground());
        Color bg = h.colorOf(style.getSecondary(), h.getBackground());
        if (style.hasFlag(TextDecoration.INVERSE)) {
            Color swap = fg;
            fg = bg;
            bg = swap;
        }
        g.setColor(bg);
        g.fillRect(x * width, y * height, text.length() * width, height);
        g.setColor(fg);
        g.setFont(h.getFont());
        int baseline = y * height + metrics.getAscent();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c > ' ') {
                g.drawString(String.valueOf(c), (x + i) * width, baseline);
            }
        }
        if (style.hasFlag(TextDecoration.UNDERLINED)) {
            g.drawLine(x * width, baseline + 1, (x + text.length()) * width - 1, baseline + 1);
        }
    }

    private Color colorOf(LazyValue value, Color fallback) {
        if (value == null) {
            return fallback;
        }
        return new Color(value.getValue().getRGB());
    }
}
