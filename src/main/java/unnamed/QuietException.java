/*
 * Checked exception that keeps a reason in its own field and whose printStackTrace() prints
 * nothing.
 */
package unnamed;

public class QuietException extends Exception {

   QuietException(String reason) {
      this.reason = reason;
   }

   @Override
   public void printStackTrace() {
   }

   private static final long serialVersionUID = 0xe855e341c3ae8ee3L
      ^ 0x5f8334ba7aa7090fL;
   String reason;
}
