package unnamed;

import javax.swing.JPopupMenu;

/** A window's drop-down menu: its popup opens below the badge that was clicked (PopupMenuMouseListener). */
class Menu {
    final JPopupMenu popup = new JPopupMenu();
}
