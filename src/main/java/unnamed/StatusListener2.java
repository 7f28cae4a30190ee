package unnamed;

/**
 * Callback for text messages and for a close notification.
 */
public interface StatusListener2 {
   void onMessage(String message);

   void onClosed();
}
