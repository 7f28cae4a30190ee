/*
 * JTable subclass with helpers that scroll a whole row or column into view and that select rows,
 * row ranges or cells. Several methods invoke methods that StringDecoder resolves on this table,
 * rethrowing whatever those throw. Others read PanelBase.getLabels() and, when it is null, ignore
 * a row of -1 and widen the selection to all columns.
 */
package unnamed;

import com.GeometryUtils;
import com.StringDecoder;

import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JTable;

public class SelectableTable extends JTable {
    public void scrollToRow(int row) {
        // The union of the row's first and last cell rectangles, spacing included, spans the full
        // row width.
        Rectangle bounds = GeometryUtils.union(this.getCellRect(row, 0, true), this.getCellRect(row, this.getColumnCount() - 1, true));
        if (bounds != null) {
            this.scrollRectToVisible(bounds);
        }
    }

    public void scrollToColumn(int column) {
        Rectangle bounds = GeometryUtils.union(this.getCellRect(0, column, true), this.getCellRect(this.getRowCount() - 1, column, true));
        if (bounds != null) {
            this.scrollRectToVisible(bounds);
        }
    }

    /**
     * Invokes a looked-up method on this table with the row and true as arguments.
     */
    public void notifyRowSelected(int row) {
        try {
            Object[] args = StringDecoder.packArgs(row, true);
            Method method = StringDecoder.getMethod(523670771353153858L);

            try {
                method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * With no labels, -1 means no row and is ignored, and every column is selected so the whole
     * row highlights; with labels, only the row interval is added.
     */
    public void selectRow(int row) {
        if (PanelBase.getLabels() == null) {
            if (row == -1) {
                return;
            }

            this.addColumnSelectionInterval(0, this.getColumnCount() - 1);
        }

        this.addRowSelectionInterval(row, row);
    }

    public void selectRowAndFire(int row, boolean fire) {
        try {
            String[] labels = PanelBase.getLabels();
            this.clearSelection();
            Object[] args = StringDecoder.packArgs(row);
            Method method = StringDecoder.getMethod(583499983650693747L);

            try {
                method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // With labels, the follow-up call runs for any row except 0; without labels, -1
            // returns early and the fire flag decides. For example, no labels, row 5 and fire
            // false give 0, so the second method is skipped.
            int shouldFire = row;
            if (labels == null) {
                if (shouldFire == -1) {
                    return;
                }

                shouldFire = fire ? 1 : 0;
            }

            if (shouldFire != 0) {
                Object[] fireArgs = StringDecoder.packArgs(row);
                Method fireMethod = StringDecoder.getMethod(442091497690345581L);

                try {
                    fireMethod.invoke(this, fireArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void selectCells(int row, int column) {
        try {
            // Clearing first makes the looked-up call set the selection rather than add to it.
            this.clearSelection();
            Object[] args = StringDecoder.packArgs(row, column);
            Method method = StringDecoder.getMethod(626454774509008032L);

            try {
                method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void selectRowRange(int firstRow, int lastRow) {
        // With no labels, a firstRow of -1 returns early and lastRow then decides; with labels,
        // firstRow alone decides. For example, no labels and rows 2 to -1 leave checked at -1, so
        // nothing is selected.
        String[] labels = PanelBase.getLabels();
        int checked = firstRow;
        if (labels == null) {
            if (checked == -1) {
                return;
            }

            checked = lastRow;
        }

        if (checked != -1) {
            this.addColumnSelectionInterval(0, this.getColumnCount() - 1);
            this.addRowSelectionInterval(firstRow, lastRow);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
