package unnamed;

import javax.swing.JDialog;

// Dialog that WindowFocusHider hides; its state is reached only through StringDecoder keys.
class AppDialog extends JDialog {
}
