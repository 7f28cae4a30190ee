package unnamed;

import javax.swing.JList;

/** The list of a menu host; a click beside its rows clears the selection (ClearSelectionMouseListener3). */
class SelectableList extends JList<Object> {
}
