package com;

/** Hides the completion popup. */
class HideSuggestionsTask implements Runnable {
    final PathCompletion completion;

    HideSuggestionsTask(PathCompletion completion) {
        this.completion = completion;
    }

    @Override
    public void run() {
        if (completion.editor.popup != null) {
            completion.editor.popup.setVisible(false);
        }
    }
}
