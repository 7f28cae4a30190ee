package unnamed;

import javax.swing.JFrame;

/** A window holding a tab container (TabContainer); tabs are dragged between such windows. */
public class TabWindow extends JFrame {
}
