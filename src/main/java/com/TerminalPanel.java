package com;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

import javax.swing.BoundedRangeModel;
import javax.swing.DefaultBoundedRangeModel;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Terminal panel: draws runs of styled text in a grid of fixed-size cells and keeps the caret,
 * the selection and the find results drawn over the text.
 */
public class TerminalPanel extends JComponent {
    boolean highlighting;
    boolean selecting;
    /** Lines scrolled back into the history; added to a painted line to find its text line. */
    int spacing;
    int columns = 80;
    private TextSelection caret;
    private TextSelection selection;
    private MatchNavigator highlighter;
    private BoundedRangeModel scroller = new DefaultBoundedRangeModel();
    private final TerminalBuffer document = new TerminalBuffer(columns, 24);
    /** Whether the program in the terminal asked for mouse reports. */
    final Switch reporting = new Switch();
    private final ClipboardOptions clipboard = new ClipboardOptions();
    /** Where the selection made with the mouse starts. */
    private TextPosition anchor;
    /** Told when the pointer leaves the panel while it is over a link. */
    private ComponentPainter linkHover;
    boolean dragging;
    long pressTime;
    TextPosition releasePoint;
    /** The text size in cells the panel was made with, and what its cache is handed (ComponentCache). */
    final Dimension size = new Dimension(columns, 24);
    final Registry registry = new Registry();

