package unnamed;

import com.Flag;

import javax.swing.JScrollPane;

/**
 * Page of the session properties frame with the saved database connections; the connection
 * editor (ConnectionDialog) reloads it and selects what it saved.
 */
public class ConnectionsPage extends AbstractPanel {
    final ConnectionTableModel model = new ConnectionTableModel();
    final ConnectionTable table = new ConnectionTable(this, model);

    public ConnectionsPage() {
        add(new JScrollPane(table));
    }

    // Guard read by ConnectionTable: null keeps its column widths.
    static Flag[] getFlags() {
        return null;
    }

    public void loadEntryList() {
        model.setRows(ConnectionList.getCurrentInstance().getConfiguration().getConnections());
    }

    public void selectEntry(String id) {
        int row = model.indexOf(id);
        if (row != -1) {
            row = table.convertRowIndexToView(row);
            table.getSelectionModel().setSelectionInterval(row, row);
        }
    }

    /** Called when the frame closes: shows the connections as saved now. */
    public void refresh() {
        loadEntryList();
    }

    @Override
    public void bindModel(Settings4 settings) {
        loadEntryList();
    }

    @Override
    public void unbindModel(Settings4 settings) {
    }

    @Override
    public PageCheckResult getModel() {
        PageCheckResult state = new PageCheckResult();
        state.setData(this);
        return state;
    }
}
