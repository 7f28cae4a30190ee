package unnamed;

import javax.swing.JPanel;

// View that SplitPaneLayoutTask places in its owner's panel.
class ContentView extends JPanel {
}
