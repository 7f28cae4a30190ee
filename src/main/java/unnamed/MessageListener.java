package unnamed;

/**
 * Callback for text messages and for a close notification.
 */
public interface MessageListener {
   void onMessage(String message);

   void onClosed();
}
