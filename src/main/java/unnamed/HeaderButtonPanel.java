package unnamed;

import javax.swing.JPanel;

/** The button area at the end of a tab header (MenuItemPanel); it takes the header's click and move listeners. */
class HeaderButtonPanel extends JPanel {
}
