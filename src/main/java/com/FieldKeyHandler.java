package com;

import java.awt.event.KeyEvent;

/** While the completions show, Up and Down move in them and Enter and Escape act on them. */
class FieldKeyHandler extends SuggestionKeyHandler {
    FieldKeyHandler(PathCompletion completion) {
        super(completion);
    }

    @Override
    public void keyPressed(KeyEvent e) {
        if (completion.editor.popup == null || !completion.editor.popup.isVisible()) {
            return;
        }
        FileList list = PathCompletion.suggestionListOf(completion);
        int count = list.getModel().getSize();
        int step = e.getKeyCode() == KeyEvent.VK_DOWN ? 1 : e.getKeyCode() == KeyEvent.VK_UP ? -1 : 0;
        if (step != 0) {
            if (count > 0) {
                int index = Math.floorMod(list.getSelectedIndex() + step, count);
                list.setSelectedIndex(index);
                list.ensureIndexIsVisible(index);
            }
            e.consume();
        } else {
            super.keyPressed(e);
        }
    }
}
