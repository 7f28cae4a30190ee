package unnamed;

// Hides the closed popup and empties its list, so the next showing filters afresh.
class ModelReloadTask implements Runnable {
    final FilteredListDialog dialog;

    ModelReloadTask(FilteredListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.setVisible(false);
        if (dialog.model != null) {
            dialog.model.clearItems();
        }
    }
}
