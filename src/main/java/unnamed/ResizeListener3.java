/*
 * Listens for component events and reacts only to resizes, invoking a no-argument method found by
 * reflection on a value read by reflection from a field of this listener; shown, moved and hidden
 * events are ignored.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ResizeListener3 implements ComponentListener {
  final TabContainer target;

  ResizeListener3(TabContainer target) {
    this.target = target;
  }

  @Override
  public void componentShown(ComponentEvent e) { }

  @Override
  public void componentResized(ComponentEvent e) {
    try {
      Object object = StringDecoder.getField(253393745237664095L).get(this);
      Object[] args = StringDecoder.emptyArgs();
      Method method = StringDecoder.getMethod(487819805049017899L);
      try {
        method.invoke(object, args);
        return;
      } catch (InvocationTargetException invocationTargetException) {
        // Rethrows the invoked method's own exception rather than the reflective wrapper.
        throw invocationTargetException.getTargetException();
      } 
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }

  @Override
  public void componentMoved(ComponentEvent e) { }

  @Override
  public void componentHidden(ComponentEvent e) { }

  /**
   * The generic cast lets any throwable, checked ones included, leave componentResized without a
   * throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
