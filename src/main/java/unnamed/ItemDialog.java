package unnamed;

import javax.swing.JDialog;

// The small dialog that asks for a name in the session tree; SubmitActionListener submits and hides it.
// Its state is reached only through StringDecoder keys.
class ItemDialog extends JDialog {
}
