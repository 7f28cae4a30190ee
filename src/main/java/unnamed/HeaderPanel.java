package unnamed;

import javax.swing.JPanel;

// Header of the details panel; LabelActionListener reads the text of its label through a StringDecoder key.
class HeaderPanel extends JPanel {
}
