package unnamed;

// Run on the event thread once DelayedFieldUpdate's wait is over: puts the focus into the password field.
class FieldUpdateTask implements Runnable {
    final DelayedFieldUpdate update;

    FieldUpdateTask(DelayedFieldUpdate update) {
        this.update = update;
    }

    @Override
    public void run() {
        update.passwordField.requestFocus();
    }
}
