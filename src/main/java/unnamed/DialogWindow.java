package unnamed;

import javax.swing.JDialog;

// Dialog that HideWindowListener hides and com.WindowWatcher recognises.
public class DialogWindow extends JDialog {
}
