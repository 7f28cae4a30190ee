package unnamed;

/** Scheduled by ChartModel.reset once its lists are cleared: clears the model's counters too. */
class ResetTask implements Runnable {
    final ChartModel model;

    ResetTask(ChartModel model) {
        this.model = model;
    }

    @Override
    public void run() {
        model.resetCounters();
    }
}
