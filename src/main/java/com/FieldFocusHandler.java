package com;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/** Hides the completions when the path field loses the focus. */
class FieldFocusHandler extends FocusAdapter {
    final PathCompletion completion;

    FieldFocusHandler(PathCompletion completion) {
        this.completion = completion;
    }

    @Override
    public void focusLost(FocusEvent e) {
        PathCompletion.hideSuggestionsOf(completion);
    }
}
