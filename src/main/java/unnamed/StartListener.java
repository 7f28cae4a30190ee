/*
 * Starts a new PollThread, given this listener, on each event.
 */
package unnamed;

public class StartListener implements EventHandler2 {
    @Override
    public void handle(EventArgs event) {
        ( new PollThread(this) ).start();
    }
}
