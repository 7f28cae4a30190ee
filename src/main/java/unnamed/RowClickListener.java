package unnamed;

import java.awt.event.MouseAdapter;

// Mouse listener of ColumnWidthTable; what a click does is not in the first commit.
class RowClickListener extends MouseAdapter {
    final ColumnWidthTable table;
    final RecordModel model;
    final SessionInfo owner;

    RowClickListener(ColumnWidthTable table, RecordModel model, SessionInfo owner) {
        this.table = table;
        this.model = model;
        this.owner = owner;
    }
}
