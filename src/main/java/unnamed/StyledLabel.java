package unnamed;

import javax.swing.JLabel;

/** The status mark of a tab header (MenuItemPanel); it is created and styled through hidden StringDecoder lookups. */
class StyledLabel extends JLabel {
}
