/*
 * Reacts to a row selection in the owner dialog's AutocompleteTable by mapping the selected view
 * row to a model row. It reads the value in column 0 of that row through a reflectively found
 * method, then calls a no-argument method on another object of the owner. The table and both
 * targets are reached by reflective field reads through the owner.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class RowSelectionListener
implements ListSelectionListener {
    final FilteredListDialog owner;

    RowSelectionListener(FilteredListDialog filteredListDialog) {
        this.owner = filteredListDialog;
    }

    @Override
    public void valueChanged(ListSelectionEvent listSelectionEvent) {
        try {
            // The guard sets the bounds check: when it is null, the selection must also be below
            // the model's row count.
            String[] guard = FilteredListDialog.getStringTable();
            int selectedRow = ((AutocompleteTable)StringDecoder.field(618427502576624312L).get(StringDecoder.field(366138084933061716L).get(this))).getSelectedRow();
            int n = selectedRow;
            int limit = -1;
            resolve: {
                // Returns early when nothing is selected (-1). Example with a null guard: selected
                // row 4 with row count 4 stops at the second check, while selected row 2 of 5 goes
                // on to conversion.
                if (guard == null) {
                    if (n <= limit) {
                        return;
                    }
                    n = ((AutocompleteTable)StringDecoder.field(618427502576624312L).get(StringDecoder.field(366138084933061716L).get(this))).getModel().getRowCount();
                    if (guard != null) {
                        break resolve;
                    }
                    limit = selectedRow;
                }
                if (n <= limit) {
                    return;
                }
                // Converts the view index to a model index, because the value read below is looked
                // up by model row.
                n = ((AutocompleteTable)StringDecoder.field(618427502576624312L).get(StringDecoder.field(366138084933061716L).get(this))).convertRowIndexToModel(selectedRow);
            }
            Object[] objectArray = StringDecoder.args(n, 0);
            Method valueGetter = StringDecoder.method(130061847059020450L);
            Object value;
            try {
                value = valueGetter.invoke(StringDecoder.field(598800499692003827L).get(StringDecoder.field(366138084933061716L).get(this)), objectArray);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Casts to Item, so a cell holding another type throws ClassCastException.
            Item item = (Item)value;
            objectArray = StringDecoder.noArgs();
            Method update = StringDecoder.method(348033953102046715L);
            try {
                update.invoke(StringDecoder.field(308394982418497131L).get(StringDecoder.field(366138084933061716L).get(this)), objectArray);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
