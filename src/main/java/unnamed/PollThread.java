package unnamed;

/**
 * The thread a StartListener starts when its event arrives. Stand-in: what it polls is not in the
 * sources (the listener is its only caller and hands it nothing but itself), so it ends at once.
 */
class PollThread extends Thread {
    final StartListener listener;

    PollThread(StartListener listener) {
        this.listener = listener;
    }
}
