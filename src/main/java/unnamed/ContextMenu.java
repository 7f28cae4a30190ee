package unnamed;

import javax.swing.JPopupMenu;

// Context menu of the session tree; ToggleActionListener belongs to it.
class ContextMenu extends JPopupMenu {
}
