/*
 * Declares factories that turn context objects into AWT listener adapters for mouse, keyboard and
 * focus events, for callers to register on a component. Several kinds come in two forms: one
 * taking only a MouseContext or KeyContext, and a For form that also takes a DragContext or
 * KeyTarget. The interface extends ComponentBase, so implementers carry that contract too.
 */
package com;

import java.awt.event.FocusAdapter;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;

public interface InputHandlerFactory extends ComponentBase {
    MouseAdapter createMouseHandler(MouseContext ctx);

    MouseAdapter createMouseHandlerFor(DragContext ctx, MouseContext mouse);

    MouseAdapter createPressHandler(MouseContext ctx);

    MouseAdapter createReleaseHandler(MouseContext ctx);

    MouseAdapter createDragHandler(MouseContext ctx);

    MouseAdapter createDragHandlerFor(DragContext ctx, MouseContext mouse);

    MouseAdapter createHoverHandler(MouseContext ctx);

    MouseAdapter createHoverHandlerFor(DragContext ctx, MouseContext mouse);

    MouseAdapter createWheelHandler(MouseContext ctx);

    MouseAdapter createClickHandler(MouseContext ctx);

    KeyAdapter createKeyPressHandler(KeyContext ctx);

    KeyAdapter createKeyPressHandlerFor(KeyTarget subject, KeyContext keys);

    KeyAdapter createKeyTypeHandler(KeyContext ctx);

    KeyAdapter createKeyTypeHandlerFor(KeyTarget subject, KeyContext keys);

    KeyAdapter createKeyReleaseHandler(KeyContext ctx);

    KeyAdapter createKeyReleaseHandlerFor(KeyTarget subject, KeyContext keys);

    FocusAdapter createFocusGainedHandler(FocusHandler handler);

    FocusAdapter createFocusLostHandler(FocusHandler handler);
}
