/*
 * Callback with one method that acts on an ActionTarget.
 */
package unnamed;

public interface Handler3
{
    void handle(final ActionTarget target);
}
