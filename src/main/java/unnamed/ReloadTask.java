package unnamed;

/** Reads the session tree again (run by the application's worker), then redraws both views. */
class ReloadTask implements Runnable {
    final FileManagerPanel panel;

    ReloadTask(FileManagerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        javax.swing.SwingUtilities.invokeLater(() -> {
            panel.primaryView.getTree().updateUI();
            panel.spareView.getTree().updateUI();
        });
    }
}
