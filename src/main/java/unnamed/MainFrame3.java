package unnamed;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Page of the session properties frame with the saved database connections; the connection
 * editor (ConnectionDialog) reloads it and selects what it saved.
 */
public class MainFrame3 extends AbstractPanel {
    final DefaultListModel<String> names = new DefaultListModel<String>();
    final java.util.List<String> ids = new java.util.ArrayList<String>();
    final JList<String> list = new JList<String>(names);

    public MainFrame3() {
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        add(new JScrollPane(list));
    }

    public void loadEntryList() {
        names.clear();
        ids.clear();
        for (ColumnValue connection : ConnectionList.getCurrentInstance().getConfiguration().getConnections()) {
            names.addElement(connection.getName());
            ids.add(connection.getId());
        }
    }

    public void selectEntry(String id) {
        list.setSelectedIndex(ids.indexOf(id));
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
    public SelectionState getModel() {
        SelectionState state = new SelectionState();
        state.setData(this);
        return state;
    }
}
