package com;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

import javax.swing.JComponent;

/**
 * The input handlers of InputHandlerFactory components: each method makes a listener that hands one kind of
 * event to its context (for the "For" forms, only events inside the given drag context, and keys that the
 * key target accepts), adds it to the component and returns it, so it can be removed again.
 */
public final class InputHandlers {
    private InputHandlers() {
    }

    /** Pairs the component with its layout spec. */
    public static Layout createLayout(JComponent component, LayoutSpec spec) {
        return new Layout(component, spec);
    }

    /** Mouse clicks. */
    public static MouseAdapter createClickHandler(JComponent component, MouseContext context) {
        return addMouse(component, new MouseEventForwarder(null, context, MouseEvent.MOUSE_CLICKED));
    }

    /** Presses inside the drag context: the start of a drag. */
    public static MouseAdapter createMouseHandlerFor(JComponent component, DragContext drag, MouseContext context) {
        return addMouse(component, new ClickFilter(drag, context));
    }

    public static MouseAdapter createPressHandler(JComponent component, MouseContext context) {
        return addMouse(component, new MouseEventForwarder(null, context, MouseEvent.MOUSE_PRESSED));
    }

    public static MouseAdapter createReleaseHandler(JComponent component, MouseContext context) {
        return addMouse(component, new MouseEventForwarder(null, context, MouseEvent.MOUSE_RELEASED));
    }

    /** The mouse entering the component. */
    public static MouseAdapter createHoverHandler(JComponent component, MouseContext context) {
        return addMouse(component, new EnteredListener(context));
    }

    /** Drags inside the drag context. */
    public static MouseAdapter createDragHandlerFor(JComponent component, DragContext drag, MouseContext context) {
        return addMouse(component, new DragForwarder(drag, context));
    }

    /** The mouse leaving the component. */
    public static MouseAdapter createMouseHandler(JComponent component, MouseContext context) {
        return addMouse(component, new MouseExitForwarder(context));
    }

    /** Releases inside the drag context: the end of a drag. */
    public static MouseAdapter createHoverHandlerFor(JComponent component, DragContext drag, MouseContext context) {
        return addMouse(component, new MouseEventForwarder(drag, context, MouseEvent.MOUSE_RELEASED));
    }

    /** Moves of the mouse over the component. */
    public static MouseAdapter createDragHandler(JComponent component, MouseContext context) {
        return addMouse(component, new MouseEventForwarder(null, context, MouseEvent.MOUSE_MOVED));
    }

    public static MouseAdapter createWheelHandler(JComponent component, MouseContext context) {
        return addMouse(component, new MouseEventForwarder(null, context, MouseEvent.MOUSE_WHEEL));
    }

    public static KeyAdapter createKeyPressHandler(JComponent component, KeyContext context) {
        return addKey(component, new KeyDispatcher(null, context));
    }

    public static KeyAdapter createKeyPressHandlerFor(JComponent component, KeyTarget target, KeyContext context) {
        return addKey(component, new KeyDispatcher(target, context));
    }

    public static KeyAdapter createKeyReleaseHandler(JComponent component, KeyContext context) {
        return addKey(component, new KeyEventForwarder(null, context, KeyEvent.KEY_RELEASED));
    }

    public static KeyAdapter createKeyReleaseHandlerFor(JComponent component, KeyTarget target, KeyContext context) {
        return addKey(component, new KeyEventForwarder(target, context, KeyEvent.KEY_RELEASED));
    }

    public static KeyAdapter createKeyTypeHandler(JComponent component, KeyContext context) {
        return addKey(component, new KeyEventForwarder(null, context, KeyEvent.KEY_TYPED));
    }

    public static KeyAdapter createKeyTypeHandlerFor(JComponent component, KeyTarget target, KeyContext context) {
        return addKey(component, new KeyEventForwarder(target, context, KeyEvent.KEY_TYPED));
    }

    public static FocusAdapter createFocusGainedHandler(JComponent component, FocusHandler handler) {
        FocusAdapter adapter = new FocusEventForwarder(handler, FocusEvent.FOCUS_GAINED);
        component.addFocusListener(adapter);
        return adapter;
    }

    public static FocusAdapter createFocusLostHandler(JComponent component, FocusHandler handler) {
        FocusAdapter adapter = new FocusEventForwarder(handler, FocusEvent.FOCUS_LOST);
        component.addFocusListener(adapter);
        return adapter;
    }

    private static MouseAdapter addMouse(JComponent component, MouseAdapter adapter) {
        component.addMouseListener(adapter);
        component.addMouseMotionListener(adapter);
        component.addMouseWheelListener(adapter);
        return adapter;
    }

    private static KeyAdapter addKey(JComponent component, KeyAdapter adapter) {
        component.addKeyListener(adapter);
        return adapter;
    }

    /** Hands the mouse events of one id to the context, inside the drag context when one is given. */
    static final class MouseEventForwarder extends MouseAdapter {
        private final DragContext drag;
        private final MouseContext context;
        private final int id;

        MouseEventForwarder(DragContext drag, MouseContext context, int id) {
            this.drag = drag;
            this.context = context;
            this.id = id;
        }

        private void forward(MouseEvent e) {
            if (e.getID() == id && (drag == null || drag == DragContext.fromEvent(e))) {
                context.handle(e);
            }
        }

        @Override
        public void mouseClicked(MouseEvent e) {
            forward(e);
        }

        @Override
        public void mousePressed(MouseEvent e) {
            forward(e);
        }

        @Override
        public void mouseReleased(MouseEvent e) {
            forward(e);
        }

        @Override
        public void mouseMoved(MouseEvent e) {
            forward(e);
        }

        @Override
        public void mouseWheelMoved(MouseWheelEvent e) {
            forward(e);
        }
    }

    /** Hands the key events of one id to the context, when the target accepts them. */
    static final class KeyEventForwarder extends KeyAdapter {
        private final KeyTarget target;
        private final KeyContext context;
        private final int id;

        KeyEventForwarder(KeyTarget target, KeyContext context, int id) {
            this.target = target;
            this.context = context;
            this.id = id;
        }

        private void forward(KeyEvent e) {
            if (e.getID() == id && (target == null || target.accepts(e))) {
                context.onKey(e);
            }
        }

        @Override
        public void keyReleased(KeyEvent e) {
            forward(e);
        }

        @Override
        public void keyTyped(KeyEvent e) {
            forward(e);
        }
    }

    /** Hands the focus events of one id to the handler. */
    static final class FocusEventForwarder extends FocusAdapter {
        private final FocusHandler handler;
        private final int id;

        FocusEventForwarder(FocusHandler handler, int id) {
            this.handler = handler;
            this.id = id;
        }

        @Override
        public void focusGained(FocusEvent e) {
            forward(e);
        }

        @Override
        public void focusLost(FocusEvent e) {
            forward(e);
        }

        private void forward(FocusEvent e) {
            if (e.getID() == id) {
                handler.onFocusEvent(e);
            }
        }
    }
}
