package unnamed;

// The delayed refresh of the popup: filters the entries against the text typed so far.
class ReflectiveRunnable8 implements Runnable {
    final FilteredListDialog dialog;

    ReflectiveRunnable8(FilteredListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.updateFilter();
    }
}
