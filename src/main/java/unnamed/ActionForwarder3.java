/*
 * Forwards an AWT action event to a no-argument method, looked up by reflection and invoked on a
 * value read by reflection from a field of this listener; the event object itself is not passed
 * on.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ActionForwarder3 implements ActionListener {
  final Dialog2 target;

  ActionForwarder3(Dialog2 target) {
    this.target = target;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    try {
      Object object = StringDecoder.getField(501610548039822751L).get(this);
      Object[] args = StringDecoder.emptyArgs();
      Method method = StringDecoder.getMethod(186467677013912124L);
      try {
        method.invoke(object, args);
        return;
      } catch (InvocationTargetException invocationTargetException) {
        // Unwraps the reflective wrapper so the invoked method's own exception reaches the caller,
        // unchecked via rethrow.
        throw invocationTargetException.getTargetException();
      } 
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
