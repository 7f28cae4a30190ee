/*
 * Runnable that asks the owning EditorPanel's view to repaint whenever it is run.
 */
package com;

class RepaintTask
implements Runnable {
    final EditorPanel owner;

    RepaintTask(EditorPanel editorPanel) {
        this.owner = editorPanel;
    }

    @Override
    public void run() {
        this.owner.view.repaint();
    }
}
