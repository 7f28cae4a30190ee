package unnamed;

import javax.swing.JButton;

// Small button that a popup menu is shown under (InvokerPopupToggle) and that MenuItemPanel shows as a badge.
class InvokerComponent extends JButton {
}
