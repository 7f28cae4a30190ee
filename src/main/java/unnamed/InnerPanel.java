package unnamed;

import javax.swing.JPanel;

// Panel whose parent ReflectiveTask3 hands on; its state is reached only through StringDecoder keys.
class InnerPanel extends JPanel {
}
