package unnamed;

/** Closes an Archive once its delay has passed. */
class ShutdownTask implements Runnable {
    final Archive owner;

    ShutdownTask(Archive owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.close();
    }
}
