/*
 * Backs a one-column, read-only JTable with a list of strings: the row index alone picks the cell,
 * and callers can read or replace the whole list.
 */
package unnamed;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class RowTableModel extends AbstractTableModel
{
    /**
     * Holds String entries; getValueAt and indexOf cast each element to String.
     */
    private ArrayList rows = new ArrayList();
    String[] columnNames = new String[] { "" };
    Class[] columnClasses = new Class[] { Object.class };
    RowTableModel()
    {
    }

    /**
     * The column is ignored, and a row past the end yields null instead of an exception.
     */
    public synchronized Object getValueAt(int row, int column)
    {
        String currentRow = null;
        if (row < rows.size())
            currentRow = (String)rows.get(row);
        return currentRow;
    }

    /**
     * Linear scan for the first equal entry; a null value never matches, so it gives -1.
     */
    public int indexOf(String value)
    {
        int counter = 0;
        for (String item : (ArrayList<String>) rows) {
            if (value != null && value.equals(item))
                return counter;
            ++counter;
        }
        return -1;
    }

    /**
     * Nothing is stored, because cells are not editable; only the update event is fired.
     */
    public void setValueAt(Object v, int row, int column)
    {
        fireTableCellUpdated(row, column);
    }

    public synchronized int getRowCount()
    {
        return rows.size();
    }

    public int getColumnCount()
    {
        return columnNames.length;
    }

    public String getColumnName(int column)
    {
        return columnNames[column];
    }

    public Class getColumnClass(int column)
    {
        return columnClasses[column];
    }

    public boolean isCellEditable(int row, int column)
    {
        return false;
    }

    /**
     * Returns the list itself, so changes made through it reach the model directly.
     */
    public ArrayList getRows()
    {
        return rows;
    }

    /**
     * Swaps in the caller's list without firing any table event.
     */
    public void setRows(ArrayList rows)
    {
        this.rows = rows;
    }
}
