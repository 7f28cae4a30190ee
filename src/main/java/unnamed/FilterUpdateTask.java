package unnamed;

// The delayed refresh of the popup: filters the entries against the text typed so far.
class FilterUpdateTask implements Runnable {
    final FilteredListDialog dialog;

    FilterUpdateTask(FilteredListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.updateFilter();
    }
}
