/*
 * Responds to an action on a table row. It converts the selected view row to a model row, fetches
 * that row's Item from the model, reads a value from the item and hands it to a static handler.
 * Fields and methods are looked up by numeric ids through StringDecoder and called reflectively.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class RowActionListener implements ActionListener {

  /**
   * Field target
   */
  final AutocompleteTableModel target;

  /**
   * Field table
   */
  final AutocompleteTable table;

  /**
   * Constructor
   * @param dataTableInstance
   * @param dispatcher
   */
  RowActionListener(AutocompleteTable dataTableInstance, AutocompleteTableModel dispatcher) {
    // Both references are kept so that `actionPerformed` can reach them later through reflection.
    table = dataTableInstance;
    target = dispatcher;
  }

  /* (non-Javadoc)
   * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
   */
  @Override
  public void actionPerformed(ActionEvent paramActionEvent) {
    try {
      Object tableObject = StringDecoder.getField(199473169607852121L).get(this);
      int viewRow = StringDecoder.getField(458852233453534750L).getInt(tableObject);
      // The view index can differ from the model index once the table is sorted or filtered, so it
      // is mapped before the model is asked for the row.
      int row = ((AutocompleteTable) StringDecoder.getField(199473169607852121L).get(this)).convertRowIndexToModel(viewRow);
      Object dispatcher = StringDecoder.getField(128034187141345338L).get(this);
      // The same model row is passed as both arguments.
      Object[] itemArgs = StringDecoder.toArgs(row, row);
      Method itemMethod = StringDecoder.getMethod(130061847059020450L);
      Object itemResult;
      try {
        itemResult = itemMethod.invoke(dispatcher, itemArgs);
      } catch (InvocationTargetException e) {
        // Unwraps the reflective wrapper, so the caller sees the exception the target method
        // actually threw.
        throw e.getTargetException();
      }
      Item item = (Item) itemResult;
      Object[] noArgs = StringDecoder.noArgs();
      Method valueMethod = StringDecoder.getMethod(542058094445767607L);
      Object value;
      try {
        value = valueMethod.invoke(item, noArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] handlerArgs = StringDecoder.toArgs(value);
      Method handlerMethod = StringDecoder.getMethod(396962080382410298L);
      try {
        // The null receiver means the handler is a static method.
        handlerMethod.invoke(null, handlerArgs);
        return;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
