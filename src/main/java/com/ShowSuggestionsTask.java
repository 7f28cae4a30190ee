package com;

import java.awt.Point;
import java.io.File;
import java.util.List;

import javax.swing.JWindow;

/** Fills the completion list and shows its popup under the path field. */
class ShowSuggestionsTask implements Runnable {
    private static final int MAX_ROWS = 10;

    final PathCompletion completion;
    final List<File> suggestions;

    ShowSuggestionsTask(PathCompletion completion, List<File> suggestions) {
        this.completion = completion;
        this.suggestions = suggestions;
    }

    @Override
    public void run() {
        FileList list = PathCompletion.suggestionListOf(completion);
        list.setListData(suggestions.toArray());
        list.setVisibleRowCount(Math.min(MAX_ROWS, suggestions.size()));
        list.setSelectedIndex(0);
        JWindow popup = completion.editor.popup;
        popup.pack();
        Point location = completion.editor.field.getLocationOnScreen();
        popup.setBounds(location.x, location.y + completion.editor.field.getHeight(),
                completion.editor.field.getWidth(), popup.getHeight());
        popup.setVisible(true);
    }
}
