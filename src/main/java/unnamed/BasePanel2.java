package unnamed;

import java.awt.LayoutManager;

import javax.swing.JPanel;

// Panel base of LabelPanel.
class BasePanel2 extends JPanel {

    BasePanel2(LayoutManager layout) {
        super(layout);
    }
}
