/*
 * Hides the given PathCompletion's suggestions each time the component this adapter is registered
 * on is moved or resized.
 */
package com;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class LayoutChangeListener extends ComponentAdapter {

    final PathCompletion completion;

    @Override
    public void componentMoved(ComponentEvent e) {
        PathCompletion.hideSuggestionsOf(completion);
    }

    @Override
    public void componentResized(ComponentEvent e) {
        PathCompletion.hideSuggestionsOf(completion);
    }

    LayoutChangeListener(PathCompletion pathcompletion) {
        completion = pathcompletion;
    }
}
