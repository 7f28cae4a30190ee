package unnamed;

import java.awt.event.MouseAdapter;

// Mouse listener of SelectableTable2; what a click does is not in the first commit.
class HeaderClickListener extends MouseAdapter {
    final SelectableTable2 table;

    HeaderClickListener(SelectableTable2 table) {
        this.table = table;
    }
}
