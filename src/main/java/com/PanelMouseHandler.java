package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class PanelMouseHandler extends MouseAdapter {
    PanelMouseHandler(ActionHandler3 actionPanel) {
        super();
        this.panel = actionPanel;
    }
    final ActionHandler3 panel;

    @Override
    public void mousePressed(MouseEvent event) {
        try {
            // Left mouse button
            if (event.getButton() == java.awt.event.MouseEvent.BUTTON1) {
                panel.handleLeftPress();
            }
            panel.pressTime = System.currentTimeMillis();
            if (event.getButton() == java.awt.event.MouseEvent.BUTTON1) {
                panel.mouseDown = true;
                if (event.getClickCount() == 1) {
                    // Set caret at this position
                    ActionHandler3.setCaret(panel, ActionHandler3.positionAt(panel, event.getPoint()));
                    panel.updateCaret();
                    panel.repaint();
                }
            } else {
                // Not left button
                panel.mouseDown = false;
            }
            int action = -1;
            panel.requestFocusInWindow();
            if (event.getButton() == java.awt.event.MouseEvent.BUTTON1 && panel.acceptsClick(event)) {
                int clickCount = event.getClickCount();
                if (clickCount == 2) {
                    TextPosition pos = ActionHandler3.positionAt(panel, event.getPoint());
                    TextPosition start = TextRanges.startOf(pos, ActionHandler3.getDocument(panel));
                    TextPosition end = TextRanges.endOf(pos, ActionHandler3.getDocument(panel));
                    // Select block of text
                    ActionHandler3.setCaretAction(panel, new CaretAction(start));
                    ActionHandler3.getSelection(panel).extendTo(end);
                    ActionHandler3.getState(panel).hasSelection();
                } else if (clickCount == 3) {
                    TextPosition pos = ActionHandler3.positionAt(panel, event.getPoint());
                    // Find beginning
                    int begin_line = pos.y;
                    while (begin_line > -panel.getScroller().getOffset() && ActionHandler3.getDocument(panel).getLine(begin_line-1).isInBlock()) {
                         begin_line--;
                    }
                    // Find end
                    int end_line = pos.y;
                    while (end_line < ActionHandler3.getDocument(panel).getLineCount() && ActionHandler3.getDocument(panel).getLine(end_line).isInBlock()) {
                         end_line++;
                    }
                    TextPosition start = new TextPosition(0, begin_line);
                    TextPosition end = new TextPosition(panel.layout.getColumnCount(), end_line);
                    // Select block of text
                    ActionHandler3.setCaretAction(panel, new CaretAction(start));
                    ActionHandler3.getSelection(panel).extendTo(end);
                    if (ActionHandler3.getState(panel).hasSelection()) {
                        panel.refreshView(false);
                    }
                }
            } else if (event.getButton() == java.awt.event.MouseEvent.BUTTON2) {
                if (ActionHandler3.getState(panel).isEditable() && panel.acceptsClick(event)) {
                    action = (Integer) invoke(221275956571705390L, invoke(306266403902896148L, invoke(270389152141252877L, null)));
                }
            } else if (event.getButton() == java.awt.event.MouseEvent.BUTTON3) {
                action = (Integer) invoke(617094797338525076L, invoke(306266403902896148L, invoke(270389152141252877L, null)));
            }
            if (action == StringDecoder.getField(518223218338208363L).getInt(null)) {
                panel.refreshView(false);
                panel.repaint();
                return;
            }
            if (action == StringDecoder.getField(263914437926532128L).getInt(null)) {
                panel.performPrimaryAction();
                panel.repaint();
                return;
            }
            if (action == StringDecoder.getField(260545218128102666L).getInt(null)) {
                panel.performSecondaryAction();
                panel.repaint();
                return;
            }
            if (action == StringDecoder.getField(529156970726312971L).getInt(null)) {
                panel.performActionAt(event.getX(), event.getY());
            }
            panel.repaint();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void mouseReleased(MouseEvent event) {
        panel.mouseDown = false;
        panel.requestFocusInWindow();
        panel.repaint();
        if (ActionHandler3.getSelection(panel) == null) {
            return;
        }
        if (event.getButton() == java.awt.event.MouseEvent.BUTTON1) {
            panel.releasePosition = new TextPosition(event.getPoint().x, event.getPoint().y);
            panel.onRelease();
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
            throw e.getTargetException();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
