package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

/** A click on a completion entry puts its path into the field. */
class SuggestionMouseHandler extends MouseAdapter {
    final PathCompletion completion;

    SuggestionMouseHandler(PathCompletion completion) {
        this.completion = completion;
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        FileList list = PathCompletion.suggestionListOf(completion);
        int index = list.locationToIndex(e.getPoint());
        if (index >= 0) {
            PathCompletion.fillPathOf(completion, (File) list.getValueAt(index));
        }
    }
}
