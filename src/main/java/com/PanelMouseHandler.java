/*
 * Turns mouse presses and releases on a TerminalPanel into caret placement, word and wrapped-line
 * selection, dragging state and a set of panel actions. mousePressed clears any selection and
 * records the press time, then branches on the button and the click count. For the middle and
 * right buttons, an action code fetched through chained reflective calls decides whether to
 * collapse, expand, stop or continue a drag. mouseReleased ends the drag and records where the
 * button came up. Both handlers read and write fields held on the shared panel.
 */
package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class PanelMouseHandler extends MouseAdapter {
    PanelMouseHandler(TerminalPanel actionPanel) {
        super();
        // The handler keeps no state of its own; each press and release works on fields of this
        // panel.
        this.panel = actionPanel;
    }
    final TerminalPanel panel;

    @Override
    public void mousePressed(MouseEvent event) {
        try {
            // Left mouse button
            if (event.getButton() == java.awt.event.MouseEvent.BUTTON1) {
                // Clearing comes before the click-count branches below, so a double or triple
                // click builds its selection on an empty one.
                panel.clearSelection();
            }
            // Recorded for every button, not only the left one.
            panel.pressTime = System.currentTimeMillis();
            if (event.getButton() == java.awt.event.MouseEvent.BUTTON1) {
                panel.dragging = true;
                // A single click only moves the anchor; double and triple clicks keep the anchor
                // from their first click and replace the selection further down.
                if (event.getClickCount() == 1) {
                    // Set caret at this position
                    TerminalPanel.setAnchor(panel, TerminalPanel.positionAt(panel, event.getPoint()));
                    panel.updateCaret();
                    panel.repaint();
                }
            } else {
                // Not left button
                panel.dragging = false;
            }
            // Stays -1 for a left click; only the middle and right button branches replace it.
            int action = -1;
            panel.requestFocusInWindow();
            if (event.getButton() == java.awt.event.MouseEvent.BUTTON1 && panel.isInside(event)) {
                int clickCount = event.getClickCount();
                if (clickCount == 2) {
                    TextPosition pos = TerminalPanel.positionAt(panel, event.getPoint());
                    // Both word bounds come from the same clicked position, so a click inside a
                    // word selects from its first to its last position.
                    TextPosition start = TextRanges.startOfWord(pos, TerminalPanel.getModel(panel));
                    TextPosition end = TextRanges.endOfWord(pos, TerminalPanel.getModel(panel));
                    // Select block of text
                    panel.setSelection(new TextSelection(start));
                    TerminalPanel.selectionOf(panel).moveTo(end);
                    TerminalPanel.getSelectionModel(panel).isActive();
                } else if (clickCount == 3) {
                    TextPosition pos = TerminalPanel.positionAt(panel, event.getPoint());
                    // Find beginning
                    int begin_line = pos.y;
                    // Walks upward while the line above is marked wrapped, so a logical line split
                    // over several rows is taken whole; the lower bound is the negative history
                    // size, which lets the walk reach into scrollback.
                    while (begin_line > -TerminalPanel.getModel(panel).getHistorySize() && TerminalPanel.getModel(panel).getLine(begin_line-1).isWrapped()) {
                         begin_line--;
                    }
                    // Find end
                    int end_line = pos.y;
                    // Walks downward while the current line continues onto the next row, stopping
                    // at the row count; e.g. a click on row 4 where rows 4 and 5 are wrapped ends
                    // at row 6.
                    while (end_line < TerminalPanel.getModel(panel).getRows() && TerminalPanel.getModel(panel).getLine(end_line).isWrapped()) {
                         end_line++;
                    }
                    TextPosition start = new TextPosition(0, begin_line);
                    // The end column equals the column count, so the selection spans the full
                    // width of its last row.
                    TextPosition end = new TextPosition(TerminalPanel.getModel(panel).getColumns(), end_line);
                    // Select block of text
                    panel.setSelection(new TextSelection(start));
                    TerminalPanel.selectionOf(panel).moveTo(end);
                    if (TerminalPanel.getSelectionModel(panel).isActive()) {
                        TerminalPanel.endSelection(panel);
                    }
                }
            } else if (event.getButton() == java.awt.event.MouseEvent.BUTTON2) {
                // The middle button fetches an action only when text is selected and the press
                // lies inside the panel; otherwise action stays -1.
                if (TerminalPanel.getSelectionModel(panel).hasSelection() && panel.isInside(event)) {
                    // Three chained reflective calls: the innermost has no target, each result
                    // becomes the target of the next call, and the last returns an Integer action
                    // code.
                    action = (Integer) invoke(221275956571705390L, invoke(306266403902896148L, invoke(270389152141252877L, null)));
                }
            } else if (event.getButton() == java.awt.event.MouseEvent.BUTTON3) {
                // The right button fetches its code through the same first two calls, whatever the
                // selection or press position.
                action = (Integer) invoke(617094797338525076L, invoke(306266403902896148L, invoke(270389152141252877L, null)));
            }
            // Each code is compared with a static int field read reflectively; the first three
            // matches repaint and return at once, while the fourth drags and then falls through to
            // the shared repaint.
            if (action == StringDecoder.getField(518223218338208363L).getInt(null)) {
                panel.setDragging(false);
                panel.repaint();
                return;
            }
            if (action == StringDecoder.getField(263914437926532128L).getInt(null)) {
                panel.collapse();
                panel.repaint();
                return;
            }
            if (action == StringDecoder.getField(260545218128102666L).getInt(null)) {
                panel.expand();
                panel.repaint();
                return;
            }
            if (action == StringDecoder.getField(529156970726312971L).getInt(null)) {
                panel.dragTo(event.getX(), event.getY());
            }
            panel.repaint();
        } catch (Throwable thrown) {
            // Any Throwable, including checked reflection errors, leaves the handler as is through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public void mouseReleased(MouseEvent event) {
        // Dragging is reset before the selection check, so a release always ends the drag state
        // even when nothing is selected.
        panel.dragging = false;
        panel.requestFocusInWindow();
        panel.repaint();
        if (TerminalPanel.selectionOf(panel) == null) {
            return;
        }
        // Only a left-button release records the end position and finishes the drag.
        if (event.getButton() == java.awt.event.MouseEvent.BUTTON1) {
            panel.releasePoint = TerminalPanel.positionAt(panel, event.getPoint());
            panel.endDrag();
        }
    }

    @Override
    public void mouseClicked(MouseEvent event) {
    }

    // Invokes the method behind the key on the target without arguments
    private static Object invoke(long key, Object target) throws Throwable {
        Object[] args = StringDecoder.noArgs();
        Method method = StringDecoder.getMethod(key);
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Unwrapping passes the exception thrown by the invoked method itself to the caller,
            // not the reflection wrapper around it.
            throw e.getTargetException();
        }
    }

    /**
     * The unchecked cast to the type parameter lets a checked Throwable be thrown without a throws
     * clause; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