    public TerminalPanel() {
        setFont(new Font(Font.MONOSPACED, Font.PLAIN, 14));
        setBackground(Color.BLACK);
        setForeground(Color.LIGHT_GRAY);
        setFocusable(true);
        addMouseWheelListener(new MouseWheelHandler(this));
        addMouseListener(new EditorMouseListener(this));
        addHierarchyListener(new ShowingListener(this));
        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                SwingUtilities.invokeLater(new DispatchTask(TerminalPanel.this));
            }
        });
    }

    /** Number of columns of a painted line. */
    int textLength() {
        return document.getColumns();
    }

    /** How many cells fit in the panel: columns as width, lines as height. */
    Dimension getCredentials() {
        FontMetrics metrics = getFontMetrics(getFont());
        return new Dimension(Math.max(1, getWidth() / metrics.charWidth('W')), Math.max(1, getHeight() / metrics.getHeight()));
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

    void setCaret(TextSelection caret) {
        this.caret = caret;
        repaint();
    }

    void setSelection(TextSelection selection) {
        this.selection = selection;
        repaint();
    }

    /** Moves the view by the given lines within the scroll range. */
    static void scroll(TerminalPanel h, int lines) {
        h.scroller.setValue(h.scroller.getValue() + lines);
        h.repaint();
    }

    /** What the panel's action (TargetAction) works on: the selection, while there is one. */
    static TextSelection getTarget(TerminalPanel h) {
        return h.selection;
    }

    /** The panel's action: drops the selection. */
    void invoke() {
        setSelection(null);
    }

    /** Shows or hides the panel (VisibilityToggler). */
    public void setActive(boolean active) {
        setVisible(active);
    }

    /** Called once the panel is first shown on screen: it takes the keyboard focus. */
    static void onShown(TerminalPanel h) {
        h.requestFocusInWindow();
    }

    static MatchNavigator highlighterOf(TerminalPanel h) {
        return h.highlighter;
    }

    static TextSelection caretOf(TerminalPanel h) {
        return h.caret;
    }

    static TextSelection selectionOf(TerminalPanel h) {
        return h.selection;
    }

    /** Find results are drawn reversed on the text colours. */
    static TextStyle deriveStyle(TerminalPanel h, TextStyle style) {
        return reversed(style);
    }

    static TextStyle caretStyle(TerminalPanel h, TextStyle style) {
        return reversed(style);
    }

    static TextStyle selectionStyle(TerminalPanel h, TextStyle style) {
        return reversed(style);
    }

    private static TextStyle reversed(TextStyle style) {
        return new OptionsBuilder(style).setFlag(TextDecoration.INVERSE, !style.hasFlag(TextDecoration.INVERSE)).build();
    }

    /** Fills the background, then hands each styled run of each screen line to a renderer made for this paint. */
    @Override
    protected void paintComponent(Graphics g) {
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        GlyphRenderer renderer = new GlyphRenderer(this, (Graphics2D) g);
        document.beginUpdate();
        try {
            for (int row = 0; row < document.getRows(); row++) {
                int line = row + spacing;
                if (line < -document.getHistorySize()) {
                    continue;
                }
                int[] column = new int[1];
                document.getLine(line).forEachSpan(span -> {
                    renderer.drawSegment(column[0], line, span.getStyle(), span.getText(), spacing);
                    column[0] += span.length();
                });
                renderer.drawTail(column[0], line, column[0], spacing);
            }
        } finally {
            document.endUpdate();
        }
    }

    /** Fills the cells of the run with its background and draws its characters over it. */
    static void paintSegment(TerminalPanel h, int x, int y, TextStyle style, CharRun text, Graphics2D g) {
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

    /** The terminal text; it takes the panel's size in cells (DispatchTask). */
    static TerminalBuffer getModel(TerminalPanel h) {
        return h.document;
    }

    /** The text cell under the point: its column and its line in the text, history lines negative. */
    static TextPosition positionAt(TerminalPanel h, Point p) {
        TextPosition cell = toPosition(h, p);
        cell.y += h.spacing;
        return cell;
    }

    /** The screen cell under the point, as mouse reports give it to the program. */
    static TextPosition toPosition(TerminalPanel h, Point p) {
        FontMetrics metrics = h.getFontMetrics(h.getFont());
        return new TextPosition(p.x / metrics.charWidth('W'), p.y / metrics.getHeight());
    }

    static Switch getSelection(TerminalPanel h) {
        return h.reporting;
    }

    /** A press goes to the program while it asks for mouse reports, unless shift is held. */
    boolean acceptsEvent(MouseEvent e) {
        return reporting.isActive() && !e.isShiftDown();
    }

    /** A press selects text or follows a link here, unless it goes to the program. */
    boolean isInside(MouseEvent e) {
        return !acceptsEvent(e);
    }

    static ClipboardOptions getSelectionModel(TerminalPanel h) {
        return h.clipboard;
    }

    static void setAnchor(TerminalPanel h, TextPosition anchor) {
        h.anchor = anchor;
    }

    /** The caret goes to where the press began the selection. */
    void updateCaret() {
        setCaret(new TextSelection(anchor));
    }

    void clearSelection() {
        setSelection(null);
    }

    void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    /** Drops the selection. */
    void collapse() {
        clearSelection();
    }

    /** Selects all text, the history included. */
    void expand() {
        TextSelection all = new TextSelection(new TextPosition(0, -document.getHistorySize()));
        all.moveTo(new TextPosition(document.getColumns(), document.getRows() - 1));
        setSelection(all);
    }

    /** Extends the selection to the cell under the point. */
    void dragTo(int x, int y) {
        TextPosition cell = positionAt(this, new Point(x, y));
        if (selection == null) {
            setSelection(new TextSelection(anchor != null ? anchor : cell));
        }
        selection.moveTo(cell);
        repaint();
    }

    /** A selection made with the mouse is copied once the button is released, when copying on select is on. */
    void endDrag() {
        if (clipboard.isActive()) {
            endSelection(this);
        }
    }

    /** Copies the selected text to the system clipboard. */
    static void endSelection(TerminalPanel h) {
        if (h.selection == null) {
            return;
        }
        String text = TextRanges.selectedText(h.selection, h.document);
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text), null);
    }

    static boolean hasLinkAt(TerminalPanel h, MouseEvent e) {
        return linkAt(h, e.getPoint()) != null;
    }

    /** The link whose text is under the point, or null. */
    static UnderlinedLink linkAt(TerminalPanel h, Point p) {
        TextPosition cell = positionAt(h, p);
        if (cell.y < -h.document.getHistorySize()) {
            return null;
        }
        UnderlinedLink[] found = new UnderlinedLink[1];
        int[] start = new int[1];
        h.document.getLine(cell.y).forEachSpan(span -> {
            if (cell.x >= start[0] && cell.x < start[0] + span.length() && span.getStyle() instanceof UnderlinedLink) {
                found[0] = (UnderlinedLink) span.getStyle();
            }
            start[0] += span.length();
        });
        return found[0];
    }

    static ComponentPainter getPainter(TerminalPanel h) {
        return h.linkHover;
    }

    static void setPainter(TerminalPanel h, ComponentPainter painter) {
        h.linkHover = painter;
    }

    /** An on/off state of the panel. */
    static final class Switch {
        boolean on;

        boolean isActive() {
            return on;
        }
    }

    /** What the mouse does with the clipboard: copy a selection once it is made, paste on the middle button. */
    static final class ClipboardOptions {
        boolean copyOnSelect;
        boolean pasteOnMiddleClick = true;

        boolean isActive() {
            return copyOnSelect;
        }

        boolean hasSelection() {
            return pasteOnMiddleClick;
        }
    }

    private Color colorOf(LazyValue value, Color fallback) {
        if (value == null) {
            return fallback;
        }
        return new Color(value.getValue().getRGB());
    }
}
