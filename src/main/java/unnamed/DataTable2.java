package unnamed;

import javax.swing.JTable;

// Table of the autocomplete popup; xrow is the row a click or key acted on, listener receives the chosen Item.
public class DataTable2 extends JTable {

    int xrow;
    PacketListener listener;

    DataTable2(Dispatcher model, boolean showGrid) {
        super(model);
        setShowGrid(showGrid);
    }
}
