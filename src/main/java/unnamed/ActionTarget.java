package unnamed;

import javax.swing.JFrame;

// Frame that owns AboutDialog, LabelPanel and SplitPaneLayoutTask; its state is reached only through StringDecoder keys.
public class ActionTarget extends JFrame {
}
