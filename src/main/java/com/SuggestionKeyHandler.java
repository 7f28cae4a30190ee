package com;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;

/** Enter on the completion list takes the selected entry, Escape hides the list. */
class SuggestionKeyHandler extends KeyAdapter {
    final PathCompletion completion;

    SuggestionKeyHandler(PathCompletion completion) {
        this.completion = completion;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            File selected = (File) PathCompletion.suggestionListOf(completion).getSelectedValue();
            if (selected != null) {
                PathCompletion.fillPathOf(completion, selected);
                e.consume();
            }
        } else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            PathCompletion.hideSuggestionsOf(completion);
            e.consume();
        }
    }
}
