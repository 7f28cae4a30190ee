package unnamed;

/** After an Archive connected its store, opens a spare SFTP channel into its pool. */
class SyncCallback implements Runnable {
    final Archive owner;

    SyncCallback(Archive owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            owner.enqueueStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
