/*
 * An unchecked IllegalStateException built from either a message or a cause.
 */
package unnamed;

public class UnexpectedStateException extends IllegalStateException {
   public UnexpectedStateException(String msg) {
      super(msg);
   }

   public UnexpectedStateException(Exception cause) {
      super(cause);
   }
}
