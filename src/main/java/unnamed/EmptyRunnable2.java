package unnamed;

// Task that ReflectiveActionListener8 hands on; it does nothing.
class EmptyRunnable2 implements Runnable {

    final ReflectiveActionListener8 owner;

    EmptyRunnable2(ReflectiveActionListener8 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
