/*
 * Declares one callback, handle, which takes an EventArgs argument.
 */
package unnamed;

public interface EventHandler2 {
    void handle(EventArgs args);
}
