package unnamed;

// Shows the autocomplete popup on the event thread.
class ShowTask implements Runnable {
    final FilteredListDialog dialog;

    ShowTask(FilteredListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.showPopup();
    }
}
