package unnamed;

import javax.swing.JPanel;

// Panel that BoundedPanelHost shows and BoundsLayout places at its own target bounds.
class BoundedPanel extends JPanel {
}
