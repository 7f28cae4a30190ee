package com;

import javax.swing.table.AbstractTableModel;

/** Base of the table models whose columns carry titles (the session manager's SessionTableModel). */
public abstract class TableModelBase extends AbstractTableModel {

    public abstract String getColumnTitle(int column);
}
