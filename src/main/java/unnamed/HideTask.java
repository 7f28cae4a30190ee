package unnamed;

// Closes the autocomplete popup on the event thread.
class HideTask implements Runnable {
    final FilteredListDialog dialog;

    HideTask(FilteredListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.closePopup();
    }
}
